package com.ss.union.game.sdk.redemption;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the platform SDK's redemption-code service (not served): an empty or unknown code is
 * refused, a known one grants its items once and is refused after that. addCode plays the server
 * issuing a code.
 */
public class LGRedemptionCodeService {
    private static final int ERROR_EMPTY = 1001;
    private static final int ERROR_UNKNOWN = 1002;
    private static final int ERROR_USED = 1003;
    private final Map<String, Map<String, Integer>> codes = new HashMap<>();
    private final Set<String> usedCodes = new HashSet<>();

    public interface RedeemCallback {
        void onSuccess(Map<String, Integer> items);

        void onFail(int code, String msg);
    }

    public void redeem(Context context, String code, RedeemCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        if (code == null || code.isEmpty()) {
            main.post(() -> callback.onFail(ERROR_EMPTY, "empty code"));
        } else if (!codes.containsKey(code)) {
            main.post(() -> callback.onFail(ERROR_UNKNOWN, "unknown code"));
        } else if (!usedCodes.add(code)) {
            main.post(() -> callback.onFail(ERROR_USED, "code already used"));
        } else {
            Map<String, Integer> items = codes.get(code);
            main.post(() -> callback.onSuccess(items));
        }
    }

    public void addCode(String code, Map<String, Integer> items) {
        codes.put(code, items);
    }
}
