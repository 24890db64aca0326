/*
 * Draws three bottom-aligned rounded bars and animates their heights through chained 300 ms
 * ValueAnimator runs steered by animationState. onMeasure derives bar geometry and stage heights
 * from the view size. Each run captures the state it started in and interpolates every bar between
 * two heights; its end listener then advances the per-bar stages, settles the next state and
 * starts the following run. The animator property holds the current run and cancels the one it
 * replaces, so only that run may chain another. idle(), resume() and reset() only change the
 * state, and the setter and end listener turn that into animator work.
 */
package com.miderio.android.playerx_ui.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.miderio.android.components.logging.DevLog
import com.miderio.android.playerx_ui.R
import kotlin.math.abs

/**
 * Setting STARTING from STOPPED launches a transition run, and STOPPED cancels any run. STARTED and
 * STOPPING leave the current animator alone, so its end listener decides what runs next.
 */
class WaveformView : View {
    /**
     * The setter reads the old value before storing the new one because only a STOPPED to STARTING
     * change starts a run here; other transitions are left to the running animator.
     */
    var animationState = AnimationState.STOPPED
        private set(value) {
            val previous = field
            field = value

            when (value) {
                // From STOPPING, the running stop chains the next run itself.
                AnimationState.STARTING -> if (previous == AnimationState.STOPPED) startAnimator()
                AnimationState.STOPPED -> stopAnimator()
                else -> Unit
            }
        }

    /**
     * Holds the run currently allowed to chain. The new value is stored before the old run is
     * cancelled, so when the cancelled run's end listener compares itself with this field it finds
     * a mismatch and does not start another run.
     */
    private var animator: Animator? = null
        set(value) {
            if (field != value) {
                val previous = field
                field = value
                previous?.cancel()
            }
        }

    private var calculatedSpaceWidthPx = 0f
    private var calculatedBarWidthPx = 0f
    private var calculatedBarHeightIdlePx = 0f
    private var calculatedBarCornerRadiusPx = 0f
    /**
     * Index i holds the height for stage i, filled by onMeasure.
     */
    private var calculatedBarHeightStagesPx = List(NUM_BAR_STAGES) { 0f }
    /**
     * The update listener assigns this once per animation frame, and the setter invalidates so
     * onDraw repaints each frame.
     */
    private var currentBarHeightsPx = List(NUM_BARS) { 0f }
        set(value) {
            field = value
            invalidate()
        }
    /**
     * Stage index per bar as left by the last STARTING or STARTED run; it picks each bar's next
     * from and to heights.
     */
    private var currentBarStages = List(NUM_BARS) { 0 }

    /**
     * The fill colour is the theme's colorAccent, resolved once when the view is created.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL

        TypedValue().apply {
            context.theme.resolveAttribute(R.attr.colorAccent, this, true)
            color = this.data
        }
    }

    companion object {
        enum class AnimationState {
            STARTING,
            STARTED,
            STOPPING,
            STOPPED
        }

        private const val NUM_BAR_STAGES = 3
        private const val NUM_BARS = 3
        private const val BAR_TO_SPACE_WIDTH_RATIO = 2
        private const val BAR_STAGE_ANIMATION_DURATION_MILLISECONDS = 300L

        /**
         * Evaluates to stages [0, 2, 1] for the three bars (|0-3|%3=0, |1-3|%3=2, |2-3|%3=1), so
         * the bars rise to different heights and then cycle out of step.
         */
        private val BAR_STAGES_START = List(NUM_BARS) { index ->
            abs(index - NUM_BAR_STAGES) % NUM_BAR_STAGES
        }
        private val devLog = DevLog(WaveformView::class.java.simpleName, false)
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val widthPx = MeasureSpec.getSize(widthMeasureSpec)
        val heightPx = MeasureSpec.getSize(heightMeasureSpec)

        setMeasuredDimension(widthPx, heightPx)

        // Bars are twice as wide as gaps: 2 gaps plus 3 bars of 2 units each gives 8 units. With a
        // width of 240 px a gap is 30 px, a bar 60 px and the corner radius 30 px, so the bar ends
        // are fully rounded.
        val numSpaces = (NUM_BARS - 1).coerceAtLeast(0) + NUM_BARS * BAR_TO_SPACE_WIDTH_RATIO
        calculatedSpaceWidthPx = widthPx.toFloat() / numSpaces
        calculatedBarWidthPx = calculatedSpaceWidthPx * BAR_TO_SPACE_WIDTH_RATIO
        calculatedBarCornerRadiusPx = calculatedBarWidthPx / 2

        // With a height of 90 px the idle height is 9 px and the stages are 30, 60 and 90 px, the
        // last filling the view.
        calculatedBarHeightIdlePx = 0.1f * heightPx
        calculatedBarHeightStagesPx = List(NUM_BAR_STAGES) { stage ->
            (heightPx.toFloat() / NUM_BAR_STAGES) * (stage + 1)
        }

        // Only an idle view has its heights reset here; while running, the next animation frame
        // recomputes them from the new sizes.
        if (animationState == AnimationState.STOPPED) {
            currentBarHeightsPx = List(NUM_BARS) { calculatedBarHeightIdlePx }
        }

        devLog.logD("Finished measuring.")
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        if (canvas != null) {
            currentBarHeightsPx.forEachIndexed { index, heightPx ->
                drawBar(canvas, index, heightPx)
            }
        }
    }

    /**
     * Starts a run whatever the current state; from STOPPED it only interpolates idle to idle and
     * does not chain.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        startAnimator()
    }

    /**
     * Clearing the animator cancels the current run so nothing keeps invalidating a detached view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        stopAnimator()
    }

    /**
     * Going to STOPPED cancels the run, and the heights drop straight to idle without a
     * transition.
     */
    fun reset() {
        animationState = AnimationState.STOPPED
        currentBarHeightsPx = List(NUM_BARS) { calculatedBarHeightIdlePx }

        devLog.logD("Finished resetting.")
    }

    /**
     * STOPPING starts nothing itself: the running run's end listener chains a stop run that eases
     * each bar from its stage height down to idle.
     */
    fun idle() {
        when (animationState) {
            AnimationState.STARTING, AnimationState.STARTED -> {
                animationState = AnimationState.STOPPING

                devLog.logD("Started idling animation.")
            }
            AnimationState.STOPPED, AnimationState.STOPPING -> {
                devLog.logD("Ignored idle animation request. Animation is already idled.")
            }
        }
    }

    fun resume() {
        when (animationState) {
            AnimationState.STARTING, AnimationState.STARTED -> {
                devLog.logD("Ignored resume animation request. Animation is already running.")
            }
            AnimationState.STOPPED, AnimationState.STOPPING -> {
                // From STOPPING the stop run finishes first, and its end listener then chains the
                // starting run.
                animationState = AnimationState.STARTING

                devLog.logD("Started resuming animation.")
            }
        }
    }

    /**
     * The state is captured once, so a later state change does not alter this run's heights; it
     * only affects what the end listener does.
     */
    private fun startAnimator() {
        val animationStateAtStart = animationState

        ValueAnimator.ofFloat(0.0f, 1.0f).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = BAR_STAGE_ANIMATION_DURATION_MILLISECONDS

            addUpdateListener { animator ->
                val stageFraction = animator.animatedValue as Float
                // Each bar moves linearly with the interpolated fraction from fromHeightPx to
                // toHeightPx. In a STARTED run a bar at stage 2 heads to stage (2+1)%3=0, for
                // example from 90 px down to 30 px; STARTING rises from idle to the start stage
                // and STOPPING falls from the stage height to idle.
                currentBarHeightsPx = currentBarStages.mapIndexed { index, currentBarStage ->
                    val fromHeightPx = when (animationStateAtStart) {
                        AnimationState.STARTING, AnimationState.STOPPED ->
                            calculatedBarHeightIdlePx
                        AnimationState.STARTED, AnimationState.STOPPING ->
                            calculatedBarHeightStagesPx[currentBarStage]
                    }

                    val toHeightPx = when (animationStateAtStart) {
                        AnimationState.STARTING ->
                            calculatedBarHeightStagesPx[BAR_STAGES_START[index]]
                        AnimationState.STOPPED, AnimationState.STOPPING ->
                            calculatedBarHeightIdlePx
                        AnimationState.STARTED ->
                            calculatedBarHeightStagesPx[(currentBarStage + 1) % NUM_BAR_STAGES]
                    }

                    (toHeightPx - fromHeightPx) * stageFraction + fromHeightPx
                }
            }

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator?) = Unit

                // Registering here cancels any earlier run still held, so one run drives the bars.
                override fun onAnimationStart(animator: Animator?) {
                    this@WaveformView.animator = animator
                }

                override fun onAnimationEnd(animator: Animator?) {
                    var newAnimationState = animationState
                    // STARTING lands on BAR_STAGES_START, STARTED moves every bar one stage on,
                    // and stop runs leave the stages untouched.
                    currentBarStages = when (animationStateAtStart) {
                        AnimationState.STARTING -> BAR_STAGES_START
                        AnimationState.STARTED -> currentBarStages.map { currentBarStage ->
                            (currentBarStage + 1) % NUM_BAR_STAGES
                        }
                        AnimationState.STOPPING, AnimationState.STOPPED -> currentBarStages
                    }

                    // A state requested while transitioning wins over the transition's natural end state.
                    when (animationStateAtStart) {
                        // A STARTING run becomes STARTED unless idle() or reset() asked for
                        // STOPPING or STOPPED meanwhile; after a STARTED run the state is kept as
                        // it is.
                        AnimationState.STARTING -> {
                            if (newAnimationState == AnimationState.STOPPING) {
                                newAnimationState = AnimationState.STOPPING
                            } else if (newAnimationState != AnimationState.STOPPED) {
                                newAnimationState = AnimationState.STARTED
                            }
                        }
                        // A STOPPING run becomes STOPPED unless resume() asked for STARTING in the
                        // meantime.
                        AnimationState.STOPPING -> {
                            if (newAnimationState == AnimationState.STARTING) {
                                newAnimationState = AnimationState.STARTING
                            } else {
                                newAnimationState = AnimationState.STOPPED
                            }
                        }
                        else -> Unit
                    }
                    animationState = newAnimationState

                    // Only the run still held in the animator field chains the next one; a run
                    // that was cancelled or replaced ends here. Because the state was set just
                    // above, the next run captures it, so STARTED keeps cycling and STOPPING
                    // starts the stop run.
                    if (this@WaveformView.animator == animator &&
                        animationState != AnimationState.STOPPED
                    ) {
                        startAnimator()
                    }
                }
                
                override fun onAnimationCancel(animation: Animator) {
                }
            })

            start()
        }
    }

    /**
     * Assigning null cancels the current run through the animator setter.
     */
    private fun stopAnimator() {
        animator = null
    }

    /**
     * Bars are laid left to right with one gap between them; with 60 px bars and 30 px gaps, bar 1
     * spans 90 to 150 px.
     */
    private fun drawBar(canvas: Canvas, barIndex: Int, heightPx: Float) {
        val barStartPx = barIndex * (calculatedBarWidthPx + calculatedSpaceWidthPx)
        val barEndPx = barStartPx + calculatedBarWidthPx

        // Bars grow upward from the bottom edge of the canvas.
        val barStartHeightPx = canvas.height - heightPx
        val barEndHeightPx = canvas.height

        canvas.drawRoundRect(
            barStartPx,
            barStartHeightPx,
            barEndPx,
            barEndHeightPx.toFloat(),
            calculatedBarCornerRadiusPx,
            calculatedBarCornerRadiusPx,
            paint
        )
    }
}
