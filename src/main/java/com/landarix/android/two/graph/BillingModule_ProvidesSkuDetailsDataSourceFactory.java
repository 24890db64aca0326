/*
 * Turns a SkuDetailsRepository parameterised by SkuDetailsRepository.Companion.Criteria into a
 * SkuDetailsDataStore via BillingModule.providesSkuDetailsDataSource. The repository provider's
 * type matches the output of the SkuDetailsRepository factory in this package, and the store
 * yielded is an input to the task factory factory.
 */
package com.landarix.android.two.graph;

import com.miderio.android.iap.data.SkuDetailsDataStore;
import com.miderio.android.iap.data.SkuDetailsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingModule_ProvidesSkuDetailsDataSourceFactory implements Factory<SkuDetailsDataStore> {
  private final BillingModule module;

  /**
   * The generic argument has to stay Criteria so the type lines up with what the repository
   * factory declares.
   */
  private final Provider<SkuDetailsRepository<SkuDetailsRepository.Companion.Criteria>> repositoryProvider;

  public BillingModule_ProvidesSkuDetailsDataSourceFactory(BillingModule module,
      Provider<SkuDetailsRepository<SkuDetailsRepository.Companion.Criteria>> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SkuDetailsDataStore get() {
    // The repository is fetched on every get(), and the module's result is checked for null before
    // it is returned.
    return providesSkuDetailsDataSource(module, repositoryProvider.get());
  }

  public static BillingModule_ProvidesSkuDetailsDataSourceFactory create(
      BillingModule module,
      Provider<SkuDetailsRepository<SkuDetailsRepository.Companion.Criteria>> repositoryProvider) {
    return new BillingModule_ProvidesSkuDetailsDataSourceFactory(module, repositoryProvider);
  }

  public static SkuDetailsDataStore providesSkuDetailsDataSource(BillingModule instance,
      SkuDetailsRepository<SkuDetailsRepository.Companion.Criteria> repository) {
    return Preconditions.checkNotNullFromProvides(instance.providesSkuDetailsDataSource(repository));
  }
}
