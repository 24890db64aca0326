package com.miderio.playerx.iheartuserreporter;

public final class R {
  private R() {}

  public static final class string {
    public static int pref_iheart_profile_info=0x7f130481;

    private string() {}
  }
}
