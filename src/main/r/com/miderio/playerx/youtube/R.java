package com.miderio.playerx.youtube;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static int youtube_default_bg = 2131231804;
    }
}
