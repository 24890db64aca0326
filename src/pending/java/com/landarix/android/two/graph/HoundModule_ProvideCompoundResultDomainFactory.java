/*
 * Builds a CompoundResultDomain for Dagger from a convo response and a binder, each taken from its
 * own Provider, and passes both to HoundModule.provideCompoundResultDomain. get() runs
 * provideInstance, which resolves both providers, and then proxyProvideCompoundResultDomain, which
 * calls the module and rejects a null result. The two one-argument factories in this package for
 * CompoundResultConvoResponse and CompoundResultBinder implement Factory, which extends Provider,
 * so they fit these two slots.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.compoundresult.CompoundResultBinder;
import com.landarix.android.domain.compoundresult.CompoundResultConvoResponse;
import com.landarix.android.domain.compoundresult.CompoundResultDomain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideCompoundResultDomainFactory implements Factory<CompoundResultDomain> {
  private final HoundModule module;

  /**
   * Only stored here; it is first asked for a value inside provideInstance. Whether repeated asks
   * give fresh or shared responses depends on the Provider passed in.
   */
  private final Provider<CompoundResultConvoResponse> compoundResultConvoResponseProvider;

  private final Provider<CompoundResultBinder> compoundResultBinderProvider;

  public HoundModule_ProvideCompoundResultDomainFactory(
      HoundModule module,
      Provider<CompoundResultConvoResponse> compoundResultConvoResponseProvider,
      Provider<CompoundResultBinder> compoundResultBinderProvider) {
    this.module = module;
    this.compoundResultConvoResponseProvider = compoundResultConvoResponseProvider;
    this.compoundResultBinderProvider = compoundResultBinderProvider;
  }

  @Override
  public CompoundResultDomain get() {
    return provideInstance(module, compoundResultConvoResponseProvider, compoundResultBinderProvider);
  }

  public static CompoundResultDomain provideInstance(
      HoundModule module,
      Provider<CompoundResultConvoResponse> compoundResultConvoResponseProvider,
      Provider<CompoundResultBinder> compoundResultBinderProvider) {
    // Java evaluates arguments left to right, so the convo response is resolved before the binder.
    // If either provider throws, the module method is never reached. Two get() calls cost two
    // resolutions of each provider and two module calls.
    return proxyProvideCompoundResultDomain(
        module, compoundResultConvoResponseProvider.get(), compoundResultBinderProvider.get());
  }

  public static HoundModule_ProvideCompoundResultDomainFactory create(
      HoundModule module,
      Provider<CompoundResultConvoResponse> compoundResultConvoResponseProvider,
      Provider<CompoundResultBinder> compoundResultBinderProvider) {
    return new HoundModule_ProvideCompoundResultDomainFactory(
        module, compoundResultConvoResponseProvider, compoundResultBinderProvider);
  }

  public static CompoundResultDomain proxyProvideCompoundResultDomain(
      HoundModule instance,
      CompoundResultConvoResponse compoundResultConvoResponse,
      CompoundResultBinder compoundResultBinder) {
    // Both dependencies are already resolved when this runs. A null from the module throws
    // NullPointerException here.
    return Preconditions.checkNotNull(
        instance.provideCompoundResultDomain(compoundResultConvoResponse, compoundResultBinder),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
