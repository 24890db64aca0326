/*
 * Builds the XStream that reads a music search response. The root becomes MusicSearchResponse, a
 * series of augmentors each add the mappings for one kind of nested element, and three field
 * aliases finish the response's own children.
 */
package com.miderio.serviceapi.marshall.xstream.response;

import com.miderio.serviceapi.marshall.xstream.XStreamFactoryAbsBase;
import com.miderio.serviceapi.response.MusicSearchResponse;

public class MusicSearchResponseXStreamFactory extends XStreamFactoryAbsBase {

	@Override
	public com.thoughtworks.xstream.XStream newXStream() {
		com.thoughtworks.xstream.XStream xstream = super.newXStream();
		
		// The server wraps every response in a "melodis" root element; this alias maps it to the
		// response type for this factory.
		xstream.alias("melodis", MusicSearchResponse.class);
		
		// Every augmentor writes into this same XStream instance; dropping one leaves the mappings
		// for its element type unregistered.
		new SearchedTrackGroupXStreamAugmentor().augment(xstream);
		new MessageXStreamAugmentor().augment(xstream);
		// Unlike the others, this augmentor is told which response class to map its search fields
		// onto.
		new SearchXStreamAugmentor(MusicSearchResponse.class).augment(xstream);
		new ExternalLinkXStreamAugmentor().augment(xstream);
		new StationXStreamAugmentor().augment(xstream);
		new SiteXStreamAugmentor().augment(xstream);
		new NoResultsLinkXStreamAugmentor().augment(xstream);
		new TipsXStreamAugmentor().augment(xstream);
		
		// Field aliases map the server's snake_case element names onto the Java field names; a
		// mismatch leaves the field unset.
		xstream.aliasField("tracks_grouped", MusicSearchResponse.class, "tracksGrouped");
		xstream.aliasField("external_link", MusicSearchResponse.class, "externalLink");
		xstream.aliasField("noresults_links", MusicSearchResponse.class, "noResultsLinks");
		
		return xstream;
	}
}
