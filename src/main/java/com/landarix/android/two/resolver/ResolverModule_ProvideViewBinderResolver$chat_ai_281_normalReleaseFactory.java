/*
 * Supplies the ViewBinderResolver built by ResolverModule to Dagger. The factory keeps the module,
 * one provider for the ConvoDirector and ten providers for individual view binders. get() resolves
 * all eleven and passes them by position to the static provide method, which forwards them in the
 * same order to the module's release-variant provider. The result is checked with
 * Preconditions.checkNotNullFromProvides, so a null resolver throws at injection rather than
 * later. Because arguments are matched only by position, the parameter order of the constructor,
 * create(), get() and the module method must stay aligned.
 */
package com.landarix.android.two.resolver;

import com.landarix.android.two.db.ConvoDirector;
import com.landarix.android.two.resolver.appnative.NativeViewBinder;
import com.landarix.android.two.resolver.html.HtmlViewBinder;
import com.landarix.android.two.resolver.template.TemplateViewBinder;
import com.landarix.android.two.resolver.viewbinder.HintViewBinder;
import com.landarix.android.two.resolver.viewbinder.LoadingViewBinder;
import com.landarix.android.two.resolver.viewbinder.ModeMarkerViewBinder;
import com.landarix.android.two.resolver.viewbinder.QueryResponseViewBinder;
import com.landarix.android.two.resolver.viewbinder.QueryViewBinder;
import com.landarix.android.two.resolver.viewbinder.SpacerViewBinder;
import com.landarix.android.two.resolver.viewbinder.SuggestionViewBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResolverModule_ProvideViewBinderResolver$chat_ai_281_normalReleaseFactory implements Factory<ViewBinderResolver> {
  private final ResolverModule module;

  private final Provider<ConvoDirector> convoDirectorProvider;

  private final Provider<QueryViewBinder> queryViewBinderProvider;

  private final Provider<LoadingViewBinder> loadingViewBinderProvider;

  private final Provider<QueryResponseViewBinder> queryResponseViewBinderProvider;

  private final Provider<NativeViewBinder> nativeViewBinderProvider;

  private final Provider<TemplateViewBinder> templateViewBinderProvider;

  private final Provider<HtmlViewBinder> htmlViewBinderProvider;

  /**
   * The field is named for the mode binder but typed as ModeMarkerViewBinder; it fills the eighth
   * binder slot of every call below.
   */
  private final Provider<ModeMarkerViewBinder> modeViewBinderProvider;

  private final Provider<SuggestionViewBinder> suggestionViewBinderProvider;

  /**
   * Provider for the HintViewBinder, kept under a name for new-session hints; it is the tenth
   * binder argument, just before the spacer binder.
   */
  private final Provider<HintViewBinder> newSessionHintViewBinderProvider;

  private final Provider<SpacerViewBinder> spacerViewBinderProvider;

  public ResolverModule_ProvideViewBinderResolver$chat_ai_281_normalReleaseFactory(
      ResolverModule module, Provider<ConvoDirector> convoDirectorProvider,
      Provider<QueryViewBinder> queryViewBinderProvider,
      Provider<LoadingViewBinder> loadingViewBinderProvider,
      Provider<QueryResponseViewBinder> queryResponseViewBinderProvider,
      Provider<NativeViewBinder> nativeViewBinderProvider,
      Provider<TemplateViewBinder> templateViewBinderProvider,
      Provider<HtmlViewBinder> htmlViewBinderProvider,
      Provider<ModeMarkerViewBinder> modeViewBinderProvider,
      Provider<SuggestionViewBinder> suggestionViewBinderProvider,
      Provider<HintViewBinder> newSessionHintViewBinderProvider,
      Provider<SpacerViewBinder> spacerViewBinderProvider) {
    this.module = module;
    this.convoDirectorProvider = convoDirectorProvider;
    this.queryViewBinderProvider = queryViewBinderProvider;
    this.loadingViewBinderProvider = loadingViewBinderProvider;
    this.queryResponseViewBinderProvider = queryResponseViewBinderProvider;
    this.nativeViewBinderProvider = nativeViewBinderProvider;
    this.templateViewBinderProvider = templateViewBinderProvider;
    this.htmlViewBinderProvider = htmlViewBinderProvider;
    this.modeViewBinderProvider = modeViewBinderProvider;
    this.suggestionViewBinderProvider = suggestionViewBinderProvider;
    this.newSessionHintViewBinderProvider = newSessionHintViewBinderProvider;
    this.spacerViewBinderProvider = spacerViewBinderProvider;
  }

  @Override
  public ViewBinderResolver get() {
    // Each get() call pulls a value from all eleven providers in declaration order and passes them
    // straight through. Swapping two providers of different types would not compile, but the
    // positional order must still mirror the static method below.
    return provideViewBinderResolver$chat_ai_281_normalRelease(module, convoDirectorProvider.get(), queryViewBinderProvider.get(), loadingViewBinderProvider.get(), queryResponseViewBinderProvider.get(), nativeViewBinderProvider.get(), templateViewBinderProvider.get(), htmlViewBinderProvider.get(), modeViewBinderProvider.get(), suggestionViewBinderProvider.get(), newSessionHintViewBinderProvider.get(), spacerViewBinderProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it stores the providers without calling any
   * of them, so no dependency is resolved until get() runs.
   */
  public static ResolverModule_ProvideViewBinderResolver$chat_ai_281_normalReleaseFactory create(
      ResolverModule module, Provider<ConvoDirector> convoDirectorProvider,
      Provider<QueryViewBinder> queryViewBinderProvider,
      Provider<LoadingViewBinder> loadingViewBinderProvider,
      Provider<QueryResponseViewBinder> queryResponseViewBinderProvider,
      Provider<NativeViewBinder> nativeViewBinderProvider,
      Provider<TemplateViewBinder> templateViewBinderProvider,
      Provider<HtmlViewBinder> htmlViewBinderProvider,
      Provider<ModeMarkerViewBinder> modeViewBinderProvider,
      Provider<SuggestionViewBinder> suggestionViewBinderProvider,
      Provider<HintViewBinder> newSessionHintViewBinderProvider,
      Provider<SpacerViewBinder> spacerViewBinderProvider) {
    return new ResolverModule_ProvideViewBinderResolver$chat_ai_281_normalReleaseFactory(module, convoDirectorProvider, queryViewBinderProvider, loadingViewBinderProvider, queryResponseViewBinderProvider, nativeViewBinderProvider, templateViewBinderProvider, htmlViewBinderProvider, modeViewBinderProvider, suggestionViewBinderProvider, newSessionHintViewBinderProvider, spacerViewBinderProvider);
  }

  /**
   * Usable without a factory instance when the dependencies are already at hand; the ConvoDirector
   * comes first and the ten binders follow in the order the module method expects.
   */
  public static ViewBinderResolver provideViewBinderResolver$chat_ai_281_normalRelease(
      ResolverModule module, ConvoDirector convoDirector, QueryViewBinder queryViewBinder,
      LoadingViewBinder loadingViewBinder, QueryResponseViewBinder queryResponseViewBinder,
      NativeViewBinder nativeViewBinder, TemplateViewBinder templateViewBinder,
      HtmlViewBinder htmlViewBinder, ModeMarkerViewBinder modeViewBinder,
      SuggestionViewBinder suggestionViewBinder, HintViewBinder newSessionHintViewBinder,
      SpacerViewBinder spacerViewBinder) {
    // A null return from the module method makes checkNotNullFromProvides throw a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideViewBinderResolver$chat_ai_281_normalRelease(convoDirector, queryViewBinder, loadingViewBinder, queryResponseViewBinder, nativeViewBinder, templateViewBinder, htmlViewBinder, modeViewBinder, suggestionViewBinder, newSessionHintViewBinder, spacerViewBinder));
  }
}
