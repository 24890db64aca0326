/*
 * Dagger factory for a CommandResolver built from five dependencies: an action timer manager, an
 * app launcher command response, the disambiguate domain, the entertainment conversation response
 * and the timer domain. Each get pulls a value from every provider in that order and passes them
 * to the module's provide method. Whether those values are new instances depends on how each
 * provider is scoped.
 */
package com.landarix.android.two.resolver;

import com.landarix.android.domain.applauncher.convoresponse.AppLauncherCommandResponse;
import com.landarix.android.two.resolver.appnative.disambiguate.DisambiguateDomain;
import com.landarix.android.two.resolver.appnative.entertainment.EntertainmentConvoResponse;
import com.landarix.android.two.resolver.appnative.timer.TimerDomain;
import com.landarix.android.two.search.ActionTimerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResolverModule_ProvideCommandResolver$chat_ai_281_normalReleaseFactory implements Factory<CommandResolver> {
  private final ResolverModule module;

  /**
   * Providers are held rather than their values, so dependencies are resolved at each get, not
   * when the factory is constructed.
   */
  private final Provider<ActionTimerManager> actionTimerManagerProvider;

  private final Provider<AppLauncherCommandResponse> appLauncherDomainProvider;

  private final Provider<DisambiguateDomain> disambiguateDomainProvider;

  private final Provider<EntertainmentConvoResponse> entertainmentConvoResponseProvider;

  private final Provider<TimerDomain> timerDomainProvider;

  public ResolverModule_ProvideCommandResolver$chat_ai_281_normalReleaseFactory(
      ResolverModule module,
      Provider<ActionTimerManager> actionTimerManagerProvider,
      Provider<AppLauncherCommandResponse> appLauncherDomainProvider,
      Provider<DisambiguateDomain> disambiguateDomainProvider,
      Provider<EntertainmentConvoResponse> entertainmentConvoResponseProvider,
      Provider<TimerDomain> timerDomainProvider) {
    this.module = module;
    this.actionTimerManagerProvider = actionTimerManagerProvider;
    this.appLauncherDomainProvider = appLauncherDomainProvider;
    this.disambiguateDomainProvider = disambiguateDomainProvider;
    this.entertainmentConvoResponseProvider = entertainmentConvoResponseProvider;
    this.timerDomainProvider = timerDomainProvider;
  }

  @Override
  public CommandResolver get() {
    // The argument order must match the static provide method's parameter list. The five
    // dependency types all differ, so a swapped pair would not compile.
    return provideCommandResolver$chat_ai_281_normalRelease(module, actionTimerManagerProvider.get(), appLauncherDomainProvider.get(), disambiguateDomainProvider.get(), entertainmentConvoResponseProvider.get(), timerDomainProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same module and providers.
   */
  public static ResolverModule_ProvideCommandResolver$chat_ai_281_normalReleaseFactory create(
      ResolverModule module,
      Provider<ActionTimerManager> actionTimerManagerProvider,
      Provider<AppLauncherCommandResponse> appLauncherDomainProvider,
      Provider<DisambiguateDomain> disambiguateDomainProvider,
      Provider<EntertainmentConvoResponse> entertainmentConvoResponseProvider,
      Provider<TimerDomain> timerDomainProvider) {
    return new ResolverModule_ProvideCommandResolver$chat_ai_281_normalReleaseFactory(module, actionTimerManagerProvider, appLauncherDomainProvider, disambiguateDomainProvider, entertainmentConvoResponseProvider, timerDomainProvider);
  }

  public static CommandResolver provideCommandResolver$chat_ai_281_normalRelease(
      ResolverModule module, ActionTimerManager actionTimerManager,
      AppLauncherCommandResponse appLauncherDomain, DisambiguateDomain disambiguateDomain,
      EntertainmentConvoResponse entertainmentResponse, TimerDomain timerDomain) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so an
    // injected CommandResolver is never null.
    return Preconditions.checkNotNullFromProvides(module.provideCommandResolver$chat_ai_281_normalRelease(actionTimerManager, appLauncherDomain, disambiguateDomain, entertainmentResponse, timerDomain));
  }
}
