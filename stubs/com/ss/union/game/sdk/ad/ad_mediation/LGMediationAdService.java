package com.ss.union.game.sdk.ad.ad_mediation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdRewardVideoAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdRewardVideoAd;
import com.ss.union.game.sdk.common.result.LGSDKResult;

/**
 * Stand-in for the platform SDK's mediation ads (not served): a load answers with an ad made from
 * the request, or with the error that failNextLoad set; setRewardVerified decides whether the ads
 * loaded from then on verify their reward.
 */
public class LGMediationAdService {
    private static final String TAG = "LGMediationAdService";
    private boolean personalizedAdsBlocked;
    private boolean rewardVerified = true;
    private LGSDKResult nextFailure;

    public interface MediationRewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(LGMediationAdRewardVideoAd ad);

        void onRewardVideoCached(LGMediationAdRewardVideoAd ad);
    }

    public void blockPersonalizedAds(boolean block) {
        personalizedAdsBlocked = block;
        Log.d(TAG, "personalizedAdsBlocked = " + personalizedAdsBlocked);
    }

    public void loadRewardVideoAd(Context context, LGMediationAdRewardVideoAdDTO request, MediationRewardVideoAdListener listener) {
        LGSDKResult failure = nextFailure;
        nextFailure = null;
        if (failure != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(failure.getCode(), failure.getMsg()));
        } else {
            new LGMediationAdRewardVideoAd(request, rewardVerified, listener);
        }
    }

    public void failNextLoad(int code, String message) {
        nextFailure = new LGSDKResult(code, message);
    }

    public void setRewardVerified(boolean rewardVerified) {
        this.rewardVerified = rewardVerified;
    }
}
