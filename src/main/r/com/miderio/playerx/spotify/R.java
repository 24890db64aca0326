package com.miderio.playerx.spotify;

public final class R {
  private R() {}

  public static final class string {
    public static int pref_spotify_user=0x7f1304eb;

    private string() {}
  }
}
