/*
 * Supplies an OmniSearchCallback by passing five resolved dependencies to
 * HoundModule.provideOmniSearchCallback. The constructor, or create, stores the module and five
 * providers. Each get() asks every provider for an instance, in a fixed order: phrase spotting,
 * primer, renderer, audio focus, config. It then hands them to the static helper. The helper
 * rejects a null result, so a module method that returns null fails inside get() with a
 * NullPointerException instead of later at the consumer.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.audio.AudioFocusCoordinator;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.omni.priming.MainPrimer;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.android.two.search.OmniSearchCallback;
import com.landarix.android.two.search.PhraseSpottingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideOmniSearchCallbackFactory implements Factory<OmniSearchCallback> {
    /**
     * Module whose provideOmniSearchCallback does the real construction. The same reference serves
     * every get(), so any state the module keeps is shared across calls.
     */
    private final HoundModule module;
    /**
     * Providers are stored rather than instances, so building this factory does not force the
     * dependencies to exist yet. Each get() resolves them anew, whatever scoping their bindings
     * carry.
     */
    private final Provider<PhraseSpottingManager> phraseSpottingManagerProvider;
    private final Provider<MainPrimer> mainPrimerProvider;
    private final Provider<ConvoRenderer> convoRendererProvider;
    private final Provider<AudioFocusCoordinator> audioFocusCoordinatorProvider;
    private final Provider<ConfigInterProc> configInterProcProvider;
    
    public HoundModule_ProvideOmniSearchCallbackFactory(final HoundModule module, final Provider<PhraseSpottingManager> phraseSpottingManagerProvider, final Provider<MainPrimer> mainPrimerProvider, final Provider<ConvoRenderer> convoRendererProvider, final Provider<AudioFocusCoordinator> audioFocusCoordinatorProvider, final Provider<ConfigInterProc> configInterProcProvider) {
        this.module = module;
        this.phraseSpottingManagerProvider = phraseSpottingManagerProvider;
        this.mainPrimerProvider = mainPrimerProvider;
        this.convoRendererProvider = convoRendererProvider;
        this.audioFocusCoordinatorProvider = audioFocusCoordinatorProvider;
        this.configInterProcProvider = configInterProcProvider;
    }
    
    @Override
    public OmniSearchCallback get() {
        // Java evaluates arguments left to right. A provider that throws therefore stops the later
        // providers and the module method from running. No result is cached, so each call builds
        // through the module again.
        return provideOmniSearchCallback(this.module, this.phraseSpottingManagerProvider.get(), this.mainPrimerProvider.get(), this.convoRendererProvider.get(), this.audioFocusCoordinatorProvider.get(), this.configInterProcProvider.get());
    }
    
    public static HoundModule_ProvideOmniSearchCallbackFactory create(final HoundModule module, final Provider<PhraseSpottingManager> phraseSpottingManagerProvider, final Provider<MainPrimer> mainPrimerProvider, final Provider<ConvoRenderer> convoRendererProvider, final Provider<AudioFocusCoordinator> audioFocusCoordinatorProvider, final Provider<ConfigInterProc> configInterProcProvider) {
        return new HoundModule_ProvideOmniSearchCallbackFactory(module, phraseSpottingManagerProvider, mainPrimerProvider, convoRendererProvider, audioFocusCoordinatorProvider, configInterProcProvider);
    }
    
    /**
     * Lets code that already holds resolved instances build the callback without a factory object.
     * Arguments pass through unchanged.
     */
    public static OmniSearchCallback provideOmniSearchCallback(final HoundModule instance, final PhraseSpottingManager phraseSpottingManager, final MainPrimer mainPrimer, final ConvoRenderer convoRenderer, final AudioFocusCoordinator audioFocusCoordinator, final ConfigInterProc configInterProc) {
        return Preconditions.<OmniSearchCallback>checkNotNullFromProvides(instance.provideOmniSearchCallback(phraseSpottingManager, mainPrimer, convoRenderer, audioFocusCoordinator, configInterProc));
    }
}
