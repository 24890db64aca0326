/*
 * Dagger factory for ContactInfo: get() calls HoundModule.provideContactInfo through
 * provideInstance and proxyProvideContactInfo, which throws on a null result. It has no
 * dependencies besides the module.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.appnative.contact.ContactInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideContactInfoFactory implements Factory<ContactInfo> {
  private final HoundModule module;

  public HoundModule_ProvideContactInfoFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public ContactInfo get() {
    return provideInstance(module);
  }

  public static ContactInfo provideInstance(HoundModule module) {
    return proxyProvideContactInfo(module);
  }

  public static HoundModule_ProvideContactInfoFactory create(HoundModule module) {
    return new HoundModule_ProvideContactInfoFactory(module);
  }

  /**
   * Public and static, so the module method can be called with the null check but without a
   * factory instance.
   */
  public static ContactInfo proxyProvideContactInfo(HoundModule instance) {
    return Preconditions.checkNotNull(
        instance.provideContactInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
