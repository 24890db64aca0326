/*
 * Registers how a recording element maps onto Recording: the element alias, its scalar fields read
 * as attributes, and underscore names for the multi-word ones. It ends by applying the user
 * augmentor, so this one call also adds the user mappings.
 */
package com.miderio.sdk.marshall;

import com.miderio.sdk.core.XStreamAugmentor;
import com.miderio.sdk.model.Recording;
import com.thoughtworks.xstream.XStream;

public class RecordingXStreamAugmentor implements XStreamAugmentor {

	@Override
	public void augment(XStream xstream) {
		
	    xstream.alias("recording", Recording.class);
        
        xstream.useAttributeFor(Recording.class, "recordingId");
        xstream.aliasAttribute(Recording.class, "recordingId", "recording_id");
        
        xstream.useAttributeFor(Recording.class, "fullUrl");
        xstream.aliasAttribute(Recording.class, "fullUrl", "full_url");

        xstream.useAttributeFor(Recording.class, "matchedUrl");
        xstream.aliasAttribute(Recording.class, "matchedUrl", "matched_url");

        // notes, created and score use their field names as attribute names, so they need no
        // aliasAttribute call.
        xstream.useAttributeFor(Recording.class, "notes");
        xstream.useAttributeFor(Recording.class, "created");
        xstream.useAttributeFor(Recording.class, "score");

        xstream.useAttributeFor(Recording.class, "commentsCount");
        xstream.aliasAttribute(Recording.class, "commentsCount", "comments_count");

        xstream.useAttributeFor(Recording.class, "firstComment");
        xstream.aliasAttribute(Recording.class, "firstComment", "first_comment");

        xstream.useAttributeFor(Recording.class, "playlistsCount");
        xstream.aliasAttribute(Recording.class, "playlistsCount", "playlists_count");

        xstream.useAttributeFor(Recording.class, "listensCount");
        xstream.aliasAttribute(Recording.class, "listensCount", "listens_count");

        // Because the user mappings are applied here, a caller that adds recording support does
        // not have to register them separately.
        new UserXStreamAugmentor().augment(xstream);
	}

}
