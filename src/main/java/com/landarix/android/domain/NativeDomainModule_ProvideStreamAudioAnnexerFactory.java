/*
 * Produces a StreamAudioAnnexer from a OneTimeSingleton and a HoundPlayerX, both resolved through
 * providers and passed to NativeDomainModule.provideStreamAudioAnnexer. The
 * StreamAudioConvoResponse factory in this package also requests the OneTimeSingleton type.
 * Whether both receive one shared object depends on how that provider is bound, not on either
 * factory.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.streamaudio.StreamAudioAnnexer;
import com.landarix.android.two.playerx.HoundPlayerX;
import com.landarix.android.two.resolver.appnative.OneTimeSingleton;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeDomainModule_ProvideStreamAudioAnnexerFactory implements Factory<StreamAudioAnnexer> {

    private final NativeDomainModule module;
    private final Provider<OneTimeSingleton> oneTimeSingletonProvider;
    private final Provider<HoundPlayerX> playerXProvider;

    public NativeDomainModule_ProvideStreamAudioAnnexerFactory(NativeDomainModule module, Provider<OneTimeSingleton> oneTimeSingletonProvider, Provider<HoundPlayerX> playerXProvider) {
        this.module = module;
        this.oneTimeSingletonProvider = oneTimeSingletonProvider;
        this.playerXProvider = playerXProvider;
    }

    @Override
    public StreamAudioAnnexer get() {
        // Providers are queried left to right, the OneTimeSingleton first and then the player, and
        // only then is the module called with both.
        return provideStreamAudioAnnexer(module, oneTimeSingletonProvider.get(), playerXProvider.get());
    }

    public static NativeDomainModule_ProvideStreamAudioAnnexerFactory create(NativeDomainModule module, Provider<OneTimeSingleton> oneTimeSingletonProvider, Provider<HoundPlayerX> playerXProvider) {
        return new NativeDomainModule_ProvideStreamAudioAnnexerFactory(module, oneTimeSingletonProvider, playerXProvider);
    }

    /**
     * Returns only a non-null annexer; a null from the module becomes an exception.
     */
    public static StreamAudioAnnexer provideStreamAudioAnnexer(NativeDomainModule module, OneTimeSingleton oneTimeSingleton, HoundPlayerX playerX) {
        return Preconditions.checkNotNullFromProvides(module.provideStreamAudioAnnexer(oneTimeSingleton, playerX));
    }
}
