package com.miderio.dogpark.grooming.transformation;

public final class R {

    private R() {
    }
}
