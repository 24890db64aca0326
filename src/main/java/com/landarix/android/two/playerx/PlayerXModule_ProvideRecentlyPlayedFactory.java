/*
 * Supplies a RecentlyPlayed object to Dagger by resolving a HoundPlayerX, a PlayerDao and a
 * ConvoDirector and passing them to PlayerXModule.provideRecentlyPlayed. The constructor and
 * create only store the three providers. Nothing is resolved until get runs.
 */
package com.landarix.android.two.playerx;

import com.landarix.android.two.db.ConvoDirector;
import com.landarix.android.two.playerx.recentlyplayed.PlayerDao;
import com.landarix.android.two.playerx.recentlyplayed.RecentlyPlayed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerXModule_ProvideRecentlyPlayedFactory implements Factory<RecentlyPlayed> {
  private final PlayerXModule module;

  private final Provider<HoundPlayerX> houndPlayerXProvider;

  private final Provider<PlayerDao> playerDaoProvider;

  private final Provider<ConvoDirector> convoDirectorProvider;

  public PlayerXModule_ProvideRecentlyPlayedFactory(PlayerXModule module,
      Provider<HoundPlayerX> houndPlayerXProvider,
      Provider<PlayerDao> playerDaoProvider,
      Provider<ConvoDirector> convoDirectorProvider) {
    this.module = module;
    this.houndPlayerXProvider = houndPlayerXProvider;
    this.playerDaoProvider = playerDaoProvider;
    this.convoDirectorProvider = convoDirectorProvider;
  }

  @Override
  public RecentlyPlayed get() {
    // Resolves the player, then the DAO, then the director, in parameter order; a failure in any
    // provider stops the call before the module runs. Whether calls share a player depends on that
    // provider's scope.
    return provideRecentlyPlayed(module, houndPlayerXProvider.get(), playerDaoProvider.get(), convoDirectorProvider.get());
  }

  public static PlayerXModule_ProvideRecentlyPlayedFactory create(PlayerXModule module,
      Provider<HoundPlayerX> houndPlayerXProvider,
      Provider<PlayerDao> playerDaoProvider,
      Provider<ConvoDirector> convoDirectorProvider) {
    return new PlayerXModule_ProvideRecentlyPlayedFactory(module, houndPlayerXProvider, playerDaoProvider, convoDirectorProvider);
  }

  /**
   * Static form for callers that already hold all three values; a null result from the module
   * throws a NullPointerException from Dagger's provides check instead of being injected.
   */
  public static RecentlyPlayed provideRecentlyPlayed(PlayerXModule instance,
      HoundPlayerX houndPlayerX, PlayerDao playerDao, ConvoDirector convoDirector) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecentlyPlayed(houndPlayerX, playerDao, convoDirector));
  }
}
