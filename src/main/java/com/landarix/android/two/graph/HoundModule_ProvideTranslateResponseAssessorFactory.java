/*
 * Supplies a TranslateResponseAssessor by delegating each get() to HoundModule, with static create
 * and provide helpers; the translate nugget domain takes it as its assessor input.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.translate.nugget.dynamicresponse.TranslateResponseAssessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideTranslateResponseAssessorFactory
    implements Factory<TranslateResponseAssessor> {
  private final HoundModule module;

  public HoundModule_ProvideTranslateResponseAssessorFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public TranslateResponseAssessor get() {
    return provideTranslateResponseAssessor(module);
  }

  public static HoundModule_ProvideTranslateResponseAssessorFactory create(HoundModule module) {
    return new HoundModule_ProvideTranslateResponseAssessorFactory(module);
  }

  public static TranslateResponseAssessor provideTranslateResponseAssessor(HoundModule instance) {
    // The module is called on every use, and a null result throws here instead of reaching the
    // nugget domain.
    return Preconditions.checkNotNullFromProvides(instance.provideTranslateResponseAssessor());
  }
}
