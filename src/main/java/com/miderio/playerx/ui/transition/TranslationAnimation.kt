/*
 * Moves a view along x and y by the difference between a translate pack's start and end left and
 * top offsets, either forward toward that difference or back to zero translation. Each axis's
 * start and end are fixed once at construction from the view's translation at that moment, so the
 * animation should be built just before it runs. Each animate call then passes the interpolated
 * value and that axis's pair to normalize, and writes the result to translationX and translationY.
 */
package com.miderio.playerx.ui.transition

import android.view.View

class TranslationAnimation(
    val resizePack: TransitionPack.Translate,
    val isForwardProgression:Boolean = true
):PlaybackTransition{
    val xStart:Float
    val xEnd:Float
    val yStart:Float
    val yEnd:Float

    /**
     * The values are read from the view now, so a translation changed before the first animate
     * call is not picked up.
     */
    init{
        val (xs, xe) = getStartEndX(isForwardProgression, resizePack.view, resizePack.startPosition, resizePack.endPosition)
        xStart = xs
        xEnd = xe
        val (ys, ye) = getStartEndY(isForwardProgression, resizePack.view, resizePack.startPosition, resizePack.endPosition)
        yStart = ys
        yEnd = ye
    }

    override fun animate(interpolatedValue: Float) {
        val x = normalize(interpolatedValue, xStart, xEnd)
        resizePack.view.translationX = x
        val y = normalize(interpolatedValue, yStart, yEnd)
        resizePack.view.translationY = y
    }

    override fun toString(): String {
        return "isForward:$isForwardProgression, xStart:$xStart to xEnd:$xEnd, yStart:$yStart to yEnd:$yEnd"
    }

    companion object{
        // A transition already in progress continues from the view's current translation
        fun getStartEndX(
            isForwardProgression:Boolean,
            view:View,
            startPosition: TransitionPack.ViewPosition,
            endPosition:TransitionPack.ViewPosition
        ):Pair<Float, Float>{
            // Forward runs from 0 to the difference, backward runs from the difference to 0, and
            // any other translation becomes the start. For example, left offsets 40 and 100 give a
            // difference of 60, so a reverse interrupted at 25 runs from 25 to 0. The equality
            // checks are exact float comparisons.
            val startEndDiffX = endPosition.leftOffset-startPosition.leftOffset
            val xStart:Float
            val xEnd:Float
            if(isForwardProgression && view.translationX==0f){
                xStart = 0f
                xEnd = startEndDiffX
            } else if (!isForwardProgression && view.translationX==startEndDiffX){
                xStart = startEndDiffX
                xEnd = 0f
            } else {
                xStart = view.translationX
                xEnd = if(!isForwardProgression) 0f else startEndDiffX
            }
            return Pair(xStart, xEnd)
        }

        fun getStartEndY(
            isForwardProgression:Boolean,
            view:View,
            startPosition: TransitionPack.ViewPosition,
            endPosition:TransitionPack.ViewPosition
        ):Pair<Float, Float>{
            // Follows the same rules as the x pair, using topOffset.
            val startEndDiffY = endPosition.topOffset-startPosition.topOffset
            val yStart:Float
            val yEnd:Float
            if(isForwardProgression && view.translationY==0f){
                yStart = 0f
                yEnd = startEndDiffY
            } else if (!isForwardProgression && view.translationY==startEndDiffY){
                yStart = startEndDiffY
                yEnd = 0f
            } else {
                yStart = view.translationY
                yEnd = if(!isForwardProgression) 0f else startEndDiffY
            }
            return Pair(yStart, yEnd)
        }
    }
}
