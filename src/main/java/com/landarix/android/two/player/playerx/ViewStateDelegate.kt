/*
 * Keeps one of three optional views visible (loading, content or error) and records which one is
 * showing in currentStatus. Callers assign the views and the listener before calling the show
 * methods, and a null view is skipped. Each show method either switches the views at once or, when
 * animated, crossfades from the view of the current status over 300 ms. It then notifies the
 * listener and stores the new status. Because the status starts as LOADING, the first animated
 * showContent fades out the loading view, and an animated showLoading at that point changes no
 * view.
 */
package com.landarix.android.two.player.playerx

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.TextView

import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import com.miderio.android.components.extensions.hide
import com.miderio.android.components.extensions.show
import com.miderio.android.components.model.ModelResponse

class ViewStateDelegate {
    companion object {
        private const val ANIMATION_DURATION = 300L
    }

    interface OnVisibilityChangeListener {
        fun onContentVisibilityChanged(visible: Boolean)
    }

    /**
     * Receives false on every showLoading or showError call, including repeated ones. It receives
     * true only when content becomes visible from another state.
     */
    var visibilityListener: OnVisibilityChangeListener? = null
    var loadingView: View? = null
    var contentView: View? = null
    var errorView: View? = null

    /**
     * Selects which view an animated transition fades out. It is written only by the three show
     * methods.
     */
    private var currentStatus = ModelResponse.Status.LOADING

    fun showLoading(animate: Boolean = false) {
        if (animate) {
            when (currentStatus) {
                ModelResponse.Status.ERROR -> {
                    crossfade(inView = loadingView, outView = errorView)
                }
                ModelResponse.Status.SUCCESS -> {
                    crossfade(inView = loadingView, outView = contentView)
                }
                ModelResponse.Status.LOADING -> {
                    //Already loading. No transition to happen.
                }
                else -> Unit
            }
        } else {
            // The non-animated path sets the final visibility at once and cancels any fade still
            // running on the view being shown.
            loadingView?.showNow()
            contentView?.hide()
            errorView?.hide()
        }
        visibilityListener?.onContentVisibilityChanged(false)
        currentStatus = ModelResponse.Status.LOADING
    }

    fun showError(message: String? = null, animate: Boolean = false) {
        // The text changes only when errorView is a TextView and the message is non-empty;
        // otherwise the earlier error text stays.
        if (errorView is TextView && !message.isNullOrEmpty()) {
            (errorView as TextView).text = message
        }
        if (animate) {
            when (currentStatus) {
                ModelResponse.Status.SUCCESS -> {
                    crossfade(inView = errorView, outView = contentView)
                }
                ModelResponse.Status.LOADING -> {
                    crossfade(inView = errorView, outView = loadingView)

                }
                ModelResponse.Status.ERROR -> {
                    //Already error is showing. No transition to happen.
                }
                else -> Unit
            }
        } else {
            errorView?.showNow()
            contentView?.hide()
            loadingView?.hide()
        }
        visibilityListener?.onContentVisibilityChanged(false)
        currentStatus = ModelResponse.Status.ERROR
    }

    fun showContent(animate: Boolean = false) {
        if (animate) {
            when (currentStatus) {
                ModelResponse.Status.ERROR -> {
                    crossfade(inView = contentView, outView = errorView)
                }
                ModelResponse.Status.LOADING -> {
                    crossfade(inView = contentView, outView = loadingView)
                }
                ModelResponse.Status.SUCCESS -> {
                    //Already success is showing. No transition to happen.
                }
                else -> Unit
            }
        } else {
            contentView?.showNow()
            loadingView?.hide()
            errorView?.hide()
        }
        // This guard keeps repeated showContent calls from notifying the listener again.
        if (currentStatus != ModelResponse.Status.SUCCESS) {
            visibilityListener?.onContentVisibilityChanged(true)
            currentStatus = ModelResponse.Status.SUCCESS
        }
    }

    /**
     * The listener is cleared before the cancel, so a hide listener from an earlier fade-out is
     * dropped. Alpha is reset because an interrupted crossfade can leave the view partly
     * transparent.
     */
    private fun View.showNow() {
        animate().setListener(null).cancel()
        alpha = 1f
        show()
    }

    /**
     * Clearing inView's listener matters because a ViewPropertyAnimator keeps its listener across
     * animations. Without it, a view that was faded out earlier would be hidden again when its
     * fade-in ends.
     */
    private fun crossfade(inView: View?, outView: View?) {
        inView?.let {
            it.alpha = 0f
            it.show()
            it.animate()
                .alpha(1f)
                .setInterpolator(FastOutSlowInInterpolator())
                .setDuration(ANIMATION_DURATION)
                .setListener(null)
        }

        // The out view is hidden only once its fade ends, so the two views overlap during the
        // transition.
        outView?.let {
            it.animate()
                ?.alpha(0f)
                ?.setInterpolator(FastOutLinearInInterpolator())
                ?.setDuration(ANIMATION_DURATION)
                ?.setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        outView.hide()
                    }
                })
        }
    }
}
