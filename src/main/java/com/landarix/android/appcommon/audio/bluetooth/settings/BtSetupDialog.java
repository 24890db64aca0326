/*
 * Shows a bottom sheet asking whether a connected Bluetooth device's audio should play on the
 * phone speaker or through the headset, and persists the choice through BtSettings. The static
 * show, hide and isVisible methods find the dialog by its fragment tag, and show adds a copy only
 * when none is found under that tag. onCreateDialog reads the device's record, shows one row per
 * available mode, and highlights the saved preference, else the sole available mode, else
 * speakers. A row tap saves that mode and dismisses. Every dismissal makes sure a preferred mode
 * exists, tells BtHound the preference changed, and logs both the output shown at open and the one
 * chosen at close.
 */
package com.landarix.android.appcommon.audio.bluetooth.settings;

import android.app.Dialog;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.audio.bluetooth.BtHound;
import com.landarix.android.appcommon.audio.bluetooth.BtLog;
import com.landarix.android.logger.Logger;

public class BtSetupDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    private static final String LOG_TAG = "BtSetupDialog";
    private static final String FRAGMENT_TAG = "BtSetupDialog";
    /**
     * Bundle key for the device, carried in the fragment arguments so it survives fragment
     * recreation.
     */
    private static final String ARG_BLUETOOTH_DEVICE = "arg_bluetooth_device";

    private BluetoothDevice bluetoothDevice;

    /**
     * Label logged for speaker output in analytics; the headset case logs the device name instead.
     */
    private static final String NOTIFICATION_DEVICE_PHONE = "phone";
    /**
     * btDeviceOnShow holds the output highlighted when the sheet opened, and btDeviceOnDismiss
     * holds the one in effect at close; both go to the dismissal analytics event.
     */
    private String btDeviceOnShow = NOTIFICATION_DEVICE_PHONE;
    private String btDeviceOnDismiss = NOTIFICATION_DEVICE_PHONE;

    public static void show(FragmentManager fragmentManager, BluetoothDevice bluetoothDevice)
            throws IllegalStateException {
        // A null device is logged and nothing is shown, rather than throwing.
        if (bluetoothDevice == null) {
            Log.e(LOG_TAG, "BluetoothDevice is NULL. This is not expected");
            return;
        }
        // Prevents stacking a second sheet when show is called again while one is already
        // attached.
        if (!isVisible(fragmentManager)) {
            BtSetupDialog btSetupDialog = newInstance(bluetoothDevice);
            // FragmentManager throws IllegalStateException when this runs after state is saved,
            // which is why the throws is declared.
            btSetupDialog.show(fragmentManager, FRAGMENT_TAG);
        }
    }

    public static boolean isVisible(FragmentManager fragmentManager) {
        // Presence under the tag counts here, not whether the sheet is actually on screen.
        return fragmentManager.findFragmentByTag(FRAGMENT_TAG) != null;
    }

    public static void hide(FragmentManager fragmentManager) throws IllegalStateException {
        if (fragmentManager.findFragmentByTag(FRAGMENT_TAG) != null) {
            BtSetupDialog btSetupDialog = (BtSetupDialog) fragmentManager.findFragmentByTag(FRAGMENT_TAG);
            // dismiss goes through onDismiss, so hiding programmatically also stores a default
            // preference and logs the event.
            btSetupDialog.dismiss();
        }
    }

    private static BtSetupDialog newInstance(BluetoothDevice bluetoothDevice) {
        BtSetupDialog btSetupDialog = new BtSetupDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_BLUETOOTH_DEVICE, bluetoothDevice);
        btSetupDialog.setArguments(bundle);
        return btSetupDialog;
    }

    /**
     * backPressed and userDismissed record how the sheet closed; userDismissed is set only by a
     * row tap.
     */
    private boolean backPressed;
    boolean userDismissed;
    private HoundBtDevice houndBtDevice;
    private TextView speakerRow;
    private TextView headsetRow;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The device comes from the arguments written by newInstance, which is why construction
        // goes through that factory.
        bluetoothDevice = getArguments().getParcelable(ARG_BLUETOOTH_DEVICE);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Subclassed only to record that the back key closed the sheet; super runs first and
        // cancels the dialog.
        BottomSheetDialog sheetDialog = new BottomSheetDialog(getContext(), getTheme()) {
            @Override
            public void onBackPressed() {
                super.onBackPressed();
                backPressed = true;
            }
        };

        sheetDialog.setContentView(R.layout.bt_setup_bsd);
        // Fetching the record also creates and saves one if this address is new, so the dialog
        // always has a record to read.
        houndBtDevice = BtSettings.get().getHoundBtDevice(bluetoothDevice);
        TextView btTitle = (TextView) sheetDialog.findViewById(R.id.bt_title);
        btTitle.setText(R.string.bt_device_connected);
        speakerRow = (TextView) sheetDialog.findViewById(R.id.bt_speaker_title);
        headsetRow = (TextView) sheetDialog.findViewById(R.id.bt_headset_title);
        // Only rows for modes listed in the record are made visible and clickable. The headset
        // row's text carries the record's stored name.
        for (String availableMode : houndBtDevice.getAvailableModes()) {
            if (availableMode.equals(BtSettings.BT_SPEAKERS)) {
                speakerRow.setVisibility(View.VISIBLE);
                speakerRow.setOnClickListener(this);
            } else if (availableMode.equals(BtSettings.BT_HEADSET)) {
                headsetRow.setText(getString(R.string.bt_headset_selected_title,
                        houndBtDevice.getName()));
                headsetRow.setVisibility(View.VISIBLE);
                headsetRow.setOnClickListener(this);
            }
        }
        // Selection order is: the saved preference once setup is complete, then the only available
        // mode, then speakers. Example: an incomplete record with modes [headset] highlights
        // headset and logs the device name as the shown output.
        if (houndBtDevice.isSetupComplete()) {
            // A completed record whose preference is neither mode leaves nothing highlighted and
            // leaves btDeviceOnShow at phone.
            if (houndBtDevice.getPreferredMode().equals(BtSettings.BT_SPEAKERS)) {
                setSelected(BtSettings.BT_SPEAKERS);
                btDeviceOnShow = NOTIFICATION_DEVICE_PHONE;
            } else if (houndBtDevice.getPreferredMode().equals(BtSettings.BT_HEADSET)) {
                setSelected(BtSettings.BT_HEADSET);
                btDeviceOnShow = houndBtDevice.getName();
            }
        } else {
            if (houndBtDevice.getAvailableModes().size() == 1) {
                @BtSettings.Mode String mode = houndBtDevice.getAvailableModes().get(0);
                setSelected(mode);
                btDeviceOnShow = mode.equals(BtSettings.BT_SPEAKERS) ?
                        NOTIFICATION_DEVICE_PHONE : houndBtDevice.getName();
            } else {
                // Default selection
                setSelected(BtSettings.BT_SPEAKERS);
                btDeviceOnShow = NOTIFICATION_DEVICE_PHONE;
            }
        }
        // Starting both equal means a dismissal without a tap logs no change of output.
        btDeviceOnDismiss = btDeviceOnShow;
        // Expands the sheet fully once it is shown, so the whole content is visible without
        // dragging.
        sheetDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog bsDialog = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = (FrameLayout) bsDialog.findViewById(
                        android.support.design.R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        });
        return sheetDialog;
    }

    @Override
    public void onClick(View v) {
        // Identity comparison against the row views bound in onCreateDialog.
        if (v == speakerRow) {
            setSelected(BtSettings.BT_SPEAKERS);
            // Saves only when the stored preference differs; saving also marks setup complete.
            if (!BtSettings.BT_SPEAKERS.equals(houndBtDevice.getPreferredMode())) {
                BtSettings.get().setPreferredMode(bluetoothDevice, BtSettings.BT_SPEAKERS);
            }
            btDeviceOnDismiss = NOTIFICATION_DEVICE_PHONE;
            // Set before dismiss, because dismiss triggers onDismiss, which logs this flag.
            userDismissed = true;
            dismiss();
        } else if (v == headsetRow) {
            setSelected(BtSettings.BT_HEADSET);
            if (!BtSettings.BT_HEADSET.equals(houndBtDevice.getPreferredMode())) {
                BtSettings.get().setPreferredMode(bluetoothDevice, BtSettings.BT_HEADSET);
            }
            // Uses the live device name here, whereas onCreateDialog used the name stored in the
            // record.
            btDeviceOnDismiss = bluetoothDevice.getName();
            userDismissed = true;
            dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // A close without a saved preference, such as back or a tap outside, stores the sole
        // available mode or else speakers. That also marks setup complete, so the sheet's default
        // is remembered.
        if (TextUtils.isEmpty(houndBtDevice.getPreferredMode())) {
            if (houndBtDevice.getAvailableModes().size() == 1) {
                BtSettings.get().setPreferredMode(bluetoothDevice, houndBtDevice.getAvailableModes().get(0));
            } else {
                BtSettings.get().setPreferredMode(bluetoothDevice, BtSettings.BT_SPEAKERS);
            }
        }
        Logger.HoundEventGroup.UiElement uiElement = userDismissed ? Logger.HoundEventGroup.UiElement.other :
                (backPressed ? Logger.HoundEventGroup.UiElement.other : Logger.HoundEventGroup.UiElement.other);

        // Runs on every dismissal, even when the preference did not change.
        BtHound.get().preferredProfileUpdated(bluetoothDevice);
        BtLog.analytics().dismissSetupDialog(userDismissed, btDeviceOnShow, btDeviceOnDismiss, uiElement);
    }

    /**
     * Restyles both rows each time so exactly one looks selected; an unrecognised mode string
     * changes neither row.
     */
    private void setSelected(@BtSettings.Mode String selected) {
        if (selected.equals(BtSettings.BT_SPEAKERS)) {
            setStyle(speakerRow, R.style.BtDialog_Speaker_Selected);
            setStyle(headsetRow, R.style.BtDialog_Headset);
            Drawable speakerDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_bluetooth_phone_big_selected);
            Drawable headsetDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_bluetooth_device_big);
            speakerRow.setCompoundDrawablesWithIntrinsicBounds(speakerDrawable, null, null, null);
            headsetRow.setCompoundDrawablesWithIntrinsicBounds(headsetDrawable, null, null, null);
        } else if (selected.equals(BtSettings.BT_HEADSET)) {
            setStyle(headsetRow, R.style.BtDialog_Headset_Selected);
            setStyle(speakerRow, R.style.BtDialog_Speaker);
            Drawable headsetDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_bluetooth_device_big_selected);
            Drawable speakerDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_bluetooth_phone_big);
            speakerRow.setCompoundDrawablesWithIntrinsicBounds(speakerDrawable, null, null, null);
            headsetRow.setCompoundDrawablesWithIntrinsicBounds(headsetDrawable, null, null, null);
        }
    }

    private static void setStyle(TextView v, @StyleRes int style) {
        // setTextAppearance(int) exists only from API 23; older releases need the overload that
        // takes a context.
        if (Build.VERSION.SDK_INT >= 23) {
            v.setTextAppearance(style);
        } else {
            v.setTextAppearance(v.getContext(), style);
        }
    }

    @Override
    public int getTheme() {
        // Supplies the style passed to the BottomSheetDialog constructor in onCreateDialog.
        return R.style.BtSetupDialog;
    }

    /**
     * Exposes the tag that show, hide and isVisible use for lookup.
     */
    public static String getFragmentTag() {
        return FRAGMENT_TAG;
    }
}
