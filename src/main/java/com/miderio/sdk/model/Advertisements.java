/*
 * Collects one slot's advertisements in the order they were added; the setters store any value,
 * null included, and addAdvertisement is the only way to add an entry.
 */
package com.miderio.sdk.model;

import java.util.ArrayList;
import java.util.List;

/** A group of advertisements for one slot (its type and position on the page). */
public class Advertisements
{
    private String type;
    private String position;
    private final ArrayList<Advertisement> advertisements = new ArrayList<>();

    public void setType(String type)
    {
        this.type = type;
    }

    public void setPosition(String position)
    {
        this.position = position;
    }

    public void addAdvertisement(Advertisement advertisement)
    {
        // Null entries are dropped, so the list never holds null.
        if (advertisement != null)
        {
            advertisements.add(advertisement);
        }
    }

    public List<Advertisement> getAdvertisements()
    {
        // Returns the list itself, not a copy, so changes made through it change this group.
        return advertisements;
    }
}
