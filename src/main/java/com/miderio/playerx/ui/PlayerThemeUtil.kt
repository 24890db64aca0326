package com.miderio.playerx.ui

import android.content.Context
import android.util.TypedValue

import androidx.appcompat.view.ContextThemeWrapper

object PlayerThemeUtil {
    /**
     * Wraps the context in the theme referenced by the playerThemeX attribute, falling back to
     * PlayerThemeX when the attribute is not set.
     */
    fun getThemedContext(context: Context): Context {
        val typedValue = TypedValue()

        // resolveAttribute with resolveRefs true follows references, so resourceId holds the final
        // style id.
        val resolved = context.theme.resolveAttribute(R.attr.playerThemeX, typedValue, true)
        // When the host theme does not define playerThemeX, the library's own PlayerThemeX style
        // is used.
        val themeResId = if (resolved) {
            typedValue.resourceId
        } else {
            R.style.PlayerThemeX
        }

        return ContextThemeWrapper(context, themeResId)
    }


}
