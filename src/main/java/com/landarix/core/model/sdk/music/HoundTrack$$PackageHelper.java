/*
 * Gives code in this package static read and write access to every package-private field of
 * HoundTrack, with one pair of methods per field. Each FG method returns the field's current
 * value, and each FS method assigns the given value to it. None of them checks, copies or converts
 * anything. A null track therefore throws NullPointerException, and the list methods hand out or
 * take in the very same List object the track holds. The list methods use the raw List type, so
 * nothing here checks element types.
 */
package com.landarix.core.model.sdk.music;

import java.util.List;

public class HoundTrack$$PackageHelper{



	/**
	 * Reads the boolean field directly, without going through the track's isLiveLyricsAvailable()
	 * getter. The field has no initializer, so it is false on a fresh track.
	 */
	public static boolean accessHoundTrack$FG$isLiveLyricsAvailable(HoundTrack obj){
	    return obj.isLiveLyricsAvailable;
	}


	public static String accessHoundTrack$FG$albumID(HoundTrack obj){
	    return obj.albumID;
	}


	public static HoundAlbum accessHoundTrack$FG$album(HoundTrack obj){
	    return obj.album;
	}


	public static String accessHoundTrack$FG$audioPreviewURL(HoundTrack obj){
	    return obj.audioPreviewURL;
	}


	public static String accessHoundTrack$FG$albumName(HoundTrack obj){
	    return obj.albumName;
	}


	public static String accessHoundTrack$FG$trackName(HoundTrack obj){
	    return obj.trackName;
	}


	public static String accessHoundTrack$FG$albumImageURL(HoundTrack obj){
	    return obj.albumImageURL;
	}


	public static String accessHoundTrack$FG$buyLinkUrl(HoundTrack obj){
	    return obj.buyLinkUrl;
	}


	public static String accessHoundTrack$FG$artistName(HoundTrack obj){
	    return obj.artistName;
	}


	/**
	 * Returns the track's own buyLinks list, not a copy. On a track that was never given one, this
	 * is the shared immutable Collections.emptyList(), so adding to it throws
	 * UnsupportedOperationException.
	 */
	public static List accessHoundTrack$FG$buyLinks(HoundTrack obj){
	    return obj.buyLinks;
	}


	public static List accessHoundTrack$FG$artists(HoundTrack obj){
	    return obj.artists;
	}


	public static String accessHoundTrack$FG$lyricsURL(HoundTrack obj){
	    return obj.lyricsURL;
	}


	public static String accessHoundTrack$FG$albumDate(HoundTrack obj){
	    return obj.albumDate;
	}


	public static String accessHoundTrack$FG$artistID(HoundTrack obj){
	    return obj.artistID;
	}


	public static String accessHoundTrack$FG$trackID(HoundTrack obj){
	    return obj.trackID;
	}


	public static boolean accessHoundTrack$FG$autoPlayPreview(HoundTrack obj){
	    return obj.autoPlayPreview;
	}


	public static String accessHoundTrack$FG$shareLinkURL(HoundTrack obj){
	    return obj.shareLinkURL;
	}


	public static String accessHoundTrack$FG$lyrics(HoundTrack obj){
	    return obj.lyrics;
	}


	public static String accessHoundTrack$FG$artistImageURL(HoundTrack obj){
	    return obj.artistImageURL;
	}


	public static List accessHoundTrack$FG$thirdPartyIds(HoundTrack obj){
	    return obj.thirdPartyIds;
	}


	/**
	 * The setters from here on assign with no validation. Passing null for a String, album or list
	 * field stores null and replaces whatever default the field started with.
	 */
	public static void accessHoundTrack$FS$isLiveLyricsAvailable(HoundTrack obj, boolean value){
	    obj.isLiveLyricsAvailable = value;
	}


	public static void accessHoundTrack$FS$albumID(HoundTrack obj, String value){
	    obj.albumID = value;
	}


	public static void accessHoundTrack$FS$album(HoundTrack obj, HoundAlbum value){
	    obj.album = value;
	}


	public static void accessHoundTrack$FS$audioPreviewURL(HoundTrack obj, String value){
	    obj.audioPreviewURL = value;
	}


	public static void accessHoundTrack$FS$albumName(HoundTrack obj, String value){
	    obj.albumName = value;
	}


	public static void accessHoundTrack$FS$trackName(HoundTrack obj, String value){
	    obj.trackName = value;
	}


	public static void accessHoundTrack$FS$albumImageURL(HoundTrack obj, String value){
	    obj.albumImageURL = value;
	}


	public static void accessHoundTrack$FS$buyLinkUrl(HoundTrack obj, String value){
	    obj.buyLinkUrl = value;
	}


	public static void accessHoundTrack$FS$artistName(HoundTrack obj, String value){
	    obj.artistName = value;
	}


	/**
	 * Because the parameter is a raw List, a list of any element type is accepted. A wrong element
	 * type only shows up later as a ClassCastException, when an element is read as MusicBuyLink,
	 * for example while the track is being parceled.
	 */
	public static void accessHoundTrack$FS$buyLinks(HoundTrack obj, List value){
	    obj.buyLinks = value;
	}


	public static void accessHoundTrack$FS$artists(HoundTrack obj, List value){
	    obj.artists = value;
	}


	public static void accessHoundTrack$FS$lyricsURL(HoundTrack obj, String value){
	    obj.lyricsURL = value;
	}


	public static void accessHoundTrack$FS$albumDate(HoundTrack obj, String value){
	    obj.albumDate = value;
	}


	public static void accessHoundTrack$FS$artistID(HoundTrack obj, String value){
	    obj.artistID = value;
	}


	public static void accessHoundTrack$FS$trackID(HoundTrack obj, String value){
	    obj.trackID = value;
	}


	public static void accessHoundTrack$FS$autoPlayPreview(HoundTrack obj, boolean value){
	    obj.autoPlayPreview = value;
	}


	public static void accessHoundTrack$FS$shareLinkURL(HoundTrack obj, String value){
	    obj.shareLinkURL = value;
	}


	public static void accessHoundTrack$FS$lyrics(HoundTrack obj, String value){
	    obj.lyrics = value;
	}


	public static void accessHoundTrack$FS$artistImageURL(HoundTrack obj, String value){
	    obj.artistImageURL = value;
	}


	/**
	 * Stores the list reference itself, so later changes to the caller's list are seen through the
	 * track.
	 */
	public static void accessHoundTrack$FS$thirdPartyIds(HoundTrack obj, List value){
	    obj.thirdPartyIds = value;
	}



}
