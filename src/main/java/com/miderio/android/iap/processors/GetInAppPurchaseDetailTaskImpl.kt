/*
 * Fetches the active one-time purchases for the SKU catalog and records each SKU's state in the
 * data store. performUpdate queries the billing client and wraps the response, and processResult
 * consumes that wrapped result. On success, catalog SKUs get their purchase state, purchased SKUs
 * outside the catalog are marked unrecognized, and catalog SKUs with no purchase are marked
 * unpurchased. processResult also sets the flag that checkIfComplete reports, and cancels the
 * owner job when no purchases come back.
 */
package com.miderio.android.iap.processors

import com.miderio.android.iap.CoreSkuIdProvider
import com.miderio.android.iap.PlatformBillingClient
import com.miderio.android.iap.data.SkuStateDataStore
import com.miderio.android.iap.errors.EarlyEscapeException
import com.miderio.android.iap.models.CorePurchase
import com.miderio.android.iap.models.states.CoreSkuState
import com.miderio.dogpark.fetch.RepositoryResponse
import com.miderio.dogpark.vet.devtools.log.DevLog
import kotlinx.coroutines.Job

class GetInAppPurchaseDetailTaskImpl(
    private val billingClient: PlatformBillingClient,
    private val skuCatalog: CoreSkuIdProvider,
    private val skuStateDataStore: SkuStateDataStore,
    ownerJob: Job
) : GetInAppPurchaseDetailTask(ownerJob) {
    /**
     * Only a Success response counts as completed, and exception exposes a Failure's error
     * payload.
     */
    class InAppPurchaseDetailsTaskResult(
        val repositoryResponse: RepositoryResponse<List<CorePurchase>, Exception>
    ) : TaskResult() {
        override val isCompleted: Boolean
            get() = repositoryResponse is RepositoryResponse.Success
        /**
         * On success, builds one entry per purchase listing its SKU ids, the simple class name of
         * its state and its acknowledgement flag.
         */
        override val debugInfo: String
            get() = when (repositoryResponse) {
                is RepositoryResponse.Success -> repositoryResponse.payload.let { purchases ->
                    "got ${purchases.size} purchase entries\n ${
                        purchases.map { purchase ->
                            "Skus:\n${purchase.skuIds.joinToString(",\n")} as state: ${purchase.purchaseState::class.java.simpleName}, acked = ${purchase.isAcknowledged}"
                        }
                    }"
                }
                is RepositoryResponse.Failure -> "Received Error: ${repositoryResponse.errorReason}"
            }
        override val exception: Exception?
            get() = (repositoryResponse as? RepositoryResponse.Failure)?.errorPayload

    }

    override val taskName: String
        get() = "UpdatePurchases"

    /**
     * Set only by processResult, either on a Success response or for a result of another type, so
     * a Failure leaves it false.
     */
    var completed: Boolean = false

    override fun checkIfComplete(): Boolean {
        return completed
    }

    private var purchaseResult: List<CorePurchase> = emptyList()
    override val result: List<CorePurchase>
        get() = purchaseResult

    /**
     * Passes the whole catalog to the billing client and touches no stored state.
     */
    override suspend fun performUpdate(devLog: DevLog): TaskResult {
        val corePurchases = billingClient.getActiveOneTimePurchases(
            skuCatalog.getSkuCatalog()
        )
        return InAppPurchaseDetailsTaskResult(
            corePurchases
        )
    }

    override suspend fun processResult(result: TaskResult) {
        if (result is InAppPurchaseDetailsTaskResult) {
            when (result.repositoryResponse) {
                is RepositoryResponse.Success -> {
                    purchaseResult = result.repositoryResponse.payload
                    val catalogSkuIds = skuCatalog.getSkuCatalog().map { it.skuId }
                    // Purchased SKUs not in the catalog are stored after the recognized ones
                    val unrecognized = LinkedHashMap<String, CoreSkuState>()
                    // When one SKU appears in several purchases, the map key is overwritten, so
                    // the later purchase's state wins.
                    val purchased = purchaseResult.fold(LinkedHashMap<String, CoreSkuState>()) { acc, purchase ->
                        purchase.skuIds.forEach {
                            if (catalogSkuIds.contains(it)) {
                                acc[it] = purchase.purchaseState
                            } else {
                                unrecognized[it] = CoreSkuState.UnrecognizedPurchasedSku
                            }
                        }
                        acc
                    }
                    // Recognized states are written before unrecognized ones.
                    purchased.forEach {
                        skuStateDataStore[it.key] = it.value
                    }
                    unrecognized.forEach {
                        skuStateDataStore[it.key] = it.value
                    }
                    // Holds every SKU id found in any purchase, including ids outside the catalog.
                    val previousUnpurchasedSkus = purchaseResult.flatMap {
                        it.skuIds
                    }

                    // Catalog ids minus purchased ids: with catalog [a, b, c] and purchases
                    // covering [b, x], only a and c are marked unpurchased.
                    val unpurchased = (skuCatalog.getSkuCatalog().map { it.skuId } - previousUnpurchasedSkus.toSet()).associate { it to CoreSkuState.UnpurchasedCoreSku }
                    unpurchased.forEach {
                        skuStateDataStore[it.key] = it.value
                    }

                    completed = true
                    // For an empty list, every catalog SKU has already been written as unpurchased
                    // before the owner job is cancelled.
                    if (purchaseResult.isEmpty()) {
                        ownerJob.cancel(EarlyEscapeException())
                    }
                }
                else -> {
                    //no op
                }
            }
        } else {
            // A result of any other type marks the task complete without storing anything.
            completed = true
        }
    }
}
