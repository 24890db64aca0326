/*
 * Supplies a CurrencyConverterDomain to the injection graph by passing a CurrencyConvoResponse and
 * a CurrencyBinder from two providers to HoundModule.provideCurrencyDomain. The constructor, or
 * create, stores the module and both providers. Each get then resolves the two inputs and goes
 * through the static provideCurrencyDomain, which rejects a null result.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.currency.CurrencyConverterDomain;
import com.landarix.android.domain.currency.binder.CurrencyBinder;
import com.landarix.android.domain.currency.convoresponse.CurrencyConvoResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideCurrencyDomainFactory implements Factory<CurrencyConverterDomain> {
  private final HoundModule module;

  private final Provider<CurrencyConvoResponse> currencyConvoResponseProvider;

  private final Provider<CurrencyBinder> currencyBinderProvider;

  public HoundModule_ProvideCurrencyDomainFactory(HoundModule module, Provider<CurrencyConvoResponse> currencyConvoResponseProvider, Provider<CurrencyBinder> currencyBinderProvider) {
    this.module = module;
    this.currencyConvoResponseProvider = currencyConvoResponseProvider;
    this.currencyBinderProvider = currencyBinderProvider;
  }

  @Override
  public CurrencyConverterDomain get() {
    // Both providers are asked again on every call, the response first and then the binder.
    // Nothing is cached in this class, so whether callers share one domain depends on those
    // providers and on the module.
    return provideCurrencyDomain(module, currencyConvoResponseProvider.get(), currencyBinderProvider.get());
  }

  public static HoundModule_ProvideCurrencyDomainFactory create(HoundModule module, Provider<CurrencyConvoResponse> currencyConvoResponseProvider, Provider<CurrencyBinder> currencyBinderProvider) {
    return new HoundModule_ProvideCurrencyDomainFactory(module, currencyConvoResponseProvider, currencyBinderProvider);
  }

  public static CurrencyConverterDomain provideCurrencyDomain(HoundModule instance, CurrencyConvoResponse currencyConvoResponse, CurrencyBinder currencyBinder) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get never hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideCurrencyDomain(currencyConvoResponse, currencyBinder));
  }
}
