package org.cocos2dx.javascript;

import com.ss.union.game.sdk.ad.ad_mediation.dto.LGVideoOption;

/**
 * Builds the video options that the ad requests take.
 */
public class VideoOptionUtil {

    /**
     * Reward videos play with their sound on: the game's music is paused for them and restored when
     * the ad closes (videoAdRecoveryMusic).
     */
    public static LGVideoOption getRewardVideoOption() {
        LGVideoOption option = new LGVideoOption();
        option.muted = false;
        return option;
    }
}
