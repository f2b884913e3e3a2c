/*
 * Boots the app as Android would and prints each step: the servers start, the application and its
 * main-process check are reported, the provider is created and the core modules printed. The
 * launcher activity from the package's launch intent is then built. If it shows consent, each page
 * is accepted by clicking, and every activity it then starts is printed.
 */
package start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.lorrafen.modules.ModulesInitializer;
import com.lorrafen.modules.MultiProcessApplication;
import com.lorrafen.dominoes.game.R;

import ac.MessagingComponent;
import dc.AnalyticsIds;
import hc.AppComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;

import servers.AppServer;

/**
 * Starts the app under Robolectric, its Android host: the manifest's application and provider are
 * created, then the launcher activity is started. Prints what happens. Run it as the README says.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        AppServer.start();
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        System.out.println("main process: " + MultiProcessApplication.Companion.checkMainProcess(app));
        // Android creates the manifest's provider too; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(ModulesInitializer.class);
        System.out.println("core modules: " + AppComponent.get() + ", " + AnalyticsIds.get() + ", "
                + MessagingComponent.Companion.getInstance());
        // getLaunchIntentForPackage gives null when no launcher activity is declared, and the next
        // line would then throw.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("launcher: " + launch.getComponent().getClassName());
        Class<? extends Activity> launcher;
        try {
            // Looked up by name, so the run ends early with a note instead of failing when the
            // launcher class is not compiled in.
            launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("launcher is not in the build yet: see the README");
            return;
        }
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("started: " + activity.getClass().getName());
        // When consent is needed the splash shows the consent request: accept it as a user would.
        for (int i = 0; i < 50 && activity.findViewById(R.id.positiveAction) == null; i++) {
            idle();
        }
        // Clicks until the button is gone or the activity finishes, idling after each click, so
        // two pages take two clicks.
        for (View accept; (accept = activity.findViewById(R.id.positiveAction)) != null && !activity.isFinishing(); idle()) {
            System.out.println("shows consent, accepted: " + ((android.widget.TextView) accept).getText());
            accept.performClick();
        }
        for (int i = 0; i < 50 && !activity.isFinishing(); i++) {
            idle();
        }
        for (Intent next; (next = Shadows.shadowOf(activity).getNextStartedActivity()) != null; ) {
            System.out.println("then starts: " + next.getComponent().getClassName());
        }
    }

    /**
     * One waiting step: 1 s of main-looper time, then 50 ms of real time for other threads.
     */
    private static void idle() throws InterruptedException {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Thread.sleep(50);
    }
}
