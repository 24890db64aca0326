/*
 * Supplies DeviceControlInterceder values to Dagger by calling provideDeviceControlInterceder on
 * the stored HoundModule. It needs no other dependency, so get() goes straight through
 * provideInstance to proxyProvideDeviceControlInterceder. There the module call is made and
 * null-checked.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.devicecontrol.interceder.DeviceControlInterceder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideDeviceControlIntercederFactory implements Factory<DeviceControlInterceder> {
  private final HoundModule module;

  public HoundModule_ProvideDeviceControlIntercederFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public DeviceControlInterceder get() {
    return provideInstance(module);
  }

  public static DeviceControlInterceder provideInstance(HoundModule module) {
    return proxyProvideDeviceControlInterceder(module);
  }

  public static HoundModule_ProvideDeviceControlIntercederFactory create(HoundModule module) {
    return new HoundModule_ProvideDeviceControlIntercederFactory(module);
  }

  public static DeviceControlInterceder proxyProvideDeviceControlInterceder(HoundModule instance) {
    // Each call reaches the module again, so whether the annexer and convo response factories
    // share one interceder depends on that method. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideDeviceControlInterceder(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
