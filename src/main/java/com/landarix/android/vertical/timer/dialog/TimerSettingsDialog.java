/*
 * Shows a single-choice dialog that lets the user pick either the timer ringtone or the add-time
 * interval, and writes the confirmed choice to Config. A factory method stores the picker kind in
 * the fragment arguments. onCreate reads it back into settingsType, and onCreateDialog uses it
 * both to fill the builder and to decide which setting the OK button saves. selectedIndex is
 * shared by the list click handlers and the OK handler: it starts at the current setting and
 * follows each tap. The optional ActionListener is called after a save.
 */
package com.landarix.android.vertical.timer.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.two.sound.HoundRingtone;
import com.landarix.android.vertical.common.util.SoundManager;
import com.landarix.android.vertical.timer.TimerUtils;

public class TimerSettingsDialog extends DialogFragment {

    /**
     * Argument key under which the factory methods store the picker kind; onCreate reads it back.
     */
    private static final String EXTRA_TIMER_SETTINGS_TYPE = "timer_settings_type";

    private static final int RINGTONE_PICKER = 0;
    private static final int INTERVAL_PICKER = 1;

    /**
     * Holds RINGTONE_PICKER or INTERVAL_PICKER from the arguments, or -1 when the key is absent;
     * any other value leaves the builder with no title or items, and OK then saves no setting.
     */
    private int settingsType;
    /**
     * Position in the shown list; written by the configure methods and the item click handlers,
     * and read by the OK handler to pick the ringtone or interval to save.
     */
    private int selectedIndex;
    private ActionListener listener;

    /**
     * The picker kind goes into the arguments Bundle rather than a field, so it comes back when
     * the framework recreates the fragment.
     */
    public static TimerSettingsDialog getRingtonePickerDialog() {
        final TimerSettingsDialog dialog = new TimerSettingsDialog();
        final Bundle arguments = new Bundle();
        arguments.putInt(EXTRA_TIMER_SETTINGS_TYPE, RINGTONE_PICKER);
        dialog.setArguments(arguments);
        return dialog;
    }

    public static TimerSettingsDialog getIntervalPickerDialog() {
        final TimerSettingsDialog dialog = new TimerSettingsDialog();
        final Bundle arguments = new Bundle();
        arguments.putInt(EXTRA_TIMER_SETTINGS_TYPE, INTERVAL_PICKER);
        dialog.setArguments(arguments);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read in onCreate, which runs before onCreateDialog, so settingsType is set by the time
        // the builder is filled.
        this.settingsType = getArguments().getInt(EXTRA_TIMER_SETTINGS_TYPE, -1);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        switch (settingsType) {
            case RINGTONE_PICKER:
                configureRingtoneDialog(builder);
                break;
            case INTERVAL_PICKER:
                configureIntervalDialog(builder);
                break;
        }

        // OK button
        // On click, update the appropriate value
        builder.setPositiveButton(R.string.v_timer_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                switch (settingsType) {
                    case RINGTONE_PICKER:
                        // Maps the chosen list position to a raw resource and then to a ringtone
                        // stored in Config, stops any preview still playing from list taps, then
                        // reloads the timer sound once Config holds the new ringtone.
                        Config.get().setTimerRingtone(HoundRingtone.findByResId(TimerUtils.getRingtoneRes(selectedIndex)));
                        SoundManager.getInstance().stopLastTimerSample();
                        SoundManager.getInstance().loadTimerSound(getActivity());
                        break;
                    case INTERVAL_PICKER:
                        // Reads the same interval array that configureIntervalDialog displayed, so
                        // selectedIndex lines up with the entries the user saw.
                        final int[] intervals = getResources().getIntArray(R.array.v_timer_settings_intervals);
                        Config.get().setTimerAddTimeInterval(intervals[selectedIndex]);
                        break;

                }

                // The listener is called only on OK, and only after Config has been written.
                if (listener != null) {
                    listener.onTimerSettingsUpdated();
                }
                dismiss();
            }
        });

        // Cancel button
        // Stop sound
        builder.setNegativeButton(R.string.v_timer_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // Cancel leaves Config unchanged; it only stops a preview started by tapping
                // ringtone items.
                dismiss();
                SoundManager.getInstance().stopLastTimerSample();
            }
        });

        return builder.create();
    }

    public void setActionListener(ActionListener listener) {
        this.listener = listener;
    }

    private void configureRingtoneDialog(AlertDialog.Builder dialogBuilder) {
        final String[] ringtoneDisplayNames = TimerUtils.getRingtones();
        // index is -1 when the saved ringtone's raw resource is not in the list; then no item is
        // checked and selectedIndex keeps its earlier value, which is 0 on a new instance.
        final int index = TimerUtils.indexOfRingtoneRes(Config.get().getTimerRingtone().getRawResId());

        // Start from the current ringtone so confirming without a change keeps it
        if (index >= 0) {
            selectedIndex = index;
        }

        dialogBuilder.setTitle(R.string.v_timer_settings_ringtone_picker_title)
                .setSingleChoiceItems(ringtoneDisplayNames,
                        index,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Each tap updates the pending choice and plays a preview of that
                                // ringtone; nothing is saved until OK.
                                TimerSettingsDialog.this.selectedIndex = which;
                                SoundManager.getInstance().playTimerSample(
                                        TimerUtils.getRingtoneRes(TimerSettingsDialog.this.selectedIndex),
                                        getActivity());
                            }
                        });
    }

    private void configureIntervalDialog(AlertDialog.Builder dialogBuilder) {
        // Get the actual integer interval
        final int currentInterval = Config.get().getTimerAddTimeInterval();

        // Interval entries from xml
        // Convert the entries to more user friendly displays
        final int[] intervals = getResources().getIntArray(R.array.v_timer_settings_intervals);
        final String[] intervalDisplayNames = new String[intervals.length];

        int index = 0;
        for (int i = 0; i < intervals.length; i++) {
            // Each entry fills the display string resource with its number; for example, an
            // interval of 30 is formatted into that pattern with 30.
            intervalDisplayNames[i] = getString(R.string.v_timer_settings_interval_display, intervals[i]);

            // Find the index for the current interval
            if (intervals[i] == currentInterval) {
                index = i;
            }
        }

        // Start from the current interval so confirming without a change keeps it
        selectedIndex = index;

        dialogBuilder.setTitle(R.string.v_timer_settings_interval_picker_title)
                .setSingleChoiceItems(intervalDisplayNames,
                        index,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Only records the choice; interval taps play no sound.
                                TimerSettingsDialog.this.selectedIndex = which;
                            }
                        });
    }

    /**
     * Callback the host sets to learn that a setting was saved.
     */
    public interface ActionListener {
        void onTimerSettingsUpdated();
    }

}
