/*
 * Supplies a HomeAutomationConvoResponse from NativeDomainModule; no other dependencies are
 * needed. get() and the static provideHomeAutomationConvoResponse both call the module's
 * no-argument method and route the result through checkNotNullFromProvides. A null from the module
 * therefore surfaces as a NullPointerException when the value is requested, not later when it is
 * used.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.homeautomation.command.convoresponse.HomeAutomationConvoResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeDomainModule_ProvideHomeAutomationConvoResponseFactory
    implements Factory<HomeAutomationConvoResponse> {
  private final NativeDomainModule module;

  public NativeDomainModule_ProvideHomeAutomationConvoResponseFactory(NativeDomainModule module) {
    this.module = module;
  }

  @Override
  public HomeAutomationConvoResponse get() {
    return Preconditions.checkNotNullFromProvides(module.provideHomeAutomationConvoResponse());
  }

  public static NativeDomainModule_ProvideHomeAutomationConvoResponseFactory create(NativeDomainModule module) {
    return new NativeDomainModule_ProvideHomeAutomationConvoResponseFactory(module);
  }

  /** Proxies {@link NativeDomainModule#provideHomeAutomationConvoResponse()}. */
  public static HomeAutomationConvoResponse provideHomeAutomationConvoResponse(
      NativeDomainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHomeAutomationConvoResponse());
  }
}
