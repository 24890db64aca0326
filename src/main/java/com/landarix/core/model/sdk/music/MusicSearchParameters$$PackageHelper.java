/*
 * Exposes the package-private fields of MusicSearchParameters through public static methods, one
 * that reads and one that writes each of its six fields, so code outside the package can reach
 * them without the bean getters and setters. Each method touches only the one field in its name
 * and keeps no state of its own.
 */
package com.landarix.core.model.sdk.music;

import java.util.List;

public class MusicSearchParameters$$PackageHelper {

	public MusicSearchParameters$$PackageHelper() {
	}

	/**
	 * Returns the field's own list reference, not a copy, so changes made through it show up in
	 * the parameters object; the result may be null.
	 */
	public static List accessMusicSearchParameters$FG$filteredByArtists(MusicSearchParameters params) {
		return params.filteredByArtists;
	}

	public static boolean accessMusicSearchParameters$FG$requestedVideos(MusicSearchParameters params) {
		return params.requestedVideos;
	}

	public static boolean accessMusicSearchParameters$FG$requestedPreview(MusicSearchParameters params) {
		return params.requestedPreview;
	}

	public static List accessMusicSearchParameters$FG$filteredByAlbums(MusicSearchParameters params) {
		return params.filteredByAlbums;
	}

	public static MusicSearchParameters.MusicSearchType accessMusicSearchParameters$FG$searchCriteriaType(MusicSearchParameters params) {
		return params.searchCriteriaType;
	}

	public static String accessMusicSearchParameters$FG$requestedField(MusicSearchParameters params) {
		return params.requestedField;
	}

	/**
	 * Stores the given list as is, null included, which replaces the empty list the field starts
	 * with.
	 */
	public static void accessMusicSearchParameters$FS$filteredByArtists(MusicSearchParameters params, List value) {
		params.filteredByArtists = value;
	}

	public static void accessMusicSearchParameters$FS$requestedVideos(MusicSearchParameters params, boolean value) {
		params.requestedVideos = value;
	}

	public static void accessMusicSearchParameters$FS$requestedPreview(MusicSearchParameters params, boolean value) {
		params.requestedPreview = value;
	}

	public static void accessMusicSearchParameters$FS$filteredByAlbums(MusicSearchParameters params, List value) {
		params.filteredByAlbums = value;
	}

	/**
	 * Accepts null, which leaves the search type unset.
	 */
	public static void accessMusicSearchParameters$FS$searchCriteriaType(MusicSearchParameters params,
			MusicSearchParameters.MusicSearchType value) {
		params.searchCriteriaType = value;
	}

	public static void accessMusicSearchParameters$FS$requestedField(MusicSearchParameters params, String value) {
		params.requestedField = value;
	}

}
