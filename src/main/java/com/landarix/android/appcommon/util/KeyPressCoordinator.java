/*
 * Routes key-down events to at most one back-key listener, one volume-key listener and one generic
 * listener, each held through a weak reference so registering does not keep a listener alive.
 * onKeyDownHandled gives back keys to the back listener and volume keys to the volume listener.
 * Any key not returned by those goes to the generic one, and the result says whether a listener
 * handled it. Across state saves only the presence of the volume listener is kept, since that slot
 * accepts only the shared VolumeKeyListenerImpl instance and the constructor can fetch it again.
 */
package com.landarix.android.appcommon.util;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.landarix.android.appcommon.audio.volume.VolumeKeyListenerImpl;

import java.lang.ref.WeakReference;

public class KeyPressCoordinator {
    private static final String EXTRA_HAS_VOLUME_KEY_LISTENER = "EXTRA_HAS_VOLUME_KEY_LISTENER";

    private WeakReference<KeyPressListener> genericListenerWeakRef;
    private WeakReference<BackKeyListener> backKeyListenerWeakRef;
    private WeakReference<VolumeKeyListener> volumeKeyListenerWeakRef;

    /**
     * Only the volume slot is restored; back and generic listeners must be added again after
     * recreation.
     */
    public KeyPressCoordinator(Bundle savedInstance) {
        if (null != savedInstance
                && savedInstance.getBoolean(EXTRA_HAS_VOLUME_KEY_LISTENER, false)) {
            VolumeKeyListenerImpl volumeKeyListenerImpl = VolumeKeyListenerImpl.getInstance();
            volumeKeyListenerWeakRef = new WeakReference<VolumeKeyListener>(volumeKeyListenerImpl);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        if (null != outState && null != volumeKeyListenerWeakRef) {
            outState.putBoolean(EXTRA_HAS_VOLUME_KEY_LISTENER, true);
        }
    }

    public void addKeyListener(KeyPressListener keyPressListener) {
        // BackKeyListener is tested first, so an object implementing both sub-interfaces lands
        // only in the back slot. Adding replaces whatever the matching slot held.
        if (keyPressListener instanceof KeyPressCoordinator.BackKeyListener) {
            this.backKeyListenerWeakRef = new WeakReference<>((BackKeyListener) keyPressListener);
        } else if (keyPressListener instanceof KeyPressCoordinator.VolumeKeyListener) {
            if (keyPressListener == VolumeKeyListenerImpl.getInstance()) {
                this.volumeKeyListenerWeakRef = new WeakReference<>((VolumeKeyListener) keyPressListener);
            } else {
                Log.e("KeyPressCoordinator", "Only accepting VolumeKeyListenerImpl instance for now");
            }
        } else {
            this.genericListenerWeakRef = new WeakReference<KeyPressListener>(keyPressListener);
        }
    }

    /**
     * Clears the slot that matches the argument's type, even when a different listener is
     * registered there.
     */
    public void removeKeyListener(KeyPressListener keyPressListener) {
        if (keyPressListener instanceof KeyPressCoordinator.BackKeyListener) {
            this.backKeyListenerWeakRef = null;
        } else if (keyPressListener instanceof KeyPressCoordinator.VolumeKeyListener) {
            this.volumeKeyListenerWeakRef = null;
        } else {
            this.genericListenerWeakRef = null;
        }
    }

    public boolean onKeyDownHandled(int keyCode, KeyEvent keyEvent, KeyListenerRegistrar listenerRegistrar) {
        if (null == this.genericListenerWeakRef
                && null == this.backKeyListenerWeakRef
                && null == this.volumeKeyListenerWeakRef) {
            return false;
        }
        WeakReference genericListenerWeakRef = this.genericListenerWeakRef;
        if (null != this.backKeyListenerWeakRef && 4 == keyCode) {
            // get() returns null once the listener has been collected; the key then goes on as if
            // no back listener were set.
            KeyPressListener backKeyListener = this.backKeyListenerWeakRef.get();
            if (null != backKeyListener) {
                return backKeyListener.pressHandled(keyCode, keyEvent, listenerRegistrar);
            }
        }
        // 24, 25 and 164 are KeyEvent.KEYCODE_VOLUME_UP, KEYCODE_VOLUME_DOWN and
        // KEYCODE_VOLUME_MUTE. Other keys, and keys whose listener was collected, fall through to
        // the generic listener.
        if (null != this.volumeKeyListenerWeakRef && (24 == keyCode || 25 == keyCode || 164 == keyCode)) {
            KeyPressListener volumeKeyListener = this.volumeKeyListenerWeakRef.get();
            if (null != volumeKeyListener) {
                return volumeKeyListener.pressHandled(keyCode, keyEvent, listenerRegistrar);
            }
        }
        // The generic listener sees any key not returned above, including back and volume keys
        // when their slot is empty or cleared.
        if (null != genericListenerWeakRef) {
            KeyPressListener genericListener = (KeyPressListener) genericListenerWeakRef.get();
            if (null != genericListener) {
                return genericListener.pressHandled(keyCode, keyEvent, listenerRegistrar);
            }
        }
        return false;
    }

    public interface BackKeyListener extends KeyPressListener {
    }

    public interface VolumeKeyListener extends KeyPressListener {
    }

    public interface KeyPressListener {
        public boolean pressHandled(int keyCode, KeyEvent keyEvent, KeyListenerRegistrar listenerRegistrar);
    }

    public interface KeyListenerRegistrar {
        public void setActiveListener(KeyPressListener keyPressListener);

        public void removeActiveListener(KeyPressListener keyPressListener);
    }
}
