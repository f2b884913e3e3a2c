/*
 * A single callback object holding up to three captured values, acting as a native-ad failure
 * handler, a memoized call, an image load listener, a link or rich-media mapping function, or a
 * scheduled critical section, depending on which interface method the caller invokes. Only apply
 * reads kind, to choose among three targets. Every other method ignores kind and casts the slots
 * to its own fixed types, so the constructor arguments must match the method that will be called
 * or a ClassCastException follows at call time.
 */
package app.ads;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.koushikdutta.quack.JavaObject;
import com.koushikdutta.quack.MemoizeFunc;
import com.my.target.common.models.ImageData;
import com.my.target.ie_2;
import com.smaato.sdk.ad.LinkHandlerImpl;
import com.smaato.sdk.ad.SomaException;
import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.deeplink.SmaDeepLink;
import com.smaato.sdk.flow.Action1;
import com.smaato.sdk.flow.Function1;
import com.smaato.sdk.nativead.NativeAd;
import com.smaato.sdk.nativead.NativeAdError;
import com.smaato.sdk.nativead.NativeAdRequest;
import com.smaato.sdk.nativead.g;
import com.smaato.sdk.res.IntentLauncher;
import com.smaato.sdk.richmedia.ad.RichMediaAdResponse;
import com.smaato.sdk.richmedia.ad.c_2;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class AdCallback implements SynchronizationGuard.CriticalSection, MemoizeFunc, ie_2.a_2, Function1, Action1 {
    /**
     * Read only by apply: 3 and 4 route to LinkHandlerImpl, and any other value, 0 included,
     * routes to c_2.h.
     */
    public final int kind;
    /**
     * Positional payload whose meaning depends on which interface method is invoked; first, second
     * and third are passed in this order to the target helper.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public AdCallback(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // com.smaato.sdk.flow.Action1
    public final void invoke(Object obj) {
        // Turns a load failure into a failed NativeAd plus an error code. The code defaults to
        // NO_AD_AVAILABLE and is replaced only when the throwable is a SomaException whose type
        // has an entry in g.j; a plain IOException, or a SomaException type missing from the map,
        // reaches the listener as NO_AD_AVAILABLE.
        g loader = (g) this.first;
        NativeAd.Listener listener = (NativeAd.Listener) this.second;
        NativeAdRequest request = (NativeAdRequest) this.third;
        Throwable throwable = (Throwable) obj;
        Map<SomaException.Type, NativeAdError> errorTypes = g.j;
        // Fails with NullPointerException before any ad is built when no loader was captured.
        Objects.requireNonNull(loader);
        NativeAd ad = NativeAd.error(request);
        NativeAdError error = NativeAdError.NO_AD_AVAILABLE;
        if (throwable instanceof SomaException) {
            Map<SomaException.Type, NativeAdError> errorMap = g.j;
            SomaException.Type type = ((SomaException) throwable).getType();
            // The map is read through a HashMap cast, so at runtime it must be a HashMap instance.
            NativeAdError mapped = (NativeAdError) ((HashMap) errorMap).get(type);
            if (mapped != null) {
                error = mapped;
            }
        }
        // A null listener is allowed; the failure is then not reported, but the final call below
        // still runs.
        if (listener != null) {
            listener.onAdFailedToLoad(ad, error);
        }
        loader.i.a();
    }

    @Override // com.koushikdutta.quack.MemoizeFunc
    public final Object process() {
        // Passes the three slots unchanged to JavaObject.b, as object, class and name string.
        return JavaObject.b((JavaObject) this.first, (Class) this.second, (String) this.third);
    }

    @Override // com.my.target.ie_2.a_2
    public final void onLoad(boolean z) {
        // Adds the load flag to the weak reference, image and next listener held in the slots and
        // forwards all four to ie_2.c.
        ie_2.c((WeakReference) this.first, (ImageData) this.second, (ie_2.a_2) this.third, z);
    }

    @Override // com.smaato.sdk.flow.Function1
    public final Object apply(Object obj) {
        Object b;
        // The input type depends on kind: 3 expects a Boolean, 4 a String, and every other kind a
        // RichMediaWebView.
        switch (this.kind) {
            case 3:
                b = LinkHandlerImpl.b((LinkHandlerImpl) this.first, (SmaDeepLink) this.second, (IntentLauncher) this.third, (Boolean) obj);
                break;
            case 4:
                b = LinkHandlerImpl.n((LinkHandlerImpl) this.first, (String) this.second, (IntentLauncher) this.third, (String) obj);
                break;
            default:
                b = c_2.h((c_2) this.first, (SomaApiContext) this.second, (RichMediaAdResponse) this.third, (RichMediaWebView) obj);
                break;
        }
        return b;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        // Body of the synchronized section; the value from DefaultScheduler.b becomes the
        // section's result.
        return DefaultScheduler.b((DefaultScheduler) this.first, (TransportContext) this.second, (EventInternal) this.third);
    }
}
