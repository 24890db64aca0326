/*
 * Supplies a WebNuggetBinder by passing a OneTimeSingleton to HoundModule.provideWebNuggetBinder.
 * The OneTimeSingleton is read from its provider each time get() runs. Whether that gives the same
 * object every time depends on how that provider is bound, not on this class.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.web.binder.WebNuggetBinder;
import com.landarix.android.two.resolver.appnative.OneTimeSingleton;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideWebNuggetBinderFactory implements Factory<WebNuggetBinder> {
  private final HoundModule module;

  /**
   * Held as a Provider, so the OneTimeSingleton is obtained only when a binder is requested.
   */
  private final Provider<OneTimeSingleton> oneTimeSingletonProvider;

  public HoundModule_ProvideWebNuggetBinderFactory(
      HoundModule module, Provider<OneTimeSingleton> oneTimeSingletonProvider) {
    this.module = module;
    this.oneTimeSingletonProvider = oneTimeSingletonProvider;
  }

  @Override
  public WebNuggetBinder get() {
    // Reads the provider and calls the module on every call; this factory keeps neither value.
    return provideWebNuggetBinder(module, oneTimeSingletonProvider.get());
  }

  public static HoundModule_ProvideWebNuggetBinderFactory create(
      HoundModule module, Provider<OneTimeSingleton> oneTimeSingletonProvider) {
    return new HoundModule_ProvideWebNuggetBinderFactory(module, oneTimeSingletonProvider);
  }

  public static WebNuggetBinder provideWebNuggetBinder(
      HoundModule instance, OneTimeSingleton oneTimeSingleton) {
    // A null binder from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.provideWebNuggetBinder(oneTimeSingleton));
  }
}
