/*
 * Lets settings fragments request runtime permissions through their activity.
 * requestPermissionsAsHost hands the set to BaseActivity.requestPermissions. When results arrive
 * they reach the base handling first, then every listener attached through attachListener.
 * getScreenInfo returns null here.
 */
package com.landarix.android.appcommon.activity;

import com.landarix.android.appcommon.app.Permission;
import com.landarix.android.appcommon.fragment.FragmentSettings;
import com.landarix.android.appcommon.logging.Logging;
import com.landarix.android.logger.nav.ScreenInfo;

import java.util.HashSet;
import java.util.Set;

public class ActivitySettingsBase extends BaseActivity
        implements FragmentSettings.PermissionRequestHost {
    private static final String LOG_TAG = Logging.makeLogTag(ActivitySettingsBase.class);
    /**
     * A HashSet, so attaching the same listener twice still gives one delivery. Entries stay
     * referenced by the activity until detachListener is called.
     */
    private final Set<Listener> permissionRequestListeners = new HashSet<>();

    @Override
    public void requestPermissionsAsHost(Set<Permission> requestedPermissions) {
        requestPermissions(requestedPermissions);
    }

    @Override
    protected void onRequestPermissionsResult(Set<Permission> grantedPermissions,
                                              Set<Permission> deniedPermissions) {
        super.onRequestPermissionsResult(grantedPermissions, deniedPermissions);
        // Every attached listener receives the same granted and denied sets, in no defined order.
        for (Listener listener : permissionRequestListeners) {
            listener.onRequestPermissionsResult(grantedPermissions, deniedPermissions);
        }
    }

    @Override
    public void attachListener(Listener listener) {
        permissionRequestListeners.add(listener);
    }

    @Override
    public void detachListener(Listener listener) {
        permissionRequestListeners.remove(listener);
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return null;
    }
}
