/*
 * Supplies FirestoreAuthPrefListener values by taking a Context from its provider and passing it
 * to HoundModule.provideFirestoreAuthPrefListener. Nothing is cached here, so every get() resolves
 * the Context again and calls the module again.
 */
package com.landarix.android.two.graph;

import android.content.Context;

import com.landarix.android.two.auth.FirestoreAuthPrefListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideFirestoreAuthPrefListenerFactory implements Factory<FirestoreAuthPrefListener> {
    private final HoundModule module;
    private final Provider<Context> contextProvider;

    public HoundModule_ProvideFirestoreAuthPrefListenerFactory(HoundModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public FirestoreAuthPrefListener get() {
        // The Context is fetched on this call and passed straight through, so the listener
        // receives whichever Context the graph binds.
        return provideFirestoreAuthPrefListener(module, contextProvider.get());
    }

    public static HoundModule_ProvideFirestoreAuthPrefListenerFactory create(HoundModule module, Provider<Context> contextProvider) {
        return new HoundModule_ProvideFirestoreAuthPrefListenerFactory(module, contextProvider);
    }

    public static FirestoreAuthPrefListener provideFirestoreAuthPrefListener(HoundModule instance, Context context) {
        // A null listener from the module fails here with NullPointerException instead of being
        // injected.
        return Preconditions.checkNotNullFromProvides(instance.provideFirestoreAuthPrefListener(context));
    }
}
