/*
 * Holds custom permission name strings as compile-time constants, each built from the application
 * package name plus a suffix; MESSAGE and TT_PANGOLIN put an extra segment ("push", "openadsdk")
 * before ".permission".
 */
package com.zenrador.wlmdjzsh.android;

public final class Manifest {
  /**
   * Nested so callers can write Manifest.permission.NAME; it only holds constants and is never
   * instantiated.
   */
  public static final class permission {
    public static final String C2D_MESSAGE = "com.zenrador.wlmdjzsh.android.permission.C2D_MESSAGE";
    public static final String KW_SDK_BROADCAST = "com.zenrador.wlmdjzsh.android.permission.KW_SDK_BROADCAST";
    public static final String MESSAGE = "com.zenrador.wlmdjzsh.android.push.permission.MESSAGE";
    public static final String MIPUSH_RECEIVE = "com.zenrador.wlmdjzsh.android.permission.MIPUSH_RECEIVE";
    public static final String PROCESS_PUSH_MSG = "com.zenrador.wlmdjzsh.android.permission.PROCESS_PUSH_MSG";
    public static final String PUSH_PROVIDER = "com.zenrador.wlmdjzsh.android.permission.PUSH_PROVIDER";
    public static final String PUSH_WRITE_PROVIDER = "com.zenrador.wlmdjzsh.android.permission.PUSH_WRITE_PROVIDER";
    public static final String TT_PANGOLIN = "com.zenrador.wlmdjzsh.android.openadsdk.permission.TT_PANGOLIN";
  }
}
