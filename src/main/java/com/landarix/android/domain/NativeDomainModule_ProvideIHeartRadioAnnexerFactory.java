/*
 * Supplies an IHeartRadioAnnexer from NativeDomainModule, built from a OneTimeSingleton and a
 * HoundPlayerX. get() resolves both providers and passes their values to the module. A null result
 * makes checkNotNullFromProvides throw a NullPointerException. The command domain factory in this
 * package receives the annexer through a Provider, so each of its get() calls reaches this
 * factory's get() when wired to it.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.iheartradio.command.IHeartRadioAnnexer;
import com.landarix.android.two.playerx.HoundPlayerX;
import com.landarix.android.two.resolver.appnative.OneTimeSingleton;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeDomainModule_ProvideIHeartRadioAnnexerFactory implements Factory<IHeartRadioAnnexer> {
  private final NativeDomainModule module;

  private final Provider<OneTimeSingleton> oneTimeSingletonProvider;

  private final Provider<HoundPlayerX> houndPlayerXProvider;

  public NativeDomainModule_ProvideIHeartRadioAnnexerFactory(NativeDomainModule module, Provider<OneTimeSingleton> oneTimeSingletonProvider, Provider<HoundPlayerX> houndPlayerXProvider) {
    this.module = module;
    this.oneTimeSingletonProvider = oneTimeSingletonProvider;
    this.houndPlayerXProvider = houndPlayerXProvider;
  }

  @Override
  public IHeartRadioAnnexer get() {
    // The OneTimeSingleton provider is queried before the HoundPlayerX provider; if the first
    // throws, the player provider is never asked.
    return Preconditions.checkNotNullFromProvides(
            module.provideIHeartRadioAnnexer(oneTimeSingletonProvider.get(), houndPlayerXProvider.get()));
  }

  public static NativeDomainModule_ProvideIHeartRadioAnnexerFactory create(
          NativeDomainModule module,
          Provider<OneTimeSingleton> oneTimeSingletonProvider,
          Provider<HoundPlayerX> houndPlayerXProvider)
  {
    return new NativeDomainModule_ProvideIHeartRadioAnnexerFactory(module, oneTimeSingletonProvider, houndPlayerXProvider);
  }

  /** Proxies {@link NativeDomainModule#provideIHeartRadioAnnexer}. */
  public static IHeartRadioAnnexer provideIHeartRadioAnnexer(
        NativeDomainModule instance,
        OneTimeSingleton oneTimeSingleton,
        HoundPlayerX houndPlayerX)
  {
    // This static form takes values the caller has already resolved and applies the same null
    // check as get().
    return Preconditions.checkNotNullFromProvides(instance.provideIHeartRadioAnnexer(oneTimeSingleton, houndPlayerX));
  }
}
