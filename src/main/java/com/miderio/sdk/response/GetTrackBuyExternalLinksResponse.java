/*
 * Collects external links in a final list that starts empty, so getExternalLinks never returns
 * null; with no add method, the live list it returns is how entries get in.
 */
package com.miderio.sdk.response;

import com.miderio.sdk.model.ExternalLink;

import java.util.ArrayList;
import java.util.List;

/**
 * Data object for Get_Track_Buy_External_Links response from MideRio API.
 */
public class GetTrackBuyExternalLinksResponse {
    private final ArrayList<ExternalLink> externalLinks = new ArrayList<>();

    public List<ExternalLink> getExternalLinks() {
        return externalLinks;
    }

    @Override
    public String toString() {
        return "GetTrackBuyExternalLinksResponse number of external links=" + getExternalLinks().size();
    }
}
