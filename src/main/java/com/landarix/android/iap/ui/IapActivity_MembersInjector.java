/*
 * Sets the viewModel field of an IapActivity. injectMembers asks the provider for an IapViewModel
 * on each call and hands it to injectViewModel, which assigns the field directly.
 */
package com.landarix.android.iap.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IapActivity_MembersInjector implements MembersInjector<IapActivity> {
    private final Provider<IapViewModel> viewModelProvider;

    public IapActivity_MembersInjector(Provider<IapViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<IapActivity> create(Provider<IapViewModel> viewModelProvider) {
        return new IapActivity_MembersInjector(viewModelProvider);
    }

    @Override
    public void injectMembers(IapActivity instance) {
        // The provider is queried on every injection; whether each activity gets its own model
        // depends on how that provider is bound.
        injectViewModel(instance, viewModelProvider.get());
    }

    public static void injectViewModel(IapActivity instance, IapViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
