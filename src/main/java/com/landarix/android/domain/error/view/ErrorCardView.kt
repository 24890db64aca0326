/*
 * Compound error card that inflates its own layout into itself. It exposes setters for an icon,
 * primary and secondary text, and an action button with text, icon, colour and click listener.
 * Only reset changes the visibility of the icon and texts, and only setActionButtonVisible changes
 * the visibility of the action container. That call also clears the click listener, so listeners
 * must be set after it.
 */
package com.landarix.android.domain.error.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.landarix.android.databinding.TwoErrorCardViewBinding
import com.miderio.android.utils.view.ViewUtil
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show

/** This view is a pretty loose grouping of calls / view manipulation related to errors */
class ErrorCardView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    private val iconImageView: ImageView
    private val primaryTextView: TextView
    private val secondaryTextView: TextView
    private val actionContainer: View
    private val actionTextView: TextView

    init {
        // Passing this as the parent attaches the inflated children directly to this LinearLayout.
        val binding = TwoErrorCardViewBinding.inflate(LayoutInflater.from(context), this)
        iconImageView = binding.ivErrorIcon
        primaryTextView = binding.tvErrorPrimary
        secondaryTextView = binding.tvErrorSecondary
        actionTextView = binding.tvErrorButtonText
        actionContainer = binding.errorButton

        orientation = VERTICAL
    }

    /**
     * Marks the icon and both texts gone but leaves the action container as it was. The setters
     * below do not change visibility, so the caller must make these views visible again.
     */
    fun reset() {
        iconImageView.gone()
        primaryTextView.gone()
        secondaryTextView.gone()
    }

    fun setImageIcon(drawable: Drawable) = iconImageView.setImageDrawable(drawable)

    fun setImageIcon(@DrawableRes id: Int) = iconImageView.setImageResource(id)

    fun setPrimaryText(text: CharSequence) = primaryTextView.setText(text)

    fun setPrimaryText(@StringRes id: Int) = primaryTextView.setText(id)

    /**
     * The CharSequence overload goes through ViewUtil with View.GONE. The resource overload sets
     * the text directly.
     */
    fun setSecondaryText(text: CharSequence) = ViewUtil.setTextViewText(secondaryTextView, text, View.GONE)

    fun setSecondaryText(@StringRes id: Int) = secondaryTextView.setText(id)

    fun setActionText(text: CharSequence) = actionTextView.setText(text)

    fun setActionText(@StringRes id: Int) = actionTextView.setText(id)

    fun setActionIcon(drawable: Drawable) = actionTextView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)

    /**
     * A zero id leaves the top, end and bottom drawables empty, so the icon sits only at the
     * start.
     */
    fun setActionIcon(@DrawableRes id: Int) = actionTextView.setCompoundDrawablesWithIntrinsicBounds(id, 0, 0, 0)

    fun setActionButtonVisible(isVisible: Boolean) {
        // Wipes any click listener each time, so setActionOnClickListener must come after this
        // call.
        actionContainer.setOnClickListener(null)
        if (isVisible) actionContainer.show() else actionContainer.gone()
    }

    fun setActionOnClickListener(onTapListener: View.OnClickListener) {
        // Setting a listener also makes the container clickable.
        actionContainer.setOnClickListener(onTapListener)
    }

    fun setActionTextColor(color: Int) {
        actionTextView.setTextColor(color)
    }

}
