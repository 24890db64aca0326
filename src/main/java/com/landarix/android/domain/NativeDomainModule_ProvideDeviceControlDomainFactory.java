/*
 * Supplies a DeviceControlDomain to Dagger by handing five dependencies to
 * NativeDomainModule.provideDeviceControlDomain, each taken from its own Provider. Construction,
 * whether through the constructor or create, only stores the module and the providers. Nothing is
 * resolved until get() runs. get() asks every provider for its value and passes the five results
 * to the static provideDeviceControlDomain, which calls the module and rejects a null result.
 * Nothing is cached, so every get() repeats the whole lookup and the module call.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.devicecontrol.command.DeviceControlDomain;
import com.landarix.android.domain.devicecontrol.command.alert.WriteSettingsAlert;
import com.landarix.android.domain.devicecontrol.command.annexer.DeviceControlAnnexer;
import com.landarix.android.domain.devicecontrol.command.convoresponse.DeviceControlConvoResponse;
import com.landarix.android.domain.devicecontrol.command.dynamicresponse.DeviceControlResponseAssessor;
import com.landarix.android.domain.devicecontrol.command.viewbinder.DeviceControlViewBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeDomainModule_ProvideDeviceControlDomainFactory implements Factory<DeviceControlDomain> {
  private final NativeDomainModule module;

  /**
   * The five provider fields are resolved only inside get(), once per call, and their results go
   * straight to the module method.
   */
  private final Provider<DeviceControlResponseAssessor> deviceControlResponseAssessorProvider;

  private final Provider<DeviceControlConvoResponse> deviceControlConvoResponseProvider;

  private final Provider<DeviceControlAnnexer> deviceControlAnnexerProvider;

  private final Provider<DeviceControlViewBinder> deviceControlViewBinderProvider;

  private final Provider<WriteSettingsAlert> writeSettingsAlertProvider;

  public NativeDomainModule_ProvideDeviceControlDomainFactory(NativeDomainModule module,
      Provider<DeviceControlResponseAssessor> deviceControlResponseAssessorProvider,
      Provider<DeviceControlConvoResponse> deviceControlConvoResponseProvider,
      Provider<DeviceControlAnnexer> deviceControlAnnexerProvider,
      Provider<DeviceControlViewBinder> deviceControlViewBinderProvider,
      Provider<WriteSettingsAlert> writeSettingsAlertProvider) {
    this.module = module;
    this.deviceControlResponseAssessorProvider = deviceControlResponseAssessorProvider;
    this.deviceControlConvoResponseProvider = deviceControlConvoResponseProvider;
    this.deviceControlAnnexerProvider = deviceControlAnnexerProvider;
    this.deviceControlViewBinderProvider = deviceControlViewBinderProvider;
    this.writeSettingsAlertProvider = writeSettingsAlertProvider;
  }

  @Override
  public DeviceControlDomain get() {
    // Java evaluates the provider calls left to right before the module method runs, so an
    // exception from any provider stops the call before provideDeviceControlDomain is reached.
    return provideDeviceControlDomain(module, deviceControlResponseAssessorProvider.get(), deviceControlConvoResponseProvider.get(), deviceControlAnnexerProvider.get(), deviceControlViewBinderProvider.get(), writeSettingsAlertProvider.get());
  }

  /**
   * Builds the same factory as the constructor and, like it, resolves none of the providers up
   * front.
   */
  public static NativeDomainModule_ProvideDeviceControlDomainFactory create(NativeDomainModule module,
      Provider<DeviceControlResponseAssessor> deviceControlResponseAssessorProvider,
      Provider<DeviceControlConvoResponse> deviceControlConvoResponseProvider,
      Provider<DeviceControlAnnexer> deviceControlAnnexerProvider,
      Provider<DeviceControlViewBinder> deviceControlViewBinderProvider,
      Provider<WriteSettingsAlert> writeSettingsAlertProvider) {
    return new NativeDomainModule_ProvideDeviceControlDomainFactory(module, deviceControlResponseAssessorProvider, deviceControlConvoResponseProvider, deviceControlAnnexerProvider, deviceControlViewBinderProvider, writeSettingsAlertProvider);
  }

  public static DeviceControlDomain provideDeviceControlDomain(NativeDomainModule instance,
      DeviceControlResponseAssessor deviceControlResponseAssessor,
      DeviceControlConvoResponse deviceControlConvoResponse,
      DeviceControlAnnexer deviceControlAnnexer, DeviceControlViewBinder deviceControlViewBinder,
      WriteSettingsAlert writeSettingsAlert) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands null to a caller.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceControlDomain(deviceControlResponseAssessor, deviceControlConvoResponse, deviceControlAnnexer, deviceControlViewBinder, writeSettingsAlert));
  }
}
