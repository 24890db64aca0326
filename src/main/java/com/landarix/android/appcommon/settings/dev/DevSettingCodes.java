/*
 * Distinct package-private request codes, 0 to 3, for telling the results of dev-settings account
 * requests apart.
 */
package com.landarix.android.appcommon.settings.dev;

public class DevSettingCodes {

    static final int REQUEST_UBER_CONNECT = 0;
    static final int REQUEST_UBER_DISCONNECT = 1;
    static final int REQUEST_UBER_REVOKE = 2;
    static final int REQUEST_NPR_ONE_CONNECT = 3;

}
