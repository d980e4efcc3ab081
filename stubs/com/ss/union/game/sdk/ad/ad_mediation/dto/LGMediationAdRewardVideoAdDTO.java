package com.ss.union.game.sdk.ad.ad_mediation.dto;

/** Stand-in for the platform SDK (not served): a reward video ad request. */
public class LGMediationAdRewardVideoAdDTO extends LGMediationAdBaseConfigAdDTO {
    public String userID;
    public String rewardName;
    public int rewardAmount;
    public int videoPlayOrientation;
    public LGVideoOption videoOption;
    public boolean supDeepLink;
    public String mediaExtra;
}
