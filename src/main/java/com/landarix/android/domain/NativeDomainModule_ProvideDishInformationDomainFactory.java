/*
 * Builds a DishInformationDomain for Dagger from two parts, a DishInformationConvoResponse and a
 * DishInformationBinder, each taken from its own Provider. get() resolves both providers and
 * passes them to the module's provideDishInformationDomain, rejecting a null result. Nothing is
 * resolved at construction and nothing is cached.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.recipe.dish.DishInformationDomain;
import com.landarix.android.domain.recipe.dish.binder.DishInformationBinder;
import com.landarix.android.domain.recipe.dish.convoresponse.DishInformationConvoResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeDomainModule_ProvideDishInformationDomainFactory implements Factory<DishInformationDomain> {
  private final NativeDomainModule module;

  private final Provider<DishInformationConvoResponse> convoResponseProvider;

  private final Provider<DishInformationBinder> binderProvider;

  public NativeDomainModule_ProvideDishInformationDomainFactory(NativeDomainModule module,
      Provider<DishInformationConvoResponse> convoResponseProvider,
      Provider<DishInformationBinder> binderProvider) {
    this.module = module;
    this.convoResponseProvider = convoResponseProvider;
    this.binderProvider = binderProvider;
  }

  @Override
  public DishInformationDomain get() {
    // The convo response provider is called before the binder provider, matching the module
    // method's parameter order. Both are asked again on every get().
    return provideDishInformationDomain(module, convoResponseProvider.get(), binderProvider.get());
  }

  public static NativeDomainModule_ProvideDishInformationDomainFactory create(
      NativeDomainModule module, Provider<DishInformationConvoResponse> convoResponseProvider,
      Provider<DishInformationBinder> binderProvider) {
    return new NativeDomainModule_ProvideDishInformationDomainFactory(module, convoResponseProvider, binderProvider);
  }

  public static DishInformationDomain provideDishInformationDomain(NativeDomainModule instance,
      DishInformationConvoResponse convoResponse, DishInformationBinder binder) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null for the
    // domain.
    return Preconditions.checkNotNullFromProvides(instance.provideDishInformationDomain(convoResponse, binder));
  }
}
