package org.cocos2dx.lib;

import android.util.Log;

/**
 * Stand-in for the Cocos2d-x engine's JS bridge: there is no JS engine here, so evalString logs the
 * script it is given under the tag Cocos2dxJsBridge, which is what the JS side would run.
 */
public class Cocos2dxJavascriptJavaBridge {
    public static final String TAG = "Cocos2dxJsBridge";

    public static void evalString(String value) {
        Log.d(TAG, value);
    }
}
