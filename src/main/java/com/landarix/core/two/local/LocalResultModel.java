/*
 * Pairs a LocalResult with its Attribution for a conversation response, through public fields with
 * matching getters and setters; LocalResultModel$$Parcelable writes the fields and rebuilds
 * instances through the two-argument constructor.
 */
package com.landarix.core.two.local;

import com.landarix.core.model.common.Attribution;
import com.landarix.core.model.local.LocalResult;
import com.landarix.core.two.ConvoResponseModel;

/**
 * Model that hold domain information for local results.
 */
public class LocalResultModel implements ConvoResponseModel {
    public LocalResult localResult;
    public Attribution attribution;

    //<editor-fold desc="Public Methods">
    public LocalResultModel(LocalResult localResult, Attribution attribution) {
        // No null check: either argument may be null and is stored as given.
        this.localResult = localResult;
        this.attribution = attribution;
    }
    //</editor-fold>

    //<editor-fold desc="Getters">
    public Attribution getAttribution() {
        return attribution;
    }

    public LocalResult getLocalResult() {
        return localResult;
    }

    //</editor-fold>

    //<editor-fold desc="Setters">
    public void setAttribution(Attribution attribution) {
        this.attribution = attribution;
    }

    public void setLocalResult(LocalResult localResult) {
        this.localResult = localResult;
    }

    //</editor-fold>
}
