/*
 * Supplies a VideoConvoResponse from the no-argument HoundModule.provideVideoConvoResponse, so the
 * module is its only state.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.video.convoresponse.VideoConvoResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideVideoConvoResponseFactory
    implements Factory<VideoConvoResponse> {
  private final HoundModule module;

  public HoundModule_ProvideVideoConvoResponseFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public VideoConvoResponse get() {
    // Calls the module again each time; no instance is kept here.
    return provideVideoConvoResponse(module);
  }

  public static HoundModule_ProvideVideoConvoResponseFactory create(HoundModule module) {
    return new HoundModule_ProvideVideoConvoResponseFactory(module);
  }

  public static VideoConvoResponse provideVideoConvoResponse(HoundModule instance) {
    // A null returned by the module triggers a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.provideVideoConvoResponse());
  }
}
