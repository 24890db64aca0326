/*
 * Builds a TranslateNuggetResponse from HoundModule, given a TranslateAutoPlayInterceder taken
 * from a provider. Each get() resolves the interceder and then calls
 * provideTranslateNuggetResponse, which passes it to the module and rejects a null result. The
 * output is one of the inputs the translate nugget domain factory needs.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.translate.nugget.convoresponse.TranslateNuggetResponse;
import com.landarix.android.domain.translate.nugget.interceder.TranslateAutoPlayInterceder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideTranslateNuggetResponseFactory
    implements Factory<TranslateNuggetResponse> {
  private final HoundModule module;

  /**
   * Kept as a provider so the interceder is fetched at get() time; it shares its type with the
   * annexer's input, so both may receive the same object.
   */
  private final Provider<TranslateAutoPlayInterceder> intercederProvider;

  public HoundModule_ProvideTranslateNuggetResponseFactory(
      HoundModule module, Provider<TranslateAutoPlayInterceder> intercederProvider) {
    this.module = module;
    this.intercederProvider = intercederProvider;
  }

  @Override
  public TranslateNuggetResponse get() {
    return provideTranslateNuggetResponse(module, intercederProvider.get());
  }

  public static HoundModule_ProvideTranslateNuggetResponseFactory create(
      HoundModule module, Provider<TranslateAutoPlayInterceder> intercederProvider) {
    return new HoundModule_ProvideTranslateNuggetResponseFactory(module, intercederProvider);
  }

  public static TranslateNuggetResponse provideTranslateNuggetResponse(
      HoundModule instance, TranslateAutoPlayInterceder interceder) {
    // Throws a NullPointerException rather than return a null response to the nugget domain.
    return Preconditions.checkNotNullFromProvides(
        instance.provideTranslateNuggetResponse(interceder));
  }
}
