/*
 * Supplies a NavigationClauseAlert on demand. The factory stores just the NativeDomainModule, and
 * each get() delegates to the module again rather than reusing an earlier alert.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.navigation.clause.alert.NavigationClauseAlert;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeDomainModule_ProvideNavigationClauseAlertFactory implements Factory<NavigationClauseAlert> {
  private final NativeDomainModule module;

  public NativeDomainModule_ProvideNavigationClauseAlertFactory(NativeDomainModule module) {
    this.module = module;
  }

  @Override
  public NavigationClauseAlert get() {
    return provideNavigationClauseAlert(module);
  }

  public static NativeDomainModule_ProvideNavigationClauseAlertFactory create(
      NativeDomainModule module) {
    return new NativeDomainModule_ProvideNavigationClauseAlertFactory(module);
  }

  /**
   * Both get() and outside callers end up here; Dagger's Preconditions rejects a null alert from
   * the module by throwing NullPointerException, so the caller never receives null.
   */
  public static NavigationClauseAlert provideNavigationClauseAlert(NativeDomainModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideNavigationClauseAlert());
  }
}
