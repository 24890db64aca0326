/*
 * Supplies a MusicResponseAssessor for Dagger through
 * NativeDomainModule.provideMusicResponseAssessor, which takes no arguments. get() delegates to
 * the static helper with the stored module.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.music.dynamicresponse.MusicResponseAssessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeDomainModule_ProvideMusicResponseAssessorFactory implements Factory<MusicResponseAssessor> {
    private final NativeDomainModule module;

    public NativeDomainModule_ProvideMusicResponseAssessorFactory(NativeDomainModule module) {
        this.module = module;
    }

    public MusicResponseAssessor get() {
        // The module method is invoked on each call, and no instance is kept here.
        return provideMusicResponseAssessor(this.module);
    }

    public static NativeDomainModule_ProvideMusicResponseAssessorFactory create(NativeDomainModule module) {
        return new NativeDomainModule_ProvideMusicResponseAssessorFactory(module);
    }

    public static MusicResponseAssessor provideMusicResponseAssessor(NativeDomainModule instance) {
        // A null from the module becomes a NullPointerException rather than a returned value.
        return Preconditions.checkNotNullFromProvides(instance.provideMusicResponseAssessor());
    }
}
