package com.ss.union.game.sdk.push;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.ss.union.game.sdk.push.callback.OnNotificationClickListener;
import com.ss.union.game.sdk.push.callback.OnPushMessageArriveListener;

/**
 * Stand-in for the platform SDK (not served): arrive and click play the push server delivering a
 * message and the player clicking its notification; the listeners hear them on the main thread.
 */
public class LGPushService {
    Context context;
    private OnNotificationClickListener clickListener;
    private OnPushMessageArriveListener arriveListener;
    private boolean redBadgeEnabled;
    private int redBadgeNumber;

    public void setOnPushClickListener(OnNotificationClickListener listener) {
        clickListener = listener;
    }

    public void setOnPushArriveListener(OnPushMessageArriveListener listener) {
        arriveListener = listener;
    }

    public void enableRedBadgeWithDefaultStrategy(Context context, boolean enable) {
        redBadgeEnabled = enable;
    }

    public void setRedBadgeNumber(Context context, int number) {
        redBadgeNumber = number;
    }

    public boolean notificationPermissionEnable(Context context) {
        return ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).areNotificationsEnabled();
    }

    public void startLaunchActivity(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void arrive(int from, String title, String text, String imgUrl, String openUrl, long msgId) {
        new Handler(Looper.getMainLooper()).post(() -> arriveListener.onPushArrive(context, from, title, text, imgUrl, openUrl, msgId));
    }

    public void click(int messageType, String title, String content, String labelJson, Uri data, long msgId) {
        new Handler(Looper.getMainLooper()).post(() -> clickListener.onNotificationClick(context, messageType, title, content, labelJson, data, msgId));
    }
}
