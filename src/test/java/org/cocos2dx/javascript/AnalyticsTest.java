/*
 * Checks what SdkController.appLog sends to the analytics log. Each value is split on underscores
 * into named, typed fields of its event, and events outside the handled set produce nothing.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;

import com.bytedance.applog.AppLog;
import com.ss.union.game.sdk.core.base.account.model.User;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

public class AnalyticsTest extends AppTest {

    @Test
    public void appLogSplitsFieldsIntoTheEventAndDropsUnlistedEvents() {
        startApp(new User(true, true));
        // "3_1_chapter2_pve" splits into mapid 3 and battleresult 1 as numbers, plus mapchapter
        // "chapter2" and gameType "pve" as strings.
        SdkController.appLog("ohayoo_game_battlemap", "3_1_chapter2_pve");
        // The level-up event has no entry in the expected list, so it must not be sent at all.
        SdkController.appLog("ohayoo_game_levelup", "1_2");
        SdkController.appLog("ohayoo_game_ad_button_show", "shop_icon");
        SdkController.appLog("ohayoo_game_ad_button_click", "sign_button");
        // The show event takes ad_position and ad_position_type from the last button click (sign,
        // button), not from its own value, and takes rit_id from the part after the underscore.
        SdkController.appLog("ohayoo_game_show", "激励视频_946889474");
        assertEquals(List.of(
                "ohayoo_game_battlemap {\"mapid\":3,\"battleresult\":1,\"mapchapter\":\"chapter2\",\"gameType\":\"pve\"}",
                "ohayoo_game_ad_button_show {\"ad_position\":\"shop\",\"ad_position_type\":\"icon\"}",
                "ohayoo_game_ad_button_click {\"ad_position\":\"sign\",\"ad_position_type\":\"button\"}",
                "ohayoo_game_show {\"ad_type\":\"激励视频\",\"ad_position\":\"sign\",\"ad_position_type\":\"button\","
                        + "\"rit_id\":\"946889474\",\"rit_scene\":\"0\",\"rit_scene_describe\":\"ad_position\"}"),
                logs(AppLog.TAG));
    }

    @Test
    public void aRecreatedActivityAfterLoginStillLogsAdsAndCodes() {
        // recreate() builds a second activity, so the calls below must work after the rebuild.
        startApp(new User(true, true)).recreate();
        SdkController.appLog("ohayoo_game_init", "home");
        SdkController.loadRewardVideo();
        SdkController.queryRedemptionCode("");
        ShadowLooper.idleMainLooper();
        // An empty code is refused with 1001.
        assertEquals("{\"code\":1001,\"msg\":\"empty code\"}", SdkController.getRedemptionJson());
        // Only the first two events are compared: the init event, then the request sent by the
        // reward-video load.
        assertEquals(List.of("ohayoo_game_init {\"initname\":\"home\"}", "ohayoo_game_request {\"ad_type\":\"激励视频\",\"rit_id\":\"946889474\"}"),
                logs(AppLog.TAG).subList(0, 2));
    }
}
