/*
 * Provides a HoundControlResponseAssessor built from an Android Context. get() resolves the
 * Context provider and hands the Context to HoundModule.provideHoundControlResponseAssessor
 * through the static method, which rejects a null result.
 */
package com.landarix.android.two.graph;

import android.content.Context;

import com.landarix.android.domain.houndcontrol.dynamicresponse.HoundControlResponseAssessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideHoundControlResponseAssessorFactory
    implements Factory<HoundControlResponseAssessor> {
  private final HoundModule module;

  /**
   * Resolved on each get() rather than in the constructor, so no Context has to exist when the
   * factory is built.
   */
  private final Provider<Context> contextProvider;

  public HoundModule_ProvideHoundControlResponseAssessorFactory(
      HoundModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HoundControlResponseAssessor get() {
    return provideHoundControlResponseAssessor(module, contextProvider.get());
  }

  public static HoundModule_ProvideHoundControlResponseAssessorFactory create(
      HoundModule module, Provider<Context> contextProvider) {
    return new HoundModule_ProvideHoundControlResponseAssessorFactory(module, contextProvider);
  }

  public static HoundControlResponseAssessor provideHoundControlResponseAssessor(
      HoundModule instance, Context context) {
    // A null return from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.provideHoundControlResponseAssessor(context));
  }
}
