/*
 * Holds one track's metadata as a mutable bean that can be passed between Android components as a
 * Parcelable, and is identified by its track id. Callers fill it through setters and through the
 * add methods for artists, recordings and external links. writeToParcel and the private Parcel
 * constructor must handle the fields in exactly the same order, because a Parcel stores values by
 * position and not by name. A few getters derive values: the joined artist names, a display image
 * that falls back to the first artist's picture, the station id with its quotes stripped, and the
 * lyrics text taken from the lyrics detail.
 */
package com.miderio.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class Track implements Parcelable, Idable {
	private static final String LOG_TAG = Track.class.getSimpleName();

	private String searchId;
	private String trackId;
	private String trackName;
	private String artistName;
	private String artistDisplayName;
	private DateParts albumDate;
	private String albumId;
	private String albumName;
    private URL albumPrimaryImage;
    private URL videoUrl;
    private URL lyricsUrl;
	private boolean hasRecommendedTracks;
    private int popularityScore;
    private ArrayList<Artist> artists;
    private List<Recording> recordings;
    private ArrayList<ExternalLink> externalLinks;
	private String stationId;
	private String artistId;
    private URL audioPreviewUrl;
    private URL purchaseUrl;
    /**
     * Boxed so it can stay null when no trending value is known; it is written and read with
     * writeValue and readValue, which keep the null.
     */
    private Integer popularityTrending;
    private String variantToken;
    private String playTime;
    private int socialPostsCount;
    private int socialPostsAvailable;
    private int socialPostsLines;
    private String rdioTrackId;
    private String spotifyTrackId;
    private Tag tag;
    private LyricsDetail lyricsDetail;

	/**
	 * Starts all three lists empty so that addArtist, addRecording and addExternalLink work on a
	 * new track without a null check.
	 */
	public Track(){
		artists = new ArrayList<>();
        recordings = new ArrayList<>();
        externalLinks = new ArrayList<>();
	}

	/**
	 * Reads the fields in the same order writeToParcel writes them. Reordering, adding or removing
	 * a read without the matching write shifts every later value into the wrong field.
	 */
	private Track(Parcel in) {
		searchId = in.readString();
		albumId = in.readString();
		trackId = in.readString();
		artistId = in.readString();
		artistDisplayName = in.readString();
		artistName = in.readString();
		albumName = in.readString();
		// readParcelable needs the class loader of the nested type to rebuild it.
		albumDate = in.readParcelable(DateParts.class.getClassLoader());
		trackName = in.readString();
		albumPrimaryImage = (URL) in.readSerializable();
		audioPreviewUrl = (URL) in.readSerializable();
		videoUrl = (URL) in.readSerializable();
		lyricsUrl = (URL) in.readSerializable();
		purchaseUrl = (URL) in.readSerializable();
		// The boolean was written as one byte, 1 or 0, so any non-zero byte reads back as true.
		hasRecommendedTracks = in.readByte() != 0;
		popularityScore = in.readInt();
        popularityTrending = (Integer) in.readValue(Integer.class.getClassLoader());
        variantToken = in.readString();
        playTime = in.readString();
		socialPostsCount = in.readInt();
		socialPostsAvailable = in.readInt();
		socialPostsLines = in.readInt();
        rdioTrackId = in.readString();
        spotifyTrackId = in.readString();
        tag = in.readParcelable(Tag.class.getClassLoader());
		stationId = in.readString();

		// Each list is created fresh before readList, because readList appends into the list it is
		// given.
		artists = new ArrayList<Artist>();
		in.readList(artists, Artist.class.getClassLoader());

		recordings = new ArrayList<Recording>();
		in.readList(recordings, Recording.class.getClassLoader());

		externalLinks = new ArrayList<ExternalLink>();
		in.readList(externalLinks, ExternalLink.class.getClassLoader());

        // Read last, to match the last write in writeToParcel.
        lyricsDetail = in.readParcelable(LyricsDetail.class.getClassLoader());

	}

	/**
	 * Android uses this CREATOR to rebuild Track instances, and arrays of them, from a Parcel.
	 */
	public static final Creator<Track> CREATOR = new Creator<Track>() {
		@Override
		public Track createFromParcel(Parcel in) {
			return new Track(in);
		}

		@Override
		public Track[] newArray(int size) {
			return new Track[size];
		}
	};

	public String getTrackId() {
		return trackId;
	}

    /**
     * Returns the same value as getTrackId; the track id is the key under Idable.
     */
    @Override
    public String getId() {
        return trackId;
    }

	public void setTrackId(String trackId) {
		this.trackId = trackId;
	}

	public String getArtistId() {
		return artistId;
	}

	public void setArtistId(String artistId) {
		this.artistId = artistId;
	}

	public String getSearchId() {
		return searchId;
	}

	public void setSearchId(String searchId) {
		this.searchId = searchId;
	}

	/**
	 * Joins the names of all artists with ", " in list order. For example, artists named A, B and
	 * C give "A, B, C", and one artist gives just its name. An empty list gives "". The result is
	 * null only when the list itself is null, which can happen through setArtists(null).
	 */
	public String getAllArtistNames() {
		if (artists != null) {
			StringBuilder stringBuilder = new StringBuilder();
			for (int i = 0; i < artists.size(); i++) {
				stringBuilder.append(artists.get(i).getArtistName());
				if (i < artists.size() - 1) {
					stringBuilder.append(", ");
				}
			}
			return stringBuilder.toString();

		} else {
			return null;
		}
	}

	public String getArtistDisplayName() {
		return artistDisplayName;
	}

	public void setArtistDisplayName(String artistDisplayName) {
		this.artistDisplayName = artistDisplayName;
	}

	public String getArtistName() {
		return artistName;
	}

	public void setArtistName(String artistName) {
		this.artistName = artistName;
	}

	public DateParts getAlbumDate() {
		return albumDate;
	}

	public void setAlbumDate(DateParts albumDate) {
		this.albumDate = albumDate;
	}

	public String getTrackName() {
		return trackName;
	}

	public void setTrackName(String trackName) {
		this.trackName = trackName;
	}

    /**
     * Prefers the album image. When that image is null or its URL contains the "no_album_art"
     * placeholder marker, the method uses the first artist's image instead, but only if that image
     * exists and does not contain "no_artist_image". Otherwise it returns the album value as it
     * stands, which may be null or the placeholder URL.
     */
    public URL getDisplayImage(){
        URL displayImage = getAlbumPrimaryImage();

        boolean hasAlbumImage = displayImage != null && !displayImage.toExternalForm().contains("no_album_art");
        if(!hasAlbumImage){
            //try to use song artist's image
            if (getArtists() != null && getArtists().size() > 0){
                Artist firstArtist = getArtists().get(0);
                URL artistImage = firstArtist.getArtistPrimaryImageUrl();
                if(artistImage != null && !artistImage.toExternalForm().contains("no_artist_image")){
                    displayImage = artistImage;
                }
            }
        }
        return displayImage;
    }

    public URL getAlbumPrimaryImage() {
        return albumPrimaryImage;
    }

    public void setAlbumPrimaryImage(URL albumPrimaryImage) {
        this.albumPrimaryImage = albumPrimaryImage;
    }

	public URL getVideoUrl() {
		return videoUrl;
	}

	public void setVideoUrl(URL videoUrl) {
		this.videoUrl = videoUrl;
	}

	public URL getLyricsUrl() {
		return lyricsUrl;
	}

	public void setLyricsUrl(URL lyricsUrl) {
		this.lyricsUrl = lyricsUrl;
	}

	public boolean hasRecommendedTracks() {
		return hasRecommendedTracks;
	}

	public void setHasRecommendedTracks(boolean hasRecommendedTracks) {
		this.hasRecommendedTracks = hasRecommendedTracks;
	}

    public int getPopularityScore() {
        return popularityScore;
    }

    public void setPopularityScore(int popularityScore) {
        this.popularityScore = popularityScore;
    }

    /**
     * Returns the backing list itself, so changes the caller makes to it change this track.
     */
    public List<Artist> getArtists() {
		return artists;
	}

	/**
	 * Replaces the whole list. Later addArtist calls append to the list given here.
	 */
	public void setArtists(ArrayList<Artist> artists) {
		this.artists = artists;
	}

	public void addArtist(Artist artist) {
		artists.add(artist);
	}

    public List<ExternalLink> getExternalLinks() {
        return externalLinks;
    }

    public void addExternalLink(ExternalLink externalLink) {
        externalLinks.add(externalLink);
    }

    public List<Recording> getRecordings(){
        return recordings;
    }

    /**
     * Replaces the recordings list. addRecording then appends to the list passed here.
     */
    public void setRecording(List<Recording> recordings){
        this.recordings = recordings;
    }

	public void addRecording(Recording recording){
        recordings.add(recording);
    }

	public String getAlbumId() {
		return albumId;
	}

	public void setAlbumId(String albumId) {
		this.albumId = albumId;
	}

	public String getAlbumName() {
		return albumName;
	}

	public void setAlbumName(String albumName) {
		this.albumName = albumName;
	}

    public URL getAudioPreviewUrl() {
        return audioPreviewUrl;
    }

    public void setAudioPreviewUrl(URL audioPreviewUrl) {
        this.audioPreviewUrl = audioPreviewUrl;
    }

    public URL getPurchaseUrl() {
        return purchaseUrl;
    }

    public void setPurchaseUrl(URL purchaseUrl) {
        this.purchaseUrl = purchaseUrl;
    }

    public Integer getPopularityTrending() {
        return popularityTrending;
    }

    public void setPopularityTrending(Integer popularityTrending) {
        this.popularityTrending = popularityTrending;
    }

    public String getVariantToken() {
        return variantToken;
    }

    public void setVariantToken(String variantToken) {
        this.variantToken = variantToken;
    }

    public String getPlayTime() {
        return playTime;
    }

    public void setPlayTime(String playTime) {
        this.playTime = playTime;
    }

	public int getSocialPostsCount() {
		return socialPostsCount;
	}

	public void setSocialPostsCount(int socialPostsCount) {
		this.socialPostsCount = socialPostsCount;
	}

	public int getSocialPostsAvailable() {
		return socialPostsAvailable;
	}

	public void setSocialPostsAvailable(int socialPostsAvailable) {
		this.socialPostsAvailable = socialPostsAvailable;
	}

	public int getSocialPostsLines() {
		return socialPostsLines;
	}

	public void setSocialPostsLines(int socialPostsLines) {
		this.socialPostsLines = socialPostsLines;
	}

	/**
	 * Strips every double quote, but only when the value starts with one, and stores the cleaned
	 * value back into the field. For example, "\"42\"" becomes "42", while "4\"2" is left
	 * unchanged because its first character is not a quote.
	 */
	public String getStationId() {
		if(stationId != null && stationId.length() > 0 && stationId.charAt(0) == '"'){
			stationId = stationId.replaceAll("\"", "");
		}
		return stationId;
	}

	/**
	 * Applies the same quote-stripping rule as getStationId, so a value set through here is
	 * already clean.
	 */
	public void setStationId(String stationId) {
		if(stationId != null && stationId.length() > 0 && stationId.charAt(0) == '"'){
			this.stationId = stationId.replaceAll("\"", "");
		} else {
			this.stationId = stationId;
		}
	}

    public String getRdioTrackId() {
        return rdioTrackId;
    }

    public void setRdioTrackId(String rdioTrackId) {
        this.rdioTrackId = rdioTrackId;
    }

    public String getSpotifyTrackId() {
        return spotifyTrackId;
    }

    public void setSpotifyTrackId(String spotifyTrackId) {
        this.spotifyTrackId = spotifyTrackId;
    }

    public Tag getTag() {
        return tag;
    }

    public void setTag(Tag tag) {
        this.tag = tag;
    }

    public LyricsDetail getLyricsDetail() {
        return lyricsDetail;
    }

    public void setLyricsDetail(LyricsDetail lyricsDetail) {
        this.lyricsDetail = lyricsDetail;
    }

    /** The plain lyrics text of the lyrics detail; null when the track has no lyrics detail. */
    public String getLyrics() {
        return lyricsDetail != null ? lyricsDetail.getLyrics() : null;
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes the fields in the exact order the private constructor reads them. The three lists
	 * follow the scalar fields, and lyricsDetail comes last.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(searchId);
		dest.writeString(albumId);
		dest.writeString(trackId);
		dest.writeString(artistId);
		dest.writeString(artistDisplayName);
		dest.writeString(artistName);
		dest.writeString(albumName);
		dest.writeParcelable(albumDate, 0);
		dest.writeString(trackName);
		dest.writeSerializable(albumPrimaryImage);
		dest.writeSerializable(audioPreviewUrl);
		dest.writeSerializable(videoUrl);
		dest.writeSerializable(lyricsUrl);
		dest.writeSerializable(purchaseUrl);
		// A Parcel written this way carries the boolean as one byte, 1 for true and 0 for false.
		dest.writeByte((byte) (hasRecommendedTracks ? 1 : 0));
		dest.writeInt(popularityScore);
		// writeValue records the type along with the value, so a null Integer survives the round
		// trip.
		dest.writeValue(popularityTrending);
        dest.writeString(variantToken);
        dest.writeString(playTime);
		dest.writeInt(socialPostsCount);
		dest.writeInt(socialPostsAvailable);
		dest.writeInt(socialPostsLines);
        dest.writeString(rdioTrackId);
        dest.writeString(spotifyTrackId);
        dest.writeParcelable(tag, 0);
		dest.writeString(stationId);
		dest.writeList(artists);
		dest.writeList(recordings);
        dest.writeList(externalLinks);
        dest.writeParcelable(lyricsDetail, flags);

	}
}
