/*
 * Supplies DeviceControlViewBinder values to Dagger by calling provideDeviceControlViewBinder on
 * the HoundModule given at construction. get() goes through the static provideInstance to
 * proxyProvideDeviceControlViewBinder. There the module call is made and null-checked before the
 * binder reaches the DeviceControlDomain factory.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.devicecontrol.DeviceControlViewBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideDeviceControlViewBinderFactory implements Factory<DeviceControlViewBinder> {
  private final HoundModule module;

  public HoundModule_ProvideDeviceControlViewBinderFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public DeviceControlViewBinder get() {
    return provideInstance(module);
  }

  public static DeviceControlViewBinder provideInstance(HoundModule module) {
    return proxyProvideDeviceControlViewBinder(module);
  }

  public static HoundModule_ProvideDeviceControlViewBinderFactory create(HoundModule module) {
    return new HoundModule_ProvideDeviceControlViewBinderFactory(module);
  }

  public static DeviceControlViewBinder proxyProvideDeviceControlViewBinder(HoundModule instance) {
    // There is no caching here, so each call runs the module method. A null from it throws
    // NullPointerException instead of being injected.
    return Preconditions.checkNotNull(
        instance.provideDeviceControlViewBinder(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
