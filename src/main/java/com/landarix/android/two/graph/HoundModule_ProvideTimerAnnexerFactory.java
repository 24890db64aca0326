/*
 * Builds a TimerAnnexer that depends on a TimerInterceder. Each get() obtains an interceder from
 * the stored provider and passes it to provideTimerAnnexer on the HoundModule. Holding the
 * provider defers resolving the interceder until an annexer is requested.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.appnative.timer.TimerInterceder;
import com.landarix.android.two.resolver.appnative.timer.annexer.TimerAnnexer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideTimerAnnexerFactory implements Factory<TimerAnnexer> {
  private final HoundModule module;

  /**
   * Read on every get(), so whether annexers share one interceder depends on this provider.
   */
  private final Provider<TimerInterceder> timerIntercederProvider;

  public HoundModule_ProvideTimerAnnexerFactory(HoundModule module,
      Provider<TimerInterceder> timerIntercederProvider) {
    this.module = module;
    this.timerIntercederProvider = timerIntercederProvider;
  }

  @Override
  public TimerAnnexer get() {
    // Both the interceder lookup and the module call repeat on each invocation, since nothing is
    // cached here.
    return provideTimerAnnexer(module, timerIntercederProvider.get());
  }

  public static HoundModule_ProvideTimerAnnexerFactory create(HoundModule module,
      Provider<TimerInterceder> timerIntercederProvider) {
    return new HoundModule_ProvideTimerAnnexerFactory(module, timerIntercederProvider);
  }

  /**
   * Accepts an already-resolved interceder and checks only the returned annexer; a null from the
   * module throws a NullPointerException.
   */
  public static TimerAnnexer provideTimerAnnexer(HoundModule instance,
      TimerInterceder timerInterceder) {
    return Preconditions.checkNotNullFromProvides(instance.provideTimerAnnexer(timerInterceder));
  }
}
