/*
 * Packs two untyped objects and an int `kind` into one callback that implements many interfaces;
 * each interface method casts the fields and forwards them to a fixed routine. Methods with
 * several targets switch on `kind`, and any value not listed falls to that method's default
 * branch. Most methods only delegate. `subscribe(SingleEmitter)` does real work: kind 1 requests a
 * banner, kind 2 fetches a vendor list over HTTP, and any other kind posts a multipart form and
 * emits the response text. Both HTTP branches run blocking `execute()` calls on whatever thread
 * subscribes.
 */
package app.callbacks;

import android.content.Context;

import bidmachine.banner.BidMachineBannerAdapter;
import bidmachine.banner.BidMachineBannerListener;

import clicks.ClickTracker;

import kotlin.io.CloseableKt;

import com.lorrafen.ads.fragmentation.InMobiFragment;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.koushikdutta.quack.JavaObject;
import com.koushikdutta.quack.MemoizeFunc;
import com.my.target.ab_2;
import com.my.target.ads.MyTargetView;
import com.my.target.at;
import com.my.target.cn_2;
import com.my.target.co_2;
import com.my.target.cr;
import com.my.target.cu;
import com.my.target.di_2;
import com.my.target.ew;
import com.my.target.f_2;
import com.my.target.fu;
import com.smaato.sdk.ad.SomaException;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.core.util.fi.NullableSupplier;
import com.smaato.sdk.flow.Action1;
import com.smaato.sdk.flow.Flow;
import com.smaato.sdk.nativead.NativeAd;
import com.smaato.sdk.nativead.NativeAdError;
import com.smaato.sdk.nativead.g;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.model.VastScenario;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.AdParser;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import consent.vendorlist.VendorListDownloader;

import kotlin.Result;
import kotlin.Unit;

import diagnostics.Diagnostic;
import diagnostics.Diagnostics;

import kotlin.ResultKt;

import handlers.UrlFailureHandler;

import okhttp3.ResponseBody;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.MultipartBody;
import okhttp3.HttpUrl;

import interstitial.PresenterRegistry;

import io.bidmachine.banner.BannerRequest;
import io.bidmachine.banner.BannerSize;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import listeners.DefaultListeners;

import logging.RequestLogger;

import network.NetworkRequest;
import network.RequestFactory;

import io.reactivex.CompletableOnSubscribe;
import io.reactivex.CompletableEmitter;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;



import webview.WebViewUtils;

public final class MultiplexCallback implements CompletableOnSubscribe, SingleOnSubscribe, SynchronizationGuard.CriticalSection, Diagnostics.Listener, MemoizeFunc, ab_2.a_2, f_2.b_2, fu.d_2, NullableSupplier, Action1, NonNullConsumer {
    /**
     * Read only by accept (14–17, else wrapper parsing), subscribe(SingleEmitter) (1, 2, else form
     * post), invoke (12, else), execute (4, else) and onResult (8, else). For example, kind 3
     * passed to `accept` ends in WrapperParser.f.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiplexCallback(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onDiagnostic(Diagnostic diagnostic) {
        Diagnostics.Listener firstListener = (Diagnostics.Listener) this.first;
        Diagnostics.Listener secondListener = (Diagnostics.Listener) this.second;
        // The default listener is read but not used.
        Diagnostics.Listener<Object> defaultListener = DefaultListeners.diagnosticListener;

        // Fans out to the first listener and then the second; if the first throws, the second is
        // not called.
        firstListener.onDiagnostic(diagnostic);
        secondListener.onDiagnostic(diagnostic);
    }


    @Override
    public void accept(Object o) {
        switch (kind) {
            // Reads the outer instance and two fields of the object in first, then passes them
            // with the Either and the scenario from second to `buildAdPresenter`.
            case 14:
                ((com.smaato.sdk.video.ad.b_2.b_3) this.first).this$0.buildAdPresenter(
                        (Either) o,
                        ((com.smaato.sdk.video.ad.b_2.b_3) this.first).a,
                        (VastScenario) this.second,
                        ((com.smaato.sdk.video.ad.b_2.b_3) this.first).c
                );
                break;
            case 15:
                // Kinds 15–17 and the default all pass a builder from first, a List from second
                // and the parse result to a parser's static handler.
                AdParser.b((Ad.Builder) this.first, (List) this.second, (ParseResult) o);
                break;
            case 16:
                CompanionParser.e((Companion.Builder) this.first, (List) this.second, (ParseResult<Companion>) o);
                break;
            case 17:
                LinearParser.g((Linear.Builder) this.first, (List) this.second, (ParseResult) o);
                break;
            default:
                WrapperParser.f((Wrapper.Builder) this.first, (List) this.second, (ParseResult<Wrapper>) o);
                break;
        }
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        switch (kind) {
            case 1:
                BannerSize adSize = (BannerSize) this.first;
                BidMachineBannerAdapter adapter = (BidMachineBannerAdapter) this.second;

                // The emitter is wrapped in a BidMachineBannerListener, so this branch never calls
                // onSuccess or onError directly. The request runs against the adapter's config
                // context.
                new BannerRequest.Builder()
                        .setSize(adSize)
                        .setListener(new BidMachineBannerListener(emitter))
                        .build()
                        .request(adapter.config.context);
                break;
            case 2:
                VendorListDownloader downloader = (VendorListDownloader) this.first;
                String acceptLanguage = (String) this.second;

                // Without network the Single fails at once with "Network not available" and no
                // request is built.
                if (downloader.vendorListCache.isNetworkAvailable()) {
                    Object obj;
                    try {
                        final OkHttpClient client = downloader.vendorListCache.getClient();

                        final Request.Builder requestBuilder = new Request.Builder();
                        requestBuilder.header("Accept-Language", acceptLanguage);

                        final Context context = downloader.context;
                        // The host depends on test mode for the downloader's context, and the path
                        // is appended to either host.
                        final String baseUrl = WebViewUtils.isTestMode(context) ? "https://consent-test.service.example" : "https://consent.service.example";
                        final String url = baseUrl + "/api/v1/vendor_list";

                        final HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();

                        requestBuilder.url(urlBuilder.build());
                        requestBuilder.get();

                        final Call vendorListCall = client.newCall(requestBuilder.build());

                        // Blocking call. The Response object itself is emitted as the success
                        // value, whatever its status code.
                        obj = vendorListCall.execute();

                        emitter.onSuccess(obj);
                    }
                    catch (Throwable t) {
                        // Any throwable, whether from building the request, executing it or from
                        // onSuccess, is wrapped as a Result.Failure. For example, an IOException
                        // from execute becomes Failure(IOException) and then reaches onError
                        // below.
                        obj = ResultKt.createFailure(t);
                    }

                    // On the success path obj is the Response, not a Failure, so error is null and
                    // the branch ends without a second emission.
                    Throwable error = obj instanceof Result.Failure ? ((Result.Failure) obj).exception : null;
                    if (error != null) {
                        emitter.onError(error);
                        return;
                    }
                }
                else {
                    final Exception ex = new Exception("Network not available");
                    emitter.onError(ex);
                }
                break;
            default:
                Map<String, String> params = (Map<String, String>) this.first;
                NetworkRequest networkRequest = null;
                networkRequest = (NetworkRequest) this.second;

                final RequestLogger logger = RequestLogger.INSTANCE;
                final StringBuilder sb = new StringBuilder();
                sb.append("Sending request ");
                sb.append(params.get("action"));
                Objects.requireNonNull(logger);

                final MultipartBody.Builder formBuilder = new MultipartBody.Builder();
                formBuilder.setType(MultipartBody.FORM);
                // The provider's parameters are added before the caller's map, and each map entry
                // becomes its own form part.
                networkRequest.paramsProvider.addParams(formBuilder);

                for (Map.Entry<String, String> entry : params.entrySet()) {
                    formBuilder.addFormDataPart(entry.getKey(), entry.getValue());
                }

                final MultipartBody form = formBuilder.build();

                Call call = networkRequest.client.newCall(RequestFactory.create(networkRequest, form, null, 2, null));

                // Runs the call and always closes the response.
                Object result;
                try {
                    final Response response = call.execute();
                    try {
                        final ResponseBody body = response.body();
                        // OkHttp treats only 2xx codes as successful. A non-2xx response or a
                        // missing body becomes an error whose message is the call's string form.
                        if (!response.isSuccessful() || body == null) {
                            final Throwable cause = new Throwable(call.toString());
                            emitter.onError(cause);
                        }
                        else {
                            final String value = body.string();
                            emitter.onSuccess(value);
                        }

                        // Unit marks the normal path, so the failure check after the try block
                        // stays silent.
                        result = Unit.INSTANCE;
                    }
                    catch (Throwable t) {
                        // If reading or emitting throws, the response is closed with that cause
                        // attached. The throwable is then rethrown to the outer catch, which turns
                        // it into a Failure for onError.
                        CloseableKt.closeFinally(response, t);
                        throw t;
                    }
                    // The response is closed on the normal path as well, after the body has been
                    // read or the error emitted.
                    CloseableKt.closeFinally(response, null);
                }
                catch (Throwable t) {
                    result = ResultKt.createFailure(t);
                }

                Throwable failure = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
                if (failure != null) {
                    emitter.onError(failure);
                }
                break;
        }
    }

    @Override
    public Object get() {
        PresenterRegistry registry = (PresenterRegistry) this.first;
        UUID uuid = (UUID) this.second;

        // Removes rather than reads the presenter for this UUID, so the registry no longer holds
        // it after the supplier runs.
        return (InterstitialAdPresenter) registry.presenters.remove(uuid);
    }

    @Override
    public void invoke(Object o) {
        switch (kind) {
            case 12:
                g adHandler = (g) this.first;
                NativeAd.Listener listener = (NativeAd.Listener) this.second;
                NativeAd ad = (NativeAd) o;
                Map<SomaException.Type, NativeAdError> errorMapping = g.j;
                Objects.requireNonNull(adHandler);
                // Kind 12 reads a URL from the ad's response and passes it to the handler field
                // `e` together with field `f`. The resulting flow triggers the tracker when it
                // terminates, and its subscription is added to field `a`.
                String url = ad.response().e().b();
                Flow<Boolean> flow = adHandler.e.handleUrl(url, adHandler.f);
                ClickTracker tracker = adHandler.i;
                Objects.requireNonNull(tracker);
                flow.doOnTerminate(new com.adjust.sdk.d_2(tracker, 29))
                        .subscribe(new com.adjust.sdk.a_2(url, 23), new UrlFailureHandler(url)).addTo(adHandler.a);
                // The listener is told about the click right after subscribing, without waiting
                // for the URL flow to finish or fail.
                listener.onAdClicked(ad);
                break;
            default:
                // Every other kind delegates the presenter to a static routine, passing along the
                // builder listener from second.
                com.smaato.sdk.richmedia.ad.c_2.b((com.smaato.sdk.richmedia.ad.c_2) this.first, (AdPresenterBuilder.Listener) this.second, (AdPresenter) o);
                break;
        }
    }

    @Override
    public void subscribe(CompletableEmitter sink) {
        // Completes or fails through the InMobi initialisation, which receives the emitter.
        InMobiFragment.initInMobiSdk((InMobiFragment) this.first, (String) this.second, sink);
    }

    @Override
    public Object execute() {
        switch (kind) {
            case 4:
                // Kind 4 runs the TransportContext routine; every other kind passes a Map to
                // `Uploader.h`. Either result is returned from the critical section.
                return Uploader.c((Uploader) this.first, (TransportContext) this.second);
            default:
                return Uploader.h((Uploader) this.first, (Map) this.second);
        }
    }

    @Override
    public void onLayout() {
        // Forwards the stored string to a static routine on the object in first.
        ew.a((ew) this.first, (String) this.second);
    }

    @Override
    public void onResult(cn_2 result, String message) {
        switch (kind) {
            case 8:
                // Kind 8 casts the result to `cu` and passes it with the MyTargetView; every other
                // kind casts it to `co_2`. A mismatched result type throws ClassCastException.
                MyTargetView.b((MyTargetView) this.first, (di_2.a_2) this.second, (cu) result, message);
                break;
            default:
                at.a((at) this.first, (cr) this.second, (co_2) result, message);
                break;
        }
    }

    @Override
    public Object process() {
        // Passes the method array and the name string to `JavaObject.e` and returns its result as
        // the memoized value.
        return JavaObject.e((Method[]) this.first, (String) this.second);
    }
}
