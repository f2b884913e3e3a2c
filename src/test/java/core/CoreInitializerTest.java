package core;

import static org.junit.Assert.assertSame;

import android.app.Application;

import com.lorrafen.modules.ModulesInitializer;

import ac.MessagingComponent;
import dc.AnalyticsIds;
import hc.AppComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CoreInitializerTest {

    @Test
    public void mainProcessCreatesTheCoreOnce() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(ModulesInitializer.class);
        AppComponent component = AppComponent.get();
        AnalyticsIds ids = AnalyticsIds.get();
        MessagingComponent messaging = MessagingComponent.Companion.getInstance();
        CoreInitializer.initialize(app);
        assertSame(component, AppComponent.get());
        assertSame(ids, AnalyticsIds.get());
        assertSame(messaging, MessagingComponent.Companion.getInstance());
    }
}
