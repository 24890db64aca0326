package com.miderio.playerx.core;

public final class R {
  private R() {}
}
