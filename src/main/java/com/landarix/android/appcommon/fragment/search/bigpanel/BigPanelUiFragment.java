/*
 * Drives the visible side of the big search panel: it inflates the panel layout, turns button taps
 * into voice start, stop and abort calls on the inherited callback, and maps inherited UI state
 * transitions onto SearchPanelView states, status text and animations. Opening a voice search
 * expands the panel, grows a circular mask from the search button and dims a black overlay.
 * Closing shrinks the mask and restores the default height. While listening, a self-reposting
 * runnable on a shared Handler pushes the current volume to the panel until searching, search end
 * or onStop removes it. The lastSearchAreaAnimation field and the inherited isMaskShowing flag
 * keep show and hide reveals from running over each other.
 */
package com.landarix.android.appcommon.fragment.search.bigpanel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.Toast;
import android.widget.ViewAnimator;
import android.widget.ViewSwitcher;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.app.Permission;
import com.landarix.android.appcommon.fragment.search.ButtonStyles;
import com.landarix.android.appcommon.logging.Logging;
import com.landarix.android.appcommon.omnihound.priming.MainPrimer;
import com.landarix.android.appcommon.onboarding.OnboardingUtil;
import com.landarix.android.appcommon.search.SearchLogger;
import com.landarix.android.appcommon.search.SearchPlan;
import com.landarix.android.appcommon.util.CircleDrawable;
import com.landarix.android.appcommon.util.Util;
import com.landarix.android.appcommon.view.ScrollingTranscriptionView;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.android.vertical.common.util.SoundManager;
import com.landarix.android.vertical.common.view.search.SearchPanelView;
import com.landarix.java.utils.Strings;

import java.util.Set;

public class BigPanelUiFragment extends BigPanelLogicFragment {
    private static final String LOG_TAG = Logging.makeLogTag(BigPanelUiFragment.class);
    private static final boolean LOG_DEBUG = false;

    /**
     * Milliseconds between volume polls; pollVolumeRunnable reposts itself with this delay, so it
     * keeps running until its callbacks are removed.
     */
    private static final int POLL_VOLUME_INTERVAL = 5;
    /**
     * Minimum milliseconds after entering the searching state before a search-button tap may abort
     * the search.
     */
    private static final int SEARCH_CANCEL_DELAY = 500;
    /**
     * Base duration in ms: exit animations use all of it, entry animations use 3/8 of it, which is
     * 175 * 3 / 8 = 65 ms with integer division.
     */
    private static final int FADE_DURATION = 175;
    /**
     * Only used to derive the widget entry delay during the reveal: 300 * 2 / 3 = 200 ms.
     */
    private static final int OVERLAY_IRIS_WIPE_DURATION = 300;
    /**
     * Duration of the circular reveal set in both directions, so widgets starting at 200 ms
     * overlap its last 25 ms.
     */
    private static final int OVERLAY_FADE_DURATION = 225;

    /**
     * Pixel heights read in onAttach; the expanded height is applied on open, the default height
     * on close and at the end of the hide reveal.
     */
    private int expandedPanelHeight;
    private int defaultPanelHeight;

    private View overlayView;

    private ViewAnimator textAreaView;
    /**
     * Child index in textAreaView that shows the status labels; used with
     * checkedViewAnimatorSwitch.
     */
    private int statusTextSwitcherIdx;
    private ScrollingTranscriptionView liveTranscriptTextView;
    /**
     * Child index in textAreaView that shows the live transcript.
     */
    private int liveTranscriptTextViewIdx;
    /**
     * Vertical offset in pixels the text area slides from on entry (3/4 of it) and slides to on
     * exit (all of it).
     */
    private int textAreaAnimTranslate;
    private TextSwitcher statusTextViewSwitcher;

    private View searchContent;
    private SearchPanelView searchPanelView;
    private CircleDrawable searchContentBgDrawable;
    private ColorDrawable overlay;
    private ViewGroup.LayoutParams overlayLayoutParams;

    private View abortButtonView;
    private View exitModeView;

    private final Handler handler = new Handler();
    /**
     * Uptime in ms when the searching state began; onOpen resets it to 0, and the search-button
     * tap compares against it to hold off early aborts.
     */
    private long voiceSearchListeningTimestamp = 0;
    /**
     * The reveal animation still running, if any; a new show or hide ends it first so two
     * animators never drive the radius and overlay alpha at once. Its end listener clears it.
     */
    private Animator lastSearchAreaAnimation = null;

    /**
     * Reads the callback's current volume, hands it to the panel and reposts itself. It is posted
     * in onVoiceSearchListening and removed in onSearchSearching, onSearchEnd and onStop.
     */
    private final Runnable pollVolumeRunnable = new Runnable() {
        @Override
        public void run() {
            searchPanelView.setVolume(
                    omniSearchCallback.getCurrentVolumeLevel());
            handler.postDelayed(this, POLL_VOLUME_INTERVAL);
        }
    };


    /**
     * Reapplies the search button styles on every config change; the key is ignored. It is
     * registered in onCreateView, called once there with a null key to set the initial style, and
     * removed in onDestroyView.
     */
    private Config.ChangeListener changeListener = new Config.ChangeListener() {
        @Override
        public void onChange(Config config, String key) {
            if (ConfigInterProc.get().isTestVoiceSearchEnabled()) {
                ButtonStyles.applyRemoteJsonStyles(getActivity(), searchPanelView);
            } else {
                ButtonStyles.applyDefaultStyle(getActivity(), searchPanelView);
            }
        }
    };

    /**
     * Dimensions are read here so they are ready before onCreateView and onOpen use them.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        expandedPanelHeight =
                getResources().getDimensionPixelSize(R.dimen.search_panel_height);
        defaultPanelHeight =
                getResources().getDimensionPixelSize(R.dimen.search_button_size);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        textAreaAnimTranslate = getResources().getDimensionPixelSize(R.dimen.search_status_text_translate);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view doubles as the overlay: its black background starts at alpha 0 and the
        // reveal fades it to (int) (0.2f * 255) = 51.
        View view = inflater.inflate(R.layout.fragment_search_panel, container, false);

        overlayView = view;
        overlay = new ColorDrawable(Color.BLACK);
        overlay.setAlpha(0);
        overlayView.setBackground(overlay);

        textAreaView = (ViewAnimator) view.findViewById(R.id.search_text_area);
        abortButtonView = view.findViewById(R.id.iv_abort_search);

        // view - liveTranscript/transcribing text view
        liveTranscriptTextView = (ScrollingTranscriptionView) view.findViewById(
                R.id.tv_live_transcription);
        liveTranscriptTextViewIdx = textAreaView.indexOfChild(liveTranscriptTextView);

        // view - the search status text view switcher
        statusTextViewSwitcher = (TextSwitcher) view.findViewById(R.id.tv_search_status);
        // The index of the labels container, not of the switcher itself, is stored, since
        // setDisplayedChild takes an index of a direct child of textAreaView.
        statusTextSwitcherIdx = textAreaView.indexOfChild(view.findViewById(R.id.search_labels_container));
        // setFactory adds two child views, and a ViewSwitcher accepts no more than two, so the
        // factory is only installed when the layout supplied none.
        if (statusTextViewSwitcher.getChildCount() == 0) {
            statusTextViewSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
                @Override
                public View makeView() {
                    return inflater.inflate(R.layout.view_search_status_text, null, false);
                }
            });
        }

        // view - mode subtitle
        exitModeView = view.findViewById(R.id.tv_mode_subtitle);

        //  backGround for the circular reveal animation
        searchContentBgDrawable = new CircleDrawable();
        searchContentBgDrawable.setColor(getResources().getColor(R.color.search_mask));
        searchContent = view.findViewById(R.id.search_content_area);
        searchContent.setBackground(searchContentBgDrawable);
        // While the panel is activated, touches on the content area are consumed so they do not
        // reach views behind it; when inactive, they pass through.
        searchContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
               return isActivated();
            }
        });
        // view - search panel
        searchPanelView = (SearchPanelView)view.findViewById(R.id.search_panel);
        searchPanelView.setSearchButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap depends on panel state. IDLE starts a voice search only if microphone
                // permission is already granted; otherwise the tap does nothing here. LISTENING
                // stops recording. VOICE_SEARCHING aborts only after the cancel delay. Every other
                // state ignores the tap.
                switch (searchPanelView.getState()) {
                    case IDLE:
                        if (Permission.isGranted(Permission.RECORD_AUDIO, getActivity())) {
                            BigPanelLogger.logStopRecordingSearchButtonDisplay();
                            startVoiceSearchFromIdleButtonPress();
                        }
                        break;
                    case LISTENING:
                        MainPrimer.get().safeStopVoiceSearchRecording();
                        BigPanelLogger.logStopRecordingSearchButtonTap();
                        break;
                    case VOICE_SEARCHING:
                        final long now = SystemClock.uptimeMillis();
                        // Example: searching began at uptime 10000; a tap at 10300 gives 300,
                        // which is not over 500, so it is ignored; a tap at 10600 gives 600 and
                        // aborts.
                        if ((now - voiceSearchListeningTimestamp) > SEARCH_CANCEL_DELAY) {
                            BigPanelLogger.logAbortViaSearchButton();
                            omniSearchCallback.performSearchAbort(SearchPlan.ABORT_UNKNOWN);
                        }
                        break;
                }
            }
        });
        searchPanelView.setSearchButtonLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // In IDLE the long press shows a toast and is consumed; in other states it returns
                // false, leaving the press unhandled here.
                if (searchPanelView.getState() == SearchPanelView.State.IDLE) {
                    Util.showStyledToast(getActivity(), R.string.voice_search, Toast.LENGTH_SHORT);
                    return true;
                }
                return false;
            }
        });
        searchPanelView.setTTSMuteClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BigPanelLogger.logTtsMuteTap();
                omniSearchCallback.performMuteTts();
            }
        });
        // view - abort button setup
        abortButtonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BigPanelLogger.logAbortViaCancelButton();
                omniSearchCallback.performSearchAbort(SearchPlan.ABORT_CANCEL_BUTTON);
            }
        });

        // Start in the inactive state
        if (!isActivated()) {
            searchPanelView.changeState(SearchPanelView.State.IDLE, false);
        }

        Config.get().addChangeListener(changeListener);
        changeListener.onChange(Config.get(), null);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // On start the overlay is shrunk to wrap its content so it does not cover the screen;
        // onVoiceSearchStart stretches it to MATCH_PARENT and onSearchEnd shrinks it again.
        overlayLayoutParams = overlayView.getLayoutParams();
        overlayLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        overlayView.setLayoutParams(overlayLayoutParams);
    }


    @Override
    protected void onRequestPermissionsResult(Set<Permission> permissionsGranted, Set<Permission> permissionsDenied) {
        super.onRequestPermissionsResult(permissionsGranted, permissionsDenied);
        // Once the microphone is granted, a voice search starts if onboarding is complete, or if
        // it is not complete but no onboarding dialog is showing. With onboarding incomplete and
        // the dialog visible, nothing starts.
        if (permissionsGranted.contains(Permission.RECORD_AUDIO)) {
            if (Config.get().isOnboardingComplete()) {
                startVoiceSearchFromIdleButtonPress();
            } else if (!OnboardingUtil.isObDialogVisible(getFragmentManager())) {
                startVoiceSearchFromIdleButtonPress();
            }
            // else Do nothing
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the volume poll so it does not keep reposting while the fragment is stopped.
        handler.removeCallbacks(pollVolumeRunnable);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with addChangeListener in onCreateView so the listener does not outlive the view.
        Config.get().removeChangeListener(changeListener);
    }

    /**
     * Expands the panel, then dispatches on the search type. A voice search shows the mask and
     * enters listening; a text search enters text searching. Any other type only resizes. The
     * abort cool-down timestamp and the transcript are cleared for every type.
     */
    @Override
    public void onOpen(final int searchParentViewType, final boolean skipAnimation) {
        // Default view state
        FrameLayout.LayoutParams lp = ((FrameLayout.LayoutParams) searchContent.getLayoutParams());
        lp.height = expandedPanelHeight;
        searchContent.setLayoutParams(lp);
        // The same params object goes to both views, so the content area and the panel take the
        // same height.
        searchPanelView.setLayoutParams(lp);

        // reset the status text view switcher to current animators
        // config
        statusTextViewSwitcher.reset();

        final boolean doAnimate = !skipAnimation;
        // SEARCH_TYPE_VOICE is a voice search, SEARCH_TYPE_TEXT a text search
        if (searchParentViewType == SearchPlan.SEARCH_TYPE_VOICE) {
            showVoiceSearchArea(doAnimate);
            onVoiceSearchStart();
        } else if (searchParentViewType == SearchPlan.SEARCH_TYPE_TEXT) {
            onTextSearchStart(doAnimate);
        }
        voiceSearchListeningTimestamp = 0;
        liveTranscriptTextView.setText(null);
        searchPanelView.requestFocus();
    }

    /**
     * Maps the inherited UI state onto the panel; states other than LISTENING, SEARCHING and
     * INACTIVE are ignored here.
     */
    @Override
    protected void onStateTransition(final int searchRequestType, final UiState state,
                                     final boolean skipAnimation) {
        final boolean doAnimate = !skipAnimation;
        switch (state) {
            case LISTENING:
                onVoiceSearchListening(doAnimate);
                break;
            case SEARCHING:
                onSearchSearching(searchRequestType, doAnimate);
                break;
            case INACTIVE:
                onSearchEnd();
                break;
        }
    }

    @Override
    public void onClose(final int searchParentViewType, final boolean skipAnimation) {
        // Text searches only shrink the panel back to its default height. Voice searches always
        // run the shrinking reveal, animated unless skipAnimation is set.
        if (searchParentViewType == SearchPlan.SEARCH_TYPE_TEXT) {
            hideTextSearchArea();
            // Default view state
            FrameLayout.LayoutParams lp = ((FrameLayout.LayoutParams) searchContent.getLayoutParams());
            lp.height = defaultPanelHeight;
            searchContent.setLayoutParams(lp);
            searchPanelView.setLayoutParams(lp);

        } else {
            hideVoiceSearchArea(true, !skipAnimation);
        }
    }

    @Override
    public void onPartialTranscriptUpdate(String partialTranscript) {
        // The view only switches to the transcript for non-empty text, so an empty update does not
        // hide the status label; the text is still set, so null or empty clears it.
        if (!Strings.isNullOrEmpty(partialTranscript)) {
            checkedViewAnimatorSwitch(textAreaView, liveTranscriptTextViewIdx);
        }
        liveTranscriptTextView.setText(partialTranscript);
        SearchLogger.forVoice().postSearchPanelTranscriptionUpdated(partialTranscript);
    }

    @Override
    public void onTTSStart() {
        BigPanelLogger.logTtsCancelButtonDisplay();
        searchPanelView.changeState(SearchPanelView.State.TTS_ACTIVE, true);
    }

    @Override
    public void onTTSStop(boolean speakNext) {
        // When another utterance follows, the panel stays in TTS_ACTIVE rather than dropping to
        // IDLE between utterances.
        if (!speakNext) {
            searchPanelView.changeState(SearchPanelView.State.IDLE, true);
        }
    }

    private void startVoiceSearchFromIdleButtonPress() {
        BigPanelLogger.logVoiceSearchTap();
        tryVoiceSearch();
    }

    /**
     * Setting the displayed child again would replay the in and out animations, so the switch
     * happens only when the index differs.
     */
    private void checkedViewAnimatorSwitch(ViewAnimator viewAnimator, int index) {
        if (viewAnimator.getDisplayedChild() != index) {
            viewAnimator.setDisplayedChild(index);
        }
    }

    private void onTextSearchStart(final boolean animate) {
        // clean up switcher instances from the last search
        statusTextViewSwitcher.reset();

        searchPanelView.changeState(SearchPanelView.State.TEXT_SEARCHING, animate);
        exitModeView.setVisibility(View.INVISIBLE);

        // reset first view in view animator back to in-animation
        Animation animInAnimation = textAreaView.getInAnimation();
        textAreaView.setInAnimation(null);
        textAreaView.setInAnimation(animInAnimation);

        statusTextViewSwitcher.setText(getString(R.string.search_recognizing));
        checkedViewAnimatorSwitch(textAreaView, statusTextSwitcherIdx);

        // A base delay of 0 starts the abort button and text area entry animations at once, since
        // a text search has no reveal to wait for.
        runWidgetEntryAnimations(0);

        // A zero-length alpha animation from 0 to 1 leaves the panel fully opaque at once.
        final ObjectAnimator statusTextAnimator =
                ObjectAnimator.ofFloat(searchPanelView, "alpha", 0, 1);
        statusTextAnimator.setDuration(0);
        statusTextAnimator.start();
    }

    private void onVoiceSearchStart() {
        if (!isAdded()) return;

        // The LISTENING change is always animated here, whatever skipAnimation was in onOpen.
        searchPanelView.changeState(SearchPanelView.State.LISTENING, true);
        // The mode subtitle is shown only while the inherited mode check holds.
        exitModeView.setVisibility(isInMode() ? View.VISIBLE : View.INVISIBLE);

        // reset first view in view animator back to in-animation
        final Animation animInAnimation = textAreaView.getInAnimation();
        textAreaView.setInAnimation(null);
        textAreaView.setInAnimation(animInAnimation);

        statusTextViewSwitcher.setText(getString(R.string.search_speak_now));
        checkedViewAnimatorSwitch(textAreaView, statusTextSwitcherIdx);

        // The overlay grows to fill its parent, so taps outside the panel land on the abort
        // listener set in showVoiceSearchArea.
        overlayLayoutParams = overlayView.getLayoutParams();
        overlayLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        overlayView.setLayoutParams(overlayLayoutParams);
    }

    private void onVoiceSearchListening(final boolean animate) {
        if (!isAdded()) return;

        searchPanelView.changeState(SearchPanelView.State.LISTENING, animate);

        // Starts the volume poll loop; its first run is posted without delay.
        handler.post(pollVolumeRunnable);
    }

    private void onSearchSearching(final int searchRequestType, final boolean animate) {
        if (!isAdded()) return;

        // Volume updates stop once recognition begins.
        handler.removeCallbacks(pollVolumeRunnable);

        if (searchRequestType == SearchPlan.SEARCH_TYPE_TEXT) {
            searchPanelView.changeState(SearchPanelView.State.TEXT_SEARCHING, animate);
        } else {
            searchPanelView.changeState(SearchPanelView.State.VOICE_SEARCHING, animate);
        }

        // animate to recognizing text
        if (textAreaView.getDisplayedChild() != liveTranscriptTextViewIdx) {
            checkedViewAnimatorSwitch(textAreaView, statusTextSwitcherIdx);
        }
        statusTextViewSwitcher.setText(getString(R.string.search_recognizing));
        // Starts the abort cool-down checked by the search-button tap in the VOICE_SEARCHING case.
        voiceSearchListeningTimestamp = SystemClock.uptimeMillis();

        // Play record stop sound for voice searches
        if (animate && Config.get().isSoundEnabled()
                && (searchRequestType == SearchPlan.SEARCH_TYPE_VOICE)) {
            SoundManager.getInstance().playSoundOnRecordStop();
        }
    }

    private void onSearchEnd() {
        if (!isAdded()) return;

        // The poll is removed here as well, in case the search ends straight from listening
        // without passing through searching.
        handler.removeCallbacks(pollVolumeRunnable);

        searchPanelView.changeState(SearchPanelView.State.IDLE, true);

        runWidgetExitAnimations();

        // The overlay shrinks back so it no longer covers the screen or catches taps once the
        // search is over.
        overlayLayoutParams = overlayView.getLayoutParams();
        overlayLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        overlayView.setLayoutParams(overlayLayoutParams);
    }

    @Override
    public SearchPanelView getSearchPanel() {
        return searchPanelView;
    }

    @Override
    public void setAbortButtonVisible(boolean isVisible) {
        abortButtonView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    // Find location of button relative to mask and align overlay with button
    private void centerCircularRevealOnVoiceSearch() {
        View searchButton = searchPanelView.getSearchButton();
        int[] searchButtonRoot = new int[2];
        searchButton.getLocationInWindow(searchButtonRoot);
        Rect searchbButtonBounds = new Rect(
                searchButtonRoot[0],
                searchButtonRoot[1],
                searchButtonRoot[0] + (int) (searchButton.getWidth() * searchButton.getScaleX()),
                searchButtonRoot[1] + (int) (searchButton.getHeight() * searchButton.getScaleY())
        );

        int[] searchContainerRoot = new int[2];
        searchContent.getLocationInWindow(searchContainerRoot);
        Rect containerBounds = new Rect(
                searchContainerRoot[0],
                searchContainerRoot[1],
                searchContainerRoot[0] + searchContent.getWidth(),
                searchContainerRoot[1] + searchContent.getHeight()
        );

        searchContentBgDrawable.setCenterX(
                searchContent.getWidth() / 2 + (searchbButtonBounds.centerX() - containerBounds.centerX()));
        searchContentBgDrawable.setCenterY(
                searchContent.getHeight() / 2 + (searchbButtonBounds.centerY() - containerBounds.centerY()));
    }

    private void showVoiceSearchArea(final boolean animate) {
        if (!isAdded() || getView() == null) return;
        // Does nothing if the mask is already showing, so repeated opens do not restart the
        // reveal.
        if (!isMaskShowing) {
            // Ending a running hide fires its end listener, which sets the content GONE and
            // restores the default height; ending it before the visibility change below keeps that
            // listener from hiding the newly shown content.
            if (lastSearchAreaAnimation != null) {
                lastSearchAreaAnimation.end();
            }

            searchContent.setVisibility(View.VISIBLE);
            overlayView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BigPanelLogger.logAbortViaOverlayArea();
                    omniSearchCallback.performSearchAbort(SearchPlan.ABORT_CANCEL_BUTTON);
                }
            });
            if (animate) {
                searchContent.setAlpha(1f);
                // The text area starts transparent so the entry animation can fade it in after the
                // reveal has mostly grown.
                textAreaView.setAlpha(0f);
                centerCircularRevealOnVoiceSearch();
                final AnimatorSet circularRevealAnimatorSet = new AnimatorSet();

                // Widgets begin 200 ms into the 225 ms reveal.
                runWidgetEntryAnimations(OVERLAY_IRIS_WIPE_DURATION * 2 / 3);

                // The radius grows from 0 to the larger of the root view's width and height while
                // the overlay fades from alpha 0 to 51.
                circularRevealAnimatorSet.playTogether(
                        ObjectAnimator.ofFloat(searchContentBgDrawable, "radius",
                                0f, Math.max(getView().getWidth(), getView().getHeight())),
                        ObjectAnimator.ofInt(overlay, "alpha",
                                0, (int) (0.2f * 255))
                );
                circularRevealAnimatorSet.setDuration(OVERLAY_FADE_DURATION);
                circularRevealAnimatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
                circularRevealAnimatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // At the end the drawable is switched to fill-all mode, and the handle is
                        // cleared so a later show or hide does not end a finished animation.
                        searchContentBgDrawable.setFillAll(true);
                        lastSearchAreaAnimation = null;
                    }
                });
                circularRevealAnimatorSet.start();
                lastSearchAreaAnimation = circularRevealAnimatorSet;
            } else {
                // Without animation the drawable goes straight to the same fill-all state the
                // animated path ends in.
                searchContentBgDrawable.setFillAll(true);
            }
            isMaskShowing = true;
        }
    }

    /**
     * Does nothing if the mask is not showing. The overlay's abort listener is removed and the
     * overlay made unclickable before any animation, so taps during the shrink do not abort again.
     */
    private void hideVoiceSearchArea(final boolean doCircularReveal, final boolean animate) {
        if (!isAdded() || getView() == null) return;
        if (isMaskShowing) {
            overlayView.setOnClickListener(null);
            overlayView.setClickable(false);
            if (doCircularReveal) {
                if (lastSearchAreaAnimation != null) {
                    lastSearchAreaAnimation.end();
                }
                // The fill-all state from the end of the show is cleared before the shrinking
                // radius runs.
                searchContentBgDrawable.setFillAll(false);
                centerCircularRevealOnVoiceSearch();
                final AnimatorSet circularRevealAnimatorSet = new AnimatorSet();

                runWidgetExitAnimations();

                // The reverse of the show reveal: the radius shrinks from the larger view side to
                // 0 and the overlay alpha falls from 51 to 0.
                circularRevealAnimatorSet.playTogether(
                        ObjectAnimator.ofFloat(searchContentBgDrawable, "radius",
                                Math.max(getView().getWidth(), getView().getHeight()), 0f),
                        ObjectAnimator.ofInt(overlay, "alpha",
                                (int) (0.2f * 255), 0)
                );
                circularRevealAnimatorSet.setDuration(OVERLAY_FADE_DURATION);
                circularRevealAnimatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
                circularRevealAnimatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        searchContentBgDrawable.setFillAll(false);
                        // The content is hidden and resized only when the shrink finishes, so it
                        // stays visible while the circle closes.
                        searchContent.setVisibility(View.GONE);
                        // Reset text bar to default state
                        FrameLayout.LayoutParams lp = ((FrameLayout.LayoutParams) searchContent.getLayoutParams());
                        lp.height = defaultPanelHeight;
                        searchContent.setLayoutParams(lp);
                        searchPanelView.setLayoutParams(lp);

                        lastSearchAreaAnimation = null;
                    }
                });
                circularRevealAnimatorSet.start();
                lastSearchAreaAnimation = circularRevealAnimatorSet;
            } else {
                // Without the reveal the content is hidden at once, and its height is left as it
                // was.
                searchContent.setVisibility(View.GONE);
            }
            isMaskShowing = false;
        }
    }

    /**
     * Restores the default height on the content area and the panel through one shared params
     * object, with no animation.
     */
    private void hideTextSearchArea() {
        // Reset panel to default height
        FrameLayout.LayoutParams lp = ((FrameLayout.LayoutParams) searchContent.getLayoutParams());
        lp.height = defaultPanelHeight;
        searchContent.setLayoutParams(lp);
        searchPanelView.setLayoutParams(lp);
    }


    /**
     * The abort button fades in and the text area slides up from 3/4 of textAreaAnimTranslate
     * while fading in; both take 65 ms after baseDelay. Example: a 40 px translate starts the text
     * at 30 px.
     */
    private void runWidgetEntryAnimations(int baseDelay) {
        abortButtonView.setAlpha(0);
        abortButtonView.animate()
                .alpha(1)
                .setStartDelay(baseDelay)
                .setDuration(FADE_DURATION * 3 / 8)
                .start();

        textAreaView.setAlpha(0f);
        textAreaView.setTranslationY(textAreaAnimTranslate * 3f / 4f);
        textAreaView.animate()
                .translationY(0)
                .alpha(1)
                .setStartDelay(baseDelay)
                .setDuration(FADE_DURATION * 3 / 8)
                .setInterpolator(new DecelerateInterpolator())
                .start();
    }

    private void runWidgetExitAnimations() {
        abortButtonView.setAlpha(1);
        // The start delay is set to 0 explicitly because a view's animate() reuses the same
        // animator, which would otherwise keep the 200 ms delay left by an earlier entry run.
        abortButtonView.animate()
                .alpha(0)
                .setStartDelay(0)
                .setDuration(FADE_DURATION)
                .start();

        textAreaView.setAlpha(1);
        textAreaView.setTranslationY(0);
        // The text area slides to the full offset while fading out over 175 ms, which is the
        // reverse of the shorter entry.
        textAreaView.animate()
                .translationY(textAreaAnimTranslate)
                .alpha(0)
                .setStartDelay(0)
                .setDuration(FADE_DURATION)
                .setInterpolator(new DecelerateInterpolator())
                .start();
    }

}
