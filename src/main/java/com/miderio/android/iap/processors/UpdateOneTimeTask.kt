/*
 * Fetches SKU details from the billing client for the whole catalog and writes each returned entry
 * into the SKU details data store, keyed by its skuId. performUpdate wraps the client's response
 * in a OneTimeTaskResult. processResult unpacks that result, stores the payload on success and
 * sets the completed flag that checkIfComplete reports.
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

class UpdateOneTimeTask(
    private val billingClient: PlatformBillingClient,
    private val skuIdProvider: CoreSkuIdProvider,
    private val skuDetailsDataStore: SkuDetailsDataStore,
    ownerJob: Job
) : BillingTask(ownerJob) {

    /**
     * Set only by processResult, on a Success response or on a result of another type. A Failure
     * leaves it false, and since it is a public var, callers can also change it.
     */
    var completed: Boolean = false

    override val taskName: String = "UpdateSubscriptionsTask"

    override suspend fun performUpdate(devLog: DevLog): TaskResult {
        // The Subscription-filtered list feeds only the log message; the request below passes the
        // whole unfiltered catalog.
        val subsCount = skuIdProvider.getSkuCatalog().filter { it.coreSkuType == CoreSKUType.Subscription }
        devLog.logI("Requesting subscription products. Catalog is: \n${subsCount.joinToString(separator = "\n") { it.skuId }}")

        return OneTimeTaskResult(
            billingClient
                .getOneTimeSkuDetails(skuIdProvider.getSkuCatalog())
        )
    }

    override suspend fun processResult(result: TaskResult) {

        // A result not built by this task's performUpdate ends processing at once, stores nothing
        // and still marks the task complete.
        if (result !is OneTimeTaskResult) {
            completed = true
            return
        }

        when (val response = result.repositoryResponse) {
            is RepositoryResponse.Success -> {
                // An empty payload stores nothing but still marks the task complete.
                response.payload.forEach { detail ->
                    skuDetailsDataStore.set(detail.skuId, detail)
                }
                completed = true
            }
            // A failure leaves the task incomplete, so it is retried.
            is RepositoryResponse.Failure -> {}
        }
    }

    override fun checkIfComplete(): Boolean = completed

    class OneTimeTaskResult(
        val repositoryResponse: RepositoryResponse<List<CoreSkuDetails>, Exception>
    ) : TaskResult() {

        /**
         * Only a Failure yields an exception, its errorPayload; a Success gives null.
         */
        override val exception: Exception?
            get() = when (repositoryResponse) {
                is RepositoryResponse.Failure -> repositoryResponse.errorPayload
                else -> null
            }

        /**
         * Example: a Success holding three entries reads "got 3 sku entries".
         */
        override val debugInfo: String
            get() = when (repositoryResponse) {
                is RepositoryResponse.Success -> "got ${repositoryResponse.payload.size} sku entries"
                is RepositoryResponse.Failure -> "Received Error: ${repositoryResponse.errorReason}"
            }

        /**
         * True only for a Success, the same case in which processResult sets completed for this
         * result type.
         */
        override val isCompleted: Boolean get() = repositoryResponse is RepositoryResponse.Success
    }
}
