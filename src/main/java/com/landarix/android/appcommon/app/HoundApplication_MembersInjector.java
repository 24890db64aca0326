/*
 * Sets the androidInjector field of a HoundApplication, either through injectMembers from a stored
 * provider or directly through the static injectAndroidInjector, which the app component calls
 * with an injector it has just built.
 */
package com.landarix.android.appcommon.app;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HoundApplication_MembersInjector implements MembersInjector<HoundApplication> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public HoundApplication_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
    }

    public static MembersInjector<HoundApplication> create(Provider<DispatchingAndroidInjector<Object>> provider) {
        return new HoundApplication_MembersInjector(provider);
    }

    public void injectMembers(HoundApplication application) {
        // Calls the provider on every injection, so a provider that does not cache hands out a new
        // injector each time.
        injectAndroidInjector(application, (DispatchingAndroidInjector) this.androidInjectorProvider.get());
    }

    public static void injectAndroidInjector(HoundApplication application, DispatchingAndroidInjector<Object> androidInjector) {
        // Overwrites any earlier value; the field is assigned directly, so it must stay visible to
        // this package.
        application.androidInjector = androidInjector;
    }
}
