package com.ss.union.game.sdk.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ss.union.game.sdk.core.init.callback.LGSdkInitCallback;

/**
 * Stand-in for the platform SDK (not served): init answers success on the main thread, later, as
 * the SDK does, naming the app by its package.
 */
public class LGSDKCore {
    private static final String VERSION = "stand-in";

    public static void init(Context context, LGSdkInitCallback callback) {
        String app = context.getPackageName();
        new Handler(Looper.getMainLooper()).post(() -> callback.onInitSuccess(app, VERSION, app, "local"));
    }
}
