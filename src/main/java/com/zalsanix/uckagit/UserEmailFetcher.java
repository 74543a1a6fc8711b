package com.zalsanix.uckagit;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

/**
 * The email of the device's Google account, or "" when it has none.
 */
public class UserEmailFetcher {

    public static String getEmail(Context context) {
        Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
        // With several Google accounts the first listed is used; with none, the empty string.
        return accounts.length > 0 ? accounts[0].name : "";
    }
}
