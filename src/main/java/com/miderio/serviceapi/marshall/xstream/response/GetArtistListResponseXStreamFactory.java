/*
 * Adds the root mapping for GetArtistListResponse to the base XStream, so a <melodis> reply reads
 * into that class.
 */
package com.miderio.serviceapi.marshall.xstream.response;

import com.miderio.serviceapi.marshall.xstream.XStreamFactoryAbsBase;
import com.miderio.serviceapi.response.GetArtistListResponse;
import com.thoughtworks.xstream.XStream;

/**
 * Builds an XStream that reads a response whose root element is "melodis" into GetArtistListResponse. The
 * response carries no fields yet, so only the root alias is set.
 */
public class GetArtistListResponseXStreamFactory extends XStreamFactoryAbsBase {
	@Override
	public XStream newXStream() {

		// The base XStream already permits com.miderio.serviceapi types, including this response.
		XStream x = super.newXStream();

		x.alias("melodis", GetArtistListResponse.class);

		return x;
	}

}
