/*
 * Supplies a RadioClauseResponseAssessor by calling
 * NativeDomainModule.provideRadioClauseResponseAssessor, with no other dependencies involved.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.radio.clause.RadioClauseResponseAssessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeDomainModule_ProvideRadioClauseResponseAssessorFactory implements Factory<RadioClauseResponseAssessor> {
  private final NativeDomainModule module;

  public NativeDomainModule_ProvideRadioClauseResponseAssessorFactory(NativeDomainModule module) {
    this.module = module;
  }

  @Override
  public RadioClauseResponseAssessor get() {
    // Delegating to the static method keeps one code path, and one null check, for both factory
    // use and direct use.
    return provideRadioClauseResponseAssessor(module);
  }

  public static NativeDomainModule_ProvideRadioClauseResponseAssessorFactory create(
      NativeDomainModule module) {
    return new NativeDomainModule_ProvideRadioClauseResponseAssessorFactory(module);
  }

  public static RadioClauseResponseAssessor provideRadioClauseResponseAssessor(
      NativeDomainModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module yields null, and
    // otherwise returns the same reference.
    return Preconditions.checkNotNullFromProvides(instance.provideRadioClauseResponseAssessor());
  }
}
