/*
 * Exposes each of LocalResult's 26 package-private fields through a static getter (the $FG$
 * methods) and a static setter (the $FS$ methods), each taking the target object as its first
 * argument. Because the methods are public and static, code outside
 * com.landarix.core.model.sdk.local can read and write these fields directly, without going
 * through LocalResult's own accessors. No method holds state or checks anything: each one is a
 * single field read or a single field assignment. The methods can be called in any order.
 */
package com.landarix.core.model.sdk.local;

import com.landarix.core.model.sdk.common.MapLocationSpec;

import java.util.List;

/**
 * Every method dereferences target without a null check, so passing null throws
 * NullPointerException. Values pass through unchanged in both directions; a list handed in or out
 * is the same object that the LocalResult holds, not a copy.
 */
public class LocalResult$$PackageHelper {
  /**
   * The list getters and setters use the raw List type, so a setter accepts a list of any element
   * type. A wrong element type surfaces only later, when code that expects LocalResultPhone or
   * another element type reads the list.
   */
  public static List accessLocalResult$FG$phones(final LocalResult target) {
    return target.phones;
  }

  public static String accessLocalResult$FG$alias(final LocalResult target) {
    return target.alias;
  }

  public static MapLocationSpec accessLocalResult$FG$location(final LocalResult target) {
    return target.location;
  }

  public static String accessLocalResult$FG$id(final LocalResult target) {
    return target.id;
  }

  public static String accessLocalResult$FG$name(final LocalResult target) {
    return target.name;
  }

  public static Boolean accessLocalResult$FG$openNow(final LocalResult target) {
    return target.openNow;
  }

  public static String accessLocalResult$FG$email(final LocalResult target) {
    return target.email;
  }

  public static Integer accessLocalResult$FG$price(final LocalResult target) {
    return target.price;
  }

  public static Boolean accessLocalResult$FG$open24hours(final LocalResult target) {
    return target.open24hours;
  }

  public static Integer accessLocalResult$FG$minutesToClose(final LocalResult target) {
    return target.minutesToClose;
  }

  public static Integer accessLocalResult$FG$minutesToOpen(final LocalResult target) {
    return target.minutesToOpen;
  }

  public static Boolean accessLocalResult$FG$isRestaurant(final LocalResult target) {
    return target.isRestaurant;
  }

  public static List accessLocalResult$FG$categories(final LocalResult target) {
    return target.categories;
  }

  public static List accessLocalResult$FG$links(final LocalResult target) {
    return target.links;
  }

  public static Boolean accessLocalResult$FG$permanentlyClosed(final LocalResult target) {
    return target.permanentlyClosed;
  }

  /**
   * rating is the one primitive field, so this getter returns a float rather than a nullable box.
   * It gives 0.0f when nothing has ever been assigned.
   */
  public static float accessLocalResult$FG$rating(final LocalResult target) {
    return target.rating;
  }

  public static String accessLocalResult$FG$yelpUrl(final LocalResult target) {
    return target.yelpUrl;
  }

  public static LocalResultHours accessLocalResult$FG$hours(final LocalResult target) {
    return target.hours;
  }

  public static List accessLocalResult$FG$hoursToday(final LocalResult target) {
    return target.hoursToday;
  }

  public static LocalResultDistance accessLocalResult$FG$distanceFromReference(final LocalResult target) {
    return target.distanceFromReference;
  }

  public static LocalResultDistance accessLocalResult$FG$distanceFromUser(final LocalResult target) {
    return target.distanceFromUser;
  }

  public static LocalResultAttributes accessLocalResult$FG$attributes(final LocalResult target) {
    return target.attributes;
  }

  public static Integer accessLocalResult$FG$reviewCount(final LocalResult target) {
    return target.reviewCount;
  }

  public static List accessLocalResult$FG$reviews(final LocalResult target) {
    return target.reviews;
  }

  public static List accessLocalResult$FG$attributesForDisplay(final LocalResult target) {
    return target.attributesForDisplay;
  }

  public static List accessLocalResult$FG$photos(final LocalResult target) {
    return target.photos;
  }

  /**
   * The setters overwrite the field even when the new value is null, so passing null clears a
   * previously stored list or object.
   */
  public static void accessLocalResult$FS$phones(final LocalResult target, final List phones) {
    target.phones = phones;
  }

  public static void accessLocalResult$FS$alias(final LocalResult target, final String alias) {
    target.alias = alias;
  }

  public static void accessLocalResult$FS$location(final LocalResult target, final MapLocationSpec location) {
    target.location = location;
  }

  public static void accessLocalResult$FS$id(final LocalResult target, final String id) {
    target.id = id;
  }

  public static void accessLocalResult$FS$name(final LocalResult target, final String name) {
    target.name = name;
  }

  public static void accessLocalResult$FS$openNow(final LocalResult target, final Boolean openNow) {
    target.openNow = openNow;
  }

  public static void accessLocalResult$FS$email(final LocalResult target, final String email) {
    target.email = email;
  }

  public static void accessLocalResult$FS$price(final LocalResult target, final Integer price) {
    target.price = price;
  }

  public static void accessLocalResult$FS$open24hours(final LocalResult target, final Boolean open24hours) {
    target.open24hours = open24hours;
  }

  public static void accessLocalResult$FS$minutesToClose(final LocalResult target, final Integer minutesToClose) {
    target.minutesToClose = minutesToClose;
  }

  public static void accessLocalResult$FS$minutesToOpen(final LocalResult target, final Integer minutesToOpen) {
    target.minutesToOpen = minutesToOpen;
  }

  public static void accessLocalResult$FS$isRestaurant(final LocalResult target, final Boolean isRestaurant) {
    target.isRestaurant = isRestaurant;
  }

  public static void accessLocalResult$FS$categories(final LocalResult target, final List categories) {
    target.categories = categories;
  }

  public static void accessLocalResult$FS$links(final LocalResult target, final List links) {
    target.links = links;
  }

  public static void accessLocalResult$FS$permanentlyClosed(final LocalResult target, final Boolean permanentlyClosed) {
    target.permanentlyClosed = permanentlyClosed;
  }

  /**
   * Because the parameter is a primitive float, rating can never be cleared to null through this
   * setter. Passing a Float that holds null throws NullPointerException when Java unboxes it.
   */
  public static void accessLocalResult$FS$rating(final LocalResult target, final float rating) {
    target.rating = rating;
  }

  public static void accessLocalResult$FS$yelpUrl(final LocalResult target, final String yelpUrl) {
    target.yelpUrl = yelpUrl;
  }

  public static void accessLocalResult$FS$hours(final LocalResult target, final LocalResultHours hours) {
    target.hours = hours;
  }

  public static void accessLocalResult$FS$hoursToday(final LocalResult target, final List hoursToday) {
    target.hoursToday = hoursToday;
  }

  public static void accessLocalResult$FS$distanceFromReference(final LocalResult target, final LocalResultDistance distanceFromReference) {
    target.distanceFromReference = distanceFromReference;
  }

  public static void accessLocalResult$FS$distanceFromUser(final LocalResult target, final LocalResultDistance distanceFromUser) {
    target.distanceFromUser = distanceFromUser;
  }

  public static void accessLocalResult$FS$attributes(final LocalResult target, final LocalResultAttributes attributes) {
    target.attributes = attributes;
  }

  public static void accessLocalResult$FS$reviewCount(final LocalResult target, final Integer reviewCount) {
    target.reviewCount = reviewCount;
  }

  public static void accessLocalResult$FS$reviews(final LocalResult target, final List reviews) {
    target.reviews = reviews;
  }

  public static void accessLocalResult$FS$attributesForDisplay(final LocalResult target, final List attributesForDisplay) {
    target.attributesForDisplay = attributesForDisplay;
  }

  public static void accessLocalResult$FS$photos(final LocalResult target, final List photos) {
    target.photos = photos;
  }
}
