/*
 * Builds a TranslateAnnexer from HoundModule, which needs a TranslateAutoPlayInterceder. get()
 * asks its provider for the interceder, then calls provideTranslateAnnexer, which wraps the module
 * call in a null check. The same interceder type also feeds the translate nugget response, so both
 * can end up holding one interceder when the provider hands out a shared instance.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.translate.nugget.annexer.TranslateAnnexer;
import com.landarix.android.domain.translate.nugget.interceder.TranslateAutoPlayInterceder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideTranslateAnnexerFactory
    implements Factory<TranslateAnnexer> {
  private final HoundModule module;

  /**
   * Read only inside get(), so the interceder is never resolved until an annexer is actually
   * requested.
   */
  private final Provider<TranslateAutoPlayInterceder> autoPlayIntercederProvider;

  public HoundModule_ProvideTranslateAnnexerFactory(
      HoundModule module, Provider<TranslateAutoPlayInterceder> autoPlayIntercederProvider) {
    this.module = module;
    this.autoPlayIntercederProvider = autoPlayIntercederProvider;
  }

  @Override
  public TranslateAnnexer get() {
    return provideTranslateAnnexer(module, autoPlayIntercederProvider.get());
  }

  public static HoundModule_ProvideTranslateAnnexerFactory create(
      HoundModule module, Provider<TranslateAutoPlayInterceder> autoPlayIntercederProvider) {
    return new HoundModule_ProvideTranslateAnnexerFactory(module, autoPlayIntercederProvider);
  }

  public static TranslateAnnexer provideTranslateAnnexer(
      HoundModule instance, TranslateAutoPlayInterceder autoPlayInterceder) {
    // Throws a NullPointerException instead of returning null if the module yields no annexer.
    return Preconditions.checkNotNullFromProvides(
        instance.provideTranslateAnnexer(autoPlayInterceder));
  }
}
