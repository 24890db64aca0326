package com.miderio.sdk.extra;

public final class R {
    private R() {}
}
