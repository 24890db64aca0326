package com.landarix.android.two.permission.requestor;

import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.permission.Permission;
import com.landarix.android.two.permission.PermissionChangeEvent;
import com.landarix.android.two.permission.PermissionUtil;
import com.landarix.android.two.preferences.ConfigInterProc;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PermissionRequester {

    private static final int PERMISSION_RESULT_GRANTED = PackageManager.PERMISSION_GRANTED;

    protected int requestCode;

    public PermissionRequester(int requestCode) {
        this.requestCode = requestCode;
    }

    /**
     * Either sends the runtime request or, when the dialog looks hidden, points the user to
     * settings; the result arrives through the given request code.
     */
    public void request(List<Permission> permissions, Fragment fragment) {
        // Null or empty input returns before any request is made and before any permission is
        // marked as requested.
        if (permissions == null || permissions.isEmpty()) return;

        /*
         * A permission that was requested before and whose rationale the system no longer
         * shows has had its dialog hidden by the user. In that case (once onboarding is
         * complete) point the user to the app settings instead of requesting again.
         */
        boolean showAppSettingsPermissionDialog = false;
        for (Permission permission : permissions) {
            // Uses |= so one hidden permission in the list is enough to send the user to settings
            // for the whole batch.
            showAppSettingsPermissionDialog |=
                    HoundApplication.getGraph().getConfig().hasRequestedPermission(permission.getPermissionName())
                    && !fragment.shouldShowRequestPermissionRationale(permission.getPermissionName());
        }
        if (showAppSettingsPermissionDialog && ConfigInterProc.get().isOnboardingComplete()) {
            PermissionUtil.showNotifyUserPermissionDialogHidden(getCorrectFragmentManager(fragment));
        } else {
            (fragment.getParentFragment() != null ? fragment.getParentFragment() : fragment)
                    .requestPermissions(
                        PermissionUtil.permissionsToRawPermissionRequestArray(permissions),
                        requestCode);
        }

        // Marked after the request so the first request of a permission is never treated as
        // hidden; every later call consults this flag.
        for (Permission permission : permissions) {
            HoundApplication.getGraph().getConfig().setHasRequestedPermission(
                    permission.getPermissionName(), true);
        }
    }

    /**
     * Builds the result of a request made with {@link #request(java.util.List, Fragment)}.
     *
     * @return the granted and denied permissions, or null if there are none
     */
    public final PermissionChangeEvent getPermissionChangeEvent(
            String[] permissions, int[] grantResults) {
        Set<Permission> grantedPermissions = new HashSet<Permission>();
        Set<Permission> deniedPermissions = new HashSet<Permission>();

        // grantResults is read at the same index as permissions, so both arrays must be the same
        // length and in the same order.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PERMISSION_RESULT_GRANTED) {
                // Duplicate names collapse into one set entry. A name appearing as both granted
                // and denied ends up in both sets.
                grantedPermissions.add(Permission.Companion.fromPermissionName(permissions[i]));
            } else {
                deniedPermissions.add(Permission.Companion.fromPermissionName(permissions[i]));
            }
        }

        // An empty permissions array, as when a request is cancelled, gives null instead of an
        // empty event.
        if (!grantedPermissions.isEmpty() || !deniedPermissions.isEmpty()) {
            PermissionChangeEvent permissionChangeEvent =
                    new PermissionChangeEvent(grantedPermissions, deniedPermissions);
            return permissionChangeEvent;
        }

        return null;
    }

    /**
     * @return true if the given request code is the one this PermissionRequester requests with
     */
    public boolean shouldHandlePermissionsResult(int requestCode) {
        return this.requestCode == requestCode;
    }

    /**
     * Picks the child manager of the parent when nested, matching the fragment that receives the
     * request result above.
     */
    private FragmentManager getCorrectFragmentManager(
            Fragment fragment) {
        return fragment.getParentFragment() == null ?
               fragment.getChildFragmentManager() :
               fragment.getParentFragment().getChildFragmentManager();
    }
}
