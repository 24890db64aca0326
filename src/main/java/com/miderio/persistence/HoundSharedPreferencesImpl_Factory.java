/*
 * Supplies HoundSharedPreferencesImpl instances for dependency injection: three providers are
 * stored at construction, and each get() takes a context, Gson and preference name from them and
 * hands them to the constructor via newInstance.
 */
package com.miderio.persistence;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HoundSharedPreferencesImpl_Factory implements Factory {
    public final Provider contextProvider;
    public final Provider gsonProvider;
    public final Provider preferenceNameProvider;

    public HoundSharedPreferencesImpl_Factory(Provider contextProvider, Provider gsonProvider, Provider preferenceNameProvider) {
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
        this.preferenceNameProvider = preferenceNameProvider;
    }

    public static HoundSharedPreferencesImpl_Factory create(Provider contextProvider, Provider gsonProvider, Provider preferenceNameProvider) {
        return new HoundSharedPreferencesImpl_Factory(contextProvider, gsonProvider, preferenceNameProvider);
    }

    /**
     * Builds an instance directly from values the caller already holds, without going through the
     * providers.
     */
    public static HoundSharedPreferencesImpl newInstance(Context context, Gson gson, String preferenceName) {
        return new HoundSharedPreferencesImpl(context, gson, preferenceName);
    }

    @Override
    public HoundSharedPreferencesImpl get() {
        // Each call builds a new instance. The providers are raw types, so a provider returning
        // the wrong type fails here with ClassCastException.
        return newInstance((Context) contextProvider.get(), (Gson) gsonProvider.get(), (String) preferenceNameProvider.get());
    }
}
