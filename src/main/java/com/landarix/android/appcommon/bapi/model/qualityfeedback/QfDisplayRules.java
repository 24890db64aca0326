/*
 * Holds the card's display rules as plain mutable fields. The domain list starts empty rather than
 * null, and only the percentage has a setter.
 */
package com.landarix.android.appcommon.bapi.model.qualityfeedback;

import java.util.ArrayList;
import java.util.List;

/**
 * When the quality feedback card shows: the percentage of eligible results that get it (below 0
 * means never), and the domains it is limited to (empty for all).
 */
public class QfDisplayRules {
    int percent;
    List<String> domainsIn = new ArrayList<>();

    public int getPercent() {
        return percent;
    }

    public List<String> getDomainsIn() {
        return domainsIn;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }
}
