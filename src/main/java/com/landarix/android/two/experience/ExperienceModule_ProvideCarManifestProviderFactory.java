/*
 * Dagger factory that yields a CarManifestProvider by calling
 * ExperienceModule.provideCarManifestProvider. Both the instance get() and the static helper route
 * through the same module call, so they behave the same way.
 */
package com.landarix.android.two.experience;

import com.landarix.android.two.experience.incar.data.CarManifestProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExperienceModule_ProvideCarManifestProviderFactory implements Factory<CarManifestProvider> {
  private final ExperienceModule module;

  public ExperienceModule_ProvideCarManifestProviderFactory(ExperienceModule module) {
    this.module = module;
  }

  @Override
  public CarManifestProvider get() {
    return provideCarManifestProvider(module);
  }

  public static ExperienceModule_ProvideCarManifestProviderFactory create(ExperienceModule module) {
    return new ExperienceModule_ProvideCarManifestProviderFactory(module);
  }

  public static CarManifestProvider provideCarManifestProvider(ExperienceModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideCarManifestProvider());
  }
}
