/*
 * Supplies an IHeartRadioCommandDomain from NativeDomainModule, built from four dependencies: a
 * command response, a command binder, a list item binder and an annexer. get() resolves one value
 * from each provider in that order and passes them to the module. A null result makes
 * checkNotNullFromProvides throw a NullPointerException. The binder, list item binder and annexer
 * types are the same ones other factories in this package supply. The static
 * provideIHeartRadioCommandDomain repeats the module call for callers that already hold resolved
 * values.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.iheartradio.command.IHeartRadioAnnexer;
import com.landarix.android.domain.iheartradio.command.IHeartRadioCommandBinder;
import com.landarix.android.domain.iheartradio.command.IHeartRadioCommandDomain;
import com.landarix.android.domain.iheartradio.command.IHeartRadioCommandListItemBinder;
import com.landarix.android.domain.iheartradio.command.IHeartRadioCommandResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeDomainModule_ProvideIHeartRadioCommandDomainFactory
    implements Factory<IHeartRadioCommandDomain> {
  private final NativeDomainModule module;

  /**
   * This and the other provider fields are kept unresolved, so each get() asks them again instead
   * of reusing values captured at construction.
   */
  private final Provider<IHeartRadioCommandResponse> commandResponseProvider;

  private final Provider<IHeartRadioCommandBinder> commandBinderProvider;

  private final Provider<IHeartRadioCommandListItemBinder> listItemBinderProvider;

  private final Provider<IHeartRadioAnnexer> annexerProvider;

  public NativeDomainModule_ProvideIHeartRadioCommandDomainFactory(NativeDomainModule module,
      Provider<IHeartRadioCommandResponse> commandResponseProvider,
      Provider<IHeartRadioCommandBinder> commandBinderProvider,
      Provider<IHeartRadioCommandListItemBinder> listItemBinderProvider,
      Provider<IHeartRadioAnnexer> annexerProvider) {
    this.module = module;
    this.commandResponseProvider = commandResponseProvider;
    this.commandBinderProvider = commandBinderProvider;
    this.listItemBinderProvider = listItemBinderProvider;
    this.annexerProvider = annexerProvider;
  }

  @Override
  public IHeartRadioCommandDomain get() {
    // The four providers are queried left to right: response, command binder, list item binder,
    // annexer. An exception from an earlier one stops the later ones and the module call. The null
    // check is applied here and again, identically, in the static method below.
    return Preconditions.checkNotNullFromProvides(
        module.provideIHeartRadioCommandDomain(
            commandResponseProvider.get(),
            commandBinderProvider.get(),
            listItemBinderProvider.get(),
            annexerProvider.get()));
  }

  public static NativeDomainModule_ProvideIHeartRadioCommandDomainFactory create(
      NativeDomainModule module,
      Provider<IHeartRadioCommandResponse> commandResponseProvider,
      Provider<IHeartRadioCommandBinder> commandBinderProvider,
      Provider<IHeartRadioCommandListItemBinder> listItemBinderProvider,
      Provider<IHeartRadioAnnexer> annexerProvider) {
    return new NativeDomainModule_ProvideIHeartRadioCommandDomainFactory(
        module, commandResponseProvider, commandBinderProvider, listItemBinderProvider, annexerProvider);
  }

  /** Proxies {@link NativeDomainModule#provideIHeartRadioCommandDomain}. */
  public static IHeartRadioCommandDomain provideIHeartRadioCommandDomain(
      NativeDomainModule instance,
      IHeartRadioCommandResponse response,
      IHeartRadioCommandBinder commandBinder,
      IHeartRadioCommandListItemBinder listItemBinder,
      IHeartRadioAnnexer annexer) {
    // The argument order must stay in line with the module method's parameters, because the
    // instance get() path passes the same four values in the same order.
    return Preconditions.checkNotNullFromProvides(
        instance.provideIHeartRadioCommandDomain(response, commandBinder, listItemBinder, annexer));
  }
}
