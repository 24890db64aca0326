/*
 * Provides a DeviceControlClauseResponse built from an Android Context and a
 * DeviceControlInterceder. Each get() resolves both providers, the Context first, and passes them
 * to NativeDomainModule.provideDeviceControlClauseConvoResponse, which rejects a null result.
 */
package com.landarix.android.domain;

import android.content.Context;

import com.landarix.android.domain.devicecontrol.clause.convoresponse.DeviceControlClauseResponse;
import com.landarix.android.domain.devicecontrol.interceder.DeviceControlInterceder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeDomainModule_ProvideDeviceControlClauseConvoResponseFactory
  implements Factory<DeviceControlClauseResponse>
{
  private final NativeDomainModule module;
  private final Provider<Context> contextProvider;
  private final Provider<DeviceControlInterceder> deviceControlIntercederProvider;
  
  public NativeDomainModule_ProvideDeviceControlClauseConvoResponseFactory(NativeDomainModule module, Provider<Context> contextProvider, Provider<DeviceControlInterceder> deviceControlIntercederProvider)
  {
    this.module = module;
    this.contextProvider = contextProvider;
    this.deviceControlIntercederProvider = deviceControlIntercederProvider;
  }
  
  public static NativeDomainModule_ProvideDeviceControlClauseConvoResponseFactory create(NativeDomainModule module, Provider<Context> contextProvider, Provider<DeviceControlInterceder> deviceControlIntercederProvider)
  {
    return new NativeDomainModule_ProvideDeviceControlClauseConvoResponseFactory(module, contextProvider, deviceControlIntercederProvider);
  }
  
  @Override
  public DeviceControlClauseResponse get()
  {
    // The Context provider is evaluated before the interceder provider. Both are re-queried on
    // every call, so nothing is held from one call to the next.
    return provideDeviceControlClauseConvoResponse(this.module, this.contextProvider.get(), this.deviceControlIntercederProvider.get());
  }
  
  public static DeviceControlClauseResponse provideDeviceControlClauseConvoResponse(NativeDomainModule module, Context context, DeviceControlInterceder interceder)
  {
    // checkNotNullFromProvides throws NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(module.provideDeviceControlClauseConvoResponse(context, interceder));
  }
}
