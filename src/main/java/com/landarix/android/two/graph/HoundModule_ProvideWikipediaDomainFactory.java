/*
 * Supplies a WikipediaDomain by resolving a conversation response, a binder, a list-item binder
 * and an annexer from their providers and passing them to HoundModule.provideWikipediaDomain. The
 * constructor only stores the module and the providers, so nothing is resolved until get() runs.
 * get() delegates to the static provideWikipediaDomain, which also serves callers that hold the
 * four dependencies directly. A null from the module is rejected in that static step.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.wikipedia.WikipediaAnnexer;
import com.landarix.android.domain.wikipedia.WikipediaDomain;
import com.landarix.android.domain.wikipedia.binder.WikipediaBinder;
import com.landarix.android.domain.wikipedia.binder.WikipediaListItemBinder;
import com.landarix.android.domain.wikipedia.convoresponse.WikipediaConvoReponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideWikipediaDomainFactory implements Factory<WikipediaDomain> {
  /**
   * Module that builds the domain; it is stored as given and not checked for null here.
   */
  private final HoundModule module;

  private final Provider<WikipediaConvoReponse> wikipediaConvoReponseProvider;

  private final Provider<WikipediaBinder> wikipediaBinderProvider;

  private final Provider<WikipediaListItemBinder> wikipediaListItemBinderProvider;

  private final Provider<WikipediaAnnexer> wikipediaAnnexerProvider;

  public HoundModule_ProvideWikipediaDomainFactory(
      HoundModule module,
      Provider<WikipediaConvoReponse> wikipediaConvoReponseProvider,
      Provider<WikipediaBinder> wikipediaBinderProvider,
      Provider<WikipediaListItemBinder> wikipediaListItemBinderProvider,
      Provider<WikipediaAnnexer> wikipediaAnnexerProvider) {
    this.module = module;
    this.wikipediaConvoReponseProvider = wikipediaConvoReponseProvider;
    this.wikipediaBinderProvider = wikipediaBinderProvider;
    this.wikipediaListItemBinderProvider = wikipediaListItemBinderProvider;
    this.wikipediaAnnexerProvider = wikipediaAnnexerProvider;
  }

  @Override
  public WikipediaDomain get() {
    // Arguments are evaluated left to right, so the providers are asked in the listed order, and
    // an exception from one stops the ones after it. Every call asks them again, so whether the
    // parts are shared between calls depends on the providers.
    return provideWikipediaDomain(
        module,
        wikipediaConvoReponseProvider.get(),
        wikipediaBinderProvider.get(),
        wikipediaListItemBinderProvider.get(),
        wikipediaAnnexerProvider.get());
  }

  public static HoundModule_ProvideWikipediaDomainFactory create(
      HoundModule module,
      Provider<WikipediaConvoReponse> wikipediaConvoReponseProvider,
      Provider<WikipediaBinder> wikipediaBinderProvider,
      Provider<WikipediaListItemBinder> wikipediaListItemBinderProvider,
      Provider<WikipediaAnnexer> wikipediaAnnexerProvider) {
    return new HoundModule_ProvideWikipediaDomainFactory(module, wikipediaConvoReponseProvider, wikipediaBinderProvider, wikipediaListItemBinderProvider, wikipediaAnnexerProvider);
  }

  /**
   * Builds the domain from ready-made parts; checkNotNullFromProvides throws a
   * NullPointerException if the module returns null.
   */
  public static WikipediaDomain provideWikipediaDomain(HoundModule module,
      WikipediaConvoReponse wikipediaConvoReponse, WikipediaBinder wikipediaBinder,
      WikipediaListItemBinder wikipediaListItemBinder, WikipediaAnnexer wikipediaAnnexer) {
    return Preconditions.checkNotNullFromProvides(module.provideWikipediaDomain(wikipediaConvoReponse, wikipediaBinder, wikipediaListItemBinder, wikipediaAnnexer));
  }
}
