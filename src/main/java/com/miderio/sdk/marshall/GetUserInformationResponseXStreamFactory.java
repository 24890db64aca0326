/*
 * Builds an XStream that reads the "melodis" reply of the user-information call, where the
 * user_information element fills the response's info field as a User. Most user fields arrive as
 * renamed attributes. The factory keeps the instance and class being configured in two fields so
 * the two-argument helper can register each attribute. These fields are set before the helper
 * calls and cleared once configuration ends.
 */
package com.miderio.sdk.marshall;

import com.miderio.sdk.core.XStreamFactoryAbsBase;
import com.miderio.sdk.model.Image;
import com.miderio.sdk.model.User;
import com.miderio.sdk.response.GetUserInformationResponse;
import com.thoughtworks.xstream.XStream;

public class GetUserInformationResponseXStreamFactory extends XStreamFactoryAbsBase {

	/**
	 * Class and XStream targeted by helperAttr; they are non-null only while newXStream is
	 * running.
	 */
	private Class<?> currentClass;
	private XStream currentInstance;
	
	@Override
	public XStream newXStream() {
		XStream xs = super.newXStream();

		currentInstance = xs;
		
		xs.alias("melodis", GetUserInformationResponse.class);

        // User
        xs.alias("user_information", User.class);
        xs.aliasField("user_information", GetUserInformationResponse.class, "info");

        currentInstance = xs;
        // Both fields must be set before any helperAttr call, or the helper dereferences null.
        currentClass = User.class;
        
        xs.useAttributeFor(User.class, "username");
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
        xs.useAttributeFor(User.class, "biography");
        helperAttr("firstName", "first_name");
        helperAttr("favoriteArtists", "favorite_artists");
        xs.useAttributeFor(User.class, "hometown");
        
        // User images
        xs.aliasField("user_images", User.class, "userImages");
        
        // A single user image
        xs.alias("image", Image.class);
        xs.useAttributeFor(Image.class, "url");
        
        // Cleared so the factory holds no reference to the returned instance; any helperAttr call
        // from here on would dereference null.
        currentInstance = null;
        currentClass = null;

		return xs;
	}
	
    /**
     * Declares fieldName an attribute of currentClass on currentInstance and renames it to alias,
     * for example fansCount read from fans_count.
     */
    private void helperAttr(String fieldName, String alias) {
        currentInstance.useAttributeFor(currentClass, fieldName);
        currentInstance.aliasAttribute(currentClass, fieldName, alias);
    }

}
