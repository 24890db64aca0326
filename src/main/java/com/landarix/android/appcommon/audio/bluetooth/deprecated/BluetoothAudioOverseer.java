/*
 * Tracks whether a Bluetooth SCO audio link (headsets, car kits and the like) is up, and tells
 * registered listeners when it connects or drops. One process-wide instance is made lazily from
 * the application context. start() subscribes to Config and, when the Bluetooth-mic preference is
 * on, activateMic() requests SCO and listens for SCO state broadcasts and ACL-connect broadcasts.
 * An ACL connect while not connected schedules another SCO request 1000 ms later on the main
 * looper, tagged with token so stopBluetoothSCO() can cancel it. The isStarted, isActive and
 * isAttached flags make each start/stop, activate/deactivate and receiver register/unregister pair
 * run once.
 */
package com.landarix.android.appcommon.audio.bluetooth.deprecated;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.logging.Logging;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Support the connection status of bluetooth headsets, car audio systems and the like
 */
public class BluetoothAudioOverseer {
    private static final boolean LOG_DEBUG = false;
    private static BluetoothAudioOverseer instance;
    /**
     * Delay in milliseconds, added to SystemClock.uptimeMillis() when connectionListener schedules
     * a retry.
     */
    private static final int CONNECTION_DELAY = 1000;

    private static final String LOG_TAG = Logging.makeLogTag(BluetoothAudioOverseer.class);

    /**
     * Bound to the main looper, so delayed SCO requests run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Tag for every runnable posted to handler, so removeCallbacksAndMessages(token) cancels all
     * pending retries in one call.
     */
    private Object token = new Object();

    /**
     * No-op listener added by the constructor, so the list always has at least one entry; callers
     * cannot remove it because the field is private.
     */
    private final static Listener dummyListener = new Listener() {
        @Override public void onConnected(BluetoothAudioOverseer bao) { }
        @Override public void onDisconnect(BluetoothAudioOverseer bao) {  }
    };

    /**
     * Called from broadcastReceiver, once for each change of isConnected, never twice in a row for
     * the same state.
     */
    public interface Listener {
        public void onConnected(BluetoothAudioOverseer bao);
        public void onDisconnect(BluetoothAudioOverseer bao);
    }

    private final Context context;
    private final AudioManager audioManager;
    /**
     * Copy-on-write iteration uses a snapshot, so a listener may add or remove listeners during a
     * callback without breaking the loop in onReceive.
     */
    private CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Set by start() and cleared by stop(); prefChangeListener only reacts while this is true.
     */
    private boolean isStarted = false;

    /**
     * True between activateMic() and deactivateMic(); it means SCO was requested and
     * connectionListener is registered.
     */
    private boolean isActive = false;
    /**
     * Whether broadcastReceiver is registered, so register and unregister calls stay paired across
     * repeated starts and stops.
     */
    private boolean isAttached = false;
    /**
     * Last SCO state seen: set only by broadcastReceiver, and cleared without notifying listeners
     * in stopBluetoothSCO().
     */
    private boolean isConnected = false;

    /**
     * Fires for any Config key and re-reads useBluetoothMic() each time; because activateMic() and
     * deactivateMic() check isActive, a change to an unrelated key changes nothing.
     */
    private Config.ChangeListener prefChangeListener = new Config.ChangeListener() {
        @Override
        public void onChange(Config sender, String key) {

            if (isStarted) {
                // Toggles only SCO and the ACL receiver; the preference listener and isStarted stay
                // as they are, so later changes are still seen.
                if (sender.useBluetoothMic()) {
                    activateMic();
                } else {
                    deactivateMic();
                }
            }
        }
    };

    /**
     * Only CONNECTED and DISCONNECTED change state. CONNECTING, ERROR, and the -1 default used
     * when the extra is missing match no branch and are ignored.
     */
    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_PREVIOUS_STATE, -1);
            int state = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, -1);

            if (AudioManager.SCO_AUDIO_STATE_CONNECTED == state) {
                // A repeated CONNECTED broadcast finds isConnected already true and does not
                // notify again; the same holds for DISCONNECTED below.
                if (!isConnected) {

                    isConnected = true;
                    for (Listener l : listeners) {
                        l.onConnected(BluetoothAudioOverseer.this);
                    }
                }
            } else if (state == AudioManager.SCO_AUDIO_STATE_DISCONNECTED) {
                if (isConnected) {
                    isConnected = false;
                    for (Listener l : listeners) {
                        l.onDisconnect(BluetoothAudioOverseer.this);
                    }
                }
            }
        }
    };

    /**
     * Reacts to any ACL connection broadcast while SCO is not up. Example: a device connects at
     * uptime 50,000 ms, and startBluetoothSCO() runs at 51,000 ms. Each broadcast posts its own
     * runnable.
     */
    private final BroadcastReceiver connectionListener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!isConnected) {
                handler.postAtTime(new Runnable() {
                    @Override
                    public void run() {
                        startBluetoothSCO();
                    }
                }, token, SystemClock.uptimeMillis() + CONNECTION_DELAY);
            }
        }
    };

    /**
     * Keeps the application context, not the caller's, because the instance lives as long as the
     * process; the AudioManager is looked up once here.
     */
    private BluetoothAudioOverseer(Context context) {
        this.context = context.getApplicationContext();
        audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
        listeners.add(dummyListener);
    }

    /**
     * Synchronized lazy creation. Only the first caller's context is used; later arguments are
     * ignored.
     */
    public static synchronized BluetoothAudioOverseer getInstance(Context context) {

        if (instance == null) {
            instance = new BluetoothAudioOverseer(context);
        }

        return instance;
    }

    /**
     * Registers the Config listener before reading the preference. If the preference is off,
     * nothing more happens until it changes.
     */
    public void start() {
        if (!isStarted) {
            isStarted = true;
            Config.get().addChangeListener(prefChangeListener);
            if (Config.get().useBluetoothMic()) {
                activateMic();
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
     * Removes the preference listener before tearing down, so a later preference change cannot
     * activate the mic again.
     */
    public void stop() {
        if (isStarted) {
            isStarted = false;
            Config.get().removeChangeListener(prefChangeListener);
            deactivateMic();
        }
    }


    /**
     * If startBluetoothSCO() throws, stopBluetoothSCO() unregisters the state receiver and cancels
     * pending retries. isActive stays true and the ACL receiver is still registered, so a later
     * device connection tries again.
     */
    private void activateMic() {
        if (!isActive) {
            isActive = true;
            try {
                startBluetoothSCO();
            } catch (Exception e) {
                stopBluetoothSCO();
            }
            context.registerReceiver(connectionListener, new IntentFilter("android.bluetooth.device.action.ACL_CONNECTED"));
        }
    }

    private void deactivateMic() {
        if (isActive) {
            isActive = false;
            stopBluetoothSCO();

            // Must pair with the registration in activateMic(), which happens only when isActive
            // was set.
            context.unregisterReceiver(connectionListener);
        }
    }

    /**
     * Registers the state receiver before asking for SCO, so the CONNECTED broadcast that follows
     * is caught. It is called from both activateMic() and the delayed retry; isAttached stops a
     * second registration.
     */
    private void startBluetoothSCO() {
        if (!isAttached) {
            context.registerReceiver(broadcastReceiver, new IntentFilter(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED));
            isAttached = true;
        }

        audioManager.startBluetoothSco();
    }

    /**
     * Cancels pending retries first, so a queued runnable cannot register the receiver again after
     * teardown. SCO is stopped, and isConnected reset, only when isBluetoothScoAvailableOffCall()
     * is true.
     */
    private void stopBluetoothSCO() {
        handler.removeCallbacksAndMessages(token);
        if (isAttached) {
            context.unregisterReceiver(broadcastReceiver);
            isAttached = false;
        }
        if (audioManager.isBluetoothScoAvailableOffCall()) {
            isConnected = false;
            audioManager.stopBluetoothSco();
        }
    }

    /**
     * The list accepts duplicates and each copy is notified; removeListener drops only the first
     * matching entry.
     */
    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /**
     * Maps the SCO state constants to labels; any other value, such as -1, becomes "Unknown -1".
     */
    private static String codeToString(int code) {
        String s;

        switch (code) {
            case AudioManager.SCO_AUDIO_STATE_ERROR:
                s = "Error";
                break;
            case AudioManager.SCO_AUDIO_STATE_DISCONNECTED:
                s = "Disconnected";
                break;
            case AudioManager.SCO_AUDIO_STATE_CONNECTED:
                s = "Connected";
                break;
            case AudioManager.SCO_AUDIO_STATE_CONNECTING:
                s = "Connecting";
                break;
            default:
                s = "Unknown " + code;
        }

        return s;
    }
}
