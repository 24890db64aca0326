/*
 * Assembles the MusicClauseDomain for Dagger from five collaborators: a response assessor, a
 * clause response, a binder, a list item binder and an annexer. These are passed to
 * NativeDomainModule.provideMusicClauseDomain. Each of those objects is supplied by its own
 * provider, so get() depends on those bindings being resolvable first. The static
 * provideMusicClauseDomain fixes the argument order and rejects a null result.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.music.clause.MusicClauseDomain;
import com.landarix.android.domain.music.clause.annexer.MusicClauseAnnexer;
import com.landarix.android.domain.music.clause.binder.MusicClauseBinder;
import com.landarix.android.domain.music.clause.binder.MusicClauseListItemBinder;
import com.landarix.android.domain.music.clause.convoresponse.MusicClauseResponse;
import com.landarix.android.domain.music.clause.dynamicresponse.MusicClauseResponseAssessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeDomainModule_ProvideMusicClauseDomainFactory implements Factory<MusicClauseDomain> {
    private final NativeDomainModule module;
    private final Provider<MusicClauseResponseAssessor> musicResponseAssessorProvider;
    /**
     * Despite the musicCommand prefix, this provider and the next two yield MusicClause types:
     * MusicClauseResponse, MusicClauseBinder and MusicClauseListItemBinder.
     */
    private final Provider<MusicClauseResponse> musicCommandResponseProvider;
    private final Provider<MusicClauseBinder> musicCommandBinderProvider;
    private final Provider<MusicClauseListItemBinder> musicCommandListItemBinderProvider;
    /**
     * Yields a MusicClauseAnnexer, the last argument to the module method.
     */
    private final Provider<MusicClauseAnnexer> musicAnnexerProvider;

    public NativeDomainModule_ProvideMusicClauseDomainFactory(NativeDomainModule module, Provider<MusicClauseResponseAssessor> musicResponseAssessorProvider, Provider<MusicClauseResponse> musicCommandResponseProvider, Provider<MusicClauseBinder> musicCommandBinderProvider, Provider<MusicClauseListItemBinder> musicCommandListItemBinderProvider, Provider<MusicClauseAnnexer> musicAnnexerProvider) {
        this.module = module;
        this.musicResponseAssessorProvider = musicResponseAssessorProvider;
        this.musicCommandResponseProvider = musicCommandResponseProvider;
        this.musicCommandBinderProvider = musicCommandBinderProvider;
        this.musicCommandListItemBinderProvider = musicCommandListItemBinderProvider;
        this.musicAnnexerProvider = musicAnnexerProvider;
    }

    public MusicClauseDomain get() {
        // Java resolves the providers left to right, so assessor, response, binder, list item
        // binder and annexer are obtained in that order. A failure in any one of them means the
        // domain is not built.
        return provideMusicClauseDomain(this.module, this.musicResponseAssessorProvider.get(), this.musicCommandResponseProvider.get(), this.musicCommandBinderProvider.get(), this.musicCommandListItemBinderProvider.get(), this.musicAnnexerProvider.get());
    }

    /**
     * Static counterpart of the constructor, with identical parameter order.
     */
    public static NativeDomainModule_ProvideMusicClauseDomainFactory create(NativeDomainModule module, Provider<MusicClauseResponseAssessor> musicResponseAssessorProvider, Provider<MusicClauseResponse> musicCommandResponseProvider, Provider<MusicClauseBinder> musicCommandBinderProvider, Provider<MusicClauseListItemBinder> musicCommandListItemBinderProvider, Provider<MusicClauseAnnexer> musicAnnexerProvider) {
        return new NativeDomainModule_ProvideMusicClauseDomainFactory(module, musicResponseAssessorProvider, musicCommandResponseProvider, musicCommandBinderProvider, musicCommandListItemBinderProvider, musicAnnexerProvider);
    }

    public static MusicClauseDomain provideMusicClauseDomain(NativeDomainModule instance, MusicClauseResponseAssessor musicResponseAssessor, MusicClauseResponse musicCommandResponse, MusicClauseBinder musicCommandBinder, MusicClauseListItemBinder musicCommandListItemBinder, MusicClauseAnnexer musicAnnexer) {
        // The module method receives the five objects in the order assessor, response, binder,
        // list item binder, annexer. checkNotNullFromProvides turns a null result into a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideMusicClauseDomain(musicResponseAssessor, musicCommandResponse, musicCommandBinder, musicCommandListItemBinder, musicAnnexer));
    }
}
