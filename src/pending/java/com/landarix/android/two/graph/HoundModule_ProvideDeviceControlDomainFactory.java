/*
 * Builds a DeviceControlDomain for Dagger from five dependencies, each taken from its own
 * Provider: a response assessor, a convo response, an annexer, a view binder and a write-settings
 * alert. HoundModule.provideDeviceControlDomain combines them. get() routes through
 * provideInstance, which resolves all five, and then through proxyProvideDeviceControlDomain,
 * which calls the module and rejects a null. In this package, the assessor, convo response,
 * annexer and view binder factories are Providers of four of these types. The annexer and convo
 * response factories themselves depend on a DeviceControlInterceder, so one get() here can create
 * interceders through both paths.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.devicecontrol.DeviceControlDomain;
import com.landarix.android.domain.devicecontrol.DeviceControlViewBinder;
import com.landarix.android.domain.devicecontrol.alert.WriteSettingsAlert;
import com.landarix.android.domain.devicecontrol.annexer.DeviceControlAnnexer;
import com.landarix.android.domain.devicecontrol.convoresponse.DeviceControlConvoResponse;
import com.landarix.android.domain.devicecontrol.dynamicresponse.DeviceControlResponseAssessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideDeviceControlDomainFactory implements Factory<DeviceControlDomain> {
  private final HoundModule module;

  /**
   * Kept unresolved until get(). A Provider backed by the assessor factory in this package needs a
   * Context each time it is asked.
   */
  private final Provider<DeviceControlResponseAssessor> deviceControlResponseAssessorProvider;

  private final Provider<DeviceControlConvoResponse> deviceControlConvoResponseProvider;

  private final Provider<DeviceControlAnnexer> deviceControlAnnexerProvider;

  private final Provider<DeviceControlViewBinder> deviceControlViewBinderProvider;

  private final Provider<WriteSettingsAlert> writeSettingsAlertProvider;

  /**
   * Only stores the six references. The providers are not called, so constructing this factory
   * creates none of the five dependencies.
   */
  public HoundModule_ProvideDeviceControlDomainFactory(
      HoundModule module,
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
    // Passes the stored providers, not their values, so each get() resolves every dependency
    // again.
    return provideInstance(
        module,
        deviceControlResponseAssessorProvider,
        deviceControlConvoResponseProvider,
        deviceControlAnnexerProvider,
        deviceControlViewBinderProvider,
        writeSettingsAlertProvider);
  }

  public static DeviceControlDomain provideInstance(
      HoundModule module,
      Provider<DeviceControlResponseAssessor> deviceControlResponseAssessorProvider,
      Provider<DeviceControlConvoResponse> deviceControlConvoResponseProvider,
      Provider<DeviceControlAnnexer> deviceControlAnnexerProvider,
      Provider<DeviceControlViewBinder> deviceControlViewBinderProvider,
      Provider<WriteSettingsAlert> writeSettingsAlertProvider) {
    // Resolution follows the parameter order: assessor, convo response, annexer, view binder,
    // alert. If the annexer provider throws, the view binder and alert are never asked and no
    // domain is built. Two get() calls mean two asks of each of the five providers, ten in all,
    // and two module calls.
    return proxyProvideDeviceControlDomain(
        module,
        deviceControlResponseAssessorProvider.get(),
        deviceControlConvoResponseProvider.get(),
        deviceControlAnnexerProvider.get(),
        deviceControlViewBinderProvider.get(),
        writeSettingsAlertProvider.get());
  }

  /**
   * Takes the same arguments as the constructor and lets callers build the factory through a
   * static method.
   */
  public static HoundModule_ProvideDeviceControlDomainFactory create(
      HoundModule module,
      Provider<DeviceControlResponseAssessor> deviceControlResponseAssessorProvider,
      Provider<DeviceControlConvoResponse> deviceControlConvoResponseProvider,
      Provider<DeviceControlAnnexer> deviceControlAnnexerProvider,
      Provider<DeviceControlViewBinder> deviceControlViewBinderProvider,
      Provider<WriteSettingsAlert> writeSettingsAlertProvider) {
    return new HoundModule_ProvideDeviceControlDomainFactory(
        module,
        deviceControlResponseAssessorProvider,
        deviceControlConvoResponseProvider,
        deviceControlAnnexerProvider,
        deviceControlViewBinderProvider,
        writeSettingsAlertProvider);
  }

  /**
   * Takes resolved values, so tests or callers holding all five objects can build a domain without
   * any Provider.
   */
  public static DeviceControlDomain proxyProvideDeviceControlDomain(
      HoundModule instance,
      DeviceControlResponseAssessor deviceControlResponseAssessor,
      DeviceControlConvoResponse deviceControlConvoResponse,
      DeviceControlAnnexer deviceControlAnnexer,
      DeviceControlViewBinder deviceControlViewBinder,
      WriteSettingsAlert writeSettingsAlert) {
    // A null from the module throws NullPointerException with the message below. Nothing is
    // cached, so every call reaches the module.
    return Preconditions.checkNotNull(
        instance.provideDeviceControlDomain(deviceControlResponseAssessor, deviceControlConvoResponse, deviceControlAnnexer, deviceControlViewBinder, writeSettingsAlert),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
