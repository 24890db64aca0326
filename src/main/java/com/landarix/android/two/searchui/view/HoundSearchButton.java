/*
 * Draws and animates a round search button that moves through idle, listening, voice searching,
 * text searching and speech-output states. Each State constant pairs an optional exit transition
 * with an optional enter transition. setCurrentState cancels running animators and runs the old
 * state's exit; only when that exit reports completion does it call enterState, which swaps in the
 * state's drawable and runs its enter transition with the previous state as input. The idle,
 * text-searching and TTS drawables are layered images whose two upper layers are wrapped so
 * animators can scale and rotate them, and the transitions reach those layers through the button's
 * drawable holders. All animators register in one shared set so a later state change can cancel
 * them, and clicks are routed to listeners keyed by the current state.
 */
package com.landarix.android.two.searchui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.app.Permission;
import com.landarix.android.two.dev.settings.ActivityDevSettings;
import com.landarix.android.two.screen.settings.SettingsActivity;
import com.landarix.android.two.skin.Skin;
import com.landarix.android.two.skin.SkinProvider;
import com.landarix.android.two.view.CustomOutlineProvider;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class HoundSearchButton extends AppCompatImageView {

    /**
     * Length of one full turn of the view rotation shown while voice searching; it repeats forever
     * until the searching exit transition removes it.
     */
    private static final int SEARCHING_ROTATION_DURATION_MS = 500;
    /**
     * Length of one full turn of the circle layer during text searching, repeated without end
     * until a later state change cancels it.
     */
    private static final int TEXT_SEARCH_TRANSITION_DURATION_MS = 500;
    /**
     * Duration of the TTS entry. The icon pop takes half of it after a delay of the other half, so
     * 200 ms plus 200 ms ends together with the 400 ms circle spin.
     */
    private static final int TO_TTS_TRANSITION_DURATION_MS = 400;
    /**
     * Half of this, 150 ms, is how long the TTS icon takes to shrink away when leaving TTS for
     * idle or listening.
     */
    private static final int MAIN_TRANSITION_DURATION_MS = 300;

    /**
     * Each constant holds the transitions run when the button enters or leaves it; a null
     * transition means that step happens at once. Enum constants are single instances, so these
     * transitions, and any set through the setters, are shared by every button.
     */
    public enum State {
        IDLE(
                new IdleStateEnterTransition(true),
                new IdleStateExitTransition()
        ),
        /**
         * Listening has no exit transition, so leaving it calls enterState for the next state
         * directly.
         */
        LISTENING(
                new ListeningStateEnterTransition(),
                null
        ),
        /**
         * Both searching states share an exit that only removes the view-level rotation.
         */
        SEARCHING(
                new VoiceSearchingStateEnterTransition(),
                new SearchingStateExitTransition()
        ),
        TEXT_SEARCHING(
                new TextSearchingStateEnterTransition(),
                new SearchingStateExitTransition()
        ),
        TTS(
                new TTSStateEnterTransition(),
                new TtsStateExitTransition()
        );

        private StateEnterTransition enterTransition;
        private StateExitTransition exitTransition;

        State(StateEnterTransition enterTransition, StateExitTransition exitTransition) {
            this.enterTransition = enterTransition;
            this.exitTransition = exitTransition;
        }

        private boolean hasEnterTransition() {
            return enterTransition != null;
        }

        private boolean hasExitTransition() {
            return exitTransition != null;
        }

        /**
         * Replaces the transition for this state in every button, since the enum constant is
         * shared; a null removes the animation step.
         */
        public void setEnterTransition(StateEnterTransition enterTransition) {
            this.enterTransition = enterTransition;
        }

        public void setExitTransition(StateExitTransition exitTransition) {
            this.exitTransition = exitTransition;
        }

    }

    /**
     * Static so the static drawable factories can read it. It is therefore shared by all
     * instances, and the last constructed button or setMicEnabled call decides it. It picks the
     * disabled or normal images for the idle and text-searching drawables.
     */
    private static boolean micDisabled;

    /**
     * Holders for the three layered drawables. Transitions read unpressedLayers from them to
     * animate single layers, so each holder must be the one whose completeDrawable sits in
     * stateDrawables.
     */
    private PressableButtonDrawable idleDrawableContainer;
    private PressableButtonDrawable textSearchingDrawableContainer;
    private PressableButtonDrawable ttsDrawableContainer;

    /**
     * Image shown per state; enterState sets it before running the enter transition.
     */
    private Map<State, Drawable> stateDrawables = new HashMap<>();
    /**
     * Listeners are looked up by the state that is current at click time; a state with no entry
     * ignores clicks.
     */
    private Map<State, OnClickListener> stateClickListeners = new HashMap<>();
    private Map<State, OnLongClickListener> stateLongClickListeners = new HashMap<>();

    /**
     * Null only until the first setCurrentState call in initialize, which lets that call skip the
     * exit step and the idle entry animation.
     */
    private State currentState;
    /**
     * Non-null while an exit transition is running; it holds the state to enter once the exit
     * completes.
     */
    private State pendingNextState;

    /**
     * Every animator started by a transition, so that the next state change can cancel it.
     * Synchronized because listeners add and remove entries as animators start and end.
     */
    private final Set<Animator> activeAnimators = Collections.synchronizedSet(new HashSet<Animator>());

    public HoundSearchButton(Context context) {
        super(context);
        initialize();
    }

    public HoundSearchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public HoundSearchButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    /**
     * Sets up the circular clip, builds the per-state drawables and click routing, then enters
     * IDLE without animation.
     */
    private void initialize() {
        setOutlineProvider(CustomOutlineProvider.CIRCLE);
        // Clipping to the circle outline keeps scaled and rotated layers inside the round shape.
        setClipToOutline(true);

        // Must run before the idle and text-searching drawables are built, since their factories
        // read this flag to choose images.
        micDisabled = !Permission.isGranted(Permission.RECORD_AUDIO, getContext());

        // Listening and searching each get their own loader drawable from separate getDrawable
        // calls.
        stateDrawables.put(State.LISTENING, getDrawable(getContext(), R.drawable.two_btn_search_loader));
        stateDrawables.put(State.SEARCHING, getDrawable(getContext(), R.drawable.two_btn_search_loader));
        idleDrawableContainer = createIdleDrawable(getContext());
        stateDrawables.put(State.IDLE, idleDrawableContainer.completeDrawable);
        ttsDrawableContainer = createTTSDrawable(getContext());
        stateDrawables.put(State.TTS, ttsDrawableContainer.completeDrawable);
        textSearchingDrawableContainer = createTextSearchingDrawable(getContext());
        stateDrawables.put(State.TEXT_SEARCHING, textSearchingDrawableContainer.completeDrawable);

        // The view's own listeners stay fixed and delegate by state, so callers register per-state
        // listeners through the setters below instead of replacing these.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickInternal();
            }
        });
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return onLongClickInternal();
            }
        });

        // currentState is still null here, so no exit runs, and the idle enter transition returns
        // early for a null source state.
        setCurrentState(State.IDLE);
    }

    /**
     * Dispatches to the listener stored for the state at the moment of the click. TEXT_SEARCHING
     * gets no entry from the setters in this class, so clicks there do nothing.
     */
    private void onClickInternal() {
        OnClickListener l = stateClickListeners.get(currentState);
        if (l != null) {
            l.onClick(HoundSearchButton.this);
        }
    }


    /**
     * A per-state listener wins and its result is returned; only when the current state has none
     * does the debug fallback apply.
     */
    private boolean onLongClickInternal() {
        OnLongClickListener l = stateLongClickListeners.get(currentState);
        if (l != null) {
            return l.onLongClick(HoundSearchButton.this);
        }

        // In debug mode a long press with no listener opens a settings screen: the normal settings
        // screen under the MOCKDEMO skin, the developer settings otherwise. Returning true
        // consumes the press; outside debug mode false lets it fall through.
        if (HoundApplication.getGraph().getConfig().isDebugMode()) {
            if (SkinProvider.get().getCurrentSkin().equals(Skin.MOCKDEMO))
                getContext().startActivity(SettingsActivity.newIntent(getContext()));
            else
                getContext().startActivity(ActivityDevSettings.makeIntent(getContext()));
            return true;
        }
        return false;
    }

    /**
     * One listener serves idle, listening and searching; TTS has its own setter and TEXT_SEARCHING
     * gets none.
     */
    public void setRegularOnClickListener(OnClickListener l) {
        stateClickListeners.put(State.IDLE, l);
        stateClickListeners.put(State.LISTENING, l);
        stateClickListeners.put(State.SEARCHING, l);
    }

    /**
     * Only IDLE gets a custom long-click listener; in other states a long press goes to the debug
     * fallback in onLongClickInternal.
     */
    public void setRegularOnLongClickListener(OnLongClickListener l) {
        stateLongClickListeners.put(State.IDLE, l);
    }

    public void setTTSOnClickListener(OnClickListener l) {
        stateClickListeners.put(State.TTS, l);
    }

    /**
     * Rebuilds the idle and text-searching drawables with mic-enabled images, then moves to the
     * given state. The TTS drawable does not depend on the flag, so it is kept. The holders are
     * replaced, so transitions started afterwards animate the new layers.
     */
    public void setMicEnabled(State state) {
        micDisabled = false;
        idleDrawableContainer = createIdleDrawable(getContext());
        stateDrawables.put(State.IDLE, idleDrawableContainer.completeDrawable);
        textSearchingDrawableContainer = createTextSearchingDrawable(getContext());
        stateDrawables.put(State.TEXT_SEARCHING, textSearchingDrawableContainer.completeDrawable);
        setCurrentState(state);
    }

    /**
     * Changes state in up to three steps: cancel running animators, run the current state's exit,
     * and enter the new state once that exit completes.
     */
    public void setCurrentState(State state) {
        // While an exit is still running, the call only records the newest target and returns. The
        // pending exit callback later enters whatever pendingNextState holds by then. currentState
        // is also moved to the previously pending state at this point.
        if (pendingNextState != null) {
            currentState = pendingNextState;
            pendingNextState = state;
            return;
        }

        // Iterates over a copy because cancelling an animator fires its end listener, which
        // removes it from activeAnimators. Removing from the set being iterated would throw
        // ConcurrentModificationException. The cancel listeners of the scale sets snap the button
        // to their target scale.
        for (Animator a : new HashSet<>(activeAnimators)) {
            if (a.isRunning()) {
                a.cancel();
            }
        }

        // pendingNextState is set before onExit because an exit may complete synchronously, and
        // the completion callback reads this field.
        if (currentState != null && currentState.hasExitTransition()) {
            pendingNextState = state;

            // The field is cleared only after enterState, so until the exit completes, further
            // calls take the early-return branch above.
            currentState.exitTransition.onExit(new StateExitTransitionCompleteListener() {
                @Override
                public void onExitTransitionComplete() {
                    enterState(pendingNextState);
                    pendingNextState = null;
                }
            }, state, this, activeAnimators);
        } else {
            // With no current state, or no exit transition as for LISTENING, the new state is
            // entered right away.
            enterState(state);
        }
    }

    public boolean isMicDisabled() {
        return micDisabled;
    }

    private static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    /**
     * The drawable is swapped before the enter transition so its animators act on layers already
     * shown. currentState is updated last so the transition receives the previous state as
     * fromState. For example, going from IDLE to SEARCHING, the searching transition sees IDLE and
     * shrinks the button.
     */
    private void enterState(final State state) {
        setImageDrawable(stateDrawables.get(state));
        if (state.hasEnterTransition()) {
            state.enterTransition.onEnter(currentState, this, activeAnimators);
        }
        currentState = state;
    }

    /**
     * This drawable is more layers than it is a button. This is because each state has their own
     * layers. The views should use the drawables in the {@link Map} above.
     */
    private static PressableButtonDrawable createIdleDrawable(Context context) {
        // Layer 0 is the background, layer 1 the circles and layer 2 the icon. Only layers 1 and 2
        // are wrapped in SimpleAdjustableDrawable, and the transitions cast getDrawable(1) and
        // getDrawable(2) to that type, so this order must hold.
        int[] layersIds = new int[]{
                micDisabled ? R.drawable.two_btn_search_disabled_bg : R.drawable.two_btn_search_bg,
                micDisabled ? R.drawable.two_btn_search_s_disabled_default : R.drawable.two_btn_search_s_default,
                micDisabled ? R.drawable.two_ic_btn_search_mic_disabled : R.drawable.two_ic_btn_search_mic};

        Drawable[] layers = {
                getDrawable(context, layersIds[0]),
                new SimpleAdjustableDrawable(getDrawable(context, layersIds[1])),
                new SimpleAdjustableDrawable(getDrawable(context, layersIds[2])),
        };
        LayerDrawable normal = new LayerDrawable(layers);

        // The pressed look is a single flat image without the animated layers.
        int[] pressedIds = new int[]{micDisabled ? R.drawable.two_btn_search_disabled_pressed : R.drawable.two_btn_search_pressed};
        Drawable pressed = getDrawable(context, pressedIds[0]);

        // StateListDrawable picks the first entry whose state set matches, and an empty set
        // matches any state, so the pressed entry must be added first or it would never show.
        StateListDrawable s = new StateListDrawable();
        s.addState(new int[]{android.R.attr.state_pressed}, pressed);
        s.addState(new int[]{}, normal);

        return new PressableButtonDrawable(s, normal);
    }

    /**
     * Uses the same images as the idle drawable but builds separate objects, so the endless
     * text-search spin on these layers never touches the idle layers, and the reverse.
     */
    private static PressableButtonDrawable createTextSearchingDrawable(Context context) {
        int[] layersIds = new int[]{
                micDisabled ? R.drawable.two_btn_search_disabled_bg : R.drawable.two_btn_search_bg,
                micDisabled ? R.drawable.two_btn_search_s_disabled_default : R.drawable.two_btn_search_s_default,
                micDisabled ? R.drawable.two_ic_btn_search_mic_disabled : R.drawable.two_ic_btn_search_mic};

        Drawable[] layers = {
                getDrawable(context, layersIds[0]),
                new SimpleAdjustableDrawable(getDrawable(context, layersIds[1])),
                new SimpleAdjustableDrawable(getDrawable(context, layersIds[2])),
        };
        LayerDrawable normal = new LayerDrawable(layers);

        int[] pressedIds = new int[]{micDisabled ? R.drawable.two_btn_search_disabled_pressed : R.drawable.two_btn_search_pressed};
        Drawable pressed = getDrawable(context, pressedIds[0]);

        StateListDrawable s = new StateListDrawable();
        s.addState(new int[]{android.R.attr.state_pressed}, pressed);
        s.addState(new int[]{}, normal);

        return new PressableButtonDrawable(s, normal);
    }

    /**
     * Uses the response images regardless of micDisabled, which is why setMicEnabled does not
     * rebuild it.
     */
    private static PressableButtonDrawable createTTSDrawable(Context context) {
        int[] layersIds = new int[]{
                R.drawable.two_btn_search_response_bg,
                R.drawable.two_btn_search_s_response_default,
                R.drawable.two_ic_btn_search_response};

        Drawable[] layers = {
                getDrawable(context, layersIds[0]),
                new SimpleAdjustableDrawable(getDrawable(context, layersIds[1])),
                new SimpleAdjustableDrawable(getDrawable(context, layersIds[2])),
        };
        LayerDrawable normal = new LayerDrawable(layers);

        int[] pressedIds = new int[]{R.drawable.two_btn_search_response_pressed};
        Drawable pressed = getDrawable(context, pressedIds[0]);

        StateListDrawable s = new StateListDrawable();
        s.addState(new int[]{android.R.attr.state_pressed}, pressed);
        s.addState(new int[]{}, normal);

        return new PressableButtonDrawable(s, normal);
    }

    /**
     * Pairs the full state-aware drawable shown by the view with its unpressed LayerDrawable, the
     * only route the transitions have to the single layers.
     */
    private static class PressableButtonDrawable {

        private final StateListDrawable completeDrawable;
        private final LayerDrawable unpressedLayers;

        private PressableButtonDrawable(StateListDrawable complete, LayerDrawable unpressedLayers) {
            completeDrawable = complete;
            this.unpressedLayers = unpressedLayers;

        }

    }

    /**
     * Wraps another drawable and draws it scaled and rotated about the centre of its bounds.
     * ObjectAnimator drives the "scale" and "rotation" properties through setScale and
     * setRotation, each of which triggers a redraw.
     */
    private static class SimpleAdjustableDrawable extends Drawable {

        private final ConstantState constantState;
        /**
         * Degrees clockwise; animators push it past 360, which Canvas.rotate treats as extra
         * turns.
         */
        private float rotation = 0f;
        /**
         * 1 draws at full size; 0 collapses the image to its centre point so it disappears.
         */
        private float scale = 1f;

        public SimpleAdjustableDrawable(Drawable d) {
            constantState = new ConstantState(d);
        }

        @Override
        public void draw(Canvas canvas) {
            // save and restoreToCount confine the scale and rotate to this layer, so sibling
            // layers in the LayerDrawable draw untransformed.
            int restoreCount = canvas.save();
            // Scaling about the centre keeps the image centred; for example, with bounds
            // 0,0,100,100 and scale 0.5 it is drawn in 25,25,75,75.
            canvas.scale(scale, scale, constantState.drawable.getBounds().centerX(), constantState.drawable.getBounds().centerY());
            canvas.rotate(rotation, constantState.drawable.getBounds().centerX(), constantState.drawable.getBounds().centerY());
            constantState.drawable.draw(canvas);
            canvas.restoreToCount(restoreCount);
        }

        @Override
        public void setAlpha(int i) {
            constantState.drawable.setAlpha(i);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            constantState.drawable.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return constantState.drawable.getOpacity();
        }

        @Override
        public ConstantState getConstantState() {
            return constantState;
        }

        @Override
        public void setBounds(int left, int top, int right, int bottom) {
            // Bounds are forwarded because draw reads the centre from the wrapped drawable's
            // bounds, which would otherwise stay empty.
            super.setBounds(left, top, right, bottom);
            constantState.drawable.setBounds(left, top, right, bottom);
        }

        @Override
        public void setBounds(Rect bounds) {
            super.setBounds(bounds);
            constantState.drawable.setBounds(bounds);
        }

        /**
         * Setter for the "rotation" property used by the animators; invalidateSelf asks the
         * callback chain up to the view to redraw on each frame.
         */
        public void setRotation(float rotation) {
            this.rotation = rotation;
            invalidateSelf();
        }

        public void setScale(float scale) {
            this.scale = scale;
            invalidateSelf();
        }

        /**
         * Holds the wrapped drawable; newDrawable returns a new wrapper around that same drawable,
         * so copies share it.
         */
        private static class ConstantState extends Drawable.ConstantState {

            private final Drawable drawable;

            public ConstantState(Drawable d) {
                drawable = d;
            }

            @Override
            public Drawable newDrawable() {
                return new SimpleAdjustableDrawable(drawable);
            }

            @Override
            public int getChangingConfigurations() {
                return 0;
            }
        }
    }

    /**
     * Started by enterState after the new drawable is set; fromState is the previous state, or
     * null on first entry. Implementations register the animators they start in activeAnimators so
     * the next state change can cancel them.
     */
    protected static interface StateEnterTransition {

        void onEnter(State fromState, HoundSearchButton searchButton, Set<Animator> activeAnimators);
    }

    /**
     * Until the listener fires, setCurrentState keeps pendingNextState set, so further calls only
     * update the pending target.
     */
    private static interface StateExitTransition {

        /**
         * Implementations should call <code>onExitTransitionComplete</code> when the listener is
         * no longer needed. This should happen at the end of any animation.
         */
        public void onExit(StateExitTransitionCompleteListener listener, State toState, HoundSearchButton searchButton, Set<Animator> activeAnimators);
    }

    /**
     * Called by an exit transition to let setCurrentState enter the pending state.
     */
    private static interface StateExitTransitionCompleteListener {

        public void onExitTransitionComplete();
    }


    /**
     * Replays the idle look after any other state: the circles spin and pulse while the icon pops
     * in near the end.
     */
    protected static class IdleStateEnterTransition implements StateEnterTransition {

        /**
         * When false, the circles only pulse in scale without spinning; the IDLE constant passes
         * true.
         */
        private boolean rotate;

        public IdleStateEnterTransition(boolean rotate) {
            this.rotate = rotate;
        }

        @Override
        public void onEnter(State fromState, HoundSearchButton searchButton, Set<Animator> activeAnimators) {
            // Null is the very first entry from initialize; IDLE to IDLE has nothing to animate.
            if (fromState == null || fromState == State.IDLE) {
                return;
            }
            // Animates the idle holder's layers, which are the same objects shown by the drawable
            // enterState has just set.
            final LayerDrawable normal = searchButton.idleDrawableContainer.unpressedLayers;

            final SimpleAdjustableDrawable circlesDrawable = ((SimpleAdjustableDrawable) normal.getDrawable(1));
            if (rotate) {
                // Two full turns over 600 ms, slowing toward the end.
                final ObjectAnimator animator = ObjectAnimator.ofFloat(circlesDrawable, "rotation", 0f, 720);
                animator.setDuration(600);
                animator.setInterpolator(new DecelerateInterpolator());
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        activeAnimators.add(animator);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        activeAnimators.remove(animator);
                    }
                });
                animator.start();
            }

            // Three values make the circles shrink to nothing and grow back within the same 600
            // ms.
            final ObjectAnimator animator2 = ObjectAnimator.ofFloat(circlesDrawable, "scale", 1f, 0f, 1f);
            animator2.setDuration(600);
            animator2.setInterpolator(new DecelerateInterpolator());
            animator2.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    activeAnimators.add(animator2);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    activeAnimators.remove(animator2);
                }
            });
            animator2.start();

            SimpleAdjustableDrawable d = (SimpleAdjustableDrawable) normal.getDrawable(2);
            // Set to 0 before the delayed start so the icon stays hidden during the delay instead
            // of showing at its last scale.
            d.setScale(0f);
            final ObjectAnimator animator3 = ObjectAnimator.ofFloat(d, "scale", 0f, 1f);
            animator3.setDuration(150);
            // The 450 ms delay plus the 150 ms run ends at 600 ms, together with the circle
            // animations; the overshoot tension of 1.15 lets the icon grow slightly past full size
            // before settling.
            animator3.setStartDelay(450);
            animator3.setInterpolator(new OvershootInterpolator(1.15f));
            animator3.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    activeAnimators.add(animator3);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    activeAnimators.remove(animator3);
                }
            });
            animator3.start();
            // Only listening and voice searching shrink the button to .652, so only they need it
            // scaled back to full size. ObjectAnimator with one value starts from the current
            // scale.
            if (fromState == State.SEARCHING || fromState == State.LISTENING) {
                final AnimatorSet scaleUp = new AnimatorSet();
                scaleUp.playTogether(
                        ObjectAnimator.ofFloat(searchButton, "scaleX", 1f),
                        ObjectAnimator.ofFloat(searchButton, "scaleY", 1f)
                );
                scaleUp.setDuration(200);
                scaleUp.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        activeAnimators.remove(scaleUp);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        searchButton.setScaleX(1f);
                        searchButton.setScaleY(1f);
                    }
                });
                // Added before start rather than in onAnimationStart, so it is in the set, and can
                // be cancelled, from the moment it starts.
                activeAnimators.add(scaleUp);
                scaleUp.start();
            }
        }

    }

    /**
     * Leaving idle for listening pops the mic icon slightly larger, then shrinks it away before
     * the next state is entered; any other target completes at once.
     */
    private static class IdleStateExitTransition implements StateExitTransition {

        @Override
        public void onExit(final StateExitTransitionCompleteListener listener, State state, HoundSearchButton searchButton, final Set<Animator> activeAnimators) {
            if (state == State.LISTENING) {
                final LayerDrawable normal = searchButton.idleDrawableContainer.unpressedLayers;
                SimpleAdjustableDrawable drawable = (SimpleAdjustableDrawable) normal.getDrawable(2);
                // 37 ms up to 1.15, then 112 ms down to 0, about 149 ms in total.
                final ObjectAnimator anim = ObjectAnimator.ofFloat(drawable, "scale", 1f, 1.15f);
                anim.setDuration(37);
                anim.addListener(new AnimatorListenerAdapter() {

                    @Override
                    public void onAnimationStart(Animator animation) {
                        activeAnimators.add(anim);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        activeAnimators.remove(anim);
                        // The shrink is started from the first step's end callback so the two
                        // steps run in sequence; the exit completes only after the shrink ends.
                        final ObjectAnimator out = ObjectAnimator.ofFloat(drawable, "scale", 1.15f, 0f);
                        out.setDuration(112);
                        out.addListener(new AnimatorListenerAdapter() {

                            @Override
                            public void onAnimationStart(Animator animation) {
                                activeAnimators.add(out);
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                activeAnimators.remove(out);
                                listener.onExitTransitionComplete();
                            }
                        });
                        out.start();
                    }
                });
                anim.start();
            } else {
                listener.onExitTransitionComplete();
            }
        }

    }

    /**
     * Shrinks the whole button to 65.2% in 100 ms from any source state.
     */
    private static class ListeningStateEnterTransition implements StateEnterTransition {

        @Override
        public void onEnter(State fromState, HoundSearchButton searchButton, final Set<Animator> activeAnimators) {
            final AnimatorSet scaleDown = new AnimatorSet();
            scaleDown.playTogether(
                    ObjectAnimator.ofFloat(searchButton, "scaleX", .652f),
                    ObjectAnimator.ofFloat(searchButton, "scaleY", .652f)
            );
            scaleDown.setDuration(100);
            scaleDown.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    activeAnimators.remove(scaleDown);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    // Snaps to the target scale if cancelled, since setCurrentState cancels
                    // running animators on each state change.
                    searchButton.setScaleX(.652f);
                    searchButton.setScaleY(.652f);
                }
            });
            activeAnimators.add(scaleDown);
            scaleDown.start();
        }
    }

    /**
     * Spins the whole view with a legacy view Animation and, when coming from idle, shrinks it to
     * .652 in 200 ms; coming from listening it is already that size.
     */
    private static class VoiceSearchingStateEnterTransition implements StateEnterTransition {

        @Override
        public void onEnter(State fromState, final HoundSearchButton searchButton, final Set<Animator> activeAnimators) {
            // Pivot values of .5 relative to self rotate the view about its centre.
            final Animation rotation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, .5f,
                    Animation.RELATIVE_TO_SELF, .5f);
            rotation.setRepeatCount(Animation.INFINITE);
            rotation.setDuration(SEARCHING_ROTATION_DURATION_MS);
            rotation.setInterpolator(new LinearInterpolator());
            // This Animation is not an Animator, so it never enters activeAnimators and the cancel
            // loop in setCurrentState does not reach it; SearchingStateExitTransition removes it
            // instead.
            searchButton.startAnimation(rotation);

            if (fromState == State.IDLE) {
                final AnimatorSet scaleDown = new AnimatorSet();
                scaleDown.playTogether(
                        ObjectAnimator.ofFloat(searchButton, "scaleX", .652f),
                        ObjectAnimator.ofFloat(searchButton, "scaleY", .652f)
                );
                scaleDown.setDuration(200);
                scaleDown.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        activeAnimators.remove(scaleDown);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        searchButton.setScaleX(.652f);
                        searchButton.setScaleY(.652f);
                    }
                });
                activeAnimators.add(scaleDown);
                scaleDown.start();
            }
        }
    }

    /**
     * Only when coming from idle does the circle layer start an endless spin; from other states
     * the text-searching drawable appears still.
     */
    private static class TextSearchingStateEnterTransition implements StateEnterTransition {

        @Override
        public void onEnter(State fromState, final HoundSearchButton searchButton, final Set<Animator> activeAnimators) {
            if (fromState == State.IDLE) {
                final LayerDrawable normal = searchButton.textSearchingDrawableContainer.unpressedLayers;
                SimpleAdjustableDrawable drawable = (SimpleAdjustableDrawable) normal.getDrawable(1);
                final ObjectAnimator anim = ObjectAnimator.ofFloat(drawable, "rotation", 0, 360);
                anim.setDuration(TEXT_SEARCH_TRANSITION_DURATION_MS);
                anim.setInterpolator(new LinearInterpolator());
                // Never ends on its own; it stays in activeAnimators until the next
                // setCurrentState cancels it.
                anim.setRepeatCount(ValueAnimator.INFINITE);

                anim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        activeAnimators.add(anim);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        activeAnimators.remove(anim);
                    }
                });
                anim.start();
            }
        }
    }

    /**
     * Detaches the view rotation started for voice searching and completes at once. The
     * text-search spin is stopped instead by the animator cancel in setCurrentState.
     */
    private static class SearchingStateExitTransition implements StateExitTransition {


        @Override
        public void onExit(StateExitTransitionCompleteListener listener, State state, HoundSearchButton searchButton, Set<Animator> activeAnimators) {
            searchButton.setAnimation(null);
            listener.onExitTransitionComplete();
        }

    }

    /**
     * Brings in the response look over 400 ms: the circles spin one turn while growing from
     * nothing, and the icon pops in during the second half.
     */
    private static class TTSStateEnterTransition implements StateEnterTransition {

        @Override
        public void onEnter(State fromState, HoundSearchButton searchButton, final Set<Animator> activeAnimators) {
            final LayerDrawable normal = searchButton.ttsDrawableContainer.unpressedLayers;
            final SimpleAdjustableDrawable circlesDrawable = ((SimpleAdjustableDrawable) normal.getDrawable(1));
            final ObjectAnimator animator = ObjectAnimator.ofFloat(circlesDrawable, "rotation", 0f, 360);
            animator.setDuration(TO_TTS_TRANSITION_DURATION_MS);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    activeAnimators.add(animator);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    activeAnimators.remove(animator);
                }
            });
            animator.start();

            final ObjectAnimator animator2 = ObjectAnimator.ofFloat(circlesDrawable, "scale", 0f, 1f);
            animator2.setDuration(TO_TTS_TRANSITION_DURATION_MS);
            animator2.setInterpolator(new DecelerateInterpolator());
            animator2.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    activeAnimators.add(animator2);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    activeAnimators.remove(animator2);
                }
            });
            animator2.start();

            SimpleAdjustableDrawable d = (SimpleAdjustableDrawable) normal.getDrawable(2);
            // The icon grows from nothing to full size with the same overshoot as the idle entry.
            final ObjectAnimator animator3 = ObjectAnimator.ofFloat(d, "scale", 0f, 1f);
            animator3.setDuration(TO_TTS_TRANSITION_DURATION_MS / 2); // 1/2
            animator3.setStartDelay(TO_TTS_TRANSITION_DURATION_MS / 2); // 1/2
            animator3.setInterpolator(new OvershootInterpolator(1.15f));
            animator3.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    activeAnimators.add(animator3);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    activeAnimators.remove(animator3);
                }
            });
            animator3.start();
            // Restores full size after voice searching, which shrank the button; idle is also
            // listed as a source.
            if (fromState == State.SEARCHING || fromState == State.IDLE) {
                final AnimatorSet scaleUp = new AnimatorSet();
                scaleUp.playTogether(
                        ObjectAnimator.ofFloat(searchButton, "scaleX", 1f),
                        ObjectAnimator.ofFloat(searchButton, "scaleY", 1f)
                );
                scaleUp.setDuration(200);
                scaleUp.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        activeAnimators.remove(scaleUp);
                    }
                });
                activeAnimators.add(scaleUp);
                scaleUp.start();
            }
        }
    }

    /**
     * Shrinks the response icon away in 150 ms before entering idle or listening; other targets,
     * such as the searching states, complete at once.
     */
    private static class TtsStateExitTransition implements StateExitTransition {

        @Override
        public void onExit(final StateExitTransitionCompleteListener listener, State state, HoundSearchButton searchButton, final Set<Animator> activeAnimators) {
            if (state != State.IDLE && state != State.LISTENING) {
                listener.onExitTransitionComplete();
                return;
            }
            final LayerDrawable normal = searchButton.ttsDrawableContainer.unpressedLayers;
            SimpleAdjustableDrawable drawable = (SimpleAdjustableDrawable) normal.getDrawable(2);
            final ObjectAnimator anim = ObjectAnimator.ofFloat(drawable, "scale", 1f, 0f);
            anim.setDuration(MAIN_TRANSITION_DURATION_MS / 2);
            anim.addListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationStart(Animator animation) {
                    activeAnimators.add(anim);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    activeAnimators.remove(anim);
                    // The next state is entered only after the icon has fully shrunk.
                    listener.onExitTransitionComplete();
                }
            });
            anim.start();
        }

    }

}
