/*
 * Builds a DeviceControlResponseAssessor for Dagger from an Android Context via
 * HoundModule.provideDeviceControlResponseAssessor. get() hands the stored Context provider to
 * provideInstance, which resolves it and calls proxyProvideDeviceControlResponseAssessor. That
 * method makes the module call and checks for null.
 */
package com.landarix.android.two.graph;

import android.content.Context;

import com.landarix.android.domain.devicecontrol.dynamicresponse.DeviceControlResponseAssessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideDeviceControlResponseAssessorFactory implements Factory<DeviceControlResponseAssessor> {
  private final HoundModule module;

  /**
   * Stored unresolved, and asked for a Context once on each get().
   */
  private final Provider<Context> contextProvider;

  public HoundModule_ProvideDeviceControlResponseAssessorFactory(
      HoundModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceControlResponseAssessor get() {
    return provideInstance(module, contextProvider);
  }

  public static DeviceControlResponseAssessor provideInstance(
      HoundModule module, Provider<Context> contextProvider) {
    // If the Context provider throws, the module is never called.
    return proxyProvideDeviceControlResponseAssessor(module, contextProvider.get());
  }

  public static HoundModule_ProvideDeviceControlResponseAssessorFactory create(
      HoundModule module, Provider<Context> contextProvider) {
    return new HoundModule_ProvideDeviceControlResponseAssessorFactory(module, contextProvider);
  }

  public static DeviceControlResponseAssessor proxyProvideDeviceControlResponseAssessor(
      HoundModule instance, Context context) {
    // A null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideDeviceControlResponseAssessor(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
