/*
 * Dashboard cell that fills its vertical container with one view for each pending new-session hint
 * whose parsed template allows dashboard display. Each hint is marked as viewed, and its holder is
 * created and bound through a shared view binder. The cell takes its identifier and its recycle
 * and visibility callbacks from the last hint holder it added.
 */
package com.landarix.android.two.screen.dashboard.widget.session

import android.view.LayoutInflater
import android.view.ViewGroup
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.databinding.DashboardNewSessionHintBinding
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoViewImpl
import com.landarix.android.two.resolver.identity.HintIdentity
import com.landarix.android.two.screen.dashboard.widget.DashboardWidgetVh
import com.landarix.android.two.suggestions.session.HintsTemplateId
import com.landarix.android.two.suggestions.session.NewSessionHintsManager
import com.landarix.android.two.view.rv.PerceptibleVh
import java.util.UUID

class DashboardNewSessionHintVh(parent: ViewGroup) : DashboardWidgetVh(
    DashboardNewSessionHintBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    ).root
), PerceptibleVh {

    /**
     * Holds the last hint holder added in bind. It stays null when no hint qualifies or no holder
     * is created.
     */
    private var hintVh: PerceptibleVh? = null

    /**
     * With no hint holder, every read produces a new random UUID, so the value is not stable
     * across calls.
     */
    override val identifier: UUID
        get() = hintVh?.identifier ?: UUID.randomUUID()

    fun bind() {
        val binding = DashboardNewSessionHintBinding.bind(itemView)
        // Clearing first stops views from an earlier bind from piling up when the cell is bound
        // again.
        binding.verticalLayout.removeAllViews()

        val viewBinder = HoundApplication.getGraph2().newSessionHintViewBinder
        val manager = NewSessionHintsManager.get()
        hintVh = null

        manager.newSessionHints?.forEach { hintModel ->
            val template = HintsTemplateId.parse(hintModel)
            if (template.showInDashboard) {
                // Marking happens before the holder is created, so a hint counts as viewed even if
                // no holder results.
                manager.setSessionHintViewed(hintModel.id)
                val identity = HintIdentity(hintModel.id)
                val view = ConvoViewImpl.createView(template.type)!!
                val vh = viewBinder.createViewHolder(view, binding.verticalLayout)
                vh?.apply {
                    setUuid(identity.uuid)
                    reset()
                    viewBinder.bindViewHolder(ConvoResponse.Item(template.type, identity), vh, hintModel)
                    binding.verticalLayout.addView(itemView)
                    hintVh = vh
                }
            }
        }
    }

    override fun onRecycled() {
        hintVh?.onRecycled()
    }

    override fun onInvisible() {
        hintVh?.onInvisible()
    }

    override fun onVisibleChanged(partial: Boolean) {
        hintVh?.onVisibleChanged(partial)
    }

}
