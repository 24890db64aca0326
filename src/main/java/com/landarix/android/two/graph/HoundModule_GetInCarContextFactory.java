/*
 * Supplies an InCarContext by calling HoundModule.getInCarContext with no inputs; each get() calls
 * the module again because no instance is kept.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.experience.incar.InCarContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_GetInCarContextFactory implements Factory<InCarContext> {
  private final HoundModule module;

  public HoundModule_GetInCarContextFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public InCarContext get() {
    return getInCarContext(module);
  }

  public static HoundModule_GetInCarContextFactory create(HoundModule module) {
    return new HoundModule_GetInCarContextFactory(module);
  }

  public static InCarContext getInCarContext(HoundModule instance) {
    // A null return from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getInCarContext());
  }
}
