/*
 * Runs one permission step of onboarding. It reads a PermissionModule from its arguments and maps
 * the module's lower-cased permission word (microphone, location or contacts) to an analytics page
 * name. It then asks the platform only for the matching permission, and only if it is not already
 * granted. Once there is nothing to ask, or onRequestPermissionsResult has handled the answer, it
 * sets proceedToNext, and the next onResume tells the hosting ModuleGuide to advance. A granted
 * location permission also enables location in Config and starts a config fetch and a home feed
 * fetch, and a granted contacts permission enables contact sync. If a permission was requested
 * before and the platform reports no rationale should be shown, a notice dialog replaces the
 * system prompt.
 */
package com.landarix.android.appcommon.onboarding;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.app.Permission;
import com.landarix.android.appcommon.help.HomeFeedFetcherRunnable;
import com.landarix.android.appcommon.onboarding.model.module.PermissionModule;
import com.landarix.android.appcommon.util.NetworkExecutor;
import com.landarix.android.appcommon.util.PermissionUtil;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.LoggerManager;
import com.landarix.android.logger.nav.ScreenInfo;

import java.util.HashSet;
import java.util.Set;

/**
 * Fragment for permissions on-boarding lessons.
 */
public class PermissionModuleFragment extends Fragment {

    private static final String LOG_TAG = "PermissionModuleFrag";

    /**
     * Key under which newInstance stores the module and onCreate reads it back.
     */
    private static final String ARG_MODULE_PERMISSION = "arg_module_permission";

    /**
     * Matched against the lower-cased module permission; any other word keeps the
     * onboardingWelcome page name and leads to an empty request set.
     */
    private static final String MIC_PERMISSION = "microphone";
    private static final String LOC_PERMISSION = "location";
    private static final String CONTACT_PERMISSION = "contacts";

    /**
     * Set in onAttach only when the host context implements ModuleGuide; onResume calls it
     * whenever proceedToNext is set.
     */
    private ModuleGuide parentGuide;
    private PermissionModule module;
    /**
     * Marks this step as finished, either because there was nothing to request or because a
     * request result was handled; onResume consumes it and clears it.
     */
    private boolean proceedToNext;
    /**
     * Replaced in onCreateView for the three known permission words; if it keeps this default,
     * onCreateView treats that as the sign that nothing should be requested.
     */
    private Logger.HoundEventGroup.PageName screenName = Logger.HoundEventGroup.PageName.onboardingWelcome;

    /**
     * The module travels as a Parcelable argument, so onCreate can read it back from the arguments
     * bundle after the fragment is recreated.
     */
    public static PermissionModuleFragment newInstance(PermissionModule module) {

        PermissionModuleFragment frag = new PermissionModuleFragment();

        Bundle args = new Bundle();
        args.putParcelable(ARG_MODULE_PERMISSION, module);
        frag.setArguments(args);

        return frag;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof ModuleGuide) {
            parentGuide = (ModuleGuide) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Relies on the fragment having been built by newInstance, which is what puts the module
        // into the arguments.
        module = getArguments().getParcelable(ARG_MODULE_PERMISSION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.ob_module_permission_frag, container, false);

        // Lower-casing lets a value such as "Location" match LOC_PERMISSION.
        String permissionType = module.getPermission().toLowerCase();
        switch (permissionType) {
            case MIC_PERMISSION:
                screenName = Logger.HoundEventGroup.PageName.moduleMicPermission;
                break;
            case LOC_PERMISSION:
                screenName = Logger.HoundEventGroup.PageName.moduleLocationPermission;
                break;
            case CONTACT_PERMISSION:
                screenName = Logger.HoundEventGroup.PageName.moduleContactsPermission;
                break;
            default:
                Log.e(LOG_TAG, "Unexpected and unsupported Permission type: " + permissionType);
                break;
        }

        // The page name and the current screen are reported only when the fragment is hosted by
        // ActivityTutorialModule.
        if (getActivity() instanceof ActivityTutorialModule) {
            ((ActivityTutorialModule) getActivity()).updatePageName(screenName);
            LoggerManager.getInstance().getScreenLogger().setCurrentScreen(new ScreenInfo.Builder()
                    .screenOrientation(getContext())
                    .name(screenName).uid(ScreenInfo.getUid()).build());
        }

        Set<Permission> permissionsRequestSet;
        // Example: for "microphone" with RECORD_AUDIO already granted, the set comes back empty,
        // so no prompt is shown and the step advances on the next resume.
        if (screenName == Logger.HoundEventGroup.PageName.onboardingWelcome) {
            permissionsRequestSet = new HashSet<>();
        } else {
            permissionsRequestSet = getRequestedPermissions(permissionType);
        }
        if (permissionsRequestSet.isEmpty()) {
            // Below Android M, permissions are granted at install time, so an empty set is logged
            // as an allowed tap; on M and later this branch logs nothing.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                OnBoardingLog.analytics().logPermissionTap(screenName, true);
            }
            proceedToNext = true;
        } else {
            // Calls the public Set overload below, not the Fragment method that takes a String
            // array.
            requestPermissions(permissionsRequestSet);
        }

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (proceedToNext) {
            parentGuide.showNext();
            // Cleared after advancing so that a later resume of this fragment does not advance the
            // guide again.
            proceedToNext = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Passed with the system request and checked in onRequestPermissionsResult, so that only this
     * request is handled there.
     */
    private static final int REQUEST_CODE_KEY = 4;
    public final void requestPermissions(Set<Permission> requestedPermissions) {

        // Becomes true if any permission in the set was already requested according to Config and
        // the platform now reports that no rationale should be shown.
        boolean permissionDialogHiddenByUser = false;
        for (Permission permission : requestedPermissions) {
            permissionDialogHiddenByUser |=
                    Config.getInstance().hasRequestedPermission(permission.getPermissionName()) &&
                            !ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                                    permission.getPermissionName());
        }

        // if this is not the first time to request permission, and the permission dialog is hidden by user,
        // show NotifyPermissionDialog
        if (permissionDialogHiddenByUser) {
            // Nothing sets proceedToNext on this path, so the guide does not advance by itself
            // after the dialog.
            PermissionUtil.showNotifyUserPermissionDialogHidden(getActivity().getSupportFragmentManager());
        } else {
            // The answer arrives in onRequestPermissionsResult under REQUEST_CODE_KEY.
            requestPermissions(PermissionUtil.permissionsToRawPermissionRequestArray(requestedPermissions), REQUEST_CODE_KEY);

            // Recording the request here is what lets a later call detect the hidden-dialog case
            // in the loop above.
            for (Permission permission : requestedPermissions) {
                Config.getInstance().setHasRequestedPermission(permission.getPermissionName(), true);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {

        // Results carrying other request codes go to the superclass unchanged.
        if (requestCode == REQUEST_CODE_KEY) {
            Set<Permission> grantedPermissions = new HashSet<>();
            Set<Permission> deniedPermissions = new HashSet<>();
            Permission permission;
            // permissions and grantResults are parallel arrays, so index i pairs each name with
            // its outcome.
            for (int i = 0; i < permissions.length; ++i) {
                permission = Permission.fromPermissionName(permissions[i]);
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    grantedPermissions.add(permission);
                } else {
                    deniedPermissions.add(permission);
                }
            }

            // Only the module's own permission decides allowed; any other entries in the result
            // are ignored.
            boolean allowed = false;
            switch (module.getPermission().toLowerCase()) {
                case MIC_PERMISSION:
                    allowed = grantedPermissions.contains(Permission.RECORD_AUDIO);
                    break;
                case LOC_PERMISSION:
                    allowed = grantedPermissions.contains(Permission.FINE_LOCATION);
                    if (allowed) {
                        Config.get().setLocationEnabled(true);
                        // force a new home feed fetch now that location is enabled
                        Config.get().setForceUpdateHomeFeed(true);
                        // Both fetches run through NetworkExecutor, after location is enabled and
                        // the home feed update is flagged in Config.
                        NetworkExecutor.execute(new ObConfigFetcher());
                        NetworkExecutor.execute(new HomeFeedFetcherRunnable(getContext()));
                    }
                    break;
                case CONTACT_PERMISSION:
                    allowed = grantedPermissions.contains(Permission.READ_CONTACTS);
                    if (allowed) {
                        // enable contact sync once contact access is granted
                        Config.get().setContactSyncEnabled(true);
                    }
                    break;
                default:
                    Log.e(LOG_TAG, "Unexpected and unsupported Permission type: "
                            + module.getPermission().toLowerCase());
                    break;
            }
            // The tap is logged and the step marked done on denial as well as on grant, so the
            // guide advances on the next onResume either way.
            OnBoardingLog.analytics().logPermissionTap(screenName, allowed);
            proceedToNext = true;
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Returns at most one permission: the module's own, and only if it is not yet granted; an
     * unknown word yields an empty set.
     */
    private Set<Permission> getRequestedPermissions(String permissionType) {
        Set<Permission> permissionsRequestSet = new HashSet<>();
        switch (permissionType) {
            case MIC_PERMISSION:
                if (!Permission.isGranted(Permission.RECORD_AUDIO, getContext())) {
                    permissionsRequestSet.add(Permission.RECORD_AUDIO);
                }
                break;
            case LOC_PERMISSION:
                if (!Permission.isGranted(Permission.FINE_LOCATION, getContext())) {
                    permissionsRequestSet.add(Permission.FINE_LOCATION);
                }
                break;
            // For contacts, sync is enabled in Config whenever this runs, whether or not the
            // permission is already held and before the user answers.
            case CONTACT_PERMISSION:
                if (!Permission.isGranted(Permission.READ_CONTACTS, getContext())) {
                    permissionsRequestSet.add(Permission.READ_CONTACTS);
                }
                // enable contact sync on Config
                Config.get().setContactSyncEnabled(true);
                break;
            default:
                break;
        }

        return permissionsRequestSet;
    }

}
