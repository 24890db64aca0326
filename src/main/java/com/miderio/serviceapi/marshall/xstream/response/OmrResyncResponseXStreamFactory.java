/*
 * Builds the XStream for a resync response. The root is aliased to OmrResyncResponse, track group
 * and message augmentors handle the nested content, and the response's id and type are read from
 * attributes rather than child elements.
 */
package com.miderio.serviceapi.marshall.xstream.response;

import com.miderio.serviceapi.marshall.xstream.XStreamFactoryAbsBase;
import com.miderio.serviceapi.response.OmrResyncResponse;

public class OmrResyncResponseXStreamFactory extends XStreamFactoryAbsBase {

	@Override
	public com.thoughtworks.xstream.XStream newXStream() {
		com.thoughtworks.xstream.XStream xstream = super.newXStream();
		xstream.alias("melodis", OmrResyncResponse.class);
        
        new SearchedTrackGroupXStreamAugmentor().augment(xstream);
        new MessageXStreamAugmentor().augment(xstream);

        // Here the content type is read from the "search_type" attribute, not "content_type" as in
        // the other search responses.
        xstream.useAttributeFor(OmrResyncResponse.class, "searchId");
        // useAttributeFor marks searchId as an attribute and aliasAttribute then names it
        // search_id; both calls are needed for the value to be found.
        xstream.aliasAttribute(OmrResyncResponse.class, "searchId", "search_id");

        xstream.useAttributeFor(OmrResyncResponse.class, "contentType");
        xstream.aliasAttribute(OmrResyncResponse.class, "contentType", "search_type");

        xstream.aliasField("tracks_grouped", OmrResyncResponse.class, "tracksGrouped");
        
        return xstream;
	}

}
