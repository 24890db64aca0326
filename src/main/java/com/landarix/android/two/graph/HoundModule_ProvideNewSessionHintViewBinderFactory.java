/*
 * Supplies a HintViewBinder that HoundModule assembles from three interceders: phrase-spotter,
 * search and logging. The factory stores a Provider for each. On every get() it resolves the three
 * in that order and hands them to the static provide method. That method calls the module and
 * throws a NullPointerException if the result is null. Each interceder type is also provided by
 * its own HoundModule method with a factory in this package.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.viewbinder.HintViewBinder;
import com.landarix.android.two.viewholder.session.interceder.HintLoggingInterceder;
import com.landarix.android.two.viewholder.session.interceder.HintPhraseSpotterInterceder;
import com.landarix.android.two.viewholder.session.interceder.HintSearchInterceder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideNewSessionHintViewBinderFactory implements Factory<HintViewBinder> {
  private final HoundModule module;

  /**
   * Provider for the first of the three module arguments; its position must line up with the first
   * parameter of provideNewSessionHintViewBinder.
   */
  private final Provider<HintPhraseSpotterInterceder> phraseSpotterIntecederProvider;

  private final Provider<HintSearchInterceder> searchIntercederProvider;

  private final Provider<HintLoggingInterceder> loggingIntercederProvider;

  public HoundModule_ProvideNewSessionHintViewBinderFactory(
      HoundModule module,
      Provider<HintPhraseSpotterInterceder> phraseSpotterIntecederProvider,
      Provider<HintSearchInterceder> searchIntercederProvider,
      Provider<HintLoggingInterceder> loggingIntercederProvider) {
    this.module = module;
    this.phraseSpotterIntecederProvider = phraseSpotterIntecederProvider;
    this.searchIntercederProvider = searchIntercederProvider;
    this.loggingIntercederProvider = loggingIntercederProvider;
  }

  @Override
  public HintViewBinder get() {
    // Arguments are evaluated left to right, so the phrase-spotter Provider runs first and the
    // logging Provider last; an exception from an earlier Provider stops the later ones.
    return provideNewSessionHintViewBinder(
        module, phraseSpotterIntecederProvider.get(), searchIntercederProvider.get(), loggingIntercederProvider.get());
  }

  public static HoundModule_ProvideNewSessionHintViewBinderFactory create(
      HoundModule module,
      Provider<HintPhraseSpotterInterceder> phraseSpotterIntecederProvider,
      Provider<HintSearchInterceder> searchIntercederProvider,
      Provider<HintLoggingInterceder> loggingIntercederProvider) {
    // Same forwarding as the constructor, with no extra checks.
    return new HoundModule_ProvideNewSessionHintViewBinderFactory(
        module, 
        phraseSpotterIntecederProvider, 
        searchIntercederProvider, 
        loggingIntercederProvider);
  }

  public static HintViewBinder provideNewSessionHintViewBinder(
      HoundModule instance,
      HintPhraseSpotterInterceder phraseSpotterInterceder,
      HintSearchInterceder searchInterceder,
      HintLoggingInterceder loggingInterceder) {
    // Only the returned binder is null-checked; the three interceders are passed to the module as
    // they came from their Providers.
    return Preconditions.checkNotNullFromProvides(
        instance.provideNewSessionHintViewBinder(
            phraseSpotterInterceder, searchInterceder, loggingInterceder));
  }
}
