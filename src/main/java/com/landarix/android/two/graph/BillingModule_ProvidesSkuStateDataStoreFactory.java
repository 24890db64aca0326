/*
 * Wraps a SkuStateRepository parameterised by SkuStateRepository.Companion.Criteria into a
 * SkuStateDataStore through BillingModule.providesSkuStateDataStore. The repository provider's
 * type matches the output of the SkuStateRepository factory, and the store produced here is the
 * last argument of the task factory factory.
 */
package com.landarix.android.two.graph;

import com.miderio.android.iap.data.SkuStateDataStore;
import com.miderio.android.iap.data.SkuStateRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingModule_ProvidesSkuStateDataStoreFactory implements Factory<SkuStateDataStore> {
  private final BillingModule module;

  private final Provider<SkuStateRepository<SkuStateRepository.Companion.Criteria>> repositoryProvider;

  public BillingModule_ProvidesSkuStateDataStoreFactory(
      BillingModule module,
      Provider<SkuStateRepository<SkuStateRepository.Companion.Criteria>> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SkuStateDataStore get() {
    // The repository is fetched before the module call on each get(); the module's result must be
    // non-null or a NullPointerException is thrown.
    return providesSkuStateDataStore(module, repositoryProvider.get());
  }

  public static BillingModule_ProvidesSkuStateDataStoreFactory create(
      BillingModule module,
      Provider<SkuStateRepository<SkuStateRepository.Companion.Criteria>> repositoryProvider) {
    return new BillingModule_ProvidesSkuStateDataStoreFactory(module, repositoryProvider);
  }

  public static SkuStateDataStore providesSkuStateDataStore(BillingModule instance,
      SkuStateRepository<SkuStateRepository.Companion.Criteria> repository) {
    return Preconditions.checkNotNullFromProvides(instance.providesSkuStateDataStore(repository));
  }
}
