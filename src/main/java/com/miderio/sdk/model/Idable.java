package com.miderio.sdk.model;

/**
 * Interface that objects with IDs must implement to be used by the public facing API.
 */
public interface Idable {
    public String getId();
}
