/*
 * Supplies a HintPhraseSpotterInterceder that HoundModule builds from a PhraseSpottingManager. The
 * manager's Provider is stored at construction and queried only inside get(). The resulting
 * instance goes to the static provide method, which delegates to the module and throws a
 * NullPointerException on a null result.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.search.PhraseSpottingManager;
import com.landarix.android.two.viewholder.session.interceder.HintPhraseSpotterInterceder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideNewSessionHintPhraseSpotterIntercederFactory implements Factory<HintPhraseSpotterInterceder> {
  private final HoundModule module;

  /**
   * Queried once per get(); whether it returns the same manager each time depends on that
   * Provider, not on this class.
   */
  private final Provider<PhraseSpottingManager> phraseSpottingManagerProvider;

  public HoundModule_ProvideNewSessionHintPhraseSpotterIntercederFactory(
      HoundModule module,
      Provider<PhraseSpottingManager> phraseSpottingManagerProvider) {
    this.module = module;
    this.phraseSpottingManagerProvider = phraseSpottingManagerProvider;
  }

  @Override
  public HintPhraseSpotterInterceder get() {
    return provideNewSessionHintPhraseSpotterInterceder(module, phraseSpottingManagerProvider.get());
  }

  public static HoundModule_ProvideNewSessionHintPhraseSpotterIntercederFactory create(
      HoundModule module,
      Provider<PhraseSpottingManager> phraseSpottingManagerProvider) {
    return new HoundModule_ProvideNewSessionHintPhraseSpotterIntercederFactory(module, phraseSpottingManagerProvider);
  }

  public static HintPhraseSpotterInterceder provideNewSessionHintPhraseSpotterInterceder(
      HoundModule instance,
      PhraseSpottingManager phraseSpottingManager) {
    // The null check covers only the module's return value, not the phraseSpottingManager passed
    // in.
    return Preconditions.checkNotNullFromProvides(
        instance.provideNewSessionHintPhraseSpotterInterceder(phraseSpottingManager));
  }
}
