/*
 * Supplies a RadioResponseAssessor, the command-side assessor type, by calling
 * NativeDomainModule.provideRadioResponseAssessor with no inputs.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.radio.command.RadioResponseAssessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeDomainModule_ProvideRadioResponseAssessorFactory implements Factory<RadioResponseAssessor> {
  private final NativeDomainModule module;

  public NativeDomainModule_ProvideRadioResponseAssessorFactory(NativeDomainModule module) {
    this.module = module;
  }

  @Override
  public RadioResponseAssessor get() {
    // Each call asks the module again, since the factory holds only the module reference.
    return provideRadioResponseAssessor(module);
  }

  public static NativeDomainModule_ProvideRadioResponseAssessorFactory create(
      NativeDomainModule module) {
    return new NativeDomainModule_ProvideRadioResponseAssessorFactory(module);
  }

  public static RadioResponseAssessor provideRadioResponseAssessor(NativeDomainModule instance) {
    // Throws NullPointerException instead of returning null when the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideRadioResponseAssessor());
  }
}
