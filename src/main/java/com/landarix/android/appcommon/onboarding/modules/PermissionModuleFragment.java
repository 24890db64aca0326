/*
 * Runs an onboarding step for the single permission the module names ("microphone", "location" or
 * "contacts", matched case-insensitively) and moves the guide on once the step is settled.
 * onCreateView decides whether to request: an empty request sets proceedToNext, otherwise
 * requestPermissions issues the system request and marks requestSent. onRequestPermissionsResult
 * clears requestSent, turns on location or contact sync for a grant and sets proceedToNext.
 * onResume then calls showNext, or asks again when it is neither advancing nor waiting on a
 * request.
 */
package com.landarix.android.appcommon.onboarding.modules;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.app.Permission;
import com.landarix.android.appcommon.app.PermissionRequestCode;
import com.landarix.android.appcommon.logging.HoundLoggerManager;
import com.landarix.android.appcommon.onboarding.ActivityTutorialModule;
import com.landarix.android.appcommon.onboarding.model.module.PermissionModule;
import com.landarix.android.appcommon.util.PermissionUtil;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.nav.ScreenInfo;
import com.landarix.android.two.preferences.ConfigInterProc;

import java.util.HashSet;
import java.util.Set;

public class PermissionModuleFragment extends BaseModuleFragment {
    private static final String LOG_TAG = "PermissionModuleFrag";

    /**
     * Bundle key for the module, set by newInstance and read in onCreate.
     */
    private static final String ARG_MODULE_PERMISSION = "arg_module_permission";
    private PermissionModule module;

    /**
     * True from the moment requestPermissions is called until a result arrives, so onResume does
     * not ask again while the system dialog is open.
     */
    private boolean requestSent;
    private boolean proceedToNext;
    /**
     * Chosen in onCreateView. It also decides whether onCreateView and onResume compute the
     * permissions to ask for.
     */
    private Logger.HoundEventGroup.PageName screenName = Logger.HoundEventGroup.PageName.other;

    /**
     * Skips when the module is null or names no permission, or when that permission is already
     * granted or its name is unknown. For an already-granted "contacts", the check also turns on
     * contact sync.
     */
    public static boolean shouldSkip(PermissionModule module, Context c) {
        if (module == null || TextUtils.isEmpty(module.getPermission())) {
            return true;
        }
        Set<Permission> requestedPermissions = getRequestedPermissions(module.getPermission().toLowerCase(), c);
        return requestedPermissions.isEmpty();
    }

    public static PermissionModuleFragment newInstance(PermissionModule permission) {
        final PermissionModuleFragment fragment = new PermissionModuleFragment();

        final Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_MODULE_PERMISSION, permission);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        module = getArguments().getParcelable(ARG_MODULE_PERMISSION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.ob_module_permission_frag, container, false);

        // Lower-cased so names match case-insensitively; getPermission is expected to be
        // non-empty, as shouldSkip checks.
        final String permissionName = module.getPermission().toLowerCase();
        switch (permissionName) {
            case "microphone":
                screenName = Logger.HoundEventGroup.PageName.other;
                break;
            case "location":
                screenName = Logger.HoundEventGroup.PageName.other;
                break;
            case "contacts":
                screenName = Logger.HoundEventGroup.PageName.other;
                break;
            default:
                Log.e(LOG_TAG, "Unexpected and unsupported Permission type: " + permissionName);
                break;
        }
        // update logging metadata
        if (getActivity() instanceof ActivityTutorialModule) {
            ((ActivityTutorialModule) getActivity()).updatePageName(screenName);

            HoundLoggerManager.getScreenLogger().setCurrentScreen(new ScreenInfo.Builder()
                    .screenOrientation(getContext())
                    .name(screenName)
                    .uid(ScreenInfo.getUid())
                    .build());
        }

        final Set<Permission> requestedPermissions;
        // Every case above leaves screenName at other, so this branch yields an empty set and the
        // step advances on resume without showing a dialog.
        if (screenName == Logger.HoundEventGroup.PageName.other) {
            requestedPermissions = new HashSet<>();
        } else {
            requestedPermissions = getRequestedPermissions(permissionName, getContext());
        }

        // Advancing is deferred to onResume through proceedToNext instead of calling showNext
        // while the view is still being built.
        if (requestedPermissions.isEmpty()) {
            proceedToNext = true;
        } else {
            requestPermissions(requestedPermissions);
        }

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (proceedToNext) {
            parentGuide.showNext();
            proceedToNext = false;
        } else if (!requestSent) { // no request is pending, so request the permissions again
            requestPermissions(screenName == Logger.HoundEventGroup.PageName.other ? new HashSet<Permission>() :
                    getRequestedPermissions(module.getPermission().toLowerCase(), getContext()));
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Overloads the framework requestPermissions with a set of permissions. requestSent is set
     * even for an empty set, which skips the dialog and calls showNext at once.
     */
    public final void requestPermissions(Set<Permission> permissions){
        requestSent = true;
        if (permissions.isEmpty()) {
            parentGuide.showNext();
        } else {
            // Must match the code checked in onRequestPermissionsResult.
            requestPermissions(PermissionUtil.permissionsToRawPermissionRequestArray(permissions),
                    PermissionRequestCode.PERMISSION_MODULE);

            // Each permission is recorded in Config as asked as soon as the request is sent.
            for (Permission perm: permissions) {
                Config.get().setHasRequestedPermission(perm.getPermissionName(), true);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Cleared before any early return. After an interrupted request, which arrives with empty
        // arrays, the next onResume therefore finds neither flag set and requests again.
        requestSent = false;
        if (permissions.length == 0) {
            return;
        }
        if (requestCode == PermissionRequestCode.PERMISSION_MODULE){
            final Set<Permission> grantedPerms = new HashSet<>();
            final Set<Permission> deniedPerms = new HashSet<>();
            for (int i = 0; i < permissions.length; i++) {
                final Permission permission = Permission.fromPermissionName(permissions[i]);
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    grantedPerms.add(permission);
                } else {
                    deniedPerms.add(permission);
                }
            }

            // Only the module's own permission is acted on; a granted microphone needs no flag.
            final String permissionName = module.getPermission().toLowerCase();
            switch (permissionName) {
                case "microphone":
                    break;
                case "location":
                    if (grantedPerms.contains(Permission.FINE_LOCATION)) {
                        ConfigInterProc.get().setLocationEnabled(true);
                    }
                    break;
                case "contacts":
                    if (grantedPerms.contains(Permission.READ_CONTACTS)) {
                        ConfigInterProc.get().setContactSyncEnabled(true);
                        // A fresh contacts grant also asks the contact sync manager to sync now,
                        // asynchronously.
                        HoundApplication.getGraph().getContactSyncManager().syncNowAsync();
                    }
                    break;
                default:
                    Log.e(LOG_TAG, "Unexpected and unsupported Permission type: " + module.getPermission().toLowerCase());
                    break;
            }

            proceedToNext = true;
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Returns at most one permission: the one matching the name if it is not yet granted. The set
     * is empty when that permission is granted or the name is unknown, and an already-granted
     * "contacts" switches on contact sync as a side effect.
     */
    private static Set<Permission> getRequestedPermissions(String permissionName, Context c) {
        Set<Permission> requestedPermissions = new HashSet<>();
        switch (permissionName) {
            case "microphone":
                if (!Permission.isGranted(Permission.RECORD_AUDIO, c)) {
                    requestedPermissions.add(Permission.RECORD_AUDIO);
                }
                break;
            case "location":
                if (!Permission.isGranted(Permission.FINE_LOCATION, c)) {
                    requestedPermissions.add(Permission.FINE_LOCATION);
                }
                break;
            case "contacts":
                if (!Permission.isGranted(Permission.READ_CONTACTS, c)) {
                    requestedPermissions.add(Permission.READ_CONTACTS);
                } else {
                    ConfigInterProc.get().setContactSyncEnabled(true);
                }
                break;
            default:
                break;
        }
        return requestedPermissions;
    }
}
