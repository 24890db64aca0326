/*
 * Supplies a CommentConfig by calling the AppModule's provider method, with get delegating through
 * the static provideInstance to the proxy method.
 */
package com.landarix.android.appcommon.app;

import com.landarix.android.appcommon.commentcard.CommentConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideCommentConfigFactory implements Factory<CommentConfig> {
  private final AppModule module;

  public AppModule_ProvideCommentConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CommentConfig get() {
    return provideInstance(module);
  }

  public static CommentConfig provideInstance(AppModule module) {
    return proxyProvideCommentConfig(module);
  }

  public static AppModule_ProvideCommentConfigFactory create(AppModule module) {
    return new AppModule_ProvideCommentConfigFactory(module);
  }

  /**
   * Usable on its own when a module is already at hand; a null from the module becomes a
   * NullPointerException here rather than reaching the caller.
   */
  public static CommentConfig proxyProvideCommentConfig(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideCommentConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
