package com.landarix.android.two.omni;

public final class R {
   private R() {}
}
