/*
 * Dagger factory that assembles a RecentlyPlayed from a TwoPlayerMgr, a PlayerDao and a
 * ConvoDirector supplied by providers, and leaves construction to
 * HoundModule.provideRecentlyPlayed. It holds providers rather than values, so no dependency is
 * resolved until get is called.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.db.ConvoDirector;
import com.landarix.android.two.player.TwoPlayerMgr;
import com.landarix.android.two.player.db.PlayerDao;
import com.landarix.android.two.player.db.RecentlyPlayed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideRecentlyPlayedFactory implements Factory<RecentlyPlayed> {
  private final HoundModule module;

  private final Provider<TwoPlayerMgr> twoPlayerMgrProvider;

  private final Provider<PlayerDao> playerDaoProvider;

  private final Provider<ConvoDirector> convoDirectorProvider;

  public HoundModule_ProvideRecentlyPlayedFactory(HoundModule module,
      Provider<TwoPlayerMgr> twoPlayerMgrProvider,
      Provider<PlayerDao> playerDaoProvider,
      Provider<ConvoDirector> convoDirectorProvider) {
    this.module = module;
    this.twoPlayerMgrProvider = twoPlayerMgrProvider;
    this.playerDaoProvider = playerDaoProvider;
    this.convoDirectorProvider = convoDirectorProvider;
  }

  /**
   * Resolves the three dependencies in argument order and builds a new RecentlyPlayed on every
   * call; nothing is kept between calls.
   */
  @Override
  public RecentlyPlayed get() {
    return provideRecentlyPlayed(module, twoPlayerMgrProvider.get(), playerDaoProvider.get(), convoDirectorProvider.get());
  }

  public static HoundModule_ProvideRecentlyPlayedFactory create(HoundModule module,
      Provider<TwoPlayerMgr> twoPlayerMgrProvider,
      Provider<PlayerDao> playerDaoProvider,
      Provider<ConvoDirector> convoDirectorProvider) {
    return new HoundModule_ProvideRecentlyPlayedFactory(module, twoPlayerMgrProvider, playerDaoProvider, convoDirectorProvider);
  }

  /**
   * Takes values that are already resolved, so callers outside Dagger can build a RecentlyPlayed
   * directly; a null from the module still throws a NullPointerException.
   */
  public static RecentlyPlayed provideRecentlyPlayed(HoundModule module, TwoPlayerMgr twoPlayerMgr,
      PlayerDao playerDao, ConvoDirector convoDirector) {
    return Preconditions.checkNotNullFromProvides(module.provideRecentlyPlayed(twoPlayerMgr, playerDao, convoDirector));
  }
}
