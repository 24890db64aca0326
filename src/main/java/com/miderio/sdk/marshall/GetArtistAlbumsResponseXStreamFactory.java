/*
 * Gives GetArtistAlbumsResponse its own XStream, built on top of the base configuration.
 */
package com.miderio.sdk.marshall;

import com.miderio.sdk.core.XStreamFactoryAbsBase;
import com.miderio.sdk.response.GetArtistAlbumsResponse;
import com.thoughtworks.xstream.XStream;

/**
 * Builds the XStream that reads a response whose root element is "melodis" into GetArtistAlbumsResponse.
 */
public class GetArtistAlbumsResponseXStreamFactory extends XStreamFactoryAbsBase {

	@Override
	public XStream newXStream() {
		XStream xs = super.newXStream();
		// Other factories bind the same root name to other classes, so this binding holds only
		// within this instance.
		xs.alias("melodis", GetArtistAlbumsResponse.class);
		return xs;
	}

}
