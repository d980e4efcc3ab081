package com.ss.union.game.sdk.account;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ss.union.game.sdk.account.callback.IQueryAccountInfoCallback;
import com.ss.union.game.sdk.account.callback.LGGlobalLoginCallback;
import com.ss.union.game.sdk.common.result.LGSDKResult;
import com.ss.union.game.sdk.core.base.account.model.User;

/**
 * Stand-in for the platform SDK (not served): sign-in answers the global login callback on the main
 * thread. user is who signs in (a verified adult guest unless set); failNextLogin makes the next
 * result a failure; report(2) and report(3) play the SDK's own bind and switch screens.
 */
public class LGAccountService {
    public User user = new User(true, true);
    private LGGlobalLoginCallback globalLoginCallback;
    private LGSDKResult nextFailure;

    public void setGlobalLoginCallback(LGGlobalLoginCallback callback) {
        globalLoginCallback = callback;
    }

    public void loginNormal(Activity activity) {
        report(1);
    }

    public void report(int from) {
        LGSDKResult failure = nextFailure;
        nextFailure = null;
        User signedIn = user;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failure != null) {
                globalLoginCallback.onFail(failure, from);
            } else {
                globalLoginCallback.onSuccess(signedIn, from);
            }
        });
    }

    public void failNextLogin(int code, String msg) {
        nextFailure = new LGSDKResult(code, msg);
    }

    public void queryAccountInfo(IQueryAccountInfoCallback callback) {
        String accountInfo = user.toString();
        new Handler(Looper.getMainLooper()).post(() -> callback.onQuerySuccess(accountInfo));
    }
}
