/*
 * Provides the ClientRepeatFinder binding through HoundModule.provideClientRepeatSearcher. get()
 * forwards the stored module to the static method on each call and caches nothing here.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.client.repeat.ClientRepeatFinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideClientRepeatSearcherFactory implements Factory<ClientRepeatFinder> {
  private final HoundModule module;

  public HoundModule_ProvideClientRepeatSearcherFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public ClientRepeatFinder get() {
    return provideClientRepeatSearcher(module);
  }

  public static HoundModule_ProvideClientRepeatSearcherFactory create(HoundModule module) {
    return new HoundModule_ProvideClientRepeatSearcherFactory(module);
  }

  /**
   * A null from the module method raises NullPointerException instead of reaching consumers.
   */
  public static ClientRepeatFinder provideClientRepeatSearcher(HoundModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideClientRepeatSearcher());
  }
}
