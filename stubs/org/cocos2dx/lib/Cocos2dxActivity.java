package org.cocos2dx.lib;

import android.app.Activity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the Cocos2d-x engine's activity (the engine and its renderer are not rebuilt): an
 * Activity with no GL view whose GL thread is one worker thread running the queued Runnables in order.
 */
public class Cocos2dxActivity extends Activity {
    private final ExecutorService glThread = Executors.newSingleThreadExecutor(r -> new Thread(r, "GLThread"));

    public void runOnGLThread(Runnable runnable) {
        glThread.execute(runnable);
    }
}
