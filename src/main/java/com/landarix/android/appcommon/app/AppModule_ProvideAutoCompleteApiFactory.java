/*
 * Supplies the autocomplete service: get() delegates to the static helper, which calls the module
 * method and so AutoCompleteApi.create, rejecting a null service with NullPointerException. The
 * factory keeps no service, so each get() calls create again.
 */
package com.landarix.android.appcommon.app;

import com.landarix.android.appcommon.search.autocomplete.api.AutoCompleteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAutoCompleteApiFactory
    implements Factory<AutoCompleteApi.Service> {
  private final AppModule module;

  public AppModule_ProvideAutoCompleteApiFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AutoCompleteApi.Service get() {
    return provideAutoCompleteApi(module);
  }

  public static AppModule_ProvideAutoCompleteApiFactory create(AppModule module) {
    return new AppModule_ProvideAutoCompleteApiFactory(module);
  }

  public static AutoCompleteApi.Service provideAutoCompleteApi(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAutoCompleteApi());
  }
}
