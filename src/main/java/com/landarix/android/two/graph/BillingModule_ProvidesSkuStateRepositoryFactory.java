/*
 * Supplies the SkuStateRepository parameterised by SkuStateRepository.Companion.Criteria, which
 * the SkuStateDataStore factory consumes; the module builds it with no other inputs.
 */
package com.landarix.android.two.graph;

import com.miderio.android.iap.data.SkuStateRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillingModule_ProvidesSkuStateRepositoryFactory implements Factory<SkuStateRepository<SkuStateRepository.Companion.Criteria>> {
  private final BillingModule module;

  public BillingModule_ProvidesSkuStateRepositoryFactory(BillingModule module) {
    this.module = module;
  }

  @Override
  public SkuStateRepository<SkuStateRepository.Companion.Criteria> get() {
    return providesSkuStateRepository(module);
  }

  public static BillingModule_ProvidesSkuStateRepositoryFactory create(BillingModule module) {
    return new BillingModule_ProvidesSkuStateRepositoryFactory(module);
  }

  public static SkuStateRepository<SkuStateRepository.Companion.Criteria> providesSkuStateRepository(
      BillingModule instance) {
    // Nothing is cached here, so each get() calls the module again; a null result throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesSkuStateRepository());
  }
}
