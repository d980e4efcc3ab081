/*
 * Both redemption callbacks funnel into answer, which replaces the kept string before the JS side
 * is notified. A JS read that follows the notice therefore sees that answer.
 */
package org.cocos2dx.javascript.impl;

import android.util.Log;

import com.ss.union.game.sdk.LGAccountManager;
import com.ss.union.game.sdk.redemption.LGRedemptionCodeService;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.SdkController;
import org.json.JSONObject;

import java.util.Map;

/**
 * Redeems codes with the SDK's redemption-code service and keeps the last answer as JSON:
 * {"code":0,"items":{name:count}} when granted, {"code":errorCode,"msg":errorMsg} when refused.
 * The JS side is told the answer is ready with redemptionCodeReady() and reads it through
 * getRedemptionJson.
 */
public class RedemptionCodeImpl {
    private static final String TAG = "JS RedemptionCodeImpl";
    private AppActivity activity;
    /**
     * Null until the first answer arrives, as MailAndRedemptionTest expects; each answer
     * overwrites the last, so two quick redemptions leave only the later result.
     */
    private String redemptionJson;

    public RedemptionCodeImpl(AppActivity activity) {
        this.activity = activity;
    }

    public void QueryRedemptionCode(String code) {
        Log.e(TAG, "兑换码: " + code);
        LGAccountManager.getRedemptionCodeService().redeem(activity, code, new LGRedemptionCodeService.RedeemCallback() {
            @Override
            public void onSuccess(Map<String, Integer> items) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("code", 0);
                    // new JSONObject(items) turns a map such as {金币=100} into {"金币":100}.
                    jsonObject.put("items", new JSONObject(items));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                answer(jsonObject);
            }

            @Override
            public void onFail(int code, String msg) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("code", code);
                    jsonObject.put("msg", msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                answer(jsonObject);
            }
        });
    }

    /**
     * Stores first, then notifies; the empty argument turns into the call redemptionCodeReady()
     * with no arguments, as BridgeTest shows for EvalString.
     */
    private void answer(JSONObject jsonObject) {
        redemptionJson = jsonObject.toString();
        Log.e(TAG, "兑换结果: " + redemptionJson);
        SdkController.controller.EvalString("redemptionCodeReady", "");
    }

    public String GetRedemptionJson() {
        // Gives null if no redemption has answered yet.
        return redemptionJson;
    }
}
