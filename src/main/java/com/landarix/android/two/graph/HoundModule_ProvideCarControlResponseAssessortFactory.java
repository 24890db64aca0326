/*
 * Hands out the CarControlResponseAssessor built by HoundModule. The call passes through get,
 * provideInstance and the proxy method in that order, with a null check at the end.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.appnative.carcontrol.command.CarControlResponseAssessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a CarControlResponseAssessor from HoundModule's provideCarControlResponseAssessor
 * method, which takes no dependencies.
 */
public final class HoundModule_ProvideCarControlResponseAssessortFactory
    implements Factory<CarControlResponseAssessor> {
  private final HoundModule module;

  public HoundModule_ProvideCarControlResponseAssessortFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public CarControlResponseAssessor get() {
    return provideInstance(module);
  }

  public static CarControlResponseAssessor provideInstance(HoundModule module) {
    // No dependencies are fetched, so this is the only step between get() and the module call.
    return proxyProvideCarControlResponseAssessort(module);
  }

  public static HoundModule_ProvideCarControlResponseAssessortFactory create(HoundModule module) {
    return new HoundModule_ProvideCarControlResponseAssessortFactory(module);
  }

  public static CarControlResponseAssessor proxyProvideCarControlResponseAssessort(
      HoundModule instance) {
    // Throws a NullPointerException with the message below if the module returns null, so get()
    // never yields null.
    return Preconditions.checkNotNull(
        instance.provideCarControlResponseAssessor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
