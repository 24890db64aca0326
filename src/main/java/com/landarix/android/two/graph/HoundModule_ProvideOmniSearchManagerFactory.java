/*
 * Supplies an OmniSearchManager by calling HoundModule.provideOmniSearchManager with no arguments
 * on each get(). No instance is kept here. A null return becomes a NullPointerException through
 * the not-null check.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.omni.searcher.OmniSearchManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideOmniSearchManagerFactory implements Factory<OmniSearchManager> {
    private final HoundModule module;
    
    public HoundModule_ProvideOmniSearchManagerFactory(final HoundModule module) {
        this.module = module;
    }
    
    @Override
    public OmniSearchManager get() {
        return provideOmniSearchManager(this.module);
    }
    
    public static HoundModule_ProvideOmniSearchManagerFactory create(final HoundModule module) {
        return new HoundModule_ProvideOmniSearchManagerFactory(module);
    }
    
    /**
     * Shared by get() and by callers that hold a module but no factory object. Both paths get the
     * same null rejection.
     */
    public static OmniSearchManager provideOmniSearchManager(final HoundModule instance) {
        return Preconditions.<OmniSearchManager>checkNotNullFromProvides(instance.provideOmniSearchManager());
    }
}
