/*
 * Drives the on-screen search panel for voice and text searches, turning open, close and search
 * state callbacks into view changes. onOpen expands the panel and shows either the voice or the
 * text start state, and onStateTransition moves the panel through listening, searching and
 * inactive. onClose collapses the panel again. Voice searches use a full-screen dimming overlay
 * and a circular reveal drawn behind the content area, centred on the search button. The fields
 * isMaskShowing and lastSearchAreaAnimation keep show and hide from overlapping. While listening,
 * a handler polls the microphone volume every few milliseconds until searching, inactive or onStop
 * removes the poll. The dimensions read in onAttach and onCreate must be loaded before any open or
 * close call uses them.
 */
package com.landarix.android.two.searchui.fragment;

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

import com.landarix.android.app.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.fragment.search.ButtonStyles;
import com.landarix.android.appcommon.logging.Logging;
import com.landarix.android.appcommon.omnihound.priming.MainPrimer;
import com.landarix.android.appcommon.onboarding.OnboardingUtil;
import com.landarix.android.appcommon.search.SearchLogger;
import com.landarix.android.appcommon.util.CircleDrawable;
import com.landarix.android.appcommon.util.Util;
import com.landarix.android.appcommon.view.ScrollingTranscriptionView;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.permission.Permission;
import com.landarix.android.two.permission.PermissionChangeEvent;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.android.two.searchui.SearchPanelStateReceiver;
import com.landarix.android.two.searchui.TextSearchUi;
import com.landarix.android.vertical.common.util.SoundManager;
import com.landarix.android.vertical.common.view.search.SearchPanelView;
import com.landarix.java.utils.Strings;
import com.squareup.otto.Subscribe;

public class BigPanelUiFragment extends SearchLogicFragment implements TextSearchUi {

    private static final String LOG_TAG = Logging.makeLogTag(BigPanelUiFragment.class);
    private static final boolean LOG_DEBUG = false;

    /**
     * Milliseconds after the searching state begins during which a search-button tap is ignored
     * rather than aborting the search.
     */
    private static final int SEARCH_CANCEL_DELAY = 500;
    /**
     * Delay in milliseconds between volume polls, so the volume is read about 200 times a second
     * while listening.
     */
    private static final int POLL_VOLUME_INTERVAL = 5;
    private static final int OVERLAY_FADE_DURATION = 225;
    private static final int OVERLAY_IRIS_WIPE_DURATION = 300;
    private static final int FADE_DURATION = 175;

    /**
     * Created with no Looper argument, so it posts to the Looper of the thread that creates the
     * fragment.
     */
    private final Handler handler = new Handler();

    /**
     * Collapsed content height in pixels, taken from the search button size and restored whenever
     * the panel closes.
     */
    private int defaultPanelHeight;
    private int expandedPanelHeight;

    private View searchContent;

    private SearchPanelView searchPanelView;
    private ViewAnimator textAreaView;
    private View abortButtonView;

    private TextSwitcher statusTextViewSwitcher;

    /**
     * Child index of the labels container inside textAreaView, passed to checkedViewAnimatorSwitch
     * to show the status text.
     */
    private int statusTextSwitcherIdx;

    private ScrollingTranscriptionView liveTranscriptTextView;
    private int liveTranscriptTextViewIdx;
    /**
     * Pixel offset for the text-area slide: entry animations start at three quarters of it and
     * exit animations end at the full value.
     */
    private int textAreaAnimTranslate;

    private View exitModeView;

    /**
     * Uptime when the searching state began. onOpen resets it to 0, and the search-button handler
     * compares it against SEARCH_CANCEL_DELAY.
     */
    private long voiceSearchListeningTimestamp = 0;

    /**
     * Circle painted behind the content area. Its radius is animated to reveal or hide the voice
     * panel.
     */
    private CircleDrawable searchContentBgDrawable;
    private View overlayView;
    private ViewGroup.LayoutParams overlayLayoutParams;
    /**
     * Black drawable on the root view whose alpha runs between 0 and 51 out of 255, which dims the
     * screen to about 20 percent during voice search.
     */
    private ColorDrawable overlay;

    /**
     * Reveal or hide set still running, ended before a new one starts so that two sets never drive
     * the radius at once.
     */
    private Animator lastSearchAreaAnimation = null;

    /**
     * Reposts itself after every read, so polling continues until removeCallbacks runs in
     * onSearchSearching, onSearchEnd or onStop.
     */
    private final Runnable pollVolumeRunnable = new Runnable() {
        @Override
        public void run() {
            searchPanelView.setVolume(omniSearchCallback.getCurrentVolumeLevel());
            handler.postDelayed(pollVolumeRunnable, POLL_VOLUME_INTERVAL);
        }
    };

    /**
     * Ignores the changed key, so any config change re-applies the remote JSON style or the
     * default style, depending on the test-voice-search flag.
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

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The expanded height is used by onOpen, and the collapsed default height by onClose and
        // the hide paths.
        expandedPanelHeight = getResources().getDimensionPixelSize(R.dimen.search_panel_height);
        defaultPanelHeight = getResources().getDimensionPixelSize(R.dimen.search_button_size);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        textAreaAnimTranslate = getResources().getDimensionPixelSize(R.dimen.search_status_text_translate);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root doubles as the full-screen overlay, and its black background starts
        // fully transparent.
        final View rootView = inflater.inflate(R.layout.fragment_search_panel, container, false);
        overlayView = rootView;
        overlay = new ColorDrawable(Color.BLACK);
        overlay.setAlpha(0);
        overlayView.setBackground(overlay);

        // search area
        textAreaView = (ViewAnimator) rootView.findViewById(R.id.search_text_area);
        abortButtonView = rootView.findViewById(R.id.iv_abort_search);

        liveTranscriptTextView = (ScrollingTranscriptionView) rootView.findViewById(R.id.tv_live_transcription);
        // indexOf returns -1 when the view is not a direct child of the animator.
        liveTranscriptTextViewIdx = textAreaView.indexOfChild(liveTranscriptTextView);
        statusTextViewSwitcher = (TextSwitcher) rootView.findViewById(R.id.tv_search_status);

        // setup switcher for animation
        View v = rootView.findViewById(R.id.search_labels_container);
        statusTextSwitcherIdx = textAreaView.indexOfChild(v);
        // Only installs the factory when the switcher has no children, because a ViewSwitcher
        // refuses more than two child views and setFactory adds two.
        if (statusTextViewSwitcher.getChildCount() == 0) {
            statusTextViewSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
                @Override
                public View makeView() {
                    return inflater.inflate(R.layout.view_search_status_text, null, false);
                }
            });
        }

        exitModeView = rootView.findViewById(R.id.tv_mode_subtitle);

        // circle drawable
        searchContentBgDrawable = new CircleDrawable();
        searchContentBgDrawable.setColor(getResources().getColor(R.color.search_mask));

        // content area
        searchContent = rootView.findViewById(R.id.search_content_area);
        searchContent.setBackground(searchContentBgDrawable);
        // Consumes touches while the fragment is activated so they do not reach views underneath.
        // Otherwise it returns false and lets them through.
        searchContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return isActivated();
            }
        });

        // search button
        searchPanelView = (SearchPanelView) rootView.findViewById(R.id.search_panel);
        searchPanelView.setSearchButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (searchPanelView.getState()) {
                    case IDLE:
                        // Without the audio permission the tap does nothing here. The search
                        // starts later from onPermissionChangeEvent once the permission is
                        // granted.
                        if (Permission.RECORD_AUDIO.isGranted()) {
                            BigPanelLogger.logStopRecordingSearchButtonDisplay();
                            startVoiceSearchFromIdleButtonPress();
                        }
                        break;
                    case LISTENING:
                        MainPrimer.get().safeStopVoiceSearchRecording();
                        BigPanelLogger.logStopRecordingSearchButtonTap();
                        break;
                    case VOICE_SEARCHING:
                        // Example: the searching state begins at uptime 10000 ms. A tap at 10300
                        // gives a delta of 300, which is ignored, while a tap at 10600 gives 600
                        // and aborts the search.
                        long deltaTime = SystemClock.uptimeMillis() - voiceSearchListeningTimestamp;
                        if (deltaTime > SEARCH_CANCEL_DELAY) {
                            BigPanelLogger.logAbortViaSearchButton();
                            omniSearchCallback.performSearchAbort(5);
                        }
                        break;
                }
            }
        });
        searchPanelView.setSearchButtonLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Only shows the hint toast in IDLE. Returning false in other states lets the
                // normal click handling go ahead.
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
            }
        });

        // setup our abort button listener
        abortButtonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BigPanelLogger.logAbortViaCancelButton();
                omniSearchCallback.performSearchAbort(5);
            }
        });

        // Forces the idle look without animation when the view is rebuilt while the fragment is
        // not activated.
        if (!isActivated()) {
            searchPanelView.changeState(SearchPanelView.State.IDLE, false);
        }

        // The listener is called once right away with a null key, so a style is applied before any
        // change arrives. onDestroyView removes it again.
        Config.get().addChangeListener(changeListener);
        changeListener.onChange(Config.get(), null);

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Shrinks the overlay root to wrap its content so it does not cover the screen until a
        // voice search expands it.
        overlayLayoutParams = overlayView.getLayoutParams();
        overlayLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        overlayView.setLayoutParams(overlayLayoutParams);
    }

    @Override
    @Subscribe
    public void onPermissionChangeEvent(PermissionChangeEvent event) {
        super.onPermissionChangeEvent(event);

        // A grant of the audio permission starts voice search, either when onboarding is complete
        // or when the onboarding dialog is not showing.
        if (event.getGrantedPermissions().contains(Permission.RECORD_AUDIO)) {
            if (Config.get().isOnboardingComplete()) {
                startVoiceSearchFromIdleButtonPress();
            } else if (!OnboardingUtil.isObDialogVisible(getFragmentManager())) {
                startVoiceSearchFromIdleButtonPress();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Halt the volume polling runnable.
        handler.removeCallbacks(pollVolumeRunnable);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Config.get().removeChangeListener(changeListener);
    }

    @Override
    public void onOpen(int searchType, boolean instant) {
        // The same LayoutParams object is applied to both the content area and the search panel,
        // so the two share one height.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) searchContent.getLayoutParams();
        lp.height = expandedPanelHeight; // to expand
        searchContent.setLayoutParams(lp);
        searchPanelView.setLayoutParams(lp);

        statusTextViewSwitcher.reset();
        boolean shouldAnimate = !instant;

        // search type 2 is voice, 1 is text
        if (2 == searchType) {
            showVoiceSearchArea(shouldAnimate);
            onVoiceSearchStart();
        } else if (1 == searchType) {
            onTextSearchStart(shouldAnimate);
        }

        // Cleared on every open so that neither the cancel timing nor the transcript carries over
        // from an earlier search.
        voiceSearchListeningTimestamp = 0;
        liveTranscriptTextView.setText(null);

        // put the focus on the search icon view
        searchPanelView.requestFocus();
    }

    @Override
    protected void onStateTransition(int searchType, SearchPanelStateReceiver.UiState state, boolean instant) {
        boolean shouldAnimate = !instant;
        switch (state) {
            case LISTENING:
                onVoiceSearchListening(shouldAnimate);
                break;
            case SEARCHING:
                onSearchSearching(searchType, shouldAnimate);
                break;
            case INACTIVE:
                onSearchEnd();
                break;
        }
    }

    @Override
    public void onClose(int searchType, boolean instant) {
        // Text searches collapse at once. Voice searches always pass true for doAnimation, so they
        // animate even when instant is true, and the height is reset in the animation's end
        // listener.
        if (1 == searchType) {
            hideTextSearchArea();
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) searchContent.getLayoutParams();
            lp.height = defaultPanelHeight;
            searchContent.setLayoutParams(lp);
            searchPanelView.setLayoutParams(lp);
        } else {
            hideVoiceSearchArea(true, !instant);
        }
    }

    @Override
    public void onPartialTranscriptUpdate(String partialTranscript) {
        // An empty or null transcript leaves the displayed child alone, but the transcript text is
        // still cleared.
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
    public void onTTSStop(boolean instant) {
        // A non-instant stop leaves the panel in its TTS state.
        if (instant) {
            searchPanelView.changeState(SearchPanelView.State.IDLE, true);
        }
    }

    private void startVoiceSearchFromIdleButtonPress() {
        BigPanelLogger.logVoiceSearchTap();
        tryVoiceSearch();
    }

    /**
     * Skips setDisplayedChild when the child is already shown, so the in and out animations do not
     * replay.
     */
    private void checkedViewAnimatorSwitch(ViewAnimator animator, int desiredIndex) {
        if (animator.getDisplayedChild() != desiredIndex) {
            animator.setDisplayedChild(desiredIndex);
        }
    }

    private void onTextSearchStart(boolean shouldAnimate) {
        statusTextViewSwitcher.reset();
        searchPanelView.changeState(SearchPanelView.State.TEXT_SEARCHING, shouldAnimate);

        exitModeView.setVisibility(View.INVISIBLE);

        Animation cached = textAreaView.getInAnimation();
        textAreaView.setInAnimation(null);
        textAreaView.setInAnimation(cached);
        statusTextViewSwitcher.setText(getString(R.string.search_recognizing));
        checkedViewAnimatorSwitch(textAreaView, statusTextSwitcherIdx);

        // With no delay, the text-search widgets fade in immediately.
        runWidgetEntryAnimations(0);

        // A zero-duration animator sets the panel fully opaque at once.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(searchPanelView, "alpha", 0f, 1f);
        objectAnimator.setDuration(0);
        objectAnimator.start();
    }

    private void onVoiceSearchStart() {
        searchPanelView.changeState(SearchPanelView.State.LISTENING, true);

        // The exit-mode subtitle appears only while the conversation snapshot reports that a mode
        // is active.
        exitModeView.setVisibility(ConvoRenderer.get().getConvoSnapshot().isCurrentlyInMode() ? View.VISIBLE : View.INVISIBLE);

        Animation cached = textAreaView.getInAnimation();
        textAreaView.setInAnimation(null);
        textAreaView.setInAnimation(cached);
        statusTextViewSwitcher.setText(getString(R.string.search_speak_now));
        checkedViewAnimatorSwitch(textAreaView, statusTextSwitcherIdx);

        // set up the fullscreen overlay
        overlayLayoutParams = overlayView.getLayoutParams();
        overlayLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        overlayView.setLayoutParams(overlayLayoutParams);
    }

    private void onVoiceSearchListening(boolean shouldDoTxAnim) {
        searchPanelView.changeState(SearchPanelView.State.LISTENING, shouldDoTxAnim);
        // Starts volume polling. The runnable then keeps itself going.
        handler.post(pollVolumeRunnable);
    }

    private void onSearchSearching(int searchType, boolean shouldDoTxAnim) {
        handler.removeCallbacks(pollVolumeRunnable);
        if (1 == searchType) {
            searchPanelView.changeState(SearchPanelView.State.TEXT_SEARCHING, shouldDoTxAnim);
        } else {
            searchPanelView.changeState(SearchPanelView.State.VOICE_SEARCHING, shouldDoTxAnim);
        }
        // If the live transcript is already showing it stays. Otherwise the status text is shown
        // with the recognizing message.
        int liveViewIdx = textAreaView.getDisplayedChild();
        if (liveViewIdx != liveTranscriptTextViewIdx) {
            checkedViewAnimatorSwitch(textAreaView, statusTextSwitcherIdx);
        }
        statusTextViewSwitcher.setText(getString(R.string.search_recognizing));

        voiceSearchListeningTimestamp = SystemClock.uptimeMillis();

        // The record-stop sound plays only on animated transitions of voice searches (type 2) when
        // sound is enabled.
        if (shouldDoTxAnim) {
            if (Config.get().isSoundEnabled() && 2 == searchType) {
                SoundManager.getInstance().playSoundOnRecordStop();
            }
        }
    }

    private void onSearchEnd() {
        handler.removeCallbacks(pollVolumeRunnable);

        searchPanelView.changeState(SearchPanelView.State.IDLE, true);
        runWidgetExitAnimations();

        // remove fullscreen overlay
        overlayLayoutParams = overlayView.getLayoutParams();
        overlayLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        overlayView.setLayoutParams(overlayLayoutParams);
    }

    /**
     * Gives the reveal circle a centre at the search button's centre, in the content area's own
     * coordinates, counting the button's scale. Example: the panel is at (0,1000) with size
     * 1080x600, so its centre is (540,1300). The button is at (900,1400) with size 120x120, so its
     * centre is (960,1460). The circle centre becomes (540+960-540, 300+1460-1300), which is
     * (960,460).
     */
    private void centerCircularRevealOnVoiceSearch() {
        View buttonView = searchPanelView.getSearchButton();

        int[] buttonLoc = new int[2];
        buttonView.getLocationInWindow(buttonLoc);
        Rect buttonRect =
                new Rect(buttonLoc[0],
                        buttonLoc[1],
                        buttonLoc[0] + (int) ((buttonView.getWidth() * buttonView.getScaleX())),
                        buttonLoc[1] + (int) ((buttonView.getHeight() * buttonView.getScaleY())));

        int[] panelLoc = new int[2];
        searchContent.getLocationInWindow(panelLoc);
        Rect panelRect =
                new Rect(panelLoc[0],
                        panelLoc[1],
                        panelLoc[0] + searchContent.getWidth(),
                        panelLoc[1] + searchContent.getHeight());

        searchContentBgDrawable.setCenterX(searchContent.getWidth() / 2 + buttonRect.centerX() - panelRect.centerX());
        searchContentBgDrawable.setCenterY(searchContent.getHeight() / 2 + buttonRect.centerY() - panelRect.centerY());
    }

    private void showVoiceSearchArea(boolean doAnimation) {
        // The mask flag makes repeated show calls do nothing until the next hide.
        if (!isMaskShowing) {

            if (lastSearchAreaAnimation != null) {
                // end() jumps a running hide to its final values and runs its end listener, which
                // sets the content to GONE. Doing this before setVisibility keeps the content
                // visible.
                lastSearchAreaAnimation.end();
            }

            // Enable, then animate.
            searchContent.setVisibility(View.VISIBLE);
            // A tap on the overlay only logs an event and does not abort the search.
            overlayView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BigPanelLogger.logAbortViaOverlayArea();
                }
            });

            if (doAnimation) {
                searchContent.setAlpha(1);
                textAreaView.setAlpha(0);

                centerCircularRevealOnVoiceSearch();

                AnimatorSet set = new AnimatorSet();
                // The abort button and the text area fade in 200 ms after the reveal starts.
                runWidgetEntryAnimations(200);
                // The radius grows from 0 to the larger side of the root view, which is enough to
                // cover the panel, while the overlay dims to alpha 51.
                set.playTogether(
                        ObjectAnimator.ofFloat(searchContentBgDrawable, "radius", 0f, Math.max(getView().getWidth(), getView().getHeight())),
                        ObjectAnimator.ofInt(overlay, "alpha", 0, 51));
                set.setDuration(OVERLAY_FADE_DURATION);
                set.setInterpolator(new AccelerateDecelerateInterpolator());
                set.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Once the reveal ends, the drawable fills its whole area instead of
                        // drawing a circle.
                        searchContentBgDrawable.setFillAll(true);
                        lastSearchAreaAnimation = null;
                    }
                });
                set.start();
                lastSearchAreaAnimation = set;
            } else {
                searchContentBgDrawable.setFillAll(true);
            }

            isMaskShowing = true;
        }
    }

    private void hideVoiceSearchArea(boolean doAnimation, boolean oneShot) {
        if (isMaskShowing) {
            // Disable the click listener and click ability.
            overlayView.setOnClickListener(null);
            // setOnClickListener always makes the view clickable, even for a null listener, so
            // clickability has to be turned off separately.
            overlayView.setClickable(false);

            // Without animation the content is hidden at once and its height is not reset here.
            if (doAnimation) {
                if (lastSearchAreaAnimation != null) {
                    lastSearchAreaAnimation.end();
                }

                // Turns off fill-all so that the shrinking radius can be seen.
                searchContentBgDrawable.setFillAll(false);

                centerCircularRevealOnVoiceSearch();

                AnimatorSet set = new AnimatorSet();
                runWidgetExitAnimations();
                set.playTogether(
                        ObjectAnimator.ofFloat(searchContentBgDrawable, "radius", Math.max(getView().getWidth(), getView().getHeight()), 0f),
                        ObjectAnimator.ofInt(overlay, "alpha", 51, 0));
                set.setDuration(OVERLAY_FADE_DURATION);
                set.setInterpolator(new AccelerateDecelerateInterpolator());
                set.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Runs when the hide finishes or is ended early. It hides the content and
                        // collapses both views to the default height.
                        searchContentBgDrawable.setFillAll(false);
                        searchContent.setVisibility(View.GONE);

                        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) searchContent.getLayoutParams();
                        lp.height = defaultPanelHeight;
                        searchContent.setLayoutParams(lp);
                        searchPanelView.setLayoutParams(lp);

                        lastSearchAreaAnimation = null;
                    }
                });
                set.start();
                lastSearchAreaAnimation = set;
            } else {
                searchContent.setVisibility(View.GONE);
            }

            isMaskShowing = false;
        }
    }

    private void hideTextSearchArea() {
        FrameLayout.LayoutParams lp;
        lp = (FrameLayout.LayoutParams) searchContent.getLayoutParams();
        lp.height = defaultPanelHeight;
        searchContent.setLayoutParams(lp);
        searchPanelView.setLayoutParams(lp);
    }

    /**
     * Resets the abort button and the text area, then fades them in over 65 ms after the given
     * delay. Example: with a translate of 40 px, the text area rises from 30 px below its place.
     */
    private void runWidgetEntryAnimations(int delayLength) {
        // setup initial states for animations
        abortButtonView.setAlpha(0);
        abortButtonView.animate()
                .alpha(1)
                .setStartDelay(delayLength)
                .setDuration(65)
                .start();

        textAreaView.setAlpha(0);
        textAreaView.setTranslationY(textAreaAnimTranslate * 3f / 4f);
        textAreaView.animate()
                .translationY(0)
                .alpha(1)
                .setStartDelay(delayLength)
                .setDuration(65)
                .setInterpolator(new DecelerateInterpolator())
                .start();
    }

    /**
     * Fades the abort button and the text area out from full opacity over FADE_DURATION, sliding
     * the text area down by the full translate.
     */
    private void runWidgetExitAnimations() {
        // abort w/ button
        abortButtonView.setAlpha(1f);
        abortButtonView.animate()
                .alpha(0)
                .setStartDelay(0)
                .setDuration(FADE_DURATION)
                .start();

        // status area
        textAreaView.setAlpha(1);
        textAreaView.setTranslationY(0);
        textAreaView.animate()
                .translationY(textAreaAnimTranslate)
                .alpha(0)
                .setStartDelay(0)
                .setDuration(FADE_DURATION)
                .setInterpolator(new DecelerateInterpolator())
                .start();
    }

    /**
     * This panel keeps no separate text-search view, so it reports none showing and the show and
     * hide calls below do nothing.
     */
    @Override
    public boolean isTextSearchShowing() {
        return false;
    }

    @Override
    public void showTextSearch(String textSearchQuery, boolean aWakeupButtonClicked) {
    }

    @Override
    public void hideTextSearch(boolean reEnableHound, boolean instant) {
    }

}
