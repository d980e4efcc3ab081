package com.ss.union.game.sdk.core.base.account.model;

/** Stand-in for the platform SDK (not served): the signed-in player's real-name and adult flags. */
public class User {
    public boolean is_identify_validated;
    public boolean is_adult;

    public User(boolean is_identify_validated, boolean is_adult) {
        this.is_identify_validated = is_identify_validated;
        this.is_adult = is_adult;
    }

    @Override
    public String toString() {
        return "{\"is_identify_validated\":" + is_identify_validated + ",\"is_adult\":" + is_adult + "}";
    }
}
