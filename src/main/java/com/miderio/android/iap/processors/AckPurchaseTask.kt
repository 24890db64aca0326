/*
 * Acknowledges one validated purchase through PlatformBillingClient, passing the sku catalog
 * along, and records the result for each sku. performUpdate makes the call and wraps the response
 * in an AckResult. processResult marks the task complete only on success, so after a failure
 * checkIfComplete keeps returning false and the task is tried again.
 */
package com.miderio.android.iap.processors

import com.miderio.android.iap.CoreSkuIdProvider
import com.miderio.android.iap.PlatformBillingClient
import com.miderio.android.iap.data.SkuStateDataStore
import com.miderio.android.iap.errors.PurchaseProcessingException
import com.miderio.android.iap.models.CorePurchase
import com.miderio.android.iap.models.states.CoreSkuState
import com.miderio.dogpark.fetch.RepositoryResponse
import com.miderio.dogpark.vet.devtools.log.DevLog
import kotlinx.coroutines.Job

/**
 * Acknowledges one purchase with the store. Once the store accepted it, the purchased skus are
 * stored as PurchasedAndAcknowledgedCoreSku; on failure they keep their state and the task is
 * retried.
 */
class AckPurchaseTask(
    private val billingClient: PlatformBillingClient,
    private val skuIdProvider: CoreSkuIdProvider,
    private val skuStateDataStore: SkuStateDataStore,
    private val inputPurchase: CorePurchase,
    ownerJob: Job
) : BillingTask(ownerJob) {

    override val taskName: String = "AckPurchaseTask"

    private var completed = false

    override suspend fun performUpdate(devLog: DevLog): TaskResult {
        devLog.logI("Acknowledging purchase ${inputPurchase.purchaseId} of ${inputPurchase.skuIds}")
        return AckResult(billingClient.acknowledgePurchase(skuIdProvider.skuCatalog, inputPurchase))
    }

    override suspend fun processResult(result: TaskResult) {
        // A result of any other type ends the task without a retry and without writing any state.
        if (result !is AckResult) {
            completed = true
            return
        }
        if (result.repositoryResponse is RepositoryResponse.Success) {
            // Every sku of the purchase is marked; the filter lets a purchase through only when
            // all of its skus are in the catalog.
            inputPurchase.skuIds.forEach {
                skuStateDataStore[it] = CoreSkuState.PurchasedAndAcknowledgedCoreSku
            }
            completed = true
        }
    }

    override fun checkIfComplete(): Boolean = completed

    class AckResult(
        val repositoryResponse: RepositoryResponse<Any?, PurchaseProcessingException>
    ) : TaskResult() {
        /**
         * Mirrors processResult: success is the only outcome that counts as completed.
         */
        override val isCompleted: Boolean
            get() = repositoryResponse is RepositoryResponse.Success
        override val debugInfo: String
            get() = when (repositoryResponse) {
                is RepositoryResponse.Success -> "purchase acknowledged"
                is RepositoryResponse.Failure -> "Received Error: ${repositoryResponse.errorReason}"
            }
        /**
         * Null on success; on failure, the PurchaseProcessingException the client reported.
         */
        override val exception: Exception?
            get() = (repositoryResponse as? RepositoryResponse.Failure)?.errorPayload
    }
}
