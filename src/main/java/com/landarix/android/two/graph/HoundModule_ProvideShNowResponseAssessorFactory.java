/*
 * Supplies a ShNowResponseAssessor to the dependency graph by forwarding every get() to
 * provideShNowResponseAssessor on the stored HoundModule.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.soundhoundnow.dynamicresponse.ShNowResponseAssessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideShNowResponseAssessorFactory implements Factory<ShNowResponseAssessor> {
  private final HoundModule module;

  public HoundModule_ProvideShNowResponseAssessorFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public ShNowResponseAssessor get() {
    // Holds no instance of its own, so repeated calls return whatever the module method yields
    // each time.
    return provideShNowResponseAssessor(module);
  }

  public static HoundModule_ProvideShNowResponseAssessorFactory create(HoundModule module) {
    return new HoundModule_ProvideShNowResponseAssessorFactory(module);
  }

  public static ShNowResponseAssessor provideShNowResponseAssessor(HoundModule instance) {
    // Being static, this can be used without a factory object; a null from the module fails fast
    // with a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideShNowResponseAssessor());
  }
}
