/*
 * A Runnable that captures four values and a kind code, and when run passes them to one of seven
 * static targets chosen by kind: transport scheduling, media load event dispatch, banner and
 * interstitial presenters, deep link resolution, resource loading, or jw.a_2.a. Construction does
 * no work; every effect happens when run is called, on the calling thread.
 */
package app.ads;

import android.content.Context;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl;
import com.smaato.sdk.core.deeplink.LinkResolverFromApi30On;
import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.resourceloader.ResourceLoader;
import com.smaato.sdk.deeplink.SmaDeepLink;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl;
import com.yandex.mobile.ads.impl.jw;

import java.util.Map;

public final class DelayedTask implements Runnable {
    /**
     * Only 0 through 5 have their own branches; any other value, negative ones included, falls to
     * the jw.a_2.a branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Here kind comes last, after the four payload slots; the slot types are checked only when run
     * casts them, so a mismatch surfaces later as a ClassCastException rather than at
     * construction.
     */
    public DelayedTask(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch(this.kind) {
            case 0:
                DefaultScheduler.a((DefaultScheduler)this.first, (TransportContext)this.second, (TransportScheduleCallback)this.third, (EventInternal)this.fourth);
                break;
            case 1:
                MediaSourceEventListener.EventDispatcher.c((MediaSourceEventListener.EventDispatcher)this.first, (MediaSourceEventListener)this.second, (LoadEventInfo)this.third, (MediaLoadData)this.fourth);
                break;
            case 2:
                // The banner and interstitial branches take the same argument shape: a Context
                // followed by two Maps.
                BannerCsmAdPresenterImpl.a((BannerCsmAdPresenterImpl)this.first, (Context)this.second, (Map)this.third, (Map)this.fourth);
                break;
            case 3:
                // The Runnable in the second slot is handed to the resolver, not run here.
                LinkResolverFromApi30On.f((LinkResolverFromApi30On)this.first, (Runnable)this.second, (SmaDeepLink)this.third, (SomaApiContext)this.fourth);
                break;
            case 4:
                ResourceLoader.a((ResourceLoader)this.first, (String)this.second, (ResourceLoader.Listener)this.third, (SomaApiContext)this.fourth);
                break;
            case 5:
                InterstitialCsmAdPresenterImpl.c((InterstitialCsmAdPresenterImpl)this.first, (Context)this.second, (Map)this.third, (Map)this.fourth);
                break;
            default:
                jw.a_2.a((jw.a_2)this.first, (jw)this.second, (jw.b_2)this.third, (jw.c_2)this.fourth);
        }

    }
}
