/*
 * Supplies MusicPlayerResponseAssessor from HoundModule.provideMusicPlayerResponseAssessor and
 * needs no other bindings. get() delegates to the static method, so both paths share the same null
 * check, and each call reaches the module anew.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.musicplayer.dynamicresponse.MusicPlayerResponseAssessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideMusicPlayerResponseAssessorFactory implements Factory<MusicPlayerResponseAssessor> {
  private final HoundModule module;

  public HoundModule_ProvideMusicPlayerResponseAssessorFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public MusicPlayerResponseAssessor get() {
    return provideMusicPlayerResponseAssessor(module);
  }

  public static HoundModule_ProvideMusicPlayerResponseAssessorFactory create(HoundModule module) {
    return new HoundModule_ProvideMusicPlayerResponseAssessorFactory(module);
  }

  /**
   * A null from the module raises NullPointerException instead of being returned.
   */
  public static MusicPlayerResponseAssessor provideMusicPlayerResponseAssessor(HoundModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideMusicPlayerResponseAssessor());
  }
}
