/*
 * Supplies a RadioClauseBinder by calling NativeDomainModule.provideRadioClauseBinder with no
 * further inputs.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.radio.clause.RadioClauseBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeDomainModule_ProvideRadioClauseBinderFactory implements Factory<RadioClauseBinder> {
  private final NativeDomainModule module;

  public NativeDomainModule_ProvideRadioClauseBinderFactory(NativeDomainModule module) {
    this.module = module;
  }

  @Override
  public RadioClauseBinder get() {
    // Each call runs the module method again, and this factory keeps no copy of the result.
    return provideRadioClauseBinder(module);
  }

  public static NativeDomainModule_ProvideRadioClauseBinderFactory create(
      NativeDomainModule module) {
    return new NativeDomainModule_ProvideRadioClauseBinderFactory(module);
  }

  public static RadioClauseBinder provideRadioClauseBinder(NativeDomainModule instance) {
    // A null return from the module is turned into a NullPointerException, so consumers of the
    // binder never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideRadioClauseBinder());
  }
}
