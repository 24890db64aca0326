/*
 * Supplies a TranslateCommandResponse by delegating each get() to HoundModule, the input the
 * TranslateCommandDomain factory needs, with static helpers for direct use.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.translate.command.convoresponse.TranslateCommandResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideTranslateCommandResponseFactory
    implements Factory<TranslateCommandResponse> {
  private final HoundModule module;

  public HoundModule_ProvideTranslateCommandResponseFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public TranslateCommandResponse get() {
    return provideTranslateCommandResponse(module);
  }

  public static HoundModule_ProvideTranslateCommandResponseFactory create(HoundModule module) {
    return new HoundModule_ProvideTranslateCommandResponseFactory(module);
  }

  public static TranslateCommandResponse provideTranslateCommandResponse(HoundModule instance) {
    // The module is called again on every use; the null check keeps a null response from reaching
    // the command domain.
    return Preconditions.checkNotNullFromProvides(instance.provideTranslateCommandResponse());
  }
}
