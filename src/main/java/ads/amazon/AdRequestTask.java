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
import com.smaato.sdk.nativead.h_2;
import com.smaato.sdk.nativead.i;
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

import app.rx2.w_2;
import app.rx2.y_2;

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

import xp.b0_2;
import xp.f0_2;
import xp.g0_2;
import xp.z_2;

/**
 * Holds two captured values; {@code kind} selects which callback body runs.
 */
public final class AdRequestTask implements y_2, SynchronizationGuard.CriticalSection, TransportScheduleCallback, MemoizeFunc, fx.a_2, Action1, Function1, NonNullConsumer, ia_2 {
    /**
     * Only some methods read kind: b uses 0, 1 and any other value; accept uses 13, 14 and any
     * other value; invoke uses 7, 8, 11 and any other value. The remaining callbacks ignore it.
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
        h_2 nativeAdImageResolver = (h_2) this.first;
        NativeAdRequest nativeAdRequest = (NativeAdRequest) this.second;
        Request request = (Request) obj;
        Response response = nativeAdImageResolver.b.newCall(request).execute();
        NativeAd create;
        // Whatever the parse outcome, the response is closed exactly once, either in the catch
        // block or after the try.
        try {
            i fromJson = nativeAdImageResolver.c.fromJson(new JsonReader(new InputStreamReader(response.body().source())));
            if (fromJson == null) {
                // A body that parses to null is reported as NO_CONTENT rather than producing an
                // ad.
                throw new SomaException(SomaException.Type.NO_CONTENT, "ad response is null");
            }
            i.a_2 builder = fromJson.b();
            builder.c(response.headers());
            create = NativeAd.create(nativeAdRequest, nativeAdImageResolver.a(nativeAdRequest, builder.b()));
        } catch (Throwable th) {
            if (response != null) {
                try {
                    response.close();
                } catch (Throwable th2) {
                    // A failure while closing is attached as suppressed, so the original parse or
                    // network error is the one that propagates.
                    th.addSuppressed(th2);
                }
            }
            throw th;
        }
        response.close();
        return create;
    }

    @Override // il.y_2
    public final void b(w_2 emitter) throws IOException {
        switch (this.kind) {
            case 0:
                AmazonBidder amazonBidder = (AmazonBidder) this.first;
                DTBAdSize dTBAdSize = (DTBAdSize) this.second;
                Intrinsics.e(amazonBidder, "this$0");
                Intrinsics.e(dTBAdSize, "$adSize");
                Intrinsics.e(emitter, "emitter");
                DTBAdRequest dTBAdRequest = new DTBAdRequest();
                Objects.requireNonNull(amazonBidder.getConfig());
                // Every default entry must be a String key and value; any other type throws
                // ClassCastException. Targets are set before the size and before loadAd, so the
                // request goes out complete.
                for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) DefaultParams.defaultParams).entrySet()) {
                    dTBAdRequest.putCustomTarget((String) entry.getKey(), (String) entry.getValue());
                }
                dTBAdRequest.setSizes(dTBAdSize);
                dTBAdRequest.loadAd(new AmazonBidCallback(emitter, dTBAdSize));
                return;
            case 1:
                String easyAppId = (String) this.first;
                EventStorage eventStorage = (EventStorage) this.second;
                Intrinsics.e(easyAppId, "$easyAppId");
                Intrinsics.e(eventStorage, "this$0");
                Intrinsics.e(emitter, "emitter");
                Throwable error = null;
                String str = null;
                boolean missingId = true;
                // An empty easyAppId produces an error and no network call is made.
                if (!(easyAppId.length() == 0)) {
                    missingId = false;
                }
                if (missingId) {
                    error = new Throwable("EasyAppId is missing");
                } else {
                    z_2 client = ((NetworkMonitor) eventStorage.networkMonitor).getClient();
                    b0_2.a_2 requestBuilder = new b0_2.a_2();
                    requestBuilder.j("https://s3-analytics-events.example/" + easyAppId + '/' + eventStorage.cacheKey + "/config.csv");
                    String config = eventStorage.sessionTracker.getEtag();
                    // When an ETag was stored earlier, it is sent as If-None-Match, so an
                    // unchanged config can come back as 304.
                    if (com.google.gson.internal.e_2.F(config)) {
                        requestBuilder.e("If-None-Match", config);
                    }
                    f0_2 response = ((bq.e_2) client.a(requestBuilder.b())).execute();
                    if (response.s()) {
                        // The new ETag is stored only on success and only when the header is
                        // present. A previous value stays otherwise.
                        String etag = f0_2.p(response, "ETag", null, 2);
                        if (etag != null) {
                            eventStorage.sessionTracker.setEtag(etag);
                        }
                        g0_2 body = response.i_3;
                        // A success with no body or a null string still counts as success, with an
                        // empty payload.
                        str = body == null ? null : body.string();
                        if (str == null) {
                            str = "";
                        }
                    } else if (response.f == 304) {
                        error = new Throwable("not changed");
                    } else {
                        g0_2 errorBody = response.i_3;
                        // For other failures, the error message is the response body, or null when
                        // there is none.
                        error = new Throwable(errorBody == null ? null : errorBody.string());
                    }
                }
                // Exactly one of error and str is delivered to the emitter per call.
                if (error != null) {
                    ((xl.c_2.a_2) emitter).a(error);
                    return;
                } else {
                    ((xl.c_2.a_2) emitter).b(str);
                    return;
                }
            default:
                Map map = (Map) this.first;
                AdConfigRequest adConfigRequest = (AdConfigRequest) this.second;
                Intrinsics.e(map, "$params");
                Intrinsics.e(adConfigRequest, "this$0");
                Intrinsics.e(emitter, "emitter");
                ConfigModule configModule = ConfigModule.INSTANCE;
                Intrinsics.stringPlus("Sending request ", map.get("action"));
                Objects.requireNonNull(configModule);
                xp.y_2.a_2 formBuilder = new xp.y_2.a_2(null, 1);
                formBuilder.d(xp.y_2.f);
                // Common parameters go into the form before the caller's entries. All map keys and
                // values must be Strings.
                adConfigRequest.commonParams.appendTo(formBuilder);
                for (Map.Entry entry2 : (Set<Map.Entry>) map.entrySet()) {
                    formBuilder.a((String) entry2.getKey(), (String) entry2.getValue());
                }
                b0_2 configRequest = WebRequest.buildRequest$default(adConfigRequest, formBuilder.c(), null, 2, null);
                xp.e_2 call = adConfigRequest.client.a(configRequest);
                Object result;
                try {
                    f0_2 response = ((bq.e_2) call).execute();
                    try {
                        // A non-success status or a missing body becomes a ConfigRequestException
                        // built from the response's f and e fields.
                        if (!response.s() || response.i_3 == null) {
                            ((xl.c_2.a_2) emitter).a(new ConfigRequestException(response.f, response.e));
                        } else {
                            String ppRev = f0_2.p(response, "pp-rev", null, 2);
                            // Absent pp-rev and t-rev headers become empty strings, so
                            // ConfigResponse never receives null for them.
                            String str3 = ppRev == null ? "" : ppRev;
                            String tRev = f0_2.p(response, "t-rev", null, 2);
                            String str4 = tRev == null ? "" : tRev;
                            g0_2 body = response.i_3;
                            Intrinsics.checkNotNull(body);
                            ((xl.c_2.a_2) emitter).b(new ConfigResponse(str3, str4, body.string()));
                        }
                        result = mm.l_2.a;
                    } catch (Throwable th2) {
                        try {
                            throw th2;
                        } catch (Throwable th3) {
                            a6.b_2.o(response, th2);
                            throw th3;
                        }
                    }
                    a6.b_2.o(response, null);
                } catch (Throwable th4) {
                    // Any throwable from execute or from handling the response is captured as the
                    // result. It is then forwarded to the emitter, not thrown from b.
                    result = zg.e_2.F(th4);
                }
                Throwable failure = mm.f_2.a(result);
                if (failure == null) {
                    return;
                }
                ((xl.c_2.a_2) emitter).a(failure);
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
        // A non-null exception fails the task; otherwise the task completes with the captured
        // report. trySet is used so that a task that is already complete is left as it is.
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
                imageTarget.onSuccess(task.a, bitmap);
                return;
            default:
                com.smaato.sdk.richmedia.ad.c_2.c((com.smaato.sdk.richmedia.ad.c_2) this.first, (AdPresenterBuilder.Listener) this.second, (Throwable) obj);
                return;
        }
    }
}
