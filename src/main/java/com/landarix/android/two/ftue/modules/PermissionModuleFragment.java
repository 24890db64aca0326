/*
 * Onboarding page that asks for one runtime permission named by its PermissionModule, then moves
 * the guide on. The permission name maps to location, contacts or microphone, and only permissions
 * not yet granted are requested. A separate view model stores the requested list, and null there
 * marks that no request has been made yet. onResume starts the request once, and the permission
 * change observer advances only after that. shouldSkip lets callers leave out the page when there
 * is nothing to ask.
 */
package com.landarix.android.two.ftue.modules;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.two.ftue.model.module.PermissionModule;
import com.landarix.android.two.permission.Permission;
import com.landarix.android.two.permission.PermissionChangeEvent;
import com.landarix.android.two.permission.PermissionViewModel;
import com.landarix.android.two.preferences.ConfigInterProc;

import java.util.ArrayList;
import java.util.List;

public class PermissionModuleFragment extends BaseModuleFragment {
    private static final String ARG_MODULE_PERMISSION = "arg_module_permission";
    private PermissionModuleVm permissionModuleVm;
    private PermissionModule module;

    /**
     * Returns true for a null module, an empty permission name, an unknown name, or a permission
     * already granted. For example, "Contacts" when already granted gives an empty list, so the
     * result is true, and as a side effect contact sync is switched on.
     */
    public static boolean shouldSkip(PermissionModule module) {
        if (module == null || TextUtils.isEmpty(module.getPermission())) {
            return true;
        }

        List<Permission> requestedPermissions = getRequestedPermissions(module.getPermission());

        return requestedPermissions.isEmpty();
    }

    public static PermissionModuleFragment newInstance(PermissionModule permissionModule) {
        PermissionModuleFragment f = new PermissionModuleFragment();

        Bundle args = new Bundle();
        // The module rides in the arguments Bundle so it comes back in onCreate after the fragment
        // is recreated.
        args.putParcelable(ARG_MODULE_PERMISSION, permissionModule);
        f.setArguments(args);

        return f;
    }

    public PermissionModuleFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            this.module = getArguments().getParcelable(ARG_MODULE_PERMISSION);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fetched here because onResume reads it and onCreateView runs before onResume.
        permissionModuleVm = PermissionModuleVm.Companion.get(this);
        return inflater.inflate(R.layout.ob_module_permission_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Used for observing if we get permission results
        PermissionViewModel permissionViewModel = PermissionViewModel.Companion.get(getActivity());

        if (permissionViewModel != null) {
            permissionViewModel.getPermissionChangeEventLd().observe(getViewLifecycleOwner(), (PermissionChangeEvent permissionChangeEvent) -> {
                // A null requested list means the request flow has not been started yet.
                if (permissionModuleVm.getRequestedPermissions() != null) {
                    parentGuide.showNext();
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Relies on the host activity implementing ModuleGuide, since parentGuide is used here
        // without a null check.
        if (module == null) {
            // Nothing to request, move along.
            parentGuide.showNext();
        } else if (permissionModuleVm.getRequestedPermissions() == null) {
            // Our start marker
            List<Permission> requestedPermissions = getRequestedPermissions(
                    module.getPermission());
            // Storing the list before the request keeps a later onResume, such as on return from
            // the system dialog, from asking again.
            permissionModuleVm.setRequestedPermissions(requestedPermissions);

            requestPermissionsVm(requestedPermissions.toArray(new Permission[0]));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private static List<Permission> getRequestedPermissions(String perm) {
        List<Permission> permissions = new ArrayList<>();

        // Lower-casing makes the match case-insensitive; any other name matches no case and leaves
        // the list empty.
        switch (perm.toLowerCase()) {
            case "location":
                Permission location = Permission.FINE_LOCATION;

                if (!location.isGranted()) {
                    permissions.add(location);
                }
                break;

            case "contacts":
                Permission contacts = Permission.READ_CONTACTS;

                if (!contacts.isGranted()) {
                    permissions.add(contacts);
                } else {
                    // Already granted, so turn contact sync on
                    ConfigInterProc.get().setContactSyncEnabled(true);
                }
                break;

            case "microphone":
                Permission microphone = Permission.RECORD_AUDIO;

                if (!microphone.isGranted()) {
                    permissions.add(microphone);
                }
                break;
        }

        return permissions;
    }
}
