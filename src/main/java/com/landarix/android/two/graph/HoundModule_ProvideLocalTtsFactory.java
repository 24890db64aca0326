/*
 * Supplies LocalTts through HoundModule.provideLocalTts. It has no dependencies, and no instance
 * is kept between calls to get().
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.tts.LocalTts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideLocalTtsFactory implements Factory<LocalTts> {
  private final HoundModule module;

  public HoundModule_ProvideLocalTtsFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public LocalTts get() {
    return provideLocalTts(module);
  }

  public static HoundModule_ProvideLocalTtsFactory create(HoundModule module) {
    return new HoundModule_ProvideLocalTtsFactory(module);
  }

  public static LocalTts provideLocalTts(HoundModule instance) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalTts());
  }
}
