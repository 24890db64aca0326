/*
 * Supplies the module's SMS signature interceder to the dependency graph: get and the static
 * provide method both call the module's provider method. The factory stores only the module, so
 * every get call asks the module again.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.sms.signature.SmsSignatureInterceder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeDomainModule_ProvidesSmsSignatureIntercederFactory implements Factory<SmsSignatureInterceder> {
  private final NativeDomainModule module;

  public NativeDomainModule_ProvidesSmsSignatureIntercederFactory(NativeDomainModule module) {
    this.module = module;
  }

  @Override
  public SmsSignatureInterceder get() {
    return providesSmsSignatureInterceder(module);
  }

  public static NativeDomainModule_ProvidesSmsSignatureIntercederFactory create(
      NativeDomainModule module) {
    return new NativeDomainModule_ProvidesSmsSignatureIntercederFactory(module);
  }

  public static SmsSignatureInterceder providesSmsSignatureInterceder(NativeDomainModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesSmsSignatureInterceder());
  }
}
