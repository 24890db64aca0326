/*
 * Drives a search button panel through four UI states (idle, listening, searching and
 * text-to-speech) by swapping the search button image and by fading, sliding or spinning the
 * cancel, tips, mute, loader and pulse views. A static table maps each target state to a
 * transition that first undoes what the previous state showed, then shows what the new state
 * needs. changeState looks up that transition, runs it with the old state, and only then records
 * the new one. initialize must run first: it inflates the layout, finds the child views, reads
 * drawables and the tips flag from XML attributes with built-in fallbacks, and sets the state to
 * IDLE. Animators are kept in fields so a later transition can end or cancel one that is still
 * running.
 */
package com.landarix.android.domain.soundhoundnow.view;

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

import com.landarix.android.R;
import com.landarix.android.vertical.common.util.Logging;
import com.landarix.android.vertical.common.view.search.SearchPanelView;
import com.landarix.android.vertical.common.view.search.SearchPulseView;

import java.util.EnumMap;
import java.util.Map;

public class OMRSearchPanelView extends FrameLayout {
    private static final String LOG_TAG = Logging.makeLogTag(SearchPanelView.class);
    private static final boolean LOG_DEBUG = false;

    /**
     * Fallback resources that initialize uses when the XML attribute for the matching drawable is
     * absent or no attributes are given at all.
     */
    public static final int DEFAULT_NORMAL_IMG = R.drawable.btn_search;
    public static final int DEFAULT_RECOGNIZING_IMG = R.drawable.btn_search_recognizing;
    public static final int DEFAULT_LISTENING_IMG = R.drawable.btn_search_listening;
    public static final int DEFAULT_TTS_ACTIVE_IMG = R.drawable.btn_mute_speech;
    public static final int DEFAULT_SEARCH_LOADER_IMG = R.drawable.ic_search_loader;

    /**
     * Durations in milliseconds. Every fade uses FADE_DURATION when animated and 0 otherwise, and
     * ROTATE_DURATION is the time of one full loader turn.
     */
    private static final int FADE_DURATION = 250;
    private static final int ROTATE_DURATION = 750;

    public enum State {
        IDLE,
        LISTENING,
        SEARCHING,
        TTS_ACTIVE
    }

    /**
     * There is one implementation per target state, and previousState tells it which views of the
     * old state to hide first.
     */
    private interface Transition {
        void runTransition(State previousState, OMRSearchPanelView searchPanel, boolean animated);
    }

    /**
     * Shared by all instances, which works because each transition keeps no state and acts only on
     * the panel passed in. All four State values have an entry, so the lookup in changeState never
     * returns null.
     */
    private static final Map<State, Transition> transitions = new EnumMap<>(State.class);

    static {
        transitions.put(State.IDLE, new Transition() {
            @Override
            public void runTransition(State previousState, OMRSearchPanelView searchPanel, boolean animated) {
                // Leaving LISTENING drops clickability of the listening extras, slides them out
                // and fades the pulse view away.
                if (previousState == State.LISTENING) {
                    searchPanel.setSearchingClickableState();
                    searchPanel.hideCancelButton(animated);
                    searchPanel.hideTextSearchButton(animated);
                    searchPanel.stopListening(animated);
                } else if (previousState == State.SEARCHING) {
                    searchPanel.hideLoadingImage();
                } else if (previousState == State.TTS_ACTIVE) {
                    searchPanel.hideMuteButton(animated);
                    searchPanel.showSearchButton(animated);
                }
                // Hidden again for every previous state, so idle ends with both bottom buttons out
                // of the way even when coming from SEARCHING or TTS_ACTIVE. When tips are
                // disabled, the tips call returns at once.
                searchPanel.hideCancelButton(animated);
                searchPanel.hideTextSearchButton(animated);

                // Only the search button stays clickable in idle.
                searchPanel.searchButton.setClickable(true);
                searchPanel.muteButton.setClickable(false);
                searchPanel.loadImage.setClickable(false);
                searchPanel.cancelButton.setClickable(false);
                searchPanel.tipsButton.setClickable(false);

                // Restores the idle image, replacing the listening or recognizing image that the
                // earlier state set.
                searchPanel.searchButton.setImageDrawable(searchPanel.normalDrawable);
            }
        });
        transitions.put(State.LISTENING, new Transition() {
            @Override
            public void runTransition(State previousState, OMRSearchPanelView searchPanel, boolean animated) {
                if (previousState == State.IDLE) {
                    // Nothing to undo when coming from idle.
                } else if (previousState == State.SEARCHING) {
                    searchPanel.hideLoadingImage();
                } else if (previousState == State.TTS_ACTIVE) {
                    searchPanel.hideMuteButton(animated);
                    searchPanel.showSearchButton(animated);
                }

                // Clickability is set before the buttons animate in; showCancelButton and
                // showTextSearchButton also set it on their own buttons.
                searchPanel.setListeningClickableState();
                searchPanel.startListening(animated);

                searchPanel.showCancelButton(animated);
                searchPanel.showTextSearchButton(animated);
            }
        });
        transitions.put(State.SEARCHING, new Transition() {
            @Override
            public void runTransition(State previousState, OMRSearchPanelView searchPanel, boolean animated) {
                if (previousState == State.IDLE) {
                    // Nothing to undo when coming from idle.
                } else if (previousState == State.LISTENING) {
                    // Same teardown of the listening views as in the IDLE transition; the search
                    // button stays clickable while searching.
                    searchPanel.setSearchingClickableState();
                    searchPanel.hideCancelButton(animated);
                    searchPanel.hideTextSearchButton(animated);
                    searchPanel.stopListening(animated);
                } else if (previousState == State.TTS_ACTIVE) {
                    searchPanel.hideMuteButton(animated);
                    searchPanel.showSearchButton(animated);
                }

                // Starts the spinner and switches the search button to the recognizing image.
                searchPanel.showLoadingImage();
            }
        });
        transitions.put(State.TTS_ACTIVE, new Transition() {
            @Override
            public void runTransition(State previousState, OMRSearchPanelView searchPanel, boolean animated) {
                if (previousState == State.IDLE) {
                    // Nothing to undo when coming from idle; the search button is already showing.
                } else if (previousState == State.LISTENING) {
                    searchPanel.setSearchingClickableState();
                    searchPanel.hideCancelButton(animated);
                    searchPanel.hideTextSearchButton(animated);
                    searchPanel.stopListening(animated);
                } else if (previousState == State.SEARCHING) {
                    searchPanel.hideLoadingImage();
                }
                // The search button only fades to transparent and its clickability is left as it
                // was, while showMuteButton makes the mute button clickable.
                searchPanel.hideSearchButton(animated);
                searchPanel.showMuteButton(animated);
            }
        });
    }

    /**
     * Child views looked up in initialize; the transitions and the clickable helpers change their
     * visibility, alpha and clickability.
     */
    private View cancelButton;
    private View tipsButton;
    private ImageButton searchButton;
    private ImageView muteButton;
    private ImageView loadImage;

    private SearchPulseView searchView;
    /**
     * Kept so the opposite fade can end a still-running one before starting. loadAnimator holds
     * the endless spin and muteHideAnim the last mute fade-out.
     */
    private Animator searchViewExitAnim;
    private Animator searchViewEnterAnim;
    private Animator loadAnimator;
    private Animator muteHideAnim;

    /**
     * Images for the search button, mute button and loader, taken from XML attributes, built-in
     * defaults or the setters below.
     */
    private Drawable normalDrawable;
    private Drawable recognizingDrawable;
    private Drawable listeningDrawable;
    private Drawable ttsActiveDrawable;
    private Drawable searchLoaderDrawable;

    /**
     * Set to IDLE in initialize, but no IDLE transition runs then, so the first look comes from
     * the layout and refreshButtonStyles.
     */
    private State currentState = null;
    /**
     * Pixel offsets read from dimension resources; the bottom buttons start from this offset when
     * sliding in and return to it when sliding out.
     */
    private int bottomButtonAnimTranslateX;
    private int bottomButtonAnimTranslateY;

    /**
     * False when the XML attribute turns the tips button off. The tips show and hide helpers then
     * do nothing, and initialize sets the button to GONE.
     */
    private boolean shouldShowTips = true;

    /**
     * Every constructor calls initialize. This one passes no attributes, so each drawable falls
     * back to its default and tips stay on.
     */
    public OMRSearchPanelView(Context context) {
        super(context);
        initialize(context, null);
    }

    public OMRSearchPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public OMRSearchPanelView(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    public void setSearchButtonClickListener(OnClickListener listener) {
        searchButton.setOnClickListener(listener);
    }

    public void setSearchButtonLongClickListener(OnLongClickListener listener) {
        searchButton.setOnLongClickListener(listener);
    }

    public void setCancelClickListener(OnClickListener listener) {
        cancelButton.setOnClickListener(listener);
    }

    public void setTipsClickListener(OnClickListener listener) {
        tipsButton.setOnClickListener(listener);
    }

    public void setTTSMuteClickListener(OnClickListener listener) {
        muteButton.setOnClickListener(listener);
    }

    /**
     * Returns IDLE right after construction, and afterwards the last state passed to changeState.
     */
    public State getState() {
        return currentState;
    }

    /**
     * Asking for the current state does nothing, so repeated calls don't restart animations. The
     * transition runs with the old state before currentState is updated, since it needs that value
     * to know what to undo.
     */
    public void changeState(State state, boolean animated) {
        if (currentState == state) {
            return;
        }
        Transition transition = transitions.get(state);
        transition.runTransition(currentState, this, animated);
        currentState = state;
    }

    /**
     * Sets the visually displayed volume of the view.
     */
    public void setVolume(int volume) {
        // Forwarded to the pulse view; stopListening resets it to 0.
        searchView.setVolume(volume);
    }

    /**
     * Shows the search pulse view for the listening state in an animated manner.
     */
    private void startListening(boolean animated) {
        // end() runs the exit listener at once, which hides and stops the pulse view. Doing this
        // before the view is made visible and started keeps that listener from undoing them
        // afterwards.
        if (searchViewExitAnim != null && searchViewExitAnim.isRunning()) {
            searchViewExitAnim.end();
        }
        searchButton.setImageDrawable(listeningDrawable);
        searchView.setVisibility(View.VISIBLE);
        searchView.start();

        // Animating Starts
        final long duration = animated ? FADE_DURATION : 0;
        searchView.setVisibility(View.VISIBLE);
        // Kept in a field so stopListening can end it. With animated false the duration is 0, and
        // the view goes straight to full alpha.
        searchViewEnterAnim = ObjectAnimator.ofFloat(searchView, "alpha", 0, 1);
        searchViewEnterAnim.setDuration(duration);
        searchViewEnterAnim.start();
        // Animating Ends
    }

    /**
     * Hides the search pulse view in an animated manner.
     */
    private void stopListening(boolean animated) {
        // Ending the fade-in first jumps alpha to 1, which matches the start value of the fade-out
        // built below.
        if (searchViewEnterAnim != null && searchViewEnterAnim.isRunning()) {
            searchViewEnterAnim.end();
        }
        // Clears the pulse so the view shows no volume while it fades out.
        searchView.setVolume(0);

        // Animating Starts
        final long duration = animated ? FADE_DURATION : 0;
        searchViewExitAnim = ObjectAnimator.ofFloat(searchView, "alpha", 1, 0);
        searchViewExitAnim.setDuration(duration);
        // The pulse view is hidden and stopped only once the fade is over, so it stays on screen
        // while fading.
        searchViewExitAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                searchView.setVisibility(View.INVISIBLE);
                searchView.stop();
            }
        });
        searchViewExitAnim.start();
        // Animating Ends
    }

    /**
     * Shows the cancel button in an animated manner.
     */
    private void showCancelButton(boolean animated) {
        // Cancelling a pending hide first lets its end listener, which sets INVISIBLE, run before
        // the button is made visible rather than after.
        cancelButton.animate().cancel();
        cancelButton.setVisibility(View.VISIBLE);
        cancelButton.setClickable(true);

        final long duration = animated ? FADE_DURATION : 0;
        // The button starts offset left by the X amount and down by the Y amount, then slides to
        // its resting place. With an X offset of 20 px, translationX moves from -20 to 0 while the
        // button fades in.
        cancelButton.setTranslationY(bottomButtonAnimTranslateY);
        cancelButton.setTranslationX(-bottomButtonAnimTranslateX);

        cancelButton.animate().cancel();
        // setListener(null) matters because the view's property animator keeps its listener
        // between animations. Without it, the INVISIBLE listener from a previous hide would fire
        // at the end of this show.
        cancelButton.animate().alpha(1).translationY(0).translationX(0)
                .setInterpolator(new DecelerateInterpolator()).setDuration(duration).setListener(null);
    }

    /**
     * Hides the cancel button in an animated manner.
     */
    private void hideCancelButton(boolean animated) {
        // Clickability is dropped at once, while visibility waits for the fade to finish.
        cancelButton.setClickable(false);

        final long duration = animated ? FADE_DURATION : 0;

        cancelButton.animate().cancel();
        // Slides back out toward the same left-and-down offset it entered from, speeding up, and
        // becomes INVISIBLE only at the end.
        cancelButton.animate().alpha(0).translationX(-bottomButtonAnimTranslateX)
                .translationY(bottomButtonAnimTranslateY).setInterpolator(new AccelerateInterpolator())
                .setDuration(duration).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                cancelButton.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Shows the tips button in an animated manner.
     */
    private void showTextSearchButton(boolean animated) {
        // When the tips button is disabled by attribute, there is nothing to show.
        if (!shouldShowTips) return;

        tipsButton.animate().cancel();
        tipsButton.setVisibility(View.VISIBLE);
        tipsButton.setClickable(true);

        final long duration = animated ? FADE_DURATION : 0;
        // Start from the offset position and slide into place.
        tipsButton.setTranslationX(bottomButtonAnimTranslateX);
        tipsButton.setTranslationY(bottomButtonAnimTranslateY);

        tipsButton.animate().cancel();
        // Mirrors showCancelButton but enters from the right, because the X offset is positive
        // here. The null listener again drops the listener of a previous hide.
        tipsButton.animate().alpha(1).translationX(0).translationY(0)
                .setInterpolator(new DecelerateInterpolator()).setDuration(duration).setListener(null);
    }

    /**
     * Hides the tips button in an animated manner.
     */
    private void hideTextSearchButton(boolean animated) {
        // Also skipped when disabled, so a GONE tips button is never animated.
        if (!shouldShowTips) return;

        tipsButton.setClickable(false);

        final long duration = animated ? FADE_DURATION : 0;

        tipsButton.animate().cancel();
        tipsButton.animate().alpha(0).translationX(bottomButtonAnimTranslateX)
                .translationY(bottomButtonAnimTranslateY).setDuration(duration)
                .setInterpolator(new AccelerateInterpolator()).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                tipsButton.setVisibility(View.INVISIBLE);
            }
        });
    }

    private void showLoadingImage() {
        // Ends any earlier spin so two rotations never run on the loader at once.
        if (loadAnimator != null) {
            loadAnimator.end();
            loadAnimator = null;
        }
        loadImage.setVisibility(View.VISIBLE);
        AnimatorSet set = new AnimatorSet();
        // One linear turn from 0 to 360 degrees every 750 ms, repeated without end until
        // hideLoadingImage or the next showLoadingImage ends it.
        ValueAnimator rotate = ObjectAnimator.ofFloat(loadImage, "rotation", 0f, 360f);
        rotate.setDuration(ROTATE_DURATION);
        rotate.setRepeatCount(ValueAnimator.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        set.playTogether(rotate);
        set.removeAllListeners();
        set.start();
        loadAnimator = set;
        searchButton.setImageDrawable(recognizingDrawable);
    }

    private void hideLoadingImage() {
        if (loadAnimator != null) {
            loadAnimator.end();
            loadAnimator = null;
        }
        // GONE, unlike the INVISIBLE used for the bottom buttons, removes the loader from layout
        // while it is hidden.
        loadImage.clearAnimation();
        loadImage.setVisibility(View.GONE);
    }

    /**
     * Used on entering LISTENING, where all three buttons accept taps.
     */
    private void setListeningClickableState() {
        searchButton.setClickable(true);
        cancelButton.setClickable(true);
        tipsButton.setClickable(true);
    }

    /**
     * Used when leaving LISTENING, where only the search button keeps accepting taps.
     */
    private void setSearchingClickableState() {
        searchButton.setClickable(true);
        cancelButton.setClickable(false);
        tipsButton.setClickable(false);
    }

    /**
     * Changes alpha only; visibility and clickability are left as they are.
     */
    private void showSearchButton(boolean animated) {
        ValueAnimator searchAlphaAnim = ObjectAnimator.ofFloat(searchButton, "alpha", 0, 1);
        searchAlphaAnim.setDuration(animated ? FADE_DURATION : 0);
        searchAlphaAnim.start();
    }

    private void hideSearchButton(boolean animated) {
        ValueAnimator searchAlphaAnim = ObjectAnimator.ofFloat(searchButton, "alpha", 1, 0);
        searchAlphaAnim.setDuration(animated ? FADE_DURATION : 0);
        searchAlphaAnim.start();
    }

    private void showMuteButton(boolean animated) {
        // Cancelling a pending fade-out runs its end listener, which sets GONE, so it has to
        // happen before VISIBLE is set here.
        if (muteHideAnim != null) muteHideAnim.cancel();
        muteButton.setVisibility(View.VISIBLE);
        muteButton.setClickable(true);
        ValueAnimator ttsAlphaAnim = ObjectAnimator.ofFloat(muteButton, "alpha", 0, 1);
        ttsAlphaAnim.setDuration(animated ? FADE_DURATION : 0);
        ttsAlphaAnim.start();
    }

    private void hideMuteButton(boolean animated) {
        muteButton.setClickable(false);
        ObjectAnimator ttsAlphaAnim = ObjectAnimator.ofFloat(muteButton, "alpha", 1, 0);
        // Stored so a later showMuteButton can cancel this fade, rather than have its GONE
        // listener fire after the button has been shown again.
        muteHideAnim = ttsAlphaAnim;
        ttsAlphaAnim.setDuration(animated ? FADE_DURATION : 0);
        ttsAlphaAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                muteButton.setVisibility(View.GONE);
            }
        });
        ttsAlphaAnim.start();
    }

    private void initialize(Context context, AttributeSet attrs) {
        // Inflates into this FrameLayout, so the views found below are its children.
        LayoutInflater.from(context).inflate(R.layout.two_music_view_omr_search_panel, this);

        searchButton = (ImageButton) findViewById(R.id.btn_search_base);
        cancelButton = findViewById(R.id.btn_cancel);
        tipsButton = findViewById(R.id.btn_tips);

        muteButton = (ImageView) findViewById(R.id.btn_mute);

        loadImage = (ImageView) findViewById(R.id.iv_loading);

        searchView = (SearchPulseView) findViewById(R.id.pulse_view);
        // Gives the pulse view the search button as its anchor.
        searchView.setAnchorView(searchButton);

        // Set default state.
        currentState = State.IDLE;

        bottomButtonAnimTranslateX = getResources().getDimensionPixelSize(R.dimen.search_panel_button_translate_x);
        bottomButtonAnimTranslateY = getResources().getDimensionPixelSize(R.dimen.search_panel_button_translate_y);

        if (attrs != null) {
            // Reads the SearchPanelView styleable. Any attribute that isn't set yields null, or
            // true for the tips flag, and the TypedArray is recycled once read.
            final TypedArray styledAttrs = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SearchPanelView, 0, 0);

            shouldShowTips = styledAttrs.getBoolean(R.styleable.SearchPanelView_searchPanelViewTextSearchButton, true);
            normalDrawable = styledAttrs.getDrawable(R.styleable.SearchPanelView_searchPanelView_normalDrawable);
            recognizingDrawable = styledAttrs.getDrawable(R.styleable.SearchPanelView_searchPanelView_recognizingDrawable);
            listeningDrawable = styledAttrs.getDrawable(R.styleable.SearchPanelView_searchPanelView_listeningDrawable);
            ttsActiveDrawable = styledAttrs.getDrawable(R.styleable.SearchPanelView_searchPanelView_ttsActiveDrawable);
            searchLoaderDrawable = styledAttrs.getDrawable(R.styleable.SearchPanelView_searchPanelView_searchLoaderDrawable);

            styledAttrs.recycle();
        } else {
            shouldShowTips = true;
        }

        // Any drawable still null, from a missing attribute or from no attributes at all, falls
        // back to the matching DEFAULT_ resource.
        normalDrawable = normalDrawable == null ? context.getResources().getDrawable(DEFAULT_NORMAL_IMG) : normalDrawable;
        recognizingDrawable = recognizingDrawable == null ? context.getResources().getDrawable(DEFAULT_RECOGNIZING_IMG) : recognizingDrawable;
        listeningDrawable = listeningDrawable == null ? context.getResources().getDrawable(DEFAULT_LISTENING_IMG) : listeningDrawable;
        ttsActiveDrawable = ttsActiveDrawable == null ? context.getResources().getDrawable(DEFAULT_TTS_ACTIVE_IMG) : ttsActiveDrawable;
        searchLoaderDrawable = searchLoaderDrawable == null ? context.getResources().getDrawable(DEFAULT_SEARCH_LOADER_IMG) : searchLoaderDrawable;

        // Applies the chosen drawables to the mute button, the loader and the search button.
        refreshButtonStyles();

        if (!shouldShowTips) {
            tipsButton.setVisibility(View.GONE);
        }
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
     * Each setter stores the drawable and calls refreshButtonStyles. That call also puts
     * normalDrawable back on the search button, so a state image such as the listening one is
     * replaced until the next transition sets it again. A null is stored as given, with no
     * fallback to the default.
     */
    public void setSearchLoaderDrawable(Drawable searchDrawable) {
        this.searchLoaderDrawable = searchDrawable;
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
     * Only the search button gets normalDrawable here; the listening and recognizing images are
     * applied by the transitions, not by this method.
     */
    private void refreshButtonStyles() {
        muteButton.setImageDrawable(ttsActiveDrawable);
        loadImage.setImageDrawable(searchLoaderDrawable);
        searchButton.setImageDrawable(normalDrawable);
    }
}
