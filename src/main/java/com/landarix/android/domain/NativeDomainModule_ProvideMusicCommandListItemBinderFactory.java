/*
 * Supplies a MusicCommandListItemBinder for Dagger through
 * NativeDomainModule.provideMusicCommandListItemBinder, which needs no arguments. The factory
 * keeps only the module and calls the static helper from get().
 */
package com.landarix.android.domain;

import com.landarix.android.domain.music.binder.MusicCommandListItemBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeDomainModule_ProvideMusicCommandListItemBinderFactory implements Factory<MusicCommandListItemBinder> {
    private final NativeDomainModule module;

    public NativeDomainModule_ProvideMusicCommandListItemBinderFactory(NativeDomainModule module) {
        this.module = module;
    }

    public MusicCommandListItemBinder get() {
        // The module method is called again on each get(), with no caching at this level.
        return provideMusicCommandListItemBinder(this.module);
    }

    public static NativeDomainModule_ProvideMusicCommandListItemBinderFactory create(NativeDomainModule module) {
        return new NativeDomainModule_ProvideMusicCommandListItemBinderFactory(module);
    }

    public static MusicCommandListItemBinder provideMusicCommandListItemBinder(NativeDomainModule instance) {
        // Turns a null from the module into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideMusicCommandListItemBinder());
    }
}
