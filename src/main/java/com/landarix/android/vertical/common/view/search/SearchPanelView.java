/*
 * Hosts a search button and a pulse view drawn around it, and drives both through a five-state
 * machine. changeState looks up the target state's entry in a static transitions table and runs it
 * with the previous state. Each entry that leaves LISTENING fades the pulse out, and entering
 * LISTENING fades it in and restarts it. setVolume forwards volume levels to the pulse view.
 * setSearchButtonPosition shrinks and slides the button, using heights captured at the first
 * layout and at the first entry into a searching state. One enter and one exit fade animator are
 * kept, and each one ends the other before it starts.
 */
package com.landarix.android.vertical.common.view.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.view.SearchButtonView;
import com.landarix.android.vertical.common.util.Logging;

import java.util.EnumMap;
import java.util.Map;

public class SearchPanelView extends FrameLayout {
    /**
     * Fade length in ms. startListening and stopListening use 0 instead when animate is false, so
     * the alpha change applies at once.
     */
    private static final int FADE_DURATION = 250;

    private static final boolean LOG_DEBUG = false;
    private static final String LOG_TAG = Logging.makeLogTag(SearchPanelView.class);

    public enum State {
        IDLE,
        LISTENING,
        VOICE_SEARCHING,
        TEXT_SEARCHING,
        TTS_ACTIVE,
    }

    /**
     * Holds one Transition per State, all five filled in the static block below. changeState calls
     * the looked-up entry without a null check, so a state added to the enum also needs an entry
     * here.
     */
    private static final Map<State, Transition> transitions = new EnumMap<>(State.class);
    static {

        transitions.put(State.IDLE, new Transition() {
            @Override
            public void runTransition(State prevState, SearchPanelView view, boolean animate) {
                // Only a change away from LISTENING fades the pulse out; from other previous
                // states the pulse is left as it is.
                if (prevState == State.LISTENING) {
                    view.setSearchingClickableState();
                    view.stopListening(animate);
                }
                view.searchButton.setClickable(true);
                view.getSearchButton().setCurrentState(SearchButtonView.State.IDLE);
            }
        });

        transitions.put(State.LISTENING, new Transition() {
            @Override
            public void runTransition(State prevState, SearchPanelView view, boolean animate) {
                // Entering LISTENING from any state fades the pulse in and resets its volume and
                // waves, then shows the button's listening look.
                view.setListeningClickableState();
                view.startListening(animate);
                view.getSearchButton().setCurrentState(SearchButtonView.State.LISTENING);
            }
        });

        transitions.put(State.VOICE_SEARCHING, new Transition() {
            @Override
            public void runTransition(State prevState, SearchPanelView view, boolean animate) {
                if (prevState == State.LISTENING) {
                    view.setSearchingClickableState();
                    view.stopListening(animate);
                }
                view.getSearchButton().setCurrentState(SearchButtonView.State.SEARCHING);
            }
        });

        transitions.put(State.TEXT_SEARCHING, new Transition() {
            @Override
            public void runTransition(State prevState, SearchPanelView view, boolean animate) {
                if (prevState == State.LISTENING) {
                    view.setSearchingClickableState();
                    view.stopListening(animate);
                }
                view.getSearchButton().setCurrentState(SearchButtonView.State.TEXT_SEARCHING);
            }
        });

        transitions.put(State.TTS_ACTIVE, new Transition() {
            @Override
            public void runTransition(State prevState, SearchPanelView view, boolean animate) {
                if (prevState == State.LISTENING) {
                    view.setSearchingClickableState();
                    view.stopListening(animate);
                }
                view.getSearchButton().setCurrentState(SearchButtonView.State.TTS);
            }
        });
    }

    private SearchButtonView searchButton;
    private SearchPulseView searchView;

    /**
     * minHeight is the panel height at the first layout with a non-zero height. maxHeight is the
     * height at the first change into VOICE_SEARCHING or TEXT_SEARCHING. Both read 0 until
     * captured, and once non-zero neither is overwritten.
     */
    private int minHeight = 0;
    private int maxHeight = 0;

    /**
     * Pixel gap kept between the minimized button and the panel edges, read from
     * R.dimen.search_button_margin.
     */
    private float minimizedButtonMargin;

    /**
     * The last fade animators are kept so that the opposite fade can end a running one before it
     * starts its own.
     */
    private Animator searchViewEnterAnim;
    private Animator searchViewExitAnim;


    /**
     * Null only until initialize sets IDLE, so getState reports IDLE before any changeState call.
     */
    private State currentState = null;

    private interface Transition {
        void runTransition(State prevState, SearchPanelView view, boolean animate);
    }

    public SearchPanelView(Context context) {
        super(context);
        initialize(context, null);
    }

    public SearchPanelView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initialize(context, attributeSet);
    }

    public SearchPanelView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        initialize(context, attributeSet);
    }

    private void initialize(Context context, AttributeSet attrs) {

        // Inflates with this FrameLayout as the attached root, so the findViewById calls below
        // find the layout's children.
        View view = LayoutInflater.from(context).inflate(R.layout.view_search_panel, this);

        searchButton = (SearchButtonView) findViewById(R.id.search_button);
        searchView = (SearchPulseView) findViewById(R.id.pulse_view);

        // Makes the pulse circle centre on the search button, wherever the button is moved or
        // scaled.
        searchView.setAnchorView(searchButton);

        currentState = State.IDLE;

        minimizedButtonMargin = getResources().getDimensionPixelSize(R.dimen.search_button_margin);

        // The listener stays registered, but the zero check means only the first layout with a
        // non-zero height sets minHeight; later resizes leave it alone.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (minHeight == 0) {
                    minHeight = getHeight();
                }
            }
        });
    }

    public int getMinHeight() {
        return minHeight;
    }

    public int getMaxHeight() {
        return maxHeight;
    }


    public void setSearchButtonClickListener(OnClickListener listener) {
        this.searchButton.setRegularOnClickListener(listener);
    }

    public void setSearchButtonLongClickListener(OnLongClickListener listener) {
        this.searchButton.setRegularOnLongClickListener(listener);
    }

    public void setTTSMuteClickListener(View.OnClickListener listener) {
        this.searchButton.setTTSOnClickListener(listener);
    }

    public State getState() {
        return currentState;
    }

    /**
     * Important note: If you call this too early in your flow, height and width can be zero.
     */
    public void changeState(final State toState, boolean animate) {

        // A call for the current state returns early, so a transition never reruns, for example
        // restarting the pulse while already LISTENING.
        final State prevState = currentState;
        if (prevState == toState) {
            return;
        }

        // Height is sampled here rather than at layout. If this runs before layout, getHeight is 0
        // and the capture is tried again on the next searching entry.
        if (maxHeight == 0 && (toState == State.VOICE_SEARCHING || toState == State.TEXT_SEARCHING)) {
            maxHeight = getHeight();
        }

        Transition transition = transitions.get(toState);
        // The transition runs before currentState changes, so it gets the old state through
        // prevState.
        transition.runTransition(prevState, SearchPanelView.this, animate);

        currentState = toState;
    }

    public void setSearchButtonPosition(float translationPercent) {
        // Sets how far the button shrinks: at translationPercent 1 the scale is 1 - 1/4 = 0.75
        // when isHoundAuto() is true, else 1 - 1/2 = 0.5.
        int scale = HoundApplication.getGraph().getConfig().isHoundAuto() ? 4 : 2;
        float newScale = 1.0f - translationPercent / (float) scale;
        searchButton.setScaleX(newScale);
        searchButton.setScaleY(newScale);

        // Scaled sizes are used so that the offsets below place the shrunken button's edge, not
        // its unscaled bounds.
        float newWidth = searchButton.getWidth() * newScale;
        float newHeight = searchButton.getHeight() * newScale;

        int maxVal;

        // Vertical travel uses the resting height in IDLE and TTS_ACTIVE and the searching height
        // otherwise. If maxHeight is still 0, desiredY comes out negative.
        if (currentState == State.IDLE || currentState == State.TTS_ACTIVE) {
            maxVal = getMinHeight();
        } else {
            maxVal = getMaxHeight();
        }

        // Example: panel width 1080, button width 200, scale divisor 2, margin 16. At percent 1,
        // newWidth is 100 and desiredX = 540 - 50 - 16 = 474, moving the button 474 px right. At
        // percent 0.5, newWidth is 150, desiredX is 449 and the translation is 224.5.
        float desiredX = (getWidth() / 2.0f) - (newWidth / 2.0f) - minimizedButtonMargin;

        searchButton.setTranslationX(desiredX * translationPercent);

        float desiredY = (maxVal / 2.0f) - (newHeight / 2.0f) - minimizedButtonMargin;

        searchButton.setTranslationY(desiredY * translationPercent);
    }

    public void setVolume(int volume) {
        searchView.setVolume(volume);
    }

    private void startListening(boolean animate) {
        // end() fires the exit fade's end listener at once, which hides and stops the pulse. It
        // must run before the setVisibility and start calls below, or that listener would undo
        // them.
        if (searchViewExitAnim != null && searchViewExitAnim.isRunning()) {
            searchViewExitAnim.end();
        }

        searchView.setVisibility(View.VISIBLE);
        // start() resets the volume smoothing and clears old waves. The view then redraws itself
        // each frame while enabled.
        searchView.start();
        int duration = animate ? FADE_DURATION : 0;
        searchView.setVisibility(View.VISIBLE);
        searchViewEnterAnim = ObjectAnimator.ofFloat(searchView, "alpha", 0.0f, 1.0f);
        searchViewEnterAnim.setDuration(duration);
        searchViewEnterAnim.start();
    }

    private void stopListening(boolean animate) {
        if (searchViewEnterAnim !=null && searchViewEnterAnim.isRunning()) {
            searchViewEnterAnim.end();
        }

        // Dropping the level to 0 lets the circle shrink toward its minimum radius while it fades.
        searchView.setVolume(0);
        int duration = animate ? FADE_DURATION : 0;
        searchViewExitAnim = ObjectAnimator.ofFloat(searchView, "alpha", 1.0f, 0.0f);
        searchViewExitAnim.setDuration(duration);
        // Hiding and stopping wait for the fade to finish. stop() clears enabled, which ends the
        // pulse view's self-invalidating draw loop.
        searchViewExitAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                searchView.setVisibility(View.INVISIBLE);
                searchView.stop();
            }
        });
        searchViewExitAnim.start();
    }

    private void setListeningClickableState() {
        // Sets the button clickable when entering LISTENING, as setSearchingClickableState does
        // when leaving it.
        searchButton.setClickable(true);
    }

    private void setSearchingClickableState() {
        searchButton.setClickable(true);
    }

    public SearchButtonView getSearchButton() {
        return searchButton;
    }

    public SearchPulseView getSearchPulseView() {
        return searchView;
    }
}
