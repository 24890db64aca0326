/*
 * Exposes Play Billing ProductDetails for a one-time product as CoreSkuDetails. Price is the
 * formatted one-time offer price, or null when that offer is absent. iconUrl stays null, since
 * nothing sets it.
 */
package com.miderio.android.iap.googleplay

import com.android.billingclient.api.ProductDetails
import com.miderio.android.iap.models.CoreSkuDetails

data class GoogleOneTimeSkuDetails(
    val productDetails: ProductDetails
) : CoreSkuDetails {
    override val skuId: String
        get() = productDetails.productId

    override val name: String
        get() = productDetails.name

    override val price: String?
        get() = productDetails.oneTimePurchaseOfferDetails?.formattedPrice

    override val description: String
        get() = productDetails.description

    override var iconUrl: String? = null
        private set

    override fun toString(): String {
        return "$skuId::$name::$price::$description"
    }
}
