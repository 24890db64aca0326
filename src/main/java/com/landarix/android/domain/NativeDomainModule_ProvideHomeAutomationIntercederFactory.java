/*
 * Supplies the HomeAutomationInterceder that the annexer factory in this package receives through
 * a Provider. The factory holds only NativeDomainModule, and get() calls its no-argument
 * provideHomeAutomationInterceder. The result is checked with checkNotNullFromProvides, which
 * throws a NullPointerException on null. The static method of the same name performs this call for
 * a caller that already holds the module.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.homeautomation.interceder.HomeAutomationInterceder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeDomainModule_ProvideHomeAutomationIntercederFactory implements Factory<HomeAutomationInterceder> {
    private final NativeDomainModule module;

    public NativeDomainModule_ProvideHomeAutomationIntercederFactory(NativeDomainModule module) {
      this.module = module;
    }

    @Override
    public HomeAutomationInterceder get() {
      return Preconditions.checkNotNullFromProvides(module.provideHomeAutomationInterceder());
    }

    public static NativeDomainModule_ProvideHomeAutomationIntercederFactory create(NativeDomainModule module) {
      return new NativeDomainModule_ProvideHomeAutomationIntercederFactory(module);
    }

    /** Proxies {@link NativeDomainModule#provideHomeAutomationInterceder()}. */
    public static HomeAutomationInterceder provideHomeAutomationInterceder(NativeDomainModule instance) {
      return Preconditions.checkNotNullFromProvides(instance.provideHomeAutomationInterceder());
    }
  }
