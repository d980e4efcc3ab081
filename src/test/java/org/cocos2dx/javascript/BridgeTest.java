/*
 * Exercises static SdkController entry points that JS calls. The results are read from the JS
 * bridge log, other log tags and started intents.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;

import com.ss.union.game.sdk.LGAccountManager;
import com.ss.union.game.sdk.core.base.account.model.User;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

public class BridgeTest extends AppTest {

    @Test
    public void evalStringRunsCallsInOrderAfterHalfASecond() {
        startApp(new User(true, true));
        long start = System.currentTimeMillis();
        // "a" becomes first("a") and "" becomes second() with no arguments. Both must arrive in
        // call order, and no sooner than 500 ms after the first call.
        SdkController.controller.EvalString("first", "a");
        SdkController.controller.EvalString("second", "");
        waitForJs("second()");
        assertTrue(System.currentTimeMillis() - start >= 500);
        List<String> js = js();
        assertEquals(JS + "second()", js.get(js.size() - 1));
        assertEquals(JS + "first(\"a\")", js.get(js.size() - 2));
    }

    @Test
    public void loginJsonIsKeptAndUploadedAfterFiveSeconds() {
        startApp(new User(true, true));
        long start = System.currentTimeMillis();
        // The JSON is kept at once. The upload call goes to GameController rather than
        // wlm_GameController and is expected only after at least five seconds.
        SdkController.initLoginjson("{\"uid\":7}");
        assertEquals("{\"uid\":7}", SdkController.getLoginjson());
        waitFor(() -> js().contains("cc.find(\"Canvas/GameController\").getComponent(\"GameController\").loginUpload()"));
        assertTrue(System.currentTimeMillis() - start >= 5000);
    }

    @Test
    public void exitFlagAndChannelAreReturned() {
        startApp(new User(true, true));
        SdkController.controller.exitCall("1");
        assertEquals("1", SdkController.getExitCall());
        // The channel is expected to be "jrtt" whatever the exit flag.
        assertEquals("jrtt", SdkController.getChannel());
    }

    @Test
    public void permissionSettingsOpenForThisPackage() {
        AppActivity activity = startApp(new User(true, true)).get();
        SdkController.jumpSetPermission();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        // The data URI is "package:" plus the application id, which opens this app's details
        // screen in settings.
        assertEquals("package:com.zenrador.wlmdjzsh.android", intent.getDataString());
    }

    @Test
    public void onlyOneAllowsPersonalizedAds() {
        // Runs without startApp, so no controller is needed. Only "1" allows personalized ads: "1"
        // logs blocked false, while null logs blocked true.
        SdkController.setblockPersonalizedAds("1");
        SdkController.setblockPersonalizedAds(null);
        assertEquals(List.of("personalizedAdsBlocked = false", "personalizedAdsBlocked = true"), logs("LGMediationAdService"));
    }

    @Test
    public void feedbackScreenOpensAndCloses() {
        startApp(new User(true, true));
        SdkController.openFeedbackService();
        ShadowLooper.idleMainLooper();
        // close(true) reports that the user sent feedback. Both the open and the close callback
        // must be logged by the controller.
        LGAccountManager.getFeedbackService().close(true);
        ShadowLooper.idleMainLooper();
        assertTrue(logs("JS SdkController").containsAll(List.of("openFeedbackService onOpenSuccess: 反馈系统打开成功",
                "openFeedbackService onClose: 反馈系统关闭,⽤户反馈成功：true")));
    }
}
