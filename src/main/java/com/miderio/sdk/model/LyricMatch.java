/*
 * Represents one lyrics search hit: IDs and names of the track, album and artist, media URLs, the
 * matched text with start and end positions, and the track's artists. getDisplayImage picks the
 * image to show, falling back from a missing or placeholder album image to the first artist's
 * image. toTrack builds a Track from these fields and uses that chosen image as its album image.
 */
package com.miderio.sdk.model;

import java.net.URL;
import java.util.ArrayList;

public class LyricMatch {

	private String albumId;
	private String trackId;
	private String artistId;

	private String artistName;
	private String albumName;
	private String trackName;

	private URL albumPrimaryImage;
	private URL audioPreviewUrl;
	private URL videoUrl;
	private URL lyricsUrl;

	/**
	 * Start and end positions of the match and of its snippet are stored as given, with no check
	 * on order or range.
	 */
	private int lyricsMatchEndPosition;
	private int lyricsMatchStartPosition;

	private int lyricsMatchSnippetEndPosition;
	private int lyricsMatchSnippetStartPosition;

	private String lyricsMatch;
	/**
	 * Starts empty; setArtists swaps in the caller's list object itself rather than copying its
	 * elements.
	 */
	private ArrayList<Artist> artists = new ArrayList<Artist>();

	public String getAlbumId() {
		return albumId;
	}

	public void setAlbumId(final String albumId) {
		this.albumId = albumId;
	}

	public String getTrackId() {
		return trackId;
	}

	public void setTrackId(final String trackId) {
		this.trackId = trackId;
	}

	public String getArtistId() {
		return artistId;
	}

	public void setArtistId(final String artistId) {
		this.artistId = artistId;
	}

	public String getArtistName() {
		return artistName;
	}

	public void setArtistName(final String artistName) {
		this.artistName = artistName;
	}

	public String getAlbumName() {
		return albumName;
	}

	public void setAlbumName(final String albumName) {
		this.albumName = albumName;
	}

	public String getTrackName() {
		return trackName;
	}

	public void setTrackName(final String trackName) {
		this.trackName = trackName;
	}

	/**
	 * @return the first artist artistPrimaryImageUrl if the album image is missing
	 * or a placeholder, otherwise {@link #getAlbumPrimaryImage()}
	 */
	public URL getDisplayImage() {
		// The fallback applies only when the album image is null or its URL contains
		// "no_album_art", and only the first artist in the list is considered.
		if (getAlbumPrimaryImage() == null || getAlbumPrimaryImage().toExternalForm().contains("no_album_art")) {
			if (!getArtists().isEmpty()) {
				Artist mainArtist = getArtists().get(0);
				// The artist image is used only when it is present and its URL does not contain
				// "no_artist_image". For example, album ".../no_album_art.png" with first artist
				// ".../a.jpg" returns the artist URL; otherwise the album URL is returned, even if
				// it is null or a placeholder.
				if (mainArtist.getArtistPrimaryImageUrl() != null && !mainArtist.getArtistPrimaryImageUrl().toExternalForm().contains("no_artist_image")) {
					return mainArtist.getArtistPrimaryImageUrl();
				}
			}
		}
		return getAlbumPrimaryImage();
	}

	public URL getAlbumPrimaryImage() {
		return albumPrimaryImage;
	}

	public void setAlbumPrimaryImage(final URL albumPrimaryImage) {
		this.albumPrimaryImage = albumPrimaryImage;
	}

	public URL getAudioPreviewUrl() {
		return audioPreviewUrl;
	}

	public void setAudioPreviewUrl(final URL audioPreviewUrl) {
		this.audioPreviewUrl = audioPreviewUrl;
	}

	public URL getVideoUrl() {
		return videoUrl;
	}

	public void setVideoUrl(final URL videoUrl) {
		this.videoUrl = videoUrl;
	}

	public URL getLyricsUrl() {
		return lyricsUrl;
	}

	public void setLyricsUrl(final URL lyricsUrl) {
		this.lyricsUrl = lyricsUrl;
	}

	public String getLyricsMatch() {
		return lyricsMatch;
	}

	public void setLyricsMatch(final String lyricsMatch) {
		this.lyricsMatch = lyricsMatch;
	}

	public int getLyricsMatchStartPosition() {
		return lyricsMatchStartPosition;
	}

	public void setLyricsMatchStartPosition(final int lyricsMatchStartPosition) {
		this.lyricsMatchStartPosition = lyricsMatchStartPosition;
	}

	public int getLyricsMatchEndPosition() {
		return lyricsMatchEndPosition;
	}

	public void setLyricsMatchEndPosition(final int lyricsMatchEndPosition) {
		this.lyricsMatchEndPosition = lyricsMatchEndPosition;
	}

	public int getLyricsMatchSnippetStartPosition() {
		return lyricsMatchSnippetStartPosition;
	}

	public void setLyricsMatchSnippetStartPosition(final int lyricsMatchSnippetStartPosition) {
		this.lyricsMatchSnippetStartPosition = lyricsMatchSnippetStartPosition;
	}

	public int getLyricsMatchSnippetEndPosition() {
		return lyricsMatchSnippetEndPosition;
	}

	public void setLyricsMatchSnippetEndPosition(final int lyricsMatchSnippetEndPosition) {
		this.lyricsMatchSnippetEndPosition = lyricsMatchSnippetEndPosition;
	}

	public ArrayList<Artist> getArtists() {
		return artists;
	}

	public void setArtists(final ArrayList<Artist> artists) {
		this.artists = artists;
	}

	/**
	 * Copies IDs, names and the preview URL into a new Track, using getDisplayImage rather than
	 * the raw album image; the same artists list object is passed on. Video URL, lyrics URL and
	 * the match text and positions are not carried over.
	 */
	public Track toTrack() {
		Track track = new Track();
		track.setTrackId(getTrackId());
		track.setTrackName(getTrackName());
		track.setAlbumName(getAlbumName());
		track.setAlbumId(getAlbumId());
		track.setAlbumPrimaryImage(getDisplayImage());
		track.setArtistName(getArtistName());
		track.setArtistId(getArtistId());
		track.setArtists(getArtists());
		track.setAudioPreviewUrl(getAudioPreviewUrl());
		return track;
	}
}
