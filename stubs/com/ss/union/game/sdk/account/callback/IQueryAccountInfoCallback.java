package com.ss.union.game.sdk.account.callback;

/** Stand-in for the platform SDK (not served): the answer to an account-info query. */
public interface IQueryAccountInfoCallback {
    void onQuerySuccess(String accountInfo);

    void onFail(int code, String msg);
}
