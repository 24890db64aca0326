/*
 * Supplies an NprAnnexer that HoundModule builds from an NprAutoPlayInterceder and a HoundPlayerX.
 * get() resolves the interceder first, then the player, and passes both to the static provide
 * method. That method calls the module and throws a NullPointerException if the result is null.
 * The interceder type is itself provided by a module method with its own factory in this package.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.npr.annexer.NprAnnexer;
import com.landarix.android.domain.npr.interceder.NprAutoPlayInterceder;
import com.landarix.android.two.playerx.HoundPlayerX;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideNprAnnexerFactory implements Factory<NprAnnexer> {
  private final HoundModule module;

  /**
   * Each Provider is queried once per get(), so two get() calls can hand the module different
   * instances unless the Providers return shared ones.
   */
  private final Provider<NprAutoPlayInterceder> nprAutoPlayIntercederProvider;

  private final Provider<HoundPlayerX> playerXProvider;

  public HoundModule_ProvideNprAnnexerFactory(
      HoundModule module,
      Provider<NprAutoPlayInterceder> nprAutoPlayIntercederProvider,
      Provider<HoundPlayerX> playerXProvider) {
    this.module = module;
    this.nprAutoPlayIntercederProvider = nprAutoPlayIntercederProvider;
    this.playerXProvider = playerXProvider;
  }

  @Override
  public NprAnnexer get() {
    // Interceder before player, following Java's left-to-right argument order.
    return provideNprAnnexer(module, nprAutoPlayIntercederProvider.get(), playerXProvider.get());
  }

  public static HoundModule_ProvideNprAnnexerFactory create(
      HoundModule module,
      Provider<NprAutoPlayInterceder> nprAutoPlayIntercederProvider,
      Provider<HoundPlayerX> playerXProvider) {
    return new HoundModule_ProvideNprAnnexerFactory(module, nprAutoPlayIntercederProvider, playerXProvider);
  }

  public static NprAnnexer provideNprAnnexer(
      HoundModule instance,
      NprAutoPlayInterceder nprAutoPlayInterceder,
      HoundPlayerX playerX) {
    // The null check applies only to the annexer the module returns.
    return Preconditions.checkNotNullFromProvides(
        instance.provideNprAnnexer(nprAutoPlayInterceder, playerX));
  }
}
