/*
 * Narrows the fetched purchases down to those worth validating. performUpdate applies the rule
 * against the current catalog and returns the kept list. processResult publishes that list in
 * processablePurchases; when the list is empty, it also cancels the owner job so the chain's later
 * steps are skipped.
 */
package com.miderio.android.iap.processors

import com.miderio.android.iap.CoreSkuIdProvider
import com.miderio.android.iap.errors.EarlyEscapeException
import com.miderio.android.iap.models.CorePurchase
import com.miderio.android.iap.models.states.CoreSkuState
import com.miderio.dogpark.vet.devtools.log.DevLog
import kotlinx.coroutines.Job

/**
 * A purchase can be processed when it is paid for, not yet acknowledged, and every sku it names
 * is in the catalog. Pending payments, acknowledged and unknown purchases are left alone. When
 * nothing is left, the owner job is ended early.
 */
class FilterProcessablePurchasesTaskImpl(
    private val skuIdProvider: CoreSkuIdProvider,
    private val inputPurchases: List<CorePurchase>,
    ownerJob: Job
) : FilterProcessablePurchasesTask(ownerJob) {

    override val taskName: String = "FilterProcessablePurchasesTask"

    private var completed = false

    override val processablePurchases: MutableList<CorePurchase> = mutableListOf()

    override suspend fun performUpdate(devLog: DevLog): TaskResult {
        // A set makes each containsAll lookup cheap.
        val catalogSkuIds = skuIdProvider.skuCatalog.map { it.skuId }.toSet()
        // The isNotEmpty check excludes sku-less purchases, because containsAll on an empty list
        // is always true. For example, given a pending purchase, an acknowledged one, and an
        // unacknowledged one for catalog sku a, only the last is kept.
        val processable = inputPurchases.filter { purchase ->
            !purchase.isAcknowledged &&
                    purchase.purchaseState == CoreSkuState.UnacknowledgedPurchasedCoreSku &&
                    purchase.skuIds.isNotEmpty() &&
                    catalogSkuIds.containsAll(purchase.skuIds)
        }
        devLog.logI("${processable.size} of ${inputPurchases.size} purchases can be processed")
        return FilterResult(processable)
    }

    override suspend fun processResult(result: TaskResult) {
        // Set unconditionally, so a single attempt always completes the filter, whatever it
        // returned.
        completed = true
        if (result is FilterResult) {
            processablePurchases.addAll(result.purchases)
            if (result.purchases.isEmpty()) {
                ownerJob.cancel(EarlyEscapeException())
            }
        }
    }

    override fun checkIfComplete(): Boolean = completed

    class FilterResult(val purchases: List<CorePurchase>) : TaskResult() {
        override val isCompleted: Boolean
            get() = true
        override val debugInfo: String
            get() = "kept ${purchases.size} purchases"
        override val exception: Exception?
            get() = null
    }
}
