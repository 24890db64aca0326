/*
 * Store-neutral description of one product, stored per sku by the billing tasks and read back
 * through the details repository.
 */
package com.miderio.android.iap.models

/** A store product as the store describes it (name, price text, ...). */
interface CoreSkuDetails {
    val skuId: String
    val name: String
    /** The formatted price, such as "$4.99"; null when the store gave none. */
    val price: String?
    val description: String
    val iconUrl: String?
}
