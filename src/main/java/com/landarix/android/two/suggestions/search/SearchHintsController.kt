package com.landarix.android.two.suggestions.search

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.landarix.android.R
import com.landarix.android.two.Flavor
import com.landarix.android.two.dev.DevLogCat
import com.landarix.android.two.suggestions.search.model.SearchHint
import com.miderio.android.components.extensions.getDrawableCompat
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show

class SearchHintsController(
    // recyclerView container in the app layout, does not move under PageSheets and is always on top
    private val containerView: RecyclerView,

    // backdrop under pills so they are more legible when the underlying card is taking up the full
    // screen. This is also hidden by the PageSheets.
    private val backdrop: View? = null,

    context: Context? = null
) {
    private val searchHintsAdapter = SearchHintsPillAdapter()

    private val backdropBg: Drawable? = context?.getDrawableCompat(R.drawable.search_hint_backdrop_bg)

    private var hasHints: Boolean = false

    // when the user scrolls through the underlying results when the hints are present, hide the
    // hints and fade them back in after the scrolling has stopped.
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            when (newState) {
                // After scrolling has stopped, re-reveal hints with animation.
                RecyclerView.SCROLL_STATE_IDLE -> {
                    revealSearchHints()
                }
                // The user initiated the scroll/fling, hide the hints.
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    hideSearchHints()
                }
                // The user *is not* interacting with UI after initiating the scroll.
                RecyclerView.SCROLL_STATE_SETTLING -> {}
                else -> {}
            }
        }
    }

    init {
        containerView.adapter = searchHintsAdapter

        // This call only hides the views when hasHints is true. It is false here, so it returns
        // without changing their visibility.
        hideSearchHints(immediately = true)
    }

    /**
     * Does nothing on the auto dashboard flavor or when the list is empty, so earlier hints stay
     * in place. Otherwise it sets hasHints before revealing, because revealSearchHints returns
     * early while hasHints is false.
     */
    fun applySearchHints(hints: List<SearchHint>) {
        if (Flavor.isHoundAutoDashboard) return
        if (hints.isEmpty()) return

        devLogCat.logD("Applying search hints")

        hasHints = true
        searchHintsAdapter.items = hints

        revealSearchHints()
    }

    /**
     * The adapter is reset only inside the hide callback. If hasHints is already false, hide
     * returns at once and the callback never runs, so the adapter keeps its items.
     */
    fun dismissSearchHints() {
        if (Flavor.isHoundAutoDashboard) return

        devLogCat.logD("Clearing search hints")

        hideSearchHints(immediately = true) {
            searchHintsAdapter.reset()
        }

        hasHints = false
    }

    // If hints should currently be displayed, fade them in.
    private var revealInProgress: Boolean = false
    fun revealSearchHints(onRevealComplete: (() -> Unit)? = null) {
        if (Flavor.isHoundAutoDashboard) return

        devLogCat.logD("Reveal hints")
        if (!hasHints) return
        if (revealInProgress) return
        revealInProgress = true

        // Alpha is set to zero before show() so the views appear transparent and then fade up to
        // 1, instead of flashing fully opaque first.
        containerView.alpha = 0f
        containerView.show()

        backdrop?.let {
            it.alpha = 0f
            it.show()
        }

        AnimatorSet().apply {
            this.interpolator = DecelerateInterpolator()
            this.duration = REVEAL_ANIMATION_DURATION_MS
            this.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // show() is called again at the end unless an immediate hide ran during the
                    // fade; that hide clears revealInProgress so the views stay gone.
                    if (revealInProgress) {
                        containerView.show()
                        backdrop?.let { it.show() }
                    }
                    revealInProgress = false

                    onRevealComplete?.invoke()
                }
            })

            val prop = View.ALPHA
            val revealPillsAnimator = ObjectAnimator.ofFloat(containerView, prop, 0f, 1f)
            if (backdrop != null) {
                // The backdrop drawable is set only when a reveal runs. If no context was given,
                // it is set to null.
                backdrop.background = backdropBg
                this.playTogether(
                    revealPillsAnimator,
                    ObjectAnimator.ofFloat(backdrop, prop, 0f, 1f)
                )
            } else {
                this.play(revealPillsAnimator)
            }
            this.start()
        }
    }

    /**
     * Unlike reveal, this has no auto dashboard check and no in-progress guard. Scrolling can
     * start a hide while a reveal is still running, and both animators then act on alpha.
     */
    fun hideSearchHints(
        immediately: Boolean = false,
        onHideComplete: (() -> Unit)? = null
    ) {
        devLogCat.logD("Hide hints")
        if (!hasHints) return

        val duration = if (immediately) 0L else HIDE_ANIMATION_DURATION_MS
        // With zero duration, views are set to gone and the callback runs synchronously. Alpha is
        // not changed, so the next reveal resets it to zero.
        if (duration <= 0L) {
            backdrop?.gone()
            containerView.gone()
            revealInProgress = false

            onHideComplete?.invoke()
            return
        }

        AnimatorSet().apply {
            this.interpolator = AccelerateInterpolator()
            this.duration = duration
            this.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    containerView.gone()
                    backdrop?.gone()

                    onHideComplete?.invoke()
                }
            })

            val prop = View.ALPHA
            val hidePillsAnimator = ObjectAnimator.ofFloat(containerView, prop, 1f, 0f)
            if (backdrop != null) {
                this.playTogether(
                    hidePillsAnimator,
                    ObjectAnimator.ofFloat(backdrop, prop, 1f, 0f)
                )
            } else {
                this.play(hidePillsAnimator)
            }
            this.start()
        }
    }

    companion object {
        private val LOG_TAG = SearchHintsController::class.java.simpleName
        private val devLogCat = DevLogCat(LOG_TAG)
        private const val REVEAL_ANIMATION_DURATION_MS = 350L
        private const val HIDE_ANIMATION_DURATION_MS = 200L
    }
}
