/*
 * Supplies a UnitConverterNuggetResponse by delegating each get() to HoundModule, the response
 * input of the unit converter domain, with static create and provide helpers.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.unitconverter.convoresponse.UnitConverterNuggetResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideUnitConverterNuggetResponseFactory
    implements Factory<UnitConverterNuggetResponse> {
  private final HoundModule module;

  public HoundModule_ProvideUnitConverterNuggetResponseFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public UnitConverterNuggetResponse get() {
    return provideUnitConverterNuggetResponse(module);
  }

  public static HoundModule_ProvideUnitConverterNuggetResponseFactory create(HoundModule module) {
    return new HoundModule_ProvideUnitConverterNuggetResponseFactory(module);
  }

  public static UnitConverterNuggetResponse provideUnitConverterNuggetResponse(
      HoundModule instance) {
    // A null from the module becomes a NullPointerException here, so the domain factory receives
    // only a real response.
    return Preconditions.checkNotNullFromProvides(
        instance.provideUnitConverterNuggetResponse());
  }
}
