/*
 * Bridges the Android activity and the game SDKs to the Cocos JS scene, and the JS scene back to
 * native code. init stores this instance in the static controller field and builds the ad, mail,
 * redemption-code and event-log helpers. Most static methods reach those helpers through that
 * field, so init must run before any of them. Native-to-JS calls go the other way through
 * EvalString. EvalString puts a script string on a shared list and later runs it on the GL thread,
 * so SDK callbacks on other threads never touch the JS engine directly.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.util.Log;

import com.ss.union.game.sdk.LGAccountManager;
import com.ss.union.game.sdk.ad.LGAdManager;
import com.ss.union.game.sdk.feedback.callback.LGUserFeedbackCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.javascript.ad.RewardVideoAd;
import org.cocos2dx.javascript.impl.MailImpl;
import org.cocos2dx.javascript.impl.RedemptionCodeImpl;
import org.cocos2dx.javascript.service.SDKClass;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class SdkController extends SDKClass {
    private static final String TAG = "JS SdkController";
    /**
     * Synchronized because EvalString adds to it on the caller's thread while its scheduled tasks
     * read and remove the head on the GL thread.
     */
    private List<String> evalList;
    /**
     * Static, so the value set by initLoginjson is shared by every controller instance and
     * outlives activity recreation.
     */
    private static String loginjson;
    /**
     * The most recently initialized instance; every static method and the callbacks in
     * ohayooAppliaction go through it, and it stays null until init runs.
     */
    public static SdkController controller;
    /**
     * Read and written only through the static controller, so it belongs to the latest controller;
     * it is null until exitCall first sets it.
     */
    String isExit;
    private MailImpl mailImpl;
    private RewardVideoAd rewardVideo;
    private RedemptionCodeImpl redemptionCodeImpl;//兑换码得实体类
    AppActivity appActivity;
    private SdkAppLogContorller applog;

    @Override
    public void init(Context context) {
        super.init(context);
        Log.e(TAG, "init: 初始化完成啦啦");
        // Must be assigned before initSdk, because initSdk starts the login with
        // controller.appActivity and would throw NullPointerException if this field were still
        // null.
        controller = this;
        // The context must be an AppActivity, or this cast throws ClassCastException; everything
        // later that needs an activity or the GL thread uses this field.
        appActivity = (AppActivity) context;
        evalList = Collections.synchronizedList(new ArrayList<String>());
        initSdk();
    }

    protected void initSdk() {
        // isLogin lives on the application class, so it outlasts this object. Every controller,
        // including one for a recreated activity, creates its helpers; once a login has succeeded,
        // a new controller skips only the login call.
        applog = new SdkAppLogContorller();
        rewardVideo = new RewardVideoAd(appActivity);//加载rewardVideo广告
        mailImpl = new MailImpl(appActivity);
        redemptionCodeImpl = new RedemptionCodeImpl(appActivity);
        if (!ohayooAppliaction.isLogin) {
            LGAccountManager.getAccountService().loginNormal(controller.appActivity);
        }
    }

    public static String getLoginjson() {
        return loginjson;
    }

    /**
     * Stores the login data, then after a fixed 5000 ms delay asks the JS GameController to run
     * loginUpload, which can read it back through getLoginjson.
     */
    public static void initLoginjson(String json) {
        loginjson = json;
        // A new Timer thread is made per call, and runOnGLThread hops to the engine thread because
        // evalString must not run on the timer thread; controller must be non-null when the delay
        // ends.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                controller.appActivity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e(TAG, "--------initLoginjson--------");
                        Cocos2dxJavascriptJavaBridge.evalString("cc.find(\"Canvas/GameController\").getComponent(\"GameController\").loginUpload()");
                    }
                });

            }
        }, 5000);

    }

    //exit相关的
    public static String getExitCall() {
        // Returns null until exitCall has been called on some controller.
        return controller.isExit;
    }

    /**
     * Although it is an instance method, it writes to the static controller's field, so calling it
     * on an older instance still updates the current controller.
     */
    public void exitCall(String flag) {
        controller.isExit = flag;
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onRestart() {
        super.onRestart();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The reward-video helper is the only helper released when the activity is destroyed; the
        // others are left for garbage collection.
        rewardVideo.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Queues a call to the named method of the JS SdkController. arg is passed as a single string
     * argument. Passing the "" literal, as the callers in ohayooAppliaction do, gives the
     * no-argument form. Example: ("setOhayooRealNameState", "1") queues
     * ...getSdkController().setOhayooRealNameState("1").
     */
    public void EvalString(final String name, final String arg) {
        if (arg != "") {
            // arg is placed between double quotes without escaping, so it must not contain a
            // double quote or a backslash.
            evalList.add(String.format("cc.find(\"Canvas/GameController\").getComponent(\"wlm_GameController\").getSdkController().%s(\"%s\")", name, arg));
        } else {
            evalList.add(String.format("cc.find(\"Canvas/GameController\").getComponent(\"wlm_GameController\").getSdkController().%s()", name));
        }
        // Each call adds one entry and schedules one task that runs and removes the head entry.
        // The list therefore drains one entry per call, oldest first. Example: two calls 100 ms
        // apart run the first script at about 500 ms and the second at about 600 ms.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                //这里执行一次回调并删除掉
                controller.appActivity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e(TAG, "开始执行代码啦");
                        // Uses the head of the list, not the string this call built, so scripts
                        // stay in arrival order even when several calls overlap.
                        Log.e(TAG, evalList.get(0) + "执行回调开始");
                        Cocos2dxJavascriptJavaBridge.evalString(evalList.get(0));
                        evalList.remove(0);
                    }
                });
            }
        }, 500);
    }

    //事件统计相关
    public static void appLog(String event, String packedFields) {
        Log.e(TAG, event + "深度转换" + packedFields);
        // Fields arrive packed in one string joined by "_". Example: event "ohayoo_game_guide"
        // with packedFields "3_done" calls ohayoo_game_guide(3, "done"). A field containing "_"
        // splits in two. Too few fields throws ArrayIndexOutOfBoundsException, and a non-numeric
        // field where an int is parsed throws NumberFormatException.
        String[] fields = packedFields.split("_");
        // An event name with no matching case is dropped silently after the log line; the fields
        // are still split but never used.
        switch (event) {
            case "ohayoo_game_init":
                controller.applog.ohayoo_game_init(fields[0]);
                break;
            case "ohayoo_game_guide":
                controller.applog.ohayoo_game_guide(Integer.parseInt(fields[0]), fields[1]);
                break;
            case "ohayoo_game_battlemap":
                controller.applog.ohayoo_game_battlemap(Integer.parseInt(fields[0]), Integer.parseInt(fields[1]), fields[2], fields[3]);
                break;
            case "ohayoo_game_mini":
                controller.applog.ohayoo_game_mini(Integer.parseInt(fields[0]), Integer.parseInt(fields[1]), Integer.parseInt(fields[2]));
                break;
            case "ohayoo_game_ad_button_show":
                controller.applog.ohayoo_game_ad_button_show(fields[0], fields[1]);
                break;
            case "ohayoo_game_ad_button_click":
                controller.applog.ohayoo_game_ad_button_click(fields[0], fields[1]);
                break;
            case "ohayoo_game_ad_result":
                controller.applog.ohayoo_game_ad_result(fields[0], fields[1], fields[2]);
                break;
            case "ohayoo_game_request":
                controller.applog.ohayoo_game_request(fields[0], fields[1]);
                break;
            case "ohayoo_game_send":
                controller.applog.ohayoo_game_send(fields[0], fields[1], fields[2]);
                break;
            case "ohayoo_game_show":
                controller.applog.ohayoo_game_show(fields[0], fields[1]);
                break;
            case "ohayoo_game_button_click":
                controller.applog.ohayoo_game_button_click(fields[0], fields[1]);
                break;
            case "ohayoo_game_otherlevelup_gardenslottype":
                controller.applog.ohayoo_game_otherlevelup_gardenslottype(fields[0], fields[1]);
                break;
            case "ohayoo_game_otherlevelup_gardenslotid":
                controller.applog.ohayoo_game_otherlevelup_gardenslotid(fields[0]);
                break;
            case "ohayoo_game_otherlevelup_gardenslotnum":
                controller.applog.ohayoo_game_otherlevelup_gardenslotnum(fields[0]);
                break;
            case "ohayoo_game_otherlevelup_gardenslotcost":
                controller.applog.ohayoo_game_otherlevelup_gardenslotcost(fields[0]);
                break;
            case "ohayoo_game_otherlevelup_gardencatshow":
                controller.applog.ohayoo_game_otherlevelup_gardencatshow(fields[0]);
                break;
            case "ohayoo_game_otherlevelup_gardencatdrop":
                controller.applog.ohayoo_game_otherlevelup_gardencatdrop(fields[0]);
                break;
        }
    }

    //广告相关
    public static void loadRewardVideo() {
        Log.e(TAG, "JS 加载激励视频");
        // Runs on the caller's thread, unlike showRewardVideo, which moves to the GL thread first.
        controller.rewardVideo.loadRewardVideo();

    }

    public static void showRewardVideo() {
        Log.e(TAG, "JS 显示激励视频");

        // Showing is moved onto the GL thread, so it runs after any engine work already queued
        // there.
        controller.appActivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                controller.rewardVideo.ShowRewardVideo();
            }
        });
    }

    //邮件相关
    //收取邮件
    public static void lookMail() {
        // Delegates to MailImpl; any result reaches the game through that helper, since this
        // method returns nothing.
        controller.mailImpl.LookMail();
    }

    public static void getMailJson() {
        controller.mailImpl.GetMailJson();
    }

    //兑换码相关
    public static String getRedemptionJson() {
        // Returns whatever RedemptionCodeImpl currently holds; queryRedemptionCode is the call
        // that starts a lookup for a code.
        return controller.redemptionCodeImpl.GetRedemptionJson();
    }

    public static void queryRedemptionCode(String code) {
        controller.redemptionCodeImpl.QueryRedemptionCode(code);
    }

    //权限相关的
    public static void jumpSetPermission() {
        // Opens the system app-details settings page for this app's own package, where the user
        // can change permissions by hand; nothing reports back when they return.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + controller.appActivity.getPackageName()));
        controller.appActivity.startActivity(intent);
    }

    public static void setblockPersonalizedAds(String state) {
        Log.e(TAG, "setblockPersonalizedAds: " + state);
        // "1" turns personalized ads on by passing false to the block call; any other value,
        // including null, blocks them. Example: "0" calls blockPersonalizedAds(true).
        if ("1".equals(state)) {
            LGAdManager.getMediationAdService().blockPersonalizedAds(false);
        } else {
            LGAdManager.getMediationAdService().blockPersonalizedAds(true);
        }

    }

    //客服反馈接口调用相关
    public static void openFeedbackService() {
        // The callbacks only log the outcome; the game is not told whether the feedback screen
        // opened or whether feedback was sent.
        LGAccountManager.getFeedbackService().openUserFeedback(controller.appActivity, new LGUserFeedbackCallback() {
            /**
             * 打开反馈系统失败
             * @param code
             * @param msg
             */
            @Override
            public void onOpenFail(int code, String msg) {
                Log.e(TAG, "openFeedbackService onOpenFail: 反馈系统打开失败: code=" + code + ",msg=" + msg);
            }

            /**
             * 打开反馈系统成功
             */
            @Override
            public void onOpenSuccess() {
                Log.e(TAG, "openFeedbackService onOpenSuccess: 反馈系统打开成功");
            }

            /**
             * 反馈系统关闭
             * @param feedbackSuccess ⽤户是否有反馈成功的
             */
            @Override
            public void onClose(boolean feedbackSuccess) {
                Log.e(TAG, "openFeedbackService onClose: 反馈系统关闭,⽤户反馈成功：" + feedbackSuccess);
            }
        });
    }


    public static String getChannel() {
        // Always the same literal, whatever the build or device.
        return "jrtt";
    }
}
