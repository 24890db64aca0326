/*
 * Pairs one search result's server generated id with the html and template snapshots taken from
 * its command results; both values are set once in the constructor and afterwards only read.
 */
package com.landarix.android.appcommon.search;

import java.util.List;

/**
 * Holds the non-native data of a search result's command results.
 */
public class HoundSearchNonNativeResults {

    private String serverGeneratedId;
    private List<HoundNonNativeCommandResult> listNonNativeCommandResults;

    public HoundSearchNonNativeResults(String serverGeneratedId,
            List<HoundNonNativeCommandResult> listNonNativeCommandResults) {
        this.serverGeneratedId = serverGeneratedId;
        // The list is kept by reference, so additions the caller makes to it later show through
        // the getter.
        this.listNonNativeCommandResults = listNonNativeCommandResults;
    }

    public String getServerGeneratedId() {
        return serverGeneratedId;
    }

    public List<HoundNonNativeCommandResult> getListNonNativeCommandResults() {
        return listNonNativeCommandResults;
    }
}
