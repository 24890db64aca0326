/*
 * A player control bar that turns taps on its play, pause, previous, next, expand and
 * stream-source buttons into calls on the shared PlayerMgr and PlayingQueue, logging most taps as
 * UI events. While the view is attached to a window it listens to PlayerMgr and calls updateState.
 * updateState picks the play or pause child of the animator from the player state and sets the
 * source button's icon from the active media provider. Stop and loading events delay this redraw
 * by one second, and any immediate redraw cancels a pending delayed one. The stream button opens a
 * popup of the usable providers, and picking one switches the queue's source.
 */
package com.miderio.android.player_ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.view.ContextThemeWrapper;
import android.support.v7.widget.PopupMenu;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewAnimator;

import com.miderio.android.components.util.CommonUtil;
import com.miderio.android.player_ui.PlayerFragment;
import com.miderio.android.player_ui.PlayerFragmentHost;
import com.miderio.android.player_ui.PlayerUIController;
import com.miderio.android.player_ui.R;
import com.miderio.platform.PlatformConfig;
import com.miderio.platform.PlatformLogger;
import com.miderio.platform.PlatformUiEventBuilder;
import com.miderio.playercore.mediaprovider.MediaPlayer;
import com.miderio.playercore.mediaprovider.MediaProvider;
import com.miderio.playercore.playermgr.MediaProviderDescriptor;
import com.miderio.playercore.playermgr.PlayerMgr;
import com.miderio.playercore.playermgr.PlayerMgrListener;
import com.miderio.playercore.playermgr.PlayingQueue;
import com.miderio.serviceapi.model.Track;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PlayerControlView extends FrameLayout implements View.OnClickListener {

    /**
     * Child indexes in the play/pause ViewAnimator. updateState shows DISPLAY_PAUSE while playing,
     * so the visible button is always the action a tap would take.
     */
    private static final int DISPLAY_PLAY = 0;
    private static final int DISPLAY_PAUSE = 1;

    private ViewAnimator animatorPlayPause;
    private View btnExpand;
    private View btnPlay;
    private View btnPause;
    private View btnPrevious;
    private View btnNext;
    /**
     * Kept as an ImageView because updateState swaps its image for the icon of the current media
     * provider.
     */
    private ImageView btnStreamSwitcher;
    /**
     * Both the manager and the queue are fetched once in init and shared by every handler below.
     */
    private PlayerMgr playerMgr;
    private PlayingQueue playingQueue;

    /**
     * Both fields are set only through setPlayerFragmentHost and stay null until then.
     */
    private PlayerFragmentHost playerFragmentHost;
    private PlayerFragment playerFragment;

    public PlayerControlView(Context context) {
        this(context, null);
    }

    public PlayerControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Inflating with this view as the root attaches the layout's children, so the findViewById
        // calls below search them.
        LayoutInflater.from(context).inflate(R.layout.player_control, this);

        animatorPlayPause = (ViewAnimator) findViewById(R.id.view_animator_play_pause);
        btnPlay = findViewById(R.id.btn_player_play);
        btnPlay.setOnClickListener(this);
        btnPause = findViewById(R.id.btn_player_pause);
        btnPause.setOnClickListener(this);
        btnNext = findViewById(R.id.btn_player_next);
        btnNext.setOnClickListener(this);
        btnPrevious = findViewById(R.id.btn_player_previous);
        btnPrevious.setOnClickListener(this);
        // The expand and stream-switcher buttons are optional in the layout, so they are
        // null-checked here and again in updateState and onClick.
        btnExpand = findViewById(R.id.btn_player_expand);
        if (btnExpand != null) {
            btnExpand.setOnClickListener(this);
        }
        btnStreamSwitcher = (ImageView) findViewById(R.id.btn_player_stream_switcher);
        if (btnStreamSwitcher != null) {
            btnStreamSwitcher.setOnClickListener(this);
        }

        playerMgr = PlayerMgr.getInstance();
        playingQueue = PlayerMgr.getPlayingQueue();
    }

    @Override
    public void onClick(View v) {
        if (v == btnPlay) {
            try{
                new PlatformUiEventBuilder()
                        .setPlayerScreen(playerFragment.getActiveScreen())
                        .setUiElement(PlatformLogger.PlatformEventGroup.PlayerUIElement.play)
                        .setUiEventImpression(PlatformLogger.PlatformEventGroup.PlayerUIEventImpression.tap)
                        .log();

                playerMgr.play();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v == btnPause) {
            try {
                new PlatformUiEventBuilder()
                        .setPlayerScreen(playerFragment.getActiveScreen())
                        .setUiElement(PlatformLogger.PlatformEventGroup.PlayerUIElement.pause)
                        .setUiEventImpression(PlatformLogger.PlatformEventGroup.PlayerUIEventImpression.tap)
                        .log();

                playerMgr.pause();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v == btnNext) {
            // The event is logged before the skip so the recorded screen is the one the tap
            // happened on.
            new PlatformUiEventBuilder()
                    .setPlayerScreen(playerFragment.getActiveScreen())
                    .setUiElement(PlatformLogger.PlatformEventGroup.PlayerUIElement.next)
                    .setUiEventImpression(PlatformLogger.PlatformEventGroup.PlayerUIEventImpression.tap)
                    .log();

            playingQueue.next(true, false);

            // The fragment's temporary UI is shown only when a fragment has been set.
            if (playerFragment != null) {
                playerFragment.showTemporalUI(true);
            }

        } else if (v == btnPrevious) {
            new PlatformUiEventBuilder()
                    .setPlayerScreen(playerFragment.getActiveScreen())
                    .setUiElement(PlatformLogger.PlatformEventGroup.PlayerUIElement.previous)
                    .setUiEventImpression(PlatformLogger.PlatformEventGroup.PlayerUIEventImpression.tap)
                    .log();

            // within the first 3 seconds go to the previous track, otherwise restart the current one
            if (playerMgr.getPlayPosition() <= 3000L) {
                    // With the position at 2500 ms this moves back in the queue; at 3001 ms it
                    // seeks to 0 instead, and a failed seek is ignored so the tap then has no
                    // effect.
                    playingQueue.previous(true, false);
            } else {
                try {
                    playerMgr.seek(0);
                } catch (Exception e) {
                }
            }

            if (playerFragment != null) {
                playerFragment.showTemporalUI(true);
            }
        } else if (v == btnExpand) {
            if(playerFragment != null) {
                new PlatformUiEventBuilder()
                        .setPlayerScreen(playerFragment.getActiveScreen())
                        .setUiElement(PlatformLogger.PlatformEventGroup.PlayerUIElement.expand)
                        .setUiEventImpression(PlatformLogger.PlatformEventGroup.PlayerUIEventImpression.tap)
                        .log();

                // isInMultiWindowMode exists only from API level N, so older devices always force
                // landscape; in multi-window mode a toast is shown instead.
                if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N &&
                        playerFragment.getActivity().isInMultiWindowMode()) {
                    PlayerUIController.get().showToast(getContext(), R.string.feature_not_available_in_multi_window);
                } else {
                    playerFragment.setForceLandscape(true);
                }
            }
        } else if (v == btnStreamSwitcher) {
            // The popup is built for the queue's current track, which decides which providers are
            // offered and enabled.
            showStreamingSwitcherPopup(playingQueue.getCurrent());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The listener is registered only while attached, paired with its removal on detach. The
        // immediate updateState shows any state change that happened while the view was detached.
        playerMgr.addListener(playerMgrListener);
        updateState();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        playerMgr.removeListener(playerMgrListener);
    }

    private PlayerMgrListener playerMgrListener = new PlayerMgrListener() {
        @Override
        public void onPause() {
            updateState();
        }

        @Override
        public void onStop() {
            // Stop and loading are the two events that defer the redraw through
            // updateStateDelayed.
            updateStateDelayed();
        }

        @Override
        public void onPlay() {
            updateState();
        }

        @Override
        public void onSeek() {
            updateState();
        }

        @Override
        public void onLoading(Track track) {
            updateStateDelayed();
        }

        @Override
        public void onPlayingQueueUpdated(boolean currentTrackChanged) {
            updateState();
        }

        @Override
        public void onError() {
            updateState();
        }
    };

    private Runnable updateStateRunnable = new Runnable() {
        @Override
        public void run() {
            updateState();
        }
    };

    /**
     * Removing the pending runnable first keeps at most one queued. For example, a loading event
     * at 0 s and a stop at 0.5 s give a single redraw at 1.5 s, unless an immediate event arrives
     * first.
     */
    private void updateStateDelayed() {
        removeCallbacks(updateStateRunnable);
        postDelayed(updateStateRunnable, 1000);
    }

    private void updateState() {
        // A delayed redraw still queued is dropped, so it cannot run after this fresher one.
        removeCallbacks(updateStateRunnable);
        // LOADING, SEEK and PLAY show the pause button; every other state shows play.
        switch (playerMgr.getState()) {
            case LOADING:
            case SEEK:
            case PLAY:
                CommonUtil.setDisplayedChildIfNeeded(animatorPlayPause, DISPLAY_PAUSE);
                break;
            default:
                CommonUtil.setDisplayedChildIfNeeded(animatorPlayPause, DISPLAY_PLAY);
                break;
        }
        // The whole play/pause animator is disabled while the queue has nothing playable.
        animatorPlayPause.setEnabled(playingQueue.isPlayable());

        if (btnStreamSwitcher != null) {

            MediaPlayer currentMediaPlayer = playerMgr.getCurrentMediaPlayer();
            // Without an active media player, the preferred provider from the platform config
            // decides the icon.
            String currentProviderId = currentMediaPlayer != null ? currentMediaPlayer.getMediaProviderId() : PlatformConfig.getInstance().getPreferredMediaProvider();
            MediaProviderDescriptor descriptor = null;
            // The loop stops at the provider whose id matches and otherwise keeps the first
            // descriptor seen as a fallback. An empty provider list leaves descriptor null, which
            // selects the preview icon below.
            for(MediaProviderDescriptor d : playerMgr.getMediaProviders()) {
                if (d.getMediaProviderId().equals(currentProviderId)) {
                    descriptor = d;
                    break;
                } else if (descriptor == null) {
                    descriptor = d;
                }
            }

            if (descriptor != null) {
                btnStreamSwitcher.setImageResource(descriptor.getIconResourceId());
            } else {
                btnStreamSwitcher.setImageResource(R.drawable.ic_btn_stream_service_preview);
            }
        }
    }

    private void showStreamingSwitcherPopup(Track track) {

        // The popup is themed through a ContextThemeWrapper and anchored to the stream button with
        // bottom-right gravity.
        PopupMenu popup = new PopupMenu(new ContextThemeWrapper(getContext(), R.style.PlayerPopupMenuAddOn), btnStreamSwitcher, Gravity.BOTTOM | Gravity.RIGHT);

        // force the popup to show the item icons
        try {
            // This reads the PopupMenu's private mPopup helper by reflection and calls its
            // setForceShowIcon(true). Any exception is printed and the popup is still built and
            // shown.
            Field field = Class.forName(popup.getClass().getName()).getDeclaredField("mPopup");
            field.setAccessible(true);
            Object menuPopupHelper = field.get(popup);
            Class<?> classPopupHelper = Class.forName(menuPopupHelper.getClass().getName());
            Method setForceIcons = classPopupHelper.getMethod("setForceShowIcon", boolean.class);
            setForceIcons.invoke(menuPopupHelper, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // currentId stays null when no media player is active, and the list is then left in the
        // provider manager's order.
        final List<MediaProviderDescriptor> list = PlayerMgr.getInstance().getMediaProviders();
        String currentId = null;
        if (PlayerMgr.getInstance().getCurrentMediaPlayer() != null) {
            currentId = PlayerMgr.getInstance().getCurrentMediaPlayer().getMediaProviderId();
            final String currentMediaProviderId = currentId;
            // The comparator returns -1 whenever its first argument is the current provider and 0
            // otherwise, which moves the current provider toward the top of the menu.
            Collections.sort(list, new Comparator<MediaProviderDescriptor>() {
                @Override
                public int compare(MediaProviderDescriptor descriptor, MediaProviderDescriptor descriptor1) {
                    return descriptor.getMediaProviderId().equals(currentMediaProviderId) ? -1 : 0;
                }
            });
        }

        // Each menu item uses the list index i as both its id and its order, and the click
        // listener maps an item back through list.get(id).
        for(int i = 0; i < list.size(); i++) {
            // tracks without an id only offer the current provider, others every API-supported provider
            if (TextUtils.isEmpty(track.getTrackId())
                    ? TextUtils.equals(currentId, list.get(i).getMediaProviderId())
                    : PlayerMgr.MIDERIO_API_SUPPORTED_MEDIA_PROVIDERS.contains(list.get(i).getMediaProviderId())) {

                // The provider is looked up by id, and only providers that are logged in and have
                // a player available get a menu item.
                MediaProvider mediaProvider = PlayerMgr.getInstance().getMediaProviderHost().getMediaProvider(list.get(i).getMediaProviderId());
                if (mediaProvider.isLoggedIn() && mediaProvider.isPlayerAvailable()) {

                    // If the track has a source-specific id for this provider, the item is enabled
                    // unless the provider is "preview" and the track has no preview URL. Otherwise
                    // it is enabled only when the track's music source is this provider or the
                    // current provider is the default one.
                    boolean enabled = !TextUtils.isEmpty(track.getMusicSourceTrackId(list.get(i).getMediaProviderId()))
                            ? !(list.get(i).getMediaProviderId().equals("preview") && track.getAudioPreviewUrl() == null)
                            : TextUtils.equals(track.getMusicSourceId(), list.get(i).getMediaProviderId())
                            || TextUtils.equals(currentId, PlayerMgr.getInstance().getDefaultProvider());
                    final Drawable icon = getResources().getDrawable(list.get(i).getDropdownIconResourceId());
                    // An alpha of 51 out of 255 draws a disabled item's icon at about 20% opacity.
                    icon.setAlpha(enabled ? 255 : 51);
                    popup.getMenu().add(Menu.NONE, i, i, list.get(i).getDropdownDisplayName()).setIcon(icon).setEnabled(enabled);

                    // A display event is logged for each provider added to the menu, not once per
                    // popup.
                    new PlatformUiEventBuilder()
                            .setPlayerScreen(playerFragment.getActiveScreen())
                            .setUiElement(PlatformLogger.PlatformEventGroup.PlayerUIElement.sourceMenu)
                            .setUiEventImpression(PlatformLogger.PlatformEventGroup.PlayerUIEventImpression.display)
                            .setExtraParams("streamingService:" + list.get(i).getMediaProviderId())
                            .log();
                }
            }
        }
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int id = item.getItemId();
                try {
                    // A switch that throws is only printed, and the tap event is then not logged.
                    // Returning false reports the click as not consumed.
                    playingQueue.switchSource(list.get(id).getMediaProviderId());
                    new PlatformUiEventBuilder()
                            .setPlayerScreen(playerFragment.getActiveScreen())
                            .setUiElement(PlatformLogger.PlatformEventGroup.PlayerUIElement.sourceMenu)
                            .setUiEventImpression(PlatformLogger.PlatformEventGroup.PlayerUIEventImpression.tap)
                            .setExtraParams("streamingService:" + list.get(id).getMediaProviderId())
                            .log();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        });

        popup.show();
    }

    /**
     * The fragment stored here supplies the active screen for event logging and receives
     * showTemporalUI and setForceLandscape calls from the tap handlers.
     */
    public void setPlayerFragmentHost(PlayerFragmentHost playerFragmentHost, PlayerFragment playerFragment) {
        this.playerFragmentHost = playerFragmentHost;
        this.playerFragment = playerFragment;
    }
}
