/*
 * Supplies ChineseZodiacInfo through Dagger by calling HoundModule.provideChineseZodiacInfo. The
 * call runs either via get() on an instance made by create(), or via the static method with a
 * module passed in directly.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.appnative.chinesezodiac.ChineseZodiacInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideChineseZodiacInfoFactory implements Factory<ChineseZodiacInfo> {
    private final HoundModule module;

    public HoundModule_ProvideChineseZodiacInfoFactory(HoundModule module) {
        this.module = module;
    }

    public ChineseZodiacInfo get() {
        return provideChineseZodiacInfo(this.module);
    }

    public static HoundModule_ProvideChineseZodiacInfoFactory create(HoundModule module) {
        return new HoundModule_ProvideChineseZodiacInfoFactory(module);
    }

    public static ChineseZodiacInfo provideChineseZodiacInfo(HoundModule instance) {
        // The static form lets a caller that already holds a module skip building a factory; both
        // paths share this null check.
        return Preconditions.checkNotNullFromProvides(instance.provideChineseZodiacInfo());
    }
}
