/*
 * Delegates to HoundModule.provideCurrencyBinder, with no other inputs, to obtain a
 * CurrencyBinder. get() passes the stored module to the static method each time.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.currency.binder.CurrencyBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideCurrencyBinderFactory implements Factory<CurrencyBinder> {
  private final HoundModule module;

  public HoundModule_ProvideCurrencyBinderFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public CurrencyBinder get() {
    return provideCurrencyBinder(module);
  }

  public static HoundModule_ProvideCurrencyBinderFactory create(HoundModule module) {
    return new HoundModule_ProvideCurrencyBinderFactory(module);
  }

  /**
   * A null return from the module throws NullPointerException rather than reaching consumers.
   */
  public static CurrencyBinder provideCurrencyBinder(HoundModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCurrencyBinder());
  }
}
