/*
 * Binds a hint to a card that has a basic view and a styled action button, with the button's
 * behavior supplied by a delegate. bind styles the button from the hint's button config. It then
 * takes the first delegate in the ordered list whose shouldInvoke accepts the item, runs it on the
 * button, and logs an impression if the button is visible afterwards. reset drops the click
 * listener, shows the button again and releases the delegate, so a recycled holder starts from a
 * plain, visible button.
 */
package com.landarix.android.two.viewholder.session

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes

import com.landarix.android.R
import com.landarix.android.logger.Logger
import com.landarix.android.two.activity.hound.HoundActivity
import com.landarix.android.two.resolver.identity.HintIdentity
import com.landarix.android.two.suggestions.HintsLogger
import com.landarix.android.two.suggestions.session.model.ButtonConfig
import com.landarix.android.two.suggestions.session.model.HintModel
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.session.actionbutton.ActionButtonDelegate
import com.landarix.android.two.viewholder.session.actionbutton.DefaultDelegate
import com.landarix.android.two.viewholder.session.actionbutton.SpotifyDelegate
import com.landarix.android.two.viewholder.session.view.BasicView
import com.miderio.android.components.extensions.createColor
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.isVisible
import com.miderio.dogpark.treats.extensions.show

class HintActionButtonVh(parent: ViewGroup, @LayoutRes layoutRes: Int, wrapWithCardView: Boolean = true)
    : ResponseVh<HintModel, HintIdentity>(parent, layoutRes, wrapWithCardView) {

    private val button: TextView by lazy { itemView.findViewById<TextView>(R.id.display_label) }
    private val basicView: BasicView by lazy { itemView.findViewById<BasicView>(R.id.display_label) }

    /**
     * Built once in the constructor and fixed for the holder's life; on each bind it is searched
     * in order.
     */
    private val delegates = mutableListOf<ActionButtonDelegate>()
    /**
     * Delegate chosen for the current item; it is null before the first bind, after reset, or when
     * no delegate accepts the item.
     */
    private var delegate: ActionButtonDelegate? = null

    init {
        // Checked in order; the default delegate comes last as the fallback
        if (itemView.context is HoundActivity) {
            // This delegate is built from the activity itself, so it is added only when the view's
            // context is a HoundActivity; otherwise the list holds just the default.
            delegates.add(SpotifyDelegate(itemView.context as HoundActivity))
        }
        delegates.add(DefaultDelegate(itemView.context))
    }

    override fun reset() {
        super.reset()
        basicView.reset()
        resetButton()
        // The previous delegate gets to undo its own setup before its reference is dropped.
        delegate?.reset()
        delegate = null
    }

    override fun bind(item: HintModel?, identity: HintIdentity) {
        super.bind(item, identity)
        if (item == null) {
            // A null item only hides the button; the basic view and delegate stay as reset left
            // them.
            button.gone()
        } else {
            basicView.bind(item)
            bindButton(item.buttonConfig)
            // Chosen after bindButton, so the delegate works on a button that already has its text
            // and colors.
            delegate = findDelegate(item)
            delegate?.invoke(button, item)
            // Visibility is checked after both config and delegate have run, so a button hidden by
            // a missing config logs no impression unless the delegate shows it again.
            if (button.isVisible) {
                HintsLogger.logNewSessionHintsActionButtonEvent(item, Logger.HoundEventGroup.UiEventImpression.display)
            }

        }
    }

    private fun resetButton() {
        button.setOnClickListener(null)
        // Undoes a gone() from an earlier bind with a null item or null config, because holders
        // are reused.
        button.show()
    }

    private fun bindButton(config: ButtonConfig?) {
        val styleConfig = config
        if (styleConfig != null) {
            button.text = styleConfig.text
            button.background = createBackgroundDrawable(styleConfig.backgroundColor)
            button.setTextColor(itemView.context.createColor(styleConfig.textColor,
                    R.color.primary_text_color))
        } else {
            // With no config the button is hidden, but a delegate is still chosen and invoked on
            // it.
            button.gone()
        }
    }

    private fun createBackgroundDrawable(
            hexadecimalColor: String
    ): Drawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = itemView.resources.getDimension(R.dimen.two_cta_radius)
        setColor(itemView.context.createColor(hexadecimalColor, R.color.pale_grey))
    }

    /**
     * Returns the first match, so a delegate earlier in the list wins over the default; returns
     * null if none accept the item.
     */
    private fun findDelegate(item: HintModel): ActionButtonDelegate? = delegates.find { it.shouldInvoke(item) }
}
