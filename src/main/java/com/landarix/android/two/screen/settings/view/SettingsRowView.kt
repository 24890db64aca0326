/*
 * Builds a settings row, whose views come from TwoSettingsRowBinding, inside a ConstraintLayout.
 * The row's content is read once from the SettingsRowView styled attributes. The icon, title and
 * subtitle are each shown only when a resource is given and hidden otherwise. The beta badge and
 * the chevron are toggled by boolean attributes. Afterwards the title and subtitle can be replaced
 * through the public setters.
 */
package com.landarix.android.two.screen.settings.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.landarix.android.R
import com.landarix.android.databinding.TwoSettingsRowBinding
import com.miderio.android.utils.view.font.HoundTextView

/**
 * getResourceId returns this value when the attribute is absent; resourceId turns it into null.
 */
private const val INVALID_RES_ID = 0

class SettingsRowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated on first access, which happens in init, and is attached to this view
     * as its child.
     */
    private val binding: TwoSettingsRowBinding by lazy {
        TwoSettingsRowBinding.inflate(layoutInflater, this, true)
    }
    private val layoutInflater: LayoutInflater
        get() = LayoutInflater.from(context)

    init {
        // Attributes are resolved against the theme with defStyleAttr and no default style
        // resource.
        context.theme.obtainStyledAttributes(attrs, R.styleable.SettingsRowView, defStyleAttr, 0).run typedArray@{
            try {
                binding.icon.run {
                    setImageBy(R.styleable.SettingsRowView_settingIcon, this@typedArray)
                }

                binding.title.run {
                    setTextBy(R.styleable.SettingsRowView_settingTitle, this@typedArray)
                }

                binding.subtitle.run {
                    setTextBy(R.styleable.SettingsRowView_settingSubtitle, this@typedArray)
                }

                binding.beta.run {
                    // The beta badge is hidden unless the attribute is true, while the chevron
                    // below is shown unless it is false.
                    isVisibleBy(R.styleable.SettingsRowView_settingShowBeta, false, this@typedArray)
                }

                binding.chevron.run {
                    isVisibleBy(R.styleable.SettingsRowView_settingShowChevron, true, this@typedArray)
                }
            } finally {
                // Recycling in finally releases the TypedArray even if reading an attribute
                // throws.
                recycle()
            }
        }
    }

    /**
     * The argument is a string resource id. Unlike init, the setters do not change visibility, so
     * a title hidden for lack of an attribute stays hidden.
     */
    fun setTitle(tile: Int) {
        binding.title.setText(tile)
    }

    fun setSubtitle(tile: Int) {
        binding.subtitle.setText(tile)
    }

    fun setSubtitle(tile: String) {
        binding.subtitle.text = tile
    }

    /**
     * Without the attribute, defaultValue decides, so an absent flag on the chevron gives VISIBLE
     * and on the beta badge gives GONE.
     */
    private fun View.isVisibleBy(index: Int, defaultValue: Boolean, typedArray: TypedArray) {
        visibility = if (typedArray.getBoolean(index, defaultValue)) VISIBLE else GONE
    }

    private fun TypedArray.resourceId(index: Int): Int? = getResourceId(index, INVALID_RES_ID).let {
        if (it != INVALID_RES_ID) it else null
    }

    /**
     * A missing string attribute hides the view with GONE, so it takes no space; a present one is
     * resolved to text and the view is made visible.
     */
    private fun HoundTextView.setTextBy(index: Int, typedArray: TypedArray) {
        typedArray.resourceId(index).let { resourceId ->
            resourceId?.let {
                context.getString(it)
            }.also { text ->
                if (text != null) {
                    setText(text)
                    visibility = VISIBLE
                } else {
                    visibility = GONE
                }
            }
        }
    }

    /**
     * This follows the same rule as setTextBy: a drawable id shows the image, and no id hides it.
     */
    private fun ImageView.setImageBy(index: Int, typedArray: TypedArray) {
        typedArray.resourceId(index).also { resourceId ->
            if (resourceId != null) {
                setImageResource(resourceId)
                visibility = VISIBLE
            } else {
                visibility = GONE
            }
        }
    }
}
