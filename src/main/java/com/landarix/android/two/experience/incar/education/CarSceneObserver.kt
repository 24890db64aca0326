/*
 * Links a scroll view to a car scene animation on an Activity's screen. bind looks up the views,
 * and once the scene view has a measured height, it sizes a spacer to that height plus an
 * overscroll margin, listens for scroll changes and scrolls to that margin. Each scroll maps the
 * position past the margin to scene progress in 0..1 and fades the action bar background. unbind
 * removes both listeners, and bind must run first because the views are lateinit.
 */
package com.landarix.android.two.experience.incar.education

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Space

import com.landarix.android.R
import com.landarix.android.two.experience.incar.education.view.CarSceneView

internal class CarSceneObserver constructor(context: Context) {

    lateinit var actionBar: View
    lateinit var actionBarBackground: View
    lateinit var contentScrollView: ScrollView
    lateinit var contentSpace: Space
    lateinit var carSceneView: CarSceneView

    private val sceneLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The listener detaches itself, so initialize runs only on the first layout pass after
            // bind.
            if (carSceneView.viewTreeObserver.isAlive) {
                carSceneView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
            initialize(carSceneView.measuredHeight)
        }
    }

    private val sceneScrollListener = ViewTreeObserver.OnScrollChangedListener {
        var maxScroll = contentScrollView.getChildAt(0).height - contentScrollView.measuredHeight
        // Content shorter than the viewport gives a negative value, which is replaced by 1.
        if (maxScroll < 0) {
            maxScroll = 1
        }
        // With overScrollPx 40 and maxScroll 360, scrollY 40 gives progress 0, and scrollY 240
        // gives 200 / 400 = 0.5.
        carSceneView.progress(((contentScrollView.scrollY.toFloat() - overScrollPx) / (overScrollPx + maxScroll)).coerceIn(0f, 1f))
        actionBarBackground.alpha = contentScrollView.scrollY.toFloat() / maxScroll
    }

    private var overScrollPx: Int = context.resources.getDimension(R.dimen.two_margin_16).toInt()

    fun bind(source: Activity) {
        actionBar = source.findViewById(R.id.action_bar)
        actionBarBackground = source.findViewById(R.id.action_bar_bg)
        contentScrollView = source.findViewById(R.id.scroll_view_content)
        contentSpace = source.findViewById(R.id.space_content)

        carSceneView = source.findViewById(R.id.car_scene_view)
        // A view that is already measured is initialized at once instead of waiting for another
        // layout pass.
        if (carSceneView.measuredHeight > 0) {
            sceneLayoutListener.onGlobalLayout()
        } else {
            carSceneView.viewTreeObserver.addOnGlobalLayoutListener(sceneLayoutListener)
        }
    }

    fun unbind() {
        val viewTreeObserver = carSceneView.viewTreeObserver
        if (viewTreeObserver.isAlive) {
            viewTreeObserver.removeOnGlobalLayoutListener(sceneLayoutListener)
        }

        deinitialize()
    }

    private fun initialize(scrollableHeight: Int) {
        contentSpace.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, scrollableHeight + overScrollPx
        )

        val scrollListener = contentScrollView.viewTreeObserver
        scrollListener.addOnScrollChangedListener(sceneScrollListener)

        // Posted so the scroll happens after the new spacer height is laid out, and starting at
        // the margin leaves the scene progress at 0.
        contentScrollView.post {
            contentScrollView.scrollY = overScrollPx
        }
    }

    private fun deinitialize() {
        contentScrollView.viewTreeObserver.removeOnScrollChangedListener(sceneScrollListener)
    }

}
