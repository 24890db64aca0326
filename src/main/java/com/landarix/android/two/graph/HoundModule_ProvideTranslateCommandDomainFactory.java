/*
 * Builds a TranslateCommandDomain from HoundModule using a TranslateCommandResponse taken from a
 * provider. Each get() first resolves the response, then calls provideTranslateCommandDomain,
 * which passes it to the module and rejects a null result. The response provider is usually backed
 * by the TranslateCommandResponse factory, which itself calls HoundModule.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.translate.command.TranslateCommandDomain;
import com.landarix.android.domain.translate.command.convoresponse.TranslateCommandResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideTranslateCommandDomainFactory
    implements Factory<TranslateCommandDomain> {
  private final HoundModule module;

  /**
   * Stored as a provider so the response is looked up per get() rather than fixed when the factory
   * is built.
   */
  private final Provider<TranslateCommandResponse> commandConvoResponseProvider;

  public HoundModule_ProvideTranslateCommandDomainFactory(
      HoundModule module, Provider<TranslateCommandResponse> commandConvoResponseProvider) {
    this.module = module;
    this.commandConvoResponseProvider = commandConvoResponseProvider;
  }

  @Override
  public TranslateCommandDomain get() {
    // The response must exist before the module call because provideTranslateCommandDomain takes
    // it as its argument.
    return provideTranslateCommandDomain(module, commandConvoResponseProvider.get());
  }

  public static HoundModule_ProvideTranslateCommandDomainFactory create(
      HoundModule module, Provider<TranslateCommandResponse> commandConvoResponseProvider) {
    return new HoundModule_ProvideTranslateCommandDomainFactory(
        module, commandConvoResponseProvider);
  }

  public static TranslateCommandDomain provideTranslateCommandDomain(
      HoundModule instance, TranslateCommandResponse commandConvoResponse) {
    // A null domain from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.provideTranslateCommandDomain(commandConvoResponse));
  }
}
