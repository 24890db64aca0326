/*
 * Fetch step for one-time purchases; TaskSequenceManager reads result only while the chain is
 * still active.
 */
package com.miderio.android.iap.processors

import com.miderio.android.iap.models.CorePurchase
import kotlinx.coroutines.Job

/** Fetches the active one-time (in-app) purchases; [result] holds them once the task completed. */
abstract class GetInAppPurchaseDetailTask(ownerJob: Job) : BillingTask(ownerJob) {
    abstract val result: List<CorePurchase>
}
