package com.bytedance.applog;

import android.util.Log;

import org.json.JSONObject;

import java.util.UUID;

/**
 * Stand-in for ByteDance AppLog (not served): onEventV3 records each event by logging its name and
 * JSON under the tag AppLog; the device id is made once per process.
 */
public class AppLog {
    public static final String TAG = "AppLog";
    private static final String DID = UUID.randomUUID().toString();

    public static void onEventV3(String event, JSONObject params) {
        Log.d(TAG, event + " " + params);
    }

    public static String getDid() {
        return DID;
    }
}
