/*
 * Supplies Dagger with a DisambiguateReminderAssessor through the module's
 * provideDisambiguationReminderAssesssor. Each get() calls that method again with no arguments,
 * and the factory keeps no instance between calls.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.reminder.command.disambiguate.DisambiguateReminderAssessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeDomainModule_ProvideDisambiguationReminderAssesssorFactory implements Factory<DisambiguateReminderAssessor> {
  private final NativeDomainModule module;

  public NativeDomainModule_ProvideDisambiguationReminderAssesssorFactory(
      NativeDomainModule module) {
    this.module = module;
  }

  @Override
  public DisambiguateReminderAssessor get() {
    return provideDisambiguationReminderAssesssor(module);
  }

  public static NativeDomainModule_ProvideDisambiguationReminderAssesssorFactory create(
      NativeDomainModule module) {
    return new NativeDomainModule_ProvideDisambiguationReminderAssesssorFactory(module);
  }

  public static DisambiguateReminderAssessor provideDisambiguationReminderAssesssor(
      NativeDomainModule instance) {
    // A null from the module method is rejected with a NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(instance.provideDisambiguationReminderAssesssor());
  }
}
