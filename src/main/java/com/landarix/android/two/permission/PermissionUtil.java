/*
 * Static helpers around runtime permission requests. One turns a permission list into the name
 * array that the platform request call takes. Two overloads tell whether the system permission
 * prompt is being suppressed, from an Activity or from a Fragment. A dialog fragment sends the
 * user to this app's settings screen. The class holds no state, and its private constructor keeps
 * it from being instantiated.
 */
package com.landarix.android.two.permission;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.view.RoundedDialogFragment;

import java.util.List;

public class PermissionUtil {

    private PermissionUtil() {
    }

    /**
     * Keeps list order, so the name at position i matches the permission at i; an empty list gives
     * an empty array.
     */
    public static String[] permissionsToRawPermissionRequestArray(List<Permission> permissionList) {
        String[] rawPermissionArray = new String[permissionList.size()];
        int index = 0;
        for (Permission permission : permissionList) {
            rawPermissionArray[index] = permission.getPermissionName();
            ++index;
        }
        return rawPermissionArray;
    }

    /**
     * True only when the config records that the permission was asked for before and the system
     * says no rationale should be shown; a permission that was never requested gives false.
     */
    public static boolean permissionDialogHiddenByUser(Activity activity, Permission permission) {
        return HoundApplication.getGraph().getConfig().hasRequestedPermission(permission.getPermissionName())
                && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission.getPermissionName());
    }

    /**
     * Same test as the Activity overload, but it uses the activity the fragment is attached to.
     */
    public static boolean permissionDialogHiddenByUser(Fragment fragment, Permission permission) {
        return HoundApplication.getGraph().getConfig().hasRequestedPermission(permission.getPermissionName())
                && !ActivityCompat.shouldShowRequestPermissionRationale(fragment.getActivity(), permission.getPermissionName());
    }

    /**
     * The tag is the class's simple name, and it marks the one copy of this dialog in the given
     * manager.
     */
    public static void showNotifyUserPermissionDialogHidden(FragmentManager fragmentManager) {
        final String DIALOG_FRAGMENT_TAG = NotifyUserPermissionDialogHiddenDialogFragment.class.getSimpleName();
        // A dialog that is already showing under this tag is left alone, so repeated calls add no
        // second copy.
        if (fragmentManager.findFragmentByTag(DIALOG_FRAGMENT_TAG) == null) {
            new NotifyUserPermissionDialogHiddenDialogFragment().show(fragmentManager, DIALOG_FRAGMENT_TAG);
        }
    }

    /**
     * Builds its content through onConfigureDialog on a builder supplied by the base dialog
     * fragment.
     */
    public static class NotifyUserPermissionDialogHiddenDialogFragment extends RoundedDialogFragment {

        @Override
        public void onConfigureDialog(AlertDialog.Builder builder, Bundle savedInstanceState) {
            builder.setTitle("Permission Request")
                    .setMessage("A permission is needed to use this feature. Please go to settings and update the permissions for Hound.")
                    .setPositiveButton("Go to Settings", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // A "package:" URI with this app's package name opens this app's own
                            // details page in system settings, where the user can change
                            // permissions.
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.parse("package:" + getContext().getPackageName());
                            intent.setData(uri);
                            getContext().startActivity(intent);
                            // The dialog is dismissed after the settings screen is started.
                            dialogInterface.dismiss();
                        }
                    })
                    .setNegativeButton("Dismiss", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
        }
    }


}
