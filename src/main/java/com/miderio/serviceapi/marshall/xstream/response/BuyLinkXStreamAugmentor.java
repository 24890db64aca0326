/*
 * Gives TrackXStreamAugmentor a place for buy-link mappings; augment leaves the XStream passed in
 * unchanged, so applying it any number of times has no effect.
 */
package com.miderio.serviceapi.marshall.xstream.response;

import com.miderio.serviceapi.marshall.xstream.XStreamAugmentor;
import com.thoughtworks.xstream.XStream;

/**
 * The buy-link mappings that {@link TrackXStreamAugmentor} applies. Neither the service API nor
 * the SDK has a buy-link model (buy links arrive as external links, which
 * {@link ExternalLinkXStreamAugmentor} maps), so there is nothing of its own to map yet.
 */
public class BuyLinkXStreamAugmentor implements XStreamAugmentor
{
    @Override
    public void augment(XStream augmentThis)
    {
        // No buy-link type to alias: see the class comment.
    }
}
