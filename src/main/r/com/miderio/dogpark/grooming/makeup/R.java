package com.miderio.dogpark.grooming.makeup;

public final class R {
    private R() {

    }
}
