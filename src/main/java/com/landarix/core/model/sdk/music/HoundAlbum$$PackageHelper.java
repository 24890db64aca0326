/*
 * Gives code in this package static read and write access to each of HoundAlbum's twelve
 * package-private fields, with one getter and one setter per field, so a caller can reach a field
 * without HoundAlbum's own accessors. Each method touches only the field its name ends with and
 * shares no state with the others, so the methods can be called in any order.
 */
package com.landarix.core.model.sdk.music;

import java.util.List;

/**
 * Holds only static methods and no fields. The list accessors use the raw List type, so element
 * types are not checked on the way in or cast on the way out.
 */
public class HoundAlbum$$PackageHelper {

  /**
   * Returns the field's current reference, not a copy, so changes made to the returned list show
   * up in the album. A null album argument throws NullPointerException at the field access.
   */
  public static List accessHoundAlbum$FG$buyLinks(com.landarix.core.model.sdk.music.HoundAlbum object) {
    return object.buyLinks;
  }
  public static String accessHoundAlbum$FG$artistImageURL(com.landarix.core.model.sdk.music.HoundAlbum object) {
    return object.artistImageURL;
  }
  public static String accessHoundAlbum$FG$albumDate(com.landarix.core.model.sdk.music.HoundAlbum object) {
    return object.albumDate;
  }
  public static List accessHoundAlbum$FG$artists(com.landarix.core.model.sdk.music.HoundAlbum object) {
    return object.artists;
  }
  public static String accessHoundAlbum$FG$albumID(com.landarix.core.model.sdk.music.HoundAlbum object) {
    return object.albumID;
  }
  public static String accessHoundAlbum$FG$artistID(com.landarix.core.model.sdk.music.HoundAlbum object) {
    return object.artistID;
  }
  public static String accessHoundAlbum$FG$albumReview(com.landarix.core.model.sdk.music.HoundAlbum object) {
    return object.albumReview;
  }
  public static String accessHoundAlbum$FG$albumImageURL(com.landarix.core.model.sdk.music.HoundAlbum object) {
    return object.albumImageURL;
  }
  public static String accessHoundAlbum$FG$artistName(com.landarix.core.model.sdk.music.HoundAlbum object) {
    return object.artistName;
  }
  public static String accessHoundAlbum$FG$albumName(com.landarix.core.model.sdk.music.HoundAlbum object) {
    return object.albumName;
  }
  public static String accessHoundAlbum$FG$shareLinkURL(com.landarix.core.model.sdk.music.HoundAlbum object) {
    return object.shareLinkURL;
  }
  /**
   * Unlike HoundAlbum.getTracks, this returns a raw List, so the caller must cast each element to
   * HoundTrack itself.
   */
  public static List accessHoundAlbum$FG$tracks(com.landarix.core.model.sdk.music.HoundAlbum object) {
    return object.tracks;
  }
  /**
   * Stores the given reference as is, with no copy and no null check on the value. A later change
   * to the caller's list also changes the album, and passing null leaves the field null rather
   * than an empty list.
   */
  public static void accessHoundAlbum$FS$buyLinks(com.landarix.core.model.sdk.music.HoundAlbum object, List value) {
    object.buyLinks = value;
  }
  public static void accessHoundAlbum$FS$artistImageURL(com.landarix.core.model.sdk.music.HoundAlbum object, String value) {
    object.artistImageURL = value;
  }
  public static void accessHoundAlbum$FS$albumDate(com.landarix.core.model.sdk.music.HoundAlbum object, String value) {
    object.albumDate = value;
  }
  public static void accessHoundAlbum$FS$artists(com.landarix.core.model.sdk.music.HoundAlbum object, List value) {
    object.artists = value;
  }
  public static void accessHoundAlbum$FS$albumID(com.landarix.core.model.sdk.music.HoundAlbum object, String value) {
    object.albumID = value;
  }
  public static void accessHoundAlbum$FS$artistID(com.landarix.core.model.sdk.music.HoundAlbum object, String value) {
    object.artistID = value;
  }
  public static void accessHoundAlbum$FS$albumReview(com.landarix.core.model.sdk.music.HoundAlbum object, String value) {
    object.albumReview = value;
  }
  public static void accessHoundAlbum$FS$albumImageURL(com.landarix.core.model.sdk.music.HoundAlbum object, String value) {
    object.albumImageURL = value;
  }
  public static void accessHoundAlbum$FS$artistName(com.landarix.core.model.sdk.music.HoundAlbum object, String value) {
    object.artistName = value;
  }
  public static void accessHoundAlbum$FS$albumName(com.landarix.core.model.sdk.music.HoundAlbum object, String value) {
    object.albumName = value;
  }
  public static void accessHoundAlbum$FS$shareLinkURL(com.landarix.core.model.sdk.music.HoundAlbum object, String value) {
    object.shareLinkURL = value;
  }
  /**
   * The raw List parameter accepts any list. Code that later reads tracks, such as the parcel
   * writer, iterates the elements as HoundTrack.
   */
  public static void accessHoundAlbum$FS$tracks(com.landarix.core.model.sdk.music.HoundAlbum object, List value) {
    object.tracks = value;
  }

}
