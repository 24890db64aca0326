/*
 * Distinct request codes, one per requester, let a permission-result callback match each answer to
 * the screen or module that asked.
 */
package com.landarix.android.appcommon.app;

/**
 * This is for requestCode in onRequestPermissionsResult()
 */
public class PermissionRequestCode {
    public static final int FRAGMENT_PULSE_CIRCLE = 1;
    public static final int VERTICAL_PAGE = 2;
    public static final int BASE_ACTIVITY_REQUEST = 3;

    public static final int PERMISSION_MODULE = 4;

    public static final int PERMISSION_SCREENER = 5;
}
