/*
 * Supplies a SpeakerIdCallback to the dependency graph by forwarding each request to
 * provideSpeakerIdCallback on the stored HoundModule.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.speakerid.SpeakerIdCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideSpeakerIdCallbackFactory implements Factory<SpeakerIdCallback> {
  private final HoundModule module;

  public HoundModule_ProvideSpeakerIdCallbackFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public SpeakerIdCallback get() {
    // Every call invokes the module method anew, so sharing one callback depends on what the
    // module returns.
    return provideSpeakerIdCallback(module);
  }

  public static HoundModule_ProvideSpeakerIdCallbackFactory create(HoundModule module) {
    return new HoundModule_ProvideSpeakerIdCallbackFactory(module);
  }

  public static SpeakerIdCallback provideSpeakerIdCallback(HoundModule instance) {
    // A null return is rejected by Dagger's check with a NullPointerException, so consumers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideSpeakerIdCallback());
  }
}
