/*
 * Configures an XStream for paged recommended-track answers: the root alias, the paging mapping, a
 * flat track list and the per-track mapping.
 */
package com.miderio.sdk.marshall;

import com.miderio.sdk.core.XStreamFactoryAbsBase;
import com.miderio.sdk.model.Track;
import com.miderio.sdk.response.GetArtistRecommendedTracksResponse;
import com.thoughtworks.xstream.XStream;

/**
 * Builds the XStream that reads a response whose root element is "melodis" into GetArtistRecommendedTracksResponse: each
 * <track> child of the root is added to its tracks list, and the paging attributes of the root fill the PaginatedResponse fields.
 */
public class GetArtistRecommendedTracksResponseXStreamFactory extends XStreamFactoryAbsBase {

	@Override
	public XStream newXStream() {
		XStream xs = super.newXStream();
		xs.alias("melodis", GetArtistRecommendedTracksResponse.class);
		new PaginatedXStreamAugmentor(GetArtistRecommendedTracksResponse.class).augment(xs);
		// Implicit collection: <track> elements sit directly under the root with no wrapper. For
		// example, <melodis><track/><track/></melodis> fills tracks with two Track objects.
		xs.addImplicitCollection(GetArtistRecommendedTracksResponse.class, "tracks", "track", Track.class);
		new TrackXStreamAugmentor().augment(xs);
		return xs;
	}

}
