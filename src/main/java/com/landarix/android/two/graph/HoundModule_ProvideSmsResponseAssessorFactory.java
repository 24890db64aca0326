/*
 * Supplies an SmsResponseAssessor to Dagger by calling HoundModule.provideSmsResponseAssessor,
 * checking for null on the way. Nothing here stores the result, so each get() calls the module
 * method again.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.appnative.sms.SmsResponseAssessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideSmsResponseAssessorFactory implements Factory<SmsResponseAssessor> {
  /**
   * Source of every SmsResponseAssessor. It must be non-null, or get() fails with a
   * NullPointerException at the module call.
   */
  private final HoundModule module;

  public HoundModule_ProvideSmsResponseAssessorFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public SmsResponseAssessor get() {
    return provideInstance(module);
  }

  public static SmsResponseAssessor provideInstance(HoundModule module) {
    return proxyProvideSmsResponseAssessor(module);
  }

  public static HoundModule_ProvideSmsResponseAssessorFactory create(HoundModule module) {
    return new HoundModule_ProvideSmsResponseAssessorFactory(module);
  }

  /**
   * The static proxy lets code that already holds the module build an instance without creating a
   * factory object.
   */
  public static SmsResponseAssessor proxyProvideSmsResponseAssessor(HoundModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSmsResponseAssessor(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
