package com.ss.union.game.sdk.customerSystem.callback;

/** Stand-in for the platform SDK (not served): each answer of the unread-message polling. */
public interface FindUnReadMessageCountCallback {
    void onUnreadMessageResult(int count);

    void onFail(int code, String msg);
}
