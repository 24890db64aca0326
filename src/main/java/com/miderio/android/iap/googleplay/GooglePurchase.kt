/*
 * Adapts a Play Billing Library Purchase to CorePurchase, mapping its fields and its purchase
 * state onto the store-neutral model.
 */
package com.miderio.android.iap.googleplay

import com.android.billingclient.api.Purchase
import com.miderio.android.iap.models.CorePurchase
import com.miderio.android.iap.models.states.CoreSkuState

/** A Google Play purchase. */
class GooglePurchase(val purchase: Purchase) : CorePurchase {

    /**
     * orderId is nullable; when it is null the purchase token is used instead, which keeps the id
     * non-null.
     */
    override val purchaseId: String
        get() = purchase.orderId ?: purchase.purchaseToken

    override val purchaseToken: String
        get() = purchase.purchaseToken

    override val skuIds: List<String>
        get() = purchase.products

    override val isAcknowledged: Boolean
        get() = purchase.isAcknowledged

    override val purchaseState: CoreSkuState
        get() = when (purchase.purchaseState) {
            // Only a purchased and acknowledged Google purchase maps to the owned state. A
            // purchased one not yet acknowledged is the only kind the filter task lets through.
            Purchase.PurchaseState.PURCHASED ->
                if (purchase.isAcknowledged) CoreSkuState.PurchasedAndAcknowledgedCoreSku
                else CoreSkuState.UnacknowledgedPurchasedCoreSku
            Purchase.PurchaseState.PENDING -> CoreSkuState.PendingPaymentPurchasedCoreSku
            else -> CoreSkuState.UnknownCoreState
        }

    override fun toString(): String = "GooglePurchase($purchaseId, $skuIds)"
}
