package com.ss.union.game.sdk.feedback.callback;

/** Stand-in for the platform SDK (not served): the feedback screen opening and closing. */
public interface LGUserFeedbackCallback {
    void onOpenFail(int code, String msg);

    void onOpenSuccess();

    void onClose(boolean feedbackSuccess);
}
