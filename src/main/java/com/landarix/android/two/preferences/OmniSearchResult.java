/*
 * Holds one search result record: its UUID, the timestamp of its query, and a processed flag,
 * which is the only field that can change after construction. Jackson builds instances through the
 * annotated constructor.
 */
package com.landarix.android.two.preferences;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;
import java.util.UUID;

public class OmniSearchResult {
    private UUID uuid;
    private Date queryTimestamp;
    private boolean processed;

    /**
     * Jackson uses this constructor when deserializing, matching each parameter to the JSON
     * property of the same name.
     */
    @JsonCreator
    public OmniSearchResult(@JsonProperty("uuid") UUID uuid,
            @JsonProperty("queryTimestamp") Date queryTimestamp,
            @JsonProperty("processed") boolean processed) {
        this.uuid = uuid;
        this.queryTimestamp = queryTimestamp;
        this.processed = processed;
    }

    /**
     * New results start unprocessed; the flag is changed later through setProcessed.
     */
    public OmniSearchResult(UUID uuid, Date date) {
        this(uuid, date, false);
    }

    public boolean isProcessed() {
        return processed;
    }

    public void setProcessed(boolean processed) {
        this.processed = processed;
    }

    public UUID getUuid() {
        return uuid;
    }

    public Date getQueryTimestamp() {
        return queryTimestamp;
    }
}
