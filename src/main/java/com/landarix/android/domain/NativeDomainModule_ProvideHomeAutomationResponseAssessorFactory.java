/*
 * Supplies a HomeAutomationResponseAssessor from NativeDomainModule without any other
 * dependencies. get() and the static provideHomeAutomationResponseAssessor make the same module
 * call. They also apply the same checkNotNullFromProvides guard, so a null from the module throws
 * a NullPointerException. create and the public constructor produce identical factories bound to
 * the given module.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.homeautomation.command.dynamicresponse.HomeAutomationResponseAssessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeDomainModule_ProvideHomeAutomationResponseAssessorFactory
    implements Factory<HomeAutomationResponseAssessor> {
  private final NativeDomainModule module;

  public NativeDomainModule_ProvideHomeAutomationResponseAssessorFactory(
      NativeDomainModule module) {
    this.module = module;
  }

  @Override
  public HomeAutomationResponseAssessor get() {
    return Preconditions.checkNotNullFromProvides(module.provideHomeAutomationResponseAssessor());
  }

  public static NativeDomainModule_ProvideHomeAutomationResponseAssessorFactory create(NativeDomainModule module) {
    return new NativeDomainModule_ProvideHomeAutomationResponseAssessorFactory(module);
  }

  /** Proxies {@link NativeDomainModule#provideHomeAutomationResponseAssessor()}. */
  public static HomeAutomationResponseAssessor provideHomeAutomationResponseAssessor(
      NativeDomainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHomeAutomationResponseAssessor());
  }
}
