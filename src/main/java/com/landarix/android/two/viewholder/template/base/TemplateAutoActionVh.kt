/*
 * Hosts an auto-action template result inside one container layout: bindTemplate asks
 * TemplateFactory for a view built from the model's template item. When no view comes back, it
 * inflates a plain text row whose tap runs the template action. reset empties the container so a
 * reused holder starts bare. The timer hooks tell the ActionTimer fixture when to run, while the
 * usual action button, drawable and text stay off.
 */
package com.landarix.android.two.viewholder.template.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.landarix.android.databinding.TwoTemplateAutoActionRvBinding
import com.landarix.android.databinding.TwoTemplateAutoActionTextRvBinding
import com.landarix.android.two.resolver.identity.Identity
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.fixtures.ActionTimer
import com.landarix.android.two.viewholder.template.TemplateActionHandler
import com.landarix.android.two.viewholder.template.TemplateFactory
import com.landarix.android.two.viewholder.template.TemplateUtil
import com.landarix.core.two.template.TwoTempAutoAction

abstract class TemplateAutoActionVh<I : Identity>(parent: ViewGroup, layoutRes: Int) :
    ResponseVh<TwoTempAutoAction, I>(parent, layoutRes),
    ActionTimer<TwoTempAutoAction> {

    /**
     * Bound lazily from itemView, so the binding lookup runs once on first use and the same
     * LinearLayout serves every later bind.
     */
    val container: LinearLayout by lazy {
        TwoTemplateAutoActionRvBinding.bind(itemView).templateContainer
    }

    override fun reset() {
        super.reset()
        // Without this, a recycled holder would show the previous result's template view stacked
        // above the new one.
        container.removeAllViews()
    }

    override fun getFixtures(): Array<FixtureType> {
        return arrayOf(FixtureType.ActionTimer)
    }

    fun bindTemplate(model: TwoTempAutoAction, resultIdentity: ResultIdentity) {
        var view = model.templateData.item?.run {
            TemplateFactory.createTemplateView(itemView.context, resultIdentity, this, true)
        }

        // Both a null template item and a factory that returns null land here.
        if (view == null) {
            // Control didn't create a template so we create our default UI
            val binding = TwoTemplateAutoActionTextRvBinding.inflate(LayoutInflater.from(itemView.context), container, false)
            binding.text.text = model.templateData.actionText
            binding.root.setOnClickListener(getClickListener(model))
            view = binding.root
        }

        container.addView(view, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun isActionButtonVisible(model: TwoTempAutoAction): Boolean {
        return false
    }

    override fun getClickListener(model: TwoTempAutoAction): View.OnClickListener {
        return View.OnClickListener { TemplateActionHandler.performAction(itemView.context, model.templateData) }
    }

    override fun isTimerEnabled(model: TwoTempAutoAction): Boolean {
        return TemplateUtil.isActionSupported(model)
    }

    override fun getActionDrawable(): Int {
        return 0
    }

    override fun getActionText(model: TwoTempAutoAction): String? {
        return null
    }
}
