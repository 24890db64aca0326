package com.landarix.core.model.aux;

public final class R {
    private R() {}
}
