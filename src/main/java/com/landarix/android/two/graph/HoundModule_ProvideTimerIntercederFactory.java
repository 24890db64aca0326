/*
 * Supplies a TimerInterceder from HoundModule on every get(), with a static helper for callers
 * that skip the factory object.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.appnative.timer.TimerInterceder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideTimerIntercederFactory implements Factory<TimerInterceder> {
  private final HoundModule module;

  public HoundModule_ProvideTimerIntercederFactory(HoundModule module) {
    // The module is stored without a null check; a null module only fails later, when get() calls
    // through it.
    this.module = module;
  }

  @Override
  public TimerInterceder get() {
    return provideTimerInterceder(module);
  }

  public static HoundModule_ProvideTimerIntercederFactory create(HoundModule module) {
    return new HoundModule_ProvideTimerIntercederFactory(module);
  }

  public static TimerInterceder provideTimerInterceder(HoundModule instance) {
    // A null return from the module becomes a NullPointerException here instead of reaching
    // dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideTimerInterceder());
  }
}
