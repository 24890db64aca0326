// Stand-in for Spotify App Remote's UserApi, which no registry serves. Only the call the project
// makes is here.
package com.spotify.android.appremote.api;

import com.spotify.protocol.client.CallResult;
import com.spotify.protocol.types.Capabilities;

public interface UserApi {

    CallResult<Capabilities> getCapabilities();
}
