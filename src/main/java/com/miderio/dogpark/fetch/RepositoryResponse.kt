/*
 * Two-case sealed result; Nothing on the unused side, with covariant T and E, lets each case fit
 * any compatible RepositoryResponse.
 */
package com.miderio.dogpark.fetch

/**
 * The outcome of a repository call: the payload on success, or a readable reason together with
 * the error object on failure.
 */
sealed class RepositoryResponse<out T, out E> {

    data class Success<out T>(val payload: T) : RepositoryResponse<T, Nothing>()

    data class Failure<out E>(val errorReason: String, val errorPayload: E) : RepositoryResponse<Nothing, E>()
}
