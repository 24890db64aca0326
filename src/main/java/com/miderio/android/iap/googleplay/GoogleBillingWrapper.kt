/*
 * Adapts a Play Billing BillingClient to the BillingWrapper base type. Connection, product-detail
 * and purchase queries, acknowledgement and billing-flow launch each forward to the client. The
 * suspend calls use the library's Kotlin extension functions. The two getFlowParams overloads
 * build BillingFlowParams from a subscription or a one-time detail wrapper, and callers pass the
 * result to launchBillingFlow with an Activity.
 */
package com.miderio.android.iap.googleplay

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync

class GoogleBillingWrapper(private val billingClient: BillingClient): BillingWrapper() {

    override fun startConnection(billingClientStateListener: BillingClientStateListener) {
        billingClient.startConnection(billingClientStateListener)
    }

    override suspend fun queryProductDetails(skuIDsToDetailParams: QueryProductDetailsParams): ProductDetailsResult {
        return billingClient.queryProductDetails(skuIDsToDetailParams)
    }

    /**
     * Wraps the product type string, such as BillingClient.ProductType.SUBS or INAPP, into
     * QueryPurchasesParams.
     */
    override suspend fun queryPurchasesAsync(skuType: String): PurchasesResult {
        return billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(skuType)
                .build()
        )
    }

    override suspend fun acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult {
        return billingClient.acknowledgePurchase(params)
    }

    override fun launchBillingFlow(activity: Activity, flowParams: BillingFlowParams): BillingResult {
        return billingClient.launchBillingFlow(activity, flowParams)
    }

    override fun getFlowParams(googleSubsDetails: GoogleSubsDetails): BillingFlowParams {
        // The token comes from the product's first subscription offer, the same offer whose price
        // GoogleSubsDetails reports.
        val offerToken = googleSubsDetails.subscriptionOfferToken
        // When subscriptionOfferToken is null the product list is left empty, so the built params
        // name no product.
        val productDetailsParamsList = offerToken?.let { offerTokenNonNull ->
            listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(googleSubsDetails.productDetails)
                    .setOfferToken(offerTokenNonNull)
                    .build()
            )
        } ?: emptyList()

        return BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()
    }

    /**
     * One-time products take no offer token, so the product details alone form the single entry.
     */
    override fun getFlowParams(details: GoogleOneTimeSkuDetails): BillingFlowParams {
        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(details.productDetails)
                .build()
        )
        return BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()
    }
}
