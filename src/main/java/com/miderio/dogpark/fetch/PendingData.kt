/*
 * Three fetch states in a sealed hierarchy, so a when over them is exhaustive; only Success
 * requires a data value.
 */
package com.miderio.dogpark.fetch

/**
 * Data that is being fetched: still loading, fetched ([Success.data] may itself be null when the
 * source had nothing), or failed with a message and whatever partial data there was.
 */
sealed class PendingData<T> {

    class Loading<T>(val data: T? = null) : PendingData<T>()

    class Success<T>(val data: T) : PendingData<T>()

    class Error<T>(val data: T? = null, val message: String? = null) : PendingData<T>()
}
