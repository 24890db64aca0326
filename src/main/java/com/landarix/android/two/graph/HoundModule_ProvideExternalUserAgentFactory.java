/*
 * Supplies ExternalUserAgent values by delegating every get() to
 * HoundModule.provideExternalUserAgent with no arguments. The factory keeps only the module
 * reference and does not cache what it returns.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.network.ExternalUserAgent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideExternalUserAgentFactory implements Factory<ExternalUserAgent> {
    private final HoundModule module;

    public HoundModule_ProvideExternalUserAgentFactory(HoundModule module) {
        this.module = module;
    }

    @Override
    public ExternalUserAgent get() {
        return provideExternalUserAgent(module);
    }

    public static HoundModule_ProvideExternalUserAgentFactory create(HoundModule module) {
        return new HoundModule_ProvideExternalUserAgentFactory(module);
    }

    public static ExternalUserAgent provideExternalUserAgent(HoundModule instance) {
        // checkNotNullFromProvides rejects a null from the module with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideExternalUserAgent());
    }
}
