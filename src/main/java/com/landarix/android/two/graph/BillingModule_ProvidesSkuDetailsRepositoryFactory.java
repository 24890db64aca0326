/*
 * Builds the SkuDetailsRepository parameterised by SkuDetailsRepository.Companion.Criteria,
 * passing a CoreSkuIdProvider taken from its provider to
 * BillingModule.providesSkuDetailsRepository. Its output type is the one the SkuDetailsDataSource
 * factory expects, which links the sku id provider to the details store and from there to the task
 * factory.
 */
package com.landarix.android.two.graph;

import com.miderio.android.iap.CoreSkuIdProvider;
import com.miderio.android.iap.data.SkuDetailsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingModule_ProvidesSkuDetailsRepositoryFactory implements Factory<SkuDetailsRepository<SkuDetailsRepository.Companion.Criteria>> {
  private final BillingModule module;

  private final Provider<CoreSkuIdProvider> coreSkuIdProvider;

  public BillingModule_ProvidesSkuDetailsRepositoryFactory(
      BillingModule module,
      Provider<CoreSkuIdProvider> coreSkuIdProvider) {
    this.module = module;
    this.coreSkuIdProvider = coreSkuIdProvider;
  }

  @Override
  public SkuDetailsRepository<SkuDetailsRepository.Companion.Criteria> get() {
    // A fresh CoreSkuIdProvider lookup happens on each get(); a null repository from the module
    // throws a NullPointerException.
    return providesSkuDetailsRepository(module, coreSkuIdProvider.get());
  }

  public static BillingModule_ProvidesSkuDetailsRepositoryFactory create(
      BillingModule module,
      Provider<CoreSkuIdProvider> coreSkuIdProvider) {
    return new BillingModule_ProvidesSkuDetailsRepositoryFactory(module, coreSkuIdProvider);
  }

  public static SkuDetailsRepository<SkuDetailsRepository.Companion.Criteria> providesSkuDetailsRepository(
      BillingModule instance, CoreSkuIdProvider coreSkuIdProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesSkuDetailsRepository(coreSkuIdProvider));
  }
}
