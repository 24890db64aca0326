/*
 * Supplies the module's response assessor to the dependency graph: get and the static provide
 * method both delegate to the module's provider method. The factory stores only the module, so
 * every get call asks the module again.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.uber.dynamicresponse.UberResponseAssessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeDomainModule_ProvideUberResponseAssessorFactory implements Factory<UberResponseAssessor> {
  private final NativeDomainModule module;

  public NativeDomainModule_ProvideUberResponseAssessorFactory(NativeDomainModule module) {
    this.module = module;
  }

  @Override
  public UberResponseAssessor get() {
    return provideUberResponseAssessor(module);
  }

  public static NativeDomainModule_ProvideUberResponseAssessorFactory create(
      NativeDomainModule module) {
    return new NativeDomainModule_ProvideUberResponseAssessorFactory(module);
  }

  public static UberResponseAssessor provideUberResponseAssessor(NativeDomainModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // never reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.provideUberResponseAssessor());
  }
}
