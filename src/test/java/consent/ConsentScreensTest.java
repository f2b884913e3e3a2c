/*
 * Opens ConsentActivity directly with each DialogType extra. It checks which fragment fills the
 * container and how the screens' buttons change the stored consent. setUp starts the local
 * AppServer before the core, then keeps the ConsentFlowController whose region store, consent
 * handler and GDPR helper the checks read. open first closes any earlier screen through leave,
 * builds the new one and idles the looper before current reads the fragment in R.id.container.
 */
package consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.lorrafen.consent2.ui.adpreferences.purposes.PurposesFragment;
import com.lorrafen.consent2.ui.browser.BrowserFragment;
import com.lorrafen.consent2.ui.consent.ConsentActivity;
import com.lorrafen.consent2.ui.consentrequest.ConsentRequestFragment;
import com.lorrafen.consent2.ui.privacysettings.PrivacySettingsFragment;
import com.lorrafen.modules.ModulesInitializer;
import com.unity3d.player.R;
import com.lorrafen.ads.unity.AdsSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.Map;

import app.consent.ConsentStatus2;
import app.consent.dialog.DialogType;
import app.consent.easy.EasyConsentState;
import consent4.ConsentComponent;
import consent4.ConsentFlowController;
import gdpr.Region;
import servers.AppServer;

/**
 * Each consent screen opens from ConsentActivity with its DialogType, and its buttons
 * change the stored consent.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsentScreensTest {

    private ConsentFlowController flow;
    /**
     * The one screen currently open; leave resets it, so neither open nor the after hook finishes
     * it twice.
     */
    private ActivityController<ConsentActivity> shown;

    @Before
    public void setUp() throws Exception {
        AppServer.start();
        Robolectric.setupContentProvider(ModulesInitializer.class);
        flow = ConsentComponent.get().getFlow();
    }

    /** Leaves the screen shown, as Android does when another activity comes up. */
    @After
    public void leave() {
        // Takes the screen through pause, stop and destroy; null means none is open.
        if (shown != null) shown.pause().stop().destroy();
        shown = null;
    }

    private ConsentActivity open(DialogType type) {
        leave();
        // The DialogType extra decides which fragment the activity shows first.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConsentActivity.class).putExtra("KEY_DIALOG_TYPE", type);
        shown = Robolectric.buildActivity(ConsentActivity.class, intent).setup();
        // Idling lets posted work run, so the container holds its fragment before the check.
        shadowOf(Looper.getMainLooper()).idle();
        return shown.get();
    }

    private Fragment current(ConsentActivity activity) {
        // Null if nothing has been added to the container yet.
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void updateOpensTheConsentRequestAndItsAdPreferencesStoreTheChoice() throws Exception {
        // The device is online for the vendor list the ad preferences load.
        AdsSession.online(RuntimeEnvironment.getApplication());
        // The region is set before advance, so the flow moves on under EU rules.
        flow.regionStore.setRegion(Region.EU);
        flow.advance();
        ConsentActivity activity = open(DialogType.UPDATE);
        assertTrue(current(activity) instanceof ConsentRequestFragment);
        // Accepting leaves the activity open on the request, so its ads page's see-more button can
        // be clicked next.
        activity.findViewById(R.id.positiveAction).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(EasyConsentState.ACCEPTED, flow.userConsentHandler.getState());
        // The ads page's "see more" opens the ad preferences; saved as they open (no purpose chosen,
        // legitimate interests on), the ads consent is partial.
        activity.findViewById(R.id.messageAction).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(current(activity) instanceof PurposesFragment);
        View save = activity.findViewById(R.id.saveAndExit);
        // The save button stays disabled until the vendor list has loaded; up to 100 rounds of 50
        // ms, about 5 s.
        for (int i = 0; i < 100 && !save.isEnabled(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        save.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The GDPR helper stores PARTIAL rather than ACCEPTED, and saving finishes the whole
        // activity.
        assertEquals(ConsentStatus2.PARTIAL, flow.gdprHelper.getState());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void privacySettingsTermsAndPolicyOpenTheirScreens() {
        ConsentActivity settings = open(DialogType.PRIVACY_SETTINGS);
        assertTrue(current(settings) instanceof PrivacySettingsFragment);
        // A missing image on the settings page leaves the page open, with no error dialog.
        WebView web = settings.findViewById(com.smaato.sdk.R.id.webView);
        // A request that is not for the main frame, such as this image, so its failure concerns
        // only one resource of the page.
        WebResourceRequest image = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("https://consent.example/favicon.ico"); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
        // A 404 for that image is passed straight to the client's HTTP error hook.
        shadowOf(web).getWebViewClient().onReceivedHttpError(web, image, new WebResourceResponse("image/png", "utf-8", 404, "Not Found", null, null));
        shadowOf(Looper.getMainLooper()).idle();
        // No dialog has been shown at all, so the error left the page as it was.
        assertNull(ShadowDialog.getLatestDialog());
        // Terms and privacy policy both open the browser fragment, and open closes the settings
        // screen first.
        assertTrue(current(open(DialogType.TERMS)) instanceof BrowserFragment);
        assertTrue(current(open(DialogType.PRIVACY_POLICY)) instanceof BrowserFragment);
    }
}
