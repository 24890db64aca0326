/*
 * Drives the search panel UI that sits over the text search host: it turns search state
 * transitions from SearchLogicFragment into pulsing-view states, a circular background reveal or
 * close, the abort button, live transcription text, tooltip moves and start/searching sounds.
 * onStateTransition is the main entry. LISTENING hides the text host, opens the search area and
 * starts a self-reposting volume poll. SEARCHING and INACTIVE stop that poll, and INACTIVE also
 * closes the area again. TTS callbacks and the search-button click listener move the same pulsing
 * view between IDLE and TTS_ACTIVE. All view fields are bound in onCreateView, so every other
 * method expects the view to exist, and the TTS listener is only registered between onStart and
 * onStop.
 */
package com.landarix.android.two.searchui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewAnimator;
import android.widget.ViewSwitcher;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.core.view.animation.PathInterpolatorCompat;
import androidx.core.widget.TextViewCompat;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.dev.EndpointManager;
import com.landarix.android.appcommon.dev.Endpoints;
import com.landarix.android.two.omni.MpOmniUtil;
import com.landarix.android.two.omni.priming.MainPrimer;
import com.landarix.android.two.permission.Permission;
import com.landarix.android.two.permission.PermissionChangeEvent;
import com.landarix.android.two.permission.PermissionViewModel;
import com.landarix.android.two.screen.chat.logging.ChatPageLogging;
import com.landarix.android.two.search.plan.AbortReasonKt;
import com.landarix.android.two.search.plan.SearchTypeKt;
import com.landarix.android.two.searchui.SearchPanelListener;
import com.landarix.android.two.searchui.SearchPanelStateReceiver;
import com.landarix.android.two.searchui.TextSearchUiHost;
import com.landarix.android.two.searchui.view.PulsingVoiceView;
import com.landarix.android.two.searchui.view.SearchUiState;
import com.landarix.android.two.sound.SoundManager;
import com.landarix.android.two.tooltip.view.SearchButtonTooltip;
import com.landarix.android.two.tts.TtsPlayer;
import com.landarix.android.two.tts.TtsProtocol;
import com.miderio.android.utils.view.font.HoundTextView;

public class TwoSearchFragment extends SearchLogicFragment implements TtsProtocol.Listener {

    /**
     * Bundle key holding the SearchUiState name of the pulsing view. It is written in
     * onSaveInstanceState and read back in onCreateView.
     */
    private static final String PULSING_VIEW_SAVED_STATE = "PULSING_VIEW";
    /**
     * Used for the transcription fade-in and the abort-button fade-in.
     */
    private static final long SHORT_ANIM_DURATION_MS = 225;
    /**
     * Length of the circular reveal. The tooltip move in showSearchArea uses the same value so
     * both finish together.
     */
    private static final long REVEAL_BACKGROUND_ANIM_DURATION_MS = 120;
    /**
     * Length of the circular close. hideSearchArea moves the tooltip back over the same time.
     */
    private static final long CLOSE_BACKGROUND_ANIM_DURATION_MS = 180;
    /**
     * Delay in milliseconds between volume polls, passed to postDelayed by pollVolumeRunnable.
     */
    private static final int POLL_VOLUME_INTERVAL = 5;

    PulsingVoiceView pulsingVoiceView;
    private View rootView;
    View background;
    View backgroundShadow;
    ImageView abortButton;
    /**
     * Kept so hideAbortButton can cancel a fade-in that is still running when the search ends.
     */
    private ViewPropertyAnimator abortButtonAnimator;

    private TwoSearchTooltipController tooltipController;

    TextView transcriptionStatus;
    ViewAnimator transcriptionViewSwitcher;
    TextSwitcher transcriptionTextSwitcher;

    private String listeningMessage;
    private String searchingMessage;

    /**
     * Kept so hideSearchArea can cancel an unfinished reveal before it starts the close animation.
     */
    private Animator revealBackgroundAnimator;

    /**
     * Child positions inside transcriptionViewSwitcher, looked up once in initTranscriptionViews
     * and passed to setTranscriptionViewDisplayed.
     */
    private int transcriptionStatusViewIndex;
    private int liveTranscriptionViewIndex;

    /**
     * Cubic curve with control points (0,0) and (0.58,1), so motion starts at full speed and slows
     * into the end. It is shared by the reveal, close, transcription and abort-button animations.
     */
    private final Interpolator interpolator = PathInterpolatorCompat.create(0f, 0f, 0.58f, 1);

    /**
     * TextSwitcher calls this factory for each of its two children, so both alternating transcript
     * views get the same three-line, bottom-aligned H4 style.
     */
    private final ViewSwitcher.ViewFactory transcriptionTextFactory = () -> {
        TextView textView = new HoundTextView(getContext());
        textView.setMaxLines(3);
        textView.setGravity(Gravity.BOTTOM);
        TextViewCompat.setTextAppearance(textView, R.style.H4);
        textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_text_color));
        return textView;
    };

    /**
     * Created with no Looper, so it posts to the looper of the thread that constructs the
     * fragment. The UI work in pollVolumeRunnable depends on that.
     */
    private final Handler handler = new Handler();
    /**
     * Pushes the current volume level into the pulsing view, then reposts itself every
     * POLL_VOLUME_INTERVAL ms. It keeps running until removeCallbacks is called in onStop,
     * onSearchSearching or onSearchEnd.
     */
    private final Runnable pollVolumeRunnable = new Runnable() {
        @Override
        public void run() {
            pulsingVoiceView.setVolume(omniSearchCallback.getCurrentVolumeLevel());
            handler.postDelayed(pollVolumeRunnable, POLL_VOLUME_INTERVAL);
        }
    };

    private SearchPanelListener listener;
    private TextSearchUiHost textSearchUiHost;
    private SearchUiStateListener uiStateListener;

    public static TwoSearchFragment newInstance() {
        return new TwoSearchFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listeningMessage = getString(R.string.two_search_listening_message);
        searchingMessage = getString(R.string.two_search_searching_message);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is set only when the host implements SearchPanelListener. Otherwise it
        // stays null, and every use of it is null-checked.
        if (context instanceof SearchPanelListener) {
            listener = (SearchPanelListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the appropriate layout based on the configured skin
        if (HoundApplication.getGraph().getConfig().isLongAudioSkin()) {
            // Inflate the long audio version of the search panel
            rootView = inflater.inflate(R.layout.two_rings_search_fragment_long_audio_skin, container, false);
        } else {
            // Inflate the default version of the search panel
            rootView = inflater.inflate(R.layout.two_rings_search_fragment, container, false);
        }
        // Must run first, because initTooltip and initTranscriptionViews read the fields that
        // bindViews assigns.
        bindViews(rootView);
        initTooltip();
        initTranscriptionViews();

        pulsingVoiceView = rootView.findViewById(R.id.search_panel);
        pulsingVoiceView.setSearchButtonClickListener(v -> {
            // The tap's meaning depends on the current panel state. IDLE starts a voice search,
            // LISTENING ends recording, VOICE_SEARCHING only logs, and TTS_ACTIVE stops speech.
            // Any other state falls through with no action.
            switch (pulsingVoiceView.getState()) {
                case IDLE:
                    ChatPageLogging.getLogger().logNavVoiceSearchButtonTap();
                    // Kick off the voice search
                    if (!pulsingVoiceView.isMicDisabled()) {
                        try {
                            // The search area opens immediately, without the tooltip, before the
                            // voice search is attempted. If tryVoiceSearch throws
                            // IllegalArgumentException, the area is closed again without animation
                            // and a toast shows the configured voice endpoint value.
                            showSearchArea(true, false);
                            tryVoiceSearch();
                        } catch (IllegalArgumentException e){
                            // The voice endpoint URL has an unsupported scheme
                            hideSearchArea(false);
                            Toast.makeText(getContext(), "Voice Endpoint URL scheme must be http, https, ws or wss. Found: " + EndpointManager.getInstance().getValue(Endpoints.VOICE_SEARCH), Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                case LISTENING:
                    // Stop voice recording
                    MainPrimer.get().safeStopVoiceSearchRecording();
                    ChatPageLogging.getLogger().logVoiceSubmitRecordingTap();
                    break;
                case VOICE_SEARCHING:
                    ChatPageLogging.getLogger().logVoiceCancelSearchTap();
                    break;
                case TTS_ACTIVE:
                    ChatPageLogging.getLogger().logVoiceMuteSpokenResponseTap();
                    // Stop the TTS
                    TtsPlayer.get().stopSpeaking();
                    break;
            }
        });

        // The abort tap is logged every time, but the abort itself is left to the host listener.
        // With no listener the tap only logs.
        abortButton.setOnClickListener(v -> {
            ChatPageLogging.getLogger().logVoiceCancelSearchTap();
            if (listener != null) {
                // App-level handling of abort button taps
                listener.onAbortPressed();
            }
        });

        // A restored state name goes through SearchUiState.valueOf, so an unknown name would
        // throw. Without saved state, the view is reset to IDLE without animation unless the
        // search logic is already active.
        if (savedInstanceState != null && savedInstanceState.containsKey(PULSING_VIEW_SAVED_STATE)) {
            String savedState = savedInstanceState.getString(PULSING_VIEW_SAVED_STATE);
            pulsingVoiceView.changeState(SearchUiState.valueOf(savedState), true);
        } else {
            if (!isActivated()) {
                pulsingVoiceView.changeState(SearchUiState.IDLE, false);
            }
        }
        return rootView;
    }

    private void bindViews(View root) {
        background = root.findViewById(R.id.search_background);
        backgroundShadow = root.findViewById(R.id.background_shadow);
        pulsingVoiceView = root.findViewById(R.id.search_panel);
        transcriptionViewSwitcher = root.findViewById(R.id.transcription_view_switcher);
        transcriptionTextSwitcher = root.findViewById(R.id.transcription_text_switcher);
        transcriptionStatus = root.findViewById(R.id.transcription_status);
        abortButton = root.findViewById(R.id.search_abort_button);
    }

    private void initTooltip() {
        SearchButtonTooltip tooltip = rootView.findViewById(R.id.tooltip);
        tooltipController = new TwoSearchTooltipController(requireContext(), tooltip);
        // The tooltip starts above the search button. showSearchArea and hideSearchArea later move
        // it between that spot and above the panel.
        tooltipController.init(TwoSearchTooltipController.TooltipPosition.ABOVE_SEARCH_BUTTON);
    }

    private void initTranscriptionViews() {
        transcriptionViewSwitcher.setInAnimation(getContext(), R.anim.two_transcription_view_enter);
        transcriptionViewSwitcher.setOutAnimation(getContext(), R.anim.two_transcription_view_exit);

        // indexOfChild returns -1 if a view is not a direct child of the switcher. That -1 would
        // then be passed on to setDisplayedChild.
        transcriptionStatusViewIndex = transcriptionViewSwitcher.indexOfChild(transcriptionStatus);
        liveTranscriptionViewIndex = transcriptionViewSwitcher.indexOfChild(transcriptionTextSwitcher);

        transcriptionTextSwitcher.setFactory(transcriptionTextFactory);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // The observer is tied to the view lifecycle, so it stops when the view is destroyed. It
        // only ever enables the search button, once RECORD_AUDIO appears among the granted
        // permissions, and nothing here disables it again.
        PermissionViewModel permissionViewModel = PermissionViewModel.Companion.get(getActivity());
        if (permissionViewModel != null) {
            permissionViewModel.getPermissionChangeEventLd().observe(getViewLifecycleOwner(), permissionChangeEvent -> {
                if(permissionChangeEvent.getGrantedPermissions().contains(Permission.RECORD_AUDIO)) {
                    pulsingVoiceView.enableSearchButton();
                }
            });
        }
    }
    @Override
    public void onResume() {
        super.onResume();

        // Re-checks TTS state on every resume, because TTS may have started or stopped while the
        // fragment was paused.
        checkTTSState();
    }

    @Override
    public void onStart() {
        super.onStart();
        // This fragment receives onTtsStart and onTtsStop only while started. The registration is
        // undone in onStop.
        TtsPlayer.get().addListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        TtsPlayer.get().removeListener(this);

        // Stops volume polling so the runnable does not keep reposting while the fragment is
        // stopped.
        handler.removeCallbacks(pollVolumeRunnable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        tooltipController.destroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the enum name so onCreateView can restore the same panel state after recreation.
        outState.putString(PULSING_VIEW_SAVED_STATE, pulsingVoiceView.getState().name());
    }

    public void setTextSearchUiController(TextSearchUiHost textSearchUiHost) {
        this.textSearchUiHost = textSearchUiHost;
    }

    /**
     * Clears any vertical offset before showing, so the panel is not left shown off-position.
     */
    public void forceShowPanel() {
        resetRootViewPosition();
        pulsingVoiceView.show();
    }

    public void forceHidePanel() {
        resetRootViewPosition();
        pulsingVoiceView.hide();
        tooltipController.dismissTooltip();
    }

    /**
     * Hides the pulsing view and the tooltip, then removes the whole root view from layout with
     * GONE.
     */
    public void hideUi() {
        forceHidePanel();
        rootView.setVisibility(View.GONE);
    }

    /**
     * Clears any vertical translation left on the root view so the panel is visible.
     */
    private void resetRootViewPosition() {
        // rootView is null before onCreateView runs, so this becomes a no-op in that case.
        if (rootView != null && rootView.getTranslationY() != 0) {
            rootView.setTranslationY(0);
        }
    }

    public void abortSearch() {
        // Performs the abort with ABORT_CANCEL_BUTTON, then restores the text search host.
        omniSearchCallback.performSearchAbort(AbortReasonKt.ABORT_CANCEL_BUTTON);
        showTextSearchUiHost();
    }

    public void setBottomMargin(int margin){
        // Requires onCreateView to have run. The cast throws ClassCastException if the parent
        // supplies layout params that are not MarginLayoutParams.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)rootView.getLayoutParams();
        marginLayoutParams.bottomMargin = margin;
        rootView.setLayoutParams(marginLayoutParams);
        rootView.requestLayout();
    }

    @Override
    protected void onStateTransition(int transitionStateChange,
                                     SearchPanelStateReceiver.UiState currentAppUiState, final boolean isActivated) {
        // When the search logic is already activated, the layout changes run without animation.
        // For example, isActivated true makes showSearchArea and hideSearchArea take their
        // immediate branches.
        final boolean openWithoutAnimation = isActivated;
        switch (currentAppUiState) {
            case LISTENING:
                // SEARCH_TYPE_VOICE is treated as a voice start and SEARCH_TYPE_TEXT as a text
                // start; SEARCH_TYPE_TEXT is also treated as text in onSearchSearching.
                if (transitionStateChange == SearchTypeKt.SEARCH_TYPE_VOICE) {
                    onVoiceSearchStarted(openWithoutAnimation);
                } else if (transitionStateChange == SearchTypeKt.SEARCH_TYPE_TEXT) {
                    onTextSearchStart(openWithoutAnimation);
                }
                pulsingVoiceView.requestFocus();
                onVoiceSearchListening(openWithoutAnimation);
                break;
            case SEARCHING:
                onSearchSearching(transitionStateChange, openWithoutAnimation);
                break;
            case INACTIVE:
                onSearchEnd(openWithoutAnimation);
                break;
            default:
                /* Deliberately left blank */
                break;
        }
        // The outside listener hears about every app UI state, including ones the switch ignores,
        // and only after the panel has been updated.
        if (uiStateListener != null) {
            uiStateListener.onUiStateChanged(currentAppUiState);
        }
    }

    /**
     * Set the appropriate state for text search start.
     *
     * @param isLayoutAnimationDisabled @code true when layout animation is not desired
     */
    private void onTextSearchStart(boolean isLayoutAnimationDisabled) {
        // The animation flag is the inverse of the parameter, the same convention the other state
        // helpers use.
        pulsingVoiceView.changeState(SearchUiState.TEXT_SEARCHING, !isLayoutAnimationDisabled);

        // Make the pulsing voice view fully opaque right away
        ObjectAnimator fadeOutAnimator = ObjectAnimator.ofFloat(pulsingVoiceView, "alpha",
                new float[]{0f, 1f});
        fadeOutAnimator.setDuration(0);
        fadeOutAnimator.start();
    }

    /**
     * Set the appropriate state to kick off voice search.
     *
     * <p>On voice search, we should hide the text search ui host container, show the search
     * area and change the state of the pulsing voice view to listening.</p>
     *
     * @param isLayoutAnimationDisabled @code true when layout animation is not desired
     */
    private void onVoiceSearchStarted(boolean isLayoutAnimationDisabled) {
        // Passing null text shows the listening status message rather than a live transcript. Any
        // transcript from an earlier search is therefore not shown at the start.
        setLiveTranscription(null, SearchPanelStateReceiver.UiState.LISTENING);
        hideTextSearchUiHost();
        showSearchArea(!isLayoutAnimationDisabled, true);
        // forceShowPanel clears any leftover translation before the state change, so the listening
        // animation plays on a visible panel.
        forceShowPanel();
        // This always animates, whatever isLayoutAnimationDisabled says. onVoiceSearchListening
        // then sets LISTENING again using the flag.
        pulsingVoiceView.changeState(SearchUiState.LISTENING, true);
        if (HoundApplication.getGraph().getConfig().isSoundEnabled()) {
            SoundManager.Companion.get().play(0);
        }
    }

    private void onVoiceSearchListening(boolean isLayoutAnimationDisabled) {
        pulsingVoiceView.changeState(SearchUiState.LISTENING, !isLayoutAnimationDisabled);
        hideTextSearchUiHost();
        showAbortButton(!isLayoutAnimationDisabled);
        // Starts volume polling. It is stopped again by onSearchSearching, onSearchEnd or onStop.
        handler.post(pollVolumeRunnable);
    }

    private void onSearchSearching(int transitionStateChange, boolean isLayoutAnimationDisabled) {
        // Volume levels matter only while listening, so polling stops as soon as searching begins.
        handler.removeCallbacks(pollVolumeRunnable);
        // Only SEARCH_TYPE_TEXT picks the text searching state. Every other transition value is
        // treated as a voice search and plays sound 1 when sounds are enabled.
        if (transitionStateChange == SearchTypeKt.SEARCH_TYPE_TEXT) {
            pulsingVoiceView.changeState(SearchUiState.TEXT_SEARCHING, !isLayoutAnimationDisabled);
        } else {
            pulsingVoiceView.changeState(SearchUiState.VOICE_SEARCHING, !isLayoutAnimationDisabled);
            if (HoundApplication.getGraph().getConfig().isSoundEnabled()) {
                SoundManager.Companion.get().play(1);
            }
        }
    }

    private void onSearchEnd(boolean isLayoutAnimationDisabled) {
        handler.removeCallbacks(pollVolumeRunnable);
        // Returning to IDLE always animates. The flag only affects how the search area itself
        // closes.
        pulsingVoiceView.changeState(SearchUiState.IDLE, true);
        showTextSearchUiHost();
        // hideSearchArea also hides the abort button, so the button is hidden on both the animated
        // and the immediate path.
        hideAbortButton();
        hideSearchArea(!isLayoutAnimationDisabled);
    }

    /**
     * The text search ui host container should be hidden when a voice search is started.
     */
    private void hideTextSearchUiHost() {
        if (textSearchUiHost == null) {
            return;
        }
        textSearchUiHost.hideHostContainer();
    }

    private void showTextSearchUiHost() {
        if (textSearchUiHost == null) {
            return;
        }
        textSearchUiHost.showHostContainer();
    }

    @Override
    public void onPartialTranscriptUpdate(String transcript) {
        // In the long-audio skin, partial transcripts are ignored entirely.
        if (!HoundApplication.getGraph().getConfig().isLongAudioSkin()) {
            transcriptionStatus.setText(listeningMessage);
            // An empty transcript keeps the status child showing the listening message. A
            // non-empty one switches to the live text child and shows the text there.
            if (!TextUtils.isEmpty(transcript)) {
                setTranscriptionViewDisplayed(liveTranscriptionViewIndex);
                setLiveTranscription(transcript, SearchPanelStateReceiver.UiState.LISTENING);
            }
        }
    }

    @Override
    public void onTtsStart(int ttsId) {
        // The TTS id is ignored, so any utterance puts the panel into TTS_ACTIVE.
        onTTSStart();
        pulsingVoiceView.changeState(SearchUiState.TTS_ACTIVE, true);
    }

    @Override
    public void onTtsStop(int ttsId, boolean interrupted) {
        // The interrupted flag is ignored: any stop, whether natural or forced by the TTS_ACTIVE
        // tap, returns the panel to IDLE.
        onTTSStop(true);
        pulsingVoiceView.changeState(SearchUiState.IDLE, true);
    }

    private void setLiveTranscription(String text, SearchPanelStateReceiver.UiState uiState) {
        // Non-empty text goes to the text switcher. Empty or null text instead puts a status
        // message in the status view. For example, (null, LISTENING) shows listeningMessage, and
        // (null, INACTIVE) changes nothing.
        if (!TextUtils.isEmpty(text)) {
            transcriptionTextSwitcher.setText(text);
        } else {
            switch (uiState) {
                case LISTENING:
                    transcriptionStatus.setText(listeningMessage);
                    break;
                case SEARCHING:
                    transcriptionStatus.setText(searchingMessage);
                    break;
                default:
                    /* Left blank */
                    break;
            }
        }
    }

    private void showSearchArea(boolean shouldAnimate, boolean showTooltip) {
        // The animated reveal happens only in the main process and when asked for. Otherwise the
        // background, shadow and transcription appear at once, and the listener is notified
        // directly.
        if (MpOmniUtil.isThisMainProcess(HoundApplication.getGraph().getContext())
                && shouldAnimate) {
            // On this path the visibility notification comes from the reveal's start and the
            // transcription from its end. If revealBackground skips because the background is
            // already visible or not attached, neither happens.
            revealBackground();
            if (showTooltip) {
                tooltipController.animateTooltipPosition(TwoSearchTooltipController.TooltipPosition.ABOVE_SEARCH_PANEL,
                        REVEAL_BACKGROUND_ANIM_DURATION_MS);
            } else {
                tooltipController.dismissTooltip();
            }
        } else {
            backgroundShadow.setVisibility(View.VISIBLE);
            background.setVisibility(View.VISIBLE);
            notifySearchPanelVisible();
            showLiveTranscription(false);
            if (showTooltip) {
                tooltipController.setTooltipPosition(TwoSearchTooltipController.TooltipPosition.ABOVE_SEARCH_PANEL);
            } else {
                tooltipController.dismissTooltip();
            }
        }
    }

    private void showLiveTranscription(final boolean showAnimation) {
        if (showAnimation) {
            // The view starts transparent and 10 px lower, then rises into place while fading in.
            // Visibility is set only when the animation starts, and since alpha is already 0 there
            // is no flash.
            transcriptionViewSwitcher.setAlpha(0f);
            transcriptionViewSwitcher.setTranslationY(10f);
            transcriptionViewSwitcher.animate()
                    .alpha(1f)
                    .translationY(0f)
                    .setDuration(SHORT_ANIM_DURATION_MS)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            transcriptionViewSwitcher.setVisibility(View.VISIBLE);
                        }
                    })
                    .setInterpolator(interpolator)
                    .start();
        } else {
            transcriptionViewSwitcher.setVisibility(View.VISIBLE);
        }
    }

    private void showAbortButton(boolean shouldAnimate) {
        if (shouldAnimate) {
            abortButton.setAlpha(0f);
            // Fades in after a 200 ms delay over SHORT_ANIM_DURATION_MS, so the button appears
            // about 425 ms after the call. It becomes VISIBLE only when the delayed animation
            // actually starts.
            abortButtonAnimator = abortButton.animate()
                    .alpha(1f)
                    .setStartDelay(200)
                    .setDuration(SHORT_ANIM_DURATION_MS)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            abortButton.setVisibility(View.VISIBLE);
                        }
                    })
                    .setInterpolator(interpolator);
            abortButtonAnimator.start();
        } else {
            abortButton.setVisibility(View.VISIBLE);
        }
    }

    private void hideAbortButton() {
        // Cancels a pending fade-in first, so a late onAnimationStart cannot make the button
        // visible again after it is hidden.
        if (abortButtonAnimator != null) {
            abortButtonAnimator.cancel();
        }
        abortButton.setVisibility(View.GONE);
    }

    private void revealBackground() {
        // createCircularReveal throws on a detached view, hence the attachment check. The
        // visibility check stops the reveal from replaying over a background that is already
        // shown.
        if (background.getVisibility() != View.VISIBLE && ViewCompat.isAttachedToWindow(background)) {
            Pair<Integer, Integer> center = pulsingVoiceView.getCenter();
            // The end radius is half the larger side of the background. For example, 1080 by 1920
            // gives 960, with the circle centred on the pulsing view.
            int endRadius = Math.max(background.getWidth(), background.getHeight()) / 2;
            background.setVisibility(View.VISIBLE);
            revealBackgroundAnimator = ViewAnimationUtils.createCircularReveal(background, center.first, center.second, 0, endRadius);
            revealBackgroundAnimator.setDuration(REVEAL_BACKGROUND_ANIM_DURATION_MS);
            revealBackgroundAnimator.addListener(new AnimatorListenerAdapter() {
                // Android still calls onAnimationEnd after onAnimationCancel. This flag keeps a
                // reveal cancelled by hideSearchArea from showing the shadow and transcription
                // after the area has started closing.
                boolean isCanceled;

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    notifySearchPanelVisible();
                    isCanceled = false;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                    isCanceled = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (!isCanceled) {
                        backgroundShadow.setVisibility(View.VISIBLE);
                        showLiveTranscription(true);
                    }
                }
            });
            revealBackgroundAnimator.setInterpolator(interpolator);
            revealBackgroundAnimator.start();
        }
    }

    /**
     * The abort button is hidden first in both branches, so it never outlives the search area.
     */
    private void hideSearchArea(boolean shouldAnimate) {
        hideAbortButton();
        if (shouldAnimate) {
            // Cancelling the reveal sets its isCanceled flag, so its end callback cannot re-show
            // content while the close animation runs.
            if (revealBackgroundAnimator != null) {
                revealBackgroundAnimator.cancel();
            }
            closeBackground();
            tooltipController.animateTooltipPosition(TwoSearchTooltipController.TooltipPosition.ABOVE_SEARCH_BUTTON,
                    CLOSE_BACKGROUND_ANIM_DURATION_MS);
        } else {
            background.setVisibility(View.INVISIBLE);
            backgroundShadow.setVisibility(View.INVISIBLE);
            notifySearchPanelHidden();
            hideLiveTranscription();
            tooltipController.setTooltipPosition(TwoSearchTooltipController.TooltipPosition.ABOVE_SEARCH_BUTTON);
        }
    }

    private void hideLiveTranscription() {
        transcriptionViewSwitcher.setVisibility(View.GONE);
        // Clears the text and switches back to the status child, so the next search starts on the
        // status message, not on the old transcript.
        transcriptionTextSwitcher.setCurrentText("");
        setTranscriptionViewDisplayed(transcriptionStatusViewIndex);
    }

    private void closeBackground() {
        // closeBackground returns early if the fragment is no longer added. It also does nothing
        // when the background is detached or already INVISIBLE.
        if (!isAdded()) {
            return;
        }
        if (ViewCompat.isAttachedToWindow(background) && background.getVisibility() != View.INVISIBLE) {
            Pair<Integer, Integer> center = pulsingVoiceView.getCenter();
            // The circle shrinks from half the background width to zero around the pulsing view's
            // centre. For example, a 1080 px wide background starts at a radius of 540.
            int startRadius = background.getWidth() / 2;
            final Animator closeBackgroundAnimator =
                    ViewAnimationUtils.createCircularReveal(background, center.first,
                            center.second, startRadius, 0);
            closeBackgroundAnimator.setDuration(CLOSE_BACKGROUND_ANIM_DURATION_MS);
            closeBackgroundAnimator.setInterpolator(interpolator);
            closeBackgroundAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    // The hidden notification, transcription reset and shadow removal happen at
                    // the start, while the background only becomes INVISIBLE at the end, so the
                    // shrinking circle stays drawn throughout.
                    notifySearchPanelHidden();
                    hideLiveTranscription();
                    backgroundShadow.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    background.setVisibility(View.INVISIBLE);
                }
            });
            closeBackgroundAnimator.start();
        }
    }

    private void notifySearchPanelVisible() {
        if (listener != null) {
            listener.onSearchPanelVisibilityChanged(true);
        }
    }

    private void notifySearchPanelHidden() {
        if (listener != null) {
            listener.onSearchPanelVisibilityChanged(false);
        }
    }

    private void setTranscriptionViewDisplayed(int viewIndex) {
        int currentViewIndex = transcriptionViewSwitcher.getDisplayedChild();
        // setDisplayedChild replays the enter animation even for the current child. Skipping the
        // same index stops every partial transcript from re-animating the live view.
        if (viewIndex == currentViewIndex) {
            return;
        }

        transcriptionViewSwitcher.setDisplayedChild(viewIndex);
    }

    @Override
    public void onClose(int ttsId, boolean interrupted) {
        // Unimplemented
    }

    @Override
    public void onOpen(int ttsId, boolean muted) {
        // Unimplemented
    }

    /**
     * The listener set here is called at the end of every onStateTransition. Passing null stops
     * the calls.
     */
    public void setUiStateListener(SearchUiStateListener uiStateListener) {
        this.uiStateListener = uiStateListener;
    }

}
