/*
 * Wraps a parsing lambda as a Parcelable.Creator of nullable T, and newArray returns a null-filled
 * array of the requested size.
 */
package com.landarix.android.two.extensions

import android.os.Parcel
import android.os.Parcelable

inline fun <reified T : Parcelable> createParcel(
    crossinline createFromParcel: (Parcel) -> T?
): Parcelable.Creator<T?> =
    object : Parcelable.Creator<T?> {
        override fun createFromParcel(source: Parcel): T? = createFromParcel(source)
        override fun newArray(size: Int): Array<T?> = arrayOfNulls(size)
    }
