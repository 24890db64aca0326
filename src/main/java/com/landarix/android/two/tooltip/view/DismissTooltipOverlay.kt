/*
 * Full-view overlay that, when pressed, dismisses the tooltip and overlay registered under the
 * owner named by its layout attribute. show and dismiss switch its own visibility between VISIBLE
 * and GONE. Touches reach TooltipUtil.dismiss through the application graph's registry, and the
 * owner is read once from XML attributes at construction.
 */
package com.landarix.android.two.tooltip.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.tooltip.TooltipOverlay
import com.landarix.android.two.tooltip.TooltipOwner
import com.landarix.android.two.tooltip.util.TooltipUtil

class DismissTooltipOverlay @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr), TooltipOverlay {

    private var tooltipOwner: TooltipOwner? = null

    init { applyAttributes(attrs) }

    override fun show() {
        setVisibility(View.VISIBLE)
    }

    override fun dismiss() {
        setVisibility(View.GONE)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Acts on the initial press only, and still passes the event to View's default handling.
        // With no owner configured, the touch dismisses nothing.
        if (event.action == MotionEvent.ACTION_DOWN) {
            tooltipOwner?.let { owner ->
                val registry = HoundApplication.graph2.tooltipRegistry
                TooltipUtil.dismiss(registry, owner)
            }
        }
        return super.onTouchEvent(event)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.DismissTooltipOverlay)
            // An attribute value of 0 selects SearchButton. A missing attribute (default -1) or
            // any other value leaves the owner null.
            tooltipOwner = when (array.getInt(R.styleable.DismissTooltipOverlay_tooltipOwner, -1)) {
                0 -> TooltipOwner.SearchButton
                else -> null
            }
            array.recycle()
        }
    }
}
