/*
 * A field-only record with no methods or constructors of its own: Advertisement and its nested Tag
 * declare only private fields, so values get in and out only through field access from outside the
 * class, such as the XML filling the class comment names.
 */
package com.miderio.sdk.model;

import java.net.URI;
import java.net.URL;
import java.util.ArrayList;

/**
 * One advertisement the service places (its network ids, the creative's URL or HTML source,
 * size, refresh and delay timing, and targeting tags), filled from XML by
 * AdvertisementXStreamAugmentor.
 */
public class Advertisement
{
    private String format;
    private String source;
    private String keywords;
    private String adId;
    private String apId;
    private String publisherId;
    private String clientId;
    private String applicationId;
    private URI uri;
    private URL baseURL;
    private String htmlSrc;
    private String companyName;
    private String appName;
    private boolean testMode;
    private String channels;
    private String mode;
    private boolean useLocation;
    private int delayMaximum;
    private int delayMinimum;
    private String adType;
    private int autoRefreshSeconds;
    private String searchTerms;
    private int width;
    private int height;
    /**
     * Created as an empty list at construction, so it starts out non-null.
     */
    private ArrayList<Tag> tags = new ArrayList<>();

    /** A name and value the advertisement is targeted by. */
    public static class Tag
    {
        private String name;
        private String value;
    }
}
