/*
 * Supplies an EntNuggetDomain by passing an EntNuggetResponse, an EntNuggetBinder and an
 * EntNuggetListBinder from three providers to HoundModule.provideEntDomain. The module and
 * providers are fixed at construction. get resolves the three inputs and goes through the static
 * provideEntDomain, which rejects a null result.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.entertainment.EntNuggetDomain;
import com.landarix.android.domain.entertainment.binder.EntNuggetBinder;
import com.landarix.android.domain.entertainment.binder.EntNuggetListBinder;
import com.landarix.android.domain.entertainment.convoresponse.EntNuggetResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideEntDomainFactory implements Factory<EntNuggetDomain> {
  private final HoundModule module;

  private final Provider<EntNuggetResponse> entNuggetResponseProvider;

  private final Provider<EntNuggetBinder> entNuggetBinderProvider;

  private final Provider<EntNuggetListBinder> entNuggetListBinderProvider;

  public HoundModule_ProvideEntDomainFactory(HoundModule module, Provider<EntNuggetResponse> entNuggetResponseProvider, Provider<EntNuggetBinder> entNuggetBinderProvider, Provider<EntNuggetListBinder> entNuggetListBinderProvider) {
    this.module = module;
    this.entNuggetResponseProvider = entNuggetResponseProvider;
    this.entNuggetBinderProvider = entNuggetBinderProvider;
    this.entNuggetListBinderProvider = entNuggetListBinderProvider;
  }

  @Override
  public EntNuggetDomain get() {
    // Each call asks the providers again, in this order: response, nugget binder, then list
    // binder. Nothing is cached in this class, so two calls give the same domain only if the
    // providers and the module make them so.
    return provideEntDomain(module, entNuggetResponseProvider.get(), entNuggetBinderProvider.get(), entNuggetListBinderProvider.get());
  }

  public static HoundModule_ProvideEntDomainFactory create(HoundModule module, Provider<EntNuggetResponse> entNuggetResponseProvider, Provider<EntNuggetBinder> entNuggetBinderProvider, Provider<EntNuggetListBinder> entNuggetListBinderProvider) {
    // create is a static route to the constructor with the same arguments. Wiring code can use
    // either.
    return new HoundModule_ProvideEntDomainFactory(module, entNuggetResponseProvider, entNuggetBinderProvider, entNuggetListBinderProvider);
  }

  public static EntNuggetDomain provideEntDomain(HoundModule instance, EntNuggetResponse entNuggetResponse, EntNuggetBinder entNuggetBinder, EntNuggetListBinder entNuggetListBinder) {
    // checkNotNullFromProvides throws a NullPointerException if provideEntDomain returns null, so
    // get never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideEntDomain(entNuggetResponse, entNuggetBinder, entNuggetListBinder));
  }
}
