/*
 * Keeps one process-wide object that turns Bluetooth SCO audio on and off as the Config
 * Bluetooth-mic setting and device connections change. It tells listeners only when the SCO state
 * actually flips. start() registers for setting changes and, if the mic setting is on, starts SCO
 * and listens for ACL connections. A connection that arrives while SCO is down schedules another
 * start one second later. stop() and the setting listener undo this work through
 * stopBluetoothSCO(), which also cancels pending delayed starts.
 */
package com.landarix.android.appcommon.util;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.logging.Logging;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * This object does two big tasks. 1st. it listens for the bluetooth SCO audio connection to be
 * established (or torn down) at which time it will notify it's listeners. The 2nd big task it does is
 * to initialize communication with the bluetooth device or tear it down.
 * <br />
 * <br />
 * The following needs to happen for this class to function.
 * <br />
 * 1. You must add a listener.
 * 2. Then call start();
 * 3. Call stop() when bluetooth communication is no longer needed.
 */
public class BluetoothAudioOverseer {

  private static final boolean LOG_DEBUG = false;
  private static final String LOG_TAG = Logging.makeLogTag(BluetoothAudioOverseer.class);

  /**
   * A no-op listener added by the constructor, so the list is never empty even before callers add
   * their own.
   */
  private static final Listener dummyListener = new Listener() {
    @Override
    public void onConnected(BluetoothAudioOverseer bao) {}

    @Override
    public void onDisconnect(BluetoothAudioOverseer bao) {}
  };

  /**
   * Delayed SCO starts run on the main thread.
   */
  private final Handler handler = new Handler(Looper.getMainLooper());
  /**
   * Tags every delayed start, so removeCallbacksAndMessages(token) cancels all of them at once.
   */
  private Object token = new Object();

  /**
   * Delay in milliseconds before SCO is started after an ACL connection.
   */
  private static final int CONNECTION_DELAY = 1000;

  private static BluetoothAudioOverseer instance;

  private CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<Listener>();

  /**
   * isStarted: between start() and stop(). isActive: the mic setting was on and the ACL receiver
   * is registered. isAttached: the SCO-state receiver is registered. isConnected: the last SCO
   * state seen was connected.
   */
  private boolean isStarted = false;
  private boolean isActive = false;
  private boolean isAttached = false;
  private boolean isConnected = false;

  private final AudioManager audioManager;
  private final Context context;

  private Config.ChangeListener prefChangeListener = new Config.ChangeListener() {
    @Override
    public void onChange(Config config, String key) {
      // start() returns early on its isStarted check while already started, so an inactive
      // overseer is stopped first and then started again to pick up the setting. Turning the
      // setting off drops only SCO and the ACL receiver, so a later change is still seen.
      boolean s = isStarted;
      if (s) {
        if (config.useBluetoothMic()) {
          if (!isActive) {
            stop();
            start();
          }
        } else if (isActive) {
          isActive = false;
          stopBluetoothSCO();
          context.unregisterReceiver(connectionListener);
        }
      }
    }
  };


  private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      // Both extras default to -1 when missing, which matches neither branch below, so such an
      // intent is ignored.
      int pre = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_PREVIOUS_STATE, -1);
      int cur = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, -1);
      if (LOG_DEBUG) Log.d(LOG_TAG, "onReceive(" + codeToString(pre) + ", " + codeToString(cur) + ")");

      // Only transitions notify: a repeated CONNECTED while already connected is dropped.
      // CONNECTING and ERROR states change nothing.
      if (AudioManager.SCO_AUDIO_STATE_CONNECTED == cur) {
        if (!isConnected) {
          isConnected = true;
          for (Listener l : listeners)
            l.onConnected(BluetoothAudioOverseer.this);
        }
      } else if (AudioManager.SCO_AUDIO_STATE_DISCONNECTED == cur) {
        if (isConnected) {
          isConnected = false;
          for (Listener l : listeners)
            l.onDisconnect(BluetoothAudioOverseer.this);
        }

      }

    }
  };

  private final BroadcastReceiver connectionListener = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      // Start SCO shortly after a device connects.
      if (!isConnected) {
        // With uptime at 5000 ms, the start runs at 6000 ms unless stopBluetoothSCO removes it
        // first.
        handler.postAtTime(new Runnable() {
          @Override
          public void run() {
            startBluetoothSCO();
          }
        }, token, CONNECTION_DELAY + SystemClock.uptimeMillis());
      }
    }
  };

  private BluetoothAudioOverseer(Context context) {
    this.context = context.getApplicationContext();
    this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    this.listeners.add(dummyListener);
  }

  /**
   * Synchronized so that two threads cannot each create an instance. The context from the first
   * call is the one kept.
   */
  public synchronized static BluetoothAudioOverseer getInstance(Context context) {
    if (instance == null) {
      instance = new BluetoothAudioOverseer(context);
    }

    return instance;
  }

  /**
   * With the mic setting off, the overseer is still marked started and keeps its Config listener.
   * Turning the setting on later then runs stop() and start() through prefChangeListener.
   */
  public void start() {
    if (!isStarted) {
      isStarted = true;
      Config.getInstance().addChangeListener(prefChangeListener);
      if (Config.getInstance().useBluetoothMic()) {
        if (!isActive) {
          isActive = true;
          if (LOG_DEBUG) Log.i(LOG_TAG, "startBluetoothSCO() (initial)");
          try {
            startBluetoothSCO();
          } catch (Exception e) {
            if (LOG_DEBUG) {
              StringBuilder sb = new StringBuilder();
              sb.append("======\n");
              sb.append("FAILED!!\n");
              for (StackTraceElement el : e.getStackTrace()) {
                sb.append("\t").append(el.toString()).append("\n");
              }
              sb.append("======\n");
              Log.e(LOG_TAG,sb.toString());
            }
            // On failure the SCO receiver is dropped, but the ACL receiver is still registered
            // below, so a later device connection retries the start.
            stopBluetoothSCO();
          }
          context.registerReceiver(connectionListener, new IntentFilter(BluetoothDevice.ACTION_ACL_CONNECTED));
        }
      }
    }
  }

  public boolean isStarted() {
    return isStarted;
  }

  public boolean isActive() {
    return isActive;
  }

  public boolean isConnected() {
    return isConnected;
  }

  /**
   * Does nothing unless started. The ACL receiver is unregistered only if start() registered it,
   * since unregistering an unknown receiver throws.
   */
  public void stop() {
    if (isStarted) {
      isStarted = false;
      Config.getInstance().removeChangeListener(prefChangeListener);
      if (isActive) {
        isActive = false;
        stopBluetoothSCO();
        context.unregisterReceiver(connectionListener);
      }
    }
  }

  /**
   * The SCO-state receiver is registered only once, but startBluetoothSco() is requested on every
   * call, for example on each delayed retry.
   */
  private void startBluetoothSCO() {
    if (!isAttached) {
      context.registerReceiver(broadcastReceiver, new IntentFilter(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED));
      isAttached = true;
    }
    audioManager.startBluetoothSco();
  }

  private void stopBluetoothSCO() {
    // Pending delayed starts are cancelled first, so none can restart SCO after a stop.
    handler.removeCallbacksAndMessages(token);
    if (isAttached) {
      // The receiver is removed before SCO is stopped, so the resulting DISCONNECTED broadcast is
      // not seen and listeners get no onDisconnect from this path.
      context.unregisterReceiver(broadcastReceiver);
      isAttached = false;
    }
    if (audioManager.isBluetoothScoAvailableOffCall()) {
      isConnected = false;
      audioManager.stopBluetoothSco();
    }
  }

  public void addListener(Listener listener) {
    if (LOG_DEBUG) Log.i(LOG_TAG, "adding " + listener);
    listeners.add(listener);
  }

  public void removeListener(Listener listener) {
    if (LOG_DEBUG) Log.i(LOG_TAG, "removing " + listener);
    listeners.remove(listener);
  }

  /**
   * Used only for debug logging of the SCO state codes.
   */
  private static String codeToString(int code) {
    String n;
    switch (code) {
      case AudioManager.SCO_AUDIO_STATE_CONNECTED:
        n = "Connected";
        break;
      case AudioManager.SCO_AUDIO_STATE_CONNECTING:
        n = "Connecting";
        break;
      case AudioManager.SCO_AUDIO_STATE_ERROR:
        n = "Error";
        break;
      case AudioManager.SCO_AUDIO_STATE_DISCONNECTED:
        n = "Disconnected";
        break;
      default:
        n = "Unknown " + code;
        break;
    }
    return n;
  }

  /**
   * Callbacks come from a broadcast receiver registered without a handler, so they run on the main
   * thread.
   */
  public static interface Listener {
    public void onConnected(BluetoothAudioOverseer bao);

    public void onDisconnect(BluetoothAudioOverseer bao);
  }
}
