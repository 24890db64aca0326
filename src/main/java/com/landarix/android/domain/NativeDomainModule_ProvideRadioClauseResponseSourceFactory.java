/*
 * Supplies a RadioClauseResponse, the type the RadioClauseDomain factory in this package takes as
 * its first input, by calling NativeDomainModule.provideRadioClauseResponseSource.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.radio.clause.RadioClauseResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeDomainModule_ProvideRadioClauseResponseSourceFactory implements Factory<RadioClauseResponse> {
  private final NativeDomainModule module;

  public NativeDomainModule_ProvideRadioClauseResponseSourceFactory(NativeDomainModule module) {
    this.module = module;
  }

  @Override
  public RadioClauseResponse get() {
    // Each get makes a fresh module call, and nothing is stored between calls.
    return provideRadioClauseResponseSource(module);
  }

  public static NativeDomainModule_ProvideRadioClauseResponseSourceFactory create(
      NativeDomainModule module) {
    return new NativeDomainModule_ProvideRadioClauseResponseSourceFactory(module);
  }

  /**
   * Can be called directly with a module instance, bypassing the factory, and applies the same
   * null check.
   */
  public static RadioClauseResponse provideRadioClauseResponseSource(NativeDomainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRadioClauseResponseSource());
  }
}
