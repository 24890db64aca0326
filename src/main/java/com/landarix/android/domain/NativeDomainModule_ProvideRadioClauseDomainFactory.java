/*
 * Builds a RadioClauseDomain out of three parts: a RadioClauseResponse, a RadioClauseBinder and a
 * RadioClauseResponseAssessor. Each part is held as a Provider and resolved only when get runs,
 * after which NativeDomainModule.provideRadioClauseDomain combines them. Creating the factory
 * touches no dependency, so the order in which factories are constructed does not matter.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.radio.clause.RadioClauseBinder;
import com.landarix.android.domain.radio.clause.RadioClauseDomain;
import com.landarix.android.domain.radio.clause.RadioClauseResponse;
import com.landarix.android.domain.radio.clause.RadioClauseResponseAssessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeDomainModule_ProvideRadioClauseDomainFactory implements Factory<RadioClauseDomain> {
  private final NativeDomainModule module;

  /**
   * Supplies the first module argument, the RadioClauseResponse.
   */
  private final Provider<RadioClauseResponse> radioResponseSourceProvider;

  private final Provider<RadioClauseBinder> radioBinderProvider;

  private final Provider<RadioClauseResponseAssessor> radioResponseAssessorProvider;

  public NativeDomainModule_ProvideRadioClauseDomainFactory(NativeDomainModule module,
      Provider<RadioClauseResponse> radioResponseSourceProvider,
      Provider<RadioClauseBinder> radioBinderProvider,
      Provider<RadioClauseResponseAssessor> radioResponseAssessorProvider) {
    this.module = module;
    this.radioResponseSourceProvider = radioResponseSourceProvider;
    this.radioBinderProvider = radioBinderProvider;
    this.radioResponseAssessorProvider = radioResponseAssessorProvider;
  }

  @Override
  public RadioClauseDomain get() {
    // Providers are resolved left to right on every call: response, then binder, then assessor. A
    // provider that throws stops the later ones from being resolved and keeps the module method
    // from running.
    return provideRadioClauseDomain(module, radioResponseSourceProvider.get(), radioBinderProvider.get(), radioResponseAssessorProvider.get());
  }

  public static NativeDomainModule_ProvideRadioClauseDomainFactory create(
      NativeDomainModule module, Provider<RadioClauseResponse> radioResponseSourceProvider,
      Provider<RadioClauseBinder> radioBinderProvider,
      Provider<RadioClauseResponseAssessor> radioResponseAssessorProvider) {
    return new NativeDomainModule_ProvideRadioClauseDomainFactory(module, radioResponseSourceProvider, radioBinderProvider, radioResponseAssessorProvider);
  }

  public static RadioClauseDomain provideRadioClauseDomain(NativeDomainModule instance,
      RadioClauseResponse radioResponseSource, RadioClauseBinder radioBinder,
      RadioClauseResponseAssessor radioResponseAssessor) {
    // A null return from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRadioClauseDomain(radioResponseSource, radioBinder, radioResponseAssessor));
  }
}
