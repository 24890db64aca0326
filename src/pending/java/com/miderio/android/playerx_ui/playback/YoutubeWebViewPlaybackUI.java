/*
 * Supplies the playback screen for the web-view YouTube player. onCreateView inflates the layout,
 * starts the loading spinner and hands it to the player view, then posts a task that attaches that
 * view to the current media player and starts playback through PlayerMgr. unload detaches the view
 * from the player and drops all view references, and isLoaded reports loaded only while the
 * inflated root is held.
 */
package com.miderio.android.playerx_ui.playback;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.FragmentManager;

import com.miderio.android.components.view.BlockTouchFrameLayout;
import com.miderio.android.playerx_ui.R;
import com.miderio.android.playerx_ui.view.YoutubePlayerWebView;
import com.miderio.playercore.mediaprovider.MediaPlayer;
import com.miderio.playercore.mediaprovider.youtubemediaplayer.YoutubeWebViewPlayer;
import com.miderio.playercore.playermgr.PlayerMgr;

public class YoutubeWebViewPlaybackUI extends PlaybackUIProvider {

    private static final String LOG_TAG = YoutubeWebViewPlaybackUI.class.getSimpleName();
    private static final boolean LOG_DEBUG = true;

    private View videoPlayerView;
    private ViewGroup videoContainer;
    private View videoPlayerControls;
    private YoutubePlayerWebView playerView;
    private BlockTouchFrameLayout touchBlocker;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        if (LOG_DEBUG) {
            Log.d(LOG_TAG, "show YoutubeWebViewPlayerUI");
        }

        // The current media player must be a YoutubeWebViewPlayer when this UI is shown; any other
        // type fails this cast with ClassCastException.
        final YoutubeWebViewPlayer mediaPlayer = (YoutubeWebViewPlayer)PlayerMgr.getInstance().getCurrentMediaPlayer();

        videoPlayerView = LayoutInflater.from(container.getContext()).inflate(R.layout.youtube_webview_player, container, false);
        videoContainer = videoPlayerView.findViewById(R.id.video_container);
        videoPlayerControls = videoPlayerView.findViewById(R.id.video_player_controls);

        // An existing playerView is reused. After unload it is null, so the lookup runs again in
        // the newly inflated layout.
        if(playerView == null) {
            playerView = videoContainer.findViewById(R.id.player_view);
        }

        touchBlocker = videoContainer.findViewById(R.id.touch_blocker);

        View loadingIndicator = videoContainer.findViewById(R.id.loading_indicator);
        loadingIndicator.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.rotate_circle_load_reverse));
        playerView.setLoadingView(loadingIndicator);
        // Posting defers attaching and playing until a later pass of the UI thread, after the
        // inflated view has been returned. Exceptions from play are printed and swallowed so they
        // do not propagate out of the posted task.
        container.post(new Runnable() {
            @Override
            public void run() {
                mediaPlayer.setYoutubePlayer(playerView);
                try {
                    PlayerMgr.getInstance().play();
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        return videoPlayerView;
    }

    @Override
    public void unload(FragmentManager fm) {
        if (LOG_DEBUG) {
            Log.d(LOG_TAG, "reset YoutubeWebViewPlayerUI");
        }

        MediaPlayer mediaPlayer = PlayerMgr.getInstance().getCurrentMediaPlayer();

        // The current player may no longer be the web-view type by the time of unload; only that
        // type holds a reference to this view that needs detaching.
        if (mediaPlayer instanceof YoutubeWebViewPlayer) {
            ((YoutubeWebViewPlayer)mediaPlayer).setYoutubePlayer(null);
        }

        // Nulling the root makes isLoaded return false and releases the inflated views.
        videoPlayerView = null;
        videoContainer = null;
        videoPlayerControls = null;
        playerView = null;
        touchBlocker = null;
    }

    @Override
    public boolean isLoaded() {
        return videoPlayerView != null;
    }

    /**
     * Returns early before onCreateView or after unload. With animation, the controls fade in from
     * fully transparent; without it, they keep their current alpha.
     */
    private void showControlUI(boolean animLayout) {
        if (videoPlayerControls == null) {
            return;
        }

        videoPlayerControls.setVisibility(View.VISIBLE);

        if (animLayout) {
            videoPlayerControls.setAlpha(0.0f);
            videoPlayerControls.animate().alpha(1.0f).start();
        }
    }

    /**
     * Also a no-op when no views are held. Visibility is set to GONE right away, before any fade
     * runs.
     */
    private void hideControlUI(boolean animLayout) {
        if (videoPlayerControls == null) {
            return;
        }

        videoPlayerControls.setVisibility(View.GONE);

        if (animLayout) {
            videoPlayerControls.animate().alpha(0.0f).start();
        }
    }
}
