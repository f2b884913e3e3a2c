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

import il.Emitter2;
import il.EmitterSource;
import il.l_2;
import il.n_2;

import app.consent.sync.SyncRequestDto;

import java.lang.ref.WeakReference;

import mm.Unit;

import xp.b0_2;
import xp.e0_2;
import xp.f0_2;
import xp.v_2;
import xp.x_2;
import xp.z_2;

import zm.Intrinsics;

/**
 * One class backing three unrelated tasks; which one applies depends on the entry point, and the
 * five slots are cast to different types in each.
 */
public final class ScreenshotConsentTask implements n_2, EmitterSource, UrlLauncher {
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
    public final void a(l_2 emitter) {
        ScreenshotTaker screenshotTaker = (ScreenshotTaker) this.first;
        Window window = (Window) this.second;
        int[] locationOfViewInWindow = (int[]) this.third;
        View view = (View) this.fourth;
        Bitmap bitmap = (Bitmap) this.fifth;
        Intrinsics.e(screenshotTaker, "this$0");
        Intrinsics.e(window, "$window");
        Intrinsics.e(locationOfViewInWindow, "$locationOfViewInWindow");
        Intrinsics.e(view, "$view");
        Object result;
        try {
            // The rectangle is the view's window position plus its size; for example, position
            // (10, 20) and size 100x50 give (10, 20, 110, 70).
            PixelCopy.request(window, new Rect(locationOfViewInWindow[0], locationOfViewInWindow[1], locationOfViewInWindow[0] + view.getWidth(), locationOfViewInWindow[1] + view.getHeight()), bitmap, new PixelCopyCallback(emitter, bitmap), new Handler(Looper.getMainLooper()));
            result = Unit.a;
        } catch (Throwable th) {
            result = zg.e_2.F(th);
        }
        // Only a synchronous failure from the request ends the emitter here; asynchronous results
        // are handled by the callback.
        Throwable error = mm.f_2.a(result);
        if (error == null) {
            return;
        }
        ((ul.c_2.a_2) emitter).k();
    }

    @Override // com.smaato.sdk.core.deeplink.UrlLauncher
    public final void launchUrl(WeakReference weakReference, Runnable runnable, Runnable runnable2) {
        LinkResolverFromApi30On linkResolverFromApi30On = (LinkResolverFromApi30On) this.first;
        UrlLauncher fallbackUrlLauncher = (UrlLauncher) this.second;
        SmaDeepLink deepLink = (SmaDeepLink) this.third;
        SomaApiContext somaApiContext = (SomaApiContext) this.fourth;
        UrlLauncher customUrlLauncher = (UrlLauncher) this.fifth;
        // Passes the five stored values and the three call arguments to the resolver.
        LinkResolverFromApi30On.c(linkResolverFromApi30On, fallbackUrlLauncher, deepLink, somaApiContext, customUrlLauncher, weakReference, runnable, runnable2);
    }

    @Override // il.EmitterSource
    public final void b(Emitter2 emitter) {
        ConsentApi consentApi = (ConsentApi) this.first;
        String instanceId = (String) this.second;
        String adid = (String) this.third;
        String easyAppId = (String) this.fourth;
        SyncRequestDto dto = (SyncRequestDto) this.fifth;
        Intrinsics.e(consentApi, "this$0");
        Intrinsics.e(instanceId, "$instanceId");
        Intrinsics.e(adid, "$adid");
        Intrinsics.e(easyAppId, "$easyAppId");
        Intrinsics.e(dto, "$dto");
        Intrinsics.e(emitter, "emitter");
        Object result;
        try {
            // Without a network the request is not attempted and the emitter receives an error.
            if (!consentApi.network.isNetworkAvailable()) {
                throw new Exception("Network not available");
            }
            z_2 httpClient = consentApi.network.getClient();
            b0_2.a_2 builder = new b0_2.a_2();
            builder.e("X-Easy-Installation-Id", instanceId);
            builder.e("X-Easy-Advertising-Id", adid);
            builder.e("X-Easy-Eaid", easyAppId);
            Context context = consentApi.context;
            Intrinsics.e(context, "context");
            // The host depends on test mode; the path is the same for both.
            String url = Intrinsics.k(WebViewUtils.isTestMode(context) ? "https://consent-test.example" : "https://consent.example", "/api/v1/applies");
            Intrinsics.e(url, "$this$toHttpUrl");
            v_2.a_2 builder2 = new v_2.a_2();
            builder2.e(null, url);
            builder.k(builder2.b());
            e0_2.a_2 requestBody = e0_2.Companion;
            String json = consentApi.gson.toJson(dto, SyncRequestDto.class);
            Intrinsics.d(json, "gson.toJson(dto, SyncRequestDto::class.java)");
            x_2.a_2 contentType = x_2.g;
            builder.h(requestBody.a(json, x_2.a_2.b("application/json")));
            result = ((bq.e_2) httpClient.a(builder.b())).execute();
        } catch (Throwable th) {
            result = zg.e_2.F(th);
        }
        // A response is emitted whatever its HTTP status; only thrown errors reach the error path.
        if (!(result instanceof mm.f_2.a_2)) {
            ((xl.c_2.a_2) emitter).b((f0_2) result);
        }
        Throwable error = mm.f_2.a(result);
        if (error == null) {
            return;
        }
        ((xl.c_2.a_2) emitter).a(error);
    }
}
