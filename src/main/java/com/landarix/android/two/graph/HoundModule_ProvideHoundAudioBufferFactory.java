/*
 * Supplies HoundAudioBuffer values by delegating each get() to the no-argument
 * HoundModule.provideHoundAudioBuffer. Because nothing is cached here, whether callers share one
 * buffer is decided by the module or a scoping wrapper.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.search.HoundAudioBuffer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideHoundAudioBufferFactory implements Factory<HoundAudioBuffer> {
    private final HoundModule module;

    public HoundModule_ProvideHoundAudioBufferFactory(HoundModule module) {
        this.module = module;
    }

    @Override
    public HoundAudioBuffer get() {
        return provideHoundAudioBuffer(module);
    }

    public static HoundModule_ProvideHoundAudioBufferFactory create(HoundModule module) {
        return new HoundModule_ProvideHoundAudioBufferFactory(module);
    }

    public static HoundAudioBuffer provideHoundAudioBuffer(HoundModule instance) {
        // The module's buffer is null-checked here, and null raises NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideHoundAudioBuffer());
    }
}
