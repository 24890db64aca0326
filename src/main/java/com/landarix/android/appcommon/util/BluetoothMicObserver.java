/*
 * Reacts to SCO connection changes by recreating or releasing the shared AudioRecordFactory
 * recorder and showing a toast. It then forwards the event to an optional second listener set
 * through setListener.
 */
package com.landarix.android.appcommon.util;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.logging.Logging;
import com.landarix.android.voicesdk.audio.AudioRecordFactory;

public class BluetoothMicObserver implements BluetoothAudioOverseer.Listener {

  private static final String LOG_TAG = Logging.makeLogTag(BluetoothMicObserver.class);
  private BluetoothAudioOverseer.Listener afterListener;
  private final Context context;

  public BluetoothMicObserver(Context context) {
    this.context = context.getApplicationContext();
  }

  public void setListener(BluetoothAudioOverseer.Listener listener) {
    afterListener = listener;
  }

  @Override
  public void onConnected(BluetoothAudioOverseer bao) {
    // If the recorder cannot be created, the failure is only logged: no toast appears and the
    // forwarded listener is not called.
    try {
      AudioRecordFactory.createNewInstance();
      Toast.makeText(this.context, R.string.bluetooth_mic_enabled, Toast.LENGTH_SHORT).show();
      if(null != afterListener)
        afterListener.onConnected(bao);
    } catch (AudioRecordFactory.AudioRecordException e) {
      Log.w(LOG_TAG, "Error creating audio record object for bluetooth device", e);
    }
  }

  @Override
  public void onDisconnect(BluetoothAudioOverseer bao) {
    // The disconnect path always shows the toast, releases the recorder and forwards the event.
    Toast.makeText(this.context, R.string.bluetooth_mic_disabled, Toast.LENGTH_SHORT).show();
    AudioRecordFactory.release();
    if(null != afterListener)
      afterListener.onDisconnect(bao);
  }
}
