/*
 * Supplies a RadioCommandResponse, the first input type of the RadioCommandDomain factory, by
 * calling NativeDomainModule.provideRadioResponseSource.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.radio.command.RadioCommandResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeDomainModule_ProvideRadioResponseSourceFactory implements Factory<RadioCommandResponse> {
  private final NativeDomainModule module;

  public NativeDomainModule_ProvideRadioResponseSourceFactory(NativeDomainModule module) {
    this.module = module;
  }

  @Override
  public RadioCommandResponse get() {
    // No result is kept, so each call runs the module method once more.
    return provideRadioResponseSource(module);
  }

  public static NativeDomainModule_ProvideRadioResponseSourceFactory create(
      NativeDomainModule module) {
    return new NativeDomainModule_ProvideRadioResponseSourceFactory(module);
  }

  public static RadioCommandResponse provideRadioResponseSource(NativeDomainModule instance) {
    // A null result is rejected with NullPointerException, so callers of get never see null.
    return Preconditions.checkNotNullFromProvides(instance.provideRadioResponseSource());
  }
}
