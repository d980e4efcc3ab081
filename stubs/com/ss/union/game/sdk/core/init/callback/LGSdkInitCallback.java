package com.ss.union.game.sdk.core.init.callback;

/** Stand-in for the platform SDK (not served): the answer to SDK init. */
public interface LGSdkInitCallback {
    void onInitSuccess(String name, String version, String appID, String channel);

    void onInitFailed(int errCode, String errMsg);
}
