/*
 * The filter step whose kept purchases TaskSequenceManager hands on to the validate task.
 */
package com.miderio.android.iap.processors

import com.miderio.android.iap.models.CorePurchase
import kotlinx.coroutines.Job

/** Keeps the purchases that can be processed now; they are in [processablePurchases]. */
abstract class FilterProcessablePurchasesTask(ownerJob: Job) : BillingTask(ownerJob) {
    abstract val processablePurchases: List<CorePurchase>
}
