/*
 * Builds a BillingTaskFactory from five dependencies (a CoreSkuIdProvider, a
 * PlatformBillingClient, a PurchaseValidationHandler, a SkuDetailsDataStore and a
 * SkuStateDataStore), each fetched from its own Provider on every get() and handed to
 * BillingModule.provideTaskFactory. The two data store inputs have the types produced by the
 * SkuDetailsDataSource and SkuStateDataStore factories in this package, and the resulting task
 * factory is the type the TaskSequenceManager factory takes. Between calls only the module and the
 * providers are kept.
 */
package com.landarix.android.two.graph;

import com.miderio.android.iap.BillingTaskFactory;
import com.miderio.android.iap.CoreSkuIdProvider;
import com.miderio.android.iap.PlatformBillingClient;
import com.miderio.android.iap.PurchaseValidationHandler;
import com.miderio.android.iap.data.SkuDetailsDataStore;
import com.miderio.android.iap.data.SkuStateDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingModule_ProvideTaskFactoryFactory implements Factory<BillingTaskFactory> {
  private final BillingModule module;

  private final Provider<CoreSkuIdProvider> coreSkuIdProvider;

  private final Provider<PlatformBillingClient> billingClientProvider;

  private final Provider<PurchaseValidationHandler> validationHandlerProvider;

  private final Provider<SkuDetailsDataStore> skuDetailsDataSourceProvider;

  private final Provider<SkuStateDataStore> skuStateDataStoreProvider;

  public BillingModule_ProvideTaskFactoryFactory(
      BillingModule module,
      Provider<CoreSkuIdProvider> coreSkuIdProvider,
      Provider<PlatformBillingClient> billingClientProvider,
      Provider<PurchaseValidationHandler> validationHandlerProvider,
      Provider<SkuDetailsDataStore> skuDetailsDataSourceProvider,
      Provider<SkuStateDataStore> skuStateDataStoreProvider) {
    this.module = module;
    this.coreSkuIdProvider = coreSkuIdProvider;
    this.billingClientProvider = billingClientProvider;
    this.validationHandlerProvider = validationHandlerProvider;
    this.skuDetailsDataSourceProvider = skuDetailsDataSourceProvider;
    this.skuStateDataStoreProvider = skuStateDataStoreProvider;
  }

  @Override
  public BillingTaskFactory get() {
    // Each provider is queried once per call, in parameter order from the sku id provider to the
    // sku state store; a null from the module method makes checkNotNullFromProvides throw a
    // NullPointerException instead of returning null.
    return provideTaskFactory(module, coreSkuIdProvider.get(), billingClientProvider.get(), validationHandlerProvider.get(), skuDetailsDataSourceProvider.get(), skuStateDataStoreProvider.get());
  }

  public static BillingModule_ProvideTaskFactoryFactory create(
      BillingModule module,
      Provider<CoreSkuIdProvider> coreSkuIdProvider,
      Provider<PlatformBillingClient> billingClientProvider,
      Provider<PurchaseValidationHandler> validationHandlerProvider,
      Provider<SkuDetailsDataStore> skuDetailsDataSourceProvider,
      Provider<SkuStateDataStore> skuStateDataStoreProvider) {
    return new BillingModule_ProvideTaskFactoryFactory(module, coreSkuIdProvider, billingClientProvider, validationHandlerProvider, skuDetailsDataSourceProvider, skuStateDataStoreProvider);
  }

  /**
   * Static entry that skips the providers: a caller already holding the five instances gets the
   * same module call and null check without building a factory object.
   */
  public static BillingTaskFactory provideTaskFactory(
      BillingModule instance,
      CoreSkuIdProvider coreSkuIdProvider,
      PlatformBillingClient billingClient,
      PurchaseValidationHandler validationHandler,
      SkuDetailsDataStore skuDetailsDataSource,
      SkuStateDataStore skuStateDataStore) {
    return Preconditions.checkNotNullFromProvides(instance.provideTaskFactory(coreSkuIdProvider, billingClient, validationHandler, skuDetailsDataSource, skuStateDataStore));
  }
}
