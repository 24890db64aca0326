/*
 * Maps thumbnail elements that sit directly inside a video element.
 */
package com.miderio.sdk.marshall;

import com.miderio.sdk.core.XStreamAugmentor;
import com.miderio.serviceapi.model.Thumbnail;
import com.miderio.serviceapi.model.Video;
import com.thoughtworks.xstream.XStream;

/** Maps the thumbnail elements of a video, each with a url attribute. */
public class ThumbnailXStreamAugmentor implements XStreamAugmentor {

	@Override
	public void augment(XStream xstream) {
		xstream.alias("thumbnail", Thumbnail.class);
		xstream.useAttributeFor(Thumbnail.class, "url");
		// No wrapper element is needed: <video><thumbnail url="a"/><thumbnail url="b"/></video>
		// fills thumbnails with two entries, each url read from its attribute.
		xstream.addImplicitCollection(Video.class, "thumbnails", "thumbnail", Thumbnail.class);
	}
}
