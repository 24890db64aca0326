/*
 * Provides LocalPlacesConvoResponse via HoundModule.provideLocalPlacesConvoResponse. It needs only
 * the module, and both get() and the static method reach the same null-checked module call.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.lpq.LocalPlacesConvoResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideLocalPlacesConvoResponseFactory
    implements Factory<LocalPlacesConvoResponse> {
  private final HoundModule module;

  public HoundModule_ProvideLocalPlacesConvoResponseFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public LocalPlacesConvoResponse get() {
    return provideLocalPlacesConvoResponse(module);
  }

  public static HoundModule_ProvideLocalPlacesConvoResponseFactory create(HoundModule module) {
    return new HoundModule_ProvideLocalPlacesConvoResponseFactory(module);
  }

  public static LocalPlacesConvoResponse provideLocalPlacesConvoResponse(HoundModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalPlacesConvoResponse());
  }
}
