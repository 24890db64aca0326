/*
 * Supplies GeneralizedThingConvoResponse values by calling
 * HoundModule.provideGeneralizedThingConvoResponse, which takes no arguments, on each get(). The
 * factory caches nothing, so whether callers share one object is decided by the module or a
 * scoping wrapper.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.generalized.GeneralizedThingConvoResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideGeneralizedThingConvoResponseFactory implements Factory<GeneralizedThingConvoResponse> {
    private final HoundModule module;

    public HoundModule_ProvideGeneralizedThingConvoResponseFactory(HoundModule module) {
        this.module = module;
    }

    @Override
    public GeneralizedThingConvoResponse get() {
        return provideGeneralizedThingConvoResponse(module);
    }

    public static HoundModule_ProvideGeneralizedThingConvoResponseFactory create(HoundModule module) {
        return new HoundModule_ProvideGeneralizedThingConvoResponseFactory(module);
    }

    public static GeneralizedThingConvoResponse provideGeneralizedThingConvoResponse(HoundModule instance) {
        // Null from the module raises NullPointerException here rather than reaching a dependent.
        return Preconditions.checkNotNullFromProvides(instance.provideGeneralizedThingConvoResponse());
    }
}
