/*
 * Shows a debug list row for a new-session hint: a header naming the target session, the hint
 * model pretty-printed as JSON, and a live preview built from the hint's resolved conversation
 * response. bind fills the text views, then clears the preview layout and adds one view for each
 * response item whose view type the new-session hint binder supports. Each preview view comes from
 * a freshly created response view holder that is given a random UUID and reset before the hint is
 * bound to it.
 */
package com.landarix.android.two.suggestions.session.debug

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.HoundifyMapper
import com.landarix.android.two.db.tables.NewSessionHint
import com.landarix.android.two.resolver.ConvoResponseResolver
import com.landarix.android.two.resolver.ViewBinderResolver

import java.util.UUID

class DebugSessionHintVh(itemView: View) : RecyclerView.ViewHolder(itemView) {

  val title by lazy { itemView.findViewById<TextView>(R.id.title)}
  val content by lazy { itemView.findViewById<TextView>(R.id.content) }
  private val previewTitle by lazy { itemView.findViewById<TextView>(R.id.preview_title) }
  private val previewLayout by lazy { itemView.findViewById<LinearLayout>(R.id.preview_layout) }

  fun bind(targetSession: Long, newSessionHint: NewSessionHint) {
    title.text = "Target Session $targetSession"
    content.text = HoundifyMapper.get().objectMapper
      .writerWithDefaultPrettyPrinter().writeValueAsString(newSessionHint.model)

    previewTitle.text = "Preview of Session $targetSession"
    // Rows are recycled, so the previous hint's preview views are removed before the new ones are
    // added.
    previewLayout.removeAllViews()
    getSessionHintViews(newSessionHint).forEach { previewLayout.addView(it) }
  }

  private fun getSessionHintViews(newSessionHint: NewSessionHint): MutableList<View> {
    val hintModel = newSessionHint.model
    val convoResponse = ConvoResponseResolver.get().resolveConvoResponse(hintModel)

    val viewBinderResolver = ViewBinderResolver.get()
    val newSessionHintViewBinder = HoundApplication.getGraph2().newSessionHintViewBinder

    val viewList = mutableListOf<View>()
    // A null response or null item list gives an empty preview, and items with unsupported view
    // types are skipped.
    convoResponse?.items?.forEach { convoResponseItem ->
      if (newSessionHintViewBinder.isTypeSupported(convoResponseItem.viewType)) {
        val responseVh = viewBinderResolver.createViewHolder(previewLayout, convoResponseItem.viewType)
        responseVh.uuid = UUID.randomUUID()
        responseVh.reset()
        viewBinderResolver.bindNewSessionHint(convoResponseItem, responseVh, newSessionHintViewBinder, hintModel)
        viewList.add(responseVh.itemView)
      }
    }
    return viewList
  }
}
