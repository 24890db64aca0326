/*
 * Single-method callback that carries a PlayerMgr.Result code instead of an exception.
 */
package com.miderio.playercore.mediaprovider;

import com.miderio.playercore.playermgr.PlayerMgr;

/**
 * Told once how a login (or token refresh) with a media provider ended.
 */
public interface MediaProviderLoginListener {
    void onLoginResult(PlayerMgr.Result result);
}
