/*
 * Gives GetArtistSimilarArtistsResponse its own XStream, built on top of the base configuration.
 */
package com.miderio.sdk.marshall;

import com.miderio.sdk.core.XStreamFactoryAbsBase;
import com.miderio.sdk.response.GetArtistSimilarArtistsResponse;
import com.thoughtworks.xstream.XStream;

/**
 * Builds the XStream that reads a response whose root element is "melodis" into GetArtistSimilarArtistsResponse.
 */
public class GetArtistSimilarArtistsResponseXStreamFactory extends XStreamFactoryAbsBase {

	@Override
	public XStream newXStream() {
		XStream xs = super.newXStream();
		// The root alias is the only addition, so nested elements keep the base mappings.
		xs.alias("melodis", GetArtistSimilarArtistsResponse.class);
		return xs;
	}

}
