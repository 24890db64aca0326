/*
 * Supplies a CarControlBinder by calling HoundModule.provideCarControlBinder, which takes no
 * dependencies, and refuses a null result.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.appnative.carcontrol.command.CarControlBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideCarControlBinderFactory implements Factory<CarControlBinder> {
  private final HoundModule module;

  public HoundModule_ProvideCarControlBinderFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public CarControlBinder get() {
    return provideCarControlBinder(module);
  }

  public static HoundModule_ProvideCarControlBinderFactory create(HoundModule module) {
    return new HoundModule_ProvideCarControlBinderFactory(module);
  }

  /**
   * Each call reaches the module method again; a null return is turned into a
   * NullPointerException.
   */
  public static CarControlBinder provideCarControlBinder(HoundModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCarControlBinder());
  }
}
