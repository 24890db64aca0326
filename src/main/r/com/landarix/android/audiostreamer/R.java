package com.landarix.android.audiostreamer;

public final class R {
    private R() {
    }
}
