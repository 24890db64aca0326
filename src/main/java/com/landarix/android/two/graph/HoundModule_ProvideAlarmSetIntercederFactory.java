/*
 * Supplies an AlarmSetInterceder from the module's provideAlarmSetInterceder method, through a
 * factory instance or the static proxy. The alarm annexer and alarm command response factories in
 * this package each take an AlarmSetInterceder provider as input.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.alarm.interceder.AlarmSetInterceder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideAlarmSetIntercederFactory
    implements Factory<AlarmSetInterceder> {
  private final HoundModule module;

  public HoundModule_ProvideAlarmSetIntercederFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public AlarmSetInterceder get() {
    // Each get() calls the module again; a null return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideAlarmSetInterceder());
  }

  public static HoundModule_ProvideAlarmSetIntercederFactory create(HoundModule module) {
    return new HoundModule_ProvideAlarmSetIntercederFactory(module);
  }

  /** Proxies {@link HoundModule#provideAlarmSetInterceder()}. */
  public static AlarmSetInterceder provideAlarmSetInterceder(HoundModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAlarmSetInterceder());
  }
}
