package com.ss.union.game.sdk.account.callback;

import com.ss.union.game.sdk.common.result.LGSDKResult;
import com.ss.union.game.sdk.core.base.account.model.User;

/** Stand-in for the platform SDK (not served): every login (from 1), bind (2) and switch (3) result. */
public interface LGGlobalLoginCallback {
    void onSuccess(User user, int from);

    void onFail(LGSDKResult result, int from);
}
