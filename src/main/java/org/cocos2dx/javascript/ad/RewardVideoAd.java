/*
 * Loads and shows a single rewarded video ad through the mediation ad service and reports results
 * to the game's script layer through SdkController. The constructor builds one request config that
 * every load reuses; loadRewardVideo stores the ad the service returns, and ShowRewardVideo
 * attaches interaction callbacks to that ad and plays it. A show with no ready ad tells the script
 * it failed and starts a load, and closing an ad starts the next load, so an ad is usually kept on
 * hand. The isRewardLoadingAd flag, shared by load and show, keeps requests from overlapping, and
 * onDestroy releases any ad still held.
 */
package org.cocos2dx.javascript.ad;

import android.util.Log;

import com.ss.union.game.sdk.ad.LGAdManager;
import com.ss.union.game.sdk.ad.ad_mediation.LGMediationAdService;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdBaseConfigAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdRewardVideoAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdRewardVideoAd;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.SdkController;
import org.cocos2dx.javascript.VideoOptionUtil;

public class RewardVideoAd {
    /**
     * Read again by every log call, but the config copies it only once in the constructor, so
     * changing it later alters the logs and not the slot that is requested.
     */
    public static String REWARD_SAMPLE_CODE_ID_VERTICAL = "946889474";//激励视频广告位

    private static final String TAG = "JS RewardVideoAd";
    /**
     * Null means there is nothing to show; the interaction callbacks clear it after completion,
     * error, skip, verification or close, and onDestroy clears it too.
     */
    private LGMediationAdRewardVideoAd rewardVideoAd;
    private AppActivity activity;
    /**
     * True from a load request until its first result callback; while set, both load and show
     * return early (a show telling the script it failed), so only one request runs at a time.
     */
    private boolean isRewardLoadingAd = false;
    /**
     * Built once and passed unchanged to every load, so its reward name and amount are the same on
     * each request.
     */
    private LGMediationAdRewardVideoAdDTO rewardVideoADDTO;

    public RewardVideoAd(AppActivity activity) {
        this.activity = activity;
        createRewardVideoAd();
    }

    private void createRewardVideoAd() {
        rewardVideoADDTO = new LGMediationAdRewardVideoAdDTO();
        rewardVideoADDTO.context = activity;
        rewardVideoADDTO.codeID = REWARD_SAMPLE_CODE_ID_VERTICAL;
        rewardVideoADDTO.userID = "user123";// 用户id
        rewardVideoADDTO.rewardName = "金币";// 奖励的名称
        rewardVideoADDTO.rewardAmount = 3;// 奖励的数量
        rewardVideoADDTO.videoPlayOrientation = 1;
        rewardVideoADDTO.videoOption = VideoOptionUtil.getRewardVideoOption();
        rewardVideoADDTO.supDeepLink = true; //支持设置深度链接
        rewardVideoADDTO.mediaExtra = "media_extra";//游戏透传参数
        rewardVideoADDTO.type = LGMediationAdBaseConfigAdDTO.Type.TYPE_EXPRESS_AD;
    }

    public void loadRewardVideo() {
        if (isRewardLoadingAd) {
            Log.e(TAG, "激励视频 广告正在加载中...");
            return;
        }
        // Set before the request starts, so a second call that arrives before any callback is
        // rejected instead of starting a parallel load.
        isRewardLoadingAd = true;

        SdkController.appLog("ohayoo_game_request", "激励视频_" + REWARD_SAMPLE_CODE_ID_VERTICAL);
        LGAdManager.getMediationAdService()
                .loadRewardVideoAd(activity, rewardVideoADDTO, new LGMediationAdService.MediationRewardVideoAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        // Clearing the flag here lets a later show or load try again; without it,
                        // every later show would report failure.
                        isRewardLoadingAd = false;
                        Log.e(TAG, "激励视频 RewardVideoAd code:" + code + ",message:" + message);
                        SdkController.appLog("ohayoo_game_send", "激励视频_" + REWARD_SAMPLE_CODE_ID_VERTICAL + "_" + message);
                    }

                    @Override
                    public void onRewardVideoAdLoad(LGMediationAdRewardVideoAd ad) {
                        isRewardLoadingAd = false;
                        Log.e(TAG, "激励视频 RewardVideoAd network loaded！");
                        rewardVideoAd = ad;
                        SdkController.appLog("ohayoo_game_send", "激励视频_2000_" + REWARD_SAMPLE_CODE_ID_VERTICAL);
                    }

                    @Override
                    public void onRewardVideoCached(LGMediationAdRewardVideoAd ad) {
                        isRewardLoadingAd = false;
                        Log.e(TAG, "激励视频 RewardVideoAd onRewardVideoCached");
                        rewardVideoAd = ad;
                    }
                });
    }

    public void ShowRewardVideo() {
        if (isRewardLoadingAd) {
            Log.e(TAG, "激励视频 广告正在加载中...");
            // The script gets a failure callback at once instead of waiting for a load that is
            // still running.
            SdkController.controller.EvalString("videoAdFailReward", "");
            return;
        }
        if (rewardVideoAd == null || !rewardVideoAd.isReady()) {
            Log.e(TAG, "激励视频 请先加载广告");
            SdkController.controller.EvalString("videoAdFailReward", "");
            // Starts a load but does not show it; the script has to call show again once the ad
            // has arrived.
            loadRewardVideo();
            return;
        }
        // The callback is set on each show, just before playback, so its events refer to the ad
        // being played.
        rewardVideoAd.setInteractionCallback(new LGMediationAdRewardVideoAd.InteractionCallback() {
            @Override
            public void onRewardedAdShow() {
                Log.e(TAG, "激励视频 RewardVideoAd show");
                SdkController.appLog("ohayoo_game_show", "激励视频_" + REWARD_SAMPLE_CODE_ID_VERTICAL);
            }

            @Override
            public void onRewardClick() {
                Log.e(TAG, "激励视频 RewardVideoAd bar click");
            }

            @Override
            public void onRewardedAdClosed() {
                Log.e(TAG, "激励视频 RewardVideoAd close");
                rewardVideoAd = null;
                // The script restores its music first, then the next ad is requested right away.
                SdkController.controller.EvalString("videoAdRecoveryMusic", "");
                loadRewardVideo();
            }

            @Override
            public void onVideoComplete() {
                Log.e(TAG, "激励视频 RewardVideoAd complete");
                rewardVideoAd = null;
            }

            @Override
            public void onVideoError() {
                Log.e(TAG, "激励视频 RewardVideoAd error");
                rewardVideoAd = null;
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, float rewardAmount, String rewardName) {
                Log.e(TAG, "激励视频 RewardVideoAd verify:" + rewardVerify + " amount:" + rewardAmount
                        + " name:" + rewardName);
                rewardVideoAd = null;
                // The reward reaches the script only when verification passes; a failed
                // verification sends the script nothing.
                if (rewardVerify) {
                    SdkController.controller.EvalString("videoAdReward", "");
                }
            }

            @Override
            public void onSkippedVideo() {
                Log.e(TAG, "激励视频 RewardVideoAd onSkippedVideo");
                rewardVideoAd = null;
            }
        });
        rewardVideoAd.showRewardVideoAd(activity);
    }

    public void onDestroy() {
        // Destroys only an ad that is still held; an ad already cleared by a callback is simply
        // dropped.
        if (rewardVideoAd != null) {
            rewardVideoAd.destroy();
            rewardVideoAd = null;
        }
    }
}
