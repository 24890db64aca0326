/*
 * Produces a UserMemoryConvoResponse by handing a UserMemoryInterceder and a GeocodeRequestSet to
 * HoundModule.provideUserMemoryConvoResponse. It takes the same two inputs as the binder factory
 * in this package but calls a different module method.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.usermemory.UserMemoryInterceder;
import com.landarix.android.domain.usermemory.convoresponse.UserMemoryConvoResponse;
import com.landarix.android.two.geocode.GeocodeRequestSet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideUserMemoryConvoResponseFactory
    implements Factory<UserMemoryConvoResponse> {
  private final HoundModule module;

  /**
   * Held as a Provider, so the interceder is obtained only when get() runs, not when the factory
   * is built.
   */
  private final Provider<UserMemoryInterceder> intercederProvider;

  private final Provider<GeocodeRequestSet> geocodeRequestSetProvider;

  public HoundModule_ProvideUserMemoryConvoResponseFactory(
      HoundModule module,
      Provider<UserMemoryInterceder> intercederProvider,
      Provider<GeocodeRequestSet> geocodeRequestSetProvider) {
    this.module = module;
    this.intercederProvider = intercederProvider;
    this.geocodeRequestSetProvider = geocodeRequestSetProvider;
  }

  @Override
  public UserMemoryConvoResponse get() {
    // Each call reads both providers again and runs the module method again; this class keeps no
    // result.
    return provideUserMemoryConvoResponse(
        module, intercederProvider.get(), geocodeRequestSetProvider.get());
  }

  public static HoundModule_ProvideUserMemoryConvoResponseFactory create(
      HoundModule module,
      Provider<UserMemoryInterceder> intercederProvider,
      Provider<GeocodeRequestSet> geocodeRequestSetProvider) {
    return new HoundModule_ProvideUserMemoryConvoResponseFactory(
        module, intercederProvider, geocodeRequestSetProvider);
  }

  public static UserMemoryConvoResponse provideUserMemoryConvoResponse(
      HoundModule instance,
      UserMemoryInterceder interceder,
      GeocodeRequestSet geocodeRequestSet) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // consumers can count on a non-null response.
    return Preconditions.checkNotNullFromProvides(
        instance.provideUserMemoryConvoResponse(interceder, geocodeRequestSet));
  }
}
