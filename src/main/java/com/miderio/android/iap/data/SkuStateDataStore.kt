/*
 * Holds the state of each sku by sku id; the operator set lets tasks write it as store[sku] =
 * state.
 */
package com.miderio.android.iap.data

import com.miderio.android.iap.models.states.CoreSkuState
import kotlinx.coroutines.flow.Flow

/** Where the billing tasks write the state of each sku, and where screens read it. */
interface SkuStateDataStore {
    fun getFlow(sku: String): Flow<CoreSkuState>
    suspend fun get(sku: String): CoreSkuState
    suspend operator fun set(skuKey: String, skuState: CoreSkuState)
}
