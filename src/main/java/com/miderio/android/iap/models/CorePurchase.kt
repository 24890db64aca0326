/*
 * Store-neutral view of one purchase, which the filter, validate and acknowledge tasks read to
 * decide whether and how to process it.
 */
package com.miderio.android.iap.models

import com.miderio.android.iap.models.states.CoreSkuState

/** A purchase reported by the store. */
interface CorePurchase {
    val purchaseId: String
    val purchaseToken: String
    /** The products bought in this purchase. */
    val skuIds: List<String>
    val isAcknowledged: Boolean
    /** The state the purchased skus are in because of this purchase. */
    val purchaseState: CoreSkuState
}
