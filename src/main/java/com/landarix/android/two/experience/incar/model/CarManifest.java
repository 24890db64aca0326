/*
 * Response model for a car manifest, holding a variant, update time fields and a list of widgets.
 * Its fields are package-private and it has getters only.
 */
package com.landarix.android.two.experience.incar.model;

import com.landarix.android.two.bloodhound.BhResponse;

import java.util.ArrayList;
import java.util.List;

public class CarManifest implements BhResponse {

    String lastUpdatedDate;
    Long lastUpdated;
    String variant;
    List<? extends CarWidget> widgets;

    public List<? extends CarWidget> getWidgets() {
        // A missing list becomes a new empty list, so callers can iterate without a null check;
        // that empty list is not stored, so items added to it are lost.
        return widgets == null ? new ArrayList<CarWidget>() : widgets;
    }

    public String getVariant() {
        return variant;
    }

    public String getLastUpdatedDate() {
        return lastUpdatedDate;
    }

    public Long getLastUpdated() {
        return lastUpdated;
    }
}
