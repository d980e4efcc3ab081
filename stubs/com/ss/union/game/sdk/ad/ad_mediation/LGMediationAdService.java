package com.ss.union.game.sdk.ad.ad_mediation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdRewardVideoAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdRewardVideoAd;

/**
 * Stand-in for the platform SDK's mediation ads (not served): a load answers with an ad made from
 * the request, or with the error that failNextLoad set; setRewardVerified decides whether the ads
 * loaded from then on verify their reward.
 */
public class LGMediationAdService {
    private static final String TAG = "LGMediationAdService";
    private boolean personalizedAdsBlocked;
    private boolean rewardVerified = true;
    private int nextErrorCode;
    private String nextErrorMessage;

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
        String errorMessage = nextErrorMessage;
        int errorCode = nextErrorCode;
        nextErrorMessage = null;
        if (errorMessage != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(errorCode, errorMessage));
        } else {
            new LGMediationAdRewardVideoAd(request, rewardVerified, listener);
        }
    }

    public void failNextLoad(int code, String message) {
        nextErrorCode = code;
        nextErrorMessage = message;
    }

    public void setRewardVerified(boolean rewardVerified) {
        this.rewardVerified = rewardVerified;
    }
}
