/*
 * Supplies a PhraseSpottingManager by calling HoundModule.providePhraseSpottingManager on each
 * get(). The same type is the first dependency of the OmniSearchCallback factory in this package.
 * A null result is rejected with NullPointerException.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.search.PhraseSpottingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvidePhraseSpottingManagerFactory implements Factory<PhraseSpottingManager> {
    private final HoundModule module;
    
    public HoundModule_ProvidePhraseSpottingManagerFactory(final HoundModule module) {
        this.module = module;
    }
    
    @Override
    public PhraseSpottingManager get() {
        return providePhraseSpottingManager(this.module);
    }
    
    public static HoundModule_ProvidePhraseSpottingManagerFactory create(final HoundModule module) {
        return new HoundModule_ProvidePhraseSpottingManagerFactory(module);
    }
    
    /**
     * Called once per get(). Sharing across calls depends on the graph's scoping or on the module.
     */
    public static PhraseSpottingManager providePhraseSpottingManager(final HoundModule instance) {
        return Preconditions.<PhraseSpottingManager>checkNotNullFromProvides(instance.providePhraseSpottingManager());
    }
}
