package com.landarix.android.appcommon.settings;

import com.landarix.android.appcommon.activity.BaseActivity;
import com.landarix.android.appcommon.app.Permission;
import com.landarix.android.appcommon.logging.Logging;

import java.util.HashSet;
import java.util.Set;

/**
 * A {@link BaseActivity} subclass hosting the Settings content. {@link BaseActivity} already handles Permissions for us
 *  so {@link FragmentSettings} needs to implement the {@link FragmentSettings.PermissionRequestHost} interface. Multiple
 *  fragments are hosted in this activity so we delegate this interface to any listeners that have attached to us
 */
public class ActivitySettingsBase extends BaseActivity implements  FragmentSettings.PermissionRequestHost {
    private static final String LOG_TAG = Logging.makeLogTag(ActivitySettingsBase.class);

    /**
     * A set, so attaching the same listener twice still delivers each result only once.
     */
    private final Set<FragmentSettings.PermissionRequestHost.Listener> permissionRequestListeners = new HashSet<>();

    @Override
    public void requestPermissionsAsHost(Set<Permission> permissions) {
        requestPermissions(permissions);
    }

    @Override
    protected void onRequestPermissionsResult(Set<Permission> granted, Set<Permission> denied) {
        super.onRequestPermissionsResult(granted, denied);
        // Listeners should not attach or detach from inside the callback; changing the set while
        // iterating throws.
        for(FragmentSettings.PermissionRequestHost.Listener listener : permissionRequestListeners) {
            listener.onRequestPermissionsResult(granted, denied);
        }
    }

    @Override
    public void attachListener(FragmentSettings.PermissionRequestHost.Listener listener) {
        permissionRequestListeners.add(listener);
    }

    @Override
    public void detachListener(FragmentSettings.PermissionRequestHost.Listener listener) {
        permissionRequestListeners.remove(listener);
    }
}
