/*
 * Supplies NavigationResponseAssessor, which HoundModule builds from an Android Context obtained
 * through a provider. get() hands the provider to provideInstance, which asks it for the Context
 * once and passes that to the null-checking proxy method. Nothing is cached here, so each call
 * runs the module method again.
 */
package com.landarix.android.two.graph;

import android.content.Context;

import com.landarix.android.domain.navigation.dynamicresponse.NavigationResponseAssessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideNavigationResponseAssessorFactory
    implements Factory<NavigationResponseAssessor> {
  private final HoundModule module;

  /**
   * The Context comes from whatever provider the caller wires in; this class does not choose which
   * Context it is.
   */
  private final Provider<Context> contextProvider;
  public HoundModule_ProvideNavigationResponseAssessorFactory(
      HoundModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NavigationResponseAssessor get() {
    return provideInstance(module, contextProvider);
  }

  public static NavigationResponseAssessor provideInstance(
      HoundModule module, Provider<Context> contextProvider) {
    return proxyProvideNavigationResponseAssessor(module, contextProvider.get());
  }

  public static HoundModule_ProvideNavigationResponseAssessorFactory create(
      HoundModule module,
      Provider<Context> contextProvider) {
    return new HoundModule_ProvideNavigationResponseAssessorFactory(module, contextProvider);
  }

  public static NavigationResponseAssessor proxyProvideNavigationResponseAssessor(
      HoundModule instance, Context context) {
    // A null from the module becomes NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideNavigationResponseAssessor(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
