/*
 * Plays a push arriving and then being clicked, without launching the activity. The arrival must
 * be logged with all its fields, and the click must start AppActivity from the application.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;

import com.ss.union.game.sdk.push.LGPushManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

public class PushTest extends AppTest {

    @Test
    public void arrivingPushIsLoggedAndAClickOpensTheApp() {
        // The null image and open URLs appear as the text null in the logged line.
        LGPushManager.getPushService().arrive(1, "Hi", "Come back", null, null, 42);
        LGPushManager.getPushService().click(1, "Hi", "Come back", "{}", Uri.parse("app://home"), 42);
        ShadowLooper.idleMainLooper();
        assertTrue(logs(ohayooAppliaction.TAG).contains(
                "onPushArrive : from = 1--title = Hi--text = Come back--imgUrl = null--openUrl = null --msgId = 42"));
        Application app = RuntimeEnvironment.getApplication();
        // The click has no activity to start from, so the start is read from the application's
        // shadow.
        assertEquals(AppActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
