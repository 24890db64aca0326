/*
 * Builds a ClientRepeatAnnexer from five collaborators. The constructor stores a Provider for each
 * one. get() pulls one instance from every Provider and passes them, with the module, to the
 * static provideClientRepeatAnnexer, which calls HoundModule.provideClientRepeatAnnexer and
 * rejects a null result. The factory keeps no instance of its own, so whether the annexer or its
 * inputs are shared depends on the Providers and the module it was given.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.client.repeat.ClientRepeatAnnexer;
import com.landarix.android.domain.client.repeat.ClientRepeatFinder;
import com.landarix.android.domain.client.repeat.ClientRepeatInterceder;
import com.landarix.android.domain.client.repeat.ClientRepeater;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.db.ConvoDirector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideClientRepeatAnnexerFactory implements Factory<ClientRepeatAnnexer> {
  private final HoundModule module;

  /**
   * Source of the interceder; it is queried only inside get(), never at construction.
   */
  private final Provider<ClientRepeatInterceder> clientRepeatIntercederProvider;

  private final Provider<ClientRepeatFinder> clientRepeatFinderProvider;

  private final Provider<ClientRepeater> clientRepeaterProvider;

  private final Provider<ConvoDirector> convoDirectorProvider;

  private final Provider<ConvoRenderer> convoRendererProvider;

  public HoundModule_ProvideClientRepeatAnnexerFactory(HoundModule module,
      Provider<ClientRepeatInterceder> clientRepeatIntercederProvider,
      Provider<ClientRepeatFinder> clientRepeatFinderProvider,
      Provider<ClientRepeater> clientRepeaterProvider,
      Provider<ConvoDirector> convoDirectorProvider, Provider<ConvoRenderer> convoRendererProvider) {
    this.module = module;
    this.clientRepeatIntercederProvider = clientRepeatIntercederProvider;
    this.clientRepeatFinderProvider = clientRepeatFinderProvider;
    this.clientRepeaterProvider = clientRepeaterProvider;
    this.convoDirectorProvider = convoDirectorProvider;
    this.convoRendererProvider = convoRendererProvider;
  }

  @Override
  public ClientRepeatAnnexer get() {
    // The Providers are resolved left to right in parameter order: interceder, finder, repeater,
    // director, renderer. This repeats on every call, and nothing is cached between calls.
    return provideClientRepeatAnnexer(module, clientRepeatIntercederProvider.get(), clientRepeatFinderProvider.get(), clientRepeaterProvider.get(), convoDirectorProvider.get(), convoRendererProvider.get());
  }

  public static HoundModule_ProvideClientRepeatAnnexerFactory create(HoundModule module,
      Provider<ClientRepeatInterceder> clientRepeatIntercederProvider,
      Provider<ClientRepeatFinder> clientRepeatFinderProvider,
      Provider<ClientRepeater> clientRepeaterProvider,
      Provider<ConvoDirector> convoDirectorProvider, Provider<ConvoRenderer> convoRendererProvider) {
    return new HoundModule_ProvideClientRepeatAnnexerFactory(module, clientRepeatIntercederProvider, clientRepeatFinderProvider, clientRepeaterProvider, convoDirectorProvider, convoRendererProvider);
  }

  /**
   * Code that already holds the five dependencies can call this directly. The argument order must
   * match the module method's signature, and a null return throws NullPointerException.
   */
  public static ClientRepeatAnnexer provideClientRepeatAnnexer(HoundModule instance,
      ClientRepeatInterceder clientRepeatInterceder, ClientRepeatFinder clientRepeatFinder,
      ClientRepeater clientRepeater, ConvoDirector convoDirector, ConvoRenderer convoRenderer) {
    return Preconditions.checkNotNullFromProvides(instance.provideClientRepeatAnnexer(clientRepeatInterceder, clientRepeatFinder, clientRepeater, convoDirector, convoRenderer));
  }
}
