package com.landarix.android.two.extensions

import android.graphics.Paint
import android.widget.TextView
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show

/**
 * Sets the text view's text to what is passed if not null or empty. Otherwise it hides the text view.
 *
 * @param text text to set on the text view. if null or empty it hides the view.
 */
fun TextView.setTextOrHide(text: CharSequence?) {

    // Null and "" both hide the view, and the text is cleared so no stale text reappears when
    // shown.
    if (text.isNullOrEmpty()) {

        setText(null)
        gone()
    } else {

        setText(text)
        show()
    }
}

fun TextView.clear() {

    setText("")
}

fun TextView.strikeThrough(strike: Boolean) {

    paintFlags = if (strike) {

        paintFlags or Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
    } else {

        // Clearing also removes the anti-alias flag, even if it was set before strike-through was
        // turned on.
        paintFlags and (Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG).inv()
    }
}

fun TextView.isEllipsized(): Boolean {

    // Layout is null before the first layout pass, so this reports false until the view is
    // measured.
    val layout = layout
    val lines = layout?.lineCount
    if (layout == null || lines == null || lines <= 0) {

        return false
    }

    // Only the last line is checked, since that is where end ellipsis shows.
    return layout.getEllipsisCount(lines - 1) > 0
}
