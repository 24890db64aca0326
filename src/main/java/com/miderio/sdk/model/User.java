/*
 * Holds one user's profile as a mutable bean that can be passed between Android components as a
 * Parcelable, and is identified by its username. Callers fill it through setters and add images
 * through addUserImage, which works on a new user because the public constructor starts the image
 * list empty. writeToParcel and the private Parcel constructor must handle the fields in the same
 * order, because a Parcel is read by position. userImagesCount is a separate stored number, not
 * the size of userImages, so the two can differ unless callers keep them in step.
 */
package com.miderio.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.net.URL;
import java.util.ArrayList;

public class User implements Parcelable, Idable {
    private String username;
    private URL userPrimaryImageUrl;
    private int fansCount;
    private int favoritesCount;
    private int groupsCount;
    private int favoriteUsersCount;
    private int favoriteArtistsCount;
    private int friendsCount;
    private int playlistCount;
    /**
     * Stored and parcelled on its own; nothing here derives it from the images list or checks it
     * against that list.
     */
    private int recordingsCount;
    private int userImagesCount;
    private String homepageURL;
    private String biography;
    private String firstName;
    private String favoriteArtists;
    private String hometown;
    private ArrayList<Image> userImages;

    public User(){
        super();
        userImages = new ArrayList<>();
    }
    
    /**
     * Reads the values in the same order writeToParcel writes them: username, image URL, the nine
     * counts, the five text fields, then the image list. Any change to one side must be made to
     * the other.
     */
    private User(Parcel in) {
        username = in.readString();
        userPrimaryImageUrl = (URL) in.readSerializable();
        fansCount = in.readInt();
        favoritesCount = in.readInt();
        groupsCount = in.readInt();
        favoriteUsersCount = in.readInt();
        favoriteArtistsCount = in.readInt();
        friendsCount = in.readInt();
        playlistCount = in.readInt();
        recordingsCount = in.readInt();
        userImagesCount = in.readInt();
        homepageURL = in.readString();
        biography = in.readString();
        firstName = in.readString();
        favoriteArtists = in.readString();
        hometown = in.readString();

        // Created fresh before readList, because readList appends into the list it is given.
        userImages = new ArrayList<Image>();
        in.readList(userImages, Image.class.getClassLoader());
    }

    /**
     * Android uses this CREATOR to rebuild User instances, and arrays of them, from a Parcel.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    public URL getUserPrimaryImageUrl() {
        return userPrimaryImageUrl;
    }

    public void setUserPrimaryImageUrl(URL userPrimaryImageUrl) {
        this.userPrimaryImageUrl = userPrimaryImageUrl;
    }

    /**
     * True only when a URL is set and it does not contain the "no_user_image_dark" placeholder
     * marker. A placeholder URL counts as having no image, even though getUserPrimaryImageUrl
     * still returns it.
     */
    public boolean hasUserPrimaryImageUrl() {
        return userPrimaryImageUrl != null && !userPrimaryImageUrl.toExternalForm().contains("no_user_image_dark");
    }

    public String getUsername() {
        return username;
    }

    /**
     * The username doubles as the Idable key, so two users with the same username share one id.
     */
    @Override
    public String getId() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getFansCount() {
        return fansCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public int getFavoritesCount() {
        return favoritesCount;
    }

    public void setFavoritesCount(int favoritesCount) {
        this.favoritesCount = favoritesCount;
    }

    public int getGroupsCount() {
        return groupsCount;
    }

    public void setGroupsCount(int groupsCount) {
        this.groupsCount = groupsCount;
    }

    public int getFavoriteUsersCount() {
        return favoriteUsersCount;
    }

    public void setFavoriteUsersCount(int favoriteUsersCount) {
        this.favoriteUsersCount = favoriteUsersCount;
    }

    public int getFavoriteArtistsCount() {
        return favoriteArtistsCount;
    }

    public void setFavoriteArtistsCount(int favoriteArtistsCount) {
        this.favoriteArtistsCount = favoriteArtistsCount;
    }

    public int getFriendsCount() {
        return friendsCount;
    }

    public void setFriendsCount(int friendsCount) {
        this.friendsCount = friendsCount;
    }

    public int getPlaylistCount() {
        return playlistCount;
    }

    public void setPlaylistCount(int playlistCount) {
        this.playlistCount = playlistCount;
    }

    public int getRecordingsCount() {
        return recordingsCount;
    }

    public void setRecordingsCount(int recordingsCount) {
        this.recordingsCount = recordingsCount;
    }

    public int getUserImagesCount() {
        return userImagesCount;
    }

    public void setUserImagesCount(int userImagesCount) {
        this.userImagesCount = userImagesCount;
    }

    public String getHomepageURL() {
        return homepageURL;
    }

    public void setHomepageURL(String homepageURL) {
        this.homepageURL = homepageURL;
    }

    public String getBiography() {
        return biography;
    }

    public void setBiography(String biography) {
        this.biography = biography;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

	public String getFavoriteArtists() {
		return favoriteArtists;
	}

	public void setFavoriteArtists(String favoriteArtists) {
		this.favoriteArtists = favoriteArtists;
	}

	public String getHometown() {
		return hometown;
	}

	public void setHometown(String hometown) {
		this.hometown = hometown;
	}

	/**
	 * Returns the backing list itself, so a caller's edits to it change this user.
	 */
	public ArrayList<Image> getUserImages(){
        return userImages;
    }

    public void addUserImage(Image userImage){
        userImages.add(userImage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the values in the order the private constructor reads them, with the image list last.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(username);
        dest.writeSerializable(userPrimaryImageUrl);
        dest.writeInt(fansCount);
        dest.writeInt(favoritesCount);
        dest.writeInt(groupsCount);
        dest.writeInt(favoriteUsersCount);
        dest.writeInt(favoriteArtistsCount);
        dest.writeInt(friendsCount);
        dest.writeInt(playlistCount);
        dest.writeInt(recordingsCount);
        dest.writeInt(userImagesCount);
        dest.writeString(homepageURL);
        dest.writeString(biography);
        dest.writeString(firstName);
        dest.writeString(favoriteArtists);
        dest.writeString(hometown);

        dest.writeList(userImages);
    }
}
