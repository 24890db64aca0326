package com.landarix.android.domain;

import com.landarix.android.domain.devicecontrol.clause.viewbinder.DeviceControlClauseViewBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a DeviceControlClauseViewBinder by calling
 * NativeDomainModule.provideDeviceControlClauseViewBinder with no dependencies. Each get() calls
 * the module anew, and a null return triggers NullPointerException.
 */
public final class NativeDomainModule_ProvideDeviceControlClauseViewBinderFactory
  implements Factory<DeviceControlClauseViewBinder>
{
  private final NativeDomainModule module;
  
  public NativeDomainModule_ProvideDeviceControlClauseViewBinderFactory(NativeDomainModule module)
  {
    this.module = module;
  }
  
  public static NativeDomainModule_ProvideDeviceControlClauseViewBinderFactory create(NativeDomainModule module)
  {
    return new NativeDomainModule_ProvideDeviceControlClauseViewBinderFactory(module);
  }
  
  @Override
  public DeviceControlClauseViewBinder get()
  {
    return provideDeviceControlClauseViewBinder(this.module);
  }
  
  public static DeviceControlClauseViewBinder provideDeviceControlClauseViewBinder(NativeDomainModule module)
  {
    // With no arguments to resolve, only a null module or a null return can make this fail, and
    // both surface as NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideDeviceControlClauseViewBinder());
  }
}
