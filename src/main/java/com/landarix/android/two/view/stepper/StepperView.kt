/*
 * Draws a row of numbered circles joined by lines, and tracks which steps are active and which are
 * completed in two sparse boolean maps keyed 1 to maxValue. Construction reads the styled
 * attributes and then builds reusable paints from them, and onMeasure sizes the view from the
 * radius, padding and step count. Callers move the stepper with setActiveStep or
 * proceedToNextStep. The active, uncompleted step gets a pulsing ring from an AnimatorSet that
 * writes the public pulseCircleRadius and pulseAlpha properties, whose setters invalidate the
 * view. The pulse is stopped on detach and restarted on attach.
 */
package com.landarix.android.two.view.stepper

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.SparseBooleanArray
import android.util.TypedValue
import android.view.View
import android.view.animation.Interpolator

import androidx.core.view.animation.PathInterpolatorCompat

import com.landarix.android.R
import com.landarix.android.two.util.Util
import com.miderio.android.components.extensions.getColorCompat
import com.miderio.android.components.extensions.getDrawableCompat

import kotlin.math.roundToInt

/**
 * Circular Stepper that looks like this: (x) --- ( ) --- ( )
 */
class StepperView @JvmOverloads constructor(context: Context,
                                            attrs: AttributeSet? = null,
                                            defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {

    /**
     * The PX defaults are raw pixel counts used as attribute fallbacks, while the DP and SP values
     * are converted to pixels where they are used.
     */
    companion object {

        /**
         * Length of one pulse cycle, applied to both the grow and fade animators through the
         * AnimatorSet.
         */
        private const val ANIMATION_DURATION_MS = 1200L

        /* Stepper specific */
        private const val DEFAULT_MAX_VALUE = 1
        private const val DEFAULT_STEP_PADDING_PX = 10
        private const val DEFAULT_CIRCLE_RADIUS_PX = 20
        private const val DEFAULT_LINE_WIDTH_PX = 3

        /* Stepper drawable */
        private const val DEFAULT_DRAWABLE_SIZE_DP = 30

        /* Stepper value */
        private const val DEFAULT_TEXT_SIZE_SP = 20f

        /* Stepper pulse */
        private const val DEFAULT_PULSE_STROKE_WIDTH_DP = 2

        /**
         * Outer radius the pulse ring grows to, converted to pixels in maxPulseCircleRadius.
         */
        private const val MAX_PULSE_CIRCLE_RADIUS_DP = 45
    }

    /**
     * Marks the current step completed, which turns its number into the checkmark and its
     * following line solid, then activates the next step unless the current one is already
     * maxValue; the last step then stays current but completed, so it shows no pulse.
     */
    fun proceedToNextStep() {
        completedSteps.put(currentStep, true)
        if (currentStep != maxValue) {
            setActiveStep(++currentStep)
        }
        invalidate()
    }

    /**
     * Stops any running pulse first so only one AnimatorSet is alive; the step is added to
     * activeSteps and never removed, so earlier steps keep the active color.
     */
    fun setActiveStep(currentStep: Int) {
        stopAnimation()

        this.currentStep = currentStep
        activeSteps.put(currentStep, true)
        invalidate()

        startAnimation(currentStep)
    }

    /**
     * Steps not marked active are ignored. The ring grows from just inside the circle edge
     * (circleRadius minus the stroke width) to maxPulseCircleRadius while its alpha falls from 1
     * to 0, and both repeat until stopAnimation cancels the set.
     */
    fun startAnimation(currentStep: Int) {
        if (!activeSteps[currentStep]) return

        // ObjectAnimator finds the property by name, so it relies on the public setter of
        // pulseCircleRadius, which also triggers each redraw.
        val growAnimator = ObjectAnimator.ofFloat(this, "pulseCircleRadius", circleRadius - pulseCircleStrokeWidth, maxPulseCircleRadius).apply {
            setAutoCancel(true)
            repeatCount = ValueAnimator.INFINITE
        }

        val fadeAnimator = ObjectAnimator.ofFloat(this, "pulseAlpha", 1f, 0f).apply {
            setAutoCancel(true)
            // On the first cycle the fade starts 200 ms after the growth, so the ring is fully
            // opaque while it begins to expand.
            startDelay = 200
            repeatCount = ValueAnimator.INFINITE
        }

        // The duration and interpolator set here apply to both child animators.
        val animatorSet = AnimatorSet().apply {
            duration = ANIMATION_DURATION_MS
            interpolator = pulseInterpolator
            playTogether(growAnimator, fadeAnimator)
            start()
        }

        // Kept so stopAnimation can cancel it and onAttachedToWindow can tell whether a pulse is
        // already running.
        pulseAnimator = animatorSet
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // currentStep is 0 until a step is set, so a stepper that was never activated gets no
        // pulse.
        if (pulseAnimator == null && currentStep > 0) {
            startAnimation(currentStep)
        }
    }

    /**
     * Cancels the infinite animators so they stop invalidating a detached view.
     */
    override fun onDetachedFromWindow() {
        stopAnimation()
        super.onDetachedFromWindow()
    }

    /**
     * Ignores the measure specs and requests the exact content size. Example: maxValue 3,
     * circleRadius 20 and stepPadding 10 give 40*3 + 10*2 = 140 px plus horizontal padding, and a
     * height of 40 plus vertical padding.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredWidth = circleDiameter * maxValue + stepPadding * (maxValue - 1) + paddingLeft + paddingRight
        val desiredHeight = circleDiameter + paddingTop + paddingBottom
        setMeasuredDimension(desiredWidth, desiredHeight)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val totalHeight = height

        // value is the center point of currently drawn circle
        var value = (circleRadius + paddingLeft).toFloat()
        // Circles are centered on the actual height, which can differ from the measured height
        // when the parent imposes a size.
        val verticalCenter = totalHeight / 2f

        (1..maxValue).forEach { i ->
            val isActive = activeSteps[i]
            val isCompleted = completedSteps[i]

            // draws stepper circle
            circlePaint.color = if (isActive) activeColor else inActiveColor
            canvas.drawCircle(value, verticalCenter, circleRadius.toFloat(), circlePaint)

            // draws pulse circle, expanding pure colored circle outside of the total stepperView size (will cause clipping)
            if (isActive && !isCompleted) {
                // The ring paint's color was set once in prepareElements; only its alpha changes
                // from frame to frame.
                pulseCirclePaint.alpha = getPaintAlpha(pulseAlpha)
                canvas.drawCircle(value, verticalCenter, pulseCircleRadius, pulseCirclePaint)
            }

            // draws line between steps
            if (i < maxValue) {
                // The line after step i follows step i: solid and active once that step is
                // completed, dashed and inactive before.
                linePaint.color = if (isCompleted) activeColor else inActiveColor
                linePaint.pathEffect = if (isCompleted) null else dashPathEffect
                // Runs from this circle's right edge to the next circle's left edge, a length of
                // exactly stepPadding.
                canvas.drawLine(value + circleRadius, verticalCenter, value + circleRadius + stepPadding, verticalCenter, linePaint)
            }

            // draws the checkmark or value (1-n)
            drawStepValue(canvas, value, verticalCenter, i, isCompleted)

            // With paddingLeft 0, circleRadius 20 and stepPadding 10, the centers fall at 20, 70
            // and 120.
            value += circleDiameter + stepPadding
        }
    }

    /* Private methods */

    /**
     * Prepares the checkmark drawable and the reusable Paint objects used in onDraw
     * from the styled attribute values.
     */
    private fun prepareElements() {
        val context = context

        checkMarkDrawable = context.getDrawableCompat(R.drawable.two_ic_checkmark)
        // Needs circleRadius already read, which is why populateStyles calls this method last.
        circleDiameter = circleRadius * 2

        // Reusable Paint objects initialization
        circlePaint.apply {
            style = Paint.Style.FILL
        }

        // Starts the ring at the circle edge; stopAnimation later resets it to 0.
        pulseCircleRadius = circleRadius.toFloat()

        pulseCirclePaint.apply {
            style = Paint.Style.STROKE
            color = activeColor
            strokeWidth = pulseCircleStrokeWidth
        }

        linePaint.apply {
            style = Paint.Style.STROKE
            strokeWidth = lineWidth.toFloat()
        }

        textPaint.apply {
            style = Paint.Style.FILL
            color = context.getColorCompat(R.color.white)
            // Converts the fixed 20 sp size to pixels with the current display metrics, so the
            // text follows the user's font scale.
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, DEFAULT_TEXT_SIZE_SP, resources.displayMetrics)
            typeface = Typeface.DEFAULT_BOLD
        }
    }

    /**
     * Public because the pulse ObjectAnimator sets it by name; every write triggers a redraw.
     */
    var pulseCircleRadius: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Animated from 1 to 0 and turned into a 0..255 paint alpha in onDraw; it is public and
     * invalidates for the same reason as pulseCircleRadius.
     */
    var pulseAlpha: Float = 1f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Resets the pulse values first, which also invalidates, then cancels and drops the animator
     * so onAttachedToWindow can start a fresh one.
     */
    private fun stopAnimation() {
        pulseCircleRadius = 0f
        pulseAlpha = 1f

        pulseAnimator?.cancel()
        pulseAnimator = null
    }

    /**
     * Example: 0.5 becomes 127.5, which rounds to 128.
     */
    private fun getPaintAlpha(alpha: Float) = (alpha * 255f).roundToInt()

    /**
     * Uncompleted steps show their 1-based number; completed ones show the checkmark if the
     * drawable loaded.
     */
    private fun drawStepValue(canvas: Canvas, value: Float, verticalCenter: Float, i: Int, completed: Boolean) {
        if (!completed) {
            drawText(canvas, value, verticalCenter, i.toString())
        } else {
            checkMarkDrawable?.let {
                canvas.save()
                it.setBounds(0, 0, drawableSize, drawableSize)
                // Centers the drawable on the circle center; save and restore keep the translation
                // from shifting the steps drawn after it.
                canvas.translate(value - drawableSize / 2, verticalCenter - drawableSize / 2)
                it.draw(canvas)
                canvas.restore()
            }
        }
    }

    /**
     * Centers the text horizontally by subtracting half its width, and vertically by moving the
     * baseline down by half of ascent plus descent; with ascent -20 and descent 5 the baseline
     * lands 7.5 px below the center.
     */
    private fun drawText(canvas: Canvas, value: Float, verticalCenter: Float, stepValue: String) {
        val valueStringLength = textPaint.measureText(stepValue)

        canvas.drawText(
            stepValue,
            value - valueStringLength / 2,
            verticalCenter - (textPaint.descent() + textPaint.ascent()) / 2,
            textPaint)
    }

    private fun populateStyles(attrs: AttributeSet?, defStyleAttr: Int) {
        // Without attributes the defaults below are used for radius, padding, colors, line width
        // and maxValue.
        run {
            val a = context.obtainStyledAttributes(attrs, R.styleable.StepperView, defStyleAttr, 0)
            a.apply {
                try {
                    maxValue = getInt(R.styleable.StepperView_maxStepValue, DEFAULT_MAX_VALUE)
                    stepPadding = getDimensionPixelSize(R.styleable.StepperView_stepPadding, DEFAULT_STEP_PADDING_PX)
                    circleRadius = getDimensionPixelSize(R.styleable.StepperView_circleRadius, DEFAULT_CIRCLE_RADIUS_PX)
                    activeColor = getColor(R.styleable.StepperView_activeColor, Color.DKGRAY)
                    inActiveColor = getColor(R.styleable.StepperView_inActiveColor, Color.GRAY)
                    lineWidth = getDimensionPixelSize(R.styleable.StepperView_lineWidth, DEFAULT_LINE_WIDTH_PX)
                } finally {
                    // Recycling in finally releases the TypedArray even if a read throws.
                    recycle()
                }
            }
        }
        prepareElements()
    }

    private var stepPadding: Int = 0
    private var circleRadius: Int = 0
    private var activeColor: Int = 0
    private var inActiveColor: Int = 0
    private var lineWidth: Int = 0

    private var maxValue = DEFAULT_MAX_VALUE

    /**
     * 1-based index of the step being pulsed; 0 means no step has been set.
     */
    private var currentStep = 0

    // Derived from circleRadius in prepareElements
    private var circleDiameter = 0

    /* Reusable Paint objects */
    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /* Pulse Circle-specific */
    private val pulseCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val pulseCircleStrokeWidth = Util.dpToPx(DEFAULT_PULSE_STROKE_WIDTH_DP).toFloat()
    /**
     * A cubic curve that starts fast and eases out, so the ring expands quickly and then slows.
     */
    private val pulseInterpolator: Interpolator = PathInterpolatorCompat.create(0.0f, 0.0f, 0.58f, 1.0f)
    private val maxPulseCircleRadius = Util.dpToPx(MAX_PULSE_CIRCLE_RADIUS_DP).toFloat()

    /* Pulse Line-specific */
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * A 10 px dash followed by a 10 px gap, used for lines after uncompleted steps.
     */
    private var dashPathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f)

    /* Text-specific */
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Keyed by 1-based step number; absent keys read as false, so steps default to inactive and
     * uncompleted.
     */
    private val activeSteps = SparseBooleanArray()
    private val completedSteps = SparseBooleanArray()

    private var pulseAnimator: AnimatorSet? = null

    /* Checkmark drawable */
    private var checkMarkDrawable: Drawable? = null
    /**
     * The checkmark is drawn as a square of this pixel size, whatever circleRadius is.
     */
    private var drawableSize = Util.dpToPx(DEFAULT_DRAWABLE_SIZE_DP)

    /**
     * Placed after every property because Kotlin runs initializers and init blocks in source
     * order, so all paints and fields exist before populateStyles uses them.
     */
    init {
        populateStyles(attrs, defStyleAttr)
    }
}
