package com.landarix.android.domain.generativeai.viewholder

import android.content.ClipboardManager
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.LayoutRes

import com.landarix.android.R
import com.landarix.android.domain.generativeai.model.GenAiResponse
import com.landarix.android.two.extensions.clear
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.usecase.CopyToClipboard
import com.landarix.android.two.util.LocalizationUtil
import com.landarix.android.two.viewholder.ResponseVh
import com.miderio.dogpark.treats.extensions.gone

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * [ResponseVh] to host text generated from a Generative AI model.
 */
class GenerativeAiVh(
    parent: ViewGroup,
    @LayoutRes layoutRes: Int,
    private val clipboard: ClipboardManager
) : ResponseVh<GenAiResponse, ResultIdentity>(parent, layoutRes, false) {

    companion object {
        private val LOG_TAG = GenerativeAiVh::class.java.simpleName
    }

    private val writtenResponse: TextView = itemView.findViewById(R.id.written_response)
    /**
     * Main dispatcher so the animation coroutine can write to the TextView; the scope's Job is never
     * cancelled here, so stopping relies on shouldAnimate and on cancelling the previous animation.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main + Job())
    private var animationJob: Job? = null
    private val copyToClipboard by lazy { CopyToClipboard(clipboard) }
    private var shouldAnimate: Boolean = false

    override fun reset() {
        super.reset()
        writtenResponse.clear()
        shouldAnimate = false
    }

    override fun bind(model: GenAiResponse?, identity: ResultIdentity) {
        super.bind(model, identity)
        model?.written?.let { written ->
            val localized = LocalizationUtil.localizeString(written)
            // Only models flagged animate type out; the flag comes from the one-time interceder,
            // so a rebind of the same model shows the full text at once.
            animationJob?.cancel()
            if (model.animate) {
                animationJob = coroutineScope.launch {
                    // Set inside the coroutine so that reset or onInvisible, which clear it, stop
                    // any batch still pending after its delay.
                    shouldAnimate = true
                    animateText(response = localized, start = 0, cadence = 3)
                }
            } else {
                writtenResponse.text = localized
            }
            itemView.setOnLongClickListener { copyToClipboard(localized) }
        }
    }

    /**
     * Animate a written [response]
     * [cadence] plus one is how many characters to lay down before waiting and then laying down another batch
     */
    private suspend fun animateText(
        response: String,
        start: Int,
        cadence: Int
    ) {
        // Checked before every batch, so clearing shouldAnimate halts typing on the next step; an
        // empty response returns without touching the text.
        if (!shouldAnimate || start >= response.length) return

        // Each batch adds cadence plus one characters: with cadence 3 on a 10-character string the
        // ends are 4, 8, then 10 after clamping.
        val end = minOf(response.length, start + cadence + 1)
        writtenResponse.text = response.substring(0, end)

        // Stops once the full string is shown, so the last batch costs no trailing delay.
        if (end == response.length) return

        delay(100L)

        animateText(response, end, cadence)
    }

    fun hide() {
        itemView.gone()
    }

    override fun onInvisible() {
        super.onInvisible()
        shouldAnimate = false
    }
}
