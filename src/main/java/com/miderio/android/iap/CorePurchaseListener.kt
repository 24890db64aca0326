/*
 * Callbacks through which the billing client reports how one purchase flow ended.
 */
package com.miderio.android.iap

import com.miderio.android.iap.models.CorePurchase

/** Receives the outcome of a purchase flow from the billing client. */
interface CorePurchaseListener {
    fun onNewPurchase(purchase: CorePurchase)
    fun onPurchaseCancelled()
    fun onPurchaseError(errorMsg: String)
}
