/*
 * Builds an UberAnnexer for Dagger from four dependencies: request and success interceders, an
 * UberAnnexerListener and a ConvoRenderer. Each get() resolves all four providers, then calls
 * HoundModule.provideUberAnnexer and rejects a null return. The listener and the interceders are
 * themselves produced by other factories in this package, which in turn draw on ConvoRenderer and
 * caches. Whether repeated get() calls share any objects is therefore decided by the providers and
 * the module.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.resolver.appnative.uber.UberRequestInterceder;
import com.landarix.android.two.resolver.appnative.uber.UberSuccessInterceder;
import com.landarix.android.two.resolver.appnative.uber.annexer.UberAnnexer;
import com.landarix.android.two.resolver.appnative.uber.annexer.UberAnnexerListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideUberAnnexerFactory implements Factory<UberAnnexer> {
  private final HoundModule module;

  /**
   * This provider and the three fields below are all held unresolved and called once on each
   * get().
   */
  private final Provider<UberRequestInterceder> requestIntercederProvider;

  private final Provider<UberSuccessInterceder> successIntercederProvider;

  private final Provider<UberAnnexerListener> uberAnnexerListenerProvider;

  /**
   * The same ConvoRenderer type that HoundModule_ProvideSearchRendererFactory produces and that
   * the listener factory also consumes.
   */
  private final Provider<ConvoRenderer> convoRendererProvider;

  /**
   * All five arguments are stored without null checks. A null only appears once get() uses it.
   */
  public HoundModule_ProvideUberAnnexerFactory(HoundModule module, Provider<UberRequestInterceder> requestIntercederProvider, Provider<UberSuccessInterceder> successIntercederProvider, Provider<UberAnnexerListener> uberAnnexerListenerProvider, Provider<ConvoRenderer> convoRendererProvider) {  
    this.module = module;
    this.requestIntercederProvider = requestIntercederProvider;
    this.successIntercederProvider = successIntercederProvider;
    this.uberAnnexerListenerProvider = uberAnnexerListenerProvider;
    this.convoRendererProvider = convoRendererProvider;
  }

  @Override
  public UberAnnexer get() {
    return provideInstance(module, requestIntercederProvider, successIntercederProvider, uberAnnexerListenerProvider, convoRendererProvider);
  }

  public static UberAnnexer provideInstance(HoundModule module, Provider<UberRequestInterceder> requestIntercederProvider, Provider<UberSuccessInterceder> successIntercederProvider, Provider<UberAnnexerListener> uberAnnexerListenerProvider, Provider<ConvoRenderer> convoRendererProvider) {
    // The arguments are evaluated left to right, so the providers run in this order: request
    // interceder, success interceder, listener, renderer. Resolving the listener may itself pull a
    // ConvoRenderer, depending on how it is wired. If any provider throws, the providers after it
    // and the module call are skipped.
    return proxyProvideUberAnnexer(module, requestIntercederProvider.get(), successIntercederProvider.get(), uberAnnexerListenerProvider.get(), convoRendererProvider.get());
  }

  public static HoundModule_ProvideUberAnnexerFactory create(HoundModule module, Provider<UberRequestInterceder> requestIntercederProvider, Provider<UberSuccessInterceder> successIntercederProvider, Provider<UberAnnexerListener> uberAnnexerListenerProvider, Provider<ConvoRenderer> convoRendererProvider) {
    // Equivalent to the constructor. The provider order here must match the field order, or the
    // wrong provider would be held under a field's name.
    return new HoundModule_ProvideUberAnnexerFactory(module, requestIntercederProvider, successIntercederProvider, uberAnnexerListenerProvider, convoRendererProvider);
  }

  public static UberAnnexer proxyProvideUberAnnexer(HoundModule instance, UberRequestInterceder requestInterceder, UberSuccessInterceder successInterceder, UberAnnexerListener listener, ConvoRenderer convoRender) {
    // The parameter order is request, success, listener, renderer, and it must stay aligned with
    // provideUberAnnexer. A null return raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideUberAnnexer(requestInterceder, successInterceder, listener, convoRender), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
