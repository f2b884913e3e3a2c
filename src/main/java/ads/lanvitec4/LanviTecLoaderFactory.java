/*
 * A Function that turns a params map into a Single running one network request. The request is
 * built from the owner's context, the HTTP client from its NetworkMonitor and its request
 * settings. The kind code picks the request: kinds 0 and 1 build an AdConfigRequest wrapped in an
 * AdRequestTask, and any other code builds a NetworkRequest2 wrapped in a MultiplexCallback. Every
 * call creates a fresh request object, so each resulting Single uses its own instance.
 */
package ads.lanvitec4;

import android.content.Context;

import java.util.Map;

import ads.amazon.AdRequestTask;
import app.callbacks.MultiplexCallback;
import app.network.NetworkMonitor;
import requests.NetworkRequest2;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleCreate;
import kotlin.jvm.internal.Intrinsics;

public final class LanviTecLoaderFactory implements Function {
    public final int kind;
    public final LanviTecOwner owner;
   
    public LanviTecLoaderFactory(LanviTecOwner lanviTecOwner, int kind) {
        this.kind = kind;
        this.owner = lanviTecOwner;
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        if (kind == 0) {
            LanviTecOwner lanviTecOwner = this.owner;
            Map map = (Map) obj;
            Intrinsics.checkNotNullParameter(lanviTecOwner, "this$0");
            Intrinsics.checkNotNullParameter(map, "params");
            // The casts assume the owner's context is a Context and its networkMonitor a
            // NetworkMonitor. The client is fetched with getClient at apply time, not when the
            // factory was built.
            AdConfigRequest adConfigRequest = new AdConfigRequest((Context) lanviTecOwner.context, ((NetworkMonitor) lanviTecOwner.networkMonitor).getClient(), lanviTecOwner.requestSettings);
            return new SingleCreate<>(new AdRequestTask(map, adConfigRequest, 2));
        }
        // Any kind other than 0 and 1, including negative values, lands in this branch.
        if (kind != 1) {
            LanviTecOwner lanviTecOwner2 = this.owner;
            Map map2 = (Map) obj;
            Intrinsics.checkNotNullParameter(lanviTecOwner2, "this$0");
            Intrinsics.checkNotNullParameter(map2, "params");
            NetworkRequest2 networkRequest = new NetworkRequest2((Context) lanviTecOwner2.context, ((NetworkMonitor) lanviTecOwner2.networkMonitor).getClient(), lanviTecOwner2.requestSettings);
            return new SingleCreate<>(new MultiplexCallback(map2, networkRequest, 3));
        }
        // Kind 1 builds the same AdConfigRequest and AdRequestTask pairing as kind 0.
        LanviTecOwner lanviTecOwner3 = this.owner;
        Map map3 = (Map) obj;
        Intrinsics.checkNotNullParameter(lanviTecOwner3, "this$0");
        Intrinsics.checkNotNullParameter(map3, "params");
        AdConfigRequest adConfigRequest2 = new AdConfigRequest((Context) lanviTecOwner3.context, ((NetworkMonitor) lanviTecOwner3.networkMonitor).getClient(), lanviTecOwner3.requestSettings);
        return new SingleCreate<>(new AdRequestTask(map3, adConfigRequest2, 2));
    }
}
