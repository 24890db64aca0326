/*
 * Configures an XStream for paged fan lists: the root alias, the paging mapping, a flat list of
 * users and the per-user mapping.
 */
package com.miderio.sdk.marshall;

import com.miderio.sdk.core.XStreamFactoryAbsBase;
import com.miderio.sdk.model.User;
import com.miderio.sdk.response.GetUserFansResponse;
import com.thoughtworks.xstream.XStream;

/**
 * Builds the XStream that reads a response whose root element is "melodis" into GetUserFansResponse: each
 * <user> child of the root is added to its fans list, and the paging attributes of the root fill the PaginatedResponse fields.
 */
public class GetUserFansResponseXStreamFactory extends XStreamFactoryAbsBase {

	@Override
	public XStream newXStream() {
		XStream xs = super.newXStream();
		xs.alias("melodis", GetUserFansResponse.class);
		new PaginatedXStreamAugmentor(GetUserFansResponse.class).augment(xs);
		// The field name fans differs from the element name user. Each <user> directly under the
		// root is appended to fans, and UserXStreamAugmentor maps its attributes.
		xs.addImplicitCollection(GetUserFansResponse.class, "fans", "user", User.class);
		new UserXStreamAugmentor().augment(xs);
		return xs;
	}

}
