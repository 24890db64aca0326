// Stand-in for Spotify App Remote's PlayerApi, which no registry serves. Only the calls the
// project makes are here.
package com.spotify.android.appremote.api;

import com.spotify.protocol.client.CallResult;
import com.spotify.protocol.client.Subscription;
import com.spotify.protocol.types.Empty;
import com.spotify.protocol.types.PlayerState;

public interface PlayerApi {

    CallResult<Empty> play(String uri);

    CallResult<Empty> pause();

    CallResult<Empty> resume();

    CallResult<Empty> seekTo(long positionMs);

    Subscription<PlayerState> subscribeToPlayerState();
}
