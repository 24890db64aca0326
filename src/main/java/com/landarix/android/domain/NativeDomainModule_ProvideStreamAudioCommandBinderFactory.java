/*
 * Supplies a StreamAudioCommandBinder from NativeDomainModule.provideStreamAudioCommandBinder; it
 * needs nothing but the module.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.streamaudio.StreamAudioCommandBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeDomainModule_ProvideStreamAudioCommandBinderFactory implements Factory<StreamAudioCommandBinder> {

    private final NativeDomainModule module;

    /**
     * The constructor does not check the module, so a null module fails only later, when get calls
     * into it.
     */
    public NativeDomainModule_ProvideStreamAudioCommandBinderFactory(NativeDomainModule module) {
        this.module = module;
    }

    @Override
    public StreamAudioCommandBinder get() {
        return provideStreamAudioCommandBinder(module);
    }

    public static NativeDomainModule_ProvideStreamAudioCommandBinderFactory create(NativeDomainModule module) {
        return new NativeDomainModule_ProvideStreamAudioCommandBinderFactory(module);
    }

    public static StreamAudioCommandBinder provideStreamAudioCommandBinder(NativeDomainModule module) {
        // The module's result goes through checkNotNullFromProvides, so null never reaches a
        // caller.
        return Preconditions.checkNotNullFromProvides(module.provideStreamAudioCommandBinder());
    }
}
