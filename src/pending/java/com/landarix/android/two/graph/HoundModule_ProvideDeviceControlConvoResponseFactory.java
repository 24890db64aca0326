/*
 * Builds a DeviceControlConvoResponse for Dagger from an Android Context and a
 * DeviceControlInterceder, via HoundModule.provideDeviceControlConvoResponse. The constructor
 * keeps the two providers. get() routes through provideInstance, which resolves both, and then
 * through proxyProvideDeviceControlConvoResponse, which calls the module and null-checks the
 * result. The interceder factory in this package is a Provider of that type and can fill the
 * second slot.
 */
package com.landarix.android.two.graph;

import android.content.Context;

import com.landarix.android.domain.devicecontrol.convoresponse.DeviceControlConvoResponse;
import com.landarix.android.domain.devicecontrol.interceder.DeviceControlInterceder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideDeviceControlConvoResponseFactory implements Factory<DeviceControlConvoResponse> {
  private final HoundModule module;

  /**
   * Resolved afresh on each get(). This factory never holds a Context itself, only the Provider
   * that yields one.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DeviceControlInterceder> deviceControlIntercederProvider;

  public HoundModule_ProvideDeviceControlConvoResponseFactory(
      HoundModule module,
      Provider<Context> contextProvider,
      Provider<DeviceControlInterceder> deviceControlIntercederProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.deviceControlIntercederProvider = deviceControlIntercederProvider;
  }

  @Override
  public DeviceControlConvoResponse get() {
    return provideInstance(module, contextProvider, deviceControlIntercederProvider);
  }

  public static DeviceControlConvoResponse provideInstance(
      HoundModule module,
      Provider<Context> contextProvider,
      Provider<DeviceControlInterceder> deviceControlIntercederProvider) {
    // The Context is resolved before the interceder, following left-to-right argument evaluation.
    // If the Context provider throws, the interceder provider is never asked and no response is
    // built.
    return proxyProvideDeviceControlConvoResponse(
        module, contextProvider.get(), deviceControlIntercederProvider.get());
  }

  public static HoundModule_ProvideDeviceControlConvoResponseFactory create(
      HoundModule module,
      Provider<Context> contextProvider,
      Provider<DeviceControlInterceder> deviceControlIntercederProvider) {
    return new HoundModule_ProvideDeviceControlConvoResponseFactory(
        module, contextProvider, deviceControlIntercederProvider);
  }

  /**
   * The static form lets a caller that already holds a Context and an interceder build a response
   * directly.
   */
  public static DeviceControlConvoResponse proxyProvideDeviceControlConvoResponse(
      HoundModule instance, Context context, DeviceControlInterceder deviceControlInterceder) {
    // A null from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideDeviceControlConvoResponse(context, deviceControlInterceder),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
