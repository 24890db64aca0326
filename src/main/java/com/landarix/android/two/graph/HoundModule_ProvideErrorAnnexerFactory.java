/*
 * Supplies an ErrorAnnexer by passing an error interceder and a ConvoRenderer from two providers
 * to HoundModule.provideErrorAnnexer. The module and both providers are fixed at construction. get
 * resolves the inputs and goes through the static provideErrorAnnexer, which rejects a null
 * result.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.error.annexer.ErrorAnnexer;
import com.landarix.android.domain.error.interceder.ErrorSpotifyInterceder;
import com.landarix.android.two.convo.ConvoRenderer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideErrorAnnexerFactory implements Factory<ErrorAnnexer> {
  private final HoundModule module;

  private final Provider<ErrorSpotifyInterceder> errorSpotifyIntercederProvider;

  private final Provider<ConvoRenderer> convoRendererProvider;

  public HoundModule_ProvideErrorAnnexerFactory(HoundModule module, Provider<ErrorSpotifyInterceder> errorSpotifyIntercederProvider, Provider<ConvoRenderer> convoRendererProvider) {
    this.module = module;
    this.errorSpotifyIntercederProvider = errorSpotifyIntercederProvider;
    this.convoRendererProvider = convoRendererProvider;
  }

  @Override
  public ErrorAnnexer get() {
    // The interceder is pulled before the renderer, both fresh from their providers on each call.
    // Nothing is kept here, so whether annexers are shared depends on the providers and on the
    // module.
    return provideErrorAnnexer(module, errorSpotifyIntercederProvider.get(), convoRendererProvider.get());
  }

  public static HoundModule_ProvideErrorAnnexerFactory create(HoundModule module, Provider<ErrorSpotifyInterceder> errorSpotifyIntercederProvider, Provider<ConvoRenderer> convoRendererProvider) {
    // create only forwards to the constructor, so both ways of building this factory give the same
    // wiring.
    return new HoundModule_ProvideErrorAnnexerFactory(module, errorSpotifyIntercederProvider, convoRendererProvider);
  }

  public static ErrorAnnexer provideErrorAnnexer(HoundModule instance, ErrorSpotifyInterceder errorSpotifyInterceder, ConvoRenderer convoRenderer) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get
    // never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorAnnexer(errorSpotifyInterceder, convoRenderer));
  }
}
