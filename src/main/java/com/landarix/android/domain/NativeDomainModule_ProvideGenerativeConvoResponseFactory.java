/*
 * Builds a GenerativeConvoResponse for Dagger. get() resolves a OneTimeSingleton from its provider
 * and passes it to the module's provideGenerativeConvoResponse, whose result is checked for null.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.generativeai.convoresponse.GenerativeConvoResponse;
import com.landarix.android.two.resolver.appnative.OneTimeSingleton;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeDomainModule_ProvideGenerativeConvoResponseFactory implements Factory<GenerativeConvoResponse> {
  private final NativeDomainModule module;

  private final Provider<OneTimeSingleton> oneTimeSingletonProvider;

  public NativeDomainModule_ProvideGenerativeConvoResponseFactory(NativeDomainModule module,
      Provider<OneTimeSingleton> oneTimeSingletonProvider) {
    this.module = module;
    this.oneTimeSingletonProvider = oneTimeSingletonProvider;
  }

  @Override
  public GenerativeConvoResponse get() {
    // The OneTimeSingleton is fetched from the provider on each get() rather than held by this
    // factory.
    return provideGenerativeConvoResponse(module, oneTimeSingletonProvider.get());
  }

  public static NativeDomainModule_ProvideGenerativeConvoResponseFactory create(
      NativeDomainModule module, Provider<OneTimeSingleton> oneTimeSingletonProvider) {
    return new NativeDomainModule_ProvideGenerativeConvoResponseFactory(module, oneTimeSingletonProvider);
  }

  public static GenerativeConvoResponse provideGenerativeConvoResponse(NativeDomainModule instance,
      OneTimeSingleton oneTimeSingleton) {
    // A null from the module method leads to a NullPointerException instead of a null return.
    return Preconditions.checkNotNullFromProvides(instance.provideGenerativeConvoResponse(oneTimeSingleton));
  }
}
