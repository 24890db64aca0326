/*
 * Supplies a MusicClauseListItemBinder for Dagger by calling
 * NativeDomainModule.provideMusicClauseListItemBinder, which takes no arguments. The factory only
 * needs the module, so there are no providers to resolve.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.music.clause.binder.MusicClauseListItemBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeDomainModule_ProvideMusicClauseListItemBinderFactory implements Factory<MusicClauseListItemBinder> {
    private final NativeDomainModule module;

    public NativeDomainModule_ProvideMusicClauseListItemBinderFactory(NativeDomainModule module) {
        this.module = module;
    }

    public MusicClauseListItemBinder get() {
        // Each call invokes the module method again. Whether a new object results is up to the
        // module.
        return provideMusicClauseListItemBinder(this.module);
    }

    public static NativeDomainModule_ProvideMusicClauseListItemBinderFactory create(NativeDomainModule module) {
        return new NativeDomainModule_ProvideMusicClauseListItemBinderFactory(module);
    }

    public static MusicClauseListItemBinder provideMusicClauseListItemBinder(NativeDomainModule instance) {
        // A null from the module method raises NullPointerException instead of being returned.
        return Preconditions.checkNotNullFromProvides(instance.provideMusicClauseListItemBinder());
    }
}
