/*
 * Sends a fixed list of purchases to the validation handler and, on a successful response, records
 * each purchase's outcome in the SKU state store. SKUs of Invalid purchases get
 * ValidationFailedCoreSku, SKUs of Valid purchases get their purchase's state, and Valid purchases
 * are appended to validatedPurchases. When no purchase passes, the owner job is cancelled with
 * EarlyEscapeException. A Failure response writes nothing and leaves the task incomplete.
 */
package com.miderio.android.iap.processors

import com.miderio.android.iap.PurchaseValidationHandler
import com.miderio.android.iap.data.SkuStateDataStore
import com.miderio.android.iap.errors.EarlyEscapeException
import com.miderio.android.iap.models.CorePurchase
import com.miderio.android.iap.models.states.CoreSkuState
import com.miderio.android.iap.models.states.PurchaseValidationResult
import com.miderio.dogpark.fetch.RepositoryResponse
import com.miderio.dogpark.vet.devtools.log.DevLog
import kotlinx.coroutines.Job

class ValidatePurchasesTaskImpl(
    private val validationHandler: PurchaseValidationHandler,
    private val skuStateDataStore: SkuStateDataStore,
    private val inputPurchases: List<CorePurchase>,
    ownerJob: Job
) : ValidatePurchasesTask(ownerJob) {

    override val taskName: String = "ValidatePurchasesTask"
    private var completed = false

    /**
     * processResult only appends to this list.
     */
    override val validatedPurchases: MutableList<CorePurchase> = mutableListOf()

    override suspend fun performUpdate(devLog: DevLog): TaskResult {
        val skus = inputPurchases.flatMap { it.skuIds }
        devLog.logI("Validating skus:\n${skus.joinToString("\n")}")

        val result = validationHandler.arePurchasesValid(inputPurchases)

        return ValidatePurchasesResult(result)
    }

    override suspend fun processResult(result: TaskResult) {
        if (result !is ValidatePurchasesResult) {
            completed = true
            return
        }

        with(result.repositoryResponse) {
            if (this is RepositoryResponse.Success) {

                // Each pair holds a purchase and its validation result; every SKU of an Invalid
                // purchase is marked as failed.
                payload
                    .filter { it.second is PurchaseValidationResult.Invalid }
                    .flatMap { it.first.skuIds }
                    .forEach { skuStateDataStore.set(it, CoreSkuState.ValidationFailedCoreSku) }

                // This local shadows the property, hence the qualified receiver below.
                val validatedPurchases = payload
                    .filter { it.second is PurchaseValidationResult.Valid }
                    .map { it.first }

                this@ValidatePurchasesTaskImpl.validatedPurchases
                    .addAll(validatedPurchases)

                // Valid states are written after the failed marks, so a SKU in both an Invalid and
                // a Valid purchase ends with the valid state; toMap keeps the last pair per key,
                // so sku a with states S1 then S2 stores S2.
                validatedPurchases.flatMap { purchase ->
                    purchase.skuIds.map { Pair(it, purchase.purchaseState) }
                }.toMap().forEach {
                    skuStateDataStore.set(skuKey = it.key, skuState = it.value)
                }

                completed = true

                // Checks only this response's valid purchases, not the accumulated list; completed
                // is already true before the cancel.
                if (validatedPurchases.isEmpty()) {
                    ownerJob.cancel(EarlyEscapeException())
                }
            }
        }
    }

    override fun checkIfComplete(): Boolean = completed

    class ValidatePurchasesResult(
        val repositoryResponse: RepositoryResponse<List<Pair<CorePurchase, PurchaseValidationResult>>, Exception>
    ) : TaskResult() {

        override val isCompleted: Boolean
            get() = repositoryResponse is RepositoryResponse.Success

        override val debugInfo: String
            get() = when (repositoryResponse) {
                is RepositoryResponse.Success -> {
                    // Failures count every entry that is not Valid: 5 entries with 3 Valid give "3
                    // passed, 2 failed".
                    val success = repositoryResponse.payload.filter { it.second is PurchaseValidationResult.Valid }.size
                    val fail = repositoryResponse.payload.size - success
                    "Validated ${repositoryResponse.payload.size} purchase entries: $success passed, $fail failed"
                }
                is RepositoryResponse.Failure -> "Received Error: ${repositoryResponse.errorReason}"
            }

        override val exception: Exception?
            get() = (repositoryResponse as? RepositoryResponse.Failure)?.errorPayload
    }
}
