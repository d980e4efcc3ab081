package com.ss.union.game.sdk.push.callback;

import android.content.Context;

/** Stand-in for the platform SDK (not served): a push message arriving. */
public interface OnPushMessageArriveListener {
    void onPushArrive(Context context, int from, String title, String text, String imgUrl, String openUrl, long msgId);
}
