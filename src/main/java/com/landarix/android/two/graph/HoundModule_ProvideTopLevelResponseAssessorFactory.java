/*
 * Supplies a TopLevelResponseAssessor by delegating each get() to HoundModule, with static helpers
 * to build the factory or fetch one instance directly.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.TopLevelResponseAssessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideTopLevelResponseAssessorFactory
    implements Factory<TopLevelResponseAssessor> {
  private final HoundModule module;

  public HoundModule_ProvideTopLevelResponseAssessorFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public TopLevelResponseAssessor get() {
    return provideTopLevelResponseAssessor(module);
  }

  public static HoundModule_ProvideTopLevelResponseAssessorFactory create(HoundModule module) {
    return new HoundModule_ProvideTopLevelResponseAssessorFactory(module);
  }

  public static TopLevelResponseAssessor provideTopLevelResponseAssessor(HoundModule instance) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so
    // dependents can assume a real assessor.
    return Preconditions.checkNotNullFromProvides(instance.provideTopLevelResponseAssessor());
  }
}
