/*
 * Extends the player manager with app hooks: a listener added at construction, a media button
 * receiver component, and static access to the tracklist cache proxy and oracle singletons. It
 * also registers listeners that report auto-play errors in a dialog and remove themselves once the
 * error is handled.
 */
package com.landarix.android.appcommon.player;

import android.content.ComponentName;
import androidx.fragment.app.FragmentManager;
import android.text.TextUtils;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.audio.HoundMediaButtonReceiver;
import com.landarix.android.two.player.listener.AutoPlayErrorListener;
import com.miderio.playercore.playermgr.PlayerMgr;
import com.miderio.playercore.playermgr.impl.PlayerMgrImpl;

public class HoundPlayerMgrImpl extends PlayerMgrImpl {
    public static final String NPR_MEDIA_PROVIDER_ID = "npr";
    public static final String TEMPLATE_MEDIA_PROVIDER_ID = "template";

    public HoundPlayerMgrImpl() {
        addListener(new SpottingPauserPlayerListener());
    }

    public static boolean hasControllableTracks() {
        HoundPlayerTracklistCache cache = HoundPlayerTracklistCache.INSTANCE;

        // True when a manager exists and its playing queue holds tracks, or when the tracklist
        // cache is marked visible even with an empty queue.
        return (getInstance() != null && getPlayingQueue().getSize() != 0) || cache.isVisible();
    }

    public static CacheProxy getCacheProxy() {
        return CacheProxy.SINGLETON;
    }

    public static void dismissPlayer() {
        // Unregisters the cache proxy's visibility first, then empties the shared playing queue.
        CacheProxy.SINGLETON.unregisterVisibility();
        PlayerMgr.getPlayingQueue().clear();
    }

    public static Oracle getOracle() {
        return Oracle.SINGLETON;
    }

    public static void setAutoPlayErrorHandler(FragmentManager fragmentManager,
                                               String title,
                                               String message) {
        // Without a fragment manager, a title and a message, no error can be shown, so no listener
        // is registered.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(message) || fragmentManager == null) {
            return;
        }

        // The callback removes the listener from the manager once it reports the error handled, so
        // the listener stays registered only until then.
        AutoPlayErrorListener listener = new AutoPlayErrorListener(fragmentManager, title, message,
                new AutoPlayErrorListener.UnregisterCallback() {
                    @Override
                    public void onHandled(AutoPlayErrorListener listener) {
                        PlayerMgrImpl.getInstance().removeListener(listener);
                    }
                });

        PlayerMgrImpl.getInstance().addListener(listener);
    }

    @Override
    public ComponentName getMediaButtonReceiver() {
        // Uses the application's own package name, so the component points at the receiver class
        // inside this app.
        return new ComponentName(HoundApplication.getGraph().getContext().getPackageName(),
                HoundMediaButtonReceiver.class.getName());
    }
}
