package analytics;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.lorrafen.abtest.unity.AbTestPlugin;
import com.lorrafen.modules.ModulesInitializer;
import com.unity3d.player.UnityPlayerActivity;
import com.lorrafen.ads.unity.AdsSession;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import analytics.events2.Event;
import servers.AppServer;

@RunWith(RobolectricTestRunner.class)
public class EtsEventsTest {

    @Test
    public void sentEventIsStoredAndReachesTheEventsServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AdsSession.online(app);
        // Android grants the install-time permissions; Unity's Adjust plugin starts Adjust, whose activity state the ETS events carry.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.4";
        Adjust.onCreate(new AdjustConfig(app, "abcdefghijkl", AdjustConfig.ENVIRONMENT_SANDBOX));
        AppServer.start();
        Robolectric.setupContentProvider(ModulesInitializer.class);
        AbTestPlugin.AbTestInit();
        Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        // The served config turns the ETS tracker on, which opens its database.
        File database = app.getDatabasePath("easy_analytics_ets.db");
        await(database::exists);

        Event.EventDefaults.Builder("level_won").param("level", 3).build().send(Analytics.INSTANCE);

        await(() -> AppServer.events.stream().anyMatch(body -> body.contains("\"tname\":\"level_won\"")));
        String batch = AppServer.events.stream().filter(body -> body.contains("level_won")).findFirst().get();
        assertTrue(batch, batch.matches("\\[(\\{.*\\},)?\\{\"tname\":\"level_won\",\"ttime\":\\d+,\"payload\":\\{.*\"level\":3.*\\}\\}(,\\{.*\\})?]"));
        // Events carry the app's version name as app_version.
        assertTrue(batch, batch.contains("\"app_version\":\"1.4\""));
        // The event was stored in the ETS database before it was sent: it took a row id there.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(database.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor seq = db.rawQuery("SELECT seq FROM sqlite_sequence WHERE name = 'events'", null)) {
            assertTrue(seq.moveToFirst() && seq.getLong(0) >= 1);
        }
        // The served config's A/B test event for group wood is sent too.
        await(() -> AppServer.events.stream().anyMatch(body -> body.contains("\"tname\":\"ab_board_theme\"")));
    }

    /** Waits up to a minute: the served config sends a batch at most every 30 s. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertTrue(condition.getAsBoolean());
    }
}
