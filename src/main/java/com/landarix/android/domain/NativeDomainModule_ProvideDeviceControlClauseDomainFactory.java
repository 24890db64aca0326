/*
 * Assembles a DeviceControlClauseDomain from five parts: a response assessor, a convo response, an
 * action annexer, a view binder and a write-settings alert. Several of these come from sibling
 * factories in this package, such as the assessor, convo response, action annexer and view binder
 * factories. On each get() all five providers are resolved in the module's parameter order and
 * handed to NativeDomainModule.provideDeviceControlClauseDomain. A null result is refused before
 * it leaves this class.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.devicecontrol.clause.DeviceControlClauseDomain;
import com.landarix.android.domain.devicecontrol.clause.alert.WriteSettingsClauseAlert;
import com.landarix.android.domain.devicecontrol.clause.annexer.DeviceControlClauseActionAnnexer;
import com.landarix.android.domain.devicecontrol.clause.convoresponse.DeviceControlClauseResponse;
import com.landarix.android.domain.devicecontrol.clause.dynamicresponse.DeviceControlClauseResponseAssessor;
import com.landarix.android.domain.devicecontrol.clause.viewbinder.DeviceControlClauseViewBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeDomainModule_ProvideDeviceControlClauseDomainFactory
  implements Factory<DeviceControlClauseDomain>
{
  private final NativeDomainModule module;
  /**
   * These providers are stored in a different order from the one the constructor receives them in.
   * The constructor's assignments by name keep each field tied to its own type.
   */
  private final Provider<DeviceControlClauseActionAnnexer> deviceControlAnnexerProvider;
  private final Provider<DeviceControlClauseResponse> deviceControlConvoResponseProvider;
  private final Provider<DeviceControlClauseViewBinder> deviceControlViewBinderProvider;
  private final Provider<WriteSettingsClauseAlert> writeSettingsAlertProvider;
  private final Provider<DeviceControlClauseResponseAssessor> deviceControlResponseAssessorProvider;
  
  /**
   * The order is assessor, convo response, annexer, view binder, alert. It must match create and
   * the module method, and the five distinct type arguments make a misordered call fail to
   * compile.
   */
  public NativeDomainModule_ProvideDeviceControlClauseDomainFactory(NativeDomainModule module, Provider<DeviceControlClauseResponseAssessor> deviceControlResponseAssessorProvider, Provider<DeviceControlClauseResponse> deviceControlConvoResponseProvider, Provider<DeviceControlClauseActionAnnexer> deviceControlAnnexerProvider, Provider<DeviceControlClauseViewBinder> deviceControlViewBinderProvider, Provider<WriteSettingsClauseAlert> writeSettingsAlertProvider)
  {
    this.module = module;
    this.deviceControlResponseAssessorProvider = deviceControlResponseAssessorProvider;
    this.deviceControlConvoResponseProvider = deviceControlConvoResponseProvider;
    this.deviceControlAnnexerProvider = deviceControlAnnexerProvider;
    this.deviceControlViewBinderProvider = deviceControlViewBinderProvider;
    this.writeSettingsAlertProvider = writeSettingsAlertProvider;
  }
  
  public static NativeDomainModule_ProvideDeviceControlClauseDomainFactory create(NativeDomainModule module, Provider<DeviceControlClauseResponseAssessor> deviceControlResponseAssessorProvider, Provider<DeviceControlClauseResponse> deviceControlConvoResponseProvider, Provider<DeviceControlClauseActionAnnexer> deviceControlAnnexerProvider, Provider<DeviceControlClauseViewBinder> deviceControlViewBinderProvider, Provider<WriteSettingsClauseAlert> writeSettingsAlertProvider)
  {
    return new NativeDomainModule_ProvideDeviceControlClauseDomainFactory(module, deviceControlResponseAssessorProvider, deviceControlConvoResponseProvider, deviceControlAnnexerProvider, deviceControlViewBinderProvider, writeSettingsAlertProvider);
  }
  
  @Override
  public DeviceControlClauseDomain get()
  {
    // All five providers are queried again on every call, left to right. An exception from one,
    // for example the assessor, means the later providers are not called and no domain is built.
    return provideDeviceControlClauseDomain(this.module, this.deviceControlResponseAssessorProvider.get(), this.deviceControlConvoResponseProvider.get(), this.deviceControlAnnexerProvider.get(), this.deviceControlViewBinderProvider.get(), this.writeSettingsAlertProvider.get());
  }
  
  public static DeviceControlClauseDomain provideDeviceControlClauseDomain(NativeDomainModule module, DeviceControlClauseResponseAssessor assessor, DeviceControlClauseResponse response, DeviceControlClauseActionAnnexer annexer, DeviceControlClauseViewBinder binder, WriteSettingsClauseAlert alert)
  {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // dependents never get a null domain.
    return Preconditions.checkNotNullFromProvides(module.provideDeviceControlClauseDomain(assessor, response, annexer, binder, alert));
  }
}
