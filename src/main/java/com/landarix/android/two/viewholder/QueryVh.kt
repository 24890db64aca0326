/*
 * Shows the user's query transcription in a list row and turns a tap on it into an editable text
 * search. bind localizes the transcription and shows it, then posts a text-size adjustment. It
 * logs a display event for the edit button and attaches one listener to both the text and the edit
 * frame, while reset clears the text and both listeners. On a click the listener starts a
 * transcription text search with populate-and-pause set, then logs a tap event for the view that
 * was clicked.
 */
package com.landarix.android.two.viewholder

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.LayoutRes

import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.logger.Logger
import com.landarix.android.two.extensions.clear
import com.landarix.android.two.extensions.display
import com.landarix.android.two.extensions.tap
import com.landarix.android.two.resolver.identity.QueryIdentity
import com.landarix.android.two.search.plan.TextSearchPlan
import com.landarix.android.two.util.LocalizationUtil
import com.landarix.core.two.QueryModel
import com.miderio.android.components.extensions.getDimenPxSize

class QueryVh : ResponseVh<QueryModel, QueryIdentity> {

    /**
     * Both views are looked up lazily, on first use in bind or reset.
     */
    private val queryTranscription by lazy { itemView.findViewById<TextView>(R.id.query_transcription) }
    private val queryEdit by lazy { itemView.findViewById<FrameLayout>(R.id.query_edit) }

    constructor(parent: ViewGroup?, @LayoutRes layoutRes: Int) : super(parent, layoutRes, false)

    override fun reset() {
        super.reset()

        queryTranscription.clear()
        queryTranscription.setOnClickListener(null)
        queryEdit.setOnClickListener(null)
    }

    override fun bind(viewModel: QueryModel?, identity: QueryIdentity) {
        super.bind(viewModel, identity)
        // A null model or a null transcription returns before any listener is set, leaving the
        // text and listeners as they were.
        val transcription = viewModel?.transcription ?: return

        val text = LocalizationUtil.localizeString(transcription)
        queryTranscription.text = text

        // Posted because lineCount depends on a layout pass that has not yet run for the new text.
        itemView.post {
            itemView.context.adjustTextViewSize(queryTranscription)
        }

        Logger.HoundEventGroup.UiElement.transcriptionEditButton.display()

        val listener = View.OnClickListener { view ->
            HoundApplication.graph2.omniSearchCallback
                .performTextSearch(TextSearchPlan.Builder(TextSearchPlan.TRANSCRIPTION, text).setPopulateAndPause(true).build())

            // Matches the clicked view against the two lazily found views to pick which tap event
            // to log.
            when (view) {
                queryTranscription -> Logger.HoundEventGroup.UiElement.transcription.tap()
                queryEdit -> Logger.HoundEventGroup.UiElement.transcriptionEditButton.tap()
            }
        }

        queryTranscription.setOnClickListener(listener)
        queryEdit.setOnClickListener(listener)
    }


    /**
     * Picks a pixel size from the current line count: five or more lines get two_font_16, exactly
     * four get two_font_20, and up to three get two_font_24.
     */
    private fun Context.adjustTextViewSize(textView: TextView) {
        val lineSize: Int = textView.lineCount
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                when {
                    lineSize > 4 -> this.getDimenPxSize(R.dimen.two_font_16).toFloat()
                    lineSize > 3 -> this.getDimenPxSize(R.dimen.two_font_20).toFloat()
                    else -> this.getDimenPxSize(R.dimen.two_font_24).toFloat()
                }
        )
    }
}
