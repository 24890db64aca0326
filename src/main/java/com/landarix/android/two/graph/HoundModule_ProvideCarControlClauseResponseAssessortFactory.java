/*
 * Supplies a CarControlClauseResponseAssessor by calling
 * HoundModule.provideCarControlClauseResponseAssessort, which takes no inputs, and rejects null.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.appnative.carcontrol.clause.CarControlClauseResponseAssessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideCarControlClauseResponseAssessortFactory implements Factory<CarControlClauseResponseAssessor> {
  private final HoundModule module;

  public HoundModule_ProvideCarControlClauseResponseAssessortFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public CarControlClauseResponseAssessor get() {
    return provideCarControlClauseResponseAssessort(module);
  }

  public static HoundModule_ProvideCarControlClauseResponseAssessortFactory create(
      HoundModule module) {
    return new HoundModule_ProvideCarControlClauseResponseAssessortFactory(module);
  }

  public static CarControlClauseResponseAssessor provideCarControlClauseResponseAssessort(
      HoundModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCarControlClauseResponseAssessort());
  }
}
