/*
 * Builds a DeviceControlResponseAssessor for Dagger. get() fetches an Android Context from
 * contextProvider and passes it to the module's provideDeviceControlResponseAssessor, and a null
 * result is rejected.
 */
package com.landarix.android.domain;

import android.content.Context;

import com.landarix.android.domain.devicecontrol.command.dynamicresponse.DeviceControlResponseAssessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeDomainModule_ProvideDeviceControlResponseAssessorFactory implements Factory<DeviceControlResponseAssessor> {
  private final NativeDomainModule module;

  private final Provider<Context> contextProvider;

  public NativeDomainModule_ProvideDeviceControlResponseAssessorFactory(NativeDomainModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceControlResponseAssessor get() {
    // The Context is requested from the provider on each get() call rather than captured at
    // construction, so this factory never holds a Context itself.
    return provideDeviceControlResponseAssessor(module, contextProvider.get());
  }

  public static NativeDomainModule_ProvideDeviceControlResponseAssessorFactory create(
      NativeDomainModule module, Provider<Context> contextProvider) {
    return new NativeDomainModule_ProvideDeviceControlResponseAssessorFactory(module, contextProvider);
  }

  public static DeviceControlResponseAssessor provideDeviceControlResponseAssessor(
      NativeDomainModule instance, Context context) {
    // A null return from the module method causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceControlResponseAssessor(context));
  }
}
