/*
 * Supplies a SpeakerIdDataManager to the dependency graph by forwarding each get() to
 * provideSpeakerIdDataManager on the HoundModule held since construction.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.speakerid.SpeakerIdDataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideSpeakerIdDataManagerFactory implements Factory<SpeakerIdDataManager> {
  private final HoundModule module;

  public HoundModule_ProvideSpeakerIdDataManagerFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public SpeakerIdDataManager get() {
    // No caching here: each call reaches the module method again.
    return provideSpeakerIdDataManager(module);
  }

  public static HoundModule_ProvideSpeakerIdDataManagerFactory create(HoundModule module) {
    return new HoundModule_ProvideSpeakerIdDataManagerFactory(module);
  }

  public static SpeakerIdDataManager provideSpeakerIdDataManager(HoundModule instance) {
    // Being static, this works without a factory object; if the module method returns null, a
    // NullPointerException is thrown instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideSpeakerIdDataManager());
  }
}
