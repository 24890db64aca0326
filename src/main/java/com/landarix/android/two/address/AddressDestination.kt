package com.landarix.android.two.address

import android.support.annotation.StringRes
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.place.model.HoundifyPlace

/**
 * Resolves the string through the application instance, so callers need no Context of their own.
 */
internal fun getString(@StringRes id: Int): String {
    return HoundApplication.getInstance().getString(id)
}

/**
 * The addresses the user saves in Houndify's user memory, with the queries that read, set
 * (followed by the address) and delete them; those come from the saved place of the same label.
 */
enum class AddressDestination(val place: HoundifyPlace) {
    Home(HoundifyPlace.create(HoundifyPlace.LABEL_HOME)),
    Work(HoundifyPlace.create(HoundifyPlace.LABEL_WORK));

    /** The name shown for the address, e.g. "Home". */
    val display: String get() = place.display

    val houndifyGetQuery: String get() = place.getQuery

    val houndifySetQuery: String get() = place.setQuery

    val houndifyDeleteQuery: String get() = place.deleteQuery

    /** Hint of the address field when entering this address, e.g. "Home address". */
    val hintText: String get() = "$display address"
}
