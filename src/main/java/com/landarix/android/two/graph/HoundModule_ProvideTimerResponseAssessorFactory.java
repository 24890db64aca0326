/*
 * Produces a TimerResponseAssessor from HoundModule, which needs a TimerInterceder first. get()
 * pulls the interceder from its provider, then passes it to provideTimerResponseAssessor, which
 * calls the module and rejects a null result. The same TimerInterceder provider type feeds the
 * TimerDomain factory, so both can share one interceder if the wiring provides it that way.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.appnative.timer.TimerInterceder;
import com.landarix.android.two.resolver.appnative.timer.TimerResponseAssessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideTimerResponseAssessorFactory
    implements Factory<TimerResponseAssessor> {
  private final HoundModule module;

  /**
   * Held as a provider, not a value, so the interceder is resolved anew on each get() rather than
   * once at construction.
   */
  private final Provider<TimerInterceder> timerIntercederProvider;

  public HoundModule_ProvideTimerResponseAssessorFactory(
      HoundModule module, Provider<TimerInterceder> timerIntercederProvider) {
    this.module = module;
    this.timerIntercederProvider = timerIntercederProvider;
  }

  @Override
  public TimerResponseAssessor get() {
    // The interceder is resolved first because the module method takes it as an argument.
    return provideTimerResponseAssessor(module, timerIntercederProvider.get());
  }

  public static HoundModule_ProvideTimerResponseAssessorFactory create(
      HoundModule module, Provider<TimerInterceder> timerIntercederProvider) {
    return new HoundModule_ProvideTimerResponseAssessorFactory(module, timerIntercederProvider);
  }

  public static TimerResponseAssessor provideTimerResponseAssessor(
      HoundModule instance, TimerInterceder timerInterceder) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideTimerResponseAssessor(timerInterceder));
  }
}
