package com.ss.union.game.sdk.mail;

import android.os.Handler;
import android.os.Looper;

import com.ss.union.game.sdk.common.result.LGSDKResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the platform SDK's mail service (not served): a query answers the player's mailbox on
 * the main thread. addMail and failNextQuery play the game server.
 */
public class LGMailService {
    private final List<LGMail> mailbox = new ArrayList<>();
    private LGSDKResult nextFailure;

    public interface QueryMailsCallback {
        void onSuccess(List<LGMail> mails);

        void onFail(int code, String msg);
    }

    public void queryMails(QueryMailsCallback callback) {
        List<LGMail> mails = new ArrayList<>(mailbox);
        LGSDKResult failure = nextFailure;
        nextFailure = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failure != null) {
                callback.onFail(failure.getCode(), failure.getMsg());
            } else {
                callback.onSuccess(mails);
            }
        });
    }

    public void addMail(String title, String content) {
        mailbox.add(new LGMail(mailbox.size() + 1, title, content));
    }

    public void failNextQuery(int code, String msg) {
        nextFailure = new LGSDKResult(code, msg);
    }
}
