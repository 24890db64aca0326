package com.landarix.android.appcommon.fragment;

import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.app.Permission;
import com.landarix.android.appcommon.util.PermissionUtil;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;

/**
 * Requests permissions with request code 2 and reports the outcome as granted and denied sets.
 */
public class BasePermissionFragment extends Fragment {
    protected void requestPermission(Permission permission) {
        requestPermissions(EnumSet.of(permission));
    }

    /**
     * Used to request the permissions.
     * @param permissions the permissions to request
     */
    protected void requestPermissions(Set<Permission> permissions) {
        // If any permission was requested before and the OS no longer shows a rationale, the whole
        // set is treated as denied and no prompt is shown.
        boolean deniedPermissionHasBeenRequested = false;
        for (Permission permission : permissions) {
            // If this is true that means the user has denied permissions and we should not prompt.
            final boolean deniedPreviouslyAsPerOs = HoundApplication.getGraph().getConfig()
                .hasRequestedPermission(permission.getPermissionName()) &&
                !shouldShowRequestPermissionRationale(permission.getPermissionName());

            deniedPermissionHasBeenRequested|=deniedPreviouslyAsPerOs;
        }

        // If this is true it means we probably already previously denied the permission and we
        // cannot prompt again.
        if(deniedPermissionHasBeenRequested){
            PermissionUtil.showNotifyUserPermissionDialogHidden(getCorrectFragmentManager());
        } else {
            // Route the request through the parent fragment when there is one, otherwise
            // fall back to the normal permission call.
            if(getParentFragment() != null){
                // Routed through the parent fragment when one exists; the result then arrives at
                // the parent's callback.
                getParentFragment().requestPermissions(PermissionUtil.permissionsToRawPermissionRequestArray(permissions), 2);
            }
            else{
                requestPermissions(PermissionUtil.permissionsToRawPermissionRequestArray(permissions), 2);
            }

            // Remember that these permissions have been requested.
            for (Permission permission : permissions) {
                // Recorded only after a prompt was issued, which lets the denied check above work
                // on later calls.
                HoundApplication.getGraph().getConfig()
                    .setHasRequestedPermission(permission.getPermissionName(), true);
            }
        }
    }

    /**
     * Uses the parent's child manager when nested, so the dialog matches where the request is
     * routed.
     */
    private FragmentManager getCorrectFragmentManager(){
        if(getParentFragment() == null)
            return getChildFragmentManager();
        else
            return getParentFragment().getChildFragmentManager();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only code 2 is handled here; other codes go to the superclass.
        if (requestCode == 2) {
            Set<Permission> results = new HashSet<>();
            Set<Permission> denied = new HashSet<>();
            // Assumes permissions and grantResults have the same length; an empty answer gives two
            // empty sets.
            for (int i = 0; i < permissions.length; i++) {
                Permission permission = Permission.fromPermissionName(permissions[i]);
                boolean permissionGranted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                if (permissionGranted) {
                    results.add(permission);
                } else {
                    denied.add(permission);
                }
            }
            onRequestPermissionsResult(results, denied);
        } else{
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    /**
     * Called with the granted and denied permissions once the user has answered the request.
     * @param granted the granted permissions
     * @param denied the denied permissions
     */
    protected void onRequestPermissionsResult(Set<Permission> granted, Set<Permission> denied){

    }
}
