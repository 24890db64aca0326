/*
 * Supplies a NavigationClauseResponseAssessor that NativeDomainModule builds from an Android
 * Context. The Context arrives through a Provider, so it is fetched only when get() runs. It is
 * fetched again on every call, because this factory keeps no assessor of its own.
 */
package com.landarix.android.domain;

import android.content.Context;

import com.landarix.android.domain.navigation.clause.dynamicresponse.NavigationClauseResponseAssessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeDomainModule_ProvideNavigationClauseResponseAssessorFactory implements Factory<NavigationClauseResponseAssessor> {
  private final NativeDomainModule module;

  private final Provider<Context> contextProvider;

  public NativeDomainModule_ProvideNavigationClauseResponseAssessorFactory(NativeDomainModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NavigationClauseResponseAssessor get() {
    return provideNavigationClauseResponseAssessor(module, contextProvider.get());
  }

  public static NativeDomainModule_ProvideNavigationClauseResponseAssessorFactory create(
      NativeDomainModule module, Provider<Context> contextProvider) {
    return new NativeDomainModule_ProvideNavigationClauseResponseAssessorFactory(module, contextProvider);
  }

  /**
   * Takes an already resolved Context for callers outside the provider path; a null assessor from
   * the module is turned into a NullPointerException by Dagger's Preconditions.
   */
  public static NavigationClauseResponseAssessor provideNavigationClauseResponseAssessor(
      NativeDomainModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideNavigationClauseResponseAssessor(context));
  }
}
