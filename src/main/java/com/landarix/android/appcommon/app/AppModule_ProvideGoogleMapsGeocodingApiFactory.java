/*
 * Supplies the geocoding service by delegating to the static helper, which calls the module method
 * and so GoogleMapsGeocodingApi.create, rejecting a null service with NullPointerException. No
 * service is held here; every get() calls create again.
 */
package com.landarix.android.appcommon.app;

import com.landarix.android.appcommon.location.GoogleMapsGeocoding.GoogleMapsGeocodingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideGoogleMapsGeocodingApiFactory
    implements Factory<GoogleMapsGeocodingApi.Service> {
  private final AppModule module;

  public AppModule_ProvideGoogleMapsGeocodingApiFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GoogleMapsGeocodingApi.Service get() {
    return provideGoogleMapsGeocodingApi(module);
  }

  public static AppModule_ProvideGoogleMapsGeocodingApiFactory create(AppModule module) {
    return new AppModule_ProvideGoogleMapsGeocodingApiFactory(module);
  }

  public static GoogleMapsGeocodingApi.Service provideGoogleMapsGeocodingApi(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleMapsGeocodingApi());
  }
}
