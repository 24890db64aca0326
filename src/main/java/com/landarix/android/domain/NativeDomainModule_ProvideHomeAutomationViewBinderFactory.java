/*
 * Supplies a HomeAutomationViewBinder by calling
 * NativeDomainModule.provideHomeAutomationViewBinder, which needs no arguments. get() runs that
 * call on every request and throws a NullPointerException through checkNotNullFromProvides if the
 * module returns null. The static provideHomeAutomationViewBinder does the same for any module
 * instance passed to it.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.homeautomation.command.viewbinder.HomeAutomationViewBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeDomainModule_ProvideHomeAutomationViewBinderFactory
    implements Factory<HomeAutomationViewBinder> {
  private final NativeDomainModule module;

  public NativeDomainModule_ProvideHomeAutomationViewBinderFactory(NativeDomainModule module) {
    this.module = module;
  }

  @Override
  public HomeAutomationViewBinder get() {
    return Preconditions.checkNotNullFromProvides(module.provideHomeAutomationViewBinder());
  }

  public static NativeDomainModule_ProvideHomeAutomationViewBinderFactory create(NativeDomainModule module) {
    return new NativeDomainModule_ProvideHomeAutomationViewBinderFactory(module);
  }

  /** Proxies {@link NativeDomainModule#provideHomeAutomationViewBinder()}. */
  public static HomeAutomationViewBinder provideHomeAutomationViewBinder(
      NativeDomainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHomeAutomationViewBinder());
  }
}
