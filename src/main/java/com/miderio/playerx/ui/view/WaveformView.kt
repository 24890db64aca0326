/*
 * Draws three rounded bars that rise from the bottom edge of the view in the theme's accent color.
 * While running, the bars cycle through a set of heights, and when idling they ease back to a
 * short rest height. Callers use resume(), idle() and reset() to change animationState, and its
 * setter starts or cancels animators. Each ValueAnimator captures the state it began in, and uses
 * it to pick start and end heights on every frame. When a run ends, it advances the bar stages,
 * settles the next state, and chains a fresh run unless the state has become STOPPED. onMeasure
 * must run first to set the sizes that the animators and drawing read.
 */
package com.miderio.playerx.ui.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.miderio.dogpark.vet.devtools.log.DevLog
import com.miderio.playerx.ui.R
import kotlin.math.abs

internal class WaveformView : View {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The fill color is read once from the theme's colorAccent attribute, when the view is
     * constructed.
     */
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL

        val themedColor = TypedValue()
        context.theme.resolveAttribute(R.attr.colorAccent, themedColor, true)

        color = themedColor.data
    }

    /**
     * Only this class assigns it: resume(), idle() and reset() request changes, and onAnimationEnd
     * settles the state after each run.
     */
    var animationState: AnimationState = AnimationState.STOPPED
        get() = field
        /**
         * Entering STARTING from STOPPED begins a new animator and entering STOPPED cancels the
         * current one; STARTED and STOPPING are only reached from onAnimationEnd, which chains the
         * next animator itself.
         */
        private set(value) {
            val previous = field
            field = value

            when (field) {
                AnimationState.STARTING -> {
                    // From STOPPING, the running stop chains the next run itself.
                    if (previous == AnimationState.STOPPED) {
                        startAnimator()
                    }
                }
                AnimationState.STOPPED -> {
                    stopAnimator()
                }
                else -> { /* noop */ }
            }
        }

    /**
     * Holds the only animator allowed to chain further runs. Replacing it with any different
     * value, including null, cancels the old animator.
     */
    private var animator: Animator? = null
        private set(value) {
            if (field != value) {
                val previous = field
                field = value
                previous?.cancel()
            }
        }

    private var calculatedBarHeightStagesPx: List<Float> = List(NUM_BAR_STAGES) { 0f }

    private var calculatedBarWidthPx: Float = 0f

    private var calculatedSpaceWidthPx: Float = 0f

    private var calculatedBarCornerRadiusPx: Float = 0f

    private var calculatedBarHeightIdlePx: Float = 0f

    /**
     * The stage each bar reached at the end of the last finished run. Only runs that begin in
     * STARTED or STOPPING use it as their starting height.
     */
    private var currentBarStages: List<Int> = List(NUM_BARS) { 0 }

    /**
     * Invalidating here makes every animator frame redraw the bars.
     */
    private var currentBarHeightsPx: List<Float> = List(NUM_BARS) { 0f }
        set(value) {
            field = value
            invalidate()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(width, height)

        // Three bars at ratio 2 split the width into 8 gap units. For width 80, each gap is 10,
        // each bar is 20 and the corner radius is 10, so 20+10+20+10+20 fills the width exactly.
        calculatedSpaceWidthPx = width.toFloat() / ((NUM_BARS - 1).coerceAtLeast(0) + NUM_BARS * BAR_TO_SPACE_WIDTH_RATIO)
        calculatedBarWidthPx = calculatedSpaceWidthPx * BAR_TO_SPACE_WIDTH_RATIO
        calculatedBarCornerRadiusPx = calculatedBarWidthPx / BAR_TO_SPACE_WIDTH_RATIO

        // The idle height is 10% of the view height, and the stage heights are thirds of it.
        // Height 90 gives idle 9 and stages 30, 60 and 90.
        calculatedBarHeightIdlePx = height.toFloat() * 0.1f
        val stageOffsetPx = height.toFloat() / NUM_BARS
        calculatedBarHeightStagesPx = (1..NUM_BARS).map { ordinal ->
            stageOffsetPx * ordinal
        }

        // If we are not animating, adjust current bar heights to the right size
        if (animationState == AnimationState.STOPPED) {
            // While animating, the next frame recomputes heights from the new sizes instead.
            currentBarHeightsPx = List(NUM_BARS) { calculatedBarHeightIdlePx }
        }

        devLog.logD("Finished measuring.")
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas?.run {
            for ((i, height) in currentBarHeightsPx.withIndex()) {
                drawBar(canvas = this, position = i, heightPx = height)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // This runs whatever the state is. From STOPPED it plays an idle-to-idle run, and that
        // run's end assigns STOPPED, which clears the animator and ends the chain.
        startAnimator()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Only the animator is cancelled and animationState is kept, so a later attach continues
        // from the same state.
        stopAnimator()
    }

    /**
     * Snaps the bars to idle at once, without easing. currentBarStages is left as it is, but the
     * next resume starts in STARTING, which ignores it.
     */
    fun reset() {
        animationState = AnimationState.STOPPED

        currentBarHeightsPx = List(NUM_BARS) { calculatedBarHeightIdlePx }

        devLog.logD("Finished resetting.")
    }

    /**
     * Only marks STOPPING. The current run finishes first, and its end chains a run that eases the
     * bars down to idle.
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

    /**
     * From STOPPED, the setter launches a run at once. From STOPPING, the stop run in progress
     * chains the STARTING run when it ends.
     */
    fun resume() {
        when (animationState) {
            AnimationState.STARTING, AnimationState.STARTED -> {
                devLog.logD("Ignored resume animation request. Animation is already running.")
            }
            AnimationState.STOPPED, AnimationState.STOPPING -> {
                animationState = AnimationState.STARTING

                devLog.logD("Started resuming animation.")
            }
        }
    }

    /**
     * The state is captured once, so a run keeps the same start and end heights even if
     * animationState changes partway through.
     */
    private fun startAnimator() {
        val animationStateAtStart = animationState
        val valueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = BAR_STAGE_ANIMATION_DURATION_MILLISECONDS

            addUpdateListener { animator ->
                val percentHeight = animator.animatedValue as Float
                currentBarHeightsPx = currentBarStages.mapIndexed { index, stage ->
                    val heightStart = when (animationStateAtStart) {
                        AnimationState.STARTED, AnimationState.STOPPING -> {
                            calculatedBarHeightStagesPx[stage]
                        }
                        AnimationState.STARTING, AnimationState.STOPPED -> {
                            calculatedBarHeightIdlePx
                        }
                    }
                    // A STARTED run moves each bar to its next stage, wrapping from 2 to 0. A
                    // STARTING run moves each bar to its entry in BAR_STAGES_START, and the other
                    // states end at idle.
                    val heightEnd = when (animationStateAtStart) {
                        AnimationState.STARTED -> {
                            calculatedBarHeightStagesPx[(stage + 1) % NUM_BAR_STAGES]
                        }
                        AnimationState.STARTING -> {
                            calculatedBarHeightStagesPx[BAR_STAGES_START[index]]
                        }
                        AnimationState.STOPPING, AnimationState.STOPPED -> calculatedBarHeightIdlePx
                    }

                    // The height is a linear blend by the eased fraction: from 30 to 60 at
                    // fraction 0.5 gives 45.
                    heightStart + ((heightEnd - heightStart) * percentHeight)
                }
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    // Setting the field here cancels any earlier animator, so only the newest run
                    // stays current.
                    this@WaveformView.animator = animator
                }

                override fun onAnimationEnd(animator: Animator) {
                    // A cancelled animator still reaches onAnimationEnd. Returning here keeps it
                    // from changing the state or chaining another run.
                    if (this@WaveformView.animator != animator) {
                        return
                    }
                    var animationState = animationState
                    // The stages advance to match the heights this run reached, so the next run
                    // starts where this one ended.
                    currentBarStages = when (animationStateAtStart) {
                        AnimationState.STARTED -> {
                            currentBarStages.map { (it + 1) % NUM_BAR_STAGES }
                        }
                        AnimationState.STARTING -> {
                            BAR_STAGES_START
                        }
                        AnimationState.STOPPED, AnimationState.STOPPING -> {
                            currentBarStages
                        }
                    }

                    // A request made during a run wins. idle() during STARTING keeps STOPPING, and
                    // resume() during STOPPING keeps STARTING. Otherwise STARTING becomes STARTED
                    // and STOPPING becomes STOPPED, while STARTED and STOPPED runs keep the
                    // current state.
                    animationState = when (animationStateAtStart) {
                        AnimationState.STARTING -> {
                            if (animationState == AnimationState.STOPPING) {
                                AnimationState.STOPPING
                            } else {
                                AnimationState.STARTED
                            }
                        }
                        AnimationState.STOPPING -> {
                            if (animationState == AnimationState.STARTING) {
                                AnimationState.STARTING
                            } else {
                                AnimationState.STOPPED
                            }
                        }
                        else -> {
                            animationState
                        }
                    }
                    // Assigning STOPPED clears the animator, so the check below fails and the
                    // chain ends.
                    this@WaveformView.animationState = animationState

                    if (this@WaveformView.animator == animator && animationState != AnimationState.STOPPED) {
                        startAnimator()
                    }
                }

                override fun onAnimationCancel(animator: Animator) {
                    // noop
                }

                override fun onAnimationRepeat(animator: Animator) {
                    // noop
                }
            })
        }

        valueAnimator.start()
    }

    private fun stopAnimator() {
        // By setting the animator to null, we also cancel any current animations.
        animator = null
    }

    private fun drawBar(
        position: Int,
        heightPx: Float,
        canvas: Canvas
    ) {
        // Bars go left to right with gaps between them. With bar width 20 and gap 10, bar 1 spans
        // x from 30 to 50.
        val posLeft = position * (calculatedBarWidthPx + calculatedSpaceWidthPx)
        val posTop = canvas.height - heightPx
        val posRight = posLeft + calculatedBarWidthPx
        val posBottom = canvas.height.toFloat()

        canvas.drawRoundRect(
            posLeft,
            posTop,
            posRight,
            posBottom,
            calculatedBarCornerRadiusPx,
            calculatedBarCornerRadiusPx,
            paint
        )
    }

    companion object {
        private val devLog = DevLog(WaveformView::class.java.simpleName, false)

        /**
         * The length of one run, which is one step between stages or between idle and the stages.
         */
        private const val BAR_STAGE_ANIMATION_DURATION_MILLISECONDS = 300L
        private const val BAR_TO_SPACE_WIDTH_RATIO = 2
        private const val NUM_BARS = 3
        private const val NUM_BAR_STAGES = NUM_BARS

        /**
         * Evaluates to [0, 2, 1], so the three bars sit in different stages and move out of step.
         */
        private val BAR_STAGES_START: List<Int> = List(NUM_BARS) {
            abs(it - NUM_BARS) % NUM_BAR_STAGES
        }

        enum class AnimationState {
            STARTING,
            STARTED,
            STOPPING,
            STOPPED
        }
    }
}
