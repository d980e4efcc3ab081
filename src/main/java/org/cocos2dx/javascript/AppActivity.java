/*
 * Each override calls the superclass first and only then the controller, so the engine has handled
 * a lifecycle step before the SDK code sees it. Because the controller is reached through this
 * field, an activity rebuilt by Android creates and initialises a fresh controller in its own
 * onCreate.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The launcher activity: creates the SdkController, which keeps itself in SdkController.controller,
 * and hands it every lifecycle call it overrides.
 */
public class AppActivity extends Cocos2dxActivity {
    /**
     * Null until onCreate, and every other override dereferences it, so they rely on Android
     * calling onCreate before any of them.
     */
    private SdkController sdkController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built after the engine's onCreate, so init receives an activity whose engine setup has
        // already run.
        sdkController = new SdkController();
        sdkController.init(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        sdkController.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        sdkController.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        sdkController.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        sdkController.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        sdkController.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // RewardVideoTest expects destroying the activity to release the loaded reward ad, which
        // reaches the controller only through this call.
        sdkController.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        sdkController.onNewIntent(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        sdkController.onSaveInstanceState(outState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        sdkController.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of screens started for the SDK come back here, and the controller gets the same
        // three values unchanged.
        sdkController.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        sdkController.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
