/*
 * Exceptions of the billing layer. EarlyEscapeException extends CancellationException, so
 * cancelling a job with it counts as ordinary cancellation rather than failure.
 * FilterProcessablePurchasesTaskImpl cancels its chain with it when no purchase is left to
 * process.
 */
package com.miderio.android.iap.errors

import java.util.concurrent.CancellationException

/**
 * Ends an update sequence early without it counting as a failure, for instance when there are no
 * purchases left to process.
 */
class EarlyEscapeException : CancellationException("Nothing left to process")

/** The store does not offer what was asked for (for example consumable products). */
class UnsupportedException : Exception("Not supported by this billing client")

class SkuDetailRetrievalFailed : Exception("Could not retrieve sku details")

class PurchaseDetailRetrievalFailed : Exception("Could not retrieve purchase details")

/** Why a purchase could not be processed (acknowledged). */
sealed class PurchaseProcessingException(message: String) : Exception(message) {
    /**
     * These five subclasses are the only reasons, so a when expression over a
     * PurchaseProcessingException can be exhaustive without an else branch.
     */
    class MismatchedPurchaseTypeException : PurchaseProcessingException("Purchase is from another billing client")
    class SkuNotFoundException : PurchaseProcessingException("Purchased sku is not in the catalog")
    class MultiTypeProcessingException : PurchaseProcessingException("Purchase mixes sku types")
    class UnsupportedSkuTypeException : PurchaseProcessingException("Sku type is not supported")
    class TransactionIncompleteException : PurchaseProcessingException("The store did not complete the transaction")
}
