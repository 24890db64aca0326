/*
 * Hands out a TimerLogContract by delegating each get() to HoundModule, checked for null; create
 * and provideTimerLogContract are static shortcuts.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.appnative.timer.TimerLogContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideTimerLogContractFactory
    implements Factory<TimerLogContract> {
  private final HoundModule module;

  public HoundModule_ProvideTimerLogContractFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public TimerLogContract get() {
    return provideTimerLogContract(module);
  }

  public static HoundModule_ProvideTimerLogContractFactory create(HoundModule module) {
    return new HoundModule_ProvideTimerLogContractFactory(module);
  }

  public static TimerLogContract provideTimerLogContract(HoundModule instance) {
    // Any instance reuse is up to HoundModule's provideTimerLogContract; this method calls it
    // again on every use and rejects a null result.
    return Preconditions.checkNotNullFromProvides(instance.provideTimerLogContract());
  }
}
