/*
 * Builds the album-information XStream in two steps: the root alias for
 * GetAlbumInformationResponse, then the album mappings applied to the same instance.
 */
package com.miderio.serviceapi.marshall.xstream.response;

import com.miderio.serviceapi.marshall.xstream.XStreamFactoryAbsBase;
import com.miderio.serviceapi.response.GetAlbumInformationResponse;
import com.thoughtworks.xstream.XStream;

/**
 * Builds an XStream that reads a response whose root element is "melodis" into GetAlbumInformationResponse, with its
 * "album" child read through AlbumXStreamAugmentor (as the SDK's GetTrackResponseXStreamFactory does for its track).
 */
public class GetAlbumInformationResponseXStreamFactory extends XStreamFactoryAbsBase {
	@Override
	public XStream newXStream() {

		XStream x = super.newXStream();

		x.alias("melodis", GetAlbumInformationResponse.class);

		// augment changes the XStream passed in, so it must be this instance, the one returned
		// below.
		new AlbumXStreamAugmentor().augment(x);

		return x;
	}

}
