/*
 * Extends the SDK's track group augmentor so that a single augment call sets up both the group
 * mappings and the service API track mappings in one XStream.
 */
package com.miderio.serviceapi.marshall.xstream.response;

import com.miderio.serviceapi.marshall.xstream.XStreamAugmentor;
import com.thoughtworks.xstream.XStream;

/**
 * The SDK's {@link com.miderio.sdk.marshall.SearchedTrackGroupXStreamAugmentor}, for the service API's factories:
 * the groups are read as the SDK reads them, but each track element becomes a service API
 * {@link com.miderio.serviceapi.model.Track} (a subclass of the SDK's), so its aligned lyrics and
 * service ids are read too.
 */
public class SearchedTrackGroupXStreamAugmentor extends com.miderio.sdk.marshall.SearchedTrackGroupXStreamAugmentor implements XStreamAugmentor
{
    @Override
    public void augment(XStream xstream) {
        // The SDK's group mappings go in first and the track augmentor's after, on the same
        // instance.
        super.augment(xstream);
        new TrackXStreamAugmentor().augment(xstream);
    }
}
