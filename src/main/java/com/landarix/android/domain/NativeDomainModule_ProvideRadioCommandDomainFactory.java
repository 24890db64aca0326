/*
 * Builds a RadioCommandDomain by passing a RadioCommandResponse, a RadioCommandBinder and a
 * RadioResponseAssessor to NativeDomainModule.provideRadioCommandDomain. It has the same shape as
 * the radio clause domain factory, but all three input types are the command-side ones, distinct
 * from the clause-side types. The dependencies stay behind Providers until get runs.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.radio.command.RadioCommandBinder;
import com.landarix.android.domain.radio.command.RadioCommandDomain;
import com.landarix.android.domain.radio.command.RadioCommandResponse;
import com.landarix.android.domain.radio.command.RadioResponseAssessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeDomainModule_ProvideRadioCommandDomainFactory implements Factory<RadioCommandDomain> {
  private final NativeDomainModule module;

  private final Provider<RadioCommandResponse> radioResponseSourceProvider;

  private final Provider<RadioCommandBinder> radioCommandBinderProvider;

  private final Provider<RadioResponseAssessor> radioResponseAssessorProvider;

  public NativeDomainModule_ProvideRadioCommandDomainFactory(NativeDomainModule module,
      Provider<RadioCommandResponse> radioResponseSourceProvider,
      Provider<RadioCommandBinder> radioCommandBinderProvider,
      Provider<RadioResponseAssessor> radioResponseAssessorProvider) {
    this.module = module;
    this.radioResponseSourceProvider = radioResponseSourceProvider;
    this.radioCommandBinderProvider = radioCommandBinderProvider;
    this.radioResponseAssessorProvider = radioResponseAssessorProvider;
  }

  @Override
  public RadioCommandDomain get() {
    // Resolves response, binder and assessor in that order on each call. If one provider throws,
    // the rest are not resolved and no domain is built.
    return provideRadioCommandDomain(module, radioResponseSourceProvider.get(), radioCommandBinderProvider.get(), radioResponseAssessorProvider.get());
  }

  public static NativeDomainModule_ProvideRadioCommandDomainFactory create(
      NativeDomainModule module, Provider<RadioCommandResponse> radioResponseSourceProvider,
      Provider<RadioCommandBinder> radioCommandBinderProvider,
      Provider<RadioResponseAssessor> radioResponseAssessorProvider) {
    return new NativeDomainModule_ProvideRadioCommandDomainFactory(module, radioResponseSourceProvider, radioCommandBinderProvider, radioResponseAssessorProvider);
  }

  /**
   * Accepts built dependencies directly, which lets callers supply instances without Providers.
   */
  public static RadioCommandDomain provideRadioCommandDomain(NativeDomainModule instance,
      RadioCommandResponse radioResponseSource, RadioCommandBinder radioCommandBinder,
      RadioResponseAssessor radioResponseAssessor) {
    // A null return from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRadioCommandDomain(radioResponseSource, radioCommandBinder, radioResponseAssessor));
  }
}
