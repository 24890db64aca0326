/*
 * Read-only access to product details, looked up by a criteria object whose sku selects the
 * product.
 */
package com.miderio.android.iap.data

import com.miderio.android.iap.models.CoreSkuDetails
import kotlinx.coroutines.flow.Flow

/** Read side of the product details; each flow gives null until the details are fetched. */
interface SkuDetailsRepository<TCriteria : SkuDetailsRepository.Companion.Criteria> {
    fun get(criteria: TCriteria): Flow<CoreSkuDetails?>
    /** One flow per distinct sku of the catalog. */
    fun getAll(): List<Flow<CoreSkuDetails?>>

    companion object {
        // Open, so that implementations can add lookup fields beyond the sku.
        open class Criteria(val sku: String)
    }
}
