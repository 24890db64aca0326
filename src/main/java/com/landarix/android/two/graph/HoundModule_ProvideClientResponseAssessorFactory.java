/*
 * Produces a ClientResponseAssessor by passing an Android Context from its Provider into
 * HoundModule.provideClientResponseAssessor. get() resolves the Context at call time, and the
 * static method null-checks the module's result.
 */
package com.landarix.android.two.graph;

import android.content.Context;

import com.landarix.android.domain.client.dynamicresponse.ClientResponseAssessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideClientResponseAssessorFactory implements Factory<ClientResponseAssessor> {
  private final HoundModule module;

  private final Provider<Context> contextProvider;

  public HoundModule_ProvideClientResponseAssessorFactory(HoundModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClientResponseAssessor get() {
    // The Context is fetched afresh on each get(), so the Provider decides which Context instance
    // is used.
    return provideClientResponseAssessor(module, contextProvider.get());
  }

  public static HoundModule_ProvideClientResponseAssessorFactory create(HoundModule module,
      Provider<Context> contextProvider) {
    return new HoundModule_ProvideClientResponseAssessorFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException on a null module result.
   */
  public static ClientResponseAssessor provideClientResponseAssessor(HoundModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideClientResponseAssessor(context));
  }
}
