/*
 * Dialog fragment that lets the user pick either the timer ringtone or the add-time interval,
 * depending on the type that getDialog stores in its arguments. The matching configure method
 * fills the single-choice list and starts selectedIndex at the current setting. The OK button
 * writes the chosen value to the app config and then notifies the listener. Picking a ringtone
 * previews it through an alarm-stream SoundPool whose load listener plays each sound once it has
 * loaded. Dismissing the dialog stops that preview and clears the listener.
 */
package com.landarix.android.two.screen.settings.page.timers;

import android.content.DialogInterface;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.sound.HoundRingtone;
import com.landarix.android.two.sound.SoundManager;
import com.landarix.android.two.view.RoundedDialogFragment;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.List;

public class TimerSettingsDialog extends RoundedDialogFragment {
    /**
     * Ringtones in enum order; their positions here are the item indexes of the picker and of
     * selectedIndex.
     */
    private final List<HoundRingtone> ringtones = Arrays.asList(HoundRingtone.values());
    /**
     * At most one stream plays at a time, on the alarm stream.
     */
    private final SoundPool soundPool = new SoundPool(1, AudioManager.STREAM_ALARM, 0);

    private static final String EXTRA_DIALOG_TYPE = "timer_settings_dialog_type";

    public static final int RINGTONE = 0;
    public static final int INTERVAL = 1;

    @IntDef({RINGTONE, INTERVAL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface DialogType {}

    public interface ActionListener {
        void onTimerSettingsUpdated(@DialogType int dialogType);
    }

    public static TimerSettingsDialog getDialog(@DialogType int type) {
        TimerSettingsDialog dialog = new TimerSettingsDialog();
        Bundle args = new Bundle();
        args.putInt(EXTRA_DIALOG_TYPE, type);
        dialog.setArguments(args);

        return dialog;
    }

    @DialogType
    private int dialogType;
    private ActionListener listener;
    private int selectedIndex;
    /**
     * ID of the latest preview stream, 0 when there is none; play returns a non-zero ID on
     * success, so onDismiss stops only a real stream.
     */
    private int lastStreamId;

    public TimerSettingsDialog() {
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int soundId, int status) {
                // Plays once at full volume, with no loop and at normal rate, and keeps the stream
                // ID so onDismiss can stop it.
                lastStreamId = soundPool.play(soundId, 1.0f, 1.0f, 0, 0, 1.0f);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // -1 when the argument is missing. That matches no type, so the dialog gets only the OK
        // and Cancel buttons, and OK saves nothing before notifying the listener.
        dialogType = getArguments().getInt(EXTRA_DIALOG_TYPE, -1);
    }

    @Override
    public int getTheme() {
        return R.style.TwoAlertDialogTheme;
    }

    @Override
    public void onConfigureDialog(AlertDialog.Builder builder, Bundle savedInstanceState) {
        switch (dialogType) {
            case RINGTONE:
                configureRingtoneDialog(builder);
                break;
            case INTERVAL:
                configureIntervalDialog(builder);
                break;
        }

        builder.setPositiveButton(R.string.timer_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (dialogType) {
                    case RINGTONE:
                        // selectedIndex points into the same ringtones list the picker was built
                        // from.
                        HoundApplication.getGraph().getConfig().setTimerRingtone(ringtones.get(selectedIndex));
                        SoundManager.Companion.get().loadSound(getContext(), 2);
                        break;
                    case INTERVAL:
                        // Read again from the same resource the list was built from, so
                        // selectedIndex lines up with the shown item.
                        int[] values = getResources().getIntArray(R.array.timer_settings_intervals);
                        HoundApplication.getGraph().getConfig().setTimerAddTimeInterval(values[selectedIndex]);
                }
                // Called after the config is saved, so the listener can read the new value.
                if (listener != null) {
                    listener.onTimerSettingsUpdated(dialogType);
                }
            }
        })
                .setNegativeButton(R.string.timer_cancel, null);

    }

    private void configureRingtoneDialog(AlertDialog.Builder builder) {
        final String[] ringtoneNames = new String[ringtones.size()];
        for (int i = 0; i < ringtoneNames.length; i++) {
            ringtoneNames[i] = ringtones.get(i).getDisplayName();
        }

        HoundRingtone ringtone = HoundApplication.getGraph().getConfig().getTimerRingtone();
        // -1 when the stored ringtone is not in the list. In that case no item is shown checked,
        // but selectedIndex becomes 0, so OK saves the first ringtone.
        final int ringtonePosition = ringtones.indexOf(ringtone);
        // Start from the current ringtone so confirming without a change keeps it
        selectedIndex = Math.max(ringtonePosition, 0);

        builder.setTitle(R.string.timer_settings_ringtone_picker_title)
                .setSingleChoiceItems(ringtoneNames, ringtonePosition, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Tapping the current choice again neither reloads nor replays the
                        // preview.
                        if (selectedIndex == which) {
                            return;
                        }
                        selectedIndex = which;
                        // Loading is asynchronous; playback starts later from the load listener
                        // set in the constructor.
                        soundPool.load(getContext(), ringtones.get(selectedIndex).getRawResId(), 1);
                    }
                });
    }

    private void configureIntervalDialog(AlertDialog.Builder builder) {
        int interval = HoundApplication.getGraph().getConfig().getTimerAddTimeInterval();
        final int[] intervals = getResources().getIntArray(R.array.timer_settings_intervals);
        String[] intervalDisplayItems = new String[intervals.length];
        int selectedValue = 0;
        for (int index = 0; index < intervals.length; ++index) {
            intervalDisplayItems[index] = getString(R.string.timer_settings_interval_display, intervals[index]);
            if (intervals[index] == interval) {
                // If the stored interval is not among the values, selectedValue stays 0, and the
                // first interval is shown checked and saved on OK.
                selectedValue = index;
            }
        }
        // Start from the current interval so confirming without a change keeps it
        selectedIndex = selectedValue;

        builder.setTitle(R.string.timer_settings_interval_picker_title)
                .setSingleChoiceItems(intervalDisplayItems, selectedValue, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        selectedIndex = which;
                    }
                });
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The listener is cleared on every dismissal, so a caller that shows this dialog again
        // must call setListener again.
        listener = null;
        if (lastStreamId > 0) {
            soundPool.stop(lastStreamId);
        }
        lastStreamId = 0;

        super.onDismiss(dialog);
    }
}
