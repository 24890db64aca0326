package com.miderio.playerx.timedlyrics;

public final class R {
  private R() {}
}
