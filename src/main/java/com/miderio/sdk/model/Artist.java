/*
 * Holds the data for one artist as mutable properties set one at a time, and makes it Parcelable
 * so an instance can be passed between Android components. writeToParcel writes fields in a fixed
 * order, and the private Parcel constructor reads them back in that same order. Parcel stores no
 * field names, so the two methods must change together: one added, dropped or swapped entry shifts
 * every later read. Nullable values are written in forms that record null, such as writeValue for
 * the trend, writeSerializable for URLs and -1 for a missing Type. The image, style and link lists
 * start empty and are handed out directly, so callers fill them through the returned lists or
 * addExternalLink.
 */
package com.miderio.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Represents information about a single Artist.
 *
 */
@SuppressWarnings({"unused", "FieldCanBeLocal"})
public class Artist implements Parcelable, Idable {

    /**
     * The type of artist
     */
    public enum Type {
        /**
         * Parcelling stores ordinal() rather than the API code, so inserting or reordering
         * constants changes which Type an existing parcel decodes to; today INDIVIDUAL is 0 and
         * GROUP is 1.
         */
        INDIVIDUAL("I"),
        GROUP("G");

        private final String apiString;
        Type(final String value) {
            this.apiString = value;
        }

        /**
         * Returns the short code given to the constructor, for example "G" for GROUP.
         */
        public String asApiString() {
            return apiString;
        }
    }

    private URL artistPrimaryImageUrl;
    private String artistId;
    private String artistName;
    private int similarArtistCount;
    private boolean hasSocialChannels;
    private boolean hasTwitterSocial;
    private boolean hasFacebookSocial;
    private int popularityScore;
    // Boxed so that null can mean "not trending", while popularityScore is a primitive that
    // defaults to 0 when never set.
    private Integer popularityTrending;

    private String biography;
    private String biographyShort;
    private String biographyShortLinks;

    private int albumCount;
    private int fansCount;
    private int topSongCount;

    // Birth date is a structured DateParts parcelled as a nested Parcelable, whereas the death
    // date below is kept and parcelled as a plain string.
    private DateParts birthDate;
    private String birthPlace;
    
    private String deathDate;
    private String deathPlace;

    private Type artistType;

    private URL associatedMembersUrl;
    private URL videoUrl;
    private URL lyricsUrl;

    private boolean hasRecommendedTracks;

    // Created eagerly so the list getters never return null on a new instance; the Parcel
    // constructor replaces each one with a fresh list before filling it.
    private ArrayList<Image> artistImages = new ArrayList<Image>();
    private ArrayList<Style> styles = new ArrayList<Style>();
    private ArrayList<ExternalLink> externalLinks = new ArrayList<ExternalLink>();
    private String socialText;
    private String socialIcon;
    private String socialHandle;
    private String socialTime;
    private Tag tag;

    public Artist() {
    }

    /**
     * @return url of the artist primary image used for artist album cards
     */
    public URL getArtistPrimaryImageUrl() {
        return artistPrimaryImageUrl;
    }

    public void setArtistPrimaryImageUrl(URL artistPrimaryImageUrl) {
        this.artistPrimaryImageUrl = artistPrimaryImageUrl;
    }

    /**
     * @return the alphanumeric ID used by the back-end service,
     * represents a unique artist
     */
    public String getArtistId() {
        return artistId;
    }

    // Satisfies Idable by delegating, so getId() and getArtistId() always return the same value.
    @Override
    public String getId() {
        return getArtistId();
    }

    public void setArtistId(final String artistId) {
        this.artistId = artistId;
    }

    /**
     * @return artist display name
     */
    public String getArtistName() {
        return artistName;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    /**
     * @return total number of similar artists
     */
    public int getSimilarArtistCount() {
        return similarArtistCount;
    }

    public void setSimilarArtistCount(final int similarArtistCount) {
        this.similarArtistCount = similarArtistCount;
    }

    /**
     * @return true if artist has any social channel.
     */
    public boolean hasSocialChannels() {
        return hasSocialChannels;
    }

    public void setHasSocialChannels(final boolean has) {
        this.hasSocialChannels = has;
    }

    /**
     * @return true if artist has twitter.
     */
    public boolean hasTwitterSocial() {
        return hasTwitterSocial;
    }

    public void setHasTwitterSocial(final boolean has) {
        this.hasTwitterSocial = has;
    }

    /**
     * @return true if artist has facebook.
     */
    public boolean hasFacebookSocial() {
        return hasFacebookSocial;
    }

    public void setHasFacebookSocial(final boolean has) {
        this.hasFacebookSocial = has;
    }

    /**
     * @return artist popularity score
     */
    public int getPopularityScore() {
        return popularityScore;
    }

    public void setPopularityScore(final int score) {
        this.popularityScore = score;
    }

    /**
     * @return null if the artist does not trend.
     */
    public Integer getPopularityTrending() {
        return popularityTrending;
    }

    public void setPopularityTrending(final Integer trending) {
        this.popularityTrending = trending;
    }

    /**
     * @return the external links
     */
    public List<ExternalLink> getExternalLinks() {
        // Returns the live list rather than a copy, so changes made through it alter this artist
        // and are included in the next writeToParcel.
        return externalLinks;
    }

    // Appends without checking for null or duplicates; the same link added twice appears twice.
    public void addExternalLink(final ExternalLink externalLink) {
        externalLinks.add(externalLink);
    }

    /**
     * @return biography of the artist.
     */
    public String getBiography() {
        return biography;
    }

    public void setBiography(final String biography) {
        this.biography = biography;
    }

    /**
     * @return short biography of the artists
     */
    public String getBiographyShort() {
        return biographyShort;
    }

    public void setBiographyShort(final String biographyShort) {
        this.biographyShort = biographyShort;
    }

    /**
     * @return short biography of the artist in html format that may
     * contain link to external url.
     */
     public String getBiographyShortLinks() {
         return biographyShortLinks;
     }

    public void setBiographyShortLinks(final String biographyShortLinks) {
        this.biographyShortLinks = biographyShortLinks;
    }

    /**
     * @return total number of albums
     */
    public int getAlbumCount() {
        return albumCount;
    }

    public void setAlbumCount(final int albumCount) {
        this.albumCount = albumCount;
    }

    /**
     * @return how many times this artist was marked as favourite.
     */
    public int getFansCount() {
        return fansCount;
    }

    public void setFansCount(final int fansCount) {
        this.fansCount = fansCount;
    }

    /**
     * @return total number of top songs
     */
    public int getTopSongCount() {
        return topSongCount;
    }

    public void setTopSongCount(final int topSongCount) {
        this.topSongCount = topSongCount;
    }

    /**
     * @return date, month and year of the artist birth day
     */
    public DateParts getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(final DateParts birthDate) {
        this.birthDate = birthDate;
    }

    /**
     * @return birth day city of the artist
     */
    public String getBirthPlace() {
        return birthPlace;
    }

    public void setBirthPlace(final String birthPlace) {
        this.birthPlace = birthPlace;
    }

    /**
     * @return death day
     */
    public String getDeathDate() {
        return deathDate;
    }

    public void setDeathDate(final String deathDate) {
        this.deathDate = deathDate;
    }

    /**
     * @return death city of the artist
     */
    public String getDeathPlace() {
        return deathPlace;
    }

    public void setDeathPlace(final String deathPlace) {
        this.deathPlace = deathPlace;
    }

    /**
     * @return Type of Artist
     */
    public Type getArtistType() {
        return artistType;
    }

    public void setArtistType(final Type artistType) {
        this.artistType = artistType;
    }

    /**
     * @return the associated members url link, used to request the associated members for the artist
     */
    public URL getAssociatedMembersUrl() {
        return associatedMembersUrl;
    }

    public void setAssociatedMembersUrl(final URL associatedMembersUrl) {
        this.associatedMembersUrl = associatedMembersUrl;
    }

    /**
     * @return the url for the artist videos
     */
    public URL getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(final URL videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * @return the url to request the artist lyrics
     */
    public URL getLyricsUrl() {
        return lyricsUrl;
    }

    public void setLyricsUrl(final URL lyricsUrl) {
        this.lyricsUrl = lyricsUrl;
    }

    /**
     * @return whether the artist has recommended tracks
     */
    public boolean hasRecommendedTracks() {
        return hasRecommendedTracks;
    }

    // Setter for the flag read by hasRecommendedTracks(); its name drops the "Has" used by the
    // other boolean setters.
    public void setRecommendedTracks(final boolean hasRecommendedTracks) {
        this.hasRecommendedTracks = hasRecommendedTracks;
    }

    /**
     * An array of images related to the artist.
     * @return the image list for the artist.
     */
    public List<Image> getArtistImages() {
        // There is no setter or add method for images, so callers fill this list through the
        // returned reference.
        return artistImages;
    }

    // Same live list as the styles field; populate it through this reference.
    public List<Style> getStyles() {
        return styles;
    }

    /**
     * @return social feed text if available.
     */
    public String getSocialText() {
        return socialText;
    }

    public void setSocialText(String socialText) {
        this.socialText = socialText;
    }

    public String getSocialIcon() {
        return socialIcon;
    }

    public void setSocialIcon(String socialIcon) {
        this.socialIcon = socialIcon;
    }

    public String getSocialHandle() {
        return socialHandle;
    }

    public void setSocialHandle(String socialHandle) {
        this.socialHandle = socialHandle;
    }

    public String getSocialTime() {
        return socialTime;
    }

    public void setSocialTime(String socialTime) {
        this.socialTime = socialTime;
    }

    public Tag getTag() {
        return tag;
    }

    public void setTag(Tag tag) {
        this.tag = tag;
    }

    // Write order here is the parcel format; the constructor below must read each entry with the
    // matching method at the same position. Booleans are stored as one byte, 1 for true and 0 for
    // false.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this.artistPrimaryImageUrl);
        dest.writeString(this.artistId);
        dest.writeString(this.artistName);
        dest.writeInt(this.similarArtistCount);
        dest.writeByte(hasSocialChannels ? (byte) 1 : (byte) 0);
        dest.writeByte(hasTwitterSocial ? (byte) 1 : (byte) 0);
        dest.writeByte(hasFacebookSocial ? (byte) 1 : (byte) 0);
        dest.writeInt(this.popularityScore);
        // writeValue records a type tag before the value, so a null trend survives the round trip
        // instead of becoming 0.
        dest.writeValue(this.popularityTrending);
        dest.writeString(this.biography);
        dest.writeString(this.biographyShortLinks);
        dest.writeString(this.socialText);
        dest.writeString(this.socialIcon);
        dest.writeString(this.socialHandle);
        // writeParcelable records the class name and handles null, so a missing tag or birth date
        // is restored as null.
        dest.writeParcelable(this.tag, flags);
        dest.writeString(this.socialTime);
        dest.writeInt(this.albumCount);
        dest.writeInt(this.fansCount);
        dest.writeInt(this.topSongCount);
        dest.writeParcelable(birthDate, flags);
        dest.writeString(this.birthPlace);
        dest.writeString(this.deathDate);
        dest.writeString(this.deathPlace);
        // -1 marks a missing type; otherwise the ordinal is written, so GROUP is stored as 1.
        dest.writeInt(this.artistType == null ? -1 : this.artistType.ordinal());
        dest.writeSerializable(this.associatedMembersUrl);
        dest.writeSerializable(this.videoUrl);
        dest.writeSerializable(this.lyricsUrl);
        dest.writeByte(hasRecommendedTracks ? (byte) 1 : (byte) 0);
        // writeList writes the size and then each element through writeValue, so elements must be
        // types Parcel can write; Style is Parcelable and ExternalLink is Serializable.
        dest.writeList(this.artistImages);
        dest.writeList(this.styles);
        dest.writeList(this.externalLinks);
    }

    // Rebuilds an artist from a parcel and is reached only through CREATOR; each read mirrors
    // writeToParcel step for step.
    private Artist(Parcel in) {
        this.artistPrimaryImageUrl = (URL) in.readSerializable();
        this.artistId = in.readString();
        this.artistName = in.readString();
        this.similarArtistCount = in.readInt();
        // Any non-zero byte reads as true, matching the 1 or 0 written above.
        this.hasSocialChannels = in.readByte() != 0;
        this.hasTwitterSocial = in.readByte() != 0;
        this.hasFacebookSocial = in.readByte() != 0;
        this.popularityScore = in.readInt();
        // readValue returns either null or a boxed Integer, depending on the tag written by
        // writeValue.
        this.popularityTrending = (Integer) in.readValue(Integer.class.getClassLoader());
        this.biography = in.readString();
        this.biographyShortLinks = in.readString();
        this.socialText = in.readString();
        this.socialIcon = in.readString();
        this.socialHandle = in.readString();
        // The class loader lets Parcel find the Tag class named in the stream; the same applies to
        // DateParts below.
        this.tag = in.readParcelable(Tag.class.getClassLoader());
        this.socialTime = in.readString();
        this.albumCount = in.readInt();
        this.fansCount = in.readInt();
        this.topSongCount = in.readInt();
        this.birthDate = in.readParcelable(DateParts.class.getClassLoader());
        this.birthPlace = in.readString();
        this.deathDate = in.readString();
        this.deathPlace = in.readString();
        int tmpArtistType = in.readInt();
        // Maps -1 back to null; any other value indexes Type.values(), so 0 gives INDIVIDUAL, and
        // an index past the last constant throws ArrayIndexOutOfBoundsException.
        this.artistType = tmpArtistType == -1 ? null : Type.values()[tmpArtistType];
        this.associatedMembersUrl = (URL) in.readSerializable();
        this.videoUrl = (URL) in.readSerializable();
        this.lyricsUrl = (URL) in.readSerializable();
        this.hasRecommendedTracks = in.readByte() != 0;
        // readList appends into the list it is given, so a new empty list is assigned first; the
        // element class's loader lets Parcel resolve each stored class.
        this.artistImages = new ArrayList<Image>();
        in.readList(this.artistImages, Image.class.getClassLoader());
        this.styles = new ArrayList<Style>();
        in.readList(this.styles, Style.class.getClassLoader());
        this.externalLinks = new ArrayList<ExternalLink>();
        in.readList(this.externalLinks, ExternalLink.class.getClassLoader());
    }

    // Android locates this public static field by the name CREATOR to recreate Artist objects and
    // arrays from a Parcel.
    public static final Creator<Artist> CREATOR = new Creator<Artist>() {
        public Artist createFromParcel(Parcel source) {
            return new Artist(source);
        }

        public Artist[] newArray(int size) {
            return new Artist[size];
        }
    };

    // 0 means the parcelled content carries no file descriptors.
    @Override
    public int describeContents() {
        return 0;
    }

    // Parcelable wrapper around a single style name, written and read as one string.
    public static class Style implements Parcelable {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
        }

        public Style() {}

        /**
         * Reads the single string written by writeToParcel; a null name stays null.
         */
        private Style(Parcel in) {
            this.name = in.readString();
        }

        public static final Parcelable.Creator<Style> CREATOR = new Parcelable.Creator<Style>() {
            public Style createFromParcel(Parcel source) {
                return new Style(source);
            }

            public Style[] newArray(int size) {
                return new Style[size];
            }
        };
    }
}
