/*
 * Supplies the CoreSkuIdProvider that the task factory and sku details repository factories take
 * as input; it needs no other dependency, so get() just calls the module method.
 */
package com.landarix.android.two.graph;

import com.miderio.android.iap.CoreSkuIdProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillingModule_ProvidesCoreSkuIdProviderFactory implements Factory<CoreSkuIdProvider> {
  private final BillingModule module;

  public BillingModule_ProvidesCoreSkuIdProviderFactory(BillingModule module) {
    this.module = module;
  }

  @Override
  public CoreSkuIdProvider get() {
    return providesCoreSkuIdProvider(module);
  }

  public static BillingModule_ProvidesCoreSkuIdProviderFactory create(BillingModule module) {
    return new BillingModule_ProvidesCoreSkuIdProviderFactory(module);
  }

  public static CoreSkuIdProvider providesCoreSkuIdProvider(BillingModule instance) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesCoreSkuIdProvider());
  }
}
