/*
 * Builds a ConvoAnnexerResolver for Dagger from an UberAnnexer and a TimerAnnexer, each taken from
 * its own Provider, via HoundModule.provideConvoAnnexResolver. The constructor only stores the
 * providers. get() passes them to provideInstance, which resolves both and calls
 * proxyProvideConvoAnnexResolver to invoke the module and null-check the result.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.ConvoAnnexerResolver;
import com.landarix.android.two.resolver.appnative.timer.annexer.TimerAnnexer;
import com.landarix.android.two.resolver.appnative.uber.annexer.UberAnnexer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideConvoAnnexResolverFactory implements Factory<ConvoAnnexerResolver> {
  private final HoundModule module;

  /**
   * Not called until get(), so building the factory does not create an UberAnnexer.
   */
  private final Provider<UberAnnexer> uberAnnexerProvider;

  private final Provider<TimerAnnexer> timerAnnexerProvider;

  public HoundModule_ProvideConvoAnnexResolverFactory(
      HoundModule module,
      Provider<UberAnnexer> uberAnnexerProvider,
      Provider<TimerAnnexer> timerAnnexerProvider) {
    this.module = module;
    this.uberAnnexerProvider = uberAnnexerProvider;
    this.timerAnnexerProvider = timerAnnexerProvider;
  }

  @Override
  public ConvoAnnexerResolver get() {
    return provideInstance(module, uberAnnexerProvider, timerAnnexerProvider);
  }

  public static ConvoAnnexerResolver provideInstance(
      HoundModule module,
      Provider<UberAnnexer> uberAnnexerProvider,
      Provider<TimerAnnexer> timerAnnexerProvider) {
    // The UberAnnexer is resolved before the TimerAnnexer because arguments are evaluated left to
    // right. A failure in either provider stops the call before the module is reached.
    return proxyProvideConvoAnnexResolver(
        module, uberAnnexerProvider.get(), timerAnnexerProvider.get());
  }

  public static HoundModule_ProvideConvoAnnexResolverFactory create(
      HoundModule module,
      Provider<UberAnnexer> uberAnnexerProvider,
      Provider<TimerAnnexer> timerAnnexerProvider) {
    return new HoundModule_ProvideConvoAnnexResolverFactory(
        module, uberAnnexerProvider, timerAnnexerProvider);
  }

  public static ConvoAnnexerResolver proxyProvideConvoAnnexResolver(
      HoundModule instance, UberAnnexer uberAnnexer, TimerAnnexer timerAnnexer) {
    // A null result throws NullPointerException with the message below. Each call runs the module
    // method again, with no caching at this level.
    return Preconditions.checkNotNull(
        instance.provideConvoAnnexResolver(uberAnnexer, timerAnnexer),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
