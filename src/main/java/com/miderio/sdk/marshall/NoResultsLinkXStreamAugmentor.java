/*
 * Adds one alias to a shared XStream. noresults_link elements become NoResultsLink objects, and
 * their fields are mapped by XStream's defaults.
 */
package com.miderio.sdk.marshall;

import com.miderio.sdk.core.XStreamAugmentor;
import com.miderio.sdk.model.NoResultsLink;
import com.thoughtworks.xstream.XStream;

/** Maps the noresults_link elements of a search response to {@link NoResultsLink}. */
public class NoResultsLinkXStreamAugmentor implements XStreamAugmentor {

	@Override
	public void augment(XStream xstream) {
		xstream.alias("noresults_link", NoResultsLink.class);
	}
}
