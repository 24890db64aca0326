/*
 * Defines how an album element maps onto Album: each listed field is carried as an XML attribute,
 * and aliasAttribute supplies the snake_case name where it differs from the field. It then
 * installs the external link, artist, track and tag mappings so that those types are known to the
 * same XStream instance. AlbumGroupXStreamAugmentor depends on this when it converts album
 * children.
 */
package com.miderio.sdk.marshall;

import com.miderio.sdk.core.XStreamAugmentor;
import com.miderio.sdk.model.Album;
import com.miderio.sdk.model.Tag;
import com.thoughtworks.xstream.XStream;

public class AlbumXStreamAugmentor implements XStreamAugmentor {

	@Override
	public void augment(XStream xstream) {
		xstream.alias("album", Album.class);
		// date and review need no alias because their field names already match the attribute
		// names.
		xstream.useAttributeFor(Album.class, "date");
		xstream.useAttributeFor(Album.class, "albumName");
		xstream.aliasAttribute(Album.class, "albumName", "album_name");
		xstream.useAttributeFor(Album.class, "albumId");
		xstream.aliasAttribute(Album.class, "albumId", "album_id");
		xstream.useAttributeFor(Album.class, "albumPrimaryImageUrl");
		xstream.aliasAttribute(Album.class, "albumPrimaryImageUrl",
				"album_primary_image");
		xstream.useAttributeFor(Album.class, "lyricsURL");
		xstream.aliasAttribute(Album.class, "lyricsURL", "lyrics_url");
		xstream.useAttributeFor(Album.class, "artistId");
		xstream.aliasAttribute(Album.class, "artistId", "artist_id");
		xstream.useAttributeFor(Album.class, "artistName");
		xstream.aliasAttribute(Album.class, "artistName", "artist_name");
		xstream.useAttributeFor(Album.class, "popularityScore");
		xstream.aliasAttribute(Album.class, "popularityScore",
				"popularity_score");
		xstream.useAttributeFor(Album.class, "popularityTrending");
		xstream.aliasAttribute(Album.class, "popularityTrending",
				"popularity_trending");
		xstream.useAttributeFor(Album.class, "artistPrimaryImageUrl");
		xstream.aliasAttribute(Album.class, "artistPrimaryImageUrl",
				"artist_primary_image");
		xstream.useAttributeFor(Album.class, "review");
		xstream.useAttributeFor(Album.class, "reviewShortLinks");
		xstream.aliasAttribute(Album.class, "reviewShortLinks",
				"review_short_links");
		xstream.useAttributeFor(Album.class, "tracksCount");
		xstream.aliasAttribute(Album.class, "tracksCount", "tracks_count");

		// externalLinks stays a child element, renamed to external_links, rather than becoming an
		// attribute.
		xstream.aliasField("external_links", Album.class, "externalLinks");

		new ExternalLinkXStreamAugmentor().augment(xstream);
		new ArtistXStreamAugmentor().augment(xstream);
		new TrackXStreamAugmentor().augment(xstream);
		// The tag alias is set here before TagXStreamAugmentor runs, in the same order that
		// ArtistXStreamAugmentor uses.
		xstream.alias("tag", Tag.class);
		new TagXStreamAugmentor().augment(xstream);
	}

}
