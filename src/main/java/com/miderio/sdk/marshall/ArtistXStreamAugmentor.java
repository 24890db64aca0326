/*
 * Describes the artist element for XStream: the listed Artist fields travel as attributes under
 * snake_case names, two collections stay child elements, and the nested Tag, Style, Image and
 * ExternalLink types get their own element names. It finishes by registering ArtistTypeConverter,
 * which turns attribute text into an Artist.Type constant by comparing it with each constant's
 * asApiString. ArtistGroupXStreamAugmentor relies on this mapping for every artist child it reads.
 * AlbumXStreamAugmentor installs it too, so one XStream instance may receive these calls more than
 * once.
 */
package com.miderio.sdk.marshall;

import com.miderio.sdk.core.XStreamAugmentor;
import com.miderio.sdk.model.Artist;
import com.miderio.sdk.model.Image;
import com.miderio.sdk.model.Tag;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.converters.basic.AbstractSingleValueConverter;

public class ArtistXStreamAugmentor implements XStreamAugmentor {

	@Override
	public void augment(XStream xstream) {
		// Lets convertAnother in ArtistGroupXStreamAugmentor produce an Artist for each artist
		// child.
		xstream.alias("artist", Artist.class);
		xstream.useAttributeFor(Artist.class, "artistId");
		xstream.aliasAttribute(Artist.class, "artistId", "artist_id");
		xstream.useAttributeFor(Artist.class, "artistName");
		xstream.aliasAttribute(Artist.class, "artistName", "artist_name");
		xstream.useAttributeFor(Artist.class, "artistPrimaryImageUrl");
		xstream.aliasAttribute(Artist.class, "artistPrimaryImageUrl",
				"artist_primary_image");
		xstream.useAttributeFor(Artist.class, "similarArtistCount");
		xstream.aliasAttribute(Artist.class, "similarArtistCount",
				"similar_artist_count");
		xstream.useAttributeFor(Artist.class, "hasSocialChannels");
		xstream.aliasAttribute(Artist.class, "hasSocialChannels",
				"has_social_channels");
		xstream.useAttributeFor(Artist.class, "hasTwitterSocial");
		xstream.aliasAttribute(Artist.class, "hasTwitterSocial",
				"has_twitter_social");
		xstream.useAttributeFor(Artist.class, "hasFacebookSocial");
		xstream.aliasAttribute(Artist.class, "hasFacebookSocial",
				"has_facebook_social");
		xstream.useAttributeFor(Artist.class, "popularityScore");
		xstream.aliasAttribute(Artist.class, "popularityScore",
				"popularity_score");
		xstream.useAttributeFor(Artist.class, "popularityTrending");
		xstream.aliasAttribute(Artist.class, "popularityTrending",
				"popularity_trending");
		// biography keeps its own name as the attribute, while biographyShort and
		// biographyShortLinks get separate snake_case aliases, so the three map to distinct
		// attributes.
		xstream.useAttributeFor(Artist.class, "biography");
		xstream.useAttributeFor(Artist.class, "biographyShort");
		xstream.aliasAttribute(Artist.class, "biographyShort", "biography_short");
		xstream.useAttributeFor(Artist.class, "biographyShortLinks");
		xstream.aliasAttribute(Artist.class, "biographyShortLinks",
				"biography_short_links");
		xstream.useAttributeFor(Artist.class, "albumCount");
		xstream.aliasAttribute(Artist.class, "albumCount", "album_count");
		xstream.useAttributeFor(Artist.class, "fansCount");
		xstream.aliasAttribute(Artist.class, "fansCount", "fans_count");
		xstream.useAttributeFor(Artist.class, "topSongCount");
		xstream.aliasAttribute(Artist.class, "topSongCount", "top_song_count");
		xstream.useAttributeFor(Artist.class, "birthDate");
		xstream.aliasAttribute(Artist.class, "birthDate", "birth_date");
		xstream.useAttributeFor(Artist.class, "birthPlace");
		xstream.aliasAttribute(Artist.class, "birthPlace", "birth_place");
		xstream.useAttributeFor(Artist.class, "deathDate");
		xstream.aliasAttribute(Artist.class, "deathDate", "death_date");
		xstream.useAttributeFor(Artist.class, "deathPlace");
		xstream.aliasAttribute(Artist.class, "deathPlace", "death_place");
		// The artist_type value is text that ArtistTypeConverter, registered at the end of
		// augment, matches against Artist.Type.
		xstream.useAttributeFor(Artist.class, "artistType");
		xstream.aliasAttribute(Artist.class, "artistType", "artist_type");
		xstream.useAttributeFor(Artist.class, "associatedMembersUrl");
		xstream.aliasAttribute(Artist.class, "associatedMembersUrl",
				"associated_members_url");
		xstream.useAttributeFor(Artist.class, "videoUrl");
		xstream.aliasAttribute(Artist.class, "videoUrl", "video_url");
		xstream.useAttributeFor(Artist.class, "lyricsUrl");
		xstream.aliasAttribute(Artist.class, "lyricsUrl", "lyrics_url");
		xstream.useAttributeFor(Artist.class, "hasRecommendedTracks");
		xstream.aliasAttribute(Artist.class, "hasRecommendedTracks",
				"has_recommended_tracks");
		xstream.useAttributeFor(Artist.class, "socialText");
		xstream.aliasAttribute(Artist.class, "socialText", "social_text");
		xstream.useAttributeFor(Artist.class, "socialIcon");
		xstream.aliasAttribute(Artist.class, "socialIcon", "social_icon");
		xstream.useAttributeFor(Artist.class, "socialTime");
		xstream.aliasAttribute(Artist.class, "socialTime", "social_time");
		xstream.useAttributeFor(Artist.class, "socialHandle");
		xstream.aliasAttribute(Artist.class, "socialHandle", "social_handle");

		// Tag elements inside an artist use the tag alias, and TagXStreamAugmentor adds the rest
		// of the Tag mapping.
		xstream.alias("tag", Tag.class);
		new TagXStreamAugmentor().augment(xstream);
		// externalLinks and artistImages remain child elements, renamed to external_links and
		// artist_images.
		xstream.aliasField("external_links", Artist.class, "externalLinks");
		xstream.aliasField("artist_images", Artist.class, "artistImages");

		// Style entries appear as style elements that carry only a name attribute.
		xstream.alias("style", Artist.Style.class);
		xstream.useAttributeFor(Artist.Style.class, "name");
		
		// Entries in artist_images are image elements whose url is an attribute.
		xstream.alias("image", Image.class);
		xstream.useAttributeFor(Image.class, "url");
		
		new ExternalLinkXStreamAugmentor().augment(xstream);
		// Without this converter, the artist_type text would not be matched against each
		// constant's asApiString.
		xstream.registerConverter(new ArtistTypeConverter());
	}
	
	/**
	 * fromString scans Artist.Type.values() in declaration order and returns the first constant
	 * whose asApiString equals the text.
	 */
	private static class ArtistTypeConverter extends AbstractSingleValueConverter {

		@Override
		public boolean canConvert(@SuppressWarnings("rawtypes") Class type) {
			return Artist.Type.class == type;
		}

		@Override
		public Object fromString(String str) {
			for (Artist.Type t : Artist.Type.values()) {
				if (t.asApiString().equals(str))
					return t;
			}
			// When no constant matches, such as for an API string the enum lacks, the converter
			// returns null instead of throwing.
			return null;
		}

	}

}
