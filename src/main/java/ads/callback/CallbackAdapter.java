/*
 * Lets one class stand in for many callback interfaces: each interface method casts target and
 * argument to the types that callback needs and then acts or hands them on to another method. The
 * methods that switch on kind use it to pick a branch. The others ignore kind, so the meaning of
 * target and argument depends only on which interface method is called. The completable subscribe
 * either posts device info and purchases as JSON over HTTP, with ValidatorCallback finishing the
 * emitter, or writes a response body to a file. A kind paired with the wrong target or argument
 * types fails with ClassCastException only when the callback fires.
 */
package ads.callback;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.lorrafen.web.utils.DeviceInfoSerializer;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.mopub.mobileads.BaseAd;
import com.mopub.mobileads.InlineAdAdapter;
import com.mopub.mobileads.q_2;
import com.smaato.sdk.ad.LinkHandlerImpl;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.ad.AdSettings;
import com.smaato.sdk.core.api.ApiAdResponse;
import com.smaato.sdk.core.deeplink.LinkResolverFromApi30On;
import com.smaato.sdk.core.deeplink.UrlLauncher;
import com.smaato.sdk.deeplink.SmaDeepLink;
import com.smaato.sdk.flow.Action0;
import com.smaato.sdk.flow.Action1;
import com.smaato.sdk.flow.Function1;
import com.smaato.sdk.ub.UBBannerSize;
import com.smaato.sdk.ub.UnifiedBidding;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.fi.CheckedFunctionUtils;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.network.VastParsingConsumerFactory;
import com.smaato.sdk.video.vast.build.VastResult;
import com.smaato.sdk.video.vast.build.VastTreeBuilder;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.model.VideoClicks;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.CreativeParser;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.VideoClicksParser;
import com.verizon.ads.ErrorInfo;
import com.verizon.ads.webcontroller.WebController;
import com.verizon.ads.webview.VASAdsWebView;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.FlowableEmitter;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import app.deviceinfo.DeviceInfo;


import app.ads.smaato.BannerPreBidListener;

import validator.StoreValidator;
import validator.ValidatorCallback;

import state.AdsState;

import acknowledge.PurchaseAcknowledger;

import billing.BillingException;

import network.RequestFactory;

import kotlin.io.CloseableKt;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared callback whose behaviour depends on {@code kind}; {@code target} and
 * {@code argument} are the captured values of the wrapped callback.
 */
public final class CallbackAdapter implements SingleOnSubscribe, AcknowledgePurchaseResponseListener, CompletableOnSubscribe, Function1, Action0, Action1, UrlLauncher, CheckedFunction, NonNullConsumer, VASAdsWebView.LoadDataListener, q_2.d_2 {
    /**
     * First captured value. It is cast to a different type in each method or kind branch and is
     * never checked against kind up front.
     */
    public final Object target;
    /**
     * Second captured value. It is cast together with target in the same method or branch.
     */
    public final Object argument;
    /**
     * Read only by subscribe(CompletableEmitter), apply, invoke(Object) and accept; each falls
     * through to its default branch for any kind it does not name.
     */
    public final int kind;
    /**
     * Stores the three values without checking them, so a null or wrongly typed value shows up
     * only when the callback runs.
     */
    public CallbackAdapter(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Kind 2 runs the validation request. Any other kind treats target as a ResponseBody and
     * argument as a File.
     */
    @Override
    public void subscribe(CompletableEmitter callback) {
        switch (this.kind) {
            case 2:
                // Sends the device info together with the purchases for validation.
                StoreValidator storeValidator = (StoreValidator) this.target;
                List purchases = (List) this.argument;
                // These checks throw before any JSON is built or any request is sent.
                Intrinsics.checkNotNullParameter(storeValidator, "this$0");
                Intrinsics.checkNotNullParameter(purchases, "$purchases");
                DeviceInfoSerializer deviceInfoSerializer = storeValidator.deviceInfoSerializer;
                Objects.requireNonNull(deviceInfoSerializer);
                // A separate Gson with the serializer registered for DeviceInfo turns infoProvider
                // into a tree, and serializeNulls keeps null fields as JSON null. getAsJsonObject
                // throws if the serializer does not produce an object.
                JsonObject jsonElement = new GsonBuilder().registerTypeAdapter(DeviceInfo.class, deviceInfoSerializer).serializeNulls().create().toJsonTree(deviceInfoSerializer.infoProvider).getAsJsonObject();
                JsonElement jsonElement2 = storeValidator.gson.toJsonTree(purchases);
                // A null tree becomes JsonNull, so the "purchases" key is always present.
                if (jsonElement2 == null) {
                    jsonElement2 = JsonNull.INSTANCE;
                }
                // Gives a body shaped like {device fields..., "purchases": [...]}. A device field
                // already named "purchases" is replaced.
                jsonElement.add("purchases", jsonElement2);
                RequestBody.Companion requestBodyCompanion = RequestBody.Companion;
                String str = jsonElement.toString();
                Intrinsics.checkNotNullExpressionValue(str, "json.toString()");
                MediaType.Companion mediaTypeCompanion = MediaType.Companion;
                MediaType mediaType = mediaTypeCompanion.parse("application/json; charset=utf-8");
                Request request = RequestFactory.createRequest(storeValidator, requestBodyCompanion.create(str, mediaType), (String) null, 2, (Object) null);
                Call call = storeValidator.client.newCall(request);
                ValidatorCallback validatorCallback = new ValidatorCallback(callback);
                // enqueue returns at once and the call runs asynchronously. Only ValidatorCallback
                // completes or fails the emitter.
                call.enqueue(validatorCallback);
                break;
            default:
                // Writes the response body to the file.
                ResponseBody responseBody = (ResponseBody) this.target;
                File file = (File) this.argument;
                Intrinsics.checkNotNullParameter(file, "$this_writeResponseCompletable");
                try {
                    if (responseBody == null) {
                        callback.onError(new RuntimeException("Can't write response, body is null"));
                        return;
                    }
                    File parentFile = file.getParentFile();
                    // A file with no parent directory, such as a bare relative name, makes
                    // getParentFile null. This check then throws, and the catch below reports it
                    // through onError.
                    Intrinsics.checkNotNull(parentFile);
                    if (!parentFile.exists()) {
                        // The result of mkdirs is ignored. If the directory still does not exist,
                        // the FileOutputStream constructor throws and the error reaches onError.
                        parentFile.mkdirs();
                    }
                    FileOutputStream stream = new FileOutputStream(file);
                    try {
                        // bytes() reads the whole body into memory. onComplete is signalled before
                        // the stream is closed at the closeFinally call below.
                        stream.write(responseBody.bytes());
                        callback.onComplete();
                    } catch (Throwable t) {
                        // Closes the stream while keeping t as the primary error, then rethrows.
                        // The outer catch turns an Exception into onError, but an Error escapes
                        // subscribe.
                        CloseableKt.closeFinally(stream, t);
                        throw t;
                    }
                    CloseableKt.closeFinally(stream, null);
                    return;
                } catch (Exception e) {
                    AdsState adsState = AdsState.INSTANCE;
                    Intrinsics.stringPlus("Failed to save file: ", e.getLocalizedMessage());
                    Objects.requireNonNull(adsState);
                    // Wraps the original exception so the subscriber receives it as the cause.
                    callback.onError(new RuntimeException(e));
                    return;
                }
        }
    }

    /**
     * Drops the result silently if the emitter is already cancelled. Success emits the purchase
     * token and then completes; any other response code becomes a BillingException error.
     */
    @Override
    public void onAcknowledgePurchaseResponse(BillingResult result) {
        FlowableEmitter emitter = (FlowableEmitter) this.target;
        PurchaseAcknowledger acknowledger = (PurchaseAcknowledger) this.argument;

        Intrinsics.checkNotNullParameter(emitter, "$emitter");
        Intrinsics.checkNotNullParameter(acknowledger, "this$0");
        Intrinsics.checkNotNullParameter(result, "billingResult");
        if (!emitter.isCancelled()) {
            int responseCode = result.getResponseCode();
            if (acknowledger.isSuccess(responseCode)) {
                FlowableEmitter emitter2 = emitter;
                emitter2.onNext(acknowledger.purchase.getPurchaseToken());
                emitter2.onComplete();
            } else {
                emitter.onError(BillingException.Companion.fromResponseCode(responseCode));
            }
        }
    }

    /**
     * When webController.b is true, nothing happens and the listener is never told. Otherwise a
     * non-null webController.a is removed from WebController.j and cleared before the listener
     * gets info.
     */
    @Override
    public void onComplete(ErrorInfo info) {
        WebController webController = (WebController) this.target;
        WebController.LoadListener loadListener = (WebController.LoadListener) this.argument;
        if (!webController.b) {
            if (webController.a != null) {
                WebController.h.d("Stopping load timer");
                WebController.j.removeCallbacks(webController.a);
                webController.a = null;
            }

            loadListener.onComplete(info);
        }
    }

    /**
     * Impressions are tracked before onAdShown and before auto-refresh is resumed.
     */
    @Override
    public void onVisibilityChanged() {
        InlineAdAdapter inlineAdAdapter = (InlineAdAdapter) this.target;
        BaseAd baseAd = (BaseAd) this.argument;
        Objects.requireNonNull(inlineAdAdapter);
        baseAd.trackMpxAndThirdPartyImpressions();
        inlineAdAdapter.onAdShown();
        inlineAdAdapter.onAdResumeAutoRefresh();
    }

    /**
     * Ignores kind. It starts a prebid for the adapter's ad space id and size, and
     * BannerPreBidListener alone settles the Single.
     */
    @Override
    public void subscribe(SingleEmitter emitter) {
        SmaatoBannerAdapter smaatoBannerAdapter = (SmaatoBannerAdapter) this.target;
        UBBannerSize adSize = (UBBannerSize) this.argument;
        Intrinsics.checkNotNullParameter(smaatoBannerAdapter, "this$0");
        Intrinsics.checkNotNullParameter(adSize, "$adSize");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        UnifiedBidding.prebidBanner(smaatoBannerAdapter.adUnit.getConfig().getAdSpaceId(), adSize, new BannerPreBidListener(emitter));
    }

    /**
     * Kinds 5 and 6 go to LinkHandlerImpl with input cast as shown. Any other kind treats target
     * and argument as two CheckedFunctions and passes input along with them.
     */
    @Override
    public Object apply(Object input) {
        switch (this.kind) {
            case 5:
                return LinkHandlerImpl.l((LinkHandlerImpl) this.target, (String) this.argument, (Throwable) input);
            case 6:
                return LinkHandlerImpl.a((LinkHandlerImpl) this.target, (SmaDeepLink) this.argument, (LinkHandlerImpl.a_2) input);
            default:
                return CheckedFunctionUtils.b((CheckedFunction) this.target, (CheckedFunction) this.argument, input);
        }
    }

    /**
     * Ignores kind and forwards target and argument unchanged.
     */
    @Override
    public void invoke() {
        BannerViewLoader.A((BannerViewLoader) this.target, (BannerView) this.argument);
    }

    /**
     * Kind 8 treats o as AdSettings. Any other kind treats o as a Throwable.
     */
    @Override
    public void invoke(Object o) {
        switch (this.kind) {
            case 8:
                BannerViewLoader.o((BannerViewLoader) this.target, (BannerViewLoader.d_2) this.argument, (AdSettings) o);
                break;
            default:
                com.smaato.sdk.richmedia.ad.c_2.d((com.smaato.sdk.richmedia.ad.c_2) this.target, (ApiAdResponse) this.argument, (Throwable) o);
                break;
        }
    }

    /**
     * Ignores kind. It puts the captured resolver and the argument string ahead of the caller's
     * reference and both callbacks.
     */
    @Override
    public void launchUrl(WeakReference weakReference, Runnable successCallback, Runnable notFoundCallback) {
        LinkResolverFromApi30On.h((LinkResolverFromApi30On) this.target, (String) this.argument, weakReference, successCallback, notFoundCallback);
    }

    /**
     * Kinds 12 and 13 forward a task listener or a result set. Kinds 14 to 17 and the default pass
     * a builder, a list and the ParseResult in the same order.
     */
    @Override
    public void accept(Object o) {
        switch (this.kind) {
            case 12:
                VastParsingConsumerFactory.b((Task.Listener) this.target, (Task) this.argument, (ParseResult) o);
                break;
            case 13:
                VastTreeBuilder.a((Set) this.target, (NonNullConsumer) this.argument, (VastResult) o);
                break;
            case 14:
                CompanionParser.c((Companion.Builder) this.target, (List) this.argument, (ParseResult) o);
                break;
            case 15:
                CreativeParser.e((Creative.Builder) this.target, (List) this.argument, (ParseResult) o);
                break;
            case 16:
                InLineParser.i((InLine.Builder) this.target, (List) this.argument, (ParseResult) o);
                break;
            case 17:
                LinearParser.c((Linear.Builder) this.target, (List) this.argument, (ParseResult) o);
                break;
            default:
                VideoClicksParser.e((VideoClicks.Builder) this.target, (List) this.argument, (ParseResult) o);
                break;
        }
    }
}
