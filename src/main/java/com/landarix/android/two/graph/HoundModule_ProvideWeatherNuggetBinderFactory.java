/*
 * Supplies a WeatherNuggetBinder from HoundModule.provideWeatherNuggetBinder, which takes no
 * inputs, so the module is the only field.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.appnative.weather.WeatherNuggetBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideWeatherNuggetBinderFactory
    implements Factory<WeatherNuggetBinder> {
  private final HoundModule module;

  public HoundModule_ProvideWeatherNuggetBinderFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public WeatherNuggetBinder get() {
    // Runs the module method each time get() is called; nothing is stored between calls.
    return provideWeatherNuggetBinder(module);
  }

  public static HoundModule_ProvideWeatherNuggetBinderFactory create(HoundModule module) {
    return new HoundModule_ProvideWeatherNuggetBinderFactory(module);
  }

  public static WeatherNuggetBinder provideWeatherNuggetBinder(HoundModule instance) {
    // A null result from the module makes this throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideWeatherNuggetBinder());
  }
}
