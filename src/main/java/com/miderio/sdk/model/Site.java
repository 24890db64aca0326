/*
 * A field-only record with no methods; its fixed serialVersionUID keeps serialized copies readable
 * after compatible changes to the class.
 */
package com.miderio.sdk.model;

import java.net.URL;

import java.io.Serializable;

/**
 * A web site the service suggests with a search result. Filled from XML by SiteXStreamAugmentor.
 */
public class Site implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String siteId;
    private String title;
    private String subtitle;
    private URL url;
    private String urlBrowser;
    private URL imageUrl;
}
