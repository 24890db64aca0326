/*
 * Supplies a String value from HoundModule.providePreferenceName on each get(). The not-null check
 * turns a null return into a NullPointerException at resolution time.
 */
package com.landarix.android.two.graph;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvidePreferenceNameFactory implements Factory<String> {
    private final HoundModule module;
    
    public HoundModule_ProvidePreferenceNameFactory(final HoundModule module) {
        this.module = module;
    }
    
    @Override
    public String get() {
        return providePreferenceName(this.module);
    }
    
    public static HoundModule_ProvidePreferenceNameFactory create(final HoundModule module) {
        return new HoundModule_ProvidePreferenceNameFactory(module);
    }
    
    /**
     * Forwards the module's value unchanged. No trimming or validation beyond the null check.
     */
    public static String providePreferenceName(final HoundModule instance) {
        return Preconditions.<String>checkNotNullFromProvides(instance.providePreferenceName());
    }
}
