/*
 * Supplies a WeatherInfo from the no-argument HoundModule.provideWeatherInfo and keeps nothing but
 * the module.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.appnative.weather.WeatherInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideWeatherInfoFactory implements Factory<WeatherInfo> {
  private final HoundModule module;

  public HoundModule_ProvideWeatherInfoFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public WeatherInfo get() {
    // Each call asks the module again; this class caches no result.
    return provideWeatherInfo(module);
  }

  public static HoundModule_ProvideWeatherInfoFactory create(HoundModule module) {
    return new HoundModule_ProvideWeatherInfoFactory(module);
  }

  public static WeatherInfo provideWeatherInfo(HoundModule instance) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideWeatherInfo());
  }
}
