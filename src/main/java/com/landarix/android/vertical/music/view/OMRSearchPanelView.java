/*
 * Voice search panel with four display states: idle, listening, searching and text-to-speech
 * active. Callers drive it through changeState, which looks up the static transition for the
 * target state. That transition first undoes what the previous state showed, then shows the new
 * state's buttons, pulse, loading spinner or mute button, using 250 ms animations, or zero-length
 * ones when animated is false. Button listeners are set from outside. Drawables come from XML
 * attributes, setters or built-in defaults. The animator fields keep the last started animations
 * so a later transition can end or cancel them before starting its own.
 */
package com.landarix.android.vertical.music.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.landarix.android.app.R;
import com.landarix.android.vertical.common.util.Logging;
import com.landarix.android.vertical.common.view.search.SearchPanelView;
import com.landarix.android.vertical.common.view.search.SearchPulseView;

import java.util.EnumMap;
import java.util.Map;

public class OMRSearchPanelView extends FrameLayout {
    private static final String LOG_TAG = Logging.makeLogTag(SearchPanelView.class);
    private static final boolean LOG_DEBUG = false;

    // Animation time constants
    private static final int FADE_DURATION = 250;
    /**
     * One full turn of the loading image takes this many milliseconds, and the turn repeats until
     * hideLoadingImage ends it.
     */
    private static final int ROTATE_DURATION = 750;

    /**
     * Fallbacks used when the XML attributes leave a drawable unset.
     */
    public static final int DEFAULT_NORMAL_IMG = R.drawable.btn_search;
    public static final int DEFAULT_RECOGNIZING_IMG = R.drawable.btn_search_recognizing;
    public static final int DEFAULT_LISTENING_IMG = R.drawable.btn_search_listening;
    public static final int DEFAULT_TTS_ACTIVE_IMG = R.drawable.btn_mute_speech;
    public static final int DEFAULT_SEARCH_LOADER_IMG = R.drawable.ic_search_loader;

    /**
     * One transition per target state. It receives the state being left so it can undo what that
     * state showed.
     */
    private static interface Transition {
        public void runTransition(State oldState, OMRSearchPanelView view, boolean animated);
    }

    /**
     * Static and shared by every instance; each transition acts only on the view passed to it. The
     * static block fills it for all four states, so changeState finds an entry for any non-null
     * state.
     */
    private static final Map<State, Transition> transitions = new EnumMap<State, Transition>(
            State.class);

    /**
     * Pulse animation anchored on the search button; it is visible only while listening.
     */
    private SearchPulseView searchView;
    /**
     * The fade-in and fade-out are both kept so that starting one can end the other if it is still
     * running.
     */
    private Animator searchViewEnterAnim;
    private Animator searchViewExitAnim;

    private ImageView loadImage;

    /**
     * Infinite rotation of loadImage while searching; it is null when no spinner runs.
     */
    private Animator loadAnimator;

    private ImageView muteButton;
    /**
     * Last fade-out of the mute button, kept so showMuteButton can cancel it.
     */
    private Animator muteHideAnim;

    private ImageButton searchButton;

    private View cancelButton;

    private View tipsButton;

    // Customizable drawables
    private Drawable normalDrawable;
    private Drawable recognizingDrawable;
    private Drawable listeningDrawable;
    private Drawable ttsActiveDrawable;
    private Drawable searchLoaderDrawable;

    public static enum State {
        IDLE, LISTENING, SEARCHING, TTS_ACTIVE
    }

    /**
     * Set to IDLE during initialization, so a first changeState to IDLE does nothing.
     */
    private State currentState = null;

    // Distance for animation at button slides down off the screen.
    private int bottomButtonAnimTranslateY;
    // Distance for animation at cancel button slides in from the left
    private int bottomButtonAnimTranslateX;

    // Determine if tips button should be shown
    private boolean shouldShowTips = true;

    static {
        // Coming from LISTENING, the pulse stops and the cancel and tips buttons slide away.
        // Coming from SEARCHING, the spinner stops. Coming from TTS_ACTIVE, the mute button fades
        // out and the search button fades back in. The cancel and tips hides then run again
        // whatever the old state was.
        transitions.put(State.IDLE, new Transition() {
            public void runTransition(State oldState, OMRSearchPanelView view, boolean animated) {
                // Specific stuff based on last state
                if (oldState == State.LISTENING) {
                    view.setSearchingClickableState();

                    view.hideCancelButton(animated);
                    view.hideTextSearchButton(animated);
                    view.stopListening(animated);
                } else if (oldState == State.SEARCHING) {
                    view.hideLoadingImage();
                } else if (oldState == State.TTS_ACTIVE) {
                    view.hideMuteButton(animated);
                    view.showSearchButton(animated);
                }

                // Hide the cancel and tips button
                view.hideCancelButton(animated);
                view.hideTextSearchButton(animated);

                // Only the search button stays clickable
                view.searchButton.setClickable(true);
                view.muteButton.setClickable(false);
                view.loadImage.setClickable(false);
                view.cancelButton.setClickable(false);
                view.tipsButton.setClickable(false);

                // Restores the idle image, replacing the listening or recognizing drawable set by
                // the previous state.
                view.searchButton.setImageDrawable(view.normalDrawable);
            }
        });
        // Example from IDLE with animated true: nothing is undone, and search, cancel and tips
        // become clickable. The pulse then fades in over 250 ms, and cancel and tips slide to
        // their resting place over 250 ms.
        transitions.put(State.LISTENING, new Transition() {
            public void runTransition(State oldState, OMRSearchPanelView view, boolean animated) {
                // Specific stuff based on last state
                if (oldState == State.IDLE) {
                    // Nothing to undo
                } else if (oldState == State.SEARCHING) {
                    view.hideLoadingImage();
                } else if (oldState == State.TTS_ACTIVE) {
                    view.hideMuteButton(animated);
                    view.showSearchButton(animated);
                }

                // Turn on clickable buttons
                view.setListeningClickableState();

                // Start listening
                view.startListening(animated);
                view.showCancelButton(animated);
                view.showTextSearchButton(animated);
            }
        });
        // Coming from LISTENING, the pulse fades out and cancel and tips slide away before the
        // spinner starts. The search button keeps its clickable flag throughout.
        transitions.put(State.SEARCHING, new Transition() {
            public void runTransition(State oldState, OMRSearchPanelView view, boolean animated) {
                // Specific stuff based on last state
                if (oldState == State.IDLE) {
                } else if (oldState == State.LISTENING) {
                    view.setSearchingClickableState();

                    view.hideCancelButton(animated);
                    view.hideTextSearchButton(animated);
                    view.stopListening(animated);
                } else if (oldState == State.TTS_ACTIVE) {
                    view.hideMuteButton(animated);
                    view.showSearchButton(animated);
                }

                // Show the loading image
                view.showLoadingImage();
            }
        });
        // The search button is only faded to zero alpha, so it keeps its layout space and its
        // clickable flag while the mute button shows.
        transitions.put(State.TTS_ACTIVE, new Transition() {
            public void runTransition(State oldState, OMRSearchPanelView view, boolean animated) {
                // Specific stuff based on last state
                if (oldState == State.IDLE) {
                } else if (oldState == State.LISTENING) {
                    view.setSearchingClickableState();

                    view.hideCancelButton(animated);
                    view.hideTextSearchButton(animated);
                    view.stopListening(animated);
                } else if (oldState == State.SEARCHING) {
                    view.hideLoadingImage();
                }

                // Show the mute button
                view.hideSearchButton(animated);
                view.showMuteButton(animated);
            }
        });
    }

    public OMRSearchPanelView(Context context) {
        super(context);
        initialize(context, null);
    }

    public OMRSearchPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public OMRSearchPanelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The findViewById calls below depend on these ids existing in this layout.
        inflater.inflate(R.layout.v_music_view_omr_search_panel, this);

        searchButton = (ImageButton) findViewById(R.id.btn_search_base);
        cancelButton = findViewById(R.id.btn_cancel);
        tipsButton = findViewById(R.id.btn_tips);
        muteButton = (ImageView) findViewById(R.id.btn_mute);
        loadImage = (ImageView) findViewById(R.id.iv_loading);

        searchView = (SearchPulseView) findViewById(R.id.pulse_view);
        searchView.setAnchorView(searchButton);

        currentState = State.IDLE;

        // Slide offsets in pixels. Cancel and tips start or end this far below their resting
        // place, and this far to the left for cancel or to the right for tips.
        bottomButtonAnimTranslateX = getResources().getDimensionPixelSize(
                R.dimen.search_panel_button_translate_x);
        bottomButtonAnimTranslateY = getResources().getDimensionPixelSize(
                R.dimen.search_panel_button_translate_y);

        if (attrs != null) {
            // Attributes are read by index into the SearchPanelView styleable, so indexes 0 to 5
            // must follow that styleable's declared order. The array is recycled once read.
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
                    com.landarix.android.appcommon.R.styleable.SearchPanelView, 0, 0);
            shouldShowTips = a.getBoolean(0, true);
            normalDrawable = a.getDrawable(1);
            recognizingDrawable = a.getDrawable(2);
            listeningDrawable = a.getDrawable(3);
            ttsActiveDrawable = a.getDrawable(4);
            searchLoaderDrawable = a.getDrawable(5);
            a.recycle();
        } else {
            // Without attributes the tips button is shown.
            shouldShowTips = true;
        }

        // Any drawable the attributes did not give falls back to its built-in default.
        normalDrawable = normalDrawable != null ? normalDrawable : context.getResources().getDrawable(DEFAULT_NORMAL_IMG);
        recognizingDrawable = recognizingDrawable != null ? recognizingDrawable : context.getResources().getDrawable(DEFAULT_RECOGNIZING_IMG);
        listeningDrawable = listeningDrawable != null ? listeningDrawable : context.getResources().getDrawable(DEFAULT_LISTENING_IMG);
        ttsActiveDrawable = ttsActiveDrawable != null ? ttsActiveDrawable : context.getResources().getDrawable(DEFAULT_TTS_ACTIVE_IMG);
        searchLoaderDrawable = searchLoaderDrawable != null ? searchLoaderDrawable : context.getResources().getDrawable(DEFAULT_SEARCH_LOADER_IMG);

        // Puts the chosen drawables on the mute, loading and search views; the normal image
        // matches the initial idle state.
        refreshButtonStyles();

        // The tips show and hide methods do nothing when tips are off, so the button stays GONE
        // through every later transition.
        if (!shouldShowTips) {
            tipsButton.setVisibility(GONE);
        }
    }

    public void setSearchButtonClickListener(View.OnClickListener clickListener) {
        searchButton.setOnClickListener(clickListener);
    }

    public void setSearchButtonLongClickListener(OnLongClickListener clickListener) {
        searchButton.setOnLongClickListener(clickListener);
    }

    public void setCancelClickListener(View.OnClickListener clickListener) {
        cancelButton.setOnClickListener(clickListener);
    }

    public void setTipsClickListener(View.OnClickListener clickListener) {
        tipsButton.setOnClickListener(clickListener);
    }

    public void setTTSMuteClickListener(View.OnClickListener clickListener) {
        muteButton.setOnClickListener(clickListener);
    }

    public State getState() {
        return currentState;
    }

    /**
     * Asking for the current state is a no-op, so running animations are not restarted. newState
     * must be non-null, or the map lookup finds no transition. currentState is updated only after
     * the transition runs, and transitions receive the old state as their argument.
     */
    public void changeState(State newState, boolean animated) {
        State oldState = currentState;

        // If current = new then we do not need this
        if (oldState != newState) {
            transitions.get(newState).runTransition(oldState, this, animated);

            currentState = newState;
        }
    }

    /**
     * Forwards a loudness level to the pulse view; stopListening resets it to zero.
     */
    public void setVolume(int volume) {
        searchView.setVolume(volume);
    }

    private void startListening(boolean animated) {
        // Ending a running fade-out fires its end listener, which hides and stops the pulse. Doing
        // this first keeps that listener from undoing the start below.
        if (searchViewExitAnim != null && searchViewExitAnim.isRunning()) {
            searchViewExitAnim.end();
        }

        searchButton.setImageDrawable(listeningDrawable);
        searchView.setVisibility(VISIBLE);
        searchView.start();

        // With animated false the duration is zero, so alpha jumps straight from 0 to 1.
        int searchPulseDuration = animated ? FADE_DURATION : 0;
        searchView.setVisibility(VISIBLE);
        searchViewEnterAnim = ObjectAnimator.ofFloat(searchView, "alpha", 0f, 1f);
        searchViewEnterAnim.setDuration(searchPulseDuration);
        searchViewEnterAnim.start();
    }

    private void stopListening(boolean animated) {
        // Ends a running fade-in so its alpha updates do not compete with the fade-out.
        if (searchViewEnterAnim != null && searchViewEnterAnim.isRunning()) {
            searchViewEnterAnim.end();
        }

        searchView.setVolume(0);

        int animDuration = animated ? FADE_DURATION : 0;
        searchViewExitAnim = ObjectAnimator.ofFloat(searchView, "alpha", 1f, 0f);
        searchViewExitAnim.setDuration(animDuration);
        // The pulse is hidden and stopped only once the fade finishes, so it stays visible while
        // fading. An end() call from startListening also runs this listener.
        searchViewExitAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                searchView.setVisibility(INVISIBLE);
                searchView.stop();
            }
        });

        searchViewExitAnim.start();
    }

    private void showCancelButton(boolean animated) {
        // Cancels any running hide before the button is shown. The setListener(null) below also
        // removes the hide listener, which the ViewPropertyAnimator would otherwise keep and run
        // when this slide ends, setting the button INVISIBLE.
        cancelButton.animate().cancel();
        cancelButton.setVisibility(VISIBLE);
        cancelButton.setClickable(true);

        int cancelDurationFade = animated ? FADE_DURATION : 0;

        // The button starts below and to the left of its resting place and decelerates to offset
        // 0,0 while fading in.
        cancelButton.setTranslationY(bottomButtonAnimTranslateY);
        cancelButton.setTranslationX(-bottomButtonAnimTranslateX);
        cancelButton.animate().cancel();
        cancelButton
                .animate()
                .alpha(1)
                .translationY(0)
                .translationX(0)
                .setInterpolator(new DecelerateInterpolator())
                .setDuration(cancelDurationFade)
                .setListener(null);
    }

    private void hideCancelButton(boolean animated) {
        // Taps stop at once, before the slide-out finishes.
        cancelButton.setClickable(false);

        int duration = animated ? FADE_DURATION : 0;

        cancelButton.animate().cancel();
        cancelButton
                .animate()
                .alpha(0f)
                .translationX(-bottomButtonAnimTranslateX)
                .translationY(bottomButtonAnimTranslateY)
                .setInterpolator(new AccelerateInterpolator())
                .setDuration(duration)
                .setListener(new AnimatorListenerAdapter() {
                    // The button becomes INVISIBLE only after sliding out, so it keeps its layout
                    // space.
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        cancelButton.setVisibility(INVISIBLE);
                    }
                });
    }

    private void showTextSearchButton(boolean animated) {
        // Does nothing when tips are disabled, leaving the tips button GONE.
        if (shouldShowTips) {
            tipsButton.animate().cancel();
            tipsButton.setVisibility(VISIBLE);
            tipsButton.setClickable(true);

            int cancelDurationFade = animated ? FADE_DURATION : 0;

            // Tips enter from below and to the right, the mirror of the cancel button's path.
            tipsButton.setTranslationX(bottomButtonAnimTranslateX);
            tipsButton.setTranslationY(bottomButtonAnimTranslateY);
            tipsButton.animate().cancel();
            tipsButton
                    .animate()
                    .alpha(1)
                    .translationX(0)
                    .translationY(0)
                    .setInterpolator(new DecelerateInterpolator())
                    .setDuration(cancelDurationFade)
                    .setListener(null);
        }
    }

    private void hideTextSearchButton(boolean animated) {
        if (shouldShowTips) {
            tipsButton.setClickable(false);

            int duration = animated ? FADE_DURATION : 0;

            tipsButton.animate().cancel();
            tipsButton
                    .animate()
                    .alpha(0f)
                    .translationX(bottomButtonAnimTranslateX)
                    .translationY(bottomButtonAnimTranslateY)
                    .setDuration(duration)
                    .setInterpolator(new AccelerateInterpolator())
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            tipsButton.setVisibility(INVISIBLE);
                        }
                    });
        }
    }

    private void showLoadingImage() {
        // Ends any earlier spinner so two rotations never run on the same image.
        if (loadAnimator != null) {
            loadAnimator.end();
            loadAnimator = null;
        }

        loadImage.setVisibility(VISIBLE);

        AnimatorSet s = new AnimatorSet();

        // Turns 0 to 360 degrees every 750 ms, forever. Linear interpolation keeps the speed even,
        // so each repeat joins the last without a pause.
        ValueAnimator rotateAnim = ObjectAnimator.ofFloat(loadImage, "rotation", 0, 360);
        rotateAnim.setDuration(ROTATE_DURATION);
        rotateAnim.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnim.setInterpolator(new LinearInterpolator());

        s.playTogether(rotateAnim);
        s.removeAllListeners();
        s.start();

        loadAnimator = s;

        // The search button shows the recognizing image while the spinner runs.
        searchButton.setImageDrawable(recognizingDrawable);
    }

    private void hideLoadingImage() {
        if (loadAnimator != null) {
            // end() jumps the rotation to its final value and stops the repeating.
            loadAnimator.end();
            loadAnimator = null;
        }

        loadImage.clearAnimation();
        loadImage.setVisibility(GONE);
    }

    /**
     * Used on entering LISTENING, where all three buttons take taps.
     */
    private void setListeningClickableState() {
        searchButton.setClickable(true);
        cancelButton.setClickable(true);
        tipsButton.setClickable(true);
    }

    /**
     * Used on leaving LISTENING, where only the search button stays tappable.
     */
    private void setSearchingClickableState() {
        searchButton.setClickable(true);
        cancelButton.setClickable(false);
        tipsButton.setClickable(false);
    }

    private void showSearchButton(boolean animate) {
        // Only alpha changes here; visibility and clickability stay as they are.
        ValueAnimator buttonFade = ObjectAnimator.ofFloat(searchButton, "alpha", 0f, 1f);
        buttonFade.setDuration(animate ? FADE_DURATION : 0);
        buttonFade.start();
    }

    private void hideSearchButton(boolean animate) {
        ValueAnimator buttonFade = ObjectAnimator.ofFloat(searchButton, "alpha", 1f, 0f);
        buttonFade.setDuration(animate ? FADE_DURATION : 0);
        buttonFade.start();
    }

    private void showMuteButton(boolean animate) {
        // cancel() also delivers onAnimationEnd to the hide listener, which sets GONE. The button
        // is therefore made VISIBLE after the cancel.
        if (muteHideAnim != null) muteHideAnim.cancel();
        muteButton.setVisibility(VISIBLE);
        muteButton.setClickable(true);
        ValueAnimator muteFade = ObjectAnimator.ofFloat(muteButton, "alpha", 0f, 1f);
        muteFade.setDuration(animate ? FADE_DURATION : 0);
        muteFade.start();
    }

    private void hideMuteButton(boolean animate) {
        muteButton.setClickable(false);
        ValueAnimator muteFade = ObjectAnimator.ofFloat(muteButton, "alpha", 1f, 0f);
        // Stored so a following showMuteButton can cancel this fade.
        muteHideAnim = muteFade;
        muteFade.setDuration(animate ? FADE_DURATION : 0);
        muteFade.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                muteButton.setVisibility(GONE);
            }
        });
        muteFade.start();
    }

    public View getSearchButton() {
        return searchButton;
    }

    public SearchPulseView getSearchPulseView() {
        return searchView;
    }

    public Drawable getSearchLoaderDrawable() {
        return searchLoaderDrawable;
    }

    /**
     * Each drawable setter reapplies all the drawables through refreshButtonStyles.
     */
    public void setSearchLoaderDrawable(Drawable searchLoaderDrawable) {
        this.searchLoaderDrawable = searchLoaderDrawable;
        refreshButtonStyles();
    }

    public Drawable getRecognizingDrawable() {
        return recognizingDrawable;
    }

    public void setRecognizingDrawable(Drawable recognizingDrawable) {
        this.recognizingDrawable = recognizingDrawable;
        refreshButtonStyles();
    }

    public Drawable getListeningDrawable() {
        return listeningDrawable;
    }

    public void setListeningDrawable(Drawable listeningDrawable) {
        this.listeningDrawable = listeningDrawable;
        refreshButtonStyles();
    }

    public Drawable getTtsActiveDrawable() {
        return ttsActiveDrawable;
    }

    public void setTtsActiveDrawable(Drawable ttsActiveDrawable) {
        this.ttsActiveDrawable = ttsActiveDrawable;
        refreshButtonStyles();
    }

    public Drawable getNormalDrawable() {
        return normalDrawable;
    }

    public void setNormalDrawable(Drawable normalDrawable) {
        this.normalDrawable = normalDrawable;
        refreshButtonStyles();
    }

    /**
     * Always sets the search button to the normal image, whatever the current state. A drawable
     * setter called while listening or searching therefore swaps the search button to the idle
     * image.
     */
    private void refreshButtonStyles() {
        muteButton.setImageDrawable(ttsActiveDrawable);
        loadImage.setImageDrawable(searchLoaderDrawable);
        searchButton.setImageDrawable(normalDrawable);
    }
}
