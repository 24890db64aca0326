/*
 * Fetch step for subscriptions; TaskSequenceManager calls getResult only while the chain is still
 * active.
 */
package com.miderio.android.iap.processors

import com.miderio.android.iap.models.CorePurchase
import kotlinx.coroutines.Job

/** Fetches the active subscription purchases; getResult() holds them once the task completed. */
abstract class GetPurchaseDetailTask(ownerJob: Job) : BillingTask(ownerJob) {
    abstract fun getResult(): List<CorePurchase>
}
