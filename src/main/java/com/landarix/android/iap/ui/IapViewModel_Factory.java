/*
 * Builds IapViewModel instances for Dagger. get asks the Config provider for a Config on each call
 * and passes it to newInstance, which calls the IapViewModel constructor with it.
 */
package com.landarix.android.iap.ui;

import com.landarix.android.appcommon.app.Config;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class IapViewModel_Factory implements Factory<IapViewModel> {
    private final Provider<Config> configProvider;

    public IapViewModel_Factory(Provider<Config> configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public IapViewModel get() {
        return newInstance(configProvider.get());
    }

    public static IapViewModel_Factory create(Provider<Config> configProvider) {
        return new IapViewModel_Factory(configProvider);
    }

    // Static, so it needs no factory instance when a Config is already at hand.
    public static IapViewModel newInstance(Config config) {
        return new IapViewModel(config);
    }
}
