/*
 * Produces ConfigInterProc by combining a Context and a HoundSharedPreferences instance in
 * HoundModule.provideConfigInterProcess. Both dependencies arrive as Providers and are resolved
 * only when get() runs. They are then passed, with the module, to the static method, which
 * null-checks the result.
 */
package com.landarix.android.two.graph;

import android.content.Context;

import com.landarix.android.two.preferences.ConfigInterProc;
import com.miderio.persistence.HoundSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideConfigInterProcessFactory implements Factory<ConfigInterProc> {
  private final HoundModule module;

  private final Provider<Context> contextProvider;

  private final Provider<HoundSharedPreferences> sharedPreferencesProvider;

  public HoundModule_ProvideConfigInterProcessFactory(HoundModule module,
      Provider<Context> contextProvider, Provider<HoundSharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ConfigInterProc get() {
    // The Context is resolved before the preferences, matching the module method's parameter
    // order. Both are fetched again on every call.
    return provideConfigInterProcess(module, contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static HoundModule_ProvideConfigInterProcessFactory create(HoundModule module,
      Provider<Context> contextProvider, Provider<HoundSharedPreferences> sharedPreferencesProvider) {
    return new HoundModule_ProvideConfigInterProcessFactory(module, contextProvider, sharedPreferencesProvider);
  }

  /**
   * Code that already holds a Context and preferences can call this directly. It throws
   * NullPointerException when the module returns null.
   */
  public static ConfigInterProc provideConfigInterProcess(HoundModule instance, Context context,
      HoundSharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfigInterProcess(context, sharedPreferences));
  }
}
