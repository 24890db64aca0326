/*
 * Builds an UberAnnexer on demand. It takes one value from each of four providers and passes them
 * to NativeDomainModule.proavideUberAnnexer. A null result is rejected before it reaches the
 * caller. The static create and proavideUberAnnexer methods give two ways in: one keeps the
 * providers for repeated get() calls, the other skips providers when the four dependencies are
 * already in hand.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.uber.annexer.UberAnnexer;
import com.landarix.android.domain.uber.annexer.UberAnnexerListener;
import com.landarix.android.domain.uber.interceder.UberRequestInterceder;
import com.landarix.android.domain.uber.interceder.UberSuccessInterceder;
import com.landarix.android.two.convo.ConvoRenderer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeDomainModule_ProavideUberAnnexerFactory
  implements Factory<UberAnnexer>
{
  private final NativeDomainModule module;
  private final Provider<UberAnnexerListener> uberAnnexerListenerProvider;
  private final Provider<ConvoRenderer> convoRendererProvider;
  private final Provider<UberRequestInterceder> requestIntercederProvider;
  private final Provider<UberSuccessInterceder> successIntercederProvider;
  
  /**
   * Parameters come in the module method's order (request, success, listener, renderer), not the
   * field order. Every provider has a different type argument, so swapping two of them fails to
   * compile instead of wiring the wrong dependency.
   */
  public NativeDomainModule_ProavideUberAnnexerFactory(NativeDomainModule module, Provider<UberRequestInterceder> requestIntercederProvider, Provider<UberSuccessInterceder> successIntercederProvider, Provider<UberAnnexerListener> uberAnnexerListenerProvider, Provider<ConvoRenderer> convoRendererProvider)
  {
    this.module = module;
    this.requestIntercederProvider = requestIntercederProvider;
    this.successIntercederProvider = successIntercederProvider;
    this.uberAnnexerListenerProvider = uberAnnexerListenerProvider;
    this.convoRendererProvider = convoRendererProvider;
  }
  
  public static NativeDomainModule_ProavideUberAnnexerFactory create(NativeDomainModule module, Provider<UberRequestInterceder> requestIntercederProvider, Provider<UberSuccessInterceder> successIntercederProvider, Provider<UberAnnexerListener> uberAnnexerListenerProvider, Provider<ConvoRenderer> convoRendererProvider)
  {
    return new NativeDomainModule_ProavideUberAnnexerFactory(module, requestIntercederProvider, successIntercederProvider, uberAnnexerListenerProvider, convoRendererProvider);
  }
  
  /**
   * Nothing is cached here. Each call queries all four providers again and calls the module again.
   * Java evaluates the arguments left to right, so if one provider throws, the ones after it are
   * never queried.
   */
  @Override
  public UberAnnexer get()
  {
    return proavideUberAnnexer(this.module, this.requestIntercederProvider.get(), this.successIntercederProvider.get(), this.uberAnnexerListenerProvider.get(), this.convoRendererProvider.get());
  }
  
  /**
   * A null from the module makes checkNotNullFromProvides throw NullPointerException, so a caller
   * never gets a null annexer.
   */
  public static UberAnnexer proavideUberAnnexer(NativeDomainModule module, UberRequestInterceder requestInterceder, UberSuccessInterceder successInterceder, UberAnnexerListener listener, ConvoRenderer renderer)
  {
    return Preconditions.checkNotNullFromProvides(module.proavideUberAnnexer(requestInterceder, successInterceder, listener, renderer));
  }
}
