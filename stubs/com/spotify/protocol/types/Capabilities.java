// Stand-in for the Spotify App Remote protocol's Capabilities, which no registry serves. Only the
// field the project reads is here.
package com.spotify.protocol.types;

public class Capabilities {

    public final boolean canPlayOnDemand;

    public Capabilities(boolean canPlayOnDemand) {
        this.canPlayOnDemand = canPlayOnDemand;
    }
}
