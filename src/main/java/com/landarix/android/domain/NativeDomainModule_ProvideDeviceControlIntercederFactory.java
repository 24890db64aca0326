/*
 * Supplies Dagger with a DeviceControlInterceder by calling the module's no-argument
 * provideDeviceControlInterceder on every get(). It takes no other dependencies and caches
 * nothing.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.devicecontrol.interceder.DeviceControlInterceder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeDomainModule_ProvideDeviceControlIntercederFactory implements Factory<DeviceControlInterceder> {
  private final NativeDomainModule module;

  public NativeDomainModule_ProvideDeviceControlIntercederFactory(NativeDomainModule module) {
    this.module = module;
  }

  @Override
  public DeviceControlInterceder get() {
    return provideDeviceControlInterceder(module);
  }

  public static NativeDomainModule_ProvideDeviceControlIntercederFactory create(
      NativeDomainModule module) {
    return new NativeDomainModule_ProvideDeviceControlIntercederFactory(module);
  }

  public static DeviceControlInterceder provideDeviceControlInterceder(NativeDomainModule instance) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceControlInterceder());
  }
}
