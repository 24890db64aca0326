/*
 * Supplies a CarControlClauseResponse by calling
 * HoundModule.provideCarControlClauseResponseSource, which takes no dependencies, and refuses a
 * null result.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.appnative.carcontrol.clause.CarControlClauseResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideCarControlClauseResponseSourceFactory implements Factory<CarControlClauseResponse> {
  private final HoundModule module;

  public HoundModule_ProvideCarControlClauseResponseSourceFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public CarControlClauseResponse get() {
    return provideCarControlClauseResponseSource(module);
  }

  public static HoundModule_ProvideCarControlClauseResponseSourceFactory create(HoundModule module) {
    return new HoundModule_ProvideCarControlClauseResponseSourceFactory(module);
  }

  /**
   * Returns the module's CarControlClauseResponse after a null check that throws a
   * NullPointerException on null.
   */
  public static CarControlClauseResponse provideCarControlClauseResponseSource(HoundModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCarControlClauseResponseSource());
  }
}
