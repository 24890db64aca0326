/*
 * Supplies CurrencyResponse values to Dagger by calling provideCurrencyResponse on the HoundModule
 * held from construction. get() goes through the static provideInstance to
 * proxyProvideCurrencyResponse, which makes the module call and null-checks it.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.unitconverter.convoresponse.CurrencyResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideCurrencyResponseFactory implements Factory<CurrencyResponse> {
  private final HoundModule module;

  public HoundModule_ProvideCurrencyResponseFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public CurrencyResponse get() {
    return provideInstance(module);
  }

  public static CurrencyResponse provideInstance(HoundModule module) {
    return proxyProvideCurrencyResponse(module);
  }

  public static HoundModule_ProvideCurrencyResponseFactory create(HoundModule module) {
    return new HoundModule_ProvideCurrencyResponseFactory(module);
  }

  public static CurrencyResponse proxyProvideCurrencyResponse(HoundModule instance) {
    // There is no caching here, so each call invokes the module. A null result throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideCurrencyResponse(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
