/*
 * Supplies a WebConvoResponse by fetching a OneTimeSingleton from its provider and handing it to
 * HoundModule.provideWebNuggetResponse, rejecting a null result. Each get() fetches the singleton
 * and calls the module again, so any sharing of instances comes from the provider and the module,
 * not from this class.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.web.convoresponse.WebConvoResponse;
import com.landarix.android.two.resolver.appnative.OneTimeSingleton;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideWebNuggetResponseFactory implements Factory<WebConvoResponse> {
  private final HoundModule module;

  private final Provider<OneTimeSingleton> oneTimeSingletonProvider;

  public HoundModule_ProvideWebNuggetResponseFactory(
      HoundModule module, Provider<OneTimeSingleton> oneTimeSingletonProvider) {
    this.module = module;
    this.oneTimeSingletonProvider = oneTimeSingletonProvider;
  }

  @Override
  public WebConvoResponse get() {
    // The constructor only stores the provider, so the OneTimeSingleton is first resolved here, on
    // the first get().
    return provideWebNuggetResponse(module, oneTimeSingletonProvider.get());
  }

  public static HoundModule_ProvideWebNuggetResponseFactory create(
      HoundModule module, Provider<OneTimeSingleton> oneTimeSingletonProvider) {
    return new HoundModule_ProvideWebNuggetResponseFactory(module, oneTimeSingletonProvider);
  }

  public static WebConvoResponse provideWebNuggetResponse(HoundModule module,
      OneTimeSingleton oneTimeSingleton) {
    return Preconditions.checkNotNullFromProvides(module.provideWebNuggetResponse(oneTimeSingleton));
  }
}
