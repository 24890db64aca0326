/*
 * Supplies a SmallTalkResponseAssessor to the dependency graph by forwarding every get() to
 * provideSmallTalkResponseAssessor on the HoundModule held since construction.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.smalltalk.dynamicresponse.SmallTalkResponseAssessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideSmallTalkResponseAssessorFactory implements Factory<SmallTalkResponseAssessor> {
  private final HoundModule module;

  public HoundModule_ProvideSmallTalkResponseAssessorFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public SmallTalkResponseAssessor get() {
    // Holds no result between calls, so every call runs the module method again.
    return provideSmallTalkResponseAssessor(module);
  }

  public static HoundModule_ProvideSmallTalkResponseAssessorFactory create(HoundModule module) {
    return new HoundModule_ProvideSmallTalkResponseAssessorFactory(module);
  }

  public static SmallTalkResponseAssessor provideSmallTalkResponseAssessor(HoundModule instance) {
    // Being static, this can be called without a factory object; a null result is turned into a
    // NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSmallTalkResponseAssessor());
  }
}
