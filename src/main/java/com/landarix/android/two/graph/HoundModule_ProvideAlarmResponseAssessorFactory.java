/*
 * Supplies an AlarmResponseAssessor from the module's provideAlarmResponseAssessor method. The
 * call goes either through a factory instance built around the module or through the static proxy
 * that takes the module directly.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.alarm.dynamicresponse.AlarmResponseAssessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideAlarmResponseAssessorFactory
    implements Factory<AlarmResponseAssessor> {
  private final HoundModule module;

  public HoundModule_ProvideAlarmResponseAssessorFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public AlarmResponseAssessor get() {
    // The module is called again on every get(). checkNotNullFromProvides throws
    // NullPointerException if it returns null.
    return Preconditions.checkNotNullFromProvides(module.provideAlarmResponseAssessor());
  }

  public static HoundModule_ProvideAlarmResponseAssessorFactory create(HoundModule module) {
    return new HoundModule_ProvideAlarmResponseAssessorFactory(module);
  }

  /** Proxies {@link HoundModule#provideAlarmResponseAssessor()}. */
  public static AlarmResponseAssessor provideAlarmResponseAssessor(HoundModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAlarmResponseAssessor());
  }
}
