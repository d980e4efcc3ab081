/*
 * Feeds login, bind, switch, real-name and anti-addiction events into the app and checks when
 * startGame reaches JS. Tests that count startGame pause first, so a late duplicate call would be
 * caught.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ss.union.game.sdk.LGAccountManager;
import com.ss.union.game.sdk.account.LGAccountService;
import com.ss.union.game.sdk.core.LGSDKDevKit;
import com.ss.union.game.sdk.core.base.account.model.User;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

public class LoginTest extends AppTest {
    /**
     * One shared instance: setting user or calling report changes what the app's global login
     * callback receives.
     */
    private final LGAccountService accounts = LGAccountManager.getAccountService();

    @Test
    public void onlyValidatedAdultsStartTheGameAndLoginPollsUnreadMessages() throws Exception {
        // Each of these users lacks one of the two flags, so startGame must never be sent; the app
        // still logs each signed-in user's text.
        for (User user : new User[]{new User(true, false), new User(false, true)}) {
            startApp(user);
            Thread.sleep(1000);
            assertFalse(js().contains(JS + "startGame()"));
            assertTrue(logs(ohayooAppliaction.TAG).contains(user.toString()));
        }
        // Three minutes of looper time lets the app's unread-message polling run at least once; no
        // mail is queued, so the count is 0.
        ShadowLooper.idleMainLooper(180, TimeUnit.SECONDS);
        assertTrue(logs(ohayooAppliaction.TAG).contains("polling unReadMessageCount success: 0"));
    }

    @Test
    public void bindOrSwitchOfAValidatedAdultStartsTheGameOnce() throws Exception {
        startApp(new User(true, false));
        accounts.user = new User(true, true);
        // Bind (2) and switch (3) both sign in the same validated adult, yet startGame must be
        // sent only once.
        accounts.report(2);
        accounts.report(3);
        waitForJs("startGame()");
        Thread.sleep(1000);
        assertEquals(1, Collections.frequency(js(), JS + "startGame()"));
    }

    @Test
    public void failedLoginToastsAndLogsInAgain() {
        startApp(new User(true, true));
        // The failure answers the report(1) login. The app must toast and log in again, and the
        // test waits for the third success message, counting those from start-up.
        accounts.failNextLogin(-1, "network");
        accounts.report(1);
        waitFor(() -> logs(ohayooAppliaction.TAG).stream().filter(m -> m.startsWith("登录成功")).count() == 3);
        assertTrue(logs(ohayooAppliaction.TAG).stream().anyMatch(m -> m.startsWith("登录失败 login onFail:-1,error Msg: network")));
        assertEquals("登录失败 请登录游戏后再游玩", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void realNameSuccessStartsTheGameOnce() throws Exception {
        startApp(new User(false, false));
        // The first completion (true, false) must not start the game; the second (true, true)
        // must, and only once.
        LGSDKDevKit.getRealNameManager().completeRealName(true, false);
        LGSDKDevKit.getRealNameManager().completeRealName(true, true);
        waitForJs("startGame()");
        Thread.sleep(1000);
        assertEquals(1, Collections.frequency(js(), JS + "startGame()"));
    }

    @Test
    public void antiAddictionAsksJsToShowTheRealNameExit() {
        startApp(new User(true, true));
        LGSDKDevKit.getRealNameManager().triggerAntiAddiction(true, 1, "time is up");
        waitForJs("showRealNameExit()");
    }

    @Test
    public void antiAddictionBeforeTheControllerIsOnlyLogged() throws Exception {
        // With no controller the event is only logged. The 700 ms wait is longer than EvalString's
        // 500 ms delay, so any queued JS call would have shown up.
        SdkController.controller = null;
        LGSDKDevKit.getRealNameManager().triggerAntiAddiction(false, 2, "curfew");
        ShadowLooper.idleMainLooper();
        assertTrue(logs(ohayooAppliaction.TAG).contains("onTriggerAntiAddiction()：exit: false | errno : 2 | errorMsg: curfew"));
        Thread.sleep(700);
        assertTrue(js().isEmpty());
    }
}
