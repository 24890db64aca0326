package com.miderio.sdk.response;

import com.miderio.sdk.model.ExternalLink;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no add method, so entries can only be added through the list that the getter returns.
 */
public class GetAlbumBuyExternalLinksResponse {

    /**
     * Final and created eagerly, so the getter and toString never meet null.
     */
    private final ArrayList<ExternalLink> externalLinks =
            new ArrayList<ExternalLink>();

    /**
     * Get external links.
     * 
     * @return the external links. Possibly empty if there are no external
     *         links.
     */
    public List<ExternalLink> getExternalLinks() {
        // Returns the live list, so additions made through it change this response.
        return externalLinks;
    }

    @Override
    public String toString() {
        return "GetAlbumBuyExternalLinksResponse number of external links="
                + getExternalLinks().size();
    }

}
