/*
 * Sends key-down events to at most three listeners, one per category: back, volume and generic.
 * Each listener is held only by a WeakReference, so once it is garbage-collected it stops getting
 * keys without being removed. onKeyDownHandled picks one listener by key code and returns its
 * answer, passing the registrar through unchanged. Across a config change, only whether a volume
 * listener was set is saved, and the constructor restores it from the VolumeKeyListenerImpl
 * singleton.
 */
package com.landarix.android.two.util;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.landarix.android.two.audio.volume.VolumeKeyListenerImpl;

import java.lang.ref.WeakReference;

public class KeyPressCoordinator {

    public interface KeyPressListener {
        boolean pressHandled(int keyCode, KeyEvent event, KeyListenerRegistrar registrar);
    }

    /* stub interfaces in order to categorize/filter key listeners for specific needs */
    public interface BackKeyListener extends KeyPressListener { }
    public interface VolumeKeyListener extends KeyPressListener { }

    private static final String EXTRA_HAS_VOLUME_KEY_LISTENER = "EXTRA_HAS_VOLUME_KEY_LISTENER";

    public interface KeyListenerRegistrar {
        void setActiveListener(KeyPressListener listener);
        void removeActiveListener(KeyPressListener listener);
    }

    /**
     * There is one slot per category; adding a second listener of the same category replaces the
     * first.
     */
    private WeakReference<KeyPressListener> genericListenerWeakRef;
    private WeakReference<BackKeyListener> backKeyListenerWeakRef;
    private WeakReference<VolumeKeyListener> volumeKeyListenerWeakRef;

    /*
        retains the necessary bread-crumbs from prior to a config change e.g. rotation.
        in this case, we need to ensure the VolumeKeyListenerImpl is used,
        as we are using this as a note to invoke the static getInstance().
     */
    public KeyPressCoordinator(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            if (savedInstanceState.getBoolean(EXTRA_HAS_VOLUME_KEY_LISTENER, false)) {
                // Restores the singleton rather than the earlier instance; the cast requires
                // getInstance to return a VolumeKeyListener.
                volumeKeyListenerWeakRef = new WeakReference<>(
                        (VolumeKeyListener) VolumeKeyListenerImpl.getInstance());
            }
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        // Saves the flag whenever the reference object exists, even if its listener has since been
        // collected.
        if (outState != null && volumeKeyListenerWeakRef != null) {
            outState.putBoolean(EXTRA_HAS_VOLUME_KEY_LISTENER, true);
        }
    }

    public void addKeyListener(KeyPressListener listener) {
        if (listener instanceof BackKeyListener) {
            backKeyListenerWeakRef = new WeakReference((BackKeyListener) listener);
        } else if (listener instanceof VolumeKeyListener) {
            // Any other VolumeKeyListener is only logged, so a volume listener already stored
            // stays in place.
            if (listener == VolumeKeyListenerImpl.getInstance()) {
                volumeKeyListenerWeakRef  = new WeakReference((VolumeKeyListener) listener);
            } else {
                Log.e(KeyPressCoordinator.class.getSimpleName(),
                        "Only accepting VolumeKeyListenerImpl instance for now");
            }
        } else {
            genericListenerWeakRef = new WeakReference<>(listener);
        }
    }

    /**
     * Clears the category slot whatever listener it holds, even one other than the argument.
     */
    public void removeKeyListener(KeyPressListener listener) {
        if (listener instanceof BackKeyListener) {
            backKeyListenerWeakRef = null;
        } else if (listener instanceof VolumeKeyListener) {
            volumeKeyListenerWeakRef = null;
        } else {
            genericListenerWeakRef = null;
        }
    }

    public boolean onKeyDownHandled(int keyCode, KeyEvent event, KeyListenerRegistrar registrar) {
        boolean handled = false;

        if (genericListenerWeakRef != null || backKeyListenerWeakRef != null || volumeKeyListenerWeakRef != null) {

            // get() returns null once a listener is collected; the key then goes on as if that
            // listener were not set.
            KeyPressListener backKeyListener = backKeyListenerWeakRef != null ? backKeyListenerWeakRef.get() : null;
            KeyPressListener volumeKeyListener = volumeKeyListenerWeakRef != null ? volumeKeyListenerWeakRef.get() : null;
            KeyPressListener genericListener = genericListenerWeakRef != null ? genericListenerWeakRef.get() : null;

            // Back is checked first, then volume up, down and mute, then generic. A back key with
            // no live back listener falls through to the generic one, as do volume keys with no
            // volume listener. Other keys reach only the generic listener, and the result is false
            // when no listener runs.
            if (backKeyListener != null && keyCode == KeyEvent.KEYCODE_BACK) {
                handled = backKeyListener.pressHandled(keyCode, event, registrar);
            } else if (volumeKeyListener != null && (keyCode == KeyEvent.KEYCODE_VOLUME_UP ||
                    keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_MUTE)) {
                handled = volumeKeyListener.pressHandled(keyCode, event, registrar);
            } else if (genericListener != null) {
                handled = genericListener.pressHandled(keyCode, event, registrar);
            } // else ignore
        }
        return handled;
    }
}
