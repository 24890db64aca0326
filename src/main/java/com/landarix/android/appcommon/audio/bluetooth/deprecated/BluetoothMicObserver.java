/*
 * Listener for BluetoothAudioOverseer. On connect it creates a new audio record through
 * AudioRecordFactory, shows a toast and forwards the event to an optional chained listener. On
 * disconnect it shows a toast, releases the record and forwards the event.
 */
package com.landarix.android.appcommon.audio.bluetooth.deprecated;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.logging.Logging;
import com.landarix.android.sdk.audio.AudioRecordFactory;

/**
 * Toast the user when bluetooth connects or disconnects
 */
public class BluetoothMicObserver implements BluetoothAudioOverseer.Listener {
    private static final String LOG_TAG = Logging.makeLogTag(BluetoothMicObserver.class);

    /**
     * Optional; null means events are not forwarded.
     */
    private BluetoothAudioOverseer.Listener afterListener;

    private final Context context;

    public BluetoothMicObserver(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setListener(BluetoothAudioOverseer.Listener afterListener) {
        this.afterListener = afterListener;
    }

    /**
     * If createNewInstance() throws, there is no toast and no forwarding; only a warning is
     * logged.
     */
    @Override
    public void onConnected(BluetoothAudioOverseer bao) {
        try {
            AudioRecordFactory.createNewInstance();
            Toast.makeText(context, R.string.bluetooth_mic_enabled, Toast.LENGTH_SHORT).show();
            if (afterListener != null) {
                afterListener.onConnected(bao);
            }
        } catch (AudioRecordFactory.AudioRecordException ex) {
            Log.w(LOG_TAG, "Error creating audio record object for bluetooth device", ex);
        }
    }

    /**
     * Runs in full even if the earlier connect failed to create a record.
     */
    @Override
    public void onDisconnect(BluetoothAudioOverseer bao) {
        Toast.makeText(context, R.string.bluetooth_mic_disabled, Toast.LENGTH_SHORT).show();
        AudioRecordFactory.release();
        if (afterListener != null) {
            afterListener.onDisconnect(bao);
        }
    }
}
