package com.ss.union.game.sdk.ad.ad_mediation.dto;

/** Stand-in for the platform SDK (not served): how an ad's video plays. */
public class LGVideoOption {
    public boolean muted;
}
