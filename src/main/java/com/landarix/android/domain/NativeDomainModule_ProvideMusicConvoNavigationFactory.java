/*
 * Supplies a MusicConvoNavigation for Dagger by calling
 * NativeDomainModule.provideMusicConvoNavigation, which takes no arguments. Only the module is
 * stored.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.music.convonavigation.MusicConvoNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeDomainModule_ProvideMusicConvoNavigationFactory implements Factory<MusicConvoNavigation> {
    private final NativeDomainModule module;

    public NativeDomainModule_ProvideMusicConvoNavigationFactory(NativeDomainModule module) {
        this.module = module;
    }

    public MusicConvoNavigation get() {
        // Runs the module method afresh on every call.
        return provideMusicConvoNavigation(this.module);
    }

    public static NativeDomainModule_ProvideMusicConvoNavigationFactory create(NativeDomainModule module) {
        return new NativeDomainModule_ProvideMusicConvoNavigationFactory(module);
    }

    public static MusicConvoNavigation provideMusicConvoNavigation(NativeDomainModule instance) {
        // A null return from the module is rejected with NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideMusicConvoNavigation());
    }
}
