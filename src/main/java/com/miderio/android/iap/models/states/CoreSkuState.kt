/*
 * The states a sku moves through as the billing tasks learn about it. From a Google purchase, the
 * mapping yields Pending, Unacknowledged, owned or Unknown. The filter processes only
 * Unacknowledged purchases, and the acknowledge task then marks each of their skus
 * PurchasedAndAcknowledgedCoreSku.
 */
package com.miderio.android.iap.models.states

/** What the app knows about one sku. Only PurchasedAndAcknowledgedCoreSku counts as owned. */
sealed class CoreSkuState {
    /** Nothing has been learned about the sku yet. */
    object UninitializedCoreSku : CoreSkuState()
    /** The sku is not in the app's catalog. */
    object UnrecognizedSku : CoreSkuState()
    /** A purchase names a sku that is not in the app's catalog. */
    object UnrecognizedPurchasedSku : CoreSkuState()
    /** The store reported a purchase state the library does not know. */
    object UnknownCoreState : CoreSkuState()
    object UnpurchasedCoreSku : CoreSkuState()
    /** Bought, but the payment has not gone through yet. */
    object PendingPaymentPurchasedCoreSku : CoreSkuState()
    /** Paid, but not yet acknowledged with the store. */
    object UnacknowledgedPurchasedCoreSku : CoreSkuState()
    /** The app's validation rejected the purchase. */
    object ValidationFailedCoreSku : CoreSkuState()
    object PurchasedAndAcknowledgedCoreSku : CoreSkuState()
}
