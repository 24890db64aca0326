package com.miderio.playerx.iheartpodcast;

public final class R {
  private R() {}
}
