/*
 * Produces a ConvoRenderer, created by HoundModule.provideConvoRenderer from a ConvoDirector and a
 * ModeResolver. The constructor stores Providers for both. get() resolves them in that order and
 * calls the static method, which makes the module call and the null check.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.db.ConvoDirector;
import com.landarix.android.two.resolver.ModeResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideConvoRendererFactory implements Factory<ConvoRenderer> {
  private final HoundModule module;

  private final Provider<ConvoDirector> convoDirectorProvider;

  private final Provider<ModeResolver> modeResolverProvider;

  public HoundModule_ProvideConvoRendererFactory(HoundModule module,
      Provider<ConvoDirector> convoDirectorProvider, Provider<ModeResolver> modeResolverProvider) {
    this.module = module;
    this.convoDirectorProvider = convoDirectorProvider;
    this.modeResolverProvider = modeResolverProvider;
  }

  @Override
  public ConvoRenderer get() {
    // Both Providers are queried on every call, and the factory keeps no renderer between
    // requests.
    return provideConvoRenderer(module, convoDirectorProvider.get(), modeResolverProvider.get());
  }

  public static HoundModule_ProvideConvoRendererFactory create(HoundModule module,
      Provider<ConvoDirector> convoDirectorProvider, Provider<ModeResolver> modeResolverProvider) {
    return new HoundModule_ProvideConvoRendererFactory(module, convoDirectorProvider, modeResolverProvider);
  }

  /**
   * Argument order follows the module method, and a null ConvoRenderer throws
   * NullPointerException.
   */
  public static ConvoRenderer provideConvoRenderer(HoundModule instance,
      ConvoDirector convoDirector, ModeResolver modeResolver) {
    return Preconditions.checkNotNullFromProvides(instance.provideConvoRenderer(convoDirector, modeResolver));
  }
}
