/*
 * Supplies an AlarmCommandBinder by calling the module's provideAlarmBinder method, through either
 * a factory instance or the static proxy that takes the module directly.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.alarm.binder.AlarmCommandBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideAlarmBinderFactory implements Factory<AlarmCommandBinder> {
  private final HoundModule module;

  public HoundModule_ProvideAlarmBinderFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public AlarmCommandBinder get() {
    // Each get() calls the module again and nothing is cached here; a null return throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideAlarmBinder());
  }

  public static HoundModule_ProvideAlarmBinderFactory create(HoundModule module) {
    return new HoundModule_ProvideAlarmBinderFactory(module);
  }

  /** Proxies {@link HoundModule#provideAlarmBinder()}. */
  public static AlarmCommandBinder provideAlarmBinder(HoundModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAlarmBinder());
  }
}
