/*
 * Settings list row that inflates its layout into itself, binds its child views with ButterKnife
 * and sets them up from XML attributes. Every constructor calls init, which reads the
 * SettingsRowView styleable for an icon, a title and a subtitle resource, hiding each one that is
 * not set. It also reads flags for the beta label and the chevron. The public setTitle and
 * setSubtitle overloads can change the text later, and a null value hides the view rather than
 * clearing it.
 */
package com.landarix.android.two.screen.chat.settings.view

import android.content.Context
import android.content.res.TypedArray
import android.support.annotation.StyleableRes
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView

import butterknife.BindView
import butterknife.ButterKnife

import com.landarix.android.app.R
import com.landarix.android.two.extensions.hide
import com.landarix.android.two.extensions.show
import com.miderio.android.utils.view.font.HoundTextView

class SettingsRowView : ConstraintLayout {
    @BindView(R.id.beta)
    lateinit var beta: HoundTextView
    @BindView(R.id.subtitle)
    lateinit var subtitle: HoundTextView
    @BindView(android.support.v4.R.id.title)
    lateinit var title: HoundTextView
    @BindView(android.support.v4.R.id.icon)
    lateinit var icon: ImageView
    @BindView(R.id.chevron)
    lateinit var chevron: ImageView

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private fun init(context: Context, attributeSet: AttributeSet?) {
        // Inflating with this as the root attaches the layout to the row. ButterKnife can then
        // bind the fields, which must exist before the attribute code below uses them.
        val view = LayoutInflater.from(context).inflate(R.layout.two_settings_row,
                this)
        ButterKnife.bind(this,
                view)
        val a = context.theme.obtainStyledAttributes(attributeSet,
                com.landarix.android.appcommon.R.styleable.SettingsRowView,
                0,
                0)
        // The styleable indices used here are 0 for the icon, 4 for the title, 3 for the subtitle,
        // 1 for beta and 2 for the chevron.
        val iconResId = a.getResourceIdIfDefined(0)
        if (iconResId == null) {
            icon.hide()
        } else {
            icon.setImageResource(iconResId)
            icon.show()
        }
        setTitle(a.getResourceIdIfDefined(4))
        setSubtitle(a.getResourceIdIfDefined(3))
        // The beta label stays hidden unless its attribute is true, while the chevron below is
        // shown unless its attribute is false.
        if (getBoolean(a, 1,
                false)) {
            beta.show()
        } else {
            beta.hide()
        }
        if (getBoolean(a, 2,
                true)) {
            chevron.show()
        } else {
            chevron.hide()
        }
    }

    fun setTitle(value: Int?) {
        // A null resource id becomes a null string, which the String overload turns into hiding
        // the title.
        val string: String? = if (value != null) context.getString(value) else null
        setTitle(string)
    }

    fun setTitle(value: String?) {
        if (value == null) {
            title.hide()
        } else {
            title.text = value
            title.show()
        }
    }

    fun setSubtitle(value: Int?) {
        val string: String? = if (value != null) context.getString(value) else null
        setSubtitle(string)
    }

    fun setSubtitle(value: String?) {
        if (value == null) {
            subtitle.hide()
        } else {
            subtitle.text = value
            subtitle.show()
        }
    }

    companion object {

        /**
         * Resource id 0 marks an attribute that is unset or has no resource, so it is returned as
         * null.
         */
        private fun TypedArray.getResourceIdIfDefined(@StyleableRes index: Int): Int? {
            val resourceId = getResourceId(index,
                    0)
            return if (resourceId == 0) null else resourceId
        }

        private fun getBoolean(typedArray: TypedArray,
                               @StyleableRes index: Int,
                               defaultValue: Boolean): Boolean {
            return typedArray.getBoolean(index,
                    defaultValue)
        }
    }
}
