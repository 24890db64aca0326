/*
 * Supplies GeneralizedThingResultBinder values by calling
 * HoundModule.provideGeneralizedThingResultBinder, which takes no arguments, on each get().
 * Nothing is cached in the factory, so repeated requests reach the module each time.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.generalized.GeneralizedThingResultBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideGeneralizedThingResultBinderFactory implements Factory<GeneralizedThingResultBinder> {
    private final HoundModule module;

    public HoundModule_ProvideGeneralizedThingResultBinderFactory(HoundModule module) {
        this.module = module;
    }

    @Override
    public GeneralizedThingResultBinder get() {
        return provideGeneralizedThingResultBinder(module);
    }

    public static HoundModule_ProvideGeneralizedThingResultBinderFactory create(HoundModule module) {
        return new HoundModule_ProvideGeneralizedThingResultBinderFactory(module);
    }

    public static GeneralizedThingResultBinder provideGeneralizedThingResultBinder(HoundModule instance) {
        // The module's return value is checked here, and null raises NullPointerException instead
        // of flowing into a dependent.
        return Preconditions.checkNotNullFromProvides(instance.provideGeneralizedThingResultBinder());
    }
}
