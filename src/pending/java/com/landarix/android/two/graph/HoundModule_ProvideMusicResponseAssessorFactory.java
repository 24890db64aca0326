/*
 * Supplies MusicResponseAssessor by calling HoundModule.provideMusicResponseAssessor, which takes
 * no inputs, and refusing a null result. The factory holds only the module, so repeated get()
 * calls each reach the module method.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.music.dynamicresponse.MusicResponseAssessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideMusicResponseAssessorFactory
    implements Factory<MusicResponseAssessor> {
  private final HoundModule module;

  public HoundModule_ProvideMusicResponseAssessorFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public MusicResponseAssessor get() {
    return provideInstance(module);
  }

  public static MusicResponseAssessor provideInstance(HoundModule module) {
    return proxyProvideMusicResponseAssessor(module);
  }

  public static HoundModule_ProvideMusicResponseAssessorFactory create(HoundModule module) {
    return new HoundModule_ProvideMusicResponseAssessorFactory(module);
  }

  /**
   * Throws NullPointerException with the fixed message if the module returns null; otherwise
   * returns the module's object unchanged.
   */
  public static MusicResponseAssessor proxyProvideMusicResponseAssessor(HoundModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMusicResponseAssessor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
