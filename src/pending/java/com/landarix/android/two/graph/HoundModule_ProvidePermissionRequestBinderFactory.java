/*
 * Dagger factory for PermissionRequestBinder: get() calls
 * HoundModule.providePermissionRequestBinder through provideInstance and
 * proxyProvidePermissionRequestBinder. A null return from the module is turned into an exception.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.appnative.permission.PermissionRequestBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvidePermissionRequestBinderFactory implements Factory<PermissionRequestBinder> {
  private final HoundModule module;

  public HoundModule_ProvidePermissionRequestBinderFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public PermissionRequestBinder get() {
    return provideInstance(module);
  }

  public static PermissionRequestBinder provideInstance(HoundModule module) {
    return proxyProvidePermissionRequestBinder(module);
  }

  /**
   * Static entry point for obtaining the factory, equivalent to calling the constructor.
   */
  public static HoundModule_ProvidePermissionRequestBinderFactory create(HoundModule module) {
    return new HoundModule_ProvidePermissionRequestBinderFactory(module);
  }

  /**
   * Public and static, so the module method can be called with the null check but without a
   * factory instance.
   */
  public static PermissionRequestBinder proxyProvidePermissionRequestBinder(HoundModule instance) {
    return Preconditions.checkNotNull(
        instance.providePermissionRequestBinder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
