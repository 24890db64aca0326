/*
 * Drives the album art view through a drag-controlled resize. The constructor records start and
 * end values for scale, translation and corner radius once, and each animate call maps a progress
 * value onto them. Translation bounds come from TranslationAnimation, and every mapping goes
 * through the shared top-level normalize function. The view's state at construction decides where
 * each property starts.
 */
package com.miderio.playerx.ui.transition

import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import com.miderio.playerx.logging.PlayerLogger

/**
 * This is a class to fully control how the album art is animated as it's dragged back and forth.
 * The animation is triggered by calling <code>animate(interpolatedValue)</code>
 */
class AlbumArtAnimation(val resizePack: TransitionPack.AlbumArtResize, val playerLogger: PlayerLogger, val isForwardProgression: Boolean = true) : PlaybackTransition {

    companion object {
        val LOG_TAG: String = AlbumArtAnimation::class.java.simpleName
    }

    private var scaleStartX = 1.0f
    private var scaleEndX = 1.0f
    private val xStart: Float
    private val xEnd: Float
    private val yStart: Float
    private val yEnd: Float
    private var rStart = 0.0f
    private var rEnd = 0.0f

    init {
        val staticScale = 1.0f

        // A zero pivot makes scaling grow from the top-left corner, so translation alone places
        // the view.
        resizePack.view.pivotX = 0.0f
        resizePack.view.pivotY = 0.0f

        // Ratio of end width to start width; a negative start width divides by 1 instead. For
        // example, widths 100 and 300 give 3.
        val scaleRatio: Float = resizePack.endPosition.width / if (resizePack.startPosition.width >= 0) resizePack.startPosition.width else 1f

        // Continue from the current scale when the view is at neither end of the transition
        if (isForwardProgression && resizePack.view.scaleX == 1.0f) {
            scaleStartX = 1.0f
            scaleEndX = scaleRatio
        } else if (!isForwardProgression && resizePack.view.scaleX == scaleRatio) {
            scaleStartX = scaleRatio
            scaleEndX = 1.0f
        } else {
            // For example, scaleX 2.0 moving backward with ratio 3 animates from 2.0 to 1.0
            // instead of jumping to 3 first.
            scaleStartX = resizePack.view.scaleX
            scaleEndX = if (isForwardProgression) scaleRatio else staticScale
        }

        val startEndX = TranslationAnimation.getStartEndX(isForwardProgression, resizePack.view, resizePack.startPosition, resizePack.endPosition)
        xStart = startEndX.first
        xEnd = startEndX.second
        val startEndY = TranslationAnimation.getStartEndY(isForwardProgression, resizePack.view, resizePack.startPosition, resizePack.endPosition)
        yStart = startEndY.first
        yEnd = startEndY.second
        if (isForwardProgression) {
            // The radius starts from whatever the drawable shows now; with no
            // RoundedBitmapDrawable both radii stay 0.
            val drawable: RoundedBitmapDrawable? = resizePack.view.drawable as? RoundedBitmapDrawable
            drawable?.let {
                rStart = it.cornerRadius
                rEnd = resizePack.endPosition.cornerRadius
            }
        } else {
            // Backward runs target the start position's radius instead of the end position's.
            val drawable: RoundedBitmapDrawable? = resizePack.view.drawable as? RoundedBitmapDrawable
            drawable?.let {
                rStart = it.cornerRadius
                rEnd = resizePack.startPosition.cornerRadius
            }
        }
    }

    /**
     * Handles the scaling, translation and corner radius of the album art view, based on the interpolatedValue.
     * 0 means the starting values and 1 the end values.
     * As you are in a Transition and altering views directly, watch out for leaving artifacts.
     */
    override fun animate(interpolatedValue: Float) {
        resizePack.view.scaleX = normalizeAndBoundaryCheck(interpolatedValue, scaleStartX, scaleEndX)
        // scaleY reuses the X bounds, so the art scales uniformly.
        resizePack.view.scaleY = normalizeAndBoundaryCheck(interpolatedValue, scaleStartX, scaleEndX)
        resizePack.view.translationX = normalizeAndBoundaryCheck(interpolatedValue, xStart, xEnd)
        resizePack.view.translationY = normalizeAndBoundaryCheck(interpolatedValue, yStart, yEnd)
        val drawable: RoundedBitmapDrawable? = resizePack.view.drawable as? RoundedBitmapDrawable
        // The radius uses plain normalize, so a NaN or infinite result is not replaced here.
        drawable?.let {
            it.cornerRadius = normalize(interpolatedValue, rStart, rEnd)
        }
    }

    /**
     * Maps input linearly between min and max. A NaN result silently becomes 1.0, and an infinite
     * one is logged before becoming 1.0; scale and translation get this same fallback.
     */
    fun normalizeAndBoundaryCheck(input: Float, min: Float, max: Float): Float {
        val result = normalize(input, min, max)
        if (result.isNaN()) {
            return 1.0f
        }
        if (result.isInfinite()) {
            playerLogger.logException(IllegalArgumentException("Value is infinite. normalizeAndBoundaryCheck($input,$min,$max"))
            return 1.0f
        }
        return result
    }

    override fun toString(): String {
        // Reads the resource entry name from the view's id, so the view must be an ImageView with
        // a resource id.
        return (
            "resizeView=" + (resizePack.view as ImageView).context.resources.getResourceEntryName((resizePack.view as ImageView).id) +
                " ; isMovingForward=" + isForwardProgression +
                "; scaleStartX=" + scaleStartX + " scaleEndX=" + scaleEndX +
                "; xStart=" + xStart + " xEnd=" + xEnd +
                "; yStart=" + yStart + " yEnd=" + yEnd +
                ";rStart=" + rStart + " rEnd=" + rEnd
            )
    }
}
