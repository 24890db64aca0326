/*
 * Assembles MusicPlayerDomain from a response assessor, a convo response and an annexer, each held
 * as a provider. get() resolves them in that order and passes them, with the module, to the static
 * provideMusicPlayerDomain. That method calls HoundModule and throws NullPointerException on a
 * null result. The three input types match what the music player assessor, convo response and
 * annexer factories in this package produce.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.musicplayer.MusicPlayerDomain;
import com.landarix.android.domain.musicplayer.annexer.MusicPlayerAnnexer;
import com.landarix.android.domain.musicplayer.convoresponse.MusicPlayerConvoResponse;
import com.landarix.android.domain.musicplayer.dynamicresponse.MusicPlayerResponseAssessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideMusicPlayerDomainFactory implements Factory<MusicPlayerDomain> {
  private final HoundModule module;
  private final Provider<MusicPlayerResponseAssessor> musicPlayerResponseAssessorProvider;
  private final Provider<MusicPlayerConvoResponse> musicPlayerConvoResponseProvider;
  private final Provider<MusicPlayerAnnexer> musicPlayerAnnexerProvider;

  /**
   * No provider is called here, so building the factory runs no module methods.
   */
  public HoundModule_ProvideMusicPlayerDomainFactory(HoundModule module, Provider<MusicPlayerResponseAssessor> musicPlayerResponseAssessorProvider, Provider<MusicPlayerConvoResponse> musicPlayerConvoResponseProvider, Provider<MusicPlayerAnnexer> musicPlayerAnnexerProvider) {
    this.module = module;
    this.musicPlayerResponseAssessorProvider = musicPlayerResponseAssessorProvider;
    this.musicPlayerConvoResponseProvider = musicPlayerConvoResponseProvider;
    this.musicPlayerAnnexerProvider = musicPlayerAnnexerProvider;
  }

  @Override
  public MusicPlayerDomain get() {
    // Each get() resolves all three providers again, because this factory keeps no domain
    // instance.
    return provideMusicPlayerDomain(module, musicPlayerResponseAssessorProvider.get(), musicPlayerConvoResponseProvider.get(), musicPlayerAnnexerProvider.get());
  }

  public static HoundModule_ProvideMusicPlayerDomainFactory create(HoundModule module, Provider<MusicPlayerResponseAssessor> musicPlayerResponseAssessorProvider, Provider<MusicPlayerConvoResponse> musicPlayerConvoResponseProvider, Provider<MusicPlayerAnnexer> musicPlayerAnnexerProvider) {
    return new HoundModule_ProvideMusicPlayerDomainFactory(module, musicPlayerResponseAssessorProvider, musicPlayerConvoResponseProvider, musicPlayerAnnexerProvider);
  }

  /**
   * Entry point for callers that already hold the resolved values. It applies the same null check
   * as get().
   */
  public static MusicPlayerDomain provideMusicPlayerDomain(HoundModule module, MusicPlayerResponseAssessor assessor, MusicPlayerConvoResponse response, MusicPlayerAnnexer annexer) {
    return Preconditions.checkNotNullFromProvides(module.provideMusicPlayerDomain(assessor, response, annexer));
  }
}
