/*
 * Pairs an optional payload with a status and an optional message; the companion factories fix
 * which fields each status fills, and only error sets a message. T is declared out, so a
 * ModelResponse<String> can be passed where a ModelResponse<CharSequence> is expected.
 */
package com.miderio.android.components.model

/**
 * The state of a model being fetched for a screen: the data (if any yet), how far the fetch got,
 * and the error text when it failed.
 */
data class ModelResponse<out T> @JvmOverloads constructor(
    val status: Status,
    val data: T?,
    val message: String? = null
) {

    /**
     * CANCELED is produced by the cancelled factory below.
     */
    enum class Status {
        SUCCESS,
        ERROR,
        LOADING,
        CANCELED
    }

    companion object {
        /**
         * Never carries a message; null data is allowed.
         */
        @JvmStatic
        fun <T> success(data: T?): ModelResponse<T> = ModelResponse(Status.SUCCESS, data, null)

        /** A failed fetch; [data] is whatever the caller still wants shown with the error. */
        @JvmStatic
        @JvmOverloads
        fun <T> error(message: String, data: T? = null): ModelResponse<T> =
            ModelResponse(Status.ERROR, data, message)

        /** A fetch in progress; [data] is what may be shown until it ends. */
        @JvmStatic
        @JvmOverloads
        fun <T> loading(data: T? = null): ModelResponse<T> = ModelResponse(Status.LOADING, data, null)

        /**
         * Java callers must pass data here, though it may be null, since no overload without it is
         * generated.
         */
        @JvmStatic
        fun <T> cancelled(data: T?): ModelResponse<T> = ModelResponse(Status.CANCELED, data, null)
    }
}
