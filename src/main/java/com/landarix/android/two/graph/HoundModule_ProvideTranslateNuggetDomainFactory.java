/*
 * Assembles a TranslateNuggetDomain from HoundModule and four parts, each held behind its own
 * provider: a nugget response, a binder, a response assessor and an annexer. get() resolves all
 * four, then hands them with the module to provideTranslateNuggetDomain, which calls the module
 * and rejects a null domain. Two of those parts, the nugget response and the annexer, are
 * themselves built from a TranslateAutoPlayInterceder, so the domain's graph reaches that
 * interceder along two paths.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.translate.nugget.TranslateNuggetDomain;
import com.landarix.android.domain.translate.nugget.annexer.TranslateAnnexer;
import com.landarix.android.domain.translate.nugget.binder.TranslateNuggetBinder;
import com.landarix.android.domain.translate.nugget.convoresponse.TranslateNuggetResponse;
import com.landarix.android.domain.translate.nugget.dynamicresponse.TranslateResponseAssessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideTranslateNuggetDomainFactory
    implements Factory<TranslateNuggetDomain> {
  private final HoundModule module;

  /**
   * Source of the TranslateNuggetResponse, resolved once per get() call; the same applies to the
   * three providers below.
   */
  private final Provider<TranslateNuggetResponse> nuggetConvoResponseProvider;

  private final Provider<TranslateNuggetBinder> nuggetBinderProvider;

  private final Provider<TranslateResponseAssessor> nuggetAssessorProvider;

  private final Provider<TranslateAnnexer> annexerProvider;

  public HoundModule_ProvideTranslateNuggetDomainFactory(
      HoundModule module,
      Provider<TranslateNuggetResponse> nuggetConvoResponseProvider,
      Provider<TranslateNuggetBinder> nuggetBinderProvider,
      Provider<TranslateResponseAssessor> nuggetAssessorProvider,
      Provider<TranslateAnnexer> annexerProvider) {
    // None of the five arguments is checked for null; a null provider or module fails only when
    // get() calls it.
    this.module = module;
    this.nuggetConvoResponseProvider = nuggetConvoResponseProvider;
    this.nuggetBinderProvider = nuggetBinderProvider;
    this.nuggetAssessorProvider = nuggetAssessorProvider;
    this.annexerProvider = annexerProvider;
  }

  @Override
  public TranslateNuggetDomain get() {
    // Java evaluates the arguments left to right, so the providers are asked in the order
    // response, binder, assessor, annexer; a provider that throws stops the rest from being asked
    // and no domain is built.
    return provideTranslateNuggetDomain(
        module,
        nuggetConvoResponseProvider.get(),
        nuggetBinderProvider.get(),
        nuggetAssessorProvider.get(),
        annexerProvider.get());
  }

  public static HoundModule_ProvideTranslateNuggetDomainFactory create(
      HoundModule module,
      Provider<TranslateNuggetResponse> nuggetConvoResponseProvider,
      Provider<TranslateNuggetBinder> nuggetBinderProvider,
      Provider<TranslateResponseAssessor> nuggetAssessorProvider,
      Provider<TranslateAnnexer> annexerProvider) {
    return new HoundModule_ProvideTranslateNuggetDomainFactory(
        module,
        nuggetConvoResponseProvider,
        nuggetBinderProvider,
        nuggetAssessorProvider,
        annexerProvider);
  }

  public static TranslateNuggetDomain provideTranslateNuggetDomain(
      HoundModule instance,
      TranslateNuggetResponse nuggetConvoResponse,
      TranslateNuggetBinder nuggetBinder,
      TranslateResponseAssessor nuggetAssessor,
      TranslateAnnexer annexer) {
    // Argument order must match the module method's parameters: response, binder, assessor,
    // annexer.
    return Preconditions.checkNotNullFromProvides(
        instance.provideTranslateNuggetDomain(
            nuggetConvoResponse, nuggetBinder, nuggetAssessor, annexer));
  }
}
