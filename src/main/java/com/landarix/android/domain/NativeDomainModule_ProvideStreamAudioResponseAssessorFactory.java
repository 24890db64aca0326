/*
 * Supplies a StreamAudioResponseAssessor from
 * NativeDomainModule.provideStreamAudioResponseAssessor, with no dependencies.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.streamaudio.StreamAudioResponseAssessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeDomainModule_ProvideStreamAudioResponseAssessorFactory implements Factory<StreamAudioResponseAssessor> {

    private final NativeDomainModule module;

    public NativeDomainModule_ProvideStreamAudioResponseAssessorFactory(NativeDomainModule module) {
        this.module = module;
    }

    @Override
    public StreamAudioResponseAssessor get() {
        // Forwards to the static method, so the instance path and the static path apply the same
        // null check.
        return provideStreamAudioResponseAssessor(module);
    }

    public static NativeDomainModule_ProvideStreamAudioResponseAssessorFactory create(NativeDomainModule module) {
        return new NativeDomainModule_ProvideStreamAudioResponseAssessorFactory(module);
    }

    /**
     * If the module returns null, checkNotNullFromProvides throws a NullPointerException, so the
     * failure shows up where the assessor is requested rather than later.
     */
    public static StreamAudioResponseAssessor provideStreamAudioResponseAssessor(NativeDomainModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideStreamAudioResponseAssessor());
    }
}
