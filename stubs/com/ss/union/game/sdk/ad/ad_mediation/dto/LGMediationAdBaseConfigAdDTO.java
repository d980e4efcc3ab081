package com.ss.union.game.sdk.ad.ad_mediation.dto;

import android.content.Context;

/** Stand-in for the platform SDK (not served): what every ad request names. */
public class LGMediationAdBaseConfigAdDTO {
    public Context context;
    public String codeID;
    public Type type;

    public enum Type {
        TYPE_EXPRESS_AD
    }
}
