/*
 * Shows an error card when a phone command finds no contacts, with one panel for each contact-sync
 * state: sync off, sync just turned on from this card, or sync already on. onViewCreated picks the
 * panel from the stored sync setting and the contactSyncJustEnabled flag, which survives
 * recreation through the saved state. Either enable button checks READ_CONTACTS and asks for it
 * when missing. Once the permission is granted, it turns sync on, starts a sync and shows a short
 * progress dialog. The logging content type and sub-type come from the command kind and error type
 * passed to newInstance.
 */
package com.landarix.android.vertical.phone;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.app.Permission;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.android.vertical.common.ResponseVerticalPage;
import com.miderio.android.contacts.ContactSyncManager;

import java.util.Set;

public class MissingContactsCard extends ResponseVerticalPage {

    private static final String EXTRA_EXPECTED_COMMAND_KIND = "extra_expected_command_kind";
    private static final String EXTRA_ERROR_TYPE = "extra_error_type";
    private static final String EXTRA_CONTACT_SYNC_JUST_ENABLED =
            "extra_contact_sync_just_enabled";

    @BindView(R.id.contacts_sync_disabled)
    View contactSyncDisabledRoot;
    @BindView(R.id.contacts_sync_just_enabled)
    View contactSyncJustEnabledRoot;
    @BindView(R.id.contacts_sync_previously_enabled)
    View contactSyncPreviouslyEnabledRoot;

    /**
     * True once sync was turned on from this card; it makes the just-enabled panel replace the
     * previously-enabled one.
     */
    private boolean contactSyncJustEnabled = false;
    private String expectedCommandKind;
    private String errorType;

    public static MissingContactsCard newInstance(String expectedCommandKind, String errorType) {
        MissingContactsCard card = new MissingContactsCard();
        card.setArguments(new Bundle());
        card.getArguments().putString(EXTRA_EXPECTED_COMMAND_KIND, expectedCommandKind);
        card.getArguments().putString(EXTRA_ERROR_TYPE, errorType);
        return card;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        expectedCommandKind = getArguments().getString(EXTRA_EXPECTED_COMMAND_KIND);
        errorType = getArguments().getString(EXTRA_ERROR_TYPE);

        // Restores the flag so a recreated card still shows the just-enabled panel instead of the
        // previously-enabled one.
        if (savedInstanceState != null
                && savedInstanceState.containsKey(EXTRA_CONTACT_SYNC_JUST_ENABLED)) {
            contactSyncJustEnabled = savedInstanceState
                    .getBoolean(EXTRA_CONTACT_SYNC_JUST_ENABLED);
        }
    }

    @Override
    protected View onCreateCommentCard(ViewGroup parentContainer) {
        return null;
    }

    @Override
    protected View onCreateCardView(LayoutInflater inflater, ViewGroup parentContainer,
                                    Bundle savedInstanceState) {
        return inflater.inflate(R.layout.v_phone_missing_contacts, parentContainer, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run before the visibility calls below, which use the bound views.
        ButterKnife.bind(this, view);

        // With sync off, only the disabled panel shows. With sync on and the flag set, only the
        // just-enabled panel shows. With sync on and the flag clear, only the previously-enabled
        // panel shows.
        boolean isEnabled = ConfigInterProc.get().isContactSyncEnabled();
        contactSyncDisabledRoot.setVisibility(isEnabled ? View.GONE : View.VISIBLE);
        contactSyncJustEnabledRoot.setVisibility(contactSyncJustEnabled ? View.VISIBLE : View.GONE);
        contactSyncPreviouslyEnabledRoot.setVisibility(
                !isEnabled || contactSyncJustEnabled ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.btn_enable_contact_sync)
    public void onClickEnableContactSync() {
        enableContactSync();
    }

    @OnClick(R.id.btn_enable_contact_sync2)
    public void onClickEnableContactSync2() {
        enableContactSync();
    }

    /**
     * Without READ_CONTACTS, the permission is requested and onRequestPermissionsResult finishes
     * the work once it is granted; a rejection leaves the card unchanged.
     */
    public void enableContactSync() {
        if (Permission.isGranted(Permission.READ_CONTACTS, getActivity())) {
            enableContactSyncing();
        } else {
            requestPermission(Permission.READ_CONTACTS);
        }
    }

    @Override
    protected void onRequestPermissionsResult(Set<Permission> granted, Set<Permission> rejected) {
        super.onRequestPermissionsResult(granted, rejected);
        if (granted.contains(Permission.READ_CONTACTS)) {
            enableContactSyncing();
        }
    }

    /**
     * Switches the panels straight to the just-enabled state without waiting for onViewCreated,
     * saves the setting and starts an asynchronous sync.
     */
    private void enableContactSyncing() {
        contactSyncJustEnabled = true;
        contactSyncDisabledRoot.setVisibility(View.GONE);
        contactSyncPreviouslyEnabledRoot.setVisibility(View.GONE);
        contactSyncJustEnabledRoot.setVisibility(View.VISIBLE);
        ConfigInterProc.get().setContactSyncEnabled(true);
        ContactSyncManager.getInstance().syncNowAsync();
        final ProgressDialog progress = new ProgressDialog(getContext());
        progress.setMessage("Syncing");
        progress.show();
        // The dialog is dismissed after 1500 ms, whether or not the sync has finished.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                progress.dismiss();
            }
        }, 1500);
    }

    @Override
    public void onViewSaveInstanceState(Bundle outState) {
        super.onViewSaveInstanceState(outState);
        // Saved so onCreate can restore it when the card is recreated.
        outState.putBoolean(EXTRA_CONTACT_SYNC_JUST_ENABLED, contactSyncJustEnabled);
    }

    @Override
    public String getContentType() {
        return expectedCommandKind;
    }

    @Override
    public String getSubContentType() {
        // An error type of "X" gives "Error:X".
        return "Error:" + errorType;
    }
}
