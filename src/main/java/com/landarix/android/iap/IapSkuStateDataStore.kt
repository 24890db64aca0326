/*
 * Acts as the sku state store without keeping any state: every lookup, one-shot or as a flow,
 * reports UnrecognizedSku, and writes are only logged at debug level.
 */
package com.landarix.android.iap

import com.miderio.android.iap.data.SkuStateDataStore
import com.miderio.android.iap.models.states.CoreSkuState
import com.miderio.dogpark.vet.devtools.log.DevLog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class IapSkuStateDataStore : SkuStateDataStore {

    companion object {
        private val devLog = DevLog(IapSkuStateDataStore::class.java.simpleName)
    }

    override suspend fun get(sku: String): CoreSkuState {

        return CoreSkuState.UnrecognizedSku
    }

    override fun getFlow(sku: String): Flow<CoreSkuState> {
        // Each call creates its own flow holding UnrecognizedSku, which set never updates.
        return MutableStateFlow(CoreSkuState.UnrecognizedSku)
    }

    override suspend fun set(sku: String, skuState: CoreSkuState) {
        devLog.logD("Finished updating sku $sku with state $skuState.")
    }
}
