/*
 * Keeps SKU details in memory as one MutableStateFlow per SKU id, created lazily with a null
 * value. Readers using get, getAll or getFlow and writers using set then share the same flow for a
 * SKU. Flows are created only in the synchronized getOrCreateFlow; the suspend get only looks one
 * up.
 */
package com.miderio.android.iap.data.default_

import com.miderio.android.iap.CoreSkuIdProvider
import com.miderio.android.iap.data.SkuDetailsDataStore
import com.miderio.android.iap.data.SkuDetailsRepository
import com.miderio.android.iap.models.CoreSkuDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class InMemorySkuDetailsRepository(
    private val coreSkuIdProvider: CoreSkuIdProvider
) : SkuDetailsRepository<SkuDetailsRepository.Companion.Criteria>,
    SkuDetailsDataStore {

    private val skuDetails: MutableMap<String, Flow<CoreSkuDetails?>> = mutableMapOf()

    override fun get(criteria: SkuDetailsRepository.Companion.Criteria): Flow<CoreSkuDetails?> {
        return getOrCreateFlow(criteria.sku)
    }

    /**
     * Catalog ids are deduplicated, so a catalog that lists an id twice still yields one flow for
     * that id.
     */
    override fun getAll(): List<Flow<CoreSkuDetails?>> {
        return coreSkuIdProvider.skuCatalog.map { it.skuId }
            .distinct()
            .map { getOrCreateFlow(it) }
    }

    override fun getFlow(sku: String): Flow<CoreSkuDetails?> {
        return getOrCreateFlow(sku)
    }

    /**
     * Returns null for a SKU whose flow was never created, because this reads the map directly
     * rather than creating an entry.
     */
    override suspend fun get(sku: String): CoreSkuDetails? {
        return (skuDetails[sku] as StateFlow<CoreSkuDetails?>?)?.value
    }

    override suspend fun set(sku: String, skuDetails: CoreSkuDetails?) {
        (getOrCreateFlow(sku) as MutableStateFlow<CoreSkuDetails?>).value = skuDetails
    }

    /**
     * Synchronized so that two callers asking for a new SKU at once get the same flow, not two
     * flows where one is lost.
     */
    @Synchronized
    private fun getOrCreateFlow(sku: String): Flow<CoreSkuDetails?> {
        var flow = skuDetails[sku]

        if (flow == null) {
            flow = MutableStateFlow<CoreSkuDetails?>(null)
            skuDetails[sku] = flow
        }

        return flow
    }
}
