/*
 * Builds the MusicDomain binding from six collaborators, namely a response assessor, a command
 * response, two binders, an annexer and a convo navigation, each drawn from its own provider, plus
 * the HoundModule that assembles them. Construction only stores the providers. get() delegates to
 * provideInstance, which resolves all six in a fixed order and passes the concrete values to
 * proxyProvideMusicDomain, where the module method runs under a null check. Keeping provider
 * resolution in provideInstance and the plain call in proxyProvideMusicDomain lets callers that
 * already hold the values skip the providers.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.music.MusicDomain;
import com.landarix.android.domain.music.annexer.MusicAnnexer;
import com.landarix.android.domain.music.binder.MusicCommandBinder;
import com.landarix.android.domain.music.binder.MusicCommandListItemBinder;
import com.landarix.android.domain.music.convonavigation.MusicConvoNavigation;
import com.landarix.android.domain.music.convoresponse.MusicCommandResponse;
import com.landarix.android.domain.music.dynamicresponse.MusicResponseAssessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideMusicDomainFactory implements Factory<MusicDomain> {
  /**
   * Module whose provideMusicDomain does the actual assembly; held for the factory's lifetime.
   */
  private final HoundModule module;

  private final Provider<MusicResponseAssessor> musicResponseAssessorProvider;

  private final Provider<MusicCommandResponse> musicCommandResponseProvider;

  private final Provider<MusicCommandBinder> musicCommandBinderProvider;

  private final Provider<MusicCommandListItemBinder> musicCommandListItemBinderProvider;

  private final Provider<MusicAnnexer> musicAnnexerProvider;

  private final Provider<MusicConvoNavigation> musicConvoNavigationProvider;

  /**
   * Parameter order matches create() and provideInstance(); each provider has a distinct type, so
   * a misplaced argument fails to compile rather than wiring the wrong input.
   */
  public HoundModule_ProvideMusicDomainFactory(
      HoundModule module,
      Provider<MusicResponseAssessor> musicResponseAssessorProvider,
      Provider<MusicCommandResponse> musicCommandResponseProvider,
      Provider<MusicCommandBinder> musicCommandBinderProvider,
      Provider<MusicCommandListItemBinder> musicCommandListItemBinderProvider,
      Provider<MusicAnnexer> musicAnnexerProvider,
      Provider<MusicConvoNavigation> musicConvoNavigationProvider) {
    this.module = module;
    this.musicResponseAssessorProvider = musicResponseAssessorProvider;
    this.musicCommandResponseProvider = musicCommandResponseProvider;
    this.musicCommandBinderProvider = musicCommandBinderProvider;
    this.musicCommandListItemBinderProvider = musicCommandListItemBinderProvider;
    this.musicAnnexerProvider = musicAnnexerProvider;
    this.musicConvoNavigationProvider = musicConvoNavigationProvider;
  }

  @Override
  public MusicDomain get() {
    // Passes the stored providers rather than their values, so resolution happens fresh on each
    // call.
    return provideInstance(
        module,
        musicResponseAssessorProvider,
        musicCommandResponseProvider,
        musicCommandBinderProvider,
        musicCommandListItemBinderProvider,
        musicAnnexerProvider,
        musicConvoNavigationProvider);
  }

  public static MusicDomain provideInstance(
      HoundModule module,
      Provider<MusicResponseAssessor> musicResponseAssessorProvider,
      Provider<MusicCommandResponse> musicCommandResponseProvider,
      Provider<MusicCommandBinder> musicCommandBinderProvider,
      Provider<MusicCommandListItemBinder> musicCommandListItemBinderProvider,
      Provider<MusicAnnexer> musicAnnexerProvider,
      Provider<MusicConvoNavigation> musicConvoNavigationProvider) {
    // Arguments are evaluated left to right, so providers are asked in declared order: assessor,
    // command response, command binder, list item binder, annexer, navigation. If one throws, the
    // later ones are never asked and the module method is not reached.
    return proxyProvideMusicDomain(
        module,
        musicResponseAssessorProvider.get(),
        musicCommandResponseProvider.get(),
        musicCommandBinderProvider.get(),
        musicCommandListItemBinderProvider.get(),
        musicAnnexerProvider.get(),
        musicConvoNavigationProvider.get());
  }

  public static HoundModule_ProvideMusicDomainFactory create(
      HoundModule module,
      Provider<MusicResponseAssessor> musicResponseAssessorProvider,
      Provider<MusicCommandResponse> musicCommandResponseProvider,
      Provider<MusicCommandBinder> musicCommandBinderProvider,
      Provider<MusicCommandListItemBinder> musicCommandListItemBinderProvider,
      Provider<MusicAnnexer> musicAnnexerProvider,
      Provider<MusicConvoNavigation> musicConvoNavigationProvider) {
    return new HoundModule_ProvideMusicDomainFactory(
        module,
        musicResponseAssessorProvider,
        musicCommandResponseProvider,
        musicCommandBinderProvider,
        musicCommandListItemBinderProvider,
        musicAnnexerProvider,
        musicConvoNavigationProvider);
  }

  /**
   * Takes already-resolved values, so it involves no Provider and can be called directly with
   * instances obtained elsewhere.
   */
  public static MusicDomain proxyProvideMusicDomain(
      HoundModule instance,
      MusicResponseAssessor musicResponseAssessor,
      MusicCommandResponse musicCommandResponse,
      MusicCommandBinder musicCommandBinder,
      MusicCommandListItemBinder musicCommandListItemBinder,
      MusicAnnexer musicAnnexer,
      MusicConvoNavigation musicConvoNavigation) {
    // A null from provideMusicDomain becomes NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideMusicDomain(
            musicResponseAssessor,
            musicCommandResponse,
            musicCommandBinder,
            musicCommandListItemBinder,
            musicAnnexer,
            musicConvoNavigation),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
