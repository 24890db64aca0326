package com.landarix.android.two.view

/**
 * Time window, in milliseconds by its use elsewhere, during which repeated clicks are ignored.
 */
private const val CLICK_LIMITER = 500

/**
 * Image button that takes one click per [CLICK_LIMITER] ms: clicks that follow an accepted one
 * sooner are dropped, so a double tap does not run the action twice.
 */
class LockedImageButton @JvmOverloads constructor(
    context: android.content.Context,
    attrs: android.util.AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.imageButtonStyle
) : androidx.appcompat.widget.AppCompatImageButton(context, attrs, defStyleAttr) {

    private var lastClickTime = 0L

    override fun performClick(): Boolean {
        val now = android.os.SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < CLICK_LIMITER) {
            return false
        }
        lastClickTime = now
        return super.performClick()
    }
}
