/*
 * Supplies a NavigationClauseBinder through NativeDomainModule. Every get() call reaches the
 * module anew, since this class remembers nothing but the module reference.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.navigation.clause.binder.NavigationClauseBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeDomainModule_ProvideNavigationClauseBinderFactory implements Factory<NavigationClauseBinder> {
  private final NativeDomainModule module;

  public NativeDomainModule_ProvideNavigationClauseBinderFactory(NativeDomainModule module) {
    this.module = module;
  }

  @Override
  public NavigationClauseBinder get() {
    return provideNavigationClauseBinder(module);
  }

  public static NativeDomainModule_ProvideNavigationClauseBinderFactory create(
      NativeDomainModule module) {
    return new NativeDomainModule_ProvideNavigationClauseBinderFactory(module);
  }

  /**
   * Static path for callers that already hold the module; a null binder coming back from the
   * module is turned into a NullPointerException before it can be returned.
   */
  public static NavigationClauseBinder provideNavigationClauseBinder(NativeDomainModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideNavigationClauseBinder());
  }
}
