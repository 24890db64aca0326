/*
 * Supplies an OkFollowUp from a no-argument HoundModule method, calling it on each get() and
 * turning a null result into a NullPointerException.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.omni.OkFollowUp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideOkFollowUpFactory implements Factory<OkFollowUp> {
  private final HoundModule module;

  public HoundModule_ProvideOkFollowUpFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public OkFollowUp get() {
    return provideOkFollowUp(module);
  }

  public static HoundModule_ProvideOkFollowUpFactory create(HoundModule module) {
    return new HoundModule_ProvideOkFollowUpFactory(module);
  }

  public static OkFollowUp provideOkFollowUp(HoundModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideOkFollowUp());
  }
}
