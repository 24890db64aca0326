/*
 * Builds a TemplateViewBinder from a CommandTemplateViewBinder and a NuggetTemplateViewBinder. On
 * each get() it resolves both from their providers and hands them to provideTemplateViewBinder on
 * the HoundModule. Because providers are held rather than binders, neither sub-binder is created
 * until a template binder is requested.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.template.CommandTemplateViewBinder;
import com.landarix.android.two.resolver.template.NuggetTemplateViewBinder;
import com.landarix.android.two.resolver.template.TemplateViewBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideTemplateViewBinderFactory implements Factory<TemplateViewBinder> {
  private final HoundModule module;
  /**
   * Queried once per get(), so a provider that does not reuse instances gives each
   * TemplateViewBinder its own command binder.
   */
  private final Provider<CommandTemplateViewBinder> commandTemplateViewBinderProvider;
  /**
   * Read after the command binder on each call, matching the module method's second parameter.
   */
  private final Provider<NuggetTemplateViewBinder> nuggetTemplateViewBinderProvider;

  public HoundModule_ProvideTemplateViewBinderFactory(HoundModule module,
      Provider<CommandTemplateViewBinder> commandTemplateViewBinderProvider, Provider<NuggetTemplateViewBinder> nuggetTemplateViewBinderProvider) {
    this.module = module;
    this.commandTemplateViewBinderProvider = commandTemplateViewBinderProvider;
    this.nuggetTemplateViewBinderProvider = nuggetTemplateViewBinderProvider;
  }

  @Override
  public TemplateViewBinder get() {
    // Resolves the command binder first, then the nugget binder. This happens on every call, so
    // repeated calls can yield template binders built on different sub-binders.
    return provideTemplateViewBinder(module, commandTemplateViewBinderProvider.get(), nuggetTemplateViewBinderProvider.get());
  }

  public static HoundModule_ProvideTemplateViewBinderFactory create(HoundModule module,
      Provider<CommandTemplateViewBinder> commandTemplateViewBinderProvider, Provider<NuggetTemplateViewBinder> nuggetTemplateViewBinderProvider) {
    return new HoundModule_ProvideTemplateViewBinderFactory(module, commandTemplateViewBinderProvider, nuggetTemplateViewBinderProvider);
  }

  /**
   * Takes already-resolved sub-binders, so the template binder can be built without providers.
   * Only the result is null-checked here, and a null return throws a NullPointerException.
   */
  public static TemplateViewBinder provideTemplateViewBinder(HoundModule instance, CommandTemplateViewBinder commandTemplateViewBinder, NuggetTemplateViewBinder nuggetTemplateViewBinder) {
    return Preconditions.checkNotNullFromProvides(instance.provideTemplateViewBinder(commandTemplateViewBinder, nuggetTemplateViewBinder));
  }
}
