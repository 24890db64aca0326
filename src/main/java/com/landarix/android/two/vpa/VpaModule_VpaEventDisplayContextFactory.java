/*
 * Adapts VpaModule's provider method to Dagger's Factory interface. get() delegates to the static
 * vpaEventDisplayContext, which calls the module and fails if it returns null.
 */
package com.landarix.android.two.vpa;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the page-name tracker that VpaModule.vpaEventDisplayContext builds; each get() builds
 * a new one unless a scope wraps this factory.
 */
public final class VpaModule_VpaEventDisplayContextFactory implements Factory<NvpaCustomPageNameTracker> {
  private final VpaModule module;

  public VpaModule_VpaEventDisplayContextFactory(VpaModule module) {
    this.module = module;
  }

  @Override
  public NvpaCustomPageNameTracker get() {
    return vpaEventDisplayContext(module);
  }

  public static VpaModule_VpaEventDisplayContextFactory create(VpaModule module) {
    return new VpaModule_VpaEventDisplayContextFactory(module);
  }

  public static NvpaCustomPageNameTracker vpaEventDisplayContext(VpaModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the provider method returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.vpaEventDisplayContext());
  }
}
