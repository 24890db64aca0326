/*
 * Dagger factory for a ConvoAnnexerResolver that depends on a TimerAnnexer. Each get takes the
 * annexer from its provider and hands it to the module's provide method. The result passes through
 * checkNotNullFromProvides, so a null from the module raises a NullPointerException.
 */
package com.landarix.android.two.resolver;

import com.landarix.android.two.resolver.appnative.timer.annexer.TimerAnnexer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResolverModule_ProvideConvoAnnexResolver$chat_ai_281_normalReleaseFactory implements Factory<ConvoAnnexerResolver> {
  private final ResolverModule module;

  private final Provider<TimerAnnexer> timerAnnexerProvider;

  public ResolverModule_ProvideConvoAnnexResolver$chat_ai_281_normalReleaseFactory(
      ResolverModule module, Provider<TimerAnnexer> timerAnnexerProvider) {
    this.module = module;
    this.timerAnnexerProvider = timerAnnexerProvider;
  }

  @Override
  public ConvoAnnexerResolver get() {
    // The annexer is fetched at get time, so a failure in its provider surfaces here, not when the
    // factory is created.
    return provideConvoAnnexResolver$chat_ai_281_normalRelease(module, timerAnnexerProvider.get());
  }

  public static ResolverModule_ProvideConvoAnnexResolver$chat_ai_281_normalReleaseFactory create(
      ResolverModule module, Provider<TimerAnnexer> timerAnnexerProvider) {
    return new ResolverModule_ProvideConvoAnnexResolver$chat_ai_281_normalReleaseFactory(module, timerAnnexerProvider);
  }

  public static ConvoAnnexerResolver provideConvoAnnexResolver$chat_ai_281_normalRelease(
      ResolverModule module, TimerAnnexer timerAnnexer) {
    return Preconditions.checkNotNullFromProvides(module.provideConvoAnnexResolver$chat_ai_281_normalRelease(timerAnnexer));
  }
}
