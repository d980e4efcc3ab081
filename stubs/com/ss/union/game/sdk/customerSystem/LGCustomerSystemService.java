package com.ss.union.game.sdk.customerSystem;

import android.os.Handler;
import android.os.Looper;

import com.ss.union.game.sdk.customerSystem.callback.FindUnReadMessageCountCallback;

/**
 * Stand-in for the platform SDK (not served): polling answers unreadCount, the player's unread
 * customer-service messages, once every interval.
 */
public class LGCustomerSystemService {
    public int unreadCount;
    private long intervalSecond;

    public void setPollingUnreadMessageIntervalSecond(long intervalSecond) {
        this.intervalSecond = intervalSecond;
    }

    public void startPollingUnreadMessageCount(FindUnReadMessageCountCallback callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                callback.onUnreadMessageResult(unreadCount);
                handler.postDelayed(this, intervalSecond * 1000);
            }
        }, intervalSecond * 1000);
    }
}
