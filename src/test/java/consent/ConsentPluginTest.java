/*
 * Runs the consent plugin's Unity entry points in one pass. The Unity handler records every
 * message as name plus body, and deliver waits for the plugin's own scheduler and then the main
 * looper, since messages pass through both before reaching the handler. The region is set to EU
 * first, and later steps read messages by index after those of the earlier steps.
 */
package consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lorrafen.consent2.ui.consent.ConsentActivity;
import com.lorrafen.consent2.unity.ConsentPlugin;
import com.lorrafen.modules.ModulesInitializer;
import com.lorrafen.modules.unity.UnityPlugin;
import com.unity3d.player.UnityPlayerActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import analytics.Analytics;
import analytics.events2.Event;
import analytics.events2.EventInfo;
import analytics.sinks.EventSink;
import app.consent.ConsentStatus2;
import app.consent.dialog.DialogType;
import consent4.ConsentComponent;
import consent4.ConsentFlowController;
import gdpr.Region;
import io.reactivex.Completable;
import kotlin.Unit;
import unity.UnityExecutors;

/**
 * The consent plugin reads and observes the consent, sends events with the consent
 * params, and opens each screen on the current activity.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsentPluginTest {

    /**
     * Synchronized because the handler may be called from the plugin's thread while the test reads
     * the list.
     */
    private final List<String> messages = Collections.synchronizedList(new ArrayList<>());

    private void deliver() {
        // An empty task on UnityExecutors.scheduler completes only after the tasks queued ahead of
        // it, waiting up to 5 s; idling the looper then hands the queued messages to the handler.
        Completable.complete().observeOn(UnityExecutors.scheduler).blockingAwait(5, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void consentIsReadObservedSentAndShown() throws Exception {
        Robolectric.setupContentProvider(ModulesInitializer.class);
        UnityPlugin.UnityInit("{}", (name, data) -> messages.add(name + " " + data));
        ConsentFlowController flow = ConsentComponent.get().getFlow();
        flow.regionStore.setRegion(Region.EU);

        // Consent read, then every change reaches Unity once, however often Unity subscribes.
        assertFalse(ConsentPlugin.HasConsent());
        ConsentPlugin.SubscribeOnConsentChanges();
        // A second subscribe must not add a second observer, so each change appears once below.
        ConsentPlugin.SubscribeOnConsentChanges();
        deliver();
        flow.gdprHelper.setState(ConsentStatus2.ACCEPTED);
        deliver();
        assertTrue(ConsentPlugin.HasConsent());
        // The first message is the current state sent on subscribing, false, and the second is the
        // change to accepted.
        assertEquals(List.of("EConsent {\"consent\":false}", "EConsent {\"consent\":true}"), messages);

        // The privacy settings' support request reaches Unity.
        ConsentPlugin.ConsentInit();
        // After ConsentInit, one emission on the consent subject appears as EContactSupport with
        // an empty body, the third message.
        ConsentComponent.get().getConsentSubject().onNext(Unit.INSTANCE);
        deliver();
        assertEquals("EContactSupport {}", messages.get(2));

        // The event carries the consent properties.
        List<Event> sent = Collections.synchronizedList(new ArrayList<>());
        // A sink that only records events, so the test sees exactly what Analytics hands to it.
        EventSink sink = new EventSink("firebase") {
            @Override
            public void trackEvent(Event event, EventInfo eventInfo) {
                sent.add(event);
            }
        };
        sink.getGivenObserver().onComplete();
        Analytics.INSTANCE.addSink(sink);
        ConsentPlugin.SendEventWithConsentParams("level_won");
        // The event reaches the sink off the test thread, so it is polled for up to 5 s in 100 ms
        // steps.
        for (int i = 0; i < 50 && sent.isEmpty(); i++) Thread.sleep(100);
        assertEquals("level_won", sent.get(0).getName());
        // consent_gdpr_state reflects the ACCEPTED state set above, and applies is 1 with the EU
        // region.
        assertEquals("accepted", sent.get(0).getData().getString("consent_gdpr_state"));
        assertEquals(1, sent.get(0).getData().getInt("applies"));

        // Each screen opens on the current activity.
        UnityPlayerActivity player = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        ConsentPlugin.ShowPrivacyPolicy();
        ConsentPlugin.ShowPrivacySettings();
        ConsentPlugin.ShowTerms();
        // Robolectric hands back the started activities last first.
        for (DialogType type : List.of(DialogType.TERMS, DialogType.PRIVACY_SETTINGS, DialogType.PRIVACY_POLICY)) {
            Intent started = shadowOf(player).getNextStartedActivity();
            assertEquals(ConsentActivity.class.getName(), started.getComponent().getClassName());
            // The DialogType travels as a serializable extra under KEY_DIALOG_TYPE, the extra
            // ConsentActivity reads to pick its screen.
            assertEquals(type, started.getSerializableExtra("KEY_DIALOG_TYPE"));
        }
    }
}
