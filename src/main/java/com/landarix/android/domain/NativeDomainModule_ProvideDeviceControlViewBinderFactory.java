/*
 * Supplies Dagger with a DeviceControlViewBinder by calling the module's no-argument
 * provideDeviceControlViewBinder on each get(). It takes no dependencies and caches no instance.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.devicecontrol.command.viewbinder.DeviceControlViewBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeDomainModule_ProvideDeviceControlViewBinderFactory implements Factory<DeviceControlViewBinder> {
  private final NativeDomainModule module;

  public NativeDomainModule_ProvideDeviceControlViewBinderFactory(NativeDomainModule module) {
    this.module = module;
  }

  @Override
  public DeviceControlViewBinder get() {
    return provideDeviceControlViewBinder(module);
  }

  public static NativeDomainModule_ProvideDeviceControlViewBinderFactory create(
      NativeDomainModule module) {
    return new NativeDomainModule_ProvideDeviceControlViewBinderFactory(module);
  }

  public static DeviceControlViewBinder provideDeviceControlViewBinder(NativeDomainModule instance) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException at this
    // point.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceControlViewBinder());
  }
}
