/*
 * One class stands in for several SDK functional interfaces at once and picks its behaviour by the
 * integer kind fixed at construction. Callers take one of the shared constants and pass it
 * wherever a Function1, Predicate, Provider, CheckedFunction or similar is expected. Each
 * interface method then switches on kind and forwards to a single SDK call. Only the byte-array
 * method ignores kind.
 */
package adapters2;

import android.security.NetworkSecurityPolicy;

import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.network.NetworkRequest;
import com.smaato.sdk.core.network.execution.HttpsOnlyPolicy;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.flow.Action0;
import com.smaato.sdk.flow.Action1;
import com.smaato.sdk.flow.Function1;
import com.smaato.sdk.inject.Provider;
import com.smaato.sdk.interstitial.framework.InterstitialModuleInterface;
import com.smaato.sdk.nativead.SmaatoNativeAdComponent;
import com.smaato.sdk.net.Request;
import com.smaato.sdk.ub.AdMarkup;
import com.smaato.sdk.util.SdkSchedulers;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.vast.parser.TrackingParser;

import flowactions.FlowActions;

import bidding.Bid;
import bidding.BidResponse;

public final class SdkLambdaAdapter
        implements Function1,
        NetworkRequest.Method.a_2,
        Predicate,
        Action1,
        Provider,
        CheckedFunction{

    /**
     * The number given to each constant is the kind that the switches below test. Kinds with no
     * matching case, such as 4 in apply or 2 in get, land on that method's default branch.
     */
    public static final SdkLambdaAdapter requestGet = new SdkLambdaAdapter(0),
        bannerError = new SdkLambdaAdapter(1),
        schedulers = new SdkLambdaAdapter(2),
        httpsOnly = new SdkLambdaAdapter(3),
        trackingParser = new SdkLambdaAdapter(4),
        adMarkup = new SdkLambdaAdapter(5),
        nativeAd = new SdkLambdaAdapter(6),
        nativeAdBuilder = new SdkLambdaAdapter(7),
        nativeAdContent = new SdkLambdaAdapter(8),
        nativeAdBuilderFactory = new SdkLambdaAdapter(9),
        richMediaError = new SdkLambdaAdapter(10),
        nativeAdAccess = new SdkLambdaAdapter(11),
        interstitialCheck = new SdkLambdaAdapter(12);

    public final int kind;


    public SdkLambdaAdapter(int kind) {
        this.kind = kind;
    }


// FI override method delegation
    @Override
    public boolean a(byte[] bytes) {
        // Gives the same result for every kind, since the bytes go straight through.
        return NetworkRequest.Method.b(bytes);
    }

    @Override
    public Object apply(Object arg) {
        switch(kind){
            case 0: return Request.get((String) arg);
            case 1:  return BannerViewLoader.s((Throwable) arg);
            case 5:  {
                // Kind 5 turns a bid response into AdMarkup: the markup, format, expiry and ad
                // space id come from the response's bid and its ad info, and the session id comes
                // from the response itself.
                BidResponse in = (BidResponse) arg;
                Bid ad = in.bid();
                return AdMarkup.builder()
                        .markup(ad.markup())
                        .adFormat(ad.adInfo().adFormat())
                        .expiresAt(ad.adInfo().expiresAt())
                        .sessionId(in.sessionId())
                        .adSpaceId(ad.adInfo().adSpaceId())
                        .build();
            }
            case 10: return com.smaato.sdk.richmedia.ad.c_2.j((Throwable) arg);
            // Every kind other than 0, 1, 5 and 10 reaches here, and the argument must be a String
            // or the cast throws ClassCastException.
            default: return TrackingParser.b((String) arg);
        }
    }

    @Override
    public Object get() {
        switch(kind){
            case 7:   return SmaatoNativeAdComponent.a();
            case 8: return SmaatoNativeAdComponent.k();
            case 9: return SmaatoNativeAdComponent.Builder.b();
            default: return SdkSchedulers.a();
        }
    }

    @Override
    public void invoke(Object o) {
        final Action0 action = FlowActions.ACTION;
    }

    @Override
    public boolean test(Object v) {
        switch(kind){
            case 3: return HttpsOnlyPolicy.a((NetworkSecurityPolicy) v);
            // Any kind but 3, including 12, treats the value as a Boolean.
            default: return InterstitialModuleInterface.c((Boolean) v);
        }
    }
}
