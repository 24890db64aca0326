/*
 * Supplies ErrorResponseAssessor values by calling the no-argument
 * HoundModule.provideErrorResponseAssessor on each get(). The factory holds only the module and
 * caches nothing, so sharing one assessor depends on the module or a scoping wrapper.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.error.dynamicresponse.ErrorResponseAssessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideErrorResponseAssessorFactory implements Factory<ErrorResponseAssessor> {
    private final HoundModule module;

    public HoundModule_ProvideErrorResponseAssessorFactory(HoundModule module) {
        this.module = module;
    }

    @Override
    public ErrorResponseAssessor get() {
        return provideErrorResponseAssessor(module);
    }

    public static HoundModule_ProvideErrorResponseAssessorFactory create(HoundModule module) {
        return new HoundModule_ProvideErrorResponseAssessorFactory(module);
    }

    public static ErrorResponseAssessor provideErrorResponseAssessor(HoundModule instance) {
        // A null from the module is turned into a NullPointerException here instead of reaching
        // the caller.
        return Preconditions.checkNotNullFromProvides(instance.provideErrorResponseAssessor());
    }
}
