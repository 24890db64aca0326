package com.miderio.sdk.response;

import com.miderio.sdk.model.Advertisements;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the advertisement groups of one response, in the order they were added.
 */
public class GetAdvertisementsResponse {

    /**
     * Final and created eagerly, so the getter never returns null.
     */
    private final ArrayList<Advertisements> advertisementsList =
            new ArrayList<Advertisements>();

    /**
     * Get the list of advertisements.
     * 
     * @return the list of advertisements or an empty list if there are no
     *         advertisements.
     * @see Advertisements
     */
    public List<Advertisements> getAdvertisementsList() {
        // Returns the live list rather than a copy, so changes made through it alter this
        // response.
        return advertisementsList;
    }

    /**
     * Add a new advertisement to the list of advertisements.
     * 
     * @param advertisements the advertisement.
     * @see Advertisements
     */
    public void addAdvertisementsItem(final Advertisements advertisements) {
        advertisementsList.add(advertisements);
    }

    @Override
    public String toString() {
        // Reports only the count, so it never touches the individual entries.
        return "GetAdvertisementsResponse number of advertisements="
                + getAdvertisementsList().size();
    }
}
