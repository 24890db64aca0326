/*
 * Supplies a UnitConverterBinder from HoundModule on each get(); the unit converter domain factory
 * takes it as its binder input.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.unitconverter.binder.UnitConverterBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideUnitConverterBinderFactory
    implements Factory<UnitConverterBinder> {
  private final HoundModule module;

  public HoundModule_ProvideUnitConverterBinderFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public UnitConverterBinder get() {
    return provideUnitConverterBinder(module);
  }

  public static HoundModule_ProvideUnitConverterBinderFactory create(HoundModule module) {
    return new HoundModule_ProvideUnitConverterBinderFactory(module);
  }

  public static UnitConverterBinder provideUnitConverterBinder(HoundModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so the unit converter domain
    // never gets a null binder.
    return Preconditions.checkNotNullFromProvides(instance.provideUnitConverterBinder());
  }
}
