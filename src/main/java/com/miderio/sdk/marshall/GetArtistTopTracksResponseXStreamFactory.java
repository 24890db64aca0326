/*
 * Configures an XStream for paged top-track answers: the root alias, the paging mapping, a flat
 * track list and the per-track mapping.
 */
package com.miderio.sdk.marshall;

import com.miderio.sdk.core.XStreamFactoryAbsBase;
import com.miderio.sdk.model.Track;
import com.miderio.sdk.response.GetArtistTopTracksResponse;
import com.thoughtworks.xstream.XStream;

/**
 * Builds the XStream that reads a response whose root element is "melodis" into GetArtistTopTracksResponse: each
 * <track> child of the root is added to its tracks list, and the paging attributes of the root fill the PaginatedResponse fields.
 */
public class GetArtistTopTracksResponseXStreamFactory extends XStreamFactoryAbsBase {

	@Override
	public XStream newXStream() {
		XStream xs = super.newXStream();
		xs.alias("melodis", GetArtistTopTracksResponse.class);
		new PaginatedXStreamAugmentor(GetArtistTopTracksResponse.class).augment(xs);
		// <track> elements directly under the root, with no wrapping element, are appended to
		// tracks in document order.
		xs.addImplicitCollection(GetArtistTopTracksResponse.class, "tracks", "track", Track.class);
		new TrackXStreamAugmentor().augment(xs);
		return xs;
	}

}
