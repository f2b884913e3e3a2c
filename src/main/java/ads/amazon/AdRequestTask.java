/*
 * Holds two captured values and an int selector, and serves as a callback for several unrelated
 * interfaces: each interface method casts first and second to the types it expects and forwards
 * them, together with its own argument, to one fixed operation. Only subscribe, accept and invoke
 * read kind, and each switches on its own set of values; the other methods ignore it. A creator
 * must therefore pair kind, the interface the object is used through, and the runtime types of
 * first and second, or the casts throw ClassCastException. Work in apply and subscribe runs
 * synchronously on the calling thread, and its results reach the emitter or the return value.
 */
package ads.amazon;

import android.graphics.Bitmap;
import android.util.JsonReader;

import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdSize;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.koushikdutta.quack.JavaObject;
import com.koushikdutta.quack.MemoizeFunc;
import com.my.target.al_2;
import com.my.target.fn_2;
import com.my.target.fx;
import com.smaato.sdk.ad.SomaException;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.repository.AdRepository;
import com.smaato.sdk.core.repository.AdTypeStrategy;
import com.smaato.sdk.flow.Action1;
import com.smaato.sdk.flow.Emitter;
import com.smaato.sdk.flow.Function1;
import com.smaato.sdk.nativead.NativeAd;
import com.smaato.sdk.nativead.NativeAdRequest;
import com.smaato.sdk.nativead.NativeAdImageResolver;
import com.smaato.sdk.nativead.NativeAdResponse;
import com.smaato.sdk.net.Request;
import com.smaato.sdk.net.Response;
import com.smaato.sdk.res.ImageLoaderImpl;
import com.smaato.sdk.res.ImageTarget;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.parser.CreativeParser;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.VerificationParser;
import com.yandex.mobile.ads.impl.ia_2;
import com.yandex.mobile.ads.impl.r9_2;
import com.yandex.mobile.ads.impl.yi0;

import ads.lanvitec4.AdConfigRequest;
import ads.lanvitec4.ConfigRequestException;
import ads.lanvitec4.ConfigResponse;
import ads.config2.ConfigModule;
import app.params.DefaultParams;
import app.network.NetworkMonitor;
import app.web.WebRequest;
import io.tasks.EventStorage;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import re.a0_2;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import okhttp3.Call;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

/**
 * Holds two captured values; {@code kind} selects which callback body runs.
 */
public final class AdRequestTask implements SingleOnSubscribe, SynchronizationGuard.CriticalSection, TransportScheduleCallback, MemoizeFunc, fx.a_2, Action1, Function1, NonNullConsumer, ia_2 {
    /**
     * Chooses the branch inside subscribe (0, 1, otherwise), accept (13, 14, otherwise) and invoke
     * (7, 8, 11, otherwise); the remaining methods never read it.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public AdRequestTask(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // com.smaato.sdk.flow.Function1
    public final Object apply(Object obj) throws IOException {
        NativeAdImageResolver nativeAdImageResolver = (NativeAdImageResolver) this.first;
        NativeAdRequest nativeAdRequest = (NativeAdRequest) this.second;
        Request request = (Request) obj;
        Response response = nativeAdImageResolver.callFactory.newCall(request).execute();
        NativeAd create;
        try {
            NativeAdResponse fromJson = nativeAdImageResolver.adapter.fromJson(new JsonReader(new InputStreamReader(response.body().source())));
            // A body that parses to null is reported as SomaException NO_CONTENT instead of
            // failing later inside resolve.
            if (fromJson == null) {
                throw new SomaException(SomaException.Type.NO_CONTENT, "ad response is null");
            }
            NativeAdResponse.NativeAdResponseBuilder builder = fromJson.toBuilder();
            builder.headers(response.headers());
            create = NativeAd.create(nativeAdRequest, nativeAdImageResolver.resolve(nativeAdRequest, builder.build()));
        } catch (Throwable th) {
            // On any failure the response is closed before the original error is rethrown; a
            // failure from close is attached as a suppressed exception so the first cause is kept.
            if (response != null) {
                try {
                    response.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
            }
            throw th;
        }
        // The success path closes the response only after create has returned, so resolve can
        // still use the parsed data.
        response.close();
        return create;
    }

    @Override // il.y_2
    public final void subscribe(SingleEmitter emitter) throws IOException {
        switch (this.kind) {
            case 0:
                AmazonBidder amazonBidder = (AmazonBidder) this.first;
                DTBAdSize dTBAdSize = (DTBAdSize) this.second;
                Intrinsics.checkNotNullParameter(amazonBidder, "this$0");
                Intrinsics.checkNotNullParameter(dTBAdSize, "$adSize");
                Intrinsics.checkNotNullParameter(emitter, "emitter");
                DTBAdRequest dTBAdRequest = new DTBAdRequest();
                // Fails with NullPointerException before any request is built when the bidder has
                // no config.
                Objects.requireNonNull(amazonBidder.getConfig());
                // Each default parameter becomes a custom targeting key/value pair, in the
                // insertion order of the LinkedHashMap.
                for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) DefaultParams.defaultParams).entrySet()) {
                    dTBAdRequest.putCustomTarget((String) entry.getKey(), (String) entry.getValue());
                }
                dTBAdRequest.setSizes(dTBAdSize);
                // The result arrives later, when the SDK calls back into AmazonBidCallback, which
                // holds the emitter and the requested size; this method returns without emitting.
                dTBAdRequest.loadAd(new AmazonBidCallback(emitter, dTBAdSize));
                return;
            case 1:
                String easyAppId = (String) this.first;
                EventStorage eventStorage = (EventStorage) this.second;
                Intrinsics.checkNotNullParameter(easyAppId, "$easyAppId");
                Intrinsics.checkNotNullParameter(eventStorage, "this$0");
                Intrinsics.checkNotNullParameter(emitter, "emitter");
                Throwable error = null;
                String str = null;
                // An empty id turns into an error without any network call being made.
                boolean missingId = true;
                if (!(easyAppId.length() == 0)) {
                    missingId = false;
                }
                if (missingId) {
                    error = new Throwable("EasyAppId is missing");
                } else {
                    OkHttpClient client = ((NetworkMonitor) eventStorage.networkMonitor).getClient();
                    okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
                    // The URL path combines the app id and the storage's cacheKey, so each (id,
                    // cacheKey) pair maps to its own config.csv.
                    requestBuilder.url("https://s3-analytics-events.example/" + easyAppId + '/' + eventStorage.cacheKey + "/config.csv");
                    String config = eventStorage.sessionTracker.getEtag();
                    // The saved ETag is sent as If-None-Match only when the check on it passes,
                    // which lets the server reply 304 when the file is unchanged.
                    if (com.google.gson.internal.e_2.F(config)) {
                        requestBuilder.header("If-None-Match", config);
                    }
                    okhttp3.Response response = client.newCall(requestBuilder.build()).execute();
                    if (response.isSuccessful()) {
                        // A new ETag is stored only on a successful response, so a 304 or an error
                        // response leaves the previous one in place.
                        String etag = response.header("ETag");
                        if (etag != null) {
                            eventStorage.sessionTracker.setEtag(etag);
                        }
                        ResponseBody body = response.body();
                        str = body == null ? null : body.string();
                        // A success without a body emits an empty string, never null.
                        if (str == null) {
                            str = "";
                        }
                    } else if (response.code() == 304) {
                        // A 304 is reported as an error with the message "not changed", so
                        // subscribers must tell it apart from a real failure by that text.
                        error = new Throwable("not changed");
                    } else {
                        ResponseBody errorBody = response.body();
                        // For other status codes the error body text, or null when there is no
                        // body, becomes the Throwable's message.
                        error = new Throwable(errorBody == null ? null : errorBody.string());
                    }
                }
                if (error != null) {
                    emitter.onError(error);
                    return;
                } else {
                    emitter.onSuccess(str);
                    return;
                }
            default:
                Map map = (Map) this.first;
                AdConfigRequest adConfigRequest = (AdConfigRequest) this.second;
                Intrinsics.checkNotNullParameter(map, "$params");
                Intrinsics.checkNotNullParameter(adConfigRequest, "this$0");
                Intrinsics.checkNotNullParameter(emitter, "emitter");
                ConfigModule configModule = ConfigModule.INSTANCE;
                Intrinsics.stringPlus("Sending request ", map.get("action"));
                Objects.requireNonNull(configModule);
                // The form is built with the shared common parameters first and the caller's
                // params after them; a key that appears in both is sent twice instead of being
                // replaced.
                MultipartBody.Builder formBuilder = new MultipartBody.Builder();
                formBuilder.setType(MultipartBody.FORM);
                adConfigRequest.commonParams.appendTo(formBuilder);
                for (Map.Entry entry2 : (Set<Map.Entry>) map.entrySet()) {
                    formBuilder.addFormDataPart((String) entry2.getKey(), (String) entry2.getValue());
                }
                // The mask 2 makes the Kotlin default stub use the declared default in place of
                // the null passed as the third argument.
                okhttp3.Request configRequest = WebRequest.buildRequest$default(adConfigRequest, formBuilder.build(), null, 2, null);
                Call call = adConfigRequest.client.newCall(configRequest);
                Object result;
                try {
                    okhttp3.Response response = call.execute();
                    try {
                        // Success requires both a 2xx status and a non-null body; anything else is
                        // emitted as ConfigRequestException carrying the status code and message.
                        if (!response.isSuccessful() || response.body() == null) {
                            emitter.onError(new ConfigRequestException(response.code(), response.message()));
                        } else {
                            String ppRev = response.header("pp-rev");
                            // A missing pp-rev or t-rev header becomes an empty string, so
                            // ConfigResponse never receives null revisions.
                            String str3 = ppRev == null ? "" : ppRev;
                            String tRev = response.header("t-rev");
                            String str4 = tRev == null ? "" : tRev;
                            ResponseBody body = response.body();
                            Intrinsics.checkNotNull(body);
                            emitter.onSuccess(new ConfigResponse(str3, str4, body.string()));
                        }
                        result = Unit.INSTANCE;
                    } catch (Throwable th2) {
                        try {
                            throw th2;
                        } catch (Throwable th3) {
                            // The response is closed with the in-flight exception attached, and
                            // that exception is then rethrown to the outer catch.
                            CloseableKt.closeFinally(response, th2);
                            throw th3;
                        }
                    }
                    CloseableKt.closeFinally(response, null);
                } catch (Throwable th4) {
                    // Any throwable, whether from execute, emitting or closing, is wrapped as a
                    // Kotlin Result failure rather than escaping subscribe.
                    result = ResultKt.createFailure(th4);
                }
                // When a response was handled normally, result holds Unit, so an error already
                // emitted for a bad status is not emitted a second time.
                Throwable failure = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
                if (failure == null) {
                    return;
                }
                emitter.onError(failure);
                return;
        }
    }

    @Override // com.smaato.sdk.video.fi.NonNullConsumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 13:
                CreativeParser.a((Creative.Builder) this.first, (List) this.second, (ParseResult) obj);
                return;
            case 14:
                LinearParser.b((Linear.Builder) this.first, (List) this.second, (ParseResult) obj);
                return;
            default:
                VerificationParser.a((Verification.Builder) this.first, (List) this.second, (ParseResult) obj);
                return;
        }
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        return Uploader.d((Uploader) this.first, (TransportContext) this.second);
    }

    @Override // com.my.target.fx.a_2
    public final void onClose() {
        al_2.b((al_2) this.first, (fn_2) this.second);
    }

    @Override // com.koushikdutta.quack.MemoizeFunc
    public final Object process() {
        return JavaObject.d((Method[]) this.first, (String) this.second);
    }

    @Override // com.google.android.datatransport.TransportScheduleCallback
    public final void onSchedule(Exception exc) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.first;
        a0_2 report = (a0_2) this.second;
        ue.c_2 transform = xe.a_2.c;
        if (exc != null) {
            taskCompletionSource.trySetException(exc);
        } else {
            taskCompletionSource.trySetResult(report);
        }
    }

    @Override // com.yandex.mobile.ads.impl.ia_2
    public final void a(String str) {
        r9_2.b((r9_2) this.first, (yi0) this.second, str);
    }

    @Override // com.smaato.sdk.flow.Action1
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 7:
                ((AdRepository.Listener) this.first).onAdLoadSuccess((AdTypeStrategy) this.second, (AdPresenter) obj);
                return;
            case 8:
                StringBuilders.checkNotNull(this.first);
                Emitter emitter = (Emitter) obj;
                Objects.requireNonNull(null);
                throw null;
            case 11:
                ImageLoaderImpl.b_2 task = (ImageLoaderImpl.b_2) this.first;
                ImageTarget imageTarget = (ImageTarget) this.second;
                Bitmap bitmap = (Bitmap) obj;
                // Delivers the decoded bitmap to the target together with the task's a field.
                imageTarget.onSuccess(task.a, bitmap);
                return;
            default:
                com.smaato.sdk.richmedia.ad.c_2.c((com.smaato.sdk.richmedia.ad.c_2) this.first, (AdPresenterBuilder.Listener) this.second, (Throwable) obj);
                return;
        }
    }
}
