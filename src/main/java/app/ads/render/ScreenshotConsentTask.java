/*
 * Holds five untyped values and serves three unrelated entry points, each casting them
 * differently. The Maybe copies a view's on-screen pixels into a bitmap, the URL launcher forwards
 * to a deep-link resolver, and the Single posts a consent sync request over HTTP. Which entry
 * point may be used depends entirely on what the constructor received, and the others would fail
 * on their casts.
 */
package app.ads.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.PixelCopy;
import android.view.View;
import android.view.Window;

import com.smaato.sdk.core.deeplink.LinkResolverFromApi30On;
import com.smaato.sdk.core.deeplink.UrlLauncher;
import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.deeplink.SmaDeepLink;

import f1.WebViewUtils;

import data.sync.ConsentApi;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

import app.consent.sync.SyncRequestDto;

import java.lang.ref.WeakReference;

import kotlin.Unit;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenshotConsentTask implements MaybeOnSubscribe, SingleOnSubscribe, UrlLauncher {
    /**
     * For the Maybe the values are ScreenshotTaker, Window, view location, View and Bitmap. For
     * launchUrl they are resolver, fallback launcher, deep link, API context and custom launcher.
     * For the Single they are ConsentApi, installation id, advertising id, easy app id and request
     * DTO.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public ScreenshotConsentTask(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    @Override // il.n_2
    public final void subscribe(MaybeEmitter emitter) {
        ScreenshotTaker screenshotTaker = (ScreenshotTaker) this.first;
        Window window = (Window) this.second;
        int[] locationOfViewInWindow = (int[]) this.third;
        View view = (View) this.fourth;
        Bitmap bitmap = (Bitmap) this.fifth;
        Intrinsics.checkNotNullParameter(screenshotTaker, "this$0");
        Intrinsics.checkNotNullParameter(window, "$window");
        Intrinsics.checkNotNullParameter(locationOfViewInWindow, "$locationOfViewInWindow");
        Intrinsics.checkNotNullParameter(view, "$view");
        Object result;
        try {
            // The source rectangle is the view's window position plus its size, so a view at (10,
            // 40) sized 300 by 200 copies Rect(10, 40, 310, 240). The callback runs on the main
            // thread and emits later.
            PixelCopy.request(window, new Rect(locationOfViewInWindow[0], locationOfViewInWindow[1], locationOfViewInWindow[0] + view.getWidth(), locationOfViewInWindow[1] + view.getHeight()), bitmap, new PixelCopyCallback(emitter, bitmap), new Handler(Looper.getMainLooper()));
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
        }
        // Only a failure thrown by the request call itself completes the Maybe empty here. On
        // success the result is left to PixelCopyCallback.
        Throwable error = result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
        if (error == null) {
            return;
        }
        emitter.onComplete();
    }

    @Override // com.smaato.sdk.core.deeplink.UrlLauncher
    public final void launchUrl(WeakReference weakReference, Runnable runnable, Runnable runnable2) {
        LinkResolverFromApi30On linkResolverFromApi30On = (LinkResolverFromApi30On) this.first;
        UrlLauncher fallbackUrlLauncher = (UrlLauncher) this.second;
        SmaDeepLink deepLink = (SmaDeepLink) this.third;
        SomaApiContext somaApiContext = (SomaApiContext) this.fourth;
        UrlLauncher customUrlLauncher = (UrlLauncher) this.fifth;
        // All five stored values and the three arguments are forwarded in this order.
        LinkResolverFromApi30On.c(linkResolverFromApi30On, fallbackUrlLauncher, deepLink, somaApiContext, customUrlLauncher, weakReference, runnable, runnable2);
    }

    @Override // il.EmitterSource
    public final void subscribe(SingleEmitter emitter) {
        ConsentApi consentApi = (ConsentApi) this.first;
        String instanceId = (String) this.second;
        String adid = (String) this.third;
        String easyAppId = (String) this.fourth;
        SyncRequestDto dto = (SyncRequestDto) this.fifth;
        Intrinsics.checkNotNullParameter(consentApi, "this$0");
        Intrinsics.checkNotNullParameter(instanceId, "$instanceId");
        Intrinsics.checkNotNullParameter(adid, "$adid");
        Intrinsics.checkNotNullParameter(easyAppId, "$easyAppId");
        Intrinsics.checkNotNullParameter(dto, "$dto");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        Object result;
        try {
            // Without a network no call is made, and the exception is caught below and reaches
            // onError.
            if (!consentApi.network.isNetworkAvailable()) {
                throw new Exception("Network not available");
            }
            OkHttpClient httpClient = consentApi.network.getClient();
            Request.Builder builder = new Request.Builder();
            builder.header("X-Easy-Installation-Id", instanceId);
            builder.header("X-Easy-Advertising-Id", adid);
            builder.header("X-Easy-Eaid", easyAppId);
            Context context = consentApi.context;
            Intrinsics.checkNotNullParameter(context, "context");
            // Test mode picks the test host, and both hosts share the same path. HttpUrl.get
            // throws on a malformed URL, which is also reported through onError.
            String url = Intrinsics.stringPlus(WebViewUtils.isTestMode(context) ? "https://consent-test.example" : "https://consent.example", "/api/v1/applies");
            Intrinsics.checkNotNullParameter(url, "$this$toHttpUrl");
            HttpUrl.Builder builder2 = HttpUrl.get(url).newBuilder();
            builder.url(builder2.build());
            RequestBody.Companion requestBody = RequestBody.Companion;
            // The DTO is serialized with the API's Gson instance and sent as an application/json
            // body.
            String json = consentApi.gson.toJson(dto, SyncRequestDto.class);
            Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(dto, SyncRequestDto::class.java)");
            MediaType.Companion contentType = MediaType.Companion;
            builder.post(requestBody.create(json, contentType.get("application/json")));
            // execute blocks the subscribing thread until the response arrives. Any HTTP status,
            // including errors, counts as success, and the subscriber receives the Response and is
            // responsible for closing it.
            result = httpClient.newCall(builder.build()).execute();
        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
        }
        // Exactly one of onSuccess or onError runs for each subscription.
        if (!(result instanceof kotlin.Result.Failure)) {
            emitter.onSuccess((Response) result);
        }
        Throwable error = result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
        if (error == null) {
            return;
        }
        emitter.onError(error);
    }
}
