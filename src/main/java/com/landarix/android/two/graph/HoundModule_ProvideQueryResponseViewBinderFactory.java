/*
 * Supplies a QueryResponseViewBinder by resolving an Android ClipboardManager and passing it to
 * HoundModule.provideQueryResponseViewBinder. The clipboard is looked up through its provider on
 * every get(), never at construction. A null binder from the module fails with
 * NullPointerException.
 */
package com.landarix.android.two.graph;

import android.content.ClipboardManager;

import com.landarix.android.two.resolver.viewbinder.QueryResponseViewBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideQueryResponseViewBinderFactory implements Factory<QueryResponseViewBinder> {
    private final HoundModule module;
    /**
     * Android's system clipboard service. Its provider decides where the instance comes from. This
     * class only forwards it.
     */
    private final Provider<ClipboardManager> clipboardManagerProvider;
    
    public HoundModule_ProvideQueryResponseViewBinderFactory(final HoundModule module, final Provider<ClipboardManager> clipboardManagerProvider) {
        this.module = module;
        this.clipboardManagerProvider = clipboardManagerProvider;
    }
    
    @Override
    public QueryResponseViewBinder get() {
        // Resolves the clipboard first. If that provider throws, the module method is not reached.
        return provideQueryResponseViewBinder(this.module, this.clipboardManagerProvider.get());
    }
    
    public static HoundModule_ProvideQueryResponseViewBinderFactory create(final HoundModule module, final Provider<ClipboardManager> clipboardManagerProvider) {
        return new HoundModule_ProvideQueryResponseViewBinderFactory(module, clipboardManagerProvider);
    }
    
    /**
     * Direct path for callers that already hold a ClipboardManager.
     */
    public static QueryResponseViewBinder provideQueryResponseViewBinder(final HoundModule instance, final ClipboardManager clipboardManager) {
        return Preconditions.<QueryResponseViewBinder>checkNotNullFromProvides(instance.provideQueryResponseViewBinder(clipboardManager));
    }
}
