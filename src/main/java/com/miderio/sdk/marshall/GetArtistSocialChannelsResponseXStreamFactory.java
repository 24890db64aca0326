/*
 * Builds an XStream instance that reads an artist's social-channels reply purely by field mapping,
 * with no custom converter. The melodis root becomes GetArtistSocialChannelsResponse, its
 * artistSocialChannels element fills channels, and each artistSocialChannel becomes a
 * SocialChannel whose fields come from attributes.
 */
package com.miderio.sdk.marshall;

import com.miderio.sdk.core.XStreamFactoryAbsBase;
import com.miderio.sdk.model.SocialPost;
import com.miderio.sdk.response.GetArtistSocialChannelsResponse;
import com.miderio.sdk.response.GetArtistSocialChannelsResponse.SocialChannel;
import com.thoughtworks.xstream.XStream;

public class GetArtistSocialChannelsResponseXStreamFactory extends XStreamFactoryAbsBase
{
	@Override
	public XStream newXStream()
	{
		XStream xstream = super.newXStream();

		// top-level
		xstream.alias("melodis", GetArtistSocialChannelsResponse.class);
		xstream.aliasField("artistSocialChannels", GetArtistSocialChannelsResponse.class, "channels");
		
		// <artistSocialChannel>
		xstream.alias("artistSocialChannel", SocialChannel.class);
		xstream.useAttributeFor(SocialChannel.class, "type");
		xstream.useAttributeFor(SocialChannel.class, "title");
		xstream.useAttributeFor(SocialChannel.class, "text");
		xstream.useAttributeFor(SocialChannel.class, "url");
		xstream.useAttributeFor(SocialChannel.class, "imageUrl");
		// imageUrl is read from the image attribute, not from an imageUrl attribute.
		xstream.aliasAttribute(SocialChannel.class, "imageUrl", "image");
		xstream.useAttributeFor(SocialChannel.class, "time");
		xstream.aliasField("social_posts", SocialChannel.class, "socialPosts");
		
		// SocialPost's annotations define how the entries under social_posts are read.
		xstream.processAnnotations(SocialPost.class);

		return xstream;
	}
}
