/*
 * Renders one hint row as a strip of preview views. The first hint's model is resolved into a
 * ConvoResponse, and each response item whose view type the new-session hint binder supports gets
 * a freshly created, reset view holder whose item view is added to previewLayout.
 */
package com.landarix.android.two.education

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.db.tables.NewSessionHint
import com.landarix.android.two.resolver.ConvoResponseResolver
import com.landarix.android.two.resolver.ViewBinderResolver
import java.util.UUID

class EducationSessionHintVh(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val previewLayout: LinearLayout by lazy {
        itemView.findViewById(R.id.preview_layout)
    }

    fun bind(newSessionHints: List<NewSessionHint>?) {
        // Clears views from a previous bind, since recycled holders are rebound to other rows.
        previewLayout.removeAllViews()
        // A null list yields no previews, and only the first hint of the session is shown.
        val sessionHintViews = getSessionHintViews(newSessionHints?.get(0))

        for (view in sessionHintViews) {
            previewLayout.addView(view)
        }
    }

    /**
     * Returns the preview views for the hint's response items that the hint view binder supports
     */
    private fun getSessionHintViews(newSessionHint: NewSessionHint?): List<View> {
        val response = buildFauxResponse(newSessionHint ?: return emptyList()) ?: return emptyList()
        val newSessionHintViewBinder = HoundApplication.graph2.newSessionHintViewBinder
        val binderResolver = ViewBinderResolver.get()
        val views = mutableListOf<View>()
        for (item in response.items) {
            // Unsupported item types are skipped, so a response with three items, one of them
            // unsupported, produces two views.
            if (newSessionHintViewBinder.isTypeSupported(item.viewType)) {
                val viewHolder = binderResolver.createViewHolder(previewLayout, item.viewType)
                viewHolder.uuid = UUID.randomUUID()
                viewHolder.reset()
                views.add(viewHolder.itemView)
            }
        }

        return views
    }

    private fun buildFauxResponse(newSessionHint: NewSessionHint): ConvoResponse? {
        val hintModel = newSessionHint.model ?: return null
        return ConvoResponseResolver.get().resolveConvoResponse(hintModel)
    }

}
