/*
 * Provides a DeviceControlConvoResponse from an Android Context and a DeviceControlInterceder. It
 * has the same inputs as the clause convo response factory but a different module method. Each
 * get() resolves both providers, Context first, and passes them to
 * NativeDomainModule.provideDeviceControlConvoResponse, which must not return null.
 */
package com.landarix.android.domain;

import android.content.Context;

import com.landarix.android.domain.devicecontrol.command.convoresponse.DeviceControlConvoResponse;
import com.landarix.android.domain.devicecontrol.interceder.DeviceControlInterceder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeDomainModule_ProvideDeviceControlConvoResponseFactory
  implements Factory<DeviceControlConvoResponse>
{
  private final NativeDomainModule module;
  private final Provider<Context> contextProvider;
  private final Provider<DeviceControlInterceder> deviceControlIntercederProvider;
  
  public NativeDomainModule_ProvideDeviceControlConvoResponseFactory(NativeDomainModule module, Provider<Context> contextProvider, Provider<DeviceControlInterceder> deviceControlIntercederProvider)
  {
    this.module = module;
    this.contextProvider = contextProvider;
    this.deviceControlIntercederProvider = deviceControlIntercederProvider;
  }
  
  public static NativeDomainModule_ProvideDeviceControlConvoResponseFactory create(NativeDomainModule module, Provider<Context> contextProvider, Provider<DeviceControlInterceder> deviceControlIntercederProvider)
  {
    return new NativeDomainModule_ProvideDeviceControlConvoResponseFactory(module, contextProvider, deviceControlIntercederProvider);
  }
  
  @Override
  public DeviceControlConvoResponse get()
  {
    // Both providers are called again on every get(). If the Context provider throws, the
    // interceder provider is never reached.
    return provideDeviceControlConvoResponse(this.module, this.contextProvider.get(), this.deviceControlIntercederProvider.get());
  }
  
  public static DeviceControlConvoResponse provideDeviceControlConvoResponse(NativeDomainModule module, Context context, DeviceControlInterceder interceder)
  {
    // checkNotNullFromProvides converts a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideDeviceControlConvoResponse(context, interceder));
  }
}
