/*
 * Checks that a token passed to FcmMessagingService's onNewToken is stored and can be read back
 * through the app's MessagingComponent.
 */
package com.lorrafen.fcm;

import static org.junit.Assert.assertEquals;

import ac.MessagingComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FcmMessagingServiceTest {

    @Test
    public void newTokenIsStoredInTheMessagingComponent() {
        // The service is built but not started, and onNewToken is called on it directly.
        Robolectric.buildService(FcmMessagingService.class).get().onNewToken("token-1");
        assertEquals("token-1", MessagingComponent.Companion.get(RuntimeEnvironment.getApplication()).getMessaging().getToken().get());
    }
}
