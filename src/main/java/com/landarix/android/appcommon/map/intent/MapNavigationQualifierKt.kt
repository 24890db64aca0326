@file:JvmName("MapNavigationQualifierKt")

package com.landarix.android.appcommon.map.intent

import com.landarix.android.appcommon.app.HoundApplication

/**
 * Helper for localized strings. The context better be available at all times when this is needed.
 */
internal fun getString(id: Int): String {
    // Throws if the application instance is not yet set, which includes any enum access before the
    // application is created.
    return HoundApplication.instance.applicationContext.getString(id)
}
