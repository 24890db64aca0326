/*
 * Creates a ClientMatchBinder through HoundModule.provideClientMatchBinder from a
 * OneTimeSingleton, an ActionTimerManager and a ClientMatchInterceder. Each is held as a provider
 * and resolved on every get(). The three instances are then handed to the static provide method,
 * which calls the module and throws on a null result.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.clientmatch.annexer.ClientMatchInterceder;
import com.landarix.android.domain.clientmatch.binder.ClientMatchBinder;
import com.landarix.android.two.resolver.appnative.OneTimeSingleton;
import com.landarix.android.two.search.ActionTimerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideClientMatchBinderFactory implements Factory<ClientMatchBinder> {
    private final Provider<ActionTimerManager> actionTimerManagerProvider;
    /**
     * Passed on as the module's clientMatchInterceder argument. OneTimeSingleton and
     * ClientMatchInterceder are also inputs of the annexer factory, so both consumers draw from
     * providers of the same two types.
     */
    private final Provider<ClientMatchInterceder> intercederProvider;
    private final HoundModule module;
    private final Provider<OneTimeSingleton> oneTimeSingletonProvider;

    public HoundModule_ProvideClientMatchBinderFactory(HoundModule module, Provider<OneTimeSingleton> oneTimeSingletonProvider, Provider<ActionTimerManager> actionTimerManagerProvider, Provider<ClientMatchInterceder> intercederProvider) {
        this.module = module;
        this.oneTimeSingletonProvider = oneTimeSingletonProvider;
        this.actionTimerManagerProvider = actionTimerManagerProvider;
        this.intercederProvider = intercederProvider;
    }

    public ClientMatchBinder get() {
        // Arguments resolve left to right, so a failure in the action timer provider leaves the
        // interceder provider unqueried.
        return provideClientMatchBinder(this.module, this.oneTimeSingletonProvider.get(), this.actionTimerManagerProvider.get(), this.intercederProvider.get());
    }

    public static HoundModule_ProvideClientMatchBinderFactory create(HoundModule module, Provider<OneTimeSingleton> oneTimeSingletonProvider, Provider<ActionTimerManager> actionTimerManagerProvider, Provider<ClientMatchInterceder> intercederProvider) {
        return new HoundModule_ProvideClientMatchBinderFactory(module, oneTimeSingletonProvider, actionTimerManagerProvider, intercederProvider);
    }

    public static ClientMatchBinder provideClientMatchBinder(HoundModule instance, OneTimeSingleton oneTimeSingleton, ActionTimerManager actionTimerManager, ClientMatchInterceder clientMatchInterceder) {
        return Preconditions.checkNotNullFromProvides(instance.provideClientMatchBinder(oneTimeSingleton, actionTimerManager, clientMatchInterceder));
    }
}
