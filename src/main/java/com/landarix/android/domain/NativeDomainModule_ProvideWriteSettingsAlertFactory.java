/*
 * Supplies the module's write-settings alert to the dependency graph, with get and the static
 * provide method both delegating to the module. Only the module is stored, so every get call asks
 * it again.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.devicecontrol.command.alert.WriteSettingsAlert;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeDomainModule_ProvideWriteSettingsAlertFactory implements Factory<WriteSettingsAlert> {
  private final NativeDomainModule module;

  public NativeDomainModule_ProvideWriteSettingsAlertFactory(NativeDomainModule module) {
    this.module = module;
  }

  @Override
  public WriteSettingsAlert get() {
    return provideWriteSettingsAlert(module);
  }

  public static NativeDomainModule_ProvideWriteSettingsAlertFactory create(NativeDomainModule module) {
    return new NativeDomainModule_ProvideWriteSettingsAlertFactory(module);
  }

  public static WriteSettingsAlert provideWriteSettingsAlert(NativeDomainModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // never reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.provideWriteSettingsAlert());
  }
}
