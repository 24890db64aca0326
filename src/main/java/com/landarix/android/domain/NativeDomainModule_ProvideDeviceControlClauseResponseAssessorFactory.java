/*
 * Supplies a DeviceControlClauseResponseAssessor built from an Android Context. Each get() fetches
 * the Context from its provider and passes it to
 * NativeDomainModule.provideDeviceControlClauseResponseAssessor, and a null result is rejected.
 */
package com.landarix.android.domain;

import android.content.Context;

import com.landarix.android.domain.devicecontrol.clause.dynamicresponse.DeviceControlClauseResponseAssessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeDomainModule_ProvideDeviceControlClauseResponseAssessorFactory
  implements Factory<DeviceControlClauseResponseAssessor>
{
  private final NativeDomainModule module;
  private final Provider<Context> contextProvider;
  
  public NativeDomainModule_ProvideDeviceControlClauseResponseAssessorFactory(NativeDomainModule module, Provider<Context> contextProvider)
  {
    this.module = module;
    this.contextProvider = contextProvider;
  }
  
  public static NativeDomainModule_ProvideDeviceControlClauseResponseAssessorFactory create(NativeDomainModule module, Provider<Context> contextProvider)
  {
    return new NativeDomainModule_ProvideDeviceControlClauseResponseAssessorFactory(module, contextProvider);
  }
  
  @Override
  public DeviceControlClauseResponseAssessor get()
  {
    // The Context is re-fetched on every call, and the module is asked again each time rather than
    // reusing an earlier assessor.
    return provideDeviceControlClauseResponseAssessor(this.module, this.contextProvider.get());
  }
  
  public static DeviceControlClauseResponseAssessor provideDeviceControlClauseResponseAssessor(NativeDomainModule module, Context context)
  {
    // The module result goes through checkNotNullFromProvides, which throws NullPointerException
    // on null.
    return Preconditions.checkNotNullFromProvides(module.provideDeviceControlClauseResponseAssessor(context));
  }
}
