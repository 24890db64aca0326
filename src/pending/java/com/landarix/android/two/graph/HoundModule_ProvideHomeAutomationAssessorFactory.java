/*
 * Supplies a HomeAutomationAssessor from HoundModule.provideHomeAutomationAssessor, which has no
 * dependencies. The home automation domain factory in this package takes this type through a
 * Provider as one of its two inputs.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.homeautomation.HomeAutomationAssessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideHomeAutomationAssessorFactory implements Factory<HomeAutomationAssessor> {
  private final HoundModule module;

  public HoundModule_ProvideHomeAutomationAssessorFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public HomeAutomationAssessor get() {
    return provideInstance(module);
  }

  public static HomeAutomationAssessor provideInstance(HoundModule module) {
    return proxyProvideHomeAutomationAssessor(module);
  }

  public static HoundModule_ProvideHomeAutomationAssessorFactory create(HoundModule module) {
    return new HoundModule_ProvideHomeAutomationAssessorFactory(module);
  }

  public static HomeAutomationAssessor proxyProvideHomeAutomationAssessor(HoundModule instance) {
    // Throws a NullPointerException if the module returns null, so the assessor handed on is never
    // null.
    return Preconditions.checkNotNull(instance.provideHomeAutomationAssessor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
