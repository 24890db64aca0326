/*
 * Supplies an ErrorBinder by passing the error interceder from one provider to
 * HoundModule.provideErrorBinder. The module and the provider are fixed at construction. get
 * resolves the interceder and goes through the static provideErrorBinder, which rejects a null
 * result.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.error.binder.ErrorBinder;
import com.landarix.android.domain.error.interceder.ErrorSpotifyInterceder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideErrorBinderFactory implements Factory<ErrorBinder> {
  private final HoundModule module;

  private final Provider<ErrorSpotifyInterceder> errorSpotifyIntercederProvider;

  public HoundModule_ProvideErrorBinderFactory(HoundModule module, Provider<ErrorSpotifyInterceder> errorSpotifyIntercederProvider) {
    this.module = module;
    this.errorSpotifyIntercederProvider = errorSpotifyIntercederProvider;
  }

  @Override
  public ErrorBinder get() {
    // The interceder provider is asked again on every call, and no binder is cached in this class.
    // Whether two calls share one binder therefore depends on the provider and on the module.
    return provideErrorBinder(module, errorSpotifyIntercederProvider.get());
  }

  public static HoundModule_ProvideErrorBinderFactory create(HoundModule module, Provider<ErrorSpotifyInterceder> errorSpotifyIntercederProvider) {
    return new HoundModule_ProvideErrorBinderFactory(module, errorSpotifyIntercederProvider);
  }

  public static ErrorBinder provideErrorBinder(HoundModule instance, ErrorSpotifyInterceder errorSpotifyInterceder) {
    // A null returned by provideErrorBinder makes checkNotNullFromProvides throw a
    // NullPointerException, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorBinder(errorSpotifyInterceder));
  }
}
