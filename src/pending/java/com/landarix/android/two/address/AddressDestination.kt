package com.landarix.android.two.address

import android.support.annotation.StringRes
import com.landarix.android.appcommon.app.HoundApplication

/**
 * Resolves the string through the application instance, so callers need no Context of their own.
 */
internal fun getString(@StringRes id: Int): String {
    return HoundApplication.getInstance().getString(id)
}
