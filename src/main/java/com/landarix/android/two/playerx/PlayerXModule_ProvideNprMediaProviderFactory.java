/*
 * Supplies an NprMediaProvider to Dagger by calling PlayerXModule.provideNprMediaProvider, which
 * needs no other dependencies, each time get runs.
 */
package com.landarix.android.two.playerx;

import com.landarix.android.two.playerx.npr.NprMediaProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerXModule_ProvideNprMediaProviderFactory implements Factory<NprMediaProvider> {
  private final PlayerXModule module;

  public PlayerXModule_ProvideNprMediaProviderFactory(PlayerXModule module) {
    this.module = module;
  }

  @Override
  public NprMediaProvider get() {
    return provideNprMediaProvider(module);
  }

  public static PlayerXModule_ProvideNprMediaProviderFactory create(PlayerXModule module) {
    return new PlayerXModule_ProvideNprMediaProviderFactory(module);
  }

  /**
   * A null return from the module throws through Dagger's provides null check rather than reaching
   * the injection site.
   */
  public static NprMediaProvider provideNprMediaProvider(PlayerXModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNprMediaProvider());
  }
}
