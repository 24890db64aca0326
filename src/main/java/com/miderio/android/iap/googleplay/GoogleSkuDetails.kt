/*
 * Maps ProductDetails onto CoreSkuDetails. The skuDetails field is never read, so every property
 * throws IllegalArgumentException when productDetails is null, even when skuDetails is given.
 */
package com.miderio.android.iap.googleplay

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.SkuDetails
import com.miderio.android.iap.models.CoreSkuDetails

// Only properly supporting subscriptions atm. This is for v4.0 one time products
@Deprecated("Only properly supporting subscriptions atm. This is for v4.0 one time products")
data class GoogleSkuDetails(
    val skuDetails: SkuDetails? = null,
    val productDetails: ProductDetails? = null
) :
    CoreSkuDetails {

    override val skuId: String
        get() = productDetails?.productId ?: throw IllegalArgumentException("need one of skuDetails or productDetails")
    override val name: String
        get() = productDetails?.name ?: throw IllegalArgumentException("need one of skuDetails or productDetails")
    /**
     * Takes the formatted price of the first pricing phase of the first subscription offer.
     * first() throws NoSuchElementException rather than IllegalArgumentException when a list is
     * empty.
     */
    override val price: String
        get() = productDetails?.subscriptionOfferDetails?.first()?.pricingPhases?.pricingPhaseList?.first()?.formattedPrice
            ?: throw IllegalArgumentException("productDetails price handling is naiive")
    override val description: String
        get() = productDetails?.description ?: throw IllegalArgumentException("need one of skuDetails or productDetails")
    /**
     * Returns the first subscription offer's token, not an image address.
     */
    override val iconUrl: String
        get() = productDetails?.subscriptionOfferDetails?.first()?.offerToken ?:
        throw IllegalArgumentException("definitely not correct for productDetails")

    /**
     * Reads price, so toString throws for details that have no subscription offer.
     */
    override fun toString(): String {
        return "$skuId::$name::$price::$description"
    }
}
