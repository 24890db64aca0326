/*
 * Binds a hint model into a recycled list row made of an optional Glide-loaded icon, an optional
 * title, one HintView per hint appended to hints_lv, and an action button under a divider. bind
 * fills these views in a fixed order. It styles the button from its config, then lets the
 * DefaultDelegate either attach a click action or hide the button again. It logs a display event
 * only if the button is still visible at the end. reset clears the icon, title, hint list and
 * button for the next model.
 */
package com.landarix.android.two.viewholder.session

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.landarix.android.R
import com.landarix.android.logger.Logger
import com.landarix.android.two.extensions.clear
import com.landarix.android.two.resolver.identity.HintIdentity
import com.landarix.android.two.suggestions.HintsLogger
import com.landarix.android.two.suggestions.session.model.ButtonConfig
import com.landarix.android.two.suggestions.session.model.HintModel
import com.landarix.android.two.util.HintUtil
import com.landarix.android.two.util.isDarkMode
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.session.actionbutton.ActionButtonDelegate
import com.landarix.android.two.viewholder.session.actionbutton.DefaultDelegate
import com.landarix.android.two.viewholder.session.view.HintView
import com.miderio.android.components.extensions.createColor
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.isVisible
import com.miderio.dogpark.treats.extensions.show

class NewSessionHintNewTextVh(parent: ViewGroup, layoutRes: Int) :
    ResponseVh<HintModel, HintIdentity>(parent, layoutRes, false) {

    /**
     * Views are looked up lazily on first use, so each findViewById runs once per holder rather
     * than on every bind.
     */
    private val iconView: ImageView by lazy {
        itemView.findViewById<ImageView>(R.id.icon)
    }
    private val titleView: TextView by lazy {
        itemView.findViewById<TextView>(R.id.title)
    }
    private val hintsLv: ViewGroup by lazy {
        itemView.findViewById<ViewGroup>(R.id.hints_lv)
    }
    private val ctaButton: TextView by lazy {
        itemView.findViewById<TextView>(R.id.button)
    }
    /**
     * Shown only together with a configured button; resetButton hides it again.
     */
    val divider: View by lazy {
        itemView.findViewById<View>(R.id.divider)
    }
    /**
     * Always a DefaultDelegate here, created once per holder; it decides from the model's deeplink
     * whether the button gets a click action.
     */
    private val ctaDelegate: ActionButtonDelegate by lazy {
        DefaultDelegate(itemView.context)
    }

    override fun reset() {
        super.reset()
        // Cancels any Glide request still targeting the icon, so an image for the previous model
        // cannot arrive in this row, then drops the current drawable.
        Glide.with(iconView.context).clear(iconView)
        iconView.setImageDrawable(null)
        // bind hides the icon when a model has no image URL; showing it here lets the next model
        // that has a URL display it.
        iconView.show()
        titleView.clear()
        // Hint views are only ever appended in bind, so they have to be removed here or the next
        // model's hints would follow the old ones.
        hintsLv.removeAllViews()

        resetButton()
    }

    /**
     * Dropping the listener as well as hiding the button means a hidden button keeps no action
     * from an earlier model.
     */
    private fun resetButton() {
        divider.gone()
        ctaButton.setOnClickListener(null)
        ctaButton.gone()
    }

    override fun bind(hintModel: HintModel?, identity: HintIdentity) {
        super.bind(hintModel, identity)

        // A null model leaves the row blank by running the same cleanup used for recycling.
        if (hintModel == null) {
            reset()
            return
        }

        // A null or empty URL hides the icon instead of starting a load.
        if (!hintModel.imageUrl.isNullOrEmpty()) {
            Glide.with(itemView.context)
                .load(hintModel.imageUrl)
                .into(iconView)
        } else {
            iconView.gone()
        }

        hintModel.titleText?.let {
            titleView.text = it
            titleView.show()
        } ?: titleView.gone()

        // One HintView per hint, appended in list order; an empty hintList leaves hints_lv empty.
        hintModel.hintList.forEach { hint ->
            HintView(itemView.context).also { newHintView ->
                newHintView.bind(hint)

                // Only hints with query text become clickable; a tap runs the query and logs the
                // tap, both with the model's discovery flag.
                if (hint.queryText != null) {
                    newHintView.setOnClickListener {
                        HintUtil.doHintQuery(hint, hintModel.isDiscoveryHint)
                        HintsLogger.logNewSessionHintsTap(
                            hintText = hint.displayText,
                            isDiscoveryHint = hintModel.isDiscoveryHint
                        )
                    }
                }

                hintsLv.addView(newHintView)
            }
        }

        // bindButton runs first so the button already has its text and colours, and the delegate's
        // decision can still hide it afterwards.
        bindButton(hintModel.buttonConfig)

        // For example, a config with text but a deeplink the delegate rejects is styled and shown
        // by bindButton, then hidden again here by resetButton.
        if (ctaDelegate.shouldInvoke(hintModel)) {
            ctaDelegate.invoke(ctaButton, hintModel)
        } else {
            resetButton()
        }

        // The display event is logged only for a button that survived both steps, so hidden
        // buttons produce no impression.
        if (ctaButton.isVisible) {
            HintsLogger.logNewSessionHintsActionButtonEvent(
                model = hintModel,
                impression = Logger.HoundEventGroup.UiEventImpression.display
            )
        }
    }

    private fun bindButton(buttonConfig: ButtonConfig?) {
        if (buttonConfig == null) {
            resetButton()
            return
        }

        divider.show()

        itemView.context.let { context ->
            ctaButton.text = buttonConfig.text

            ctaButton.setTextColor(
                context!!.createColor(
                    buttonConfig.textColor,
                    R.color.action_text_color
                )
            )

            ctaButton.setBackgroundColor(
                context.createColor(
                    when (context.isDarkMode) {
                        true -> buttonConfig.backgroundColorDarkMode
                        false -> buttonConfig.backgroundColor
                    },
                    R.color.transparent
                )
            )

            ctaButton.show()
        }
    }

}
