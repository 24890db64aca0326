/*
 * Supplies a MusicClauseResponseAssessor for Dagger by calling
 * NativeDomainModule.provideMusicClauseResponseAssessor, which has no dependencies. Only the
 * module is held, and get() delegates to the static helper.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.music.clause.dynamicresponse.MusicClauseResponseAssessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeDomainModule_ProvideMusicClauseResponseAssessorFactory implements Factory<MusicClauseResponseAssessor> {
    private final NativeDomainModule module;

    public NativeDomainModule_ProvideMusicClauseResponseAssessorFactory(NativeDomainModule module) {
        this.module = module;
    }

    public MusicClauseResponseAssessor get() {
        // The module method runs on every get(). Any caching would have to come from a scoped
        // wrapper or from the module itself.
        return provideMusicClauseResponseAssessor(this.module);
    }

    public static NativeDomainModule_ProvideMusicClauseResponseAssessorFactory create(NativeDomainModule module) {
        return new NativeDomainModule_ProvideMusicClauseResponseAssessorFactory(module);
    }

    public static MusicClauseResponseAssessor provideMusicClauseResponseAssessor(NativeDomainModule instance) {
        // Rejects a null result from the module with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideMusicClauseResponseAssessor());
    }
}
