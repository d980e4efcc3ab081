package org.cocos2dx.javascript;

import static org.junit.Assert.fail;

import com.ss.union.game.sdk.LGAccountManager;
import com.ss.union.game.sdk.core.base.account.model.User;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

/** Starts the app as Android does (the manifest's Application, then AppActivity) and reads what reaches the JS bridge. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static final String JS = "cc.find(\"Canvas/GameController\").getComponent(\"wlm_GameController\").getSdkController().";

    /** Launches AppActivity with this user signing in, and waits until the user's real-name state reached JS. */
    static ActivityController<AppActivity> startApp(User user) {
        ShadowLog.clear();
        ohayooAppliaction.isLogin = false;
        LGAccountManager.getAccountService().user = user;
        ActivityController<AppActivity> app = Robolectric.buildActivity(AppActivity.class).setup();
        waitForJs("setOhayooRealNameState(\"" + (user.is_identify_validated ? 1 : 0) + "\")");
        return app;
    }

    static List<String> js() {
        return logs(Cocos2dxJavascriptJavaBridge.TAG);
    }

    static void waitForJs(String call) {
        waitFor(() -> js().contains(JS + call));
    }

    static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /** Runs the main looper until the condition holds; the engine's GL thread and EvalString's timers run on their own. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
