/*
 * Produces a PhoneContactsAnnexer, built by HoundModule.provideContactsAnnexer from a
 * PhoneContactsInterceder and a ConvoRenderer. Both arrive as Providers stored at construction.
 * get() resolves them and passes them, with the module, to the static method, which null-checks
 * the annexer.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.phone.command.annexer.PhoneContactsAnnexer;
import com.landarix.android.domain.phone.command.annexer.PhoneContactsInterceder;
import com.landarix.android.two.convo.ConvoRenderer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideContactsAnnexerFactory implements Factory<PhoneContactsAnnexer> {
  private final HoundModule module;

  private final Provider<PhoneContactsInterceder> intercederProvider;

  private final Provider<ConvoRenderer> convoRendererProvider;

  public HoundModule_ProvideContactsAnnexerFactory(HoundModule module,
      Provider<PhoneContactsInterceder> intercederProvider,
      Provider<ConvoRenderer> convoRendererProvider) {
    this.module = module;
    this.intercederProvider = intercederProvider;
    this.convoRendererProvider = convoRendererProvider;
  }

  @Override
  public PhoneContactsAnnexer get() {
    // The interceder is resolved before the renderer. Both are fetched again on every call, so
    // nothing is held between requests.
    return provideContactsAnnexer(module, intercederProvider.get(), convoRendererProvider.get());
  }

  public static HoundModule_ProvideContactsAnnexerFactory create(HoundModule module,
      Provider<PhoneContactsInterceder> intercederProvider,
      Provider<ConvoRenderer> convoRendererProvider) {
    return new HoundModule_ProvideContactsAnnexerFactory(module, intercederProvider, convoRendererProvider);
  }

  /**
   * Parameters follow the module method's order, and a null annexer from the module throws
   * NullPointerException.
   */
  public static PhoneContactsAnnexer provideContactsAnnexer(HoundModule instance,
      PhoneContactsInterceder interceder, ConvoRenderer convoRenderer) {
    return Preconditions.checkNotNullFromProvides(instance.provideContactsAnnexer(interceder, convoRenderer));
  }
}
