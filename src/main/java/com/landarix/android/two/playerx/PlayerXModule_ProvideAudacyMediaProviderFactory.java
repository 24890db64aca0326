/*
 * Supplies an AudacyProvider to Dagger by calling PlayerXModule.provideAudacyMediaProvider, which
 * takes no dependencies, each time get runs.
 */
package com.landarix.android.two.playerx;

import com.landarix.android.two.playerx.radio.audacy.AudacyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerXModule_ProvideAudacyMediaProviderFactory implements Factory<AudacyProvider> {
  private final PlayerXModule module;

  public PlayerXModule_ProvideAudacyMediaProviderFactory(PlayerXModule module) {
    this.module = module;
  }

  @Override
  public AudacyProvider get() {
    return provideAudacyMediaProvider(module);
  }

  public static PlayerXModule_ProvideAudacyMediaProviderFactory create(PlayerXModule module) {
    return new PlayerXModule_ProvideAudacyMediaProviderFactory(module);
  }

  /**
   * A null return from the module throws through Dagger's provides null check instead of reaching
   * the injection site.
   */
  public static AudacyProvider provideAudacyMediaProvider(PlayerXModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAudacyMediaProvider());
  }
}
