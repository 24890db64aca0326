/*
 * Supplies a TranslateAutoPlayInterceder from HoundModule on each get(); the annexer and nugget
 * response factories depend on this type.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.translate.nugget.interceder.TranslateAutoPlayInterceder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideTranslateAutoPlayIntercederFactory
    implements Factory<TranslateAutoPlayInterceder> {
  private final HoundModule module;

  public HoundModule_ProvideTranslateAutoPlayIntercederFactory(HoundModule module) {
    // No null check is made here; a null module only surfaces as a NullPointerException on the
    // first get().
    this.module = module;
  }

  @Override
  public TranslateAutoPlayInterceder get() {
    return provideTranslateAutoPlayInterceder(module);
  }

  public static HoundModule_ProvideTranslateAutoPlayIntercederFactory create(HoundModule module) {
    return new HoundModule_ProvideTranslateAutoPlayIntercederFactory(module);
  }

  public static TranslateAutoPlayInterceder provideTranslateAutoPlayInterceder(
      HoundModule instance) {
    // The module result is checked for null before it reaches the annexer or nugget response that
    // take it as input.
    return Preconditions.checkNotNullFromProvides(
        instance.provideTranslateAutoPlayInterceder());
  }
}
