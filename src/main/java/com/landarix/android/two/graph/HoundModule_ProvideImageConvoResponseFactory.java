/*
 * Supplies ImageConvoResponse by delegating to HoundModule.provideImageConvoResponse. It holds
 * only the module, and get() and the static method both end in the same null-checked call.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.image.convoresponse.ImageConvoResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideImageConvoResponseFactory
    implements Factory<ImageConvoResponse> {
  private final HoundModule module;

  public HoundModule_ProvideImageConvoResponseFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public ImageConvoResponse get() {
    return provideImageConvoResponse(module);
  }

  public static HoundModule_ProvideImageConvoResponseFactory create(HoundModule module) {
    return new HoundModule_ProvideImageConvoResponseFactory(module);
  }

  public static ImageConvoResponse provideImageConvoResponse(HoundModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideImageConvoResponse());
  }
}
