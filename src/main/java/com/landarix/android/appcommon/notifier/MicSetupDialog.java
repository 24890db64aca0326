/*
 * One static call passes the fragment manager to PermissionUtil to show the dialog; no state is
 * kept.
 */
package com.landarix.android.appcommon.notifier;

import androidx.fragment.app.FragmentManager;

import com.landarix.android.appcommon.util.PermissionUtil;

/**
 * Tells the user that the microphone permission, which they chose not to be asked for again, has
 * to be turned on in the app's system settings (the app's "permission hidden" dialog, which links
 * there).
 */
final class MicSetupDialog {

    /**
     * Private so the class is only used through its static show.
     */
    private MicSetupDialog() {
    }

    static void show(FragmentManager fragmentManager) {
        PermissionUtil.showNotifyUserPermissionDialogHidden(fragmentManager);
    }
}
