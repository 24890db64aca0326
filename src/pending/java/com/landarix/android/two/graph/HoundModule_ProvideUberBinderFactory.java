/*
 * Builds an UberBinder for Dagger from an UberAnnexer, request and success interceders and a
 * ConvoRenderer. Each get() resolves the four providers and calls HoundModule.provideUberBinder,
 * throwing on a null result. The UberAnnexer is itself built, in
 * HoundModule_ProvideUberAnnexerFactory, from the same interceder and renderer types. The binder
 * therefore receives those types both directly and inside the annexer. Whether these are the same
 * objects is decided by the providers and the module, not here.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.resolver.appnative.uber.UberBinder;
import com.landarix.android.two.resolver.appnative.uber.UberRequestInterceder;
import com.landarix.android.two.resolver.appnative.uber.UberSuccessInterceder;
import com.landarix.android.two.resolver.appnative.uber.annexer.UberAnnexer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideUberBinderFactory implements Factory<UberBinder> {
  private final HoundModule module;

  /**
   * Resolved first on each get(). If it comes from the annexer factory, that resolution also
   * resolves its own four dependencies.
   */
  private final Provider<UberAnnexer> uberAnnexerProvider;

  /**
   * This field and the two providers below are each called once per get(), after the annexer
   * provider.
   */
  private final Provider<UberRequestInterceder> requestIntercederProvider;

  private final Provider<UberSuccessInterceder> successIntercederProvider;

  private final Provider<ConvoRenderer> convoRendererProvider;

  /**
   * No null checks are done here. Every reference must be non-null before get() is called.
   */
  public HoundModule_ProvideUberBinderFactory(HoundModule module, Provider<UberAnnexer> uberAnnexerProvider, Provider<UberRequestInterceder> requestIntercederProvider, Provider<UberSuccessInterceder> successIntercederProvider, Provider<ConvoRenderer> convoRendererProvider) {  
    this.module = module;
    this.uberAnnexerProvider = uberAnnexerProvider;
    this.requestIntercederProvider = requestIntercederProvider;
    this.successIntercederProvider = successIntercederProvider;
    this.convoRendererProvider = convoRendererProvider;
  }

  @Override
  public UberBinder get() {
    return provideInstance(module, uberAnnexerProvider, requestIntercederProvider, successIntercederProvider, convoRendererProvider);
  }

  public static UberBinder provideInstance(HoundModule module, Provider<UberAnnexer> uberAnnexerProvider, Provider<UberRequestInterceder> requestIntercederProvider, Provider<UberSuccessInterceder> successIntercederProvider, Provider<ConvoRenderer> convoRendererProvider) {
    // The arguments are evaluated left to right, so the providers run in this order: annexer,
    // request interceder, success interceder, renderer. If any of them throws, the later ones and
    // the module call are skipped.
    return proxyProvideUberBinder(module, uberAnnexerProvider.get(), requestIntercederProvider.get(), successIntercederProvider.get(), convoRendererProvider.get());
  }

  public static HoundModule_ProvideUberBinderFactory create(HoundModule module, Provider<UberAnnexer> uberAnnexerProvider, Provider<UberRequestInterceder> requestIntercederProvider, Provider<UberSuccessInterceder> successIntercederProvider, Provider<ConvoRenderer> convoRendererProvider) {
    // Equivalent to the constructor. The provider order must match the fields, because the two
    // interceder providers could be swapped only through their distinct types.
    return new HoundModule_ProvideUberBinderFactory(module, uberAnnexerProvider, requestIntercederProvider, successIntercederProvider, convoRendererProvider);
  }

  public static UberBinder proxyProvideUberBinder(HoundModule instance, UberAnnexer uberAnnexer, UberRequestInterceder requestInterceder, UberSuccessInterceder successInterceder, ConvoRenderer convoRenderer) {
    // The parameter order (annexer, request, success, renderer) must stay aligned with
    // provideUberBinder. A null return raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideUberBinder(uberAnnexer, requestInterceder, successInterceder, convoRenderer), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
