package com.miderio.dogpark.treats.util;

public final class R {
    private R(){}
}
