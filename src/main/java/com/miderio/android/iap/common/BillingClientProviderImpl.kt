/*
 * Builds the Google Play implementation. It creates a Play BillingClient with a purchase-update
 * listener and pending one-time purchases enabled, wraps it in GoogleBillingWrapper, and passes it
 * to GooglePlayBillingClient. The listener has to exist before the BillingClient is built, but its
 * receiver is created afterwards. So the lambda reads a captured variable that is filled in just
 * before returning.
 */
package com.miderio.android.iap.common

import android.app.Application
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.miderio.android.iap.BillingClientProvider
import com.miderio.android.iap.PlatformBillingClient
import com.miderio.android.iap.PurchaseValidationHandler
import com.miderio.android.iap.googleplay.GoogleBillingWrapper
import com.miderio.android.iap.googleplay.GooglePlayBillingClient

class BillingClientProviderImpl : BillingClientProvider {
    override fun getBillingClient(
        context: Application,
        validationHandler: PurchaseValidationHandler
    ): PlatformBillingClient {
        // Set once the client is built; the listener forwards updates to it.
        var ref: GooglePlayBillingClient? = null
        // Through the safe calls, updates arriving before ref is assigned, or while the client's
        // purchasesUpdatedListener is null, are dropped.
        val purchaseUpdatedListener =
            PurchasesUpdatedListener { billingResult: BillingResult, purchases: MutableList<Purchase>? ->
                ref?.purchasesUpdatedListener?.onPurchasesUpdated(billingResult, purchases)
            }
        val billingClient = BillingClient.newBuilder(context)
            .setListener(purchaseUpdatedListener)
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder()
                    .enableOneTimeProducts()
                    .build()
            )
            .build()
        val gPlayBillingClient = GooglePlayBillingClient(
            validationHandler = validationHandler,
            googleBilling = GoogleBillingWrapper(billingClient)
        )
        ref = gPlayBillingClient
        return gPlayBillingClient
    }
}
