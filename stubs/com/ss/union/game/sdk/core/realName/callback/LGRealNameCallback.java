package com.ss.union.game.sdk.core.realName.callback;

/** Stand-in for the platform SDK (not served): a real-name result. */
public interface LGRealNameCallback {
    void onSuccess(boolean isRealNameValid, boolean isAdult);

    void onFail(int errorCode, String errorMsg);
}
