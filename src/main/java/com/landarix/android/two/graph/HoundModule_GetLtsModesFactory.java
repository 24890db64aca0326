/*
 * Builds LtsModes from a ConvoModeCache obtained through convoModeCacheProvider, via
 * HoundModule.getLtsModes. Its output type is one of the four inputs of
 * HoundModule_GetConvoDirectorFactory, so this is the step between the mode cache and the
 * director.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.db.LtsModes;
import com.landarix.android.two.db.cache.ConvoModeCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_GetLtsModesFactory implements Factory<LtsModes> {
  private final HoundModule module;

  private final Provider<ConvoModeCache> convoModeCacheProvider;

  public HoundModule_GetLtsModesFactory(HoundModule module,
      Provider<ConvoModeCache> convoModeCacheProvider) {
    this.module = module;
    this.convoModeCacheProvider = convoModeCacheProvider;
  }

  @Override
  public LtsModes get() {
    // The cache is requested on every call before the module method runs; no LtsModes instance is
    // kept here.
    return getLtsModes(module, convoModeCacheProvider.get());
  }

  public static HoundModule_GetLtsModesFactory create(HoundModule module,
      Provider<ConvoModeCache> convoModeCacheProvider) {
    return new HoundModule_GetLtsModesFactory(module, convoModeCacheProvider);
  }

  public static LtsModes getLtsModes(HoundModule instance, ConvoModeCache convoModeCache) {
    // A null from the module raises NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.getLtsModes(convoModeCache));
  }
}
