/*
 * Album metadata model that can be passed between Android components as a Parcel. A private
 * constructor reads fields back in exactly the order writeToParcel writes them, and CREATOR
 * exposes that constructor to Android's Parcelable machinery. The lists of artists, tracks and
 * external links start empty and are returned as the live lists rather than copies.
 * getDisplayImageUrl chooses between the album and artist images and skips placeholder URLs.
 */
package com.miderio.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class Album implements Parcelable, Idable {
    private URL albumPrimaryImageUrl;
    private DateParts date;
    private String artistId;
    private String artistName;
    private String albumName;
    private String albumId;
    private int popularityScore;
    /**
     * Nullable, unlike popularityScore, so an absent trending value stays distinct from zero;
     * writeValue and readValue carry the null through a Parcel.
     */
    private Integer popularityTrending;
    private URL lyricsURL;
    private ArrayList<Artist> artists = new ArrayList<Artist>();
    private URL artistPrimaryImageUrl;
    private String review;
    private String reviewShortLinks;
    private ArrayList<Track> tracks = new ArrayList<Track>();
    private ArrayList<ExternalLink> externalLinks = new ArrayList<ExternalLink>();
    /**
     * Null until setTracksCount is called. The setter takes an int, so the count can never be
     * reset to null.
     */
    private Integer tracksCount;
    private Tag tag;

    public Album() {
    }

    /**
     * Each read must match the write in writeToParcel in type and position; changing the order or
     * adding a field on one side only makes every later field read the wrong data. The three URLs
     * travel as Serializable, the nullable Integers via readValue, and each list is replaced with
     * a fresh ArrayList before readList fills it.
     */
    private Album(Parcel in) {
        this.albumPrimaryImageUrl = (URL) in.readSerializable();
        this.date = in.readParcelable(DateParts.class.getClassLoader());
        this.artistId = in.readString();
        this.artistName = in.readString();
        this.albumName = in.readString();
        this.albumId = in.readString();
        this.popularityScore = in.readInt();
        this.popularityTrending = (Integer) in.readValue(Integer.class.getClassLoader());
        this.artistPrimaryImageUrl = (URL) in.readSerializable();
        this.review = in.readString();
        this.reviewShortLinks = in.readString();
        this.lyricsURL = (URL) in.readSerializable();
        this.tracksCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.tag = (Tag) in.readParcelable(Tag.class.getClassLoader());
        this.artists = new ArrayList<Artist>();
        in.readList(this.artists, Artist.class.getClassLoader());
        this.tracks = new ArrayList<Track>();
        in.readList(this.tracks, Track.class.getClassLoader());
        this.externalLinks = new ArrayList<ExternalLink>();
        in.readList(this.externalLinks, ExternalLink.class.getClassLoader());
    }

    /**
     * Prefers the album image unless it is missing or a no_album_art placeholder while a real
     * artist image exists. For example, an album URL containing no_album_art with an ordinary
     * artist URL returns the artist URL. If the artist URL is null or contains no_artist_image,
     * the album URL is returned, even when it is the placeholder or null.
     */
    public URL getDisplayImageUrl() {
        if (((getAlbumPrimaryImageUrl() != null && !getAlbumPrimaryImageUrl().toExternalForm().contains("no_album_art")) || getArtistPrimaryImageUrl() == null)
                || getArtistPrimaryImageUrl().toExternalForm().contains("no_artist_image")) {
            return getAlbumPrimaryImageUrl();
        } else {
            return getArtistPrimaryImageUrl();
        }
    }

    public URL getAlbumPrimaryImageUrl() {
        return albumPrimaryImageUrl;
    }

    public void setAlbumPrimaryImageUrl(URL albumPrimaryImageUrl) {
        this.albumPrimaryImageUrl = albumPrimaryImageUrl;
    }

    public DateParts getDate() {
        return date;
    }

    public void setDate(DateParts date) {
        this.date = date;
    }

    public String getArtistId() {
        return artistId;
    }

    public void setArtistId(String artistId) {
        this.artistId = artistId;
    }

    public String getArtistName() {
        return artistName;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public String getAlbumId() {
        return albumId;
    }

    /**
     * Same value as getAlbumId, supplying the identifier that Idable requires.
     */
    @Override
    public String getId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public int getPopularityScore() {
        return popularityScore;
    }

    public void setPopularityScore(int popularityScore) {
        this.popularityScore = popularityScore;
    }

    public Integer getPopularityTrending() {
        return popularityTrending;
    }

    public void setPopularityTrending(Integer trending) {
        this.popularityTrending = trending;
    }

    public URL getLyricsURL() {
        return lyricsURL;
    }

    public void setLyricsURL(URL lyricsURL) {
        this.lyricsURL = lyricsURL;
    }

    public List<Artist> getArtists() {
        return artists;
    }

    public void addArtist(Artist artist) {
        artists.add(artist);
    }

    public URL getArtistPrimaryImageUrl() {
        return artistPrimaryImageUrl;
    }

    public void setArtistPrimaryImageUrl(URL artistPrimaryImageUrl) {
        this.artistPrimaryImageUrl = artistPrimaryImageUrl;
    }

    public String getReview() {
        return review;
    }

    public void setReview(String s) {
        this.review = s;
    }

    public String getReviewShortLinks() {
        return reviewShortLinks;
    }

    public void setReviewShortLinks(String s) {
        this.reviewShortLinks = s;
    }

    public List<Track> getTracks() {
        return tracks;
    }

    public List<ExternalLink> getExternalLinks() {
        return externalLinks;
    }

    public Integer getTracksCount() {
        return tracksCount;
    }

    public void setTracksCount(int count) {
        tracksCount = count;
    }

    public Tag getTag() {
        return tag;
    }

    public void setTag(Tag tag) {
        this.tag = tag;
    }

    /**
     * Lets Android rebuild an Album from a Parcel through the private constructor; newArray only
     * allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<Album> CREATOR = new Parcelable.Creator<Album>() {
        public Album createFromParcel(Parcel source) {
            return new Album(source);
        }

        public Album[] newArray(int size) {
            return new Album[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this.albumPrimaryImageUrl);
        // date and tag must themselves be Parcelable, and a null value is written as a null marker
        // that readParcelable turns back into null.
        dest.writeParcelable(this.date, 0);
        dest.writeString(this.artistId);
        dest.writeString(this.artistName);
        dest.writeString(this.albumName);
        dest.writeString(this.albumId);
        dest.writeInt(this.popularityScore);
        dest.writeValue(this.popularityTrending);
        dest.writeSerializable(this.artistPrimaryImageUrl);
        dest.writeString(this.review);
        dest.writeString(this.reviewShortLinks);
        dest.writeSerializable(this.lyricsURL);
        dest.writeValue(this.tracksCount);
        dest.writeParcelable(this.tag, 0);
        // writeList writes each element according to its runtime type, so Artist, Track and
        // ExternalLink entries must themselves be values a Parcel can write.
        dest.writeList(this.artists);
        dest.writeList(this.tracks);
        dest.writeList(this.externalLinks);
    }
}
