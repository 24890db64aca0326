/*
 * Delegates to HoundModule.provideCurrencyConvoResponse, which takes no arguments, to obtain a
 * CurrencyConvoResponse. get() forwards the stored module to the static method and caches nothing.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.currency.convoresponse.CurrencyConvoResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideCurrencyConvoResponseFactory implements Factory<CurrencyConvoResponse> {
  private final HoundModule module;

  public HoundModule_ProvideCurrencyConvoResponseFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public CurrencyConvoResponse get() {
    return provideCurrencyConvoResponse(module);
  }

  public static HoundModule_ProvideCurrencyConvoResponseFactory create(HoundModule module) {
    return new HoundModule_ProvideCurrencyConvoResponseFactory(module);
  }

  /**
   * Throws NullPointerException when the module returns null, so no null CurrencyConvoResponse
   * leaves this factory.
   */
  public static CurrencyConvoResponse provideCurrencyConvoResponse(HoundModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCurrencyConvoResponse());
  }
}
