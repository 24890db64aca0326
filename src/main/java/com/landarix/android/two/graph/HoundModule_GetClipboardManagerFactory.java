/*
 * Produces a ClipboardManager by pulling a Context from appContextProvider and passing it to
 * HoundModule.getClipboardManager; both steps are repeated on every get() because this class keeps
 * no instance.
 */
package com.landarix.android.two.graph;

import android.content.ClipboardManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_GetClipboardManagerFactory implements Factory<ClipboardManager> {
  private final HoundModule module;

  /**
   * Read only inside get(), never in the constructor, so building this factory resolves no
   * Context.
   */
  private final Provider<Context> appContextProvider;

  public HoundModule_GetClipboardManagerFactory(HoundModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ClipboardManager get() {
    return getClipboardManager(module, appContextProvider.get());
  }

  public static HoundModule_GetClipboardManagerFactory create(HoundModule module,
      Provider<Context> appContextProvider) {
    return new HoundModule_GetClipboardManagerFactory(module, appContextProvider);
  }

  public static ClipboardManager getClipboardManager(HoundModule instance, Context appContext) {
    // Rejects a null from the module with NullPointerException instead of handing it on to the
    // requester.
    return Preconditions.checkNotNullFromProvides(instance.getClipboardManager(appContext));
  }
}
