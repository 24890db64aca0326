/*
 * Lists the Play Billing Library operations the Google Play client needs: connecting, querying
 * product details and purchases, acknowledging, and launching the purchase screen. The suspend
 * methods return the library's result objects. Connecting reports back through a listener, and
 * launching returns a BillingResult at once.
 */
package com.miderio.android.iap.googleplay

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.QueryProductDetailsParams

/** The calls GooglePlayBillingClient makes on Google's BillingClient, so they can be replaced. */
abstract class BillingWrapper {
    abstract fun startConnection(billingClientStateListener: BillingClientStateListener)
    abstract suspend fun queryProductDetails(skuIDsToDetailParams: QueryProductDetailsParams): ProductDetailsResult
    abstract suspend fun queryPurchasesAsync(skuType: String): PurchasesResult
    abstract suspend fun acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult
    abstract fun launchBillingFlow(activity: Activity, flowParams: BillingFlowParams): BillingResult
    /**
     * Builds the purchase screen params, with one overload for subscriptions and one for one-time
     * products.
     */
    abstract fun getFlowParams(googleSubsDetails: GoogleSubsDetails): BillingFlowParams
    abstract fun getFlowParams(details: GoogleOneTimeSkuDetails): BillingFlowParams
}
