/*
 * Shows one of two single-choice pickers, chosen by an int stored in the fragment arguments: a
 * ringtone list built from every HoundRingtone value, or an add-time interval list read from an
 * integer array resource. Both pickers keep the highlighted choice in selectedIndex. Only the OK
 * button writes that choice to Config, and it then notifies the listener with the dialog type. In
 * the ringtone picker, each new choice is loaded into a SoundPool and played once loading
 * completes. Dismissing the dialog stops that stream and drops the listener.
 */
package com.landarix.android.two.screen.chat.settings.secondary.timer;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.two.sound.HoundRingtone;
import com.landarix.android.two.sound.SoundManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.List;

/**
 * Dialogs for configuring timer ringtone and add time interval settings
 */
public class TimerSettingsDialog extends DialogFragment {

    public static final int RINGTONE = 0;
    public static final int INTERVAL = 1;

    private static final String EXTRA_DIALOG_TYPE = "timer_settings_dialog_type";

    private final List<HoundRingtone> ringtones = Arrays.asList(HoundRingtone.values());
    private final SoundPool soundPool;

    private ActionListener listener;
    private int dialogType;
    private int selectedIndex;
    /**
     * This is the id returned by SoundPool.play for the preview. Play returns 0 on failure, so 0
     * also means there is nothing to stop in onDismiss.
     */
    private int lastStreamId;

    @IntDef({RINGTONE, INTERVAL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface DialogType {

    }

    /**
     * The type goes into the arguments Bundle rather than a field, so onCreate can still read it
     * when the system recreates the fragment through the no-argument constructor.
     */
    public static TimerSettingsDialog getDialog(@DialogType int type) {
        TimerSettingsDialog dialog = new TimerSettingsDialog();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_DIALOG_TYPE, type);
        dialog.setArguments(bundle);
        return dialog;
    }

    public TimerSettingsDialog() {
        // The pool allows only one simultaneous stream, so previews never overlap.
        soundPool = new SoundPool(1, AudioManager.STREAM_ALARM, 0);
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                // Every completed load ends here, so each sample starts as soon as it is ready, at
                // full volume on both channels, with no loop and at normal rate.
                lastStreamId = soundPool.play(sampleId, 1.0f, 1.0f, 0, 0, 1);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The value is -1 when the argument is absent. Then neither picker is configured, and OK
        // only reports -1 to the listener.
        dialogType = getArguments().getInt(EXTRA_DIALOG_TYPE, -1);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        switch (dialogType) {
            case RINGTONE:
                configureRingtoneDialog(builder);
                break;
            case INTERVAL:
                configureIntervalDialog(builder);
                break;
        }

        builder.setPositiveButton(R.string.timer_ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                switch (dialogType) {
                    case RINGTONE:
                        Config.get().setTimerRingtone(ringtones.get(selectedIndex));
                        SoundManager.Companion.get().loadSound(getContext(), 2);
                        break;
                    case INTERVAL:
                        // The array is read again and indexed with the position the picker used,
                        // so its order must match the list built in configureIntervalDialog.
                        int[] intervals = getResources().getIntArray(R.array.timer_settings_intervals);
                        Config.get().setTimerAddTimeInterval(intervals[selectedIndex]);
                        break;
                }

                if (listener != null) {
                    listener.onTimerSettingsUpdated(dialogType);
                }
            }
        }).setNegativeButton(R.string.timer_cancel, null);

        return builder.create();
    }

    private void configureRingtoneDialog(AlertDialog.Builder builder) {
        String[] ringtoneDisplayNames = new String[ringtones.size()];
        for (int i = 0; i < ringtoneDisplayNames.length; i++) {
            ringtoneDisplayNames[i] = ringtones.get(i).getDisplayName();
        }

        HoundRingtone selectedRingtone = Config.get().getTimerRingtone();
        // When the stored ringtone is not in the list, indexOf returns -1 and Math.max turns it
        // into 0, so OK would save the first ringtone. The raw -1 passed below leaves no item
        // checked.
        selectedIndex = Math.max(ringtones.indexOf(selectedRingtone), 0);
        builder.setTitle(R.string.timer_settings_ringtone_picker_title)
                .setSingleChoiceItems(ringtoneDisplayNames, ringtones.indexOf(selectedRingtone), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (selectedIndex == which) {
                            return; // ignore click on selected index
                        }

                        selectedIndex = which;

                        // Each changed choice loads a fresh sample, and playback starts from the
                        // load-complete listener.
                        soundPool.load(getContext(), ringtones.get(selectedIndex).getRawResId(), 1);
                    }
                });
    }

    private void configureIntervalDialog(AlertDialog.Builder builder) {
        int currentInterval = Config.get().getTimerAddTimeInterval();
        int[] intervals = getResources().getIntArray(R.array.timer_settings_intervals);
        String[] intervalDisplays = new String[intervals.length];
        // This local shadows the field. The loop keeps the last index whose value equals the
        // stored interval, or 0 if none does; for values 5, 10, 15 with 10 stored, it gives 1.
        int selectedIndex = 0;
        for (int i = 0; i < intervals.length; i++) {
            intervalDisplays[i] = getString(R.string.timer_settings_interval_display, intervals[i]);
            if (intervals[i] == currentInterval) {
                selectedIndex = i;
            }
        }
        this.selectedIndex = selectedIndex;

        builder.setTitle(R.string.timer_settings_interval_picker_title)
                .setSingleChoiceItems(intervalDisplays, selectedIndex, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The qualifier makes the write reach the field rather than the enclosing
                        // method's local of the same name.
                        TimerSettingsDialog.this.selectedIndex = which;
                    }
                });
    }

    public interface ActionListener {
        void onTimerSettingsUpdated(@DialogType int dialogType);
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Because the listener is cleared here, a dialog instance that is shown again needs
        // setListener called again.
        listener = null;
        if (lastStreamId > 0) {
            soundPool.stop(lastStreamId);
        }
        lastStreamId = 0;

        super.onDismiss(dialog);
    }
}
