/*
 * Assembles a NavigationClauseDomain from four parts: a NavigationClauseAlert, a
 * NavigationClauseResponseAssessor, a NavigationClauseResponse and a NavigationClauseBinder. Each
 * part is reached through its own Provider stored at construction. get() draws one value from
 * every provider and hands all four to NativeDomainModule.provideNavigationClauseDomain. Java
 * evaluates the arguments left to right, so the providers are asked in that order, and if one
 * throws, the module is never called. Nothing is cached, so each get() repeats all four lookups
 * and the module call.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.navigation.clause.NavigationClauseDomain;
import com.landarix.android.domain.navigation.clause.alert.NavigationClauseAlert;
import com.landarix.android.domain.navigation.clause.binder.NavigationClauseBinder;
import com.landarix.android.domain.navigation.clause.convoresponse.NavigationClauseResponse;
import com.landarix.android.domain.navigation.clause.dynamicresponse.NavigationClauseResponseAssessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeDomainModule_ProvideNavigationClauseDomainFactory implements Factory<NavigationClauseDomain> {
  private final NativeDomainModule module;

  /**
   * The field names leave out the word clause, but the types are the clause variants; all four
   * types differ, so passing them in the wrong order fails to compile.
   */
  private final Provider<NavigationClauseAlert> navigationAlertProvider;

  private final Provider<NavigationClauseResponseAssessor> navigationResponseAssessorProvider;

  private final Provider<NavigationClauseResponse> navigationResponseProvider;

  private final Provider<NavigationClauseBinder> navigationBinderProvider;

  public NativeDomainModule_ProvideNavigationClauseDomainFactory(NativeDomainModule module,
      Provider<NavigationClauseAlert> navigationAlertProvider,
      Provider<NavigationClauseResponseAssessor> navigationResponseAssessorProvider,
      Provider<NavigationClauseResponse> navigationResponseProvider,
      Provider<NavigationClauseBinder> navigationBinderProvider) {
    this.module = module;
    this.navigationAlertProvider = navigationAlertProvider;
    this.navigationResponseAssessorProvider = navigationResponseAssessorProvider;
    this.navigationResponseProvider = navigationResponseProvider;
    this.navigationBinderProvider = navigationBinderProvider;
  }

  @Override
  public NavigationClauseDomain get() {
    // Resolving the providers here rather than in the constructor means no part is built until a
    // domain is actually requested.
    return provideNavigationClauseDomain(module, navigationAlertProvider.get(), navigationResponseAssessorProvider.get(), navigationResponseProvider.get(), navigationBinderProvider.get());
  }

  public static NativeDomainModule_ProvideNavigationClauseDomainFactory create(
      NativeDomainModule module,
      Provider<NavigationClauseAlert> navigationAlertProvider,
      Provider<NavigationClauseResponseAssessor> navigationResponseAssessorProvider,
      Provider<NavigationClauseResponse> navigationResponseProvider,
      Provider<NavigationClauseBinder> navigationBinderProvider) {
    return new NativeDomainModule_ProvideNavigationClauseDomainFactory(module, navigationAlertProvider, navigationResponseAssessorProvider, navigationResponseProvider, navigationBinderProvider);
  }

  /**
   * Takes ready parts and bypasses the providers; the module's result is checked, and a null
   * domain throws NullPointerException.
   */
  public static NavigationClauseDomain provideNavigationClauseDomain(NativeDomainModule module,
      NavigationClauseAlert navigationAlert,
      NavigationClauseResponseAssessor navigationResponseAssessor,
      NavigationClauseResponse navigationResponse, NavigationClauseBinder navigationBinder) {
    return Preconditions.checkNotNullFromProvides(module.provideNavigationClauseDomain(navigationAlert, navigationResponseAssessor, navigationResponse, navigationBinder));
  }
}
