/*
 * Assembles a UnitConverterDomain from HoundModule and two parts held behind providers: a
 * UnitConverterNuggetResponse and a UnitConverterBinder. get() resolves the response first, then
 * the binder, and passes both to provideUnitConverterDomain, which calls the module and rejects a
 * null domain. Because providers are asked on every get(), each new domain may or may not share
 * its parts with earlier ones, depending on how those providers behave.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.unitconverter.UnitConverterDomain;
import com.landarix.android.domain.unitconverter.binder.UnitConverterBinder;
import com.landarix.android.domain.unitconverter.convoresponse.UnitConverterNuggetResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideUnitConverterDomainFactory
    implements Factory<UnitConverterDomain> {
  private final HoundModule module;

  /**
   * Resolved only inside get(), never at construction, so building this factory does not create a
   * response.
   */
  private final Provider<UnitConverterNuggetResponse> unitConverterNuggetResponseProvider;

  private final Provider<UnitConverterBinder> unitConverterBinderProvider;

  public HoundModule_ProvideUnitConverterDomainFactory(
      HoundModule module,
      Provider<UnitConverterNuggetResponse> unitConverterNuggetResponseProvider,
      Provider<UnitConverterBinder> unitConverterBinderProvider) {
    // Neither provider is checked for null; a missing one fails with a NullPointerException on the
    // first get().
    this.module = module;
    this.unitConverterNuggetResponseProvider = unitConverterNuggetResponseProvider;
    this.unitConverterBinderProvider = unitConverterBinderProvider;
  }

  @Override
  public UnitConverterDomain get() {
    // Left-to-right evaluation means the response provider runs before the binder provider; if it
    // throws, the binder is never resolved.
    return provideUnitConverterDomain(
        module, unitConverterNuggetResponseProvider.get(), unitConverterBinderProvider.get());
  }

  public static HoundModule_ProvideUnitConverterDomainFactory create(
      HoundModule module,
      Provider<UnitConverterNuggetResponse> unitConverterNuggetResponseProvider,
      Provider<UnitConverterBinder> unitConverterBinderProvider) {
    return new HoundModule_ProvideUnitConverterDomainFactory(
        module, unitConverterNuggetResponseProvider, unitConverterBinderProvider);
  }

  public static UnitConverterDomain provideUnitConverterDomain(
      HoundModule instance,
      UnitConverterNuggetResponse unitConverterNuggetResponse,
      UnitConverterBinder unitConverterBinder) {
    // Parameter order is response then binder, matching the module method; swapping the types here
    // would not compile.
    return Preconditions.checkNotNullFromProvides(
        instance.provideUnitConverterDomain(unitConverterNuggetResponse, unitConverterBinder));
  }
}
