package com.ss.union.game.sdk.push;

import android.content.Context;

/** Stand-in for the platform SDK (not served): push init keeps the app's context for the push service. */
public class LGPushManager {
    private static final LGPushService PUSH_SERVICE = new LGPushService();

    public static void init(Context context) {
        PUSH_SERVICE.context = context;
    }

    public static LGPushService getPushService() {
        return PUSH_SERVICE;
    }
}
