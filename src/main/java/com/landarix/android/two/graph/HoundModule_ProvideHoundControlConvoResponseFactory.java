/*
 * Supplies HoundControlConvoResponse values to the Dagger graph by calling
 * HoundModule.provideHoundControlConvoResponse. It needs nothing but the module, and get() sends
 * each request through the static provide method.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.houndcontrol.convoresponse.HoundControlConvoResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideHoundControlConvoResponseFactory implements Factory<HoundControlConvoResponse> {
  private final HoundModule module;

  public HoundModule_ProvideHoundControlConvoResponseFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public HoundControlConvoResponse get() {
    return provideHoundControlConvoResponse(module);
  }

  public static HoundModule_ProvideHoundControlConvoResponseFactory create(HoundModule module) {
    return new HoundModule_ProvideHoundControlConvoResponseFactory(module);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
   * callers of this factory never receive null.
   */
  public static HoundControlConvoResponse provideHoundControlConvoResponse(HoundModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHoundControlConvoResponse());
  }
}
