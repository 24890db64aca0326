package com.landarix.android.two.experience.incar.education.view

import android.content.Context
import com.landarix.android.R
import com.landarix.android.two.dev.DevLogCat
import android.graphics.Canvas

/**
 * This class is for drawing and animating the entire scene for the scene view.
 *
 * Using a representation of the *scene* as a list of [AnimatableShape]s, other classes can
 * animate different properties of the scene from values between 0..1.
 */
internal class CarSceneAnimator(context: Context) {

    /**
     * Vertical offset above the scene and the scale of the design metrics. The shapes are laid out
     * with the values these have when the scene is first drawn.
     */
    var topOffsetPx: Int = 0
    var designMultiplier = 1f
    /**
     * This is computed once, when the shapes are first built. Changes to topOffsetPx or
     * designMultiplier after that do not update it.
     */
    private val designTopOffset by lazy { (topOffsetPx / designMultiplier).toInt() }

    private val devLogCat = DevLogCat(TAG)

    /**
     * The list order is the drawing order, so each shape paints over the ones before it. The
     * ground covers the lower part of the city, and the wheels sit on top of the car body.
     */
    private val shapes: List<AnimatableShape> by lazy { listOf(
            // Sky
            TranslatableVectorShape(
                res = context.resources,
                resId = R.drawable.in_car_setup_cloud,
                designMultiplier = designMultiplier,
                designWidth = 34,
                designHeight = 19,
                designStartX = 100,
                designStartY = designTopOffset + 43
            ),

            // Background
            TranslatableVectorShape(
                res = context.resources,
                resId = R.drawable.in_car_setup_city,
                designMultiplier = designMultiplier,
                designWidth = 401,
                designHeight = 88,
                designStartX = 6,
                designStartY = designTopOffset + 38,
                designTranslateY = TRANSLATE_GROUND_Y,
                parallaxMultiplierY = PARALLAX_GROUND_MULTIPLIER * .5f
            ),

            TranslatableVectorShape(
                res = context.resources,
                resId = R.drawable.in_car_setup_skyscraper,
                designMultiplier = designMultiplier,
                designWidth = 27,
                designHeight = 126,
                designStartX = 249,
                designStartY = designTopOffset,
                designTranslateY = TRANSLATE_GROUND_Y,
                parallaxMultiplierY = PARALLAX_GROUND_MULTIPLIER * .75f
            ),

            TranslatableVectorShape(
                res = context.resources,
                resId = R.drawable.in_car_setup_trees,
                designMultiplier = designMultiplier,
                designWidth = 318,
                designHeight = 52,
                designStartX = 24,
                designStartY = designTopOffset + 76,
                designTranslateY = TRANSLATE_GROUND_Y,
                parallaxMultiplierY = PARALLAX_GROUND_MULTIPLIER
            ),

            // Ground
            Ground(
                resources = context.resources,
                designMultiplier = designMultiplier,
                designStartY = designTopOffset - TRANSLATE_GROUND_Y,
                designEndY = designTopOffset,
                parallaxMultiplier = PARALLAX_GROUND_MULTIPLIER
            ),

            // Car
            TranslatableVectorShape(
                res = context.resources,
                resId = R.drawable.in_car_setup_music,
                designMultiplier = designMultiplier,
                designWidth = 50,
                designHeight = 30,
                designStartX = 192,
                designStartY = designTopOffset + 63,
                designTranslateX = TRANSLATE_CAR_X,
                designTranslateY = TRANSLATE_GROUND_Y,
                parallaxMultiplierX = PARALLAX_CAR_MULTIPLIER - .4f,
                parallaxMultiplierY = 1f
            ),

            TranslatableVectorShape(
                res = context.resources,
                resId = R.drawable.in_car_setup_car,
                designMultiplier = designMultiplier,
                designWidth = 129,
                designHeight = 56,
                designStartX = 104,
                designStartY = designTopOffset + 86,
                designTranslateX = TRANSLATE_CAR_X,
                designTranslateY = TRANSLATE_GROUND_Y,
                parallaxMultiplierX = PARALLAX_CAR_MULTIPLIER,
                parallaxMultiplierY = 1f
            ),

            CarWheel(
                resources = context.resources,
                designMultiplier = designMultiplier,
                designStartX = 109,
                designStartY = designTopOffset + 121,
                designTranslateX = TRANSLATE_CAR_X,
                designTranslateY = TRANSLATE_GROUND_Y,
                parallaxMultiplierX = PARALLAX_CAR_MULTIPLIER
            ),
            CarWheel(
                resources = context.resources,
                designMultiplier = designMultiplier,
                designStartX = 195,
                designStartY = designTopOffset + 121,
                designTranslateX = TRANSLATE_CAR_X,
                designTranslateY = TRANSLATE_GROUND_Y,
                parallaxMultiplierX = PARALLAX_CAR_MULTIPLIER
            )
        ) }

    /**
     * Draws all the [AnimatableShape]s.
     *
     * @param canvas The [Canvas] of the [CarSceneView].
     * @param frame The normalized `0f..1f` progress of the current animation.
     */
    fun draw(canvas: Canvas, frame: Float) {
        // Each shape clamps its own motion through interpolate, so a frame outside 0..1 cannot
        // push a shape past its end position.
        shapes.forEach { it.draw(canvas, frame) }
        devLogCat.logD("Animated frame $frame.")
    }

    companion object {

        //region Design Metrics
        private val TAG = CarSceneAnimator::class.java.simpleName

        /**
         * With a multiplier of 1.2, the car covers its full distance by frame 1 / 1.2 ≈ 0.83 and
         * then stays at its end position.
         */
        private const val PARALLAX_CAR_MULTIPLIER = 1.2f
        private const val PARALLAX_GROUND_MULTIPLIER = 1f

        /**
         * The car moves this many design units to the right over the animation.
         */
        private const val TRANSLATE_CAR_X = 307
        // Negative skyscraper height
        private const val TRANSLATE_GROUND_Y = -126
        //endregion
    }
}
