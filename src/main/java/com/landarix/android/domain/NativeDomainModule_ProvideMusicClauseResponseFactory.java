/*
 * Supplies a MusicClauseResponse for Dagger by giving a OneTimeSingleton from its provider to
 * NativeDomainModule.provideMusicClauseResponse. get() resolves the singleton and then routes
 * through the static helper, which guarantees a non-null result.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.music.clause.convoresponse.MusicClauseResponse;
import com.landarix.android.two.resolver.appnative.OneTimeSingleton;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeDomainModule_ProvideMusicClauseResponseFactory implements Factory<MusicClauseResponse> {
    private final NativeDomainModule module;
    private final Provider<OneTimeSingleton> oneTimeSingletonProvider;

    public NativeDomainModule_ProvideMusicClauseResponseFactory(NativeDomainModule module, Provider<OneTimeSingleton> oneTimeSingletonProvider) {
        this.module = module;
        this.oneTimeSingletonProvider = oneTimeSingletonProvider;
    }

    public MusicClauseResponse get() {
        // The OneTimeSingleton provider is asked each time. Its binding decides whether the same
        // instance is shared across calls.
        return provideMusicClauseResponse(this.module, this.oneTimeSingletonProvider.get());
    }

    public static NativeDomainModule_ProvideMusicClauseResponseFactory create(NativeDomainModule module, Provider<OneTimeSingleton> oneTimeSingletonProvider) {
        // Static equivalent of the constructor for code that wires the binding.
        return new NativeDomainModule_ProvideMusicClauseResponseFactory(module, oneTimeSingletonProvider);
    }

    public static MusicClauseResponse provideMusicClauseResponse(NativeDomainModule instance, OneTimeSingleton oneTimeSingleton) {
        // A null return from provideMusicClauseResponse becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideMusicClauseResponse(oneTimeSingleton));
    }
}
