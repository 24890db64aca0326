/*
 * Supplies a ShNowAnnexer assembled by HoundModule.provideShNowAnnexer from a ShNowInterceder, a
 * HoundPlayerX and a ConvoRenderer. Each get() resolves the three in that order, then calls the
 * module. A null result becomes a NullPointerException. ShNowInterceder is also the input of the
 * ShNowConvoResponse factory in this package. Whether the annexer and the convo response see the
 * same interceder depends on that binding's scope.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.soundhoundnow.annexer.ShNowAnnexer;
import com.landarix.android.domain.soundhoundnow.interceder.ShNowInterceder;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.playerx.HoundPlayerX;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideShNowAnnexerFactory implements Factory<ShNowAnnexer> {
    private final HoundModule module;
    /**
     * Three providers are kept so that all three collaborators are resolved per call, not at
     * construction.
     */
    private final Provider<ShNowInterceder> shNowIntercederProvider;
    private final Provider<HoundPlayerX> playerXProvider;
    private final Provider<ConvoRenderer> convoRendererProvider;
    
    public HoundModule_ProvideShNowAnnexerFactory(final HoundModule module, final Provider<ShNowInterceder> shNowIntercederProvider, final Provider<HoundPlayerX> playerXProvider, final Provider<ConvoRenderer> convoRendererProvider) {
        this.module = module;
        this.shNowIntercederProvider = shNowIntercederProvider;
        this.playerXProvider = playerXProvider;
        this.convoRendererProvider = convoRendererProvider;
    }
    
    @Override
    public ShNowAnnexer get() {
        // Left-to-right evaluation means the interceder is resolved before the player and
        // renderer. A failure there skips the rest.
        return provideShNowAnnexer(this.module, this.shNowIntercederProvider.get(), this.playerXProvider.get(), this.convoRendererProvider.get());
    }
    
    public static HoundModule_ProvideShNowAnnexerFactory create(final HoundModule module, final Provider<ShNowInterceder> shNowIntercederProvider, final Provider<HoundPlayerX> playerXProvider, final Provider<ConvoRenderer> convoRendererProvider) {
        return new HoundModule_ProvideShNowAnnexerFactory(module, shNowIntercederProvider, playerXProvider, convoRendererProvider);
    }
    
    /**
     * Direct path with resolved collaborators. Arguments are forwarded by position, so their order
     * must match the module method.
     */
    public static ShNowAnnexer provideShNowAnnexer(final HoundModule instance, final ShNowInterceder shNowInterceder, final HoundPlayerX houndPlayerX, final ConvoRenderer convoRenderer) {
        return Preconditions.<ShNowAnnexer>checkNotNullFromProvides(instance.provideShNowAnnexer(shNowInterceder, houndPlayerX, convoRenderer));
    }
}
