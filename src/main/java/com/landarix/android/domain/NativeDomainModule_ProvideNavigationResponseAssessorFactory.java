/*
 * Supplies a NavigationResponseAssessor that NativeDomainModule creates from an Android Context.
 * The Context provider is consulted inside get(), not at construction, and since no assessor is
 * stored, each call goes through the provider and the module again.
 */
package com.landarix.android.domain;

import android.content.Context;

import com.landarix.android.domain.navigation.command.dynamicresponse.NavigationResponseAssessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeDomainModule_ProvideNavigationResponseAssessorFactory implements Factory<NavigationResponseAssessor> {
  private final NativeDomainModule module;

  private final Provider<Context> contextProvider;

  public NativeDomainModule_ProvideNavigationResponseAssessorFactory(NativeDomainModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NavigationResponseAssessor get() {
    return provideNavigationResponseAssessor(module, contextProvider.get());
  }

  public static NativeDomainModule_ProvideNavigationResponseAssessorFactory create(
      NativeDomainModule module, Provider<Context> contextProvider) {
    return new NativeDomainModule_ProvideNavigationResponseAssessorFactory(module, contextProvider);
  }

  /**
   * Static form that takes the Context directly; Dagger's Preconditions makes a null assessor from
   * the module throw NullPointerException.
   */
  public static NavigationResponseAssessor provideNavigationResponseAssessor(
      NativeDomainModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideNavigationResponseAssessor(context));
  }
}
