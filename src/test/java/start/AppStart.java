package start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.lorrafen.modules.ModulesInitializer;
import com.lorrafen.modules.MultiProcessApplication;

import ac.MessagingComponent;
import dc.AnalyticsIds;
import hc.AppComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Starts the app under Robolectric, its Android host: the manifest's application and provider are
 * created, then the launcher activity is started. Prints what happens. Run it as the README says.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        System.out.println("main process: " + MultiProcessApplication.Companion.checkMainProcess(app));
        // Android creates the manifest's provider too; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(ModulesInitializer.class);
        System.out.println("core modules: " + AppComponent.get() + ", " + AnalyticsIds.get() + ", "
                + MessagingComponent.Companion.getInstance());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("launcher: " + launch.getComponent().getClassName());
        Class<? extends Activity> launcher;
        try {
            launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("launcher is not in the build yet: see the README");
            return;
        }
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("started: " + activity.getClass().getName());
        for (Intent next; (next = Shadows.shadowOf(activity).getNextStartedActivity()) != null; ) {
            System.out.println("then starts: " + next.getComponent().getClassName());
        }
    }
}
