package com.landarix.java;

public final class R {

  private R() {
  }
}
