/*
 * Shows exactly one of three caller-assigned views (loading, content, error) and hides the other
 * two, either at once or by crossfading from whichever view matches the last recorded status. Each
 * show method reads currentStatus to pick the outgoing view and only then records its own status,
 * so the animated path depends on the previous call. Null views are skipped through safe calls.
 * The listener hears false whenever loading or error is shown, and true only when content becomes
 * visible after another state.
 */
package com.landarix.android.two.playerx.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.TextView
import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.miderio.android.components.model.ModelResponse
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show

/**
 * A simple "view state" handler that is meant to programatically control the visibility
 * of the 3 main view states. LOADING, SUCCESS, and ERROR. This contains the logic for
 * getting the correct visibility in each state.
 */
class ViewStateDelegate {

    companion object {
        /**
         * Length in milliseconds of both the fade-in and the fade-out in crossfade.
         */
        private const val ANIMATION_DURATION = 300L
    }

    var visibilityListener: OnVisibilityChangeListener? = null

    var loadingView: View? = null
    var contentView: View? = null
    var errorView: View? = null

    /**
     * Starts as LOADING, so the first animated showLoading changes nothing on screen, while the
     * first animated showContent fades out loadingView.
     */
    private var currentStatus = ModelResponse.Status.LOADING

    fun showLoading(animated: Boolean = false) {
        if (animated) {
            // An animated call while already LOADING hits the empty branch and relies on the
            // loading view already being visible.
            when (currentStatus) {
                ModelResponse.Status.ERROR -> crossfade(
                        loadingView,
                        errorView
                )
                ModelResponse.Status.SUCCESS -> crossfade(
                        loadingView,
                        contentView
                )
                else -> { } //noop
            }
        } else {
            loadingView?.showNow()
            contentView?.gone()
            errorView?.gone()
        }
        // Fired on every call, including repeats, unlike showContent, which reports only on a
        // change of state.
        visibilityListener?.onContentVisibilityChanged(false)
        currentStatus = ModelResponse.Status.LOADING
    }

    fun showError(message: String? = null, animated: Boolean = false) {
        // The text is replaced only when errorView is a TextView and a non-empty message is given;
        // otherwise the earlier text stays.
        if (errorView is TextView && !message.isNullOrEmpty()) {
            (errorView as TextView).text = message
        }
        if (animated) {
            when (currentStatus) {
                ModelResponse.Status.SUCCESS -> crossfade(
                        errorView,
                        contentView
                )
                ModelResponse.Status.LOADING -> crossfade(
                        errorView,
                        loadingView
                )
                else -> { } //noop
            }
        } else {
            errorView?.showNow()
            contentView?.gone()
            loadingView?.gone()
        }
        visibilityListener?.onContentVisibilityChanged(false)
        currentStatus = ModelResponse.Status.ERROR
    }

    fun showContent(animated: Boolean = false) {
        if (animated) {
            when (currentStatus) {
                ModelResponse.Status.ERROR -> crossfade(
                        contentView,
                        errorView
                )
                ModelResponse.Status.LOADING -> crossfade(
                        contentView,
                        loadingView
                )
                else -> { } //noop
            }
        } else {
            contentView?.showNow()
            loadingView?.gone()
            errorView?.gone()
        }
        // Repeated showContent calls report true only once, until showLoading or showError moves
        // the status away from SUCCESS.
        if (currentStatus != ModelResponse.Status.SUCCESS)
            visibilityListener?.onContentVisibilityChanged(true)
        currentStatus = ModelResponse.Status.SUCCESS
    }

    private fun View.showNow() {
        // Removing the listener before cancelling means a pending fade-out from an earlier
        // crossfade can no longer call gone on this view after it is shown.
        animate().setListener(null).cancel()
        // A crossfade may have left this view at alpha 0, so full opacity is restored explicitly.
        alpha = 1f
        show()
    }

    private fun crossfade(inView: View?, outView: View?) {
        // The view starts fully transparent even if it was already visible, so the fade-in always
        // runs from 0 to 1.
        inView?.alpha = 0f
        inView?.show()
        inView?.animate()?.alpha(1f)?.setInterpolator(FastOutSlowInInterpolator())
                ?.setDuration(ANIMATION_DURATION)
                ?.setListener(null)

        outView?.animate()?.alpha(0f)?.setInterpolator(FastOutLinearInInterpolator())
                ?.setDuration(ANIMATION_DURATION)
                ?.setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // The outgoing view is hidden only after its fade has run, so it stays
                        // laid out and visible while fading.
                        outView.gone()
                    }
                })
    }

    interface OnVisibilityChangeListener {
        fun onContentVisibilityChanged(visible: Boolean)
    }
}
