package com.miderio.sdk.model;

/** The Spotify account the service has on record for the user; no caller reads its fields yet. */
public class SpotifyUser
{
}
