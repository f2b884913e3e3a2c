/*
 * A Consumer that runs when the LanviTec config request finishes. It stores the received config
 * string in the owner's CrossPromoPrefs under config_lanvitec. It then reports an
 * ad_lanvitec_config_loaded analytics event carrying the time elapsed since startTime, delivered
 * with the adsConfig of the owner's GdprLinkTracker.
 */
package ads.lanvitec4;

import android.content.SharedPreferences;
import android.os.SystemClock;

import ads.mopub.ActivityUtils;

import events.BaseEvent;
import analytics.events2.Event;

import app.gdpr.GdprLinkTracker;

import ads.config2.ConfigModule;

import prefs.CrossPromoPrefs;

import io.reactivex.functions.Consumer;

import events2.AdsConfig;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class LanviTecConfigHandler implements Consumer { 
    public final LanviTecOwner owner;
    /**
     * Must be a SystemClock.elapsedRealtime() reading, because accept measures against that clock.
     * A value from another clock would produce a meaningless duration.
     */
    public final long startTime;

    public LanviTecConfigHandler(LanviTecOwner lanviTecOwner, long startTime) {
        this.owner = lanviTecOwner;
        this.startTime = startTime;
    }

    @Override
    public final void accept(Object input) {
        LanviTecOwner lanviTecOwner = this.owner;
        long startTime = this.startTime;
        String str = (String) input;
        Intrinsics.checkNotNullParameter(lanviTecOwner, "this$0");
        ConfigModule configModule = ConfigModule.INSTANCE;
        Intrinsics.stringPlus("LanviTecConfigRequest: complete ", str);
        Objects.requireNonNull(configModule);
        CrossPromoPrefs lanviTecPrefs = lanviTecOwner.prefs;
        // A null result stops here with an exception, before anything is written or reported.
        Intrinsics.checkNotNullExpressionValue(str, "it");
        Objects.requireNonNull(lanviTecPrefs);
        String key = "config_lanvitec";
        SharedPreferences.Editor editor = lanviTecPrefs.preferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putString(key, str);
        // apply writes asynchronously, so the event below may be sent before the value reaches
        // disk.
        editor.apply();
        GdprLinkTracker gdprLinkTracker = lanviTecOwner.gdprLinkTracker;
        Objects.requireNonNull(gdprLinkTracker);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Event.EventBuilder eventBuilder = new Event.EventBuilder("ad_lanvitec_config_loaded".toString(), null, 2);
        String key2 = "time_05s";
        // Formats the span between startTime and the elapsedRealtime reading just taken. The
        // result is stored under time_05s.
        String value = ActivityUtils.formatElapsed(startTime, elapsedRealtime, 3);
        eventBuilder.put(key2, value);
        Event event = eventBuilder.build();
        AdsConfig adsConfig = gdprLinkTracker.adsConfig;
        Event.EventDefaults.deliver((BaseEvent) event, adsConfig);
    }
}
