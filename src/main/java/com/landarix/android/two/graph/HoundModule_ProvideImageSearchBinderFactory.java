/*
 * Provides ImageSearchBinder through HoundModule.provideImageSearchBinder. It takes no
 * dependencies, and this factory does not cache the value it returns from get().
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.image.binder.ImageSearchBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideImageSearchBinderFactory
    implements Factory<ImageSearchBinder> {
  private final HoundModule module;

  public HoundModule_ProvideImageSearchBinderFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public ImageSearchBinder get() {
    return provideImageSearchBinder(module);
  }

  public static HoundModule_ProvideImageSearchBinderFactory create(HoundModule module) {
    return new HoundModule_ProvideImageSearchBinderFactory(module);
  }

  public static ImageSearchBinder provideImageSearchBinder(HoundModule instance) {
    // A null result from the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideImageSearchBinder());
  }
}
