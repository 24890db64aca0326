/*
 * Configures XStream for user elements. Most User fields become attributes under snake_case names
 * through the attribute helper, while user_images stays a child element holding image elements.
 */
package com.miderio.sdk.marshall;

import com.miderio.sdk.core.XStreamAugmentor;
import com.miderio.sdk.model.Image;
import com.miderio.sdk.model.User;
import com.thoughtworks.xstream.XStream;

/**
 * Maps a user element to {@link User}: the profile values are attributes and the pictures an
 * user_images list of image elements (the same mapping the service API uses for
 * user_information).
 */
public class UserXStreamAugmentor implements XStreamAugmentor {

	@Override
	public void augment(XStream xstream) {
		xstream.alias("user", User.class);
		// username, biography and hometown keep their field names as attribute names. The helper
		// below handles the renamed fields.
		xstream.useAttributeFor(User.class, "username");
		attribute(xstream, "userPrimaryImageUrl", "user_primary_image");
		attribute(xstream, "fansCount", "fans_count");
		attribute(xstream, "favoritesCount", "favorites_count");
		attribute(xstream, "groupsCount", "groups_count");
		attribute(xstream, "favoriteUsersCount", "favorite_users_count");
		attribute(xstream, "favoriteArtistsCount", "favorite_artists_count");
		attribute(xstream, "friendsCount", "friends_count");
		attribute(xstream, "playlistCount", "playlist_count");
		attribute(xstream, "recordingsCount", "recordings_count");
		attribute(xstream, "userImagesCount", "user_images_count");
		attribute(xstream, "homepageURL", "homepage_url");
		xstream.useAttributeFor(User.class, "biography");
		attribute(xstream, "firstName", "first_name");
		attribute(xstream, "favoriteArtists", "favorite_artists");
		xstream.useAttributeFor(User.class, "hometown");
		// user_images is a child element, not an attribute, and is renamed onto the userImages
		// field. Its image children carry the picture url as an attribute.
		xstream.aliasField("user_images", User.class, "userImages");
		xstream.alias("image", Image.class);
		xstream.useAttributeFor(Image.class, "url");
	}

	/**
	 * Does both steps for one field: it reads the field from an attribute and renames that
	 * attribute. For example, fans_count="12" fills fansCount.
	 */
	private static void attribute(XStream xstream, String field, String attribute) {
		xstream.useAttributeFor(User.class, field);
		xstream.aliasAttribute(User.class, field, attribute);
	}
}
