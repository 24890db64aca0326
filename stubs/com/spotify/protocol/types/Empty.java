// Stand-in for the Spotify App Remote protocol's Empty result type, which no registry serves.
package com.spotify.protocol.types;

public final class Empty {
}
