/*
 * Tracks one display mode and a tutorial flag, and changes the mode only through setUIMode, which
 * reports real changes to the host. Back presses, closePlayer and setForceLandscape move between
 * modes. The last two also set or release a forced landscape orientation on the activity.
 * showTemporalUI brings the view to full opacity; in landscape it posts a delayed fade-out on the
 * main looper, and onDetach cancels that fade.
 */
package com.miderio.android.player_ui;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.miderio.platform.PlatformLogger;

/**
 * The player UI fragment. It keeps the player's display mode, tells its host (found through the
 * activity, which implements {@link PlayerFragmentHost.Provider}) about every mode and tutorial
 * change, and handles back presses while the player is open.
 */
public class PlayerFragment extends Fragment {

    /**
     * The display modes of the player UI.
     */
    public enum PlayerMode {
        HIDDEN,
        FLOATY,
        QUEUE,
        FULL,
        LANDSCAPE,
    }

    /**
     * How long the temporal UI stays on screen in landscape before it fades out again.
     */
    private static final long TEMPORAL_UI_DURATION_MS = 3000L;

    private PlayerFragmentHost playerFragmentHost;
    /**
     * Starts at HIDDEN; only setUIMode assigns it after that.
     */
    private PlayerMode uiMode = PlayerMode.HIDDEN;
    private boolean tutorialVisible;
    /**
     * True only between setForceLandscape(true) and releaseForcedLandscape.
     */
    private boolean forceLandscape;
    /**
     * Bound to the main looper, so the fade-out runnable always runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Checks the mode again when it runs, so a mode change within the delay keeps the view
     * visible.
     */
    private final Runnable hideTemporalUiRunnable = new Runnable() {
        @Override
        public void run() {
            View view = getView();
            // Only the landscape player hides its UI again; the other modes keep it on screen.
            if (view != null && uiMode == PlayerMode.LANDSCAPE) {
                view.animate().alpha(0f);
            }
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // When the context does not implement the provider, the host stays null and every host
        // call below is skipped.
        if (context instanceof PlayerFragmentHost.Provider) {
            playerFragmentHost = ((PlayerFragmentHost.Provider) context).getPlayerFragmentHost();
        }
    }

    @Override
    public void onDetach() {
        // Drops a pending fade-out so it cannot run after the fragment has left its activity.
        handler.removeCallbacks(hideTemporalUiRunnable);
        // Cleared so that later mode or tutorial changes do not reach the old activity's host.
        playerFragmentHost = null;
        super.onDetach();
    }

    public PlayerMode getUIMode() {
        return uiMode;
    }

    /**
     * @return true while the player is shown larger than the floaty player: full, queue or
     * landscape
     */
    public boolean isPlayerOpened() {
        return uiMode == PlayerMode.FULL || uiMode == PlayerMode.QUEUE || uiMode == PlayerMode.LANDSCAPE;
    }

    /**
     * @return the screen the player UI events are logged for, or null while the player is hidden
     */
    public PlatformLogger.PlatformEventGroup.PlayerScreen getActiveScreen() {
        // HIDDEN falls to the default branch.
        switch (uiMode) {
            case FLOATY:
                return PlatformLogger.PlatformEventGroup.PlayerScreen.floaty;
            case QUEUE:
                return PlatformLogger.PlatformEventGroup.PlayerScreen.queue;
            case FULL:
                return PlatformLogger.PlatformEventGroup.PlayerScreen.fullscreenPlayer;
            case LANDSCAPE:
                return PlatformLogger.PlatformEventGroup.PlayerScreen.landscapePlayer;
            default:
                return null;
        }
    }

    /**
     * Steps back one level: the tutorial is dismissed first, then queue goes back to full,
     * landscape back to portrait, and full closes to the floaty player.
     *
     * @return true if the back press was handled by the player
     */
    public boolean onBackPressed() {
        // The tutorial is checked before the mode, so one press only dismisses it and leaves the
        // mode alone.
        if (tutorialVisible) {
            dismissTutorial();
            return true;
        }
        switch (uiMode) {
            case QUEUE:
                setUIMode(PlayerMode.FULL);
                return true;
            case LANDSCAPE:
                // This goes through setForceLandscape, so the orientation is released and the mode
                // becomes FULL in one step.
                setForceLandscape(false);
                return true;
            case FULL:
                closePlayer(true);
                return true;
            // FLOATY and HIDDEN are not handled here, so the caller's own back handling runs.
            default:
                return false;
        }
    }

    public boolean isTutorialVisible() {
        return tutorialVisible;
    }

    /**
     * Shows the player tutorial unless the host does not allow it now.
     */
    public void showTutorial() {
        // This guard keeps onTutorialChange(true) to once per showing, and it needs a host that
        // allows the tutorial.
        if (tutorialVisible || playerFragmentHost == null
                || !playerFragmentHost.isPlayerTutorialAllowedToDisplay()) {
            return;
        }
        tutorialVisible = true;
        playerFragmentHost.onTutorialChange(true);
    }

    public void dismissTutorial() {
        if (!tutorialVisible) {
            return;
        }
        // The flag is cleared even without a host, so the tutorial state stays right after detach.
        tutorialVisible = false;
        if (playerFragmentHost != null) {
            playerFragmentHost.onTutorialChange(false);
        }
    }

    /**
     * Closes the open player down to the floaty player, or hides it when the host does not allow
     * the floaty player. A forced landscape orientation is released first.
     *
     * @param animate whether the player's view fades back in after the change
     */
    public void closePlayer(boolean animate) {
        // Runs first, so closing from LANDSCAPE hands the orientation back before the mode leaves
        // LANDSCAPE.
        if (forceLandscape) {
            releaseForcedLandscape();
        }
        // A missing host counts as allowing the floaty player.
        boolean floatyAllowed = playerFragmentHost == null || playerFragmentHost.isFloatyPlayerAllowedToDisplay();
        setUIMode(floatyAllowed ? PlayerMode.FLOATY : PlayerMode.HIDDEN);
        if (floatyAllowed) {
            // In FLOATY no fade-out is scheduled, because showTemporalUI only posts one in
            // LANDSCAPE.
            showTemporalUI(animate);
        }
    }

    /**
     * Brings the player's view back on screen, for instance after a track change. In landscape
     * it fades out again after {@link #TEMPORAL_UI_DURATION_MS}.
     *
     * @param animate whether the view fades in instead of appearing at once
     */
    public void showTemporalUI(boolean animate) {
        // Removing the pending fade first makes each call restart the 3000 ms countdown instead of
        // stacking fades.
        handler.removeCallbacks(hideTemporalUiRunnable);
        View view = getView();
        if (view == null) {
            return;
        }
        // Cancels a fade-out that may be running, so the alpha set below is the one that stays.
        view.animate().cancel();
        if (animate) {
            view.animate().alpha(1f);
        } else {
            view.setAlpha(1f);
        }
        // The mode is read after any change by the caller, which is why setForceLandscape sets
        // LANDSCAPE before calling this.
        if (uiMode == PlayerMode.LANDSCAPE) {
            handler.postDelayed(hideTemporalUiRunnable, TEMPORAL_UI_DURATION_MS);
        }
    }

    /**
     * Turns the activity to landscape and shows the landscape player (true), or gives the
     * orientation back to the sensor and returns to the full player (false).
     */
    public void setForceLandscape(boolean forceLandscape) {
        if (forceLandscape) {
            // Set before the activity check, so the flag holds even when the fragment is not
            // attached.
            this.forceLandscape = true;
            FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            }
            // Must come before showTemporalUI so that the landscape fade-out gets scheduled.
            setUIMode(PlayerMode.LANDSCAPE);
            showTemporalUI(false);
        } else {
            releaseForcedLandscape();
            setUIMode(PlayerMode.FULL);
        }
    }

    /**
     * Clears the flag and lets the system choose the orientation again; the mode is left to the
     * caller.
     */
    private void releaseForcedLandscape() {
        forceLandscape = false;
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }

    /**
     * Switches to the given mode and tells the host; setting the current mode again does nothing.
     */
    private void setUIMode(PlayerMode playerMode) {
        // Repeated requests for the same mode do not notify the host again.
        if (uiMode == playerMode) {
            return;
        }
        uiMode = playerMode;
        if (playerFragmentHost != null) {
            playerFragmentHost.onPlayerUIModeChange(playerMode);
        }
    }
}
