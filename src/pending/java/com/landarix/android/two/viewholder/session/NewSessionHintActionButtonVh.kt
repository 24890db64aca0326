/*
 * Renders a new-session hint card with an optional call-to-action button whose text and colors
 * come from the hint's ButtonConfig. A chain of ActionButtonDelegate instances is built once per
 * holder. On each bind, the first delegate whose shouldInvoke accepts the model is invoked on the
 * button. An impression is logged only if the button is still visible after that. reset undoes
 * bind by clearing the click listener, showing the button again, and resetting the chosen
 * delegate.
 */
package com.landarix.android.two.viewholder.session

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.ViewGroup
import android.widget.TextView

import butterknife.BindView

import com.facebook.common.R as FacebookR
import com.landarix.android.app.R
import com.landarix.android.logger.Logger
import com.landarix.android.two.activity.hound.HoundActivity
import com.landarix.android.two.extensions.getColorCompat
import com.landarix.android.two.resolver.identity.NewSessionHintIdentity
import com.landarix.android.two.suggestions.HintsLogger
import com.landarix.android.two.suggestions.session.model.ButtonConfig
import com.landarix.android.two.suggestions.session.model.NewSessionHintModel
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.session.actionbutton.ActionButtonDelegate
import com.landarix.android.two.viewholder.session.actionbutton.DefaultDelegate
import com.landarix.android.two.viewholder.session.actionbutton.SpotifyDelegate
import com.landarix.android.two.viewholder.session.view.BasicView
import com.miderio.android.components.extensions.hide
import com.miderio.android.components.extensions.isVisible
import com.miderio.android.components.extensions.show

class NewSessionHintActionButtonVh(parent: ViewGroup,
                                   layoutRes: Int,
                                   wrapWithCardView: Boolean = true)
    : ResponseVh<NewSessionHintModel, NewSessionHintIdentity>(parent, layoutRes, wrapWithCardView) {

    companion object {
        private val TAG = NewSessionHintActionButtonVh::class.java.simpleName
    }

    @BindView(R.id.basic_view)
    lateinit var basicView: BasicView

    @BindView(FacebookR.id.button)
    lateinit var button: TextView

    /**
     * findDelegate checks these in insertion order, so the Spotify delegate, when present, takes
     * priority over the default one.
     */
    private val delegates: MutableList<ActionButtonDelegate> = ArrayList()
    private var delegate: ActionButtonDelegate? = null

    init {
        with(delegates) {
            //Create chain of Delegates.
            if (itemView.context is HoundActivity) {
                add(SpotifyDelegate(itemView.context as HoundActivity))
            } else {
                Log.w(TAG, "init: failed to add Spotify handler. Context must be HoundActivity.")
            }
            add(DefaultDelegate(itemView.context))
        }
    }

    override fun reset() {
        super.reset()
        basicView.reset()

        resetButton()

        delegate?.reset()
        delegate = null
    }

    override fun bind(hintModel: NewSessionHintModel?, identity: NewSessionHintIdentity) {
        super.bind(hintModel, identity)

        // A null model hides the button and skips the delegate lookup and logging.
        if(hintModel == null) {
            button.hide()
            return
        }

        basicView.bind(hintModel)
        bindButton(hintModel.buttonConfig)

        // Stored so that reset can call reset on the same delegate; it is null when no delegate
        // accepts the model.
        delegate = findDelegate(hintModel)
        delegate?.invoke(button, hintModel)

        // Visibility is read after bindButton and the delegate have run, since either one may have
        // hidden the button.
        if (button.isVisible) {
            HintsLogger.logNewSessionHintsActionButtonEvent(hintModel, Logger.HoundEventGroup.UiEventImpression.display)
        }
    }

    private fun resetButton() {
        button.setOnClickListener(null)
        // Shows the button again because a previous bind may have hidden it.
        button.show()
    }

    private fun bindButton(buttonConfig: ButtonConfig?) {
        if (buttonConfig == null) {
            button.hide()
            return
        }

        button.text = buttonConfig.text
        button.background = createBackgroundDrawable(buttonConfig.backgroundColor)
        button.setTextColor(createColor(buttonConfig.textColor, R.color.primary_text_color))
    }

    /**
     * Builds a rectangle with two_cta_radius corners, filled with the given color, or with
     * pale_grey when the string is empty.
     */
    private fun createBackgroundDrawable(hexadecimalColor: String): Drawable {
        val shape = GradientDrawable()
        with(shape) {
            this.shape = GradientDrawable.RECTANGLE
            this.cornerRadius = itemView.resources.getDimension(R.dimen.two_cta_radius)
            setColor(createColor(hexadecimalColor, R.color.pale_grey))
        }
        return shape
    }

    /**
     * An empty string falls back to the color resource. Otherwise Color.parseColor reads forms
     * such as "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException on anything it cannot
     * parse.
     */
    private fun createColor(hexadecimalColor: String, defaultColorRes: Int): Int {
        return if (hexadecimalColor.isNullOrEmpty()) {
            itemView.context.getColorCompat(defaultColorRes)
        } else {
            Color.parseColor(hexadecimalColor)
        }

    }

    /**
     * Returns the first delegate that accepts the model, or null if none does.
     */
    private fun findDelegate(hintModel: NewSessionHintModel): ActionButtonDelegate? {
        delegates.forEach {
            if (it.shouldInvoke(hintModel)) {
                return it
            }
        }
        return null
    }
}
