package com.ss.union.game.sdk.core.realName;

import android.os.Handler;
import android.os.Looper;

import com.ss.union.game.sdk.LGAccountManager;
import com.ss.union.game.sdk.core.antiAddiction.bean.LGAntiAddictionGlobalResult;
import com.ss.union.game.sdk.core.antiAddiction.callback.LGAntiAddictionGlobalCallback;
import com.ss.union.game.sdk.core.base.account.model.User;
import com.ss.union.game.sdk.core.realName.callback.LGRealNameCallback;

/**
 * Stand-in for the platform SDK (not served): real-name checks answer the signed-in user's flags.
 * completeRealName and triggerAntiAddiction play the SDK's own real-name screen and anti-addiction
 * timer.
 */
public class LGRealNameManager {
    private LGAntiAddictionGlobalCallback antiAddictionCallback;
    private LGRealNameCallback realNameCallback;

    public void setAntiAddictionGlobalCallback(LGAntiAddictionGlobalCallback callback) {
        antiAddictionCallback = callback;
    }

    public void setGlobalRealNameAuthCallback(LGRealNameCallback callback) {
        realNameCallback = callback;
    }

    public void checkDeviceRealName(LGRealNameCallback callback) {
        User user = LGAccountManager.getAccountService().user;
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(user.is_identify_validated, user.is_adult));
    }

    /** The player finished the real-name screen: the signed-in user now carries these flags. */
    public void completeRealName(boolean isRealNameValid, boolean isAdult) {
        User user = LGAccountManager.getAccountService().user;
        user.is_identify_validated = isRealNameValid;
        user.is_adult = isAdult;
        new Handler(Looper.getMainLooper()).post(() -> realNameCallback.onSuccess(isRealNameValid, isAdult));
    }

    public void triggerAntiAddiction(boolean autoPopup, int errNo, String errMsg) {
        LGAntiAddictionGlobalResult result = new LGAntiAddictionGlobalResult(autoPopup, errNo, errMsg);
        new Handler(Looper.getMainLooper()).post(() -> antiAddictionCallback.onTriggerAntiAddiction(result));
    }
}
