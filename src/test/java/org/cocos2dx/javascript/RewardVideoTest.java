/*
 * Covers the reward-video flow through SdkController: load, show, reward, music restore and
 * reloading. Loads are counted as ohayoo_game_request events in the analytics log.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bytedance.applog.AppLog;
import com.ss.union.game.sdk.ad.LGAdManager;
import com.ss.union.game.sdk.ad.ad_mediation.LGMediationAdService;
import com.ss.union.game.sdk.core.base.account.model.User;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

public class RewardVideoTest extends AppTest {
    /**
     * Shared ad service; setRewardVerified decides whether a shown ad reports the reward as
     * verified.
     */
    private final LGMediationAdService ads = LGAdManager.getMediationAdService();

    private long requests() {
        // Counts ad requests: one per load that actually reached the ad service.
        return logs(AppLog.TAG).stream().filter(e -> e.startsWith("ohayoo_game_request ")).count();
    }

    @Test
    public void verifiedVideoRewardsThenRestoresMusicAndLoadsTheNext() {
        ads.setRewardVerified(true);
        startApp(new User(true, true));
        SdkController.loadRewardVideo();
        ShadowLooper.idleMainLooper();
        SdkController.showRewardVideo();
        waitForJs("videoAdRecoveryMusic()");
        List<String> js = js();
        assertTrue(js.indexOf(JS + "videoAdReward()") < js.indexOf(JS + "videoAdRecoveryMusic()"));
        // Two requests: the explicit load and the automatic load of the next video after the ad
        // closed.
        assertEquals(2, requests());
        assertTrue(logs(AppLog.TAG).stream().anyMatch(e -> e.startsWith("ohayoo_game_send ") && e.contains("946889474")));
    }

    @Test
    public void unverifiedVideoGivesNoReward() throws Exception {
        ads.setRewardVerified(false);
        startApp(new User(true, true));
        SdkController.loadRewardVideo();
        ShadowLooper.idleMainLooper();
        SdkController.showRewardVideo();
        waitForJs("videoAdRecoveryMusic()");
        // Set back to true only after the close, so the earlier answer decides. The 700 ms wait is
        // longer than the 500 ms JS delay.
        ads.setRewardVerified(true);
        Thread.sleep(700);
        assertFalse(js().contains(JS + "videoAdReward()"));
    }

    @Test
    public void showWithNoReadyAdFailsAndLoads() {
        startApp(new User(true, true));
        SdkController.showRewardVideo();
        // Showing with nothing loaded fails at once and starts a load, which is the one request
        // counted.
        waitForJs("videoAdFailReward()");
        assertEquals(1, requests());
    }

    @Test
    public void loadErrorIsSentAndNoSecondLoadRunsMeanwhile() {
        startApp(new User(true, true));
        ads.failNextLoad(40001, "no fill");
        SdkController.loadRewardVideo();
        // The second load, made while the first is pending, must send no request; the load error
        // text goes out in a send event.
        SdkController.loadRewardVideo();
        ShadowLooper.idleMainLooper();
        assertEquals(1, requests());
        assertTrue(logs(AppLog.TAG).stream().anyMatch(e -> e.startsWith("ohayoo_game_send ") && e.contains("no fill")));
    }

    @Test
    public void destroyReleasesTheLoadedAd() {
        ActivityController<AppActivity> app = startApp(new User(true, true));
        SdkController.loadRewardVideo();
        ShadowLooper.idleMainLooper();
        app.destroy();
        // Destroying the activity must destroy exactly the one loaded ad, 946889474.
        assertEquals(List.of("destroyed ad 946889474"), logs("LGMediationAdRewardVideoAd"));
    }
}
