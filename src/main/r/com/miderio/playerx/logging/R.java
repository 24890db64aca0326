package com.miderio.playerx.logging;

public final class R {
  private R() {}

  public static final class string {
    public static int pref_last_song_played_track_id=0x7f13048c;
    public static int pref_playback_used_timestamp=0x7f1304c3;
    public static int pref_preview_uses=0x7f1304c6;
    public static int pref_spotify_uses=0x7f1304ed;
    public static int pref_youtube_uses=0x7f13051e;

    private string() {}
  }
}
