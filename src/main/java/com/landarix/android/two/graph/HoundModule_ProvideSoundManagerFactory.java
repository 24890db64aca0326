/*
 * Supplies a SoundManager to the dependency graph by forwarding each request to
 * provideSoundManager on the stored HoundModule.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.sound.SoundManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideSoundManagerFactory implements Factory<SoundManager> {
  private final HoundModule module;

  public HoundModule_ProvideSoundManagerFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public SoundManager get() {
    // Nothing is cached, so whether callers share one manager is decided by the module method.
    return provideSoundManager(module);
  }

  public static HoundModule_ProvideSoundManagerFactory create(HoundModule module) {
    return new HoundModule_ProvideSoundManagerFactory(module);
  }

  public static SoundManager provideSoundManager(HoundModule instance) {
    // Dagger's check throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSoundManager());
  }
}
