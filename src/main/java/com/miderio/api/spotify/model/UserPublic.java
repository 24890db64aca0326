/*
 * User identity fields; Jackson maps the snake_case display_name key onto displayName, while id
 * keeps its name.
 */
package com.miderio.api.spotify.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/** A Spotify user as others see them (e.g. a playlist's owner). */
public class UserPublic {
    @JsonProperty("display_name")
    public String displayName;
    public String id;
}
