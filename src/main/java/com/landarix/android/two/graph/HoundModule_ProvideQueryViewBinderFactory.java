/*
 * Supplies a QueryViewBinder by calling HoundModule.provideQueryViewBinder with no arguments on
 * each get(). Nothing is cached, and a null return is rejected with NullPointerException.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.viewbinder.QueryViewBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideQueryViewBinderFactory implements Factory<QueryViewBinder> {
    private final HoundModule module;
    
    public HoundModule_ProvideQueryViewBinderFactory(final HoundModule module) {
        this.module = module;
    }
    
    @Override
    public QueryViewBinder get() {
        return provideQueryViewBinder(this.module);
    }
    
    public static HoundModule_ProvideQueryViewBinderFactory create(final HoundModule module) {
        return new HoundModule_ProvideQueryViewBinderFactory(module);
    }
    
    /**
     * Used by get() and by callers that hold only the module.
     */
    public static QueryViewBinder provideQueryViewBinder(final HoundModule instance) {
        return Preconditions.<QueryViewBinder>checkNotNullFromProvides(instance.provideQueryViewBinder());
    }
}
