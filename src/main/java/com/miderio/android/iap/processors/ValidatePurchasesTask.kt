/*
 * Declares the contract for a billing step that checks purchases and exposes the ones that passed;
 * concrete subclasses supply the checking and fill the list.
 */
package com.miderio.android.iap.processors

import com.miderio.android.iap.models.CorePurchase
import kotlinx.coroutines.Job

/** Runs the app's validation over purchases; [validatedPurchases] are the ones that passed. */
abstract class ValidatePurchasesTask(ownerJob: Job) : BillingTask(ownerJob) {
    /**
     * Filled by the subclass; callers read it once the task has run.
     */
    abstract val validatedPurchases: List<CorePurchase>
}
