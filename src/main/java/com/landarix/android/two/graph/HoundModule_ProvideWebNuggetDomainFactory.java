/*
 * Supplies a WebDomain to Dagger's object graph by taking a response assessor, a conversation
 * response, a nugget binder and a list-item binder from their providers and passing them to
 * HoundModule.provideWebNuggetDomain. The instance method get() and the static
 * create/provideWebNuggetDomain pair build the result through the same static step, so the null
 * check on the module's result lives in one place. Nothing is cached here: every get() asks all
 * four providers again and calls the module again.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.web.WebDomain;
import com.landarix.android.domain.web.binder.WebListItemBinder;
import com.landarix.android.domain.web.binder.WebNuggetBinder;
import com.landarix.android.domain.web.convoresponse.WebConvoResponse;
import com.landarix.android.domain.web.dynamicresponse.WebResponseAssessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideWebNuggetDomainFactory implements Factory<WebDomain> {
  /**
   * Module whose provideWebNuggetDomain builds the result; it is stored as passed in and never
   * checked for null by this class.
   */
  private final HoundModule module;

  private final Provider<WebResponseAssessor> webResponseAssessorProvider;

  private final Provider<WebConvoResponse> webConvoResponseProvider;

  private final Provider<WebNuggetBinder> webNuggetBinderProvider;

  private final Provider<WebListItemBinder> webListItemBinderProvider;

  public HoundModule_ProvideWebNuggetDomainFactory(
      HoundModule module,
      Provider<WebResponseAssessor> webResponseAssessorProvider,
      Provider<WebConvoResponse> webConvoResponseProvider,
      Provider<WebNuggetBinder> webNuggetBinderProvider,
      Provider<WebListItemBinder> webListItemBinderProvider) {
    this.module = module;
    this.webResponseAssessorProvider = webResponseAssessorProvider;
    this.webConvoResponseProvider = webConvoResponseProvider;
    this.webNuggetBinderProvider = webNuggetBinderProvider;
    this.webListItemBinderProvider = webListItemBinderProvider;
  }

  @Override
  public WebDomain get() {
    // Java evaluates arguments left to right, so the four providers are resolved in the listed
    // order before the module runs, and an exception from one provider means the later ones are
    // never asked.
    return provideWebNuggetDomain(
        module,
        webResponseAssessorProvider.get(),
        webConvoResponseProvider.get(),
        webNuggetBinderProvider.get(),
        webListItemBinderProvider.get());
  }

  public static HoundModule_ProvideWebNuggetDomainFactory create(
      HoundModule module,
      Provider<WebResponseAssessor> webResponseAssessorProvider,
      Provider<WebConvoResponse> webConvoResponseProvider,
      Provider<WebNuggetBinder> webNuggetBinderProvider,
      Provider<WebListItemBinder> webListItemBinderProvider) {
    return new HoundModule_ProvideWebNuggetDomainFactory(module, webResponseAssessorProvider, webConvoResponseProvider, webNuggetBinderProvider, webListItemBinderProvider);
  }

  /**
   * Lets code that already holds the four dependencies build a WebDomain without a factory
   * instance; Dagger's checkNotNullFromProvides throws a NullPointerException if the module method
   * returns null, so a null result never reaches the graph.
   */
  public static WebDomain provideWebNuggetDomain(HoundModule module,
      WebResponseAssessor webResponseAssessor, WebConvoResponse webConvoResponse,
      WebNuggetBinder webNuggetBinder, WebListItemBinder webListItemBinder) {
    return Preconditions.checkNotNullFromProvides(module.provideWebNuggetDomain(webResponseAssessor, webConvoResponse, webNuggetBinder, webListItemBinder));
  }
}
