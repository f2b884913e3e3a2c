/*
 * Packs five unrelated tasks into one Callable chosen by kind: 0 fetches a Facebook bidder token,
 * 1 refreshes GDPR applicability, 2 reads the WebView default user agent, and 3 or any other value
 * calls a static helper on the target. The target must be the type that the chosen kind casts it
 * to, or call throws ClassCastException.
 */
package app.bidding3;

import android.content.Context;
import android.webkit.WebSettings;

import com.facebook.ads.BidderTokenProvider;
import com.smaato.sdk.core.dnsbasedresource.DnsBasedResourceCache;
import com.smaato.sdk.flow.Flow;

import java.util.concurrent.Callable;

import gdpr.GdprRegionProviderImpl;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchCallable implements Callable {

    public final Object target;

    /**
     * Any value other than 0 to 3 takes the default branch, which needs a Throwable as target.
     */
    public final int kind;

    public DispatchCallable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                FacebookBidder2 facebookBidder2 = (FacebookBidder2) this.target;
                Intrinsics.checkNotNullParameter(facebookBidder2, "this$0");
                String bidderToken = BidderTokenProvider.getBidderToken(facebookBidder2.context);
                // A null token becomes an empty string, so this branch always returns a String.
                return bidderToken == null ? "" : bidderToken;
            case 1:
                GdprRegionProviderImpl gdprRegionProviderImpl = (GdprRegionProviderImpl) this.target;
                Intrinsics.checkNotNullParameter(gdprRegionProviderImpl, "this$0");
                gdprRegionProviderImpl.refreshApplies();
                return Unit.INSTANCE;
            case 2:
                Context context = (Context) this.target;
                Intrinsics.checkNotNullParameter(context, "$context");
                return WebSettings.getDefaultUserAgent(context);
            case 3:
                return DnsBasedResourceCache.b((DnsBasedResourceCache) this.target);
            default:
                return Flow.a((Throwable) this.target);
        }
    }
}
