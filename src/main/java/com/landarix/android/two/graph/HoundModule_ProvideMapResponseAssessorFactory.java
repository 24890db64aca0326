/*
 * Supplies a MapResponseAssessor straight from HoundModule.provideMapResponseAssessor. It needs no
 * other bindings, and because the factory keeps no instance, each get() asks the module again.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.map.command.dynamicresponse.MapResponseAssessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideMapResponseAssessorFactory implements Factory<MapResponseAssessor> {
  private final HoundModule module;

  public HoundModule_ProvideMapResponseAssessorFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public MapResponseAssessor get() {
    return provideMapResponseAssessor(module);
  }

  public static HoundModule_ProvideMapResponseAssessorFactory create(HoundModule module) {
    return new HoundModule_ProvideMapResponseAssessorFactory(module);
  }

  /**
   * Turns a null from the module into a NullPointerException rather than returning it.
   */
  public static MapResponseAssessor provideMapResponseAssessor(HoundModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideMapResponseAssessor());
  }
}
