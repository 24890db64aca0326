/*
 * Fetches subscription product details for the SKU catalog through the billing client and wraps
 * the response in a SubscriptionsTaskResult. processResult then stores each returned detail in the
 * details store under its skuId. The completed flag, read by checkIfComplete, becomes true after a
 * successful response is stored or when a result of another type arrives. A Failure leaves it
 * false.
 */
package com.miderio.android.iap.processors

import com.miderio.android.iap.CoreSkuIdProvider
import com.miderio.android.iap.PlatformBillingClient
import com.miderio.android.iap.data.SkuDetailsDataStore
import com.miderio.android.iap.models.CoreSkuDetails
import com.miderio.android.iap.models.states.CoreSKUType
import com.miderio.dogpark.fetch.RepositoryResponse
import com.miderio.dogpark.vet.devtools.log.DevLog
import kotlinx.coroutines.Job

class UpdateSubscriptionsTask(
    private val billingClient: PlatformBillingClient,
    private val skuIdProvider: CoreSkuIdProvider,
    private val skuDetailsDataStore: SkuDetailsDataStore,
    ownerJob: Job
) : BillingTask(ownerJob) {
    override val taskName: String = "UpdateSubscriptionsTask"
    var completed = false

    override suspend fun performUpdate(devLog: DevLog): TaskResult {
        devLog.logI(
            "Requesting subscription products. Catalog is:" +
                " \n${skuIdProvider.skuCatalog.filter{it.coreSkuType == CoreSKUType.Subscription }.joinToString("\n"){ it.skuId }}"
        )
        // The full catalog is passed here; the subscription filter above shapes only the log text.
        val result = billingClient.getSubscriptionSkuDetails(skuIdProvider.skuCatalog)
        return SubscriptionsTaskResult(result)
    }

    override suspend fun processResult(result: TaskResult) {
        // A result of any other type ends the task without storing anything.
        if (result !is SubscriptionsTaskResult) {
            completed = true
            return
        }

        with(result.repositoryResponse) {
            // A Failure stores nothing and keeps completed false.
            if (this is RepositoryResponse.Success) {
                payload.forEach { skuDetailsDataStore.set(it.skuId, it) }
                completed = true
            }
        }
    }

    override fun checkIfComplete(): Boolean = completed

    class SubscriptionsTaskResult(
        val repositoryResponse: RepositoryResponse<List<CoreSkuDetails>, Exception>
    ) : TaskResult() {
        override val isCompleted: Boolean
            get() = repositoryResponse is RepositoryResponse.Success

        override val debugInfo: String
            get() =
                when (repositoryResponse) {
                    is RepositoryResponse.Success -> "got ${repositoryResponse.payload.size} sku entries"
                    is RepositoryResponse.Failure -> "Received Error: ${repositoryResponse.errorReason}"
                }

        /**
         * Null on Success; on Failure it is the response's errorPayload.
         */
        override val exception: Exception?
            get() = (repositoryResponse as? RepositoryResponse.Failure)?.errorPayload
    }
}
