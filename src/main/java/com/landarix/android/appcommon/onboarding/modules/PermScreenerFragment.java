/*
 * Shows an onboarding screen listing the microphone, fine-location and contacts permissions that
 * the module asks for and the app does not yet hold, then requests the still-ticked ones together
 * when the user continues. The static requestedPermissionsMap feeds both shouldSkip, which skips
 * the screen when nothing is left to ask, and the deferred row setup in onCreateView. The checkbox
 * listener keeps requestedPermissions matching the ticked rows. onContinueClicked either advances
 * at once or starts the system request. onRequestPermissionsResult turns on features for granted
 * permissions and sets proceedToNext so the next onResume advances the guide.
 */
package com.landarix.android.appcommon.onboarding.modules;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.app.Permission;
import com.landarix.android.appcommon.app.PermissionRequestCode;
import com.landarix.android.appcommon.logging.HoundLoggerManager;
import com.landarix.android.appcommon.onboarding.ActivityTutorialModule;
import com.landarix.android.appcommon.onboarding.OnboardingUtil;
import com.landarix.android.appcommon.onboarding.model.module.PermissionRow;
import com.landarix.android.appcommon.onboarding.model.module.PermissionScreener;
import com.landarix.android.appcommon.util.PermissionUtil;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.nav.ScreenInfo;
import com.landarix.android.two.preferences.ConfigInterProc;

import java.util.EnumMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PermScreenerFragment extends BaseModuleFragment {
    private static final String LOG_TAG = "PermScreenerFrag";

    /**
     * Bundle key under which newInstance stores the module and onCreate reads it back.
     */
    private static final String ARG_PERMISSION_SCREENER = "arg_permission_screener";
    private static final String MODULE_VALUE = "fromModulePermissionScreener";
    /**
     * Read from the arguments in onCreate; onCreateView and the posted row setup assume it is
     * non-null.
     */
    private PermissionScreener module;

    private View micRow;
    private View locRow;
    private View contactsRow;
    private TextView micTitle;
    private TextView micDesc;
    private TextView locTitle;
    private TextView locDesc;
    private TextView contactsTitle;
    private TextView contactsDesc;

    private CheckBox micCheckbox;
    private CheckBox locCheckbox;
    private CheckBox contactsCheckbox;

    /**
     * Permissions to request on continue. Filled as each row is shown and edited afterwards by
     * checkedChangeListener, so it tracks the ticked, visible boxes.
     */
    private Set<Permission> requestedPermissions = new HashSet<>();
    /**
     * Set when a permission result arrives and cleared by the next onResume, so showNext runs once
     * per result.
     */
    private boolean proceedToNext;
    /**
     * Never reassigned here, so logging reports this page as other.
     */
    private Logger.HoundEventGroup.PageName screenName = Logger.HoundEventGroup.PageName.other;

    /**
     * Returns true when the module is null or lists no rows, or when every row is either already
     * granted or of an unknown type. For example, a module with only a "Location" row is skipped
     * once FINE_LOCATION is granted. The check can also turn on contact sync as a side effect of
     * requestedPermissionsMap.
     */
    public static boolean shouldSkip(PermissionScreener module, Context c) {
        if (module == null || module.getPermissions() == null || module.getPermissions().isEmpty()) {
            return true;
        }
        Map<Permission, PermissionRow> requestedPermissionsMap = requestedPermissionsMap(module ,c);
        return requestedPermissionsMap.isEmpty();
    }

    /**
     * The module goes into the fragment arguments as a Parcelable so it survives fragment
     * recreation; onCreate reads it back.
     */
    public static PermScreenerFragment newInstance(PermissionScreener module) {
        final PermScreenerFragment fragment = new PermScreenerFragment();

        final Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_PERMISSION_SCREENER, module);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Maps each permission not yet granted to the row describing it, matching the row type
     * case-insensitively, so "Microphone" and "microphone" both map to RECORD_AUDIO. When two rows
     * share a type, the later row stays in the map. Unknown types are logged and ignored, and the
     * EnumMap iterates in the declaration order of Permission.
     */
    private static Map<Permission, PermissionRow> requestedPermissionsMap(PermissionScreener module, Context c) {
        Map<Permission, PermissionRow> map = new EnumMap<>(Permission.class);
        for (PermissionRow permission : module.getPermissions()) {
            switch (permission.getType().toLowerCase()) {
                case "microphone":
                    // checks if we already have the permission
                    if (!Permission.isGranted(Permission.RECORD_AUDIO, c)) {
                        map.put(Permission.RECORD_AUDIO, permission);
                    }
                    break;
                case "location":
                    if (!Permission.isGranted(Permission.FINE_LOCATION, c)) {
                        map.put(Permission.FINE_LOCATION, permission);
                    }
                    break;
                case "contacts":
                    if (!Permission.isGranted(Permission.READ_CONTACTS, c)) {
                        map.put(Permission.READ_CONTACTS, permission);
                    } else {
                        // Already-granted contacts leave nothing to ask, so contact sync is
                        // switched on here, even when this runs only because shouldSkip called it.
                        ConfigInterProc.get().setContactSyncEnabled(true);
                    }
                    break;
                default:
                    Log.e(LOG_TAG, "Unexpected and unsupported Permission type: " +
                            permission.getType().toLowerCase());
                    break;
            }
        }
        return map;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // newInstance sets the arguments, so getArguments is expected to be non-null here.
        module = getArguments().getParcelable(ARG_PERMISSION_SCREENER);

        // update logging metadata
        if (getActivity() instanceof ActivityTutorialModule) {
            ((ActivityTutorialModule) getActivity()).updatePageName(screenName);
            HoundLoggerManager.getScreenLogger().setCurrentScreen(new ScreenInfo.Builder()
                .screenOrientation(getContext())
                .name(screenName)
                .uid(ScreenInfo.getUid())
                .build());
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.ob_module_perm_screener_frag, container, false);

        final TextView title = (TextView) v.findViewById(R.id.title);
        title.setText(OnboardingUtil.getHoundLogoStyledString(getContext(), R.string.perm_screener_hound_permission));

        // The continue button label comes from the module and is applied through parentGuide,
        // inherited from BaseModuleFragment.
        parentGuide.updateContinueButtonText(module.getContinueButton());

        micRow = v.findViewById(R.id.mic_permission_row);
        locRow = v.findViewById(R.id.loc_permission_row);
        contactsRow = v.findViewById(R.id.contacts_permission_row);

        micTitle = (TextView) v.findViewById(R.id.mic_title);
        micDesc = (TextView) v.findViewById(R.id.mic_description);
        locTitle = (TextView) v.findViewById(R.id.loc_title);
        locDesc = (TextView) v.findViewById(R.id.loc_description);
        contactsTitle = (TextView) v.findViewById(R.id.contacts_title);
        contactsDesc = (TextView) v.findViewById(R.id.contacts_description);

        micCheckbox = ((CheckBox) v.findViewById(R.id.cb_perm_mic));
        locCheckbox = ((CheckBox) v.findViewById(R.id.cb_perm_loc));
        contactsCheckbox = ((CheckBox) v.findViewById(R.id.cb_perm_contacts));

        // Row setup is posted to run later on the UI thread, after the view is attached, and it
        // recomputes the map at that point. Rows for permissions not in the map are never touched
        // and keep the visibility the layout gives them.
        v.post(new Runnable() {
            @Override
            public void run() {
                final Map<Permission, PermissionRow> map = requestedPermissionsMap(module, getContext());
                PermissionRow permissionRow;
                for (Permission permission : map.keySet()) {
                    switch (permission) {
                        case RECORD_AUDIO:
                            micRow.setVisibility(View.VISIBLE);
                            // Added directly because the checkbox is ticked before its listener is
                            // attached, so that first setChecked(true) never reaches the listener.
                            requestedPermissions.add(permission);

                            permissionRow = map.get(permission);
                            micTitle.setText(permissionRow.getTitle());
                            micDesc.setText(permissionRow.getDescription());
                            micCheckbox.setChecked(true);
                            micCheckbox.setOnCheckedChangeListener(checkedChangeListener);
                            break;
                        case FINE_LOCATION:
                            locRow.setVisibility(View.VISIBLE);
                            requestedPermissions.add(permission);

                            permissionRow = map.get(permission);
                            locTitle.setText(permissionRow.getTitle());
                            locDesc.setText(permissionRow.getDescription());
                            locCheckbox.setChecked(true);
                            locCheckbox.setOnCheckedChangeListener(checkedChangeListener);
                            break;
                        case READ_CONTACTS:
                            contactsRow.setVisibility(View.VISIBLE);
                            requestedPermissions.add(permission);

                            permissionRow = map.get(permission);
                            contactsTitle.setText(permissionRow.getTitle());
                            contactsDesc.setText(permissionRow.getDescription());
                            contactsCheckbox.setChecked(true);
                            contactsCheckbox.setOnCheckedChangeListener(checkedChangeListener);
                            break;
                        default:
                            break;
                    }
                }
            }
        });

        return v;
    }

    /**
     * Shared by the three checkboxes and dispatched on their view ids. Because
     * requestedPermissions is a set, repeated ticks or unticks leave at most one entry per
     * permission.
     */
    CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            switch (buttonView.getId()) {
                case R.id.cb_perm_mic:
                    if (isChecked) {
                        requestedPermissions.add(Permission.RECORD_AUDIO);
                    } else {
                        requestedPermissions.remove(Permission.RECORD_AUDIO);
                    }
                    break;
                case R.id.cb_perm_loc:
                    if (isChecked) {
                        requestedPermissions.add(Permission.FINE_LOCATION);
                    } else {
                        requestedPermissions.remove(Permission.FINE_LOCATION);
                    }
                    break;
                case R.id.cb_perm_contacts:
                    if (isChecked) {
                        requestedPermissions.add(Permission.READ_CONTACTS);
                    } else {
                        requestedPermissions.remove(Permission.READ_CONTACTS);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // proceedToNext is cleared after use, so a later resume, such as returning from the
        // background, does not advance the guide again.
        if (proceedToNext) {
            parentGuide.showNext();
            proceedToNext = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result, which Android delivers when the request is interrupted, returns without
        // setting proceedToNext. The screen then stays and the user can press continue again.
        if (permissions.length == 0) {
            return;
        }
        // Must match the request code passed in onContinueClicked.
        if (requestCode == PermissionRequestCode.PERMISSION_SCREENER) {
            final Set<Permission> grantedPerms = new HashSet<>();
            final Set<Permission> deniedPerms = new HashSet<>();
            for (int i = 0; i < permissions.length; i++) {
                // grantResults is read in parallel with permissions, index by index.
                final Permission permission = Permission.fromPermissionName(permissions[i]);
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    grantedPerms.add(permission);
                } else {
                    deniedPerms.add(permission);
                }
            }

            // Granted location and contacts switch on their features in ConfigInterProc; a granted
            // microphone needs no flag here.
            for (Permission perm : grantedPerms) {
                switch (perm) {
                    case FINE_LOCATION:
                        ConfigInterProc.get().setLocationEnabled(true);
                        break;
                    case READ_CONTACTS:
                        ConfigInterProc.get().setContactSyncEnabled(true);
                        break;
                    default:
                        break;
                }
            }
            for (Permission perm : deniedPerms) {
                switch (perm) {

                    case FINE_LOCATION:
                    case READ_CONTACTS:
                    case RECORD_AUDIO:
                    default:
                        break;
                }
            }
            // Advancing is left to the next onResume rather than done from inside this callback.
            proceedToNext = true;
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public final void onContinueClicked() {
        StringBuilder sb = new StringBuilder();
        if (micRow.getVisibility() == View.VISIBLE) {
            sb.append("mic");
            if (!micCheckbox.isChecked()) {
                sb.append("OFF");
            }
        }
        if (locRow.getVisibility() == View.VISIBLE) {
            sb.append("Location");
            if (!locCheckbox.isChecked()) {
                sb.append("OFF");
            }
        }
        if (contactsRow.getVisibility() == View.VISIBLE) {
            sb.append("Contacts");
            if (!contactsCheckbox.isChecked()) {
                sb.append("OFF");
            }
        }

        // If the user unticked every box, no dialog is shown and the guide advances at once.
        if (requestedPermissions.isEmpty()) {
            parentGuide.showNext();
        } else {
            // PermissionUtil turns the set into raw permission strings. For example, with mic and
            // location ticked and contacts unticked, only RECORD_AUDIO and FINE_LOCATION are
            // requested.
            requestPermissions(PermissionUtil.permissionsToRawPermissionRequestArray(requestedPermissions),
                    PermissionRequestCode.PERMISSION_SCREENER);

            // Each requested permission is recorded in Config as asked before any result arrives,
            // whether the user later grants or denies it.
            for (Permission perm : requestedPermissions) {
                Config.get().setHasRequestedPermission(perm.getPermissionName(), true);
            }
        }
    }
}
