/*
 * Supplies the IHeartRadioCommandListItemBinder that the command domain factory receives through a
 * Provider. It calls NativeDomainModule.provideIHeartRadioListItemBinder, whose name omits
 * "Command" even though it returns that command list item type. Both get() and the static method
 * apply checkNotNullFromProvides, which throws a NullPointerException on null.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.iheartradio.command.IHeartRadioCommandListItemBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeDomainModule_ProvideIHeartRadioListItemBinderFactory
    implements Factory<IHeartRadioCommandListItemBinder> {
  private final NativeDomainModule module;

  public NativeDomainModule_ProvideIHeartRadioListItemBinderFactory(NativeDomainModule module) {
    this.module = module;
  }

  @Override
  public IHeartRadioCommandListItemBinder get() {
    return Preconditions.checkNotNullFromProvides(module.provideIHeartRadioListItemBinder());
  }

  public static NativeDomainModule_ProvideIHeartRadioListItemBinderFactory create(NativeDomainModule module) {
    return new NativeDomainModule_ProvideIHeartRadioListItemBinderFactory(module);
  }

  /** Proxies {@link NativeDomainModule#provideIHeartRadioListItemBinder()}. */
  public static IHeartRadioCommandListItemBinder provideIHeartRadioListItemBinder(
      NativeDomainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIHeartRadioListItemBinder());
  }
}
