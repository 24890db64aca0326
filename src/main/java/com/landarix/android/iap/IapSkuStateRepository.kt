/*
 * Serves sku states from the SkuStateDataStore and, when Criteria.invalidateCachedEntry is true,
 * also asks BillingController for a purchase refresh, the only controller call made here.
 */
package com.landarix.android.iap

import com.miderio.android.iap.BillingController
import com.miderio.android.iap.data.SkuStateDataStore
import com.miderio.android.iap.data.SkuStateRepository
import com.miderio.android.iap.models.states.CoreSkuState
import com.miderio.dogpark.vet.devtools.log.DevLog
import kotlinx.coroutines.flow.Flow

class IapSkuStateRepository(
    private val dataSource: BillingController,
    private val dataStore: SkuStateDataStore
) : SkuStateRepository<IapSkuStateRepository.Companion.Criteria> {

    companion object {
        /**
         * invalidateCachedEntry defaults to false, so Criteria("sku") reads the store without
         * triggering a refresh.
         */
        class Criteria(
            sku: String,
            val invalidateCachedEntry: Boolean = false
        ) : SkuStateRepository.Companion.Criteria(sku)

        private val devLog = DevLog(IapSkuStateRepository::class.java.simpleName)
    }

    override suspend fun get(
        criteria: Criteria
    ): CoreSkuState {

        // The state is read before the refresh request, so the value returned is the one stored at
        // call time.
        val state = dataStore.get(criteria.skuId)

        if (criteria.invalidateCachedEntry) {
            dataSource.requestPurchaseRefresh()
            devLog.logD("Finished requesting a refresh of purchase states.")
        }

        return state
    }

    override fun getFlow(criteria: Criteria): Flow<CoreSkuState> {

        // Here the refresh is requested before the flow is handed back.
        if (criteria.invalidateCachedEntry) {
            dataSource.requestPurchaseRefresh()
            devLog.logD("Finished requesting a refresh of purchase states.")
        }

        return dataStore.getFlow(criteria.skuId)
    }
}
