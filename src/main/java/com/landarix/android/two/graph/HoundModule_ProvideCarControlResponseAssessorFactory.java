/*
 * Adapts HoundModule.provideCarControlResponseAssessor to Dagger's Factory interface. The instance
 * get() and the static provide method both end in that one module call. The held module is the
 * only state, so nothing is cached and each get() asks the module again.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.appnative.carcontrol.command.CarControlResponseAssessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideCarControlResponseAssessorFactory implements Factory<CarControlResponseAssessor> {
    private final HoundModule module;

    public HoundModule_ProvideCarControlResponseAssessorFactory(HoundModule module) {
        this.module = module;
    }

    public CarControlResponseAssessor get() {
        return provideCarControlResponseAssessor(this.module);
    }

    public static HoundModule_ProvideCarControlResponseAssessorFactory create(HoundModule module) {
        return new HoundModule_ProvideCarControlResponseAssessorFactory(module);
    }

    public static CarControlResponseAssessor provideCarControlResponseAssessor(HoundModule instance) {
        // checkNotNullFromProvides throws if the module returns null, so a caller gets an
        // exception here instead of a null assessor.
        return Preconditions.checkNotNullFromProvides(instance.provideCarControlResponseAssessor());
    }
}
