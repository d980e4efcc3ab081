package com.ss.union.game.sdk.ad.ad_mediation.type;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ss.union.game.sdk.ad.ad_mediation.LGMediationAdService;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdRewardVideoAdDTO;

/**
 * Stand-in for the platform SDK's reward video ad (not served): made by a load, it reports itself
 * loaded, then cached and ready; showing plays it through (show, complete, reward verify with the
 * request's reward, close) and uses it up.
 */
public class LGMediationAdRewardVideoAd {
    private static final String TAG = "LGMediationAdRewardVideoAd";
    private final LGMediationAdRewardVideoAdDTO request;
    private final boolean rewardVerify;
    private volatile boolean ready;
    private InteractionCallback interactionCallback;

    public interface InteractionCallback {
        void onRewardedAdShow();

        void onRewardClick();

        void onRewardedAdClosed();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, float rewardAmount, String rewardName);

        void onSkippedVideo();
    }

    public LGMediationAdRewardVideoAd(LGMediationAdRewardVideoAdDTO request, boolean rewardVerify,
                                      LGMediationAdService.MediationRewardVideoAdListener listener) {
        this.request = request;
        this.rewardVerify = rewardVerify;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onRewardVideoAdLoad(this);
            ready = true;
            listener.onRewardVideoCached(this);
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void setInteractionCallback(InteractionCallback callback) {
        interactionCallback = callback;
    }

    public void showRewardVideoAd(Activity activity) {
        ready = false;
        InteractionCallback callback = interactionCallback;
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onRewardedAdShow();
            callback.onVideoComplete();
            callback.onRewardVerify(rewardVerify, request.rewardAmount, request.rewardName);
            callback.onRewardedAdClosed();
        });
    }

    public void destroy() {
        ready = false;
        Log.d(TAG, "destroyed ad " + request.codeID);
    }
}
