/*
 * Maps just Index and IsFinal of an update; if a key is absent, its primitive stays at 0 or false.
 */
package com.landarix.core.model.sdk;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The two keys of a result update the connection reads before the full parse: which result it
 * updates and whether that result is final.
 */
public class HoundUpdateLight {

    @JsonProperty("Index")
    public int index;

    @JsonProperty("IsFinal")
    public boolean isFinal;
}
