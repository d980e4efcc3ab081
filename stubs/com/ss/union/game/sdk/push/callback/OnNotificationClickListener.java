package com.ss.union.game.sdk.push.callback;

import android.content.Context;
import android.net.Uri;

/** Stand-in for the platform SDK (not served): a click on a push notification. */
public interface OnNotificationClickListener {
    void onNotificationClick(Context context, int messageType, String title, String content, String labelJson, Uri data, long msgId);
}
