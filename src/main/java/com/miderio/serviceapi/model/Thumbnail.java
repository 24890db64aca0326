/*
 * Holds one URL, null until setUrl stores one.
 */
package com.miderio.serviceapi.model;

import java.net.URL;

/** A preview picture of a video. */
public class Thumbnail
{
    private URL url;

    public URL getUrl()
    {
        return url;
    }

    public void setUrl(URL url)
    {
        this.url = url;
    }
}
