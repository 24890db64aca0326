/*
 * Provides MapNuggetConvoResponse by resolving a GeocodeRequestSet on each get() call and passing
 * it to HoundModule.provideMapNuggetConvoResponse. Unlike MapCommandConvoResponse, it needs no
 * timer manager or ConvoDirector.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.map.nugget.MapNuggetConvoResponse;
import com.landarix.android.two.geocode.GeocodeRequestSet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideMapNuggetConvoResponseFactory implements Factory<MapNuggetConvoResponse> {
  private final HoundModule module;
  private final Provider<GeocodeRequestSet> geocodeRequestSetProvider;

  public HoundModule_ProvideMapNuggetConvoResponseFactory(HoundModule module, Provider<GeocodeRequestSet> geocodeRequestSetProvider) {
    this.module = module;
    this.geocodeRequestSetProvider = geocodeRequestSetProvider;
  }

  @Override
  public MapNuggetConvoResponse get() {
    // The provider is asked for the set first. If that throws, the module method is never called.
    return provideMapNuggetConvoResponse(module, geocodeRequestSetProvider.get());
  }

  public static HoundModule_ProvideMapNuggetConvoResponseFactory create(HoundModule module, Provider<GeocodeRequestSet> geocodeRequestSetProvider) {
    return new HoundModule_ProvideMapNuggetConvoResponseFactory(module, geocodeRequestSetProvider);
  }

  /**
   * Rejects a null return with NullPointerException, so consumers never receive a null response.
   */
  public static MapNuggetConvoResponse provideMapNuggetConvoResponse(HoundModule module, GeocodeRequestSet set) {
    return Preconditions.checkNotNullFromProvides(module.provideMapNuggetConvoResponse(set));
  }
}
