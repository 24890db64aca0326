/*
 * Supplies GeneralizedThingListBinder values by delegating every get() to the no-argument
 * HoundModule.provideGeneralizedThingListBinder. The factory stores only the module and keeps no
 * instance between calls.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.generalized.GeneralizedThingListBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideGeneralizedThingListBinderFactory implements Factory<GeneralizedThingListBinder> {
    private final HoundModule module;

    public HoundModule_ProvideGeneralizedThingListBinderFactory(HoundModule module) {
        this.module = module;
    }

    @Override
    public GeneralizedThingListBinder get() {
        return provideGeneralizedThingListBinder(module);
    }

    public static HoundModule_ProvideGeneralizedThingListBinderFactory create(HoundModule module) {
        return new HoundModule_ProvideGeneralizedThingListBinderFactory(module);
    }

    public static GeneralizedThingListBinder provideGeneralizedThingListBinder(HoundModule instance) {
        // A null binder from the module fails here with NullPointerException rather than being
        // handed to a dependent such as the domain factory.
        return Preconditions.checkNotNullFromProvides(instance.provideGeneralizedThingListBinder());
    }
}
