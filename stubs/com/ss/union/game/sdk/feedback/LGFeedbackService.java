package com.ss.union.game.sdk.feedback;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ss.union.game.sdk.feedback.callback.LGUserFeedbackCallback;

/**
 * Stand-in for the platform SDK (not served): opening the feedback screen answers onOpenSuccess;
 * close plays the player closing it, having sent feedback or not.
 */
public class LGFeedbackService {
    private LGUserFeedbackCallback openScreen;

    public void openUserFeedback(Activity activity, LGUserFeedbackCallback callback) {
        openScreen = callback;
        new Handler(Looper.getMainLooper()).post(callback::onOpenSuccess);
    }

    public void close(boolean feedbackSuccess) {
        LGUserFeedbackCallback callback = openScreen;
        openScreen = null;
        new Handler(Looper.getMainLooper()).post(() -> callback.onClose(feedbackSuccess));
    }
}
