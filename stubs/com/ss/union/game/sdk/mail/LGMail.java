package com.ss.union.game.sdk.mail;

/** Stand-in for the platform SDK's mail service (not served): one mail in the player's mailbox. */
public class LGMail {
    public final int id;
    public final String title;
    public final String content;

    public LGMail(int id, String title, String content) {
        this.id = id;
        this.title = title;
        this.content = content;
    }
}
