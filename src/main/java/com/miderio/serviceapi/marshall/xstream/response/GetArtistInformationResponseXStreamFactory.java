/*
 * Builds the artist-information XStream in two steps: the root alias for
 * GetArtistInformationResponse, then the artist mappings applied to the same instance.
 */
package com.miderio.serviceapi.marshall.xstream.response;

import com.miderio.serviceapi.marshall.xstream.XStreamFactoryAbsBase;
import com.miderio.serviceapi.response.GetArtistInformationResponse;
import com.thoughtworks.xstream.XStream;

/**
 * Builds an XStream that reads a response whose root element is "melodis" into GetArtistInformationResponse, with its
 * "artist" child read through ArtistXStreamAugmentor (as the SDK's GetTrackResponseXStreamFactory does for its track).
 */
public class GetArtistInformationResponseXStreamFactory extends XStreamFactoryAbsBase {
	@Override
	public XStream newXStream() {

		XStream x = super.newXStream();

		x.alias("melodis", GetArtistInformationResponse.class);

		// augment changes the XStream passed in, so it must be this instance, the one returned
		// below.
		new ArtistXStreamAugmentor().augment(x);

		return x;
	}

}
