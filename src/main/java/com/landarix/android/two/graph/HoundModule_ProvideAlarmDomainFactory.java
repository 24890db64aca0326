/*
 * Supplies an AlarmDomain by passing a HoundComponent to the module's provideAlarmDomain method.
 * get() resolves the component from its provider at call time, and the static proxy accepts a
 * component directly. Both paths reject a null result.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.alarm.AlarmDomain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideAlarmDomainFactory implements Factory<AlarmDomain> {
  private final HoundModule module;

  /**
   * Provider for the component handed to the module. It is held unresolved, so the component is
   * looked up only when get() runs.
   */
  private final Provider<HoundComponent> houndComponentProvider;

  public HoundModule_ProvideAlarmDomainFactory(
      HoundModule module, Provider<HoundComponent> houndComponentProvider) {
    this.module = module;
    this.houndComponentProvider = houndComponentProvider;
  }

  @Override
  public AlarmDomain get() {
    return Preconditions.checkNotNullFromProvides(
        module.provideAlarmDomain(houndComponentProvider.get()));
  }

  public static HoundModule_ProvideAlarmDomainFactory create(
      HoundModule module, Provider<HoundComponent> houndComponentProvider) {
    return new HoundModule_ProvideAlarmDomainFactory(module, houndComponentProvider);
  }

  /** Proxies {@link HoundModule#provideAlarmDomain}. */
  public static AlarmDomain provideAlarmDomain(HoundModule instance, HoundComponent houndComponent) {
    return Preconditions.checkNotNullFromProvides(instance.provideAlarmDomain(houndComponent));
  }
}
