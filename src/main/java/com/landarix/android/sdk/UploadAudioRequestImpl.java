/*
 * Binds the UploadAudioRequest type to UnifiedSearchImpl; the constructor hands the builder
 * straight to it unchanged.
 */
package com.landarix.android.sdk;

/**
 * A {@link UploadAudioRequest} run by {@link UnifiedSearchImpl}; it adds no behaviour of its own.
 */
public class UploadAudioRequestImpl extends UnifiedSearchImpl implements UploadAudioRequest {

    public UploadAudioRequestImpl(BaseSearch.Builder builder) {
        super(builder);
    }
}
