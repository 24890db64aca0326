/*
 * Builds a SmallTalkDomain from three collaborators. On each get() it pulls the response assessor,
 * convo response and binder from their providers, then hands them to provideSmallTalkDomain on the
 * stored HoundModule. Because the factory holds providers rather than values, the collaborators
 * are resolved only when a domain is requested, not when the factory is built.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.smalltalk.SmallTalkDomain;
import com.landarix.android.domain.smalltalk.binder.SmallTalkBinder;
import com.landarix.android.domain.smalltalk.convoresponse.SmallTalkConvoResponse;
import com.landarix.android.domain.smalltalk.dynamicresponse.SmallTalkResponseAssessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideSmallTalkDomainFactory implements Factory<SmallTalkDomain> {
  private final HoundModule module;

  /**
   * Read once per get(). Holding the provider rather than the assessor defers creating the
   * assessor until a domain is needed.
   */
  private final Provider<SmallTalkResponseAssessor> responseAssessorProvider;

  private final Provider<SmallTalkConvoResponse> convoResponseProvider;

  private final Provider<SmallTalkBinder> binderProvider;

  public HoundModule_ProvideSmallTalkDomainFactory(
      HoundModule module,
      Provider<SmallTalkResponseAssessor> responseAssessorProvider,
      Provider<SmallTalkConvoResponse> convoResponseProvider,
      Provider<SmallTalkBinder> binderProvider) {
    this.module = module;
    this.responseAssessorProvider = responseAssessorProvider;
    this.convoResponseProvider = convoResponseProvider;
    this.binderProvider = binderProvider;
  }

  @Override
  public SmallTalkDomain get() {
    // Providers are queried left to right, in the module method's parameter order. Since this
    // happens on every call, a provider that does not reuse instances gives each new domain fresh
    // collaborators.
    return provideSmallTalkDomain(module, responseAssessorProvider.get(), convoResponseProvider.get(), binderProvider.get());
  }

  public static HoundModule_ProvideSmallTalkDomainFactory create(
      HoundModule module,
      Provider<SmallTalkResponseAssessor> responseAssessorProvider,
      Provider<SmallTalkConvoResponse> convoResponseProvider,
      Provider<SmallTalkBinder> binderProvider) {
    return new HoundModule_ProvideSmallTalkDomainFactory(module, responseAssessorProvider, convoResponseProvider, binderProvider);
  }

  /**
   * Takes already-resolved collaborators, so the domain can be built without providers. Only the
   * return value is null-checked here, and a null result throws a NullPointerException.
   */
  public static SmallTalkDomain provideSmallTalkDomain(HoundModule instance,
      SmallTalkResponseAssessor responseAssessor, SmallTalkConvoResponse convoResponse,
      SmallTalkBinder binder) {
    return Preconditions.checkNotNullFromProvides(instance.provideSmallTalkDomain(responseAssessor, convoResponse, binder));
  }
}
