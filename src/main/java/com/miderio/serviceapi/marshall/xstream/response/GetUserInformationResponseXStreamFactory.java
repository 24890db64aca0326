/*
 * Configures an XStream instance that reads and writes the user-information response. Most User
 * fields become snake_case attributes through helperAttr, which relies on the currentInstance and
 * currentClass fields being set first. newXStream sets them before the attribute calls and clears
 * them before returning.
 */
package com.miderio.serviceapi.marshall.xstream.response;

import com.miderio.serviceapi.marshall.xstream.XStreamFactoryAbsBase;
import com.miderio.serviceapi.model.Image;
import com.miderio.serviceapi.model.User;
import com.miderio.serviceapi.response.GetUserInformationResponse;
import com.thoughtworks.xstream.XStream;

public class GetUserInformationResponseXStreamFactory extends XStreamFactoryAbsBase {

	/**
	 * Shared state for helperAttr. It is valid only while newXStream runs and is null after it
	 * returns.
	 */
	public XStream currentInstance;
	public Class currentClass;
	
	/**
	 * Marks a field of currentClass as an attribute and renames it. If called while
	 * currentInstance is null, as after newXStream has finished, the first call throws a
	 * NullPointerException.
	 */
	public final void helperAttr(String fieldName, String alias) {
		currentInstance.useAttributeFor(currentClass, fieldName);
		currentInstance.aliasAttribute(currentClass, fieldName, alias);
	}

	@Override
	@SuppressWarnings("unchecked")
	public XStream newXStream() {

		XStream x = super.newXStream();
		
		this.currentInstance = x;

		x.alias("melodis", GetUserInformationResponse.class);
		x.alias("user_information", User.class);
		x.aliasField("user_information", GetUserInformationResponse.class, "info");

		this.currentInstance = x;
		this.currentClass = User.class;
		
		// username, biography and hometown get no alias, so their attribute names stay the same as
		// the field names.
		x.useAttributeFor(User.class, "username");
		helperAttr("userPrimaryImageUrl", "user_primary_image");
		helperAttr("fansCount", "fans_count");
		helperAttr("favoritesCount", "favorites_count");
		helperAttr("groupsCount", "groups_count");
		helperAttr("favoriteUsersCount", "favorite_users_count");
		helperAttr("favoriteArtistsCount", "favorite_artists_count");
		helperAttr("friendsCount", "friends_count");
		helperAttr("playlistCount", "playlist_count");
		helperAttr("recordingsCount", "recordings_count");
		helperAttr("userImagesCount", "user_images_count");
		helperAttr("homepageURL", "homepage_url");
		x.useAttributeFor(User.class, "biography");
		helperAttr("firstName", "first_name");
		helperAttr("favoriteArtists", "favorite_artists");
		x.useAttributeFor(User.class, "hometown");

		x.aliasField("user_images", User.class, "userImages");
		x.alias("image", Image.class);
		x.useAttributeFor(Image.class, "url");

		// Clearing both fields stops the next caller of helperAttr from silently changing this
		// returned instance.
		this.currentInstance = null;
		this.currentClass = null;
		
		return x;
	}

}
