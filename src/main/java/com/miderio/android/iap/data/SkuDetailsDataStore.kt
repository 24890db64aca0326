/*
 * Keeps product details per sku id, readable once through a suspending call or observed as a flow.
 */
package com.miderio.android.iap.data

import com.miderio.android.iap.models.CoreSkuDetails
import kotlinx.coroutines.flow.Flow

/** Where the billing tasks write the store's product details; null until they are fetched. */
interface SkuDetailsDataStore {
    fun getFlow(sku: String): Flow<CoreSkuDetails?>
    suspend fun get(sku: String): CoreSkuDetails?
    suspend fun set(sku: String, skuDetails: CoreSkuDetails?)
}
