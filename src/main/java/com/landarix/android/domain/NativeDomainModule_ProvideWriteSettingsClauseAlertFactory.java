/*
 * Supplies the module's write-settings clause alert to the dependency graph: get and the static
 * provide method both call the module's provider method. The factory holds only the module and
 * caches nothing, so each get call goes back to the module.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.devicecontrol.clause.alert.WriteSettingsClauseAlert;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeDomainModule_ProvideWriteSettingsClauseAlertFactory implements Factory<WriteSettingsClauseAlert> {
  private final NativeDomainModule module;

  public NativeDomainModule_ProvideWriteSettingsClauseAlertFactory(NativeDomainModule module) {
    this.module = module;
  }

  @Override
  public WriteSettingsClauseAlert get() {
    return provideWriteSettingsClauseAlert(module);
  }

  public static NativeDomainModule_ProvideWriteSettingsClauseAlertFactory create(
      NativeDomainModule module) {
    return new NativeDomainModule_ProvideWriteSettingsClauseAlertFactory(module);
  }

  public static WriteSettingsClauseAlert provideWriteSettingsClauseAlert(
      NativeDomainModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never see a null alert.
    return Preconditions.checkNotNullFromProvides(instance.provideWriteSettingsClauseAlert());
  }
}
