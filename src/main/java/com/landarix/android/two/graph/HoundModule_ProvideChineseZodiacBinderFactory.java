/*
 * Wraps HoundModule.provideChineseZodiacBinder in a Dagger Factory whose only state is the module.
 * Each get() repeats the module call, so whether callers share one binder depends on the module
 * method, not on this class.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.appnative.chinesezodiac.ChineseZodiacBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideChineseZodiacBinderFactory implements Factory<ChineseZodiacBinder> {
    private final HoundModule module;

    public HoundModule_ProvideChineseZodiacBinderFactory(HoundModule module) {
        this.module = module;
    }

    public ChineseZodiacBinder get() {
        return provideChineseZodiacBinder(this.module);
    }

    public static HoundModule_ProvideChineseZodiacBinderFactory create(HoundModule module) {
        return new HoundModule_ProvideChineseZodiacBinderFactory(module);
    }

    public static ChineseZodiacBinder provideChineseZodiacBinder(HoundModule instance) {
        // Throws rather than returning null when the module yields no binder.
        return Preconditions.checkNotNullFromProvides(instance.provideChineseZodiacBinder());
    }
}
