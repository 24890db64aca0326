/*
 * Reads a SKU's state once or as a flow, keyed by a Criteria subtype that carries at least the SKU
 * id.
 */
package com.miderio.android.iap.data

import com.miderio.android.iap.models.states.CoreSkuState
import kotlinx.coroutines.flow.Flow

interface SkuStateRepository<TCriteria : SkuStateRepository.Companion.Criteria> {
    suspend fun get(criteria: TCriteria): CoreSkuState
    fun getFlow(criteria: TCriteria): Flow<CoreSkuState>

    companion object {
        open class Criteria(val skuId: String)
    }
}
