/*
 * Supplies a DeviceControlInterceder by calling provideDeviceControlVolumeInterceder on the held
 * HoundModule. It has no other dependencies and keeps no instance, so each get() calls the module
 * again.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.devicecontrol.interceder.DeviceControlInterceder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideDeviceControlVolumeIntercederFactory implements Factory<DeviceControlInterceder> {
  private final HoundModule module;

  public HoundModule_ProvideDeviceControlVolumeIntercederFactory(HoundModule module) {  
    this.module = module;
  }

  @Override 
  public DeviceControlInterceder get() {  
    return provideInstance(module);
  }

  public static DeviceControlInterceder provideInstance(HoundModule module) {  
    return proxyProvideDeviceControlVolumeInterceder(module);
  }

  /**
   * Wraps the module only; the module is not called until get().
   */
  public static HoundModule_ProvideDeviceControlVolumeIntercederFactory create(HoundModule module) {  
    return new HoundModule_ProvideDeviceControlVolumeIntercederFactory(module);
  }

  public static DeviceControlInterceder proxyProvideDeviceControlVolumeInterceder(HoundModule instance) {  
    // A null from the module method raises a NullPointerException with this message rather than
    // being returned.
    return Preconditions.checkNotNull(instance.provideDeviceControlVolumeInterceder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
