package com.landarix.android.two.tooltip.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.AccelerateInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import com.landarix.android.databinding.SearchButtonToolTipBinding
import com.landarix.android.logger.Logger
import com.landarix.android.two.activity.hound.model.SearchButtonTipInfo
import com.landarix.android.two.search.OmniSearchCallback
import com.landarix.android.two.search.plan.SOURCE_EMAIL
import com.landarix.android.two.search.plan.SOURCE_OTHER
import com.landarix.android.two.search.plan.SOURCE_PUSH
import com.landarix.android.two.search.plan.SOURCE_SEARCH_BUTTON_TIP
import com.landarix.android.two.search.plan.TextSearchPlan
import com.landarix.android.two.tooltip.Tooltip
import com.landarix.android.two.tooltip.TooltipLogger

/**
 * A view which is meant to serve as a clickable and dismissible callout view displaying a string for the SearchButton.
 * @see Tooltip
 */
class SearchButtonTooltip @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), Tooltip {

    companion object {
        private const val OPACITY_ANIMATION_DURATION = 250
    }

    lateinit var textView: TextView

    private val opacityInterpolator by lazy { AccelerateInterpolator() }
    private var opacityAnimator: ViewPropertyAnimator? = null
    private var opacityTarget = View.VISIBLE

    private var tipInfo: SearchButtonTipInfo? = null
        private set

    val tooltipInfo: SearchButtonTipInfo?
        get() = tipInfo

    /**
     * Defaults to running the tip text as a search; setOnClickBehavior replaces this for the whole
     * view.
     */
    private var customClickBehavior: () -> Unit = { doQuery() }

    init {
        val binding = SearchButtonToolTipBinding.inflate(LayoutInflater.from(context), this)
        with(binding) {
            textView = text
        }

        orientation = VERTICAL
        // Only the text is clickable, not the surrounding layout.
        textView.setOnClickListener { customClickBehavior.invoke() }
    }

    override fun isShown() = visibility == View.VISIBLE

    override fun show() { visibility = View.VISIBLE }

    override fun dismiss() { visibility = View.GONE }

    /**
     * Fades instead of switching at once; an unchanged visibility returns early so no event is
     * logged twice.
     */
    override fun setVisibility(visibility: Int) {
        if (visibility == (if (opacityAnimator != null) opacityTarget else this.visibility)) {
            return
        }

        // A running fade is cancelled so its end listener cannot apply a stale visibility over
        // this newer request.
        opacityAnimator?.cancel()
        opacityAnimator = null

        val toOpacity = if (visibility == View.VISIBLE) 1f else 0f
        if (visibility == View.VISIBLE) {
            // Must become visible at alpha 0 before fading in, otherwise the fade-in would not be
            // seen. Hiding stays visible until the fade ends.
            super.setVisibility(visibility)
            alpha = 0f
            TooltipLogger.logSearchButtonTooltipEvent(tipInfo, Logger.HoundEventGroup.HintsImpression.display)
        }
        opacityTarget = visibility
        opacityAnimator = animate()
                .alpha(toOpacity)
                .setDuration(OPACITY_ANIMATION_DURATION.toLong())
                .setInterpolator(opacityInterpolator)
                .setListener(
                        object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                // Calls the parent setter directly; calling this override would
                                // re-enter the fade logic.
                                super@SearchButtonTooltip.setVisibility(visibility)
                                opacityAnimator = null
                            }
                        })
    }

    /**
     * Binds the [SearchButtonTipInfo] model to this view which will display the text and act as part of the dismissible tooltip
     * and its source dictates where it came from, e.g. email or push.
     * @see SearchButtonTipInfo
     * @see getSearchFlowSource
     */
    fun bind(tipInfo: SearchButtonTipInfo) {
        this.tipInfo = tipInfo
        textView.text = tipInfo.text
    }

    /**
     * Replaces the [customClickBehavior], which by default performs a text search of [SearchButtonTipInfo.text], with some
     * other operation specified in the lambda of type ()-> [Unit].
     * @see customClickBehavior
     */
    fun setOnClickBehavior(customClickBehavior: () -> Unit) {
        this.customClickBehavior = customClickBehavior
    }

    /**
     * Resolves the source flow from the bound [SearchButtonTipInfo.source]: SOURCE_PUSH for push, SOURCE_EMAIL for email,
     * SOURCE_SEARCH_BUTTON_TIP for any other source, and SOURCE_OTHER if no source is available.
     */
    fun getSearchFlowSource(): Int {
        val source = tipInfo?.source
        if (source != null) {
            var pSource = SOURCE_SEARCH_BUTTON_TIP
            try {
                val flow = Logger.HoundEventGroup.EducationSource.valueOf(source)
                when (flow) {
                    Logger.HoundEventGroup.EducationSource.fromPush -> pSource = SOURCE_PUSH
                    Logger.HoundEventGroup.EducationSource.fromEmail -> pSource = SOURCE_EMAIL
                    else -> {
                    }
                }
            } catch (e: Exception) {
            }
            return pSource
        }
        return SOURCE_OTHER
    }

    /**
     * Performs a text search query from the active [tipInfo]'s [SearchButtonTipInfo.text] if one is available, which
     * is by default the implementation of clicking on the visible textView.
     */
    private fun doQuery() {
        // Without bound text the click does nothing, including no tap event.
        tipInfo?.text?.let { text ->
            val queryPlan = TextSearchPlan.Builder(TextSearchPlan.MANUAL, text).build()
            queryPlan.setSearchFlowSource(getSearchFlowSource())
            OmniSearchCallback.get().performTextSearch(queryPlan)
            TooltipLogger.logSearchButtonTooltipEvent(tipInfo, Logger.HoundEventGroup.HintsImpression.tap)
        }
    }
}
