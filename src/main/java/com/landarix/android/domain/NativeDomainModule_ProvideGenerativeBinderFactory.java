/*
 * Builds a GenerativeBinder for Dagger from a OneTimeSingleton and an Android ClipboardManager,
 * each taken from its own Provider. get() resolves both and passes them to the module's
 * provideGenerativeBinder, rejecting a null result. The providers are stored at construction but
 * only called inside get().
 */
package com.landarix.android.domain;

import android.content.ClipboardManager;

import com.landarix.android.domain.generativeai.binder.GenerativeBinder;
import com.landarix.android.two.resolver.appnative.OneTimeSingleton;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeDomainModule_ProvideGenerativeBinderFactory implements Factory<GenerativeBinder> {
  private final NativeDomainModule module;

  /**
   * The OneTimeSingleton type is also requested by the generative convo response factory; whether
   * both receive one instance depends on the providers supplied.
   */
  private final Provider<OneTimeSingleton> oneTimeSingletonProvider;

  private final Provider<ClipboardManager> clipboardManagerProvider;

  public NativeDomainModule_ProvideGenerativeBinderFactory(NativeDomainModule module,
      Provider<OneTimeSingleton> oneTimeSingletonProvider,
      Provider<ClipboardManager> clipboardManagerProvider) {
    this.module = module;
    this.oneTimeSingletonProvider = oneTimeSingletonProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
  }

  @Override
  public GenerativeBinder get() {
    // The OneTimeSingleton provider is called before the ClipboardManager provider, in the module
    // method's parameter order, and both are called anew on each get().
    return provideGenerativeBinder(module, oneTimeSingletonProvider.get(), clipboardManagerProvider.get());
  }

  public static NativeDomainModule_ProvideGenerativeBinderFactory create(NativeDomainModule module,
      Provider<OneTimeSingleton> oneTimeSingletonProvider,
      Provider<ClipboardManager> clipboardManagerProvider) {
    return new NativeDomainModule_ProvideGenerativeBinderFactory(module, oneTimeSingletonProvider, clipboardManagerProvider);
  }

  public static GenerativeBinder provideGenerativeBinder(NativeDomainModule instance,
      OneTimeSingleton oneTimeSingleton, ClipboardManager clipboardManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGenerativeBinder(oneTimeSingleton, clipboardManager));
  }
}
