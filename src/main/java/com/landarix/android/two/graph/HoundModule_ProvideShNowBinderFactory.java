/*
 * Supplies a ShNowBinder by calling HoundModule.provideShNowBinder with no arguments on each
 * get(). No instance is kept here, and a null return fails with NullPointerException.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.soundhoundnow.binder.ShNowBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideShNowBinderFactory implements Factory<ShNowBinder> {
    private final HoundModule module;
    
    public HoundModule_ProvideShNowBinderFactory(final HoundModule module) {
        this.module = module;
    }
    
    @Override
    public ShNowBinder get() {
        return provideShNowBinder(this.module);
    }
    
    public static HoundModule_ProvideShNowBinderFactory create(final HoundModule module) {
        return new HoundModule_ProvideShNowBinderFactory(module);
    }
    
    /**
     * Shared by get() and by callers that hold only the module.
     */
    public static ShNowBinder provideShNowBinder(final HoundModule instance) {
        return Preconditions.<ShNowBinder>checkNotNullFromProvides(instance.provideShNowBinder());
    }
}
