/*
 * Assembles the MusicDomain for Dagger from six collaborators: a response assessor, a command
 * response, a command binder, a list item binder, an annexer and conversation navigation. These
 * are passed to NativeDomainModule.provideMusicDomain. Each collaborator comes from its own
 * provider, so building the domain pulls in those bindings and, in turn, their dependencies. The
 * static provideMusicDomain fixes the argument order and rejects a null result.
 */
package com.landarix.android.domain;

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

public final class NativeDomainModule_ProvideMusicDomainFactory implements Factory<MusicDomain> {
    private final NativeDomainModule module;
    /**
     * The six providers below are stored unchanged and queried only when get() runs, not at
     * construction.
     */
    private final Provider<MusicResponseAssessor> musicResponseAssessorProvider;
    private final Provider<MusicCommandResponse> musicCommandResponseProvider;
    private final Provider<MusicCommandBinder> musicCommandBinderProvider;
    private final Provider<MusicCommandListItemBinder> musicCommandListItemBinderProvider;
    private final Provider<MusicAnnexer> musicAnnexerProvider;
    /**
     * Yields the MusicConvoNavigation passed as the sixth and last argument.
     */
    private final Provider<MusicConvoNavigation> musicConvoNavigationProvider;

    public NativeDomainModule_ProvideMusicDomainFactory(NativeDomainModule module, Provider<MusicResponseAssessor> musicResponseAssessorProvider, Provider<MusicCommandResponse> musicCommandResponseProvider, Provider<MusicCommandBinder> musicCommandBinderProvider, Provider<MusicCommandListItemBinder> musicCommandListItemBinderProvider, Provider<MusicAnnexer> musicAnnexerProvider, Provider<MusicConvoNavigation> musicConvoNavigationProvider) {
        this.module = module;
        this.musicResponseAssessorProvider = musicResponseAssessorProvider;
        this.musicCommandResponseProvider = musicCommandResponseProvider;
        this.musicCommandBinderProvider = musicCommandBinderProvider;
        this.musicCommandListItemBinderProvider = musicCommandListItemBinderProvider;
        this.musicAnnexerProvider = musicAnnexerProvider;
        this.musicConvoNavigationProvider = musicConvoNavigationProvider;
    }

    public MusicDomain get() {
        // Java evaluates the six provider calls left to right, in field order. If any one throws,
        // the remaining providers are skipped and no MusicDomain is built.
        return provideMusicDomain(this.module, this.musicResponseAssessorProvider.get(), this.musicCommandResponseProvider.get(), this.musicCommandBinderProvider.get(), this.musicCommandListItemBinderProvider.get(), this.musicAnnexerProvider.get(), this.musicConvoNavigationProvider.get());
    }

    public static NativeDomainModule_ProvideMusicDomainFactory create(NativeDomainModule module, Provider<MusicResponseAssessor> musicResponseAssessorProvider, Provider<MusicCommandResponse> musicCommandResponseProvider, Provider<MusicCommandBinder> musicCommandBinderProvider, Provider<MusicCommandListItemBinder> musicCommandListItemBinderProvider, Provider<MusicAnnexer> musicAnnexerProvider, Provider<MusicConvoNavigation> musicConvoNavigationProvider) {
        // Static counterpart of the constructor, with the module first and then the six providers
        // in field order.
        return new NativeDomainModule_ProvideMusicDomainFactory(module, musicResponseAssessorProvider, musicCommandResponseProvider, musicCommandBinderProvider, musicCommandListItemBinderProvider, musicAnnexerProvider, musicConvoNavigationProvider);
    }

    public static MusicDomain provideMusicDomain(NativeDomainModule instance, MusicResponseAssessor musicResponseAssessor, MusicCommandResponse musicCommandResponse, MusicCommandBinder musicCommandBinder, MusicCommandListItemBinder musicCommandListItemBinder, MusicAnnexer musicAnnexer, MusicConvoNavigation musicConvoNavigation) {
        // Arguments reach the module in the order assessor, response, binder, list item binder,
        // annexer, navigation. Swapping two of the same type is not possible here, since each has
        // a distinct type. A null result raises NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideMusicDomain(musicResponseAssessor, musicCommandResponse, musicCommandBinder, musicCommandListItemBinder, musicAnnexer, musicConvoNavigation));
    }
}
