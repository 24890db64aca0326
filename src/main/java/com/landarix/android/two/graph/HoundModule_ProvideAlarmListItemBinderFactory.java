/*
 * Supplies an AlarmListItemBinder by calling the module's provideAlarmListItemBinder method. The
 * call goes through either a factory instance made by the constructor or create, or the static
 * proxy that takes the module.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.alarm.binder.AlarmListItemBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideAlarmListItemBinderFactory
    implements Factory<AlarmListItemBinder> {
  private final HoundModule module;

  public HoundModule_ProvideAlarmListItemBinderFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public AlarmListItemBinder get() {
    // Nothing is cached here, so each get() reaches the module; a null return throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideAlarmListItemBinder());
  }

  public static HoundModule_ProvideAlarmListItemBinderFactory create(HoundModule module) {
    return new HoundModule_ProvideAlarmListItemBinderFactory(module);
  }

  /** Proxies {@link HoundModule#provideAlarmListItemBinder()}. */
  public static AlarmListItemBinder provideAlarmListItemBinder(HoundModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAlarmListItemBinder());
  }
}
