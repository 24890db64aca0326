/*
 * Follows the same flow as UpdateOneTimeTask, with its own result type. performUpdate builds a
 * SkuDetailsTaskResult from the billing client's response. processResult unpacks it and writes
 * each entry to the store under its skuId before setting the flag that checkIfComplete returns.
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

/**
 * Requests the SKU details for the whole catalog and stores them in the SKU details data store.
 * A failed request leaves the task incomplete.
 */
@Deprecated("Use UpdateSubscriptionsTask instead")
class UpdateSkuDetailsTask(
    private val billingClient: PlatformBillingClient,
    private val skuIdProvider: CoreSkuIdProvider,
    private val skuDetailsDataStore: SkuDetailsDataStore,
    ownerJob: Job
) : BillingTask(ownerJob) {

    /**
     * False until processResult sees either a Success or a result that is not a
     * SkuDetailsTaskResult. It is a public var, so callers can also reset it.
     */
    var completed: Boolean = false

    override val taskName: String = "UpdateSkuDetail"

    override suspend fun performUpdate(devLog: DevLog): TaskResult {
        // Only OneTimeIAP entries appear in the log message; the request passes getSkuCatalog()
        // unfiltered, so every catalog entry is requested. The catalog is fetched twice, once here
        // and once for the request.
        val onetimes = skuIdProvider.getSkuCatalog().filter { it.coreSkuType == CoreSKUType.OneTimeIAP }
        devLog.logI("Requesting one time skus. Catalog is: ${onetimes.joinToString(separator = "\n") { it.skuId }}")

        return SkuDetailsTaskResult(
            billingClient
                .getOneTimeSkuDetails(skuIdProvider.getSkuCatalog())
        )
    }

    override suspend fun processResult(result: TaskResult) {

        // A result of any other type is treated as done rather than left incomplete, and nothing
        // is stored.
        if (result !is SkuDetailsTaskResult) {
            completed = true
            return
        }

        when (val response = result.repositoryResponse) {
            is RepositoryResponse.Success -> {
                response.payload.forEach { detail ->
                    skuDetailsDataStore.set(detail.skuId, detail)
                }
                // Set only after every entry is written, so if a set call throws, the task stays
                // incomplete.
                completed = true
            }
            // A failure leaves the task incomplete, so it is retried.
            is RepositoryResponse.Failure -> {}
        }
    }

    override fun checkIfComplete(): Boolean = completed


    class SkuDetailsTaskResult(
        val repositoryResponse: RepositoryResponse<List<CoreSkuDetails>, Exception>
    ) : TaskResult() {

        /**
         * A Failure yields its errorPayload; a Success yields null.
         */
        override val exception: Exception?
            get() = when (repositoryResponse) {
                is RepositoryResponse.Failure -> repositoryResponse.errorPayload
                else -> null
            }

        /**
         * A Failure shows its errorReason rather than the exception; for example, a Success
         * holding two entries reads "got 2 sku entries".
         */
        override val debugInfo: String
            get() = when (repositoryResponse) {
                is RepositoryResponse.Success -> "got ${repositoryResponse.payload.size} sku entries"
                is RepositoryResponse.Failure -> "Received Error: ${repositoryResponse.errorReason}"
            }

        /**
         * True only for a Success, the same case in which processResult marks the task complete
         * for this result type.
         */
        override val isCompleted: Boolean get() = repositoryResponse is RepositoryResponse.Success
    }
}
