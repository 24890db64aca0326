package com.landarix.android.appcommon.event;

import androidx.fragment.app.FragmentManager;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.player.HoundPlayerProxy;
import com.landarix.android.appcommon.player.StreamingSourceSelectorDialog;
import com.miderio.platform.PlatformConfig;
import com.squareup.otto.Subscribe;

/**
 * This class holds information about pending playback requests that were initiated prior to
 * an active streaming source being chosen by the user. This kind of bookkeeping centralizes
 * all events around a single pending playback event.
 */
public class StreamingSourceSelectorDialogSubscriber {
    private FragmentManager fm;
    private HoundPlayerProxy playerProxy;
    private PlayerProxyPlayEvent playEvent;
    private StreamingSourceSelectorDialog dialogFragment;

    /**
     * Consumers must call {@link #setFragmentManager(android.support.v4.app.FragmentManager)}
     * before the dialog can be shown.
     */
    public static StreamingSourceSelectorDialogSubscriber getInstance() {
        return HoundApplication.getGraph().getStreamingSourceSelectorDialogSubscriber();
    }

    public void setFragmentManager(FragmentManager fm) {
        this.fm = fm;
    }

    @Subscribe
    public void onPlayerProxyPlayEvent(PlayerProxyPlayEvent event) {
        // Only the first request is kept while one is pending; later requests are dropped rather
        // than queued, so a single dialog is shown.
        if (playEvent == null) {
            playerProxy = event.getPlayerProxy();
            playEvent = event;
            dialogFragment = new StreamingSourceSelectorDialog();
            // Needs the fragment manager set beforehand; a null manager here makes the show call
            // fail.
            dialogFragment.show(fm, "StreamingSourceSelectorDialogFragment");
        }
    }

    /**
     * Upon completion of this event, complete pending playback request properly.
     */
    @Subscribe
    public void onStreamingSourceDialogDismissedEvent(StreamingSourceDialogDismissedEvent event) {
        if (event != null) {
            // The pending request is cleared whether or not provider education is completed, so
            // later play requests are handled.
            if (PlatformConfig.getInstance().getProviderEducationCompleted()) {
                playerProxy.playAt(playEvent.getIndex());
                playerProxy = null;
                playEvent = null;
                dialogFragment = null;
            } else {
                // Bypasses the dialog check so that playback still starts without reopening the
                // selector.
                playerProxy.playAtNoDialogCheck(playEvent.getIndex());
                playerProxy = null;
                playEvent = null;
                dialogFragment = null;
            }
        }
    }

    /**
     * When a new search starts, dismisses any showing dialog and drops the pending playback request.
     *
     * @param event the search start event
     */
    @Subscribe
    public void onSearchEvent(SearchEvent.Started event) {
        if (dialogFragment != null) {
            try {
                // Cleared before dismissing, so that if dismissing leads to a dismissed event, the
                // pending index is no longer replayed.
                playEvent = null;//necessary pre-emptive step
                dialogFragment.dismiss();
            } catch (Exception ex) {
            }
            // Cleared even when dismiss throws, so a later play request can open a new dialog.
            dialogFragment = null;
        }
    }


}
