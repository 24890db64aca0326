/*
 * Dagger factory for ExperienceSessionListener. It holds the module and one provider for each
 * dependency; get() resolves both dependencies and passes them to the module's provides method.
 * The static create and provideExperienceSessionListener let callers build the factory or call the
 * module directly with objects they already have.
 */
package com.landarix.android.two.experience;

import com.landarix.android.two.experience.incar.data.CarManifestProvider;
import com.landarix.android.two.experience.shortcuts.data.ShortcutsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExperienceModule_ProvideExperienceSessionListenerFactory implements Factory<ExperienceSessionListener> {
  private final ExperienceModule module;

  // A provider is kept instead of an instance, so each get() fetches the dependency again; whether
  // the listeners share it depends on how that provider is scoped.
  private final Provider<CarManifestProvider> carManifestProvider;

  private final Provider<ShortcutsProvider> shortcutsProvider;

  public ExperienceModule_ProvideExperienceSessionListenerFactory(ExperienceModule module,
      Provider<CarManifestProvider> carManifestProvider,
      Provider<ShortcutsProvider> shortcutsProvider) {
    this.module = module;
    this.carManifestProvider = carManifestProvider;
    this.shortcutsProvider = shortcutsProvider;
  }

  @Override
  public ExperienceSessionListener get() {
    // The car manifest provider is resolved before the shortcuts provider, in parameter order, and
    // both are resolved on every call.
    return provideExperienceSessionListener(module, carManifestProvider.get(), shortcutsProvider.get());
  }

  public static ExperienceModule_ProvideExperienceSessionListenerFactory create(
      ExperienceModule module, Provider<CarManifestProvider> carManifestProvider,
      Provider<ShortcutsProvider> shortcutsProvider) {
    return new ExperienceModule_ProvideExperienceSessionListenerFactory(module, carManifestProvider, shortcutsProvider);
  }

  public static ExperienceSessionListener provideExperienceSessionListener(ExperienceModule instance,
      CarManifestProvider carManifestProvider, ShortcutsProvider shortcutsProvider) {
    // A null from the module method becomes a NullPointerException here rather than reaching the
    // listener's consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideExperienceSessionListener(carManifestProvider, shortcutsProvider));
  }
}
