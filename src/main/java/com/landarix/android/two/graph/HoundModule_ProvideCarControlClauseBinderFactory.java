/*
 * Supplies a CarControlClauseBinder by calling HoundModule.provideCarControlClauseBinder, which
 * takes no inputs, and rejects null.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.appnative.carcontrol.clause.CarControlClauseBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideCarControlClauseBinderFactory implements Factory<CarControlClauseBinder> {
  private final HoundModule module;

  public HoundModule_ProvideCarControlClauseBinderFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public CarControlClauseBinder get() {
    return provideCarControlClauseBinder(module);
  }

  public static HoundModule_ProvideCarControlClauseBinderFactory create(HoundModule module) {
    return new HoundModule_ProvideCarControlClauseBinderFactory(module);
  }

  /**
   * A null from the module method raises a NullPointerException; it is usable without a factory
   * object.
   */
  public static CarControlClauseBinder provideCarControlClauseBinder(HoundModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCarControlClauseBinder());
  }
}
