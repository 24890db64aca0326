/*
 * Holds each SKU's state in memory as a lazily created MutableStateFlow. Criteria calls delegate
 * to the sku-id overloads. Every read, flow request and write goes through the synchronized
 * getOrCreateFlow. As a result, an unknown SKU yields the uninitialized state instead of null, and
 * a later set reaches the flow that observers already hold.
 */
package com.miderio.android.iap.data.default_

import com.miderio.android.iap.data.SkuStateDataStore
import com.miderio.android.iap.data.SkuStateRepository
import com.miderio.android.iap.models.states.CoreSkuState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class InMemorySkuStateRepository : SkuStateRepository<SkuStateRepository.Companion.Criteria>,
    SkuStateDataStore {

    private val skuStates: MutableMap<String, Flow<CoreSkuState>> = mutableMapOf()

    override suspend fun get(criteria: SkuStateRepository.Companion.Criteria): CoreSkuState {
        return get(criteria.skuId)
    }

    override fun getFlow(criteria: SkuStateRepository.Companion.Criteria): Flow<CoreSkuState> {
        return getFlow(criteria.skuId)
    }

    override fun getFlow(sku: String): Flow<CoreSkuState> {
        return getOrCreateFlow(sku)
    }

    override suspend fun get(sku: String): CoreSkuState {
        return (getOrCreateFlow(sku) as StateFlow<CoreSkuState>).value
    }

    override suspend fun set(sku: String, skuState: CoreSkuState) {
        (getOrCreateFlow(sku) as MutableStateFlow<CoreSkuState>).value = skuState
    }

    @Synchronized
    private fun getOrCreateFlow(sku: String): Flow<CoreSkuState> {
        var flow = skuStates[sku]

        if (flow == null) {
            // Observers that subscribe before any set see this initial state.
            flow = MutableStateFlow<CoreSkuState>(CoreSkuState.UninitializedCoreSku)
            skuStates[sku] = flow
        }

        return flow
    }
}
