/*
 * Checks that no vendor list file is written while a user outside the EU has made no consent
 * choice, and that one appears after consent is set to accepted. The app server must be started
 * and the modules content provider set up before the consent flow is fetched from its component.
 */
package consent;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorrafen.ads.unity.AdsSession;
import com.lorrafen.modules.ModulesInitializer;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.consent.ConsentStatus2;
import consent4.ConsentComponent;
import consent4.ConsentFlowController;
import gdpr.Region;
import servers.AppServer;
import servers.ConsentServer;

/** The vendor list is fetched once a choice makes it needed. */
@RunWith(RobolectricTestRunner.class)
public class VendorListTest {

    @Test
    public void leavingUnknownConsentOutsideTheEuFetchesTheVendorList() throws Exception {
        AdsSession.online(RuntimeEnvironment.getApplication());
        ConsentServer.region = 0;
        AppServer.start();
        Robolectric.setupContentProvider(ModulesInitializer.class);
        ConsentFlowController flow = ConsentComponent.get().getFlow();
        // A user outside the EU who hasn't chosen yet needs no vendor list.
        flow.regionStore.setRegion(Region.OTHER);
        File list = new File(RuntimeEnvironment.getApplication().getFilesDir(), "vendor_list.json");
        // Running queued main-looper work and then waiting half a second gives any fetch triggered
        // by the region change time to write the file, so the absence check means something.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(500);
        assertFalse(list.exists());
        flow.gdprHelper.setState(ConsentStatus2.ACCEPTED);
        // Polls up to 100 times at 50 ms, about five seconds, idling the main looper each round so
        // posted work can run.
        for (int i = 0; i < 100 && !list.exists(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(list.exists());
    }
}
