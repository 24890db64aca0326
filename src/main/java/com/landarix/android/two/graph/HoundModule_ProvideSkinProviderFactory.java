/*
 * Supplies a SkinProvider to the dependency graph by forwarding each request to
 * provideSkinProvider on the stored HoundModule.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.skin.SkinProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideSkinProviderFactory implements Factory<SkinProvider> {
  private final HoundModule module;

  public HoundModule_ProvideSkinProviderFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public SkinProvider get() {
    // Each call goes back to the module, and this factory keeps no copy of the result.
    return provideSkinProvider(module);
  }

  public static HoundModule_ProvideSkinProviderFactory create(HoundModule module) {
    return new HoundModule_ProvideSkinProviderFactory(module);
  }

  public static SkinProvider provideSkinProvider(HoundModule instance) {
    // A null return from the module method is rejected by Dagger's check with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSkinProvider());
  }
}
