/*
 * Base of the chat settings pages: subclasses supply the preferences and an action bar title, and
 * can ask for runtime permissions through requestPermission.
 */
package com.landarix.android.two.screen.chat.settings.secondary;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.PreferenceFragmentCompat;

import com.landarix.android.two.permission.Permission;
import com.landarix.android.two.permission.requestor.PermissionRequester;

import java.util.Arrays;

/**
 * A secondary page of the chat settings: a preference screen that ChatSettingsActivity shows on
 * its own, under the action bar title the page gives.
 */
public abstract class SecondaryPrefFragment extends PreferenceFragmentCompat {

    /**
     * Request code of the permission requests made by secondary pages.
     */
    private static final int REQUEST_CODE = 123;

    /**
     * Built per page instance, but every page uses the same request code, so permission results
     * from any secondary page arrive under 123.
     */
    private final PermissionRequester permissionRequester = new PermissionRequester(REQUEST_CODE);

    /**
     * Title of the action bar while the page shows; null keeps the current one.
     */
    @Nullable
    public abstract String getActionBarTitle();

    /**
     * Asks for the permissions through the shared requester (or points the user to the app
     * settings when the system dialog has been hidden).
     */
    protected void requestPermission(@NonNull Permission... permissions) {
        // The varargs array is passed as a fixed-size list view, with this fragment as the host of
        // the request.
        permissionRequester.request(Arrays.asList(permissions), this);
    }
}
