/*
 * Builds a TimerDomain through HoundModule, passing in a TimerInterceder taken from a provider.
 * Each get() asks that provider again and then calls the module, so whether the interceder is
 * shared across domains depends on the provider wired in. The static provideTimerDomain does the
 * module call and null check for callers that already hold an interceder.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.appnative.timer.TimerDomain;
import com.landarix.android.two.resolver.appnative.timer.TimerInterceder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideTimerDomainFactory implements Factory<TimerDomain> {
  private final HoundModule module;

  private final Provider<TimerInterceder> timerIntercederProvider;

  public HoundModule_ProvideTimerDomainFactory(
      HoundModule module, Provider<TimerInterceder> timerIntercederProvider) {
    this.module = module;
    this.timerIntercederProvider = timerIntercederProvider;
  }

  @Override
  public TimerDomain get() {
    // The interceder is fetched at call time, not in the constructor, so a provider that is not
    // ready yet only matters once get() runs.
    return provideTimerDomain(module, timerIntercederProvider.get());
  }

  public static HoundModule_ProvideTimerDomainFactory create(
      HoundModule module, Provider<TimerInterceder> timerIntercederProvider) {
    return new HoundModule_ProvideTimerDomainFactory(module, timerIntercederProvider);
  }

  public static TimerDomain provideTimerDomain(
      HoundModule instance, TimerInterceder timerInterceder) {
    return Preconditions.checkNotNullFromProvides(instance.provideTimerDomain(timerInterceder));
  }
}
