/*
 * Fetches the active subscription purchases for the SKU catalog and writes a state for each SKU
 * into the SKU state store. performUpdate makes the billing call and wraps the response in a
 * PurchaseDetailsTaskResult; processResult then consumes it. On success, catalog SKUs that were
 * purchased get their purchase state, purchased SKUs outside the catalog are marked unrecognized,
 * and catalog SKUs with no purchase are marked unpurchased. The completed flag and purchaseResult
 * are set only in processResult and are read back through checkIfComplete and getResult. A failed
 * response leaves completed false, so the retry loop runs the task again.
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

class GetPurchaseDetailTaskImpl(
    private val billingClient: PlatformBillingClient,
    private val skuCatalog: CoreSkuIdProvider,
    private val skuStateDataStore: SkuStateDataStore,
    ownerJob: Job
) : GetPurchaseDetailTask(ownerJob) {

    override val taskName: String
        get() = "UpdatePurchases"

    /**
     * Stays empty until a Success response is processed, so getResult returns an empty list before
     * that point and after failures.
     */
    private var purchaseResult: List<CorePurchase> = emptyList()
    /**
     * Stays false after a Failure response, which is what keeps RetryTaskProcessor retrying.
     */
    var completed = false

    class PurchaseDetailsTaskResult (
        val repositoryResponse: RepositoryResponse<List<CorePurchase>, Exception>
    ) : TaskResult() {
        /**
         * Only Success counts as completed, so RetryTaskProcessor.logResult reports every Failure
         * through the error reporter.
         */
        override val isCompleted: Boolean get() {
            return (repositoryResponse is RepositoryResponse.Success)
        }

        override val debugInfo: String get() {
            return when (repositoryResponse) {
                is RepositoryResponse.Success -> {
                    with (repositoryResponse.payload) {
                        // Each purchase becomes one text entry listing its SKU ids, the simple
                        // class name of its state and its acknowledged flag.
                        val validationDetailStrings = this.map {
                            "Skus:\n" + it.skuIds.joinToString(",\n") + " as state: ${it.purchaseState::class.java.simpleName}, acked = ${it.isAcknowledged}"
                        }
                        "got ${this.size} purchase entries\n ${validationDetailStrings}"
                    }
                }
                is RepositoryResponse.Failure -> {
                    "Received Error: " + repositoryResponse.errorReason
                }
            }
        }

        override val exception: Exception? get() {
            // Gives null for a Success and the failure's errorPayload otherwise.
            return (repositoryResponse as? RepositoryResponse.Failure)?.errorPayload ?: null
        }
    }


    override suspend fun performUpdate(devLog: DevLog): TaskResult {
        val getPurchasesResponse = billingClient.getActiveSubscriptionPurchases(skuCatalog.skuCatalog)

        return PurchaseDetailsTaskResult(getPurchasesResponse)
    }

    override suspend fun processResult(result: TaskResult) {
        // An unexpected result type is treated as done so the retry loop stops instead of
        // repeating a call that cannot be processed.
        if (result !is PurchaseDetailsTaskResult) {
            // this should never happen, but just in case.
            completed = true
            return
        }

        if (result.repositoryResponse !is RepositoryResponse.Success) {
            // no op. This will go to the retry processor to be retried
            return
        }

        purchaseResult = result.repositoryResponse.payload

        data class Result(
            val updates: Map<String, CoreSkuState> = LinkedHashMap<String, CoreSkuState>(),
            val unrecognizedPurchases: Map<String, CoreSkuState> = LinkedHashMap<String, CoreSkuState>(),
        )

        // Purchased skus known to the catalog get their purchase state, all others are unrecognized
        val catalogSkuIds = skuCatalog.skuCatalog.map { it.skuId }
        // If a SKU appears in two purchases, the later purchase's state overwrites the earlier
        // one, e.g. A{x: P1} then B{x: P2} leaves updates[x] = P2.
        val updates = LinkedHashMap<String, CoreSkuState>()
        val unrecognizedPurchases = LinkedHashMap<String, CoreSkuState>()
        purchaseResult.forEach { corePurchase ->
            corePurchase.skuIds.forEach { skuId ->
                if (catalogSkuIds.contains(skuId)) {
                    updates[skuId] = corePurchase.purchaseState
                } else {
                    unrecognizedPurchases[skuId] = CoreSkuState.UnrecognizedPurchasedSku
                }
            }
        }
        val detailsTaskResults = Result(
            updates = updates,
            unrecognizedPurchases = unrecognizedPurchases,
        )

        // Membership in catalogSkuIds decides which map a SKU lands in, so the two maps never
        // share a key and the write order between them does not matter.
        detailsTaskResults.updates.forEach { (skuId, skuState) ->
            skuStateDataStore.set(skuId, skuState)
        }
        detailsTaskResults.unrecognizedPurchases.forEach { (skuId, skuState) ->
            skuStateDataStore.set(skuId, skuState)
        }

        val purchasedSkus = mutableListOf<String>()
        purchaseResult.forEach { purchasedSkus.addAll(it.skuIds) }
        // Example: catalog [a, b, c] and purchased SKUs [a, z] give a its purchase state, z
        // UnrecognizedPurchasedSku, and b and c UnpurchasedCoreSku.
        val unpurchasedIds = skuCatalog.skuCatalog.map { it.skuId }.minus(purchasedSkus.toSet())

        val unpurchasedMapEntries =
            unpurchasedIds.associateWith { CoreSkuState.UnpurchasedCoreSku }

        unpurchasedMapEntries.forEach { (skuId, skuState) ->
            skuStateDataStore.set(skuId, skuState)
        }
        // This is set only after every store write, so a throw from set leaves the task
        // incomplete.
        completed = true

        // if we don't have any purchases,
        // we're done here. clean up
        if (purchaseResult.isEmpty()) {
            // completed is already true here, so RetryTaskProcessor exits its loop and skips its
            // own cancel, and the owner job ends with EarlyEscapeException as the cause.
            ownerJob.cancel(EarlyEscapeException())
        }

    }

    override fun getResult(): List<CorePurchase> {
        return purchaseResult
    }

    override fun checkIfComplete(): Boolean {
        return completed
    }

}
