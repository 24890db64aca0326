/*
 * Supplies a MusicCommandListItemBinder by calling HoundModule.provideMusicCommandListItemBinder,
 * which takes no arguments, unlike the music command binder, which needs a PlaylistInterceder.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.music.binder.MusicCommandListItemBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideMusicCommandListItemBinderFactory implements Factory<MusicCommandListItemBinder> {
  private final HoundModule module;

  public HoundModule_ProvideMusicCommandListItemBinderFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public MusicCommandListItemBinder get() {
    return provideInstance(module);
  }

  public static MusicCommandListItemBinder provideInstance(HoundModule module) {
    return proxyProvideMusicCommandListItemBinder(module);
  }

  /**
   * Only wraps the module. No binder is built until get() is called on the returned factory.
   */
  public static HoundModule_ProvideMusicCommandListItemBinderFactory create(HoundModule module) {
    return new HoundModule_ProvideMusicCommandListItemBinderFactory(module);
  }

  public static MusicCommandListItemBinder proxyProvideMusicCommandListItemBinder(
      HoundModule instance) {
    // Rejects a null result with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideMusicCommandListItemBinder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
