/*
 * Application class that wires up the game SDK at process start and decides when the JS game may
 * start. onCreate registers the real-name and anti-addiction global callbacks, then initializes
 * the SDK core, then push. On init success, it registers the global login callback and starts a
 * login if an activity controller already exists. Otherwise SdkController.initSdk starts it.
 * Login, bind, real-name and anti-addiction results are turned into JS calls through
 * SdkController.controller.EvalString. The static isLogin flag makes sure startGame is queued at
 * most once per process, whichever callback validates an adult user first.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.util.Log;
import android.widget.Toast;

import com.bytedance.applog.AppLog;
import com.ss.union.game.sdk.LGAccountManager;
import com.ss.union.game.sdk.account.callback.IQueryAccountInfoCallback;
import com.ss.union.game.sdk.account.callback.LGGlobalLoginCallback;
import com.ss.union.game.sdk.common.result.LGSDKResult;
import com.ss.union.game.sdk.core.LGSDKCore;
import com.ss.union.game.sdk.core.LGSDKDevKit;
import com.ss.union.game.sdk.core.antiAddiction.bean.LGAntiAddictionGlobalResult;
import com.ss.union.game.sdk.core.antiAddiction.callback.LGAntiAddictionGlobalCallback;
import com.ss.union.game.sdk.core.base.account.model.User;
import com.ss.union.game.sdk.core.init.callback.LGSdkInitCallback;
import com.ss.union.game.sdk.core.realName.callback.LGRealNameCallback;
import com.ss.union.game.sdk.customerSystem.callback.FindUnReadMessageCountCallback;
import com.ss.union.game.sdk.push.LGPushManager;
import com.ss.union.game.sdk.push.callback.OnNotificationClickListener;
import com.ss.union.game.sdk.push.callback.OnPushMessageArriveListener;

public class ohayooAppliaction extends MultiDexApplication {
    public static final String TAG = "JS ohayooAppliaction";
    private ExitCallback exitCallback;
    private static final int DELAY_EXIT_ACTIVITY_TIME = 1000;
    /**
     * Set true only just before startGame is queued and never cleared here. Later successful
     * logins or real-name results therefore do not start the game again, and new controllers skip
     * their login call.
     */
    public static boolean isLogin =false;
    @Override
    public void onCreate() {
        super.onCreate();
        MultiDex.install(this);
        //先设置全局回调 在SDK初始化
        LGSDKDevKit.getRealNameManager().setAntiAddictionGlobalCallback(new LGAntiAddictionGlobalCallback() {
            @Override
            public void onTriggerAntiAddiction(LGAntiAddictionGlobalResult result) {
                Log.d(TAG, "onTriggerAntiAddiction()：exit: " + result.autoPopup + " | errno : " + result.getErrNo() + " | errorMsg: " + result.getErrMsg());
                if (SdkController.controller != null) {
                    // Anti-addiction triggers arriving before any activity controller exists are
                    // logged and otherwise lost.
                    SdkController.controller.EvalString("showRealNameExit", "");
                }
            }
        });

        LGSDKDevKit.getRealNameManager().setGlobalRealNameAuthCallback(new LGRealNameCallback() {
            @Override
            public void onSuccess(boolean isRealNameValid, boolean isAdult) {
                Log.d(TAG, "实名制全局回调 onSuccess isRealNameValid : " + isRealNameValid + "--isAdult = " + isAdult);

                // Like the login callback below, starts the game only for a validated adult.
                if (SdkController.controller != null && !isLogin && isRealNameValid && isAdult) {
                    isLogin = true;
                    SdkController.controller.EvalString("startGame", "");
                }

            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                Log.d(TAG, "实名制全局回调 onFail errorCode : " + errorCode + "--errorMsg = " + errorMsg);
            }
        });

        LGSDKCore.init(this, new LGSdkInitCallback() {
            @Override
            public void onInitSuccess(String name, String version, String appID, String channel) {
                Log.e(TAG, "sdk初始化完成");
                Log.d(TAG, "onSdkInitSuccess" + AppLog.getDid());
                //调用登录
                initLGAccountSDK();
                // Covers the case where the activity was created before SDK init finished; if the
                // controller does not exist yet, SdkController.initSdk makes this login call
                // instead.
                if (SdkController.controller != null && !isLogin) {
                    LGAccountManager.getAccountService().loginNormal(SdkController.controller.appActivity);
                }

            }

            @Override
            public void onInitFailed(int errCode, String errMsg) {
                // init failed
                Log.e(TAG, "sdk init failed, code = " + errCode + " message = " + errMsg);
            }
        });
        initLGPushSDK();
    }

    private void initLGAccountSDK() {
        LGAccountManager.getAccountService().setGlobalLoginCallback(new LGGlobalLoginCallback() {
            @Override
            public void onSuccess(User user, int from) {
                // from is 1, 2 or 3 for login, bind and switch, as the log text for each case
                // shows. Each case queues startGame under the same condition: a controller exists,
                // the game has not started, and the user is identity-validated and adult.
                switch (from) {
                    case 1:
                        Log.e(TAG, "登录成功 login success\n" + user + "--apiLoginType = " + from);
                        pollingCustomerSystemRedNumberSample();
                        //鉴权成功后进入游戏
                        if (SdkController.controller != null && !isLogin&&user.is_identify_validated&&user.is_adult) {
                            isLogin = true;
                            SdkController.controller.EvalString("startGame", "");
                        }

                        break;
                    case 2:
                        Log.e(TAG, "帐号绑定成功 bind success\n" + user + "--apiLoginType = " + from);
                        if (SdkController.controller != null && !isLogin&&user.is_identify_validated&&user.is_adult) {
                            isLogin = true;
                            SdkController.controller.EvalString("startGame", "");
                        }
                        break;

                    case 3:
                        Log.e(TAG, "切换帐号成功 switch success\n" + user + "--apiLoginType = " + from);
                        if (SdkController.controller != null && !isLogin&&user.is_identify_validated&&user.is_adult) {
                            isLogin = true;
                            SdkController.controller.EvalString("startGame", "");
                        }
                        break;

                    default:
                }

                // Runs for every successful result, including values outside 1 to 3. The account
                // info is only logged.
                LGAccountManager.getAccountService().queryAccountInfo(new IQueryAccountInfoCallback() {
                    @Override
                    public void onQuerySuccess(String accountInfo) {
                        Log.e(TAG, accountInfo);
                    }

                    @Override
                    public void onFail(int code, String msg) {

                        Log.e(TAG, "QUERY_ACCOUNT_INFO : " + "--code = " + code + "---message = " + msg);


                    }
                });
                // Also runs after every success, so the JS side gets the device's real-name state
                // whether or not startGame was queued.
                checkDeviceRealName();

            }

            @Override
            public void onFail(LGSDKResult result, int from) {
                switch (from) {
                    case 1:
                        Log.e(TAG, "登录失败 login onFail:" + result.getCode() + ",error Msg: " + result.getMsg() + "--apiLoginType = " + from);
                        Toast.makeText(ohayooAppliaction.this, "登录失败 请登录游戏后再游玩", Toast.LENGTH_SHORT).show();
                        // Each failure shows a toast and starts loginNormal again, so the login
                        // prompt repeats until a login succeeds. Unlike the success path, this
                        // assumes SdkController.controller is already set.
                        LGAccountManager.getAccountService().loginNormal(SdkController.controller.appActivity);
                        break;
                    case 2:
                        Log.e(TAG, "帐号绑定失败 bind onFail:" + result.getCode() + ",error Msg: " + result.getMsg() + "--apiLoginType = " + from);
                        Toast.makeText(ohayooAppliaction.this, "帐号绑定失败 请登录游戏后再游玩", Toast.LENGTH_SHORT).show();
                        LGAccountManager.getAccountService().loginNormal(SdkController.controller.appActivity);
                        break;
                    case 3:
                        Log.e(TAG, "切换帐号失败 switch onFail:" + result.getCode() + ",error Msg: " + result.getMsg() + "--apiLoginType = " + from);
                        Toast.makeText(ohayooAppliaction.this, "切换帐号失败 请登录游戏后再游玩", Toast.LENGTH_SHORT).show();
                        LGAccountManager.getAccountService().loginNormal(SdkController.controller.appActivity);
                        break;
                    default:

                }

                checkDeviceRealName();
            }
        });
    }

    private void pollingCustomerSystemRedNumberSample() {
        // customer_service red notify
        long interval = 3 * 60L;
        LGAccountManager.getCustomerSystemService().setPollingUnreadMessageIntervalSecond(interval);
        LGAccountManager.getCustomerSystemService().startPollingUnreadMessageCount(new FindUnReadMessageCountCallback() {
            @Override
            public void onUnreadMessageResult(final int count) {
                Log.d(TAG, "polling unReadMessageCount success: " + count);
            }

            @Override
            public void onFail(int code, String msg) {
                Log.d(TAG, "polling unReadMessageCount fail code=" + code + ",msg=" + msg);
            }
        });
    }

    private void initLGPushSDK() {
        LGPushManager.init(this);
        LGPushManager.getPushService().setOnPushClickListener(new OnNotificationClickListener() {
            @Override
            public void onNotificationClick(Context context, int messageType, String title, String content, String labelJson, Uri data, long msgId) {
                Log.d(TAG, "onNotificationClick : from = " + messageType + "--title = " + title + "--text = " + content + "--imgUrl = " + labelJson + "--uri = " + data + " --msgId = " + msgId);
                // Tapping a notification relaunches the app through the push service; the message
                // fields are only logged and are not passed to the game.
                LGPushManager.getPushService().startLaunchActivity(context);
            }
        });

        LGPushManager.getPushService().setOnPushArriveListener(new OnPushMessageArriveListener() {
            @Override
            public void onPushArrive(Context context, int from, String title, String text, String imgUrl, String openUrl, long msgId) {
                Log.d(TAG, "onPushArrive : from = " + from + "--title = " + title + "--text = " + text + "--imgUrl = " + imgUrl + "--openUrl = " + openUrl + " --msgId = " + msgId);
            }
        });

        LGPushManager.getPushService().enableRedBadgeWithDefaultStrategy(this, true);
        // The badge count is reset to 0 on every process start, after red-badge support is
        // enabled.
        LGPushManager.getPushService().setRedBadgeNumber(this, 0);
        Log.d("LG_Push", "notificationPermissionEnable = " + LGPushManager.getPushService().notificationPermissionEnable(this));

    }

    public interface ExitCallback {
        void onExit();
    }

    public void setExitCallback(ExitCallback callback) {
        exitCallback = callback;
    }

    /**
     * Runs the registered ExitCallback first, if one was set, then kills the process 1000 ms later
     * from the main looper, giving the callback time to finish its work.
     */
    private void exit() {
        if (exitCallback != null) {
            exitCallback.onExit();
        }
        // close delay
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                System.exit(0);
            }
        }, DELAY_EXIT_ACTIVITY_TIME);

    }

    private void checkDeviceRealName() {
        //设备验证是否通过实名
        LGSDKDevKit.getRealNameManager().checkDeviceRealName(new LGRealNameCallback() {
            @Override
            public void onSuccess(boolean isRealNameValid, boolean isAdult) {
                Log.e(TAG, "isRealNameValid onsuc:" + isRealNameValid + ".isAdult:" + isAdult);
                // Only validity is passed on; isAdult is logged but dropped here. Example: a valid
                // device queues EvalString("setOhayooRealNameState", "1").
                // SdkController.controller must be non-null when this callback fires.
                String realNameState = isRealNameValid ? "1" : "0";
                //返回实名制验证结果
                SdkController.controller.EvalString("setOhayooRealNameState", realNameState);
            }

            @Override
            public void onFail(int code, String msg) {
                Log.e(TAG, "isRealNameValid onfail:" + code + ",:" + msg);

            }
        });
    }
}
