package com.miderio.playerx.iheartliveradio;

public final class R {
  private R() {}
}
