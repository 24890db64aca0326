/*
 * Wires the action button to open the hint model's deeplink, but only when isDeeplinkResolvable
 * accepts that deeplink for the stored context. invoke sets a click listener that launches the
 * deeplink with the button's context and then logs a tap event for the model.
 */
package com.landarix.android.two.viewholder.session.actionbutton

import android.content.Context
import android.widget.TextView

import com.landarix.android.logger.Logger
import com.landarix.android.two.deeplink.isDeeplinkResolvable
import com.landarix.android.two.deeplink.launchDeeplink
import com.landarix.android.two.suggestions.HintsLogger
import com.landarix.android.two.suggestions.session.model.HintModel

class DefaultDelegate(private val context: Context) : ActionButtonDelegate {
    override fun reset() {
        // No-op
    }

    override fun shouldInvoke(hintModel: HintModel): Boolean {
        // A missing button config passes a null deeplink to the check.
        return isDeeplinkResolvable(context, hintModel.buttonConfig?.deeplink)
    }

    override fun invoke(button: TextView, hintModel: HintModel) {
        button.setOnClickListener {
            launchDeeplink(button.context, hintModel.buttonConfig?.deeplink)
            HintsLogger.logNewSessionHintsActionButtonEvent(
                model = hintModel,
                impression = Logger.HoundEventGroup.UiEventImpression.tap
            )
        }
    }
}
