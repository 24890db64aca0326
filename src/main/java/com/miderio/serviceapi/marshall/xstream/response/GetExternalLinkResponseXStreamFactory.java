/*
 * Takes the base factory's XStream and adds one mapping, so a "melodis" root becomes a
 * GetExternalLinkResponse; any content below the root falls back to the base setup and XStream's
 * reflection defaults.
 */
package com.miderio.serviceapi.marshall.xstream.response;

import com.miderio.serviceapi.marshall.xstream.XStreamFactoryAbsBase;
import com.miderio.serviceapi.response.GetExternalLinkResponse;
import com.thoughtworks.xstream.XStream;

/**
 * Builds an XStream that reads a response whose root element is "melodis" into GetExternalLinkResponse. The
 * response carries no fields yet, so only the root alias is set.
 */
public class GetExternalLinkResponseXStreamFactory extends XStreamFactoryAbsBase {
	@Override
	public XStream newXStream() {

		XStream x = super.newXStream();

		x.alias("melodis", GetExternalLinkResponse.class);

		return x;
	}

}
