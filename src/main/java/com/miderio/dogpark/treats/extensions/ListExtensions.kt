package com.miderio.dogpark.treats.extensions

/**
 * Add item if it's not in list already.
 */
fun <T> MutableList<T>.addIfNotAdded(item: T?): Boolean {
    // A null item is never added; the result is false for null or an item already present.
    return if (item == null || contains(item)) false else add(item)
}

fun List<*>.isWithinBounds(index: Int): Boolean {
    return !(isEmpty() || index <= -1 || index >= size)
}

fun List<*>.isOutOfBounds(index: Int): Boolean {
    return !this.isWithinBounds(index)
}
