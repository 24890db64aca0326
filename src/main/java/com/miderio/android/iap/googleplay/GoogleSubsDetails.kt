/*
 * Wraps ProductDetails for a subscription as CoreSkuDetails, drawing price, fullPrice and
 * subscriptionOfferToken from its subscriptionOfferDetails.
 */
package com.miderio.android.iap.googleplay

import com.android.billingclient.api.ProductDetails
import com.miderio.android.iap.models.CoreSkuDetails

data class GoogleSubsDetails(
    val productDetails: ProductDetails
) : CoreSkuDetails {
    override val skuId: String
        get() = productDetails.productId

    override val name: String
        get() = productDetails.name

    override val price: String?
        get() = productDetails.subscriptionOfferDetails?.first()?.pricingPhases?.pricingPhaseList?.first()?.formattedPrice

    /**
     * Prefers the first phase of the offer whose offerId is null, which is the base plan in Play
     * Billing, and otherwise falls back to price. For example, with an introductory offer listed
     * first, price gives the intro amount while fullPrice gives the base amount.
     */
    val fullPrice: String?
        get() {
            return productDetails.subscriptionOfferDetails
                ?.firstOrNull { it.offerId == null }
                ?.pricingPhases?.pricingPhaseList?.firstOrNull()
                ?.formattedPrice ?: price
        }

    override val description: String
        get() = productDetails.description

    override var iconUrl: String? = null
        private set

    /**
     * Comes from the same first offer as price, so the flow built with it bills the offer whose
     * price is shown.
     */
    val subscriptionOfferToken: String?
        get() = productDetails.subscriptionOfferDetails?.first()?.offerToken

    override fun toString(): String {
        return "$skuId::$name::$price::$description"
    }
}
