/*
 * Registers how a station element maps onto Station: its id, titles, image and URLs are read as
 * attributes, with underscore names where needed. Its externalLinks field is read from an
 * external_links child element.
 */
package com.miderio.sdk.marshall;

import com.miderio.sdk.core.XStreamAugmentor;
import com.miderio.sdk.model.Station;
import com.thoughtworks.xstream.XStream;

public class StationXStreamAugmentor implements XStreamAugmentor {

	@Override
	public void augment(XStream xstream) {
		xstream.alias("station", Station.class);
        
        xstream.useAttributeFor(Station.class, "stationId");
        xstream.aliasAttribute(Station.class, "stationId", "station_id");
        xstream.useAttributeFor(Station.class, "title");
        xstream.useAttributeFor(Station.class, "subtitle");
        xstream.useAttributeFor(Station.class, "imageUrl");
        xstream.aliasAttribute(Station.class, "imageUrl", "image_url");
        xstream.useAttributeFor(Station.class, "url");
        xstream.useAttributeFor(Station.class, "urlBrowser");
        xstream.aliasAttribute(Station.class, "urlBrowser", "url_browser");
        xstream.aliasField("external_links", Station.class, "externalLinks");
        
        // The external link mappings are applied here, so a station's external_links content can
        // be read without the caller registering them.
        new ExternalLinkXStreamAugmentor().augment(xstream);
	}

}
