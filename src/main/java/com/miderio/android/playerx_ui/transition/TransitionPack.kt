/*
 * Pairs a view with the geometry it starts from and the geometry it should end at for a resize
 * animation, and reads that geometry from the live view tree. ViewPosition is an immutable
 * snapshot of a size, four offsets and a corner radius, and the nested subclasses differ only in
 * the view type they hold. AlbumArtResize reads a visible rectangle in local or window
 * coordinates. PlaybackUiResize reads the start from the view's current size and margins, and the
 * end by forcing a layout of the target container and locating the resized view inside it.
 */
package com.miderio.android.playerx_ui.transition

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

/**
 * The type parameter is covariant, so a pack holding an ImageView can be passed where a pack of
 * View is expected; both positions are fixed at construction.
 */
internal open class TransitionPack<out V: View>(val view: V, val startPosition: ViewPosition, val endPosition: ViewPosition) {

    /**
     * All values are pixels as floats; the zero defaults let a caller set only some fields, as
     * extractEndPosition does by leaving left and top at 0.
     */
    data class ViewPosition(val width: Float, val height: Float,
                            val leftOffset: Float = 0f, val topOffset: Float = 0f,
                            val rightOffset: Float = 0f, val bottomOffset: Float = 0f,
                            val cornerRadius: Float = 0f) {

        override fun toString(): String =
            "width=$width, height=$height, left=$leftOffset, top=$topOffset, right=$rightOffset, bottom=$bottomOffset, corner=$cornerRadius"
    }
    class Translate(view: View, startPosition: ViewPosition, endPosition: ViewPosition)
        : TransitionPack<View>(view, startPosition, endPosition)
    class AlbumArtResize(view: ImageView, startPosition: ViewPosition, endPosition: ViewPosition)
        : TransitionPack<ImageView>(view, startPosition, endPosition) {

        companion object {

            /**
             * The rectangle's edges go straight into the offset fields, so a rect of (10, 20, 110,
             * 220) yields width 100, height 200, left 10, top 20, right 110 and bottom 220.
             */
            fun extractPosition(view: View, useOffsetRelativeToParent: Boolean = true, cornerRadius: Float = 0f) : ViewPosition {

                val viewRect = Rect()

                when (useOffsetRelativeToParent){
                    // getLocalVisibleRect reports in the view's own coordinates, while
                    // getGlobalVisibleRect reports in the root view's coordinates.
                    true -> view.getLocalVisibleRect(viewRect)
                    else -> view.getGlobalVisibleRect(viewRect)
                }

                return ViewPosition(
                    viewRect.width().toFloat(), viewRect.height().toFloat(),
                    viewRect.left.toFloat(), viewRect.top.toFloat(),
                    viewRect.right.toFloat(), viewRect.bottom.toFloat(),
                    cornerRadius)

            }//end extract
        }//end companion
    }
    class PlaybackUiResize(view: View, startPosition: ViewPosition, endPosition: ViewPosition)
        : TransitionPack<View>(view, startPosition, endPosition) {

        companion object {

            fun extractStartPosition(view: View) : ViewPosition {

                // Layout params that are not margin params make the safe cast null, so every
                // offset falls back to 0.
                val layoutParams = view.layoutParams as? ViewGroup.MarginLayoutParams
                val initialLeft = layoutParams?.leftMargin?.toFloat() ?: 0f
                val initialTop = layoutParams?.topMargin?.toFloat() ?: 0f
                val initialRight = layoutParams?.rightMargin?.toFloat() ?: 0f
                val initialBottom = layoutParams?.bottomMargin?.toFloat() ?: 0f

                // width and height are the last laid-out size, so a view that has not been laid
                // out yet gives 0 by 0.
                return ViewPosition(view.width.toFloat(), view.height.toFloat(),
                    initialLeft, initialTop, initialRight, initialBottom)
            }

            /**
             * targetViewContainer's parent must already be laid out and be a ViewGroup, otherwise
             * the cast below throws.
             */
            fun extractEndPosition(finalResizedViewContainer: View, targetViewContainer: ViewGroup) : ViewPosition {

                val finalResizedView = finalResizedViewContainer

                // We need to measure the transition views
                // before getting their positions.  Nothing had size yet.
                val measuredParent = targetViewContainer.parent as ViewGroup

                // Both specs are EXACTLY, so the container is forced to the parent's width and to
                // the parent's height minus its top padding.
                targetViewContainer.measure(View.MeasureSpec.makeMeasureSpec(measuredParent.width, View.MeasureSpec.EXACTLY),
                                        View.MeasureSpec.makeMeasureSpec(measuredParent.height - measuredParent.paddingTop, View.MeasureSpec.EXACTLY))

                targetViewContainer.layout(0, 0, measuredParent.width, measuredParent.height)

                val viewRect = Rect()
                // The drawing rect starts in finalResizedView's own coordinates, offset by its
                // scroll position.
                finalResizedView.getDrawingRect(viewRect)

                // This shifts the rect into targetViewContainer's coordinates, which makes its
                // edges comparable with the parent size below.
                targetViewContainer.offsetDescendantRectToMyCoords(finalResizedView, viewRect);

                // Bottom and right offsets are measured from the target position to the parent's bottom / right
                val bottom = measuredParent.height - finalResizedViewContainer.height
                // Example: parent 1080 by 1920, rect (0, 1600, 1080, 1800) and container height
                // 200 give rightOffset 0, bottom 1720 and bottomOffset 120.
                val rightOffset = measuredParent.width - viewRect.right.toFloat()
                val bottomOffset = bottom.toFloat() - viewRect.top

                return ViewPosition(viewRect.width().toFloat(), viewRect.height().toFloat(),
                        rightOffset = rightOffset, bottomOffset = bottomOffset)

            }//end extract
        }//end companion
    }
}
