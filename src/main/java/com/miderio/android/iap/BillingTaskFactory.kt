/*
 * Supplies the billing tasks that TaskSequenceManager runs, each bound to the chain job it may
 * cancel. The details tasks fill in product details and the purchase detail tasks fetch purchases.
 * Their results then feed the filter, validate and acknowledge tasks, in that order.
 */
package com.miderio.android.iap

import com.miderio.android.iap.models.CorePurchase
import com.miderio.android.iap.processors.BillingTask
import com.miderio.android.iap.processors.FilterProcessablePurchasesTask
import com.miderio.android.iap.processors.GetInAppPurchaseDetailTask
import com.miderio.android.iap.processors.GetPurchaseDetailTask
import com.miderio.android.iap.processors.ValidatePurchasesTask
import kotlinx.coroutines.Job

/** Builds the tasks an update sequence runs; each task belongs to (and can cancel) [parentJob]. */
abstract class BillingTaskFactory {

    @Deprecated("Need to change the billingClient API")
    abstract fun getSkuDetailTask(parentJob: Job): BillingTask

    abstract fun getSubscriptionsTask(parentJob: Job): BillingTask

    abstract fun getOneTimeTask(parentJob: Job): BillingTask

    abstract fun getPurchaseDetailTask(parentJob: Job): GetPurchaseDetailTask

    abstract fun getInAppPurchaseDetailTask(parentJob: Job): GetInAppPurchaseDetailTask

    /**
     * Receives either the fetched purchases or the single purchase that a purchase flow reported.
     */
    abstract fun getFilterProcessablePurchasesTask(inputPurchases: List<CorePurchase>, parentJob: Job): FilterProcessablePurchasesTask

    abstract fun getValidatePurchaseTask(inputPurchases: List<CorePurchase>, parentJob: Job): ValidatePurchasesTask

    /**
     * Called once for each validated purchase that is not yet acknowledged.
     */
    abstract fun getAckPurchaseTask(inputPurchase: CorePurchase, parentJob: Job): BillingTask
}
