/*
 * Assembles the in-app billing object graph by hand, with no annotations, so the caller passes in
 * every dependency. The validation handler feeds both the platform billing client and the task
 * factory. The factory, client and retry processor make up the TaskSequenceManager, which together
 * with the client and error reporter forms the BillingController. The SKU detail and state
 * repositories are built first and then handed out again through their data-store interfaces.
 */
package com.landarix.android.two.graph

import android.app.Application
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.landarix.android.iap.HoundPurchaseValidator
import com.landarix.android.iap.HoundSkuCatalogProvider
import com.landarix.android.iap.IapCrashReporter
import com.miderio.android.iap.BillingController
import com.miderio.android.iap.BillingTaskFactory
import com.miderio.android.iap.BillingTaskFactoryImpl
import com.miderio.android.iap.CoreSkuIdProvider
import com.miderio.android.iap.ErrorReporter
import com.miderio.android.iap.PlatformBillingClient
import com.miderio.android.iap.PurchaseValidationHandler
import com.miderio.android.iap.common.BillingClientProviderImpl
import com.miderio.android.iap.data.SkuDetailsDataStore
import com.miderio.android.iap.data.SkuDetailsRepository
import com.miderio.android.iap.data.SkuStateDataStore
import com.miderio.android.iap.data.SkuStateRepository
import com.miderio.android.iap.data.default_.InMemorySkuDetailsRepository
import com.miderio.android.iap.data.default_.InMemorySkuStateRepository
import com.miderio.android.iap.processors.RetryTaskProcessor
import com.miderio.android.iap.processors.TaskSequenceManager

class BillingModule {


    /**
     * Each call builds a separate validator. To make the billing client and the task factory use
     * one handler, callers must pass the same returned instance to both.
     */
    fun providesPurchaseValidationHandler(): PurchaseValidationHandler = HoundPurchaseValidator()

    fun providesBillingClient(
        application: Application, validationHandler: PurchaseValidationHandler
    ): PlatformBillingClient =
        BillingClientProviderImpl().getBillingClient(application, validationHandler)

    /**
     * The reporter wraps the process-wide Crashlytics instance, and both the retry processor and
     * the billing controller use it.
     */
    fun providesIapCrashReporter(): ErrorReporter = IapCrashReporter(FirebaseCrashlytics.getInstance())

    fun getBillingController(
        billingClient: PlatformBillingClient,
        taskSequenceManager: TaskSequenceManager,
        errorReporter: ErrorReporter
    ): BillingController = BillingController(billingClient, taskSequenceManager, errorReporter)

    fun providesRetryProcessor(
        errorReporter: ErrorReporter
    ): RetryTaskProcessor = RetryTaskProcessor(
            errorReporter = errorReporter
        )

    fun providesTaskSequenceManager(
        taskFactory: BillingTaskFactory,
        billingClient: PlatformBillingClient,
        processor: RetryTaskProcessor
    ): TaskSequenceManager = TaskSequenceManager(taskFactory, billingClient, processor)

    fun provideTaskFactory(
        coreSkuIdProvider: CoreSkuIdProvider,
        billingClient: PlatformBillingClient,
        validationHandler: PurchaseValidationHandler,
        skuDetailsDataSource: SkuDetailsDataStore,
        skuStateDataStore: SkuStateDataStore
    ): BillingTaskFactory = BillingTaskFactoryImpl(
            coreSkuIdProvider,
            billingClient,
            validationHandler,
            skuDetailsDataSource,
            skuStateDataStore
        )

    fun providesCoreSkuIdProvider(): CoreSkuIdProvider = HoundSkuCatalogProvider()

    fun providesSkuDetailsRepository(coreSkuIdProvider: CoreSkuIdProvider): SkuDetailsRepository<SkuDetailsRepository.Companion.Criteria> =
        InMemorySkuDetailsRepository(coreSkuIdProvider)

    /**
     * The unchecked cast throws ClassCastException unless the repository object also implements
     * SkuDetailsDataStore, so the store returned here is the same in-memory object as the
     * repository.
     */
    fun providesSkuDetailsDataSource(repository: SkuDetailsRepository<SkuDetailsRepository.Companion.Criteria>): SkuDetailsDataStore = repository as SkuDetailsDataStore

    fun providesSkuStateRepository(): SkuStateRepository<SkuStateRepository.Companion.Criteria>
     = InMemorySkuStateRepository()

    /**
     * As with the details store, the cast needs the repository to also implement
     * SkuStateDataStore. A second providesSkuStateRepository call would create a separate,
     * unrelated in-memory store.
     */
    fun providesSkuStateDataStore(repository: SkuStateRepository<SkuStateRepository.Companion.Criteria>): SkuStateDataStore = repository as SkuStateDataStore

}
