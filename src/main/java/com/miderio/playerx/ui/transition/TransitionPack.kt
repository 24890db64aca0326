/*
 * Bundles a view with the two positions it moves between, and supplies helpers that read those
 * positions from live views. Callers build a ViewPosition from a visible rect, from a forced
 * layout of a target container, or from a view's current size and margins. They then pass the
 * start and end positions into one of the nested subclasses, which differ only in the view type
 * they hold. The pack only stores the three values, and animations such as the translation
 * animation read them.
 */
package com.miderio.playerx.ui.transition

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

open class TransitionPack<T: View>(
    val view: T,
    val startPosition:ViewPosition,
    val endPosition:ViewPosition
) {
    class AlbumArtResize(
        view: ImageView,
        startPosition:ViewPosition,
        endPosition:ViewPosition
    ):TransitionPack<ImageView>(view, startPosition, endPosition) {

        companion object{
            /**
             * Local mode gives the visible rect in the view's own coordinates and global mode
             * gives it in root coordinates. Width and height come from that rect, so a partly
             * clipped view reports only its visible part.
             */
            fun extractPosition(
                view: View,
                useOffsetRelativeToParent:Boolean = true,
                cornerRadius:Float = 0f
            ):ViewPosition{
                val rect = Rect()
                if(useOffsetRelativeToParent){
                    view.getLocalVisibleRect(rect)
                } else {
                    view.getGlobalVisibleRect(rect)
                }
                return ViewPosition(
                    rect.width().toFloat(),
                    rect.height().toFloat(),
                    rect.left.toFloat(),
                    rect.top.toFloat(),
                    rect.right.toFloat(),
                    rect.bottom.toFloat(),
                    cornerRadius
                )
            }
        }
    }

    class PlaybackUiResize(
        view: View,
        startPosition:ViewPosition,
        endPosition:ViewPosition
    ):TransitionPack<View>(view, startPosition, endPosition) {

        companion object{
            /**
             * Forces a measure and layout of the target container at its parent's size, so the
             * final size is known before it is shown, then finds the final view inside it. The
             * final view must be a descendant of the target container, or
             * offsetDescendantRectToMyCoords throws. The cast throws if the container has no
             * ViewGroup parent.
             */
            fun extractEndPosition(
                finalResizedViewContainer:View,
                targetViewContainer: ViewGroup
            ):ViewPosition{

                val parent = targetViewContainer.parent as ViewGroup
                targetViewContainer.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        parent.width,
                        View.MeasureSpec.EXACTLY
                    ),
                    View.MeasureSpec.makeMeasureSpec(
                        parent.height - parent.paddingTop,
                        View.MeasureSpec.EXACTLY
                    )
                )

                targetViewContainer.layout(0, 0, parent.width, parent.height)
                val viewToAdjustRect = Rect()
                finalResizedViewContainer.getDrawingRect(viewToAdjustRect)
                targetViewContainer.offsetDescendantRectToMyCoords(finalResizedViewContainer, viewToAdjustRect)
                // Right and bottom are distances from the parent's edges, and left and top stay 0.
                // For example, a 1080 by 1920 parent, a rect with top 200 and right 1080, and a
                // final height of 200 give right 0 and bottom (1920-200)-200 = 1520.
                val right = parent.width-viewToAdjustRect.right.toFloat()
                val bottom = (parent.height-finalResizedViewContainer.height)-viewToAdjustRect.top.toFloat()
                return ViewPosition(
                    viewToAdjustRect.width().toFloat(),
                    viewToAdjustRect.height().toFloat(),
                    0f, 0f, right, bottom
                )
            }

            /**
             * Uses the view's current laid-out size, so width and height are 0 before the first
             * layout. Each offset comes from the matching margin, or is 0 when the layout params
             * carry no margins.
             */
            fun extractStartPosition(view: View):ViewPosition{
                val margin = view.layoutParams as? ViewGroup.MarginLayoutParams
                val left = margin?.leftMargin?.toFloat()?:0f
                val top = margin?.topMargin?.toFloat()?:0f
                val right = margin?.rightMargin?.toFloat()?:0f
                val bottom = margin?.bottomMargin?.toFloat()?:0f

                return ViewPosition(
                    view.width.toFloat(),
                    view.height.toFloat(),
                    left, top, right, bottom
                )
            }
        }
    }

    class Translate(
        view: View,
        startPosition:ViewPosition,
        endPosition:ViewPosition
    ):TransitionPack<View>(view, startPosition, endPosition)
    

    /**
     * Sizes and offsets are in pixels as the extractors fill them. The translation animation reads
     * only leftOffset and topOffset.
     */
    data class ViewPosition(
        val width: Float,
        val height: Float,
        val leftOffset:Float=0f,
        val topOffset:Float=0f,
        val rightOffset:Float=0f,
        val bottomOffset:Float=0f,
        val cornerRadius:Float = 0f
    ){
        override fun toString(): String {
            return "width=$width, height=$height, left=$leftOffset, top=$topOffset, right=$rightOffset, bottom=$bottomOffset, corner=$cornerRadius"
        }
    }
}
