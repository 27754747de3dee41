/*
 * Creates the service with Robolectric, binds it and sends one Message through a Messenger wrapped
 * around the returned binder, with a replyTo Messenger on the main looper. It then idles the main
 * looper and checks that the service kept that replyTo in its replyMessenger field. Exceptions
 * from sending or idling are swallowed, so only the final assertion decides the test.
 */
package com.jalvetro.dexguard.runtime.detection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RootDetectorServiceTest {
    @Test
    public void boundServiceTakesACheckRequest() {
        RootDetectorService service = Robolectric.buildService(RootDetectorService.class).create().get();
        IBinder binder = service.onBind(null);
        assertNotNull(binder);
        // The target is null, what is 1, arg1 is 7 and arg2 is 0; the message reaches the service
        // only through the Messenger send below.
        Message request = Message.obtain(null, 1, 7, 0);
        request.replyTo = new Messenger(new android.os.Handler(Looper.getMainLooper()));
        try {
            new Messenger(binder).send(request);
            // Runs whatever the send queued on the main looper, so the service's handler has
            // processed the message before the assertion.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        } catch (Exception ignored) {
        }
        // Messenger equality compares the binders the two Messengers wrap, not object identity.
        assertEquals(request.replyTo, service.replyMessenger);
    }
}
