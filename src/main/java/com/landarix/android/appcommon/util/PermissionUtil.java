/*
 * Helps request and explain the appcommon Permission values. It converts them into the platform
 * permission names that permission requests take. It decides whether the system permission dialog
 * has been suppressed by combining the app's record of past requests, kept in the app Config, with
 * the platform rationale check. The settings notice is delegated to the other PermissionUtil.
 */
package com.landarix.android.appcommon.util;

import android.app.Activity;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.app.Permission;

import java.util.Collection;

/**
 * Permission helpers for the appcommon {@link Permission}s. The "permission dialog hidden" notice
 * is the one of {@link com.landarix.android.two.permission.PermissionUtil}.
 */
public class PermissionUtil {

    private PermissionUtil() {
    }

    /**
     * The raw platform names of the permissions, in the collection's iteration order.
     */
    public static String[] permissionsToRawPermissionRequestArray(Collection<Permission> permissions) {
        // One slot per permission; duplicates in the collection give duplicate names.
        String[] raw = new String[permissions.size()];
        int index = 0;
        for (Permission permission : permissions) {
            raw[index++] = permission.getPermissionName();
        }
        return raw;
    }

    /**
     * True when the permission was asked for before and the system no longer offers a rationale,
     * i.e. the user chose not to be asked again, so the system dialog will not show.
     */
    public static boolean permissionDialogHiddenByUser(Activity activity, Permission permission) {
        // The record of an earlier request is needed because the rationale check also returns
        // false before the first request ever made, which would otherwise make an unasked
        // permission look hidden.
        return HoundApplication.getGraph().getConfig().hasRequestedPermission(permission.getPermissionName())
                && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission.getPermissionName());
    }

    public static boolean permissionDialogHiddenByUser(Fragment fragment, Permission permission) {
        // Call only while the fragment is attached, because getActivity returns null otherwise.
        return permissionDialogHiddenByUser(fragment.getActivity(), permission);
    }

    /**
     * Tells the user that the permission has to be granted in the system settings.
     */
    public static void showNotifyUserPermissionDialogHidden(FragmentManager fragmentManager) {
        com.landarix.android.two.permission.PermissionUtil.showNotifyUserPermissionDialogHidden(fragmentManager);
    }
}
