/*
 * Hands out the DisambiguateResponseAssessor built by
 * HoundModule.provideDisambiguateResponseAssessor, which takes no inputs. get forwards to the
 * static method and stores no result, so each call reaches the module again.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.appnative.disambiguate.DisambiguateResponseAssessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideDisambiguateResponseAssessorFactory implements Factory<DisambiguateResponseAssessor> {
  private final HoundModule module;

  public HoundModule_ProvideDisambiguateResponseAssessorFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public DisambiguateResponseAssessor get() {
    return provideDisambiguateResponseAssessor(module);
  }

  public static HoundModule_ProvideDisambiguateResponseAssessorFactory create(HoundModule module) {
    return new HoundModule_ProvideDisambiguateResponseAssessorFactory(module);
  }

  public static DisambiguateResponseAssessor provideDisambiguateResponseAssessor(HoundModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, which
    // keeps null out of the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideDisambiguateResponseAssessor());
  }
}
