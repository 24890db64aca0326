/*
 * Creates billing tasks, each a new instance tied to the parent Job the caller passes in, and
 * gives each one only the collaborators it uses out of the five injected at construction. Tasks
 * that deal with product details share the billing client, the id provider and the details store,
 * while tasks about purchase state get the state store instead. The filter, validate and
 * acknowledge tasks receive their purchases as constructor input, so each instance works only on
 * the purchases passed here.
 */
package com.miderio.android.iap

import com.miderio.android.iap.data.SkuDetailsDataStore
import com.miderio.android.iap.data.SkuStateDataStore
import com.miderio.android.iap.models.CorePurchase
import com.miderio.android.iap.processors.AckPurchaseTask
import com.miderio.android.iap.processors.BillingTask
import com.miderio.android.iap.processors.FilterProcessablePurchasesTask
import com.miderio.android.iap.processors.FilterProcessablePurchasesTaskImpl
import com.miderio.android.iap.processors.GetInAppPurchaseDetailTask
import com.miderio.android.iap.processors.GetInAppPurchaseDetailTaskImpl
import com.miderio.android.iap.processors.GetPurchaseDetailTask
import com.miderio.android.iap.processors.GetPurchaseDetailTaskImpl
import com.miderio.android.iap.processors.UpdateOneTimeTask
import com.miderio.android.iap.processors.UpdateSkuDetailsTask
import com.miderio.android.iap.processors.UpdateSubscriptionsTask
import com.miderio.android.iap.processors.ValidatePurchasesTask
import com.miderio.android.iap.processors.ValidatePurchasesTaskImpl
import kotlinx.coroutines.Job

class BillingTaskFactoryImpl(
    private val coreSkuIdProvider: CoreSkuIdProvider,
    private val billingClient: PlatformBillingClient,
    private val validationHandler: PurchaseValidationHandler,
    private val skuDetailsDataSource: SkuDetailsDataStore,
    private val skuStateDataStore: SkuStateDataStore
) : BillingTaskFactory() {

    /**
     * This task and the next two receive the same arguments and differ only in the class that is
     * built. All three get the SKU details store.
     */
    @Deprecated("Need to change the billingClient API")
    override fun getSkuDetailTask(parentJob: Job): BillingTask =
        UpdateSkuDetailsTask(billingClient, coreSkuIdProvider,
            skuDetailsDataSource, parentJob)

    override fun getSubscriptionsTask(parentJob: Job): BillingTask =
        UpdateSubscriptionsTask(billingClient, coreSkuIdProvider,
            skuDetailsDataSource, parentJob)

    override fun getOneTimeTask(parentJob: Job): BillingTask =
        UpdateOneTimeTask(billingClient, coreSkuIdProvider,
            skuDetailsDataSource, parentJob)

    /**
     * Both purchase-detail tasks use the SKU state store, not the details store.
     */
    override fun getPurchaseDetailTask(parentJob: Job): GetPurchaseDetailTask =
        GetPurchaseDetailTaskImpl(billingClient, coreSkuIdProvider,
            skuStateDataStore, parentJob)

    override fun getInAppPurchaseDetailTask(parentJob: Job): GetInAppPurchaseDetailTask =
        GetInAppPurchaseDetailTaskImpl(billingClient, coreSkuIdProvider,
            skuStateDataStore, parentJob)

    /**
     * This is the only task built without the billing client or any store. It works from the id
     * provider and the given purchases alone.
     */
    override fun getFilterProcessablePurchasesTask(inputPurchases: List<CorePurchase>,
                                                   parentJob: Job): FilterProcessablePurchasesTask =
        FilterProcessablePurchasesTaskImpl(coreSkuIdProvider, inputPurchases, parentJob)

    /**
     * The only use of the validation handler in this factory. This task gets no billing client.
     */
    override fun getValidatePurchaseTask(inputPurchases: List<CorePurchase>, parentJob: Job): ValidatePurchasesTask =
        ValidatePurchasesTaskImpl(validationHandler, skuStateDataStore, inputPurchases, parentJob)

    /**
     * Takes one purchase rather than a list, along with the billing client and the state store.
     */
    override fun getAckPurchaseTask(inputPurchase: CorePurchase, parentJob: Job): BillingTask =
        AckPurchaseTask(billingClient, coreSkuIdProvider, skuStateDataStore, inputPurchase,
            parentJob)
}
