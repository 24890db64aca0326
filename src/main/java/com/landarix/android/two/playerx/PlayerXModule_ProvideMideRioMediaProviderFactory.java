/*
 * Supplies a MideRioMediaProvider to the Dagger graph by calling provideMideRioMediaProvider on
 * the PlayerXModule held since construction. get() and the static helper share that path, so each
 * get() asks the module again and any reuse of one instance is up to the module.
 */
package com.landarix.android.two.playerx;

import com.landarix.android.two.playerx.miderio.MideRioMediaProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerXModule_ProvideMideRioMediaProviderFactory implements Factory<MideRioMediaProvider> {
  private final PlayerXModule module;

  public PlayerXModule_ProvideMideRioMediaProviderFactory(PlayerXModule module) {
    this.module = module;
  }

  @Override
  public MideRioMediaProvider get() {
    return provideMideRioMediaProvider(module);
  }

  public static PlayerXModule_ProvideMideRioMediaProviderFactory create(PlayerXModule module) {
    return new PlayerXModule_ProvideMideRioMediaProviderFactory(module);
  }

  public static MideRioMediaProvider provideMideRioMediaProvider(PlayerXModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null provider.
    return Preconditions.checkNotNullFromProvides(instance.provideMideRioMediaProvider());
  }
}
