/*
 * Supplies a OneTimeSingleton by calling HoundModule.provideOneTimeSingleton on each get(). This
 * factory keeps no instance of its own. Repeated get() calls yield one object only if the graph
 * scopes this binding or the module returns a shared object.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.appnative.OneTimeSingleton;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideOneTimeSingletonFactory implements Factory<OneTimeSingleton> {
    private final HoundModule module;
    
    public HoundModule_ProvideOneTimeSingletonFactory(final HoundModule module) {
        this.module = module;
    }
    
    @Override
    public OneTimeSingleton get() {
        return provideOneTimeSingleton(this.module);
    }
    
    public static HoundModule_ProvideOneTimeSingletonFactory create(final HoundModule module) {
        return new HoundModule_ProvideOneTimeSingletonFactory(module);
    }
    
    /**
     * Null from the module is rejected with a NullPointerException.
     */
    public static OneTimeSingleton provideOneTimeSingleton(final HoundModule instance) {
        return Preconditions.<OneTimeSingleton>checkNotNullFromProvides(instance.provideOneTimeSingleton());
    }
}
