/*
 * Supplies an IHeartRadioNuggetDomain from NativeDomainModule, built from a nugget response, a
 * nugget binder and a nugget list item binder. get() resolves one value from each provider in that
 * order and hands them to the module. A null result makes checkNotNullFromProvides throw a
 * NullPointerException. Each of the three dependency types is supplied by another factory in this
 * package. The static provideIHeartRadioNuggetDomain makes the same call with values the caller
 * has already resolved.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.iheartradio.nugget.IHeartRadioNuggetBinder;
import com.landarix.android.domain.iheartradio.nugget.IHeartRadioNuggetDomain;
import com.landarix.android.domain.iheartradio.nugget.IHeartRadioNuggetListItemBinder;
import com.landarix.android.domain.iheartradio.nugget.IHeartRadioNuggetResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeDomainModule_ProvideIHeartRadioNuggetDomainFactory
    implements Factory<IHeartRadioNuggetDomain> {
  private final NativeDomainModule module;

  /**
   * Although the field is named for a convo response, it supplies the IHeartRadioNuggetResponse
   * that becomes the module's first argument.
   */
  private final Provider<IHeartRadioNuggetResponse> nuggetConvoResponseProvider;

  private final Provider<IHeartRadioNuggetBinder> nuggetBinderProvider;

  private final Provider<IHeartRadioNuggetListItemBinder> nuggetListItemBinderProvider;

  public NativeDomainModule_ProvideIHeartRadioNuggetDomainFactory(NativeDomainModule module,
      Provider<IHeartRadioNuggetResponse> nuggetConvoResponseProvider,
      Provider<IHeartRadioNuggetBinder> nuggetBinderProvider,
      Provider<IHeartRadioNuggetListItemBinder> nuggetListItemBinderProvider) {
    this.module = module;
    this.nuggetConvoResponseProvider = nuggetConvoResponseProvider;
    this.nuggetBinderProvider = nuggetBinderProvider;
    this.nuggetListItemBinderProvider = nuggetListItemBinderProvider;
  }

  @Override
  public IHeartRadioNuggetDomain get() {
    // The providers are queried left to right: response, binder, list item binder. If one throws,
    // the later providers and the module are not reached. This path and the static method below
    // apply the same null check.
    return Preconditions.checkNotNullFromProvides(
        module.provideIHeartRadioNuggetDomain(
            nuggetConvoResponseProvider.get(), nuggetBinderProvider.get(), nuggetListItemBinderProvider.get()));
  }

  public static NativeDomainModule_ProvideIHeartRadioNuggetDomainFactory create(
      NativeDomainModule module,
      Provider<IHeartRadioNuggetResponse> nuggetConvoResponseProvider,
      Provider<IHeartRadioNuggetBinder> nuggetBinderProvider,
      Provider<IHeartRadioNuggetListItemBinder> nuggetListItemBinderProvider) {
    return new NativeDomainModule_ProvideIHeartRadioNuggetDomainFactory(
        module, nuggetConvoResponseProvider, nuggetBinderProvider, nuggetListItemBinderProvider);
  }

  /** Proxies {@link NativeDomainModule#provideIHeartRadioNuggetDomain}. */
  public static IHeartRadioNuggetDomain provideIHeartRadioNuggetDomain(
      NativeDomainModule instance,
      IHeartRadioNuggetResponse response,
      IHeartRadioNuggetBinder nuggetBinder,
      IHeartRadioNuggetListItemBinder listItemBinder) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideIHeartRadioNuggetDomain(response, nuggetBinder, listItemBinder));
  }
}
