/*
 * Connects the player fragment's UI to its host activity. As the player changes mode, it retints
 * the status bar, locks or unlocks the navigation drawers, starts or cancels auto-dismiss, and
 * minimizes, restores or hides the conversation search panel. The player fragment is looked up in
 * the activity's player container on each call, unless findRotatedPlayerFragment has remembered
 * one after recreation. setDrawerController must be called before the player enters HIDDEN or
 * FLOATY, since those modes use the drawer controller directly. Before that, locking only records
 * the flag. While floaty, a drawer listener pauses "youtube" playback when a drawer becomes
 * visible and resumes it when the drawer closes.
 */
package com.landarix.android.appcommon.player;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.app.HoundCardCallbacks;
import com.landarix.android.appcommon.conversation.ConversationDrawerDelegate;
import com.landarix.android.appcommon.conversation.ConversationPanelBehavior;
import com.landarix.android.appcommon.logging.Logging;
import com.landarix.android.appcommon.util.AutoDismissUtil;
import com.landarix.android.appcommon.util.DrawerController;
import com.landarix.android.domain.music.musicsearch.util.MusicBuyUtil;
import com.landarix.android.logger.search.EventBus;
import com.landarix.android.two.util.StatusBarHelper;
import com.landarix.core.model.music.HoundTrack;
import com.miderio.android.player_ui.HostNavigation;
import com.miderio.android.player_ui.PlayerFragment;
import com.miderio.android.player_ui.PlayerFragmentHost;
import com.miderio.serviceapi.model.Track;

@SuppressWarnings("deprecation")
@Deprecated
public class HoundPlayerHost implements HostNavigation, PlayerFragmentHost {
    private static final String LOG_TAG = Logging.makeLogTag(HoundPlayerHost.class);
    /**
     * Mirrors the last lock request made through setDrawerLockMode. It starts true, so drawers
     * count as allowed before any mode change arrives.
     */
    private boolean drawersAllowed = true;

    private AppCompatActivity hostActivity;
    private DrawerController drawerController;
    private ConversationDrawerDelegate conversationDrawerDelegate;
    /**
     * A single listener instance, so the add in FLOATY and the remove in HIDDEN refer to the same
     * object and its pause flag persists between them.
     */
    private final DrawerController.Listener drawerListener = new PlayerDrawerListener();
    private ConversationPanelBehavior panelController;
    /**
     * Chooses which dimension getFloatyPlayerBottomMargin returns. It stays LOW until
     * setFloatyPlayerPosition changes it.
     */
    private FloatyPlayerPosition floatyPlayerPosition = FloatyPlayerPosition.LOW;
    private HoundCardCallbacks cardCallbacks;

    /**
     * Set only by findRotatedPlayerFragment. When non-null, it takes precedence over the fragment
     * manager lookup in getPlayerFragment.
     */
    private PlayerFragment rotatedPlayerFragment;

    public HoundPlayerHost(AppCompatActivity hostActivity, ConversationPanelBehavior panelBehavior,
                           HoundCardCallbacks cardCallbacks) {
        this.hostActivity = hostActivity;
        this.panelController = panelBehavior;
        this.cardCallbacks = cardCallbacks;
    }

    @Override
    public boolean isFloatyPlayerAllowedToDisplay() {
        return true;
    }

    @Override
    public void onPlayerUIModeChange(PlayerFragment.PlayerMode playerMode) {
        // Mode events can arrive after the fragment is gone, so this returns before touching the
        // status bar, drawers or panel.
        if (getPlayerFragment() == null) {
            Log.d(LOG_TAG, "Got mode for fragment that no longer exists");
            return;
        }

        switch (playerMode) {
            // FULL and QUEUE run identical steps: default status bar, drawers locked, auto-dismiss
            // cancelled, search panel shown with a minimized button, and the cache proxy's
            // visibility unregistered.
            case FULL:
                restoreStatusBar();
                setDrawerLockMode(true);
                AutoDismissUtil.getInstance().cancelAutoDismiss();
                panelController.showSearchPanel(false);
                panelController.setMinimizedHoundButton(true);
                HoundPlayerMgrImpl.getCacheProxy().unregisterVisibility();
                break;
            case QUEUE:
                restoreStatusBar();
                setDrawerLockMode(true);
                AutoDismissUtil.getInstance().cancelAutoDismiss();
                panelController.showSearchPanel(false);
                panelController.setMinimizedHoundButton(true);
                HoundPlayerMgrImpl.getCacheProxy().unregisterVisibility();
                break;
            // Landscape paints the status bar black without animation and hides the search panel
            // entirely rather than minimizing the button.
            case LANDSCAPE:
                tintStatusBarRes(R.color.black, false);
                setDrawerLockMode(true);
                AutoDismissUtil.getInstance().cancelAutoDismiss();
                panelController.hideSearchPanel();
                HoundPlayerMgrImpl.getCacheProxy().unregisterVisibility();
                break;
            // The only mode that restarts auto-dismiss, unlocks the drawers and restores the
            // button size. It also detaches the drawer listener that FLOATY attached.
            case HIDDEN:
                restoreStatusBar();
                setDrawerLockMode(false);
                AutoDismissUtil.getInstance().restartAutoDismiss();
                drawerController.removeListener(drawerListener);
                panelController.showSearchPanel(false);
                panelController.resetHoundButtonSize(true);
                break;
            // Floaty keeps the drawers usable, so it attaches the drawer listener to pause
            // playback while a drawer is shown, then announces the mode on the event bus.
            case FLOATY:
                restoreStatusBar();
                setDrawerLockMode(false);
                AutoDismissUtil.getInstance().cancelAutoDismiss();
                drawerController.addListener(drawerListener);
                panelController.showSearchPanel(false);
                panelController.setMinimizedHoundButton(true);
                EventBus.get().post(new PlayerFragmentFloatyEvent());
                break;
        }
    }

    @Override
    public void onTutorialChange(boolean visible) {
        if (visible) {
            // Reads tutorialBackgroundColor from the TutorialParentLayout style. When that
            // attribute is absent, getColor falls back to the black_alpha_80 color resolved on the
            // next line.
            TypedArray typedArray = hostActivity.getTheme().obtainStyledAttributes(R.style.TutorialParentLayout, new int[]{R.attr.tutorialBackgroundColor});
            int backgroundColor = ContextCompat.getColor(hostActivity, R.color.black_alpha_80);
            backgroundColor = typedArray.getColor(0, backgroundColor);
            // The tutorial tint is applied without animation, while hiding the tutorial restores
            // the default color with animation.
            tintStatusBar(backgroundColor, false);
        } else {
            restoreStatusBar();
        }
    }

    @Override
    public void onPlayerMenuCreated(Menu menu) {

    }

    /**
     * The default status bar color, applied with animation. Every mode except LANDSCAPE uses it.
     */
    private void restoreStatusBar() {
        tintStatusBarRes(R.color.status_bar_color, true);
    }

    /**
     * Takes a color resource id that StatusBarHelper resolves against the activity, whereas
     * tintStatusBar below takes an already resolved color int.
     */
    private void tintStatusBarRes(@ColorRes int colorResId, boolean animate) {
        StatusBarHelper.tintStatusBar(hostActivity, hostActivity.getWindow(), R.style.HoundTheme, colorResId, animate);
    }

    private void tintStatusBar(@ColorInt int color, boolean animate) {
        StatusBarHelper.tintStatusBar(hostActivity.getWindow(), R.style.HoundTheme, color, animate);
    }

    @Override
    public boolean isPlayerTutorialAllowedToDisplay() {
        // The tutorial is suppressed while the oracle reports that an adventure is in progress.
        return !HoundPlayerMgrImpl.getOracle().isOnAdventure();
    }

    @Override
    public void loadTrackPage(Track track) {
    }

    @Override
    public void loadLyricsPage(Track track) {
    }

    @Override
    public void buy(Track track) {
        // Buying works only for tracks whose details are still in the tracklist cache. A null or
        // uncached track, or a missing cardCallbacks, returns without doing anything.
        TrackDetails trackDetails = getExistingTrackDetails(track);
        if (cardCallbacks == null || trackDetails == null) {
            return;
        }
        HoundTrack ht = trackDetails.getHoundTrack();

        // With no buy links there is nothing to open. A null intent from MusicBuyUtil likewise
        // starts nothing.
        if (ht.getBuyLinks().isEmpty()) {
            return;
        }

        Intent intent = MusicBuyUtil.getPlayStoreIntent(ht.getBuyLinks());
        if (intent != null) {
            hostActivity.startActivity(intent);
        }
    }

    @Override
    public void loadSourcePage() {
    }

    /**
     * Remembers the player fragment that is present after the activity was recreated.
     *
     * @param savedInstanceState null when the activity was not recreated.
     */
    public void findRotatedPlayerFragment(Bundle savedInstanceState) {
        // A null bundle means the activity was not recreated, so the remembered fragment field is
        // left as it is.
        if (savedInstanceState == null) {
            return;
        }

        // Captures whatever fragment currently sits in the player container, possibly null; a null
        // result keeps getPlayerFragment on the fragment manager path.
        rotatedPlayerFragment = getPlayerFragment();
    }

    public void setDrawerController(DrawerController drawerController,
                                    ConversationDrawerDelegate conversationDrawerDelegate) {
        this.drawerController = drawerController;
        this.conversationDrawerDelegate = conversationDrawerDelegate;
    }

    public boolean areDrawersAllowed() {
        return drawersAllowed;
    }

    public boolean isPlayerFragmentAdded() {
        return getPlayerFragment() != null;
    }

    public boolean isPlayerVisible() {
        PlayerFragment playerFragment = getPlayerFragment();
        // Any mode other than HIDDEN counts as visible. A missing fragment counts as not visible.
        return playerFragment != null
                && playerFragment.getUIMode() != PlayerFragment.PlayerMode.HIDDEN;
    }

    public boolean isFullPlayerVisible() {
        PlayerFragment playerFragment = getPlayerFragment();
        return playerFragment != null
                && playerFragment.isPlayerOpened();
    }

    public boolean isBackPressHandledByPlayer() {
        PlayerFragment playerFragment = getPlayerFragment();
        // Returns false when there is no fragment, leaving the back press to the activity;
        // otherwise the fragment's own onBackPressed decides.
        return playerFragment != null && playerFragment.onBackPressed();
    }

    public void dismissPlayerTutorialIfNeeded() {
        PlayerFragment playerFragment = getPlayerFragment();
        if (playerFragment != null && playerFragment.isTutorialVisible()) {
            playerFragment.dismissTutorial();
        }
    }

    public void showFloatyPlayer() {
        PlayerFragment playerFragment = getPlayerFragment();
        if (playerFragment != null) {
            // The floaty form is reached by closing the fragment's full player; with no fragment
            // nothing happens.
            playerFragment.closePlayer(true);
        }
    }

    public void setFloatyPlayerPosition(FloatyPlayerPosition floatyPlayerPosition) {
        this.floatyPlayerPosition = floatyPlayerPosition;
    }

    private PlayerFragment getPlayerFragment() {
        // The remembered fragment wins. Otherwise the fragment in R.id.player_container is looked
        // up on every call, and a null host activity yields null.
        if (rotatedPlayerFragment == null) {
            return hostActivity == null
                    ? null : (PlayerFragment) hostActivity.getSupportFragmentManager().findFragmentById(R.id.player_container);
        } else {
            return rotatedPlayerFragment;
        }
    }

    private void setDrawerLockMode(boolean lock) {
        // The flag is updated before the null check, so areDrawersAllowed reflects the request
        // even when no drawer controller has been set yet.
        drawersAllowed = !lock;

        if (drawerController == null) {
            Log.w(LOG_TAG, "Drawer controller is null! Cannot control drawer layout behavior");
            return;
        }

        // Locking calls lockDrawers, but unlocking calls only unlockLeftDrawer and then refreshes
        // the conversation hint container.
        if (lock) {
            drawerController.lockDrawers();
        } else {
            drawerController.unlockLeftDrawer();
            conversationDrawerDelegate.refreshHintContainer();
        }
    }

    private@Nullable TrackDetails getExistingTrackDetails(Track track) {
        if (track == null) {
            return null;
        }
        // Lookup is delegated to the shared CacheProxy and returns null when the track has no
        // stored details.
        return HoundPlayerMgrImpl.getCacheProxy().findTrackDetails(track);
    }

    @Override
    public int getFloatyPlayerBottomMargin() {
        // Any position other than HIGH uses the low dimension. Both values are converted to whole
        // pixels by getDimensionPixelSize.
        if (floatyPlayerPosition == FloatyPlayerPosition.HIGH) {
            return hostActivity.getResources().getDimensionPixelSize(R.dimen.floaty_player_position_high);
        } else {
            return hostActivity.getResources().getDimensionPixelSize(R.dimen.floaty_player_position_low);
        }
    }

    public enum FloatyPlayerPosition {
        LOW, HIGH
    }

    /**
     * Static, so it holds no reference to the host. It builds a fresh HoundPlayerProxy on each
     * callback, and pauseCalled records that this listener issued the pause.
     */
    private static class PlayerDrawerListener extends DrawerController.DrawerListenerAdapter {
        private boolean pauseCalled;

        @Override
        public void onVisible() {
            // Pauses only when the current media player's provider id is "youtube". pauseCalled
            // stops repeated onVisible calls from pausing again while a drawer stays shown.
            HoundPlayerProxy playerProxy = new HoundPlayerProxy();
            if (playerProxy.isYoutubePlaying()) {
                if (pauseCalled) {
                    Log.w(LOG_TAG, "Player already asked to pause. No need to call repeatedly.");
                } else {
                    playerProxy.pause();
                    pauseCalled = true;
                }
            }
        }

        @Override
        public void onClose() {
            HoundPlayerProxy playerProxy = new HoundPlayerProxy();
            // Resumes only if this listener paused earlier and the current player is still the
            // "youtube" one. The flag is then cleared so the next onVisible can pause again.
            if (pauseCalled && playerProxy.isYoutubePlaying()) {
                playerProxy.resume();
                pauseCalled = false;
            }
        }
    }
}
