/*
 * Supplies a TimerBinder by calling HoundModule each time get() runs; create builds the factory
 * and the static provideTimerBinder gives one instance without one.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.appnative.timer.TimerBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideTimerBinderFactory implements Factory<TimerBinder> {
  private final HoundModule module;

  public HoundModule_ProvideTimerBinderFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public TimerBinder get() {
    return provideTimerBinder(module);
  }

  public static HoundModule_ProvideTimerBinderFactory create(HoundModule module) {
    return new HoundModule_ProvideTimerBinderFactory(module);
  }

  public static TimerBinder provideTimerBinder(HoundModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // non-null binder is the only result.
    return Preconditions.checkNotNullFromProvides(instance.provideTimerBinder());
  }
}
