/*
 * Holds a single URL for a picture, null until setUrl is called.
 */
package com.miderio.serviceapi.model;

import java.net.URL;

/** One picture the service lists for an artist or user. */
public class Image
{
    protected URL url;

    public URL getUrl()
    {
        return url;
    }

    public void setUrl(URL url)
    {
        this.url = url;
    }
}
