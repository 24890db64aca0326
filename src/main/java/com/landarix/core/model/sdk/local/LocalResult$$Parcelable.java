/*
 * Converts a LocalResult, together with its nested phone, photo, review, distance, link, category,
 * hours, hour-block, location and attribute objects, to and from an Android Parcel. writeToParcel
 * walks the object through writeLocalResult and the smaller write helpers. The Parcel constructor,
 * reached through CREATOR, rebuilds the object through readLocalResult and the matching read
 * helpers. The stream carries no field names, so every reader must consume values in exactly the
 * order and shape its writer produced them. Nullable values are preceded by an int marker and
 * lists by a count, with -1 meaning null in both cases. MapLocationSpec and BoundingBox fields go
 * through their package helpers, and the extra map goes through InjectionUtil.
 */
package com.landarix.core.model.sdk.local;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.appcommon.util.JsonNodeParcelConverter;
import com.landarix.core.model.sdk.common.AnyExtra;
import com.landarix.core.model.sdk.common.BoundingBox;
import com.landarix.core.model.sdk.common.BoundingBox$$PackageHelper;
import com.landarix.core.model.sdk.common.MapLocationSpec;
import com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;

/**
 * Holds one LocalResult. It is both the Android Parcelable and Parceler's ParcelWrapper for that
 * value, so getParcel hands back the result after a round trip.
 */
public class LocalResult$$Parcelable
    implements Parcelable, ParcelWrapper<LocalResult> {
  /**
   * Either the object passed to the second constructor or the one rebuilt from a Parcel. It may be
   * null, which the stream encodes as a single leading -1.
   */
  private LocalResult localResult;
  
  /**
   * Android finds this public static field by its name, CREATOR, when recreating the wrapper from
   * a Parcel. Removing or renaming it breaks unmarshalling.
   */
  public static final LocalResult$$Parcelable.LocalResultCreator CREATOR = new LocalResult$$Parcelable.LocalResultCreator()
  ;
  
  /**
   * These converters handle the JsonNode values in the location's extra map. Writing always goes
   * through writeConverter and reading always goes through readConverter, so the two directions
   * never share an instance.
   */
  private JsonNodeParcelConverter writeConverter = new JsonNodeParcelConverter();
  private JsonNodeParcelConverter readConverter = new JsonNodeParcelConverter();
  
  /**
   * Consumes the leading marker first. If it is -1, the wrapped value was null and nothing else
   * follows. Any other value means a full LocalResult body follows, in readLocalResult's order.
   */
  public LocalResult$$Parcelable(Parcel parcel) {
    this.localResult = ((parcel.readInt() == -1) ? null : readLocalResult(parcel));
  }
  
  public LocalResult$$Parcelable(LocalResult localResult) {
    this.localResult = localResult;
  }
  
  /**
   * Writes 1 followed by the body, or -1 alone when nothing is wrapped. This mirrors the marker
   * test in the Parcel constructor. flags is passed down to the nested writers unchanged.
   */
  public void writeToParcel(Parcel parcel, int flags) {
    if (localResult == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      
      writeLocalResult(localResult, parcel, flags);
    }
  }
  
  /**
   * Rebuilds the fields in the fixed order that writeLocalResult emits them, starting with
   * isRestaurant and rating and ending with minutesToOpen. If a block is moved here without moving
   * its twin in writeLocalResult, every later read lands on the wrong values. The method assumes
   * the caller has already consumed the outer marker.
   */
  private LocalResult readLocalResult(Parcel parcel) {
    LocalResult localResult = new LocalResult();
    
    // A nullable Boolean is a marker followed by a value. A negative marker means null, and no
    // second int is read. Otherwise the next int is 1 for true, and any other value, including 0,
    // gives false. For example, 1 followed by 1 yields true, and -1 alone yields null.
    int isRestaurantMarker = parcel.readInt();
    
    boolean isRestaurantValue;
    
    Boolean isRestaurant;
    
    if (isRestaurantMarker < 0) {
      isRestaurant = null;
    } else {
      int isRestaurantInt = parcel.readInt();
      
      if (isRestaurantInt == 1) {
        isRestaurantValue = true;
      } else {
        isRestaurantValue = false;
      }
      
      isRestaurant = isRestaurantValue;
    }
    
    localResult.isRestaurant = isRestaurant;
    
    // rating is a primitive float, written with no marker. It always takes exactly one float slot
    // and can never come back as null.
    float rating = parcel.readFloat();
    
    localResult.rating = rating;
    
    // A list is its size, or a negative count for null. A count of 0 rebuilds an empty ArrayList,
    // not null. Each element then carries its own marker, so a list of [phone, null] arrives as 2,
    // then 1, number, label, then -1.
    int phoneCount = parcel.readInt();
    
    ArrayList<LocalResultPhone> phones;
    
    if (phoneCount < 0) {
      phones = null;
    } else {
      phones = new ArrayList<LocalResultPhone>();
      
      
      for (int i = 0; i < phoneCount; i++) {
        LocalResultPhone phone;
        
        // The element test compares with exactly -1. Any other marker value means a phone body of
        // two strings follows.
        if (parcel.readInt() == -1) {
          phone = null;
        } else {
          phone = this.readLocalResultPhone(parcel);
        }
        
        phones.add(phone);
      }
    }
    
    localResult.phones = phones;
    
    int photoCount = parcel.readInt();
    
    ArrayList<LocalResultPhoto> photos;
    
    if (photoCount < 0) {
      photos = null;
    } else {
      photos = new ArrayList<LocalResultPhoto>();
      
      
      for (int i = 0; i < photoCount; i++) {
        LocalResultPhoto photo;
        
        if (parcel.readInt() == -1) {
          photo = null;
        } else {
          photo = this.readLocalResultPhoto(parcel);
        }
        
        photos.add(photo);
      }
    }
    
    localResult.photos = photos;
    
    // A nullable Integer is a marker followed by a value. For example, 45 minutes arrives as 1,
    // 45, while null arrives as -1 alone, and the value int is then skipped.
    int minutesToCloseMarker = parcel.readInt();
    
    Integer minutesToClose;
    
    if (minutesToCloseMarker < 0) {
      minutesToClose = null;
    } else {
      int minutesToCloseValue = parcel.readInt();
      
      minutesToClose = Integer.valueOf(minutesToCloseValue);
    }
    
    localResult.minutesToClose = minutesToClose;
    
    // Reviews are nested deeper than the other list elements: each non-null element may itself
    // contain a nested user object and a nullable rating.
    int reviewListCount = parcel.readInt();
    
    ArrayList<LocalSearchReview> reviews;
    
    if (reviewListCount < 0) {
      reviews = null;
    } else {
      reviews = new ArrayList<LocalSearchReview>();
      
      
      for (int i = 0; i < reviewListCount; i++) {
        LocalSearchReview review;
        
        if (parcel.readInt() == -1) {
          review = null;
        } else {
          review = this.readLocalSearchReview(parcel);
        }
        
        reviews.add(review);
      }
    }
    
    localResult.reviews = reviews;
    
    int permanentlyClosedMarker = parcel.readInt();
    
    boolean permanentlyClosedValue;
    
    Boolean permanentlyClosed;
    
    if (permanentlyClosedMarker < 0) {
      permanentlyClosed = null;
    } else {
      int permanentlyClosedInt = parcel.readInt();
      
      if (permanentlyClosedInt == 1) {
        permanentlyClosedValue = true;
      } else {
        permanentlyClosedValue = false;
      }
      
      permanentlyClosed = permanentlyClosedValue;
    }
    
    localResult.permanentlyClosed = permanentlyClosed;
    
    int reviewCountMarker = parcel.readInt();
    
    Integer reviewCount;
    
    if (reviewCountMarker < 0) {
      reviewCount = null;
    } else {
      int reviewCountValue = parcel.readInt();
      
      reviewCount = Integer.valueOf(reviewCountValue);
    }
    
    localResult.reviewCount = reviewCount;
    
    int priceMarker = parcel.readInt();
    
    Integer price;
    
    if (priceMarker < 0) {
      price = null;
    } else {
      int priceValue = parcel.readInt();
      
      price = Integer.valueOf(priceValue);
    }
    
    localResult.price = price;
    
    int openNowMarker = parcel.readInt();
    
    boolean openNowValue;
    
    Boolean openNow;
    
    if (openNowMarker < 0) {
      openNow = null;
    } else {
      int openNowInt = parcel.readInt();
      
      if (openNowInt == 1) {
        openNowValue = true;
      } else {
        openNowValue = false;
      }
      
      openNow = openNowValue;
    }
    
    localResult.openNow = openNow;
    
    // Strings use Parcel's own string encoding, which records null itself. That is why no marker
    // precedes alias, id, email, yelpUrl or name.
    String alias = parcel.readString();
    
    localResult.alias = alias;
    
    // A single nested object uses a marker that is compared with exactly -1. Any other marker
    // value means a LocalResultDistance body of a unit string and a nullable Double follows.
    LocalResultDistance distanceFromReference;
    
    if (parcel.readInt() == -1) {
      distanceFromReference = null;
    } else {
      distanceFromReference = this.readLocalResultDistance(parcel);
    }
    
    localResult.distanceFromReference = distanceFromReference;
    
    int linkCount = parcel.readInt();
    
    ArrayList<LocalResultLinks> links;
    
    if (linkCount < 0) {
      links = null;
    } else {
      links = new ArrayList<LocalResultLinks>();
      
      
      for (int i = 0; i < linkCount; i++) {
        LocalResultLinks link;
        
        if (parcel.readInt() == -1) {
          link = null;
        } else {
          link = this.readLocalResultLinks(parcel);
        }
        
        links.add(link);
      }
    }
    
    localResult.links = links;
    
    String id = parcel.readString();
    
    localResult.id = id;
    
    int categoryCount = parcel.readInt();
    
    ArrayList<LocalResultCategory> categories;
    
    if (categoryCount < 0) {
      categories = null;
    } else {
      categories = new ArrayList<LocalResultCategory>();
      
      
      for (int i = 0; i < categoryCount; i++) {
        LocalResultCategory category;
        
        if (parcel.readInt() == -1) {
          category = null;
        } else {
          category = this.readLocalResultCategory(parcel);
        }
        
        categories.add(category);
      }
    }
    
    localResult.categories = categories;
    
    String email = parcel.readString();
    
    localResult.email = email;
    
    // hours expands into seven day lists of hour blocks, so one present LocalResultHours can
    // occupy many slots in the stream.
    LocalResultHours hours;
    
    if (parcel.readInt() == -1) {
      hours = null;
    } else {
      hours = this.readLocalResultHours(parcel);
    }
    
    localResult.hours = hours;
    
    String yelpUrl = parcel.readString();
    
    localResult.yelpUrl = yelpUrl;
    
    int open24hoursMarker = parcel.readInt();
    
    boolean open24hoursValue;
    
    Boolean open24hours;
    
    if (open24hoursMarker < 0) {
      open24hours = null;
    } else {
      int open24hoursInt = parcel.readInt();
      
      if (open24hoursInt == 1) {
        open24hoursValue = true;
      } else {
        open24hoursValue = false;
      }
      
      open24hours = open24hoursValue;
    }
    
    localResult.open24hours = open24hours;
    
    // hoursToday shares its element layout with the day lists in hours, and both use
    // readLocalResultHourBlock.
    int hoursTodayCount = parcel.readInt();
    
    ArrayList<LocalResultHourBlock> hoursToday;
    
    if (hoursTodayCount < 0) {
      hoursToday = null;
    } else {
      hoursToday = new ArrayList<LocalResultHourBlock>();
      
      
      for (int i = 0; i < hoursTodayCount; i++) {
        LocalResultHourBlock hourBlock;
        
        if (parcel.readInt() == -1) {
          hourBlock = null;
        } else {
          hourBlock = this.readLocalResultHourBlock(parcel);
        }
        
        hoursToday.add(hourBlock);
      }
    }
    
    localResult.hoursToday = hoursToday;
    
    LocalResultDistance distanceFromUser;
    
    if (parcel.readInt() == -1) {
      distanceFromUser = null;
    } else {
      // distanceFromUser reuses the same distance reader as distanceFromReference because both
      // fields use the LocalResultDistance layout.
      distanceFromUser = this.readLocalResultDistance(parcel);
    }
    
    localResult.distanceFromUser = distanceFromUser;
    
    String name = parcel.readString();
    
    localResult.name = name;
    
    // location is a MapLocationSpec from another package, so it is built by readMapLocationSpec
    // through package helpers rather than by direct field access.
    MapLocationSpec location;
    
    if (parcel.readInt() == -1) {
      location = null;
    } else {
      location = this.readMapLocationSpec(parcel);
    }
    
    localResult.location = location;
    
    LocalResultAttributes attributes;
    
    if (parcel.readInt() == -1) {
      attributes = null;
    } else {
      attributes = this.readLocalResultAttributes(parcel);
    }
    
    localResult.attributes = attributes;
    
    // Display attributes use the same count-then-marked-elements layout as the other lists. Each
    // element body is a label string followed by a value string.
    int displayAttributeCount = parcel.readInt();
    
    ArrayList<LocalResultDisplayAttribute> attributesForDisplay;
    
    if (displayAttributeCount < 0) {
      attributesForDisplay = null;
    } else {
      attributesForDisplay = new ArrayList<LocalResultDisplayAttribute>();
      
      
      for (int i = 0; i < displayAttributeCount; i++) {
        LocalResultDisplayAttribute displayAttribute;
        
        if (parcel.readInt() == -1) {
          displayAttribute = null;
        } else {
          displayAttribute = this.readLocalResultDisplayAttribute(parcel);
        }
        
        attributesForDisplay.add(displayAttribute);
      }
    }
    
    localResult.attributesForDisplay = attributesForDisplay;
    
    int minutesToOpenMarker = parcel.readInt();
    
    Integer minutesToOpen;
    
    if (minutesToOpenMarker < 0) {
      minutesToOpen = null;
    } else {
      int minutesToOpenValue = parcel.readInt();
      
      minutesToOpen = Integer.valueOf(minutesToOpenValue);
    }
    
    localResult.minutesToOpen = minutesToOpen;
    
    return localResult;
  }
  
  /**
   * Reads number and then label, which is the same order writeLocalResultPhone writes them.
   */
  private LocalResultPhone readLocalResultPhone(Parcel parcel) {
    LocalResultPhone phone = new LocalResultPhone();
    
    String number = parcel.readString();
    
    phone.number = number;
    
    String label = parcel.readString();
    
    phone.label = label;
    
    return phone;
  }
  
  /**
   * Reads thumbUrl and then url, which is the same order writeLocalResultPhoto writes them.
   */
  private LocalResultPhoto readLocalResultPhoto(Parcel parcel) {
    LocalResultPhoto photo = new LocalResultPhoto();
    
    String thumbUrl = parcel.readString();
    
    photo.thumbUrl = thumbUrl;
    
    String url = parcel.readString();
    
    photo.url = url;
    
    return photo;
  }
  
  /**
   * The field order is created, rating, language, text, user, url, and it must match
   * writeLocalSearchReview. rating is a nullable Integer with a marker. user is a nested object
   * whose marker is compared with exactly -1.
   */
  private LocalSearchReview readLocalSearchReview(Parcel parcel) {
    LocalSearchReview review = new LocalSearchReview();
    
    String created = parcel.readString();
    
    review.created = created;
    
    int ratingMarker = parcel.readInt();
    
    Integer rating;
    
    if (ratingMarker < 0) {
      rating = null;
    } else {
      int ratingValue = parcel.readInt();
      
      rating = Integer.valueOf(ratingValue);
    }
    
    review.rating = rating;
    
    String language = parcel.readString();
    
    review.language = language;
    
    String text = parcel.readString();
    
    review.text = text;
    
    LocalResultReviewUser user;
    
    if (parcel.readInt() == -1) {
      user = null;
    } else {
      user = this.readLocalResultReviewUser(parcel);
    }
    
    review.user = user;
    
    String url = parcel.readString();
    
    review.url = url;
    
    return review;
  }
  
  /**
   * Reads three strings in the order photoUrl, name, id.
   */
  private LocalResultReviewUser readLocalResultReviewUser(Parcel parcel) {
    LocalResultReviewUser user = new LocalResultReviewUser();
    
    String photoUrl = parcel.readString();
    
    user.photoUrl = photoUrl;
    
    String name = parcel.readString();
    
    user.name = name;
    
    String id = parcel.readString();
    
    user.id = id;
    
    return user;
  }
  
  /**
   * A distance is a unit string followed by a nullable Double. A null value occupies only the -1
   * marker, with no double slot after it.
   */
  private LocalResultDistance readLocalResultDistance(Parcel parcel) {
    LocalResultDistance distance = new LocalResultDistance();
    
    String unit = parcel.readString();
    
    distance.unit = unit;
    
    int valueMarker = parcel.readInt();
    
    Double value;
    
    if (valueMarker < 0) {
      value = null;
    } else {
      double rawValue = parcel.readDouble();
      
      value = Double.valueOf(rawValue);
    }
    
    distance.value = value;
    
    return distance;
  }
  
  /**
   * Reads the three strings label, type and url in writer order.
   */
  private LocalResultLinks readLocalResultLinks(Parcel parcel) {
    LocalResultLinks link = new LocalResultLinks();
    
    String label = parcel.readString();
    
    link.label = label;
    
    String type = parcel.readString();
    
    link.type = type;
    
    String url = parcel.readString();
    
    link.url = url;
    
    return link;
  }
  
  /**
   * Reads alias and then title.
   */
  private LocalResultCategory readLocalResultCategory(Parcel parcel) {
    LocalResultCategory category = new LocalResultCategory();
    
    String alias = parcel.readString();
    
    category.alias = alias;
    
    String title = parcel.readString();
    
    category.title = title;
    
    return category;
  }
  
  /**
   * The seven day lists are read in the order sunday, saturday, tuesday, wednesday, thursday,
   * friday, monday, which is also the order writeLocalResultHours uses. This order is not calendar
   * order, so a reordering in either method alone misaligns all the days after it. Each day uses
   * the usual count, or -1 for null, followed by marked hour blocks.
   */
  private LocalResultHours readLocalResultHours(Parcel parcel) {
    LocalResultHours hours = new LocalResultHours();
    
    int sundayCount = parcel.readInt();
    
    ArrayList<LocalResultHourBlock> sunday;
    
    if (sundayCount < 0) {
      sunday = null;
    } else {
      sunday = new ArrayList<LocalResultHourBlock>();
      
      
      for (int i = 0; i < sundayCount; i++) {
        LocalResultHourBlock hourBlock;
        
        if (parcel.readInt() == -1) {
          hourBlock = null;
        } else {
          hourBlock = this.readLocalResultHourBlock(parcel);
        }
        
        sunday.add(hourBlock);
      }
    }
    
    hours.sunday = sunday;
    
    int saturdayCount = parcel.readInt();
    
    ArrayList<LocalResultHourBlock> saturday;
    
    if (saturdayCount < 0) {
      saturday = null;
    } else {
      saturday = new ArrayList<LocalResultHourBlock>();
      
      
      for (int i = 0; i < saturdayCount; i++) {
        LocalResultHourBlock hourBlock;
        
        if (parcel.readInt() == -1) {
          hourBlock = null;
        } else {
          hourBlock = this.readLocalResultHourBlock(parcel);
        }
        
        saturday.add(hourBlock);
      }
    }
    
    hours.saturday = saturday;
    
    int tuesdayCount = parcel.readInt();
    
    ArrayList<LocalResultHourBlock> tuesday;
    
    if (tuesdayCount < 0) {
      tuesday = null;
    } else {
      tuesday = new ArrayList<LocalResultHourBlock>();
      
      
      for (int i = 0; i < tuesdayCount; i++) {
        LocalResultHourBlock hourBlock;
        
        if (parcel.readInt() == -1) {
          hourBlock = null;
        } else {
          hourBlock = this.readLocalResultHourBlock(parcel);
        }
        
        tuesday.add(hourBlock);
      }
    }
    
    hours.tuesday = tuesday;
    
    int wednesdayCount = parcel.readInt();
    
    ArrayList<LocalResultHourBlock> wednesday;
    
    if (wednesdayCount < 0) {
      wednesday = null;
    } else {
      wednesday = new ArrayList<LocalResultHourBlock>();
      
      
      for (int i = 0; i < wednesdayCount; i++) {
        LocalResultHourBlock hourBlock;
        
        if (parcel.readInt() == -1) {
          hourBlock = null;
        } else {
          hourBlock = this.readLocalResultHourBlock(parcel);
        }
        
        wednesday.add(hourBlock);
      }
    }
    
    hours.wednesday = wednesday;
    
    int thursdayCount = parcel.readInt();
    
    ArrayList<LocalResultHourBlock> thursday;
    
    if (thursdayCount < 0) {
      thursday = null;
    } else {
      thursday = new ArrayList<LocalResultHourBlock>();
      
      
      for (int i = 0; i < thursdayCount; i++) {
        LocalResultHourBlock hourBlock;
        
        if (parcel.readInt() == -1) {
          hourBlock = null;
        } else {
          hourBlock = this.readLocalResultHourBlock(parcel);
        }
        
        thursday.add(hourBlock);
      }
    }
    
    hours.thursday = thursday;
    
    int fridayCount = parcel.readInt();
    
    ArrayList<LocalResultHourBlock> friday;
    
    if (fridayCount < 0) {
      friday = null;
    } else {
      friday = new ArrayList<LocalResultHourBlock>();
      
      
      for (int i = 0; i < fridayCount; i++) {
        LocalResultHourBlock hourBlock;
        
        if (parcel.readInt() == -1) {
          hourBlock = null;
        } else {
          hourBlock = this.readLocalResultHourBlock(parcel);
        }
        
        friday.add(hourBlock);
      }
    }
    
    hours.friday = friday;
    
    int mondayCount = parcel.readInt();
    
    ArrayList<LocalResultHourBlock> monday;
    
    if (mondayCount < 0) {
      monday = null;
    } else {
      monday = new ArrayList<LocalResultHourBlock>();
      
      
      for (int i = 0; i < mondayCount; i++) {
        LocalResultHourBlock hourBlock;
        
        if (parcel.readInt() == -1) {
          hourBlock = null;
        } else {
          hourBlock = this.readLocalResultHourBlock(parcel);
        }
        
        monday.add(hourBlock);
      }
    }
    
    hours.monday = monday;
    
    return hours;
  }
  
  /**
   * An hour block is two nullable Integers, startTime and then endTime, each written as a marker
   * followed by a value. For example, a block with startTime 900 and no endTime arrives as 1, 900,
   * -1.
   */
  private LocalResultHourBlock readLocalResultHourBlock(Parcel parcel) {
    LocalResultHourBlock hourBlock = new LocalResultHourBlock();
    
    int startTimeMarker = parcel.readInt();
    
    Integer startTime;
    
    if (startTimeMarker < 0) {
      startTime = null;
    } else {
      int startTimeValue = parcel.readInt();
      
      startTime = Integer.valueOf(startTimeValue);
    }
    
    hourBlock.startTime = startTime;
    
    int endTimeMarker = parcel.readInt();
    
    Integer endTime;
    
    if (endTimeMarker < 0) {
      endTime = null;
    } else {
      int endTimeValue = parcel.readInt();
      
      endTime = Integer.valueOf(endTimeValue);
    }
    
    hourBlock.endTime = endTime;
    
    return hourBlock;
  }
  
  /**
   * MapLocationSpec's fields are set through MapLocationSpec$$PackageHelper, and the two fields
   * that the calls address on AnyExtra, map and useExtra, are set by name through InjectionUtil.
   * The read order runs from boundingBox through longitude, followed by the extra map and
   * useExtra. It must match writeMapLocationSpec step for step.
   */
  private MapLocationSpec readMapLocationSpec(Parcel parcel) {
    MapLocationSpec mapLocationSpec = new MapLocationSpec();
    
    BoundingBox boundingBox;
    
    // The bounding box marker is compared with exactly -1. A present box is always four doubles.
    if (parcel.readInt() == -1) {
      boundingBox = null;
    } else {
      boundingBox = this.readBoundingBox(parcel);
    }
    
    MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$boundingBox(mapLocationSpec, boundingBox);
    
    int approximateMarker = parcel.readInt();
    
    boolean approximateValue;
    
    Boolean coordinatesAreApproximate;
    
    if (approximateMarker < 0) {
      coordinatesAreApproximate = null;
    } else {
      int approximateInt = parcel.readInt();
      
      if (approximateInt == 1) {
        approximateValue = true;
      } else {
        approximateValue = false;
      }
      
      coordinatesAreApproximate = approximateValue;
    }
    
    MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$coordinatesAreApproximate(mapLocationSpec, coordinatesAreApproximate);
    
    String address = parcel.readString();
    
    MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$address(mapLocationSpec, address);
    
    String city = parcel.readString();
    
    MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$city(mapLocationSpec, city);
    
    int latitudeMarker = parcel.readInt();
    
    Double latitude;
    
    if (latitudeMarker < 0) {
      latitude = null;
    } else {
      double latitudeValue = parcel.readDouble();
      
      latitude = Double.valueOf(latitudeValue);
    }
    
    MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$latitude(mapLocationSpec, latitude);
    
    int verifiedMarker = parcel.readInt();
    
    boolean verifiedValue;
    
    Boolean verified;
    
    if (verifiedMarker < 0) {
      verified = null;
    } else {
      int verifiedInt = parcel.readInt();
      
      if (verifiedInt == 1) {
        verifiedValue = true;
      } else {
        verifiedValue = false;
      }
      
      verified = verifiedValue;
    }
    
    MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$verified(mapLocationSpec, verified);
    
    String timeZone = parcel.readString();
    
    MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$timeZone(mapLocationSpec, timeZone);
    
    String label = parcel.readString();
    
    MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$label(mapLocationSpec, label);
    
    String type = parcel.readString();
    
    MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$type(mapLocationSpec, type);
    
    // currentLocation is a primitive boolean, so it has no marker. It is one int, where 1 means
    // true and any other value means false.
    boolean currentLocation;
    
    int currentLocationInt = parcel.readInt();
    
    if (currentLocationInt == 1) {
      currentLocation = true;
    } else {
      currentLocation = false;
    }
    
    MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$currentLocation(mapLocationSpec, currentLocation);
    
    int adjustedMarker = parcel.readInt();
    
    boolean adjustedValue;
    
    Boolean coordinatesAreAdjusted;
    
    if (adjustedMarker < 0) {
      coordinatesAreAdjusted = null;
    } else {
      int adjustedInt = parcel.readInt();
      
      if (adjustedInt == 1) {
        adjustedValue = true;
      } else {
        adjustedValue = false;
      }
      
      coordinatesAreAdjusted = adjustedValue;
    }
    
    MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$coordinatesAreAdjusted(mapLocationSpec, coordinatesAreAdjusted);
    
    String admin1 = parcel.readString();
    
    MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$admin1(mapLocationSpec, admin1);
    
    String admin2 = parcel.readString();
    
    MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$admin2(mapLocationSpec, admin2);
    
    int typeIdMarker = parcel.readInt();
    
    Integer typeId;
    
    if (typeIdMarker < 0) {
      typeId = null;
    } else {
      int typeIdValue = parcel.readInt();
      
      typeId = Integer.valueOf(typeIdValue);
    }
    
    MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$typeId(mapLocationSpec, typeId);
    
    String spokenLabel = parcel.readString();
    
    MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$spokenLabel(mapLocationSpec, spokenLabel);
    
    // radius is a primitive double. It always takes one double slot with no marker and cannot be
    // null.
    double radius = parcel.readDouble();
    
    MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$radius(mapLocationSpec, radius);
    
    int longitudeMarker = parcel.readInt();
    
    Double longitude;
    
    if (longitudeMarker < 0) {
      longitude = null;
    } else {
      double longitudeValue = parcel.readDouble();
      
      longitude = Double.valueOf(longitudeValue);
    }
    
    MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$longitude(mapLocationSpec, longitude);
    
    // The extra map is a count, negative for null, followed by that many groups of a key string, a
    // marker and a JsonNode. The entries go into a HashMap, so the result does not depend on the
    // order in which the writer iterated. If the same key were repeated, the later entry would
    // replace the earlier one.
    int extraCount = parcel.readInt();
    
    HashMap<String, JsonNode> extraMap;
    
    if (extraCount < 0) {
      extraMap = null;
    } else {
      extraMap = new HashMap<String, JsonNode>();
      
      
      for (int i = 0; i < extraCount; i++) {
        String key = parcel.readString();
        
        JsonNode value;
        
        if (parcel.readInt() == -1) {
          value = null;
        } else {
          value = this.readJsonNode(parcel);
        }
        
        extraMap.put(key, value);
      }
    }
    
    // InjectionUtil sets the field reflectively by its name and declaring class. These strings
    // must therefore match the field names on AnyExtra, and a mismatch shows up only at run time.
    InjectionUtil.setField(AnyExtra.class, mapLocationSpec, "map", extraMap);
    
    // useExtra is one unmarked int. It is true only when that int equals 1.
    boolean useExtra = parcel.readInt() == 1;
    
    InjectionUtil.setField(AnyExtra.class, mapLocationSpec, "useExtra", Boolean.valueOf(useExtra));
    
    return mapLocationSpec;
  }
  
  /**
   * A bounding box is four unmarked doubles in the order maxLongitude, minLatitude, minLongitude,
   * maxLatitude. This is the same order writeBoundingBox uses, and it is not the min/max pairing
   * that the names suggest.
   */
  private BoundingBox readBoundingBox(Parcel parcel) {
    BoundingBox boundingBox = new BoundingBox();
    
    double maxLongitude = parcel.readDouble();
    
    BoundingBox$$PackageHelper.accessBoundingBox$FS$maxLongitude(boundingBox, maxLongitude);
    
    double minLatitude = parcel.readDouble();
    
    BoundingBox$$PackageHelper.accessBoundingBox$FS$minLatitude(boundingBox, minLatitude);
    
    double minLongitude = parcel.readDouble();
    
    BoundingBox$$PackageHelper.accessBoundingBox$FS$minLongitude(boundingBox, minLongitude);
    
    double maxLatitude = parcel.readDouble();
    
    BoundingBox$$PackageHelper.accessBoundingBox$FS$maxLatitude(boundingBox, maxLatitude);
    
    return boundingBox;
  }
  
  /**
   * The converter decides how many slots a node occupies. This method only routes the call to it.
   */
  private JsonNode readJsonNode(Parcel parcel) {
    return this.readConverter.fromParcel(parcel);
  }
  
  /**
   * parking is a list of strings that is counted like the other lists. Its elements have no
   * per-element marker because writeString already records null. After parking come wifi as a
   * string and four nullable Booleans in the order outdoorSeating, delivers, goodForKids,
   * takesReservations.
   */
  private LocalResultAttributes readLocalResultAttributes(Parcel parcel) {
    LocalResultAttributes attributes = new LocalResultAttributes();
    
    int parkingCount = parcel.readInt();
    
    ArrayList<String> parking;
    
    if (parkingCount < 0) {
      parking = null;
    } else {
      parking = new ArrayList<String>();
      
      
      for (int i = 0; i < parkingCount; i++) {
        String parkingEntry = parcel.readString();
        
        parking.add(parkingEntry);
      }
    }
    
    attributes.parking = parking;
    
    String wifi = parcel.readString();
    
    attributes.wifi = wifi;
    
    int outdoorSeatingMarker = parcel.readInt();
    
    boolean outdoorSeatingValue;
    
    Boolean outdoorSeating;
    
    if (outdoorSeatingMarker < 0) {
      outdoorSeating = null;
    } else {
      int outdoorSeatingInt = parcel.readInt();
      
      if (outdoorSeatingInt == 1) {
        outdoorSeatingValue = true;
      } else {
        outdoorSeatingValue = false;
      }
      
      outdoorSeating = outdoorSeatingValue;
    }
    
    attributes.outdoorSeating = outdoorSeating;
    
    int deliversMarker = parcel.readInt();
    
    boolean deliversValue;
    
    Boolean delivers;
    
    if (deliversMarker < 0) {
      delivers = null;
    } else {
      int deliversInt = parcel.readInt();
      
      if (deliversInt == 1) {
        deliversValue = true;
      } else {
        deliversValue = false;
      }
      
      delivers = deliversValue;
    }
    
    attributes.delivers = delivers;
    
    int goodForKidsMarker = parcel.readInt();
    
    boolean goodForKidsValue;
    
    Boolean goodForKids;
    
    if (goodForKidsMarker < 0) {
      goodForKids = null;
    } else {
      int goodForKidsInt = parcel.readInt();
      
      if (goodForKidsInt == 1) {
        goodForKidsValue = true;
      } else {
        goodForKidsValue = false;
      }
      
      goodForKids = goodForKidsValue;
    }
    
    attributes.goodForKids = goodForKids;
    
    int takesReservationsMarker = parcel.readInt();
    
    boolean takesReservationsValue;
    
    Boolean takesReservations;
    
    if (takesReservationsMarker < 0) {
      takesReservations = null;
    } else {
      int takesReservationsInt = parcel.readInt();
      
      if (takesReservationsInt == 1) {
        takesReservationsValue = true;
      } else {
        takesReservationsValue = false;
      }
      
      takesReservations = takesReservationsValue;
    }
    
    attributes.takesReservations = takesReservations;
    
    return attributes;
  }
  
  /**
   * Reads label and then value.
   */
  private LocalResultDisplayAttribute readLocalResultDisplayAttribute(Parcel parcel) {
    LocalResultDisplayAttribute displayAttribute = new LocalResultDisplayAttribute();
    
    String label = parcel.readString();
    
    displayAttribute.label = label;
    
    String value = parcel.readString();
    
    displayAttribute.value = value;
    
    return displayAttribute;
  }
  
  /**
   * The caller must pass a non-null localResult; writeToParcel ensures this by checking first.
   * Each block writes one field in exactly the position where readLocalResult expects it, so
   * adding a field means adding it at the same point in both methods.
   */
  private void writeLocalResult(LocalResult localResult, Parcel parcel, int flags) {
    // A Boolean is written as -1 for null, or as 1 followed by 1 for true or 0 for false.
    if (localResult.isRestaurant == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      
      int isRestaurantInt;
      
      if (localResult.isRestaurant.booleanValue()) {
        isRestaurantInt = 1;
      } else {
        isRestaurantInt = 0;
      }
      
      parcel.writeInt(isRestaurantInt);
    }
    
    float rating = localResult.rating;
    
    parcel.writeFloat(rating);
    
    // A null list writes only -1. Otherwise the size is written first and then each element,
    // either as -1 or as 1 followed by its body. An empty list therefore writes just 0.
    if (localResult.phones == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(localResult.phones.size());
      
      for (LocalResultPhone phone : localResult.phones) {
        if (phone == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          
          this.writeLocalResultPhone(phone, parcel, flags);
        }
      }
    }
    
    if (localResult.photos == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(localResult.photos.size());
      
      for (LocalResultPhoto photo : localResult.photos) {
        if (photo == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          
          this.writeLocalResultPhoto(photo, parcel, flags);
        }
      }
    }
    
    // An Integer is written as -1 for null, or as 1 followed by its int value.
    if (localResult.minutesToClose == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      
      parcel.writeInt(localResult.minutesToClose.intValue());
    }
    
    if (localResult.reviews == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(localResult.reviews.size());
      
      for (LocalSearchReview review : localResult.reviews) {
        if (review == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          
          this.writeLocalSearchReview(review, parcel, flags);
        }
      }
    }
    
    if (localResult.permanentlyClosed == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      
      int permanentlyClosedInt;
      
      if (localResult.permanentlyClosed.booleanValue()) {
        permanentlyClosedInt = 1;
      } else {
        permanentlyClosedInt = 0;
      }
      
      parcel.writeInt(permanentlyClosedInt);
    }
    
    if (localResult.reviewCount == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      
      parcel.writeInt(localResult.reviewCount.intValue());
    }
    
    if (localResult.price == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      
      parcel.writeInt(localResult.price.intValue());
    }
    
    if (localResult.openNow == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      
      int openNowInt;
      
      if (localResult.openNow.booleanValue()) {
        openNowInt = 1;
      } else {
        openNowInt = 0;
      }
      
      parcel.writeInt(openNowInt);
    }
    
    // The string is written directly, and Parcel's string encoding keeps a null distinct from an
    // empty string.
    String alias = localResult.alias;
    
    parcel.writeString(alias);
    
    // The nested distance gets a -1 or 1 marker. Its body is written by writeLocalResultDistance,
    // which is shared with distanceFromUser below.
    if (localResult.distanceFromReference == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      
      this.writeLocalResultDistance(localResult.distanceFromReference, parcel, flags);
    }
    
    if (localResult.links == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(localResult.links.size());
      
      for (LocalResultLinks link : localResult.links) {
        if (link == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          
          this.writeLocalResultLinks(link, parcel, flags);
        }
      }
    }
    
    String id = localResult.id;
    
    parcel.writeString(id);
    
    if (localResult.categories == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(localResult.categories.size());
      
      for (LocalResultCategory category : localResult.categories) {
        if (category == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          
          this.writeLocalResultCategory(category, parcel, flags);
        }
      }
    }
    
    String email = localResult.email;
    
    parcel.writeString(email);
    
    // hours is written as seven day lists by writeLocalResultHours. Only the single marker here
    // tells the reader whether any of them follow.
    if (localResult.hours == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      
      this.writeLocalResultHours(localResult.hours, parcel, flags);
    }
    
    String yelpUrl = localResult.yelpUrl;
    
    parcel.writeString(yelpUrl);
    
    if (localResult.open24hours == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      
      int open24hoursInt;
      
      if (localResult.open24hours.booleanValue()) {
        open24hoursInt = 1;
      } else {
        open24hoursInt = 0;
      }
      
      parcel.writeInt(open24hoursInt);
    }
    
    if (localResult.hoursToday == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(localResult.hoursToday.size());
      
      for (LocalResultHourBlock hourBlock : localResult.hoursToday) {
        if (hourBlock == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          
          this.writeLocalResultHourBlock(hourBlock, parcel, flags);
        }
      }
    }
    
    if (localResult.distanceFromUser == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      
      this.writeLocalResultDistance(localResult.distanceFromUser, parcel, flags);
    }
    
    String name = localResult.name;
    
    parcel.writeString(name);
    
    // location goes through writeMapLocationSpec, which reads MapLocationSpec's fields through
    // package helpers.
    if (localResult.location == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      
      this.writeMapLocationSpec(localResult.location, parcel, flags);
    }
    
    if (localResult.attributes == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      
      this.writeLocalResultAttributes(localResult.attributes, parcel, flags);
    }
    
    if (localResult.attributesForDisplay == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(localResult.attributesForDisplay.size());
      
      for (LocalResultDisplayAttribute displayAttribute : localResult.attributesForDisplay) {
        if (displayAttribute == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          
          this.writeLocalResultDisplayAttribute(displayAttribute, parcel, flags);
        }
      }
    }
    
    if (localResult.minutesToOpen == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      
      parcel.writeInt(localResult.minutesToOpen.intValue());
    }
  }
  
  /**
   * Writes number and then label. A null phone never reaches this method because the list loop
   * writes -1 instead.
   */
  private void writeLocalResultPhone(LocalResultPhone phone, Parcel parcel, int flags) {
    String number = phone.number;
    
    parcel.writeString(number);
    
    String label = phone.label;
    
    parcel.writeString(label);
  }
  
  /**
   * Writes thumbUrl and then url.
   */
  private void writeLocalResultPhoto(LocalResultPhoto photo, Parcel parcel, int flags) {
    String thumbUrl = photo.thumbUrl;
    
    parcel.writeString(thumbUrl);
    
    String url = photo.url;
    
    parcel.writeString(url);
  }
  
  /**
   * Writes the six review fields in the order readLocalSearchReview consumes them. rating and user
   * each get their own marker.
   */
  private void writeLocalSearchReview(LocalSearchReview review, Parcel parcel, int flags) {
    String created = review.created;
    
    parcel.writeString(created);
    
    if (review.rating == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      
      parcel.writeInt(review.rating.intValue());
    }
    
    String language = review.language;
    
    parcel.writeString(language);
    
    String text = review.text;
    
    parcel.writeString(text);
    
    if (review.user == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      
      this.writeLocalResultReviewUser(review.user, parcel, flags);
    }
    
    String url = review.url;
    
    parcel.writeString(url);
  }
  
  /**
   * Writes photoUrl, name and id, in that order.
   */
  private void writeLocalResultReviewUser(LocalResultReviewUser user, Parcel parcel, int flags) {
    String photoUrl = user.photoUrl;
    
    parcel.writeString(photoUrl);
    
    String name = user.name;
    
    parcel.writeString(name);
    
    String id = user.id;
    
    parcel.writeString(id);
  }
  
  /**
   * Writes unit, then a marker, then the double only when value is non-null.
   */
  private void writeLocalResultDistance(LocalResultDistance distance, Parcel parcel, int flags) {
    String unit = distance.unit;
    
    parcel.writeString(unit);
    
    if (distance.value == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      
      double value = distance.value.doubleValue();
      
      parcel.writeDouble(value);
    }
  }
  
  /**
   * Writes label, type and url.
   */
  private void writeLocalResultLinks(LocalResultLinks link, Parcel parcel, int flags) {
    String label = link.label;
    
    parcel.writeString(label);
    
    String type = link.type;
    
    parcel.writeString(type);
    
    String url = link.url;
    
    parcel.writeString(url);
  }
  
  /**
   * Writes alias and then title.
   */
  private void writeLocalResultCategory(LocalResultCategory category, Parcel parcel, int flags) {
    String alias = category.alias;
    
    parcel.writeString(alias);
    
    String title = category.title;
    
    parcel.writeString(title);
  }
  
  /**
   * Writes the day lists in the order sunday, saturday, tuesday, wednesday, thursday, friday,
   * monday, matching readLocalResultHours. Each day is -1 for null, or a size followed by marked
   * hour blocks.
   */
  private void writeLocalResultHours(LocalResultHours hours, Parcel parcel, int flags) {
    if (hours.sunday == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(hours.sunday.size());
      
      for (LocalResultHourBlock hourBlock : hours.sunday) {
        if (hourBlock == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          
          this.writeLocalResultHourBlock(hourBlock, parcel, flags);
        }
      }
    }
    
    if (hours.saturday == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(hours.saturday.size());
      
      for (LocalResultHourBlock hourBlock : hours.saturday) {
        if (hourBlock == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          
          this.writeLocalResultHourBlock(hourBlock, parcel, flags);
        }
      }
    }
    
    if (hours.tuesday == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(hours.tuesday.size());
      
      for (LocalResultHourBlock hourBlock : hours.tuesday) {
        if (hourBlock == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          
          this.writeLocalResultHourBlock(hourBlock, parcel, flags);
        }
      }
    }
    
    if (hours.wednesday == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(hours.wednesday.size());
      
      for (LocalResultHourBlock hourBlock : hours.wednesday) {
        if (hourBlock == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          
          this.writeLocalResultHourBlock(hourBlock, parcel, flags);
        }
      }
    }
    
    if (hours.thursday == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(hours.thursday.size());
      
      for (LocalResultHourBlock hourBlock : hours.thursday) {
        if (hourBlock == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          
          this.writeLocalResultHourBlock(hourBlock, parcel, flags);
        }
      }
    }
    
    if (hours.friday == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(hours.friday.size());
      
      for (LocalResultHourBlock hourBlock : hours.friday) {
        if (hourBlock == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          
          this.writeLocalResultHourBlock(hourBlock, parcel, flags);
        }
      }
    }
    
    if (hours.monday == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(hours.monday.size());
      
      for (LocalResultHourBlock hourBlock : hours.monday) {
        if (hourBlock == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          
          this.writeLocalResultHourBlock(hourBlock, parcel, flags);
        }
      }
    }
  }
  
  /**
   * Writes startTime and then endTime, each as -1 for null or as 1 followed by the int.
   */
  private void writeLocalResultHourBlock(LocalResultHourBlock hourBlock, Parcel parcel, int flags) {
    if (hourBlock.startTime == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      
      parcel.writeInt(hourBlock.startTime.intValue());
    }
    
    if (hourBlock.endTime == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      
      parcel.writeInt(hourBlock.endTime.intValue());
    }
  }
  
  /**
   * Every value is fetched through MapLocationSpec$$PackageHelper. The Boolean, Double and Integer
   * fields are fetched once for the null test and again for the value.
   */
  private void writeMapLocationSpec(MapLocationSpec mapLocationSpec, Parcel parcel, int flags) {
    BoundingBox boundingBox = MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$boundingBox(mapLocationSpec);
    
    if (boundingBox == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      
      this.writeBoundingBox(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$boundingBox(mapLocationSpec), parcel, flags);
    }
    
    Boolean coordinatesAreApproximate = MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreApproximate(mapLocationSpec);
    
    if (coordinatesAreApproximate == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      
      int approximateInt;
      
      // The helper's Boolean is unboxed here for the if test, after the null check just above has
      // ruled out null.
      if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreApproximate(mapLocationSpec)) {
        approximateInt = 1;
      } else {
        approximateInt = 0;
      }
      
      parcel.writeInt(approximateInt);
    }
    
    String address = MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$address(mapLocationSpec);
    
    parcel.writeString(address);
    
    String city = MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$city(mapLocationSpec);
    
    parcel.writeString(city);
    
    Double latitude = MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$latitude(mapLocationSpec);
    
    if (latitude == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      
      double latitudeValue = MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$latitude(mapLocationSpec).doubleValue();
      
      parcel.writeDouble(latitudeValue);
    }
    
    Boolean verified = MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$verified(mapLocationSpec);
    
    if (verified == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      
      int verifiedInt;
      
      if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$verified(mapLocationSpec)) {
        verifiedInt = 1;
      } else {
        verifiedInt = 0;
      }
      
      parcel.writeInt(verifiedInt);
    }
    
    String timeZone = MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$timeZone(mapLocationSpec);
    
    parcel.writeString(timeZone);
    
    String label = MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$label(mapLocationSpec);
    
    parcel.writeString(label);
    
    String type = MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$type(mapLocationSpec);
    
    parcel.writeString(type);
    
    // currentLocation is written as a bare 1 or 0, matching the unmarked read in
    // readMapLocationSpec.
    int currentLocationInt;
    
    boolean currentLocation = MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$currentLocation(mapLocationSpec);
    
    if (currentLocation) {
      currentLocationInt = 1;
    } else {
      currentLocationInt = 0;
    }
    
    parcel.writeInt(currentLocationInt);
    
    Boolean coordinatesAreAdjusted = MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreAdjusted(mapLocationSpec);
    
    if (coordinatesAreAdjusted == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      
      int adjustedInt;
      
      if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreAdjusted(mapLocationSpec)) {
        adjustedInt = 1;
      } else {
        adjustedInt = 0;
      }
      
      parcel.writeInt(adjustedInt);
    }
    
    String admin1 = MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$admin1(mapLocationSpec);
    
    parcel.writeString(admin1);
    
    String admin2 = MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$admin2(mapLocationSpec);
    
    parcel.writeString(admin2);
    
    Integer typeId = MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$typeId(mapLocationSpec);
    
    if (typeId == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      
      int typeIdValue = MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$typeId(mapLocationSpec).intValue();
      
      parcel.writeInt(typeIdValue);
    }
    
    String spokenLabel = MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$spokenLabel(mapLocationSpec);
    
    parcel.writeString(spokenLabel);
    
    // radius is written as a bare double because it is primitive.
    double radius = MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$radius(mapLocationSpec);
    
    parcel.writeDouble(radius);
    
    Double longitude = MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$longitude(mapLocationSpec);
    
    if (longitude == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      
      double longitudeValue = MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$longitude(mapLocationSpec).doubleValue();
      
      parcel.writeDouble(longitudeValue);
    }
    
    // The map is read reflectively from the field named map on AnyExtra. A null map writes only
    // -1. Otherwise the size is written, then each entry's key string, a marker and the JsonNode.
    Map<String, JsonNode> extraMap = InjectionUtil.getField(Map.class, AnyExtra.class, mapLocationSpec, "map");
    
    if (extraMap == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(InjectionUtil.getField(Map.class, AnyExtra.class, mapLocationSpec, "map").size());
      
      // Entries are written in the map's iteration order. The reader puts them into a HashMap, so
      // that order is not needed to rebuild the same contents.
      for (Map.Entry<String, JsonNode> entry : ((Map<String, JsonNode>) InjectionUtil.getField(Map.class, AnyExtra.class, mapLocationSpec, "map")).entrySet()) {
        String key = entry.getKey();
        
        parcel.writeString(key);
        
        JsonNode value = entry.getValue();
        
        if (value == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          
          this.writeJsonNode(entry.getValue(), parcel, flags);
        }
      }
    }
    
    int useExtraInt;
    
    // useExtra is also read reflectively, by name from AnyExtra, and is written as a bare 1 or 0
    // with no marker.
    boolean useExtra = InjectionUtil.getField(boolean.class, AnyExtra.class, mapLocationSpec, "useExtra").booleanValue();
    
    if (useExtra) {
      useExtraInt = 1;
    } else {
      useExtraInt = 0;
    }
    
    parcel.writeInt(useExtraInt);
  }
  
  /**
   * Writes the four doubles in the order maxLongitude, minLatitude, minLongitude, maxLatitude,
   * which is the order readBoundingBox reads them.
   */
  private void writeBoundingBox(BoundingBox boundingBox, Parcel parcel, int flags) {
    double maxLongitude = BoundingBox$$PackageHelper.accessBoundingBox$FG$maxLongitude(boundingBox);
    
    parcel.writeDouble(maxLongitude);
    
    double minLatitude = BoundingBox$$PackageHelper.accessBoundingBox$FG$minLatitude(boundingBox);
    
    parcel.writeDouble(minLatitude);
    
    double minLongitude = BoundingBox$$PackageHelper.accessBoundingBox$FG$minLongitude(boundingBox);
    
    parcel.writeDouble(minLongitude);
    
    double maxLatitude = BoundingBox$$PackageHelper.accessBoundingBox$FG$maxLatitude(boundingBox);
    
    parcel.writeDouble(maxLatitude);
  }
  
  /**
   * Only non-null nodes reach this method, because the map loop writes -1 for null values.
   */
  private void writeJsonNode(JsonNode jsonNode, Parcel parcel, int flags) {
    this.writeConverter.toParcel(jsonNode, parcel);
  }
  
  /**
   * parking entries are written as plain strings with no per-element marker, since writeString
   * already records null. Each of the four Booleans after wifi is written as -1, or as 1 followed
   * by 1 or 0.
   */
  private void writeLocalResultAttributes(LocalResultAttributes attributes, Parcel parcel, int flags) {
    if (attributes.parking == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(attributes.parking.size());
      
      for (String parkingEntry : attributes.parking) {
        parcel.writeString(parkingEntry);
      }
    }
    
    String wifi = attributes.wifi;
    
    parcel.writeString(wifi);
    
    if (attributes.outdoorSeating == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      
      int outdoorSeatingInt;
      
      if (attributes.outdoorSeating.booleanValue()) {
        outdoorSeatingInt = 1;
      } else {
        outdoorSeatingInt = 0;
      }
      
      parcel.writeInt(outdoorSeatingInt);
    }
    
    if (attributes.delivers == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      
      int deliversInt;
      
      if (attributes.delivers.booleanValue()) {
        deliversInt = 1;
      } else {
        deliversInt = 0;
      }
      
      parcel.writeInt(deliversInt);
    }
    
    if (attributes.goodForKids == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      
      int goodForKidsInt;
      
      if (attributes.goodForKids.booleanValue()) {
        goodForKidsInt = 1;
      } else {
        goodForKidsInt = 0;
      }
      
      parcel.writeInt(goodForKidsInt);
    }
    
    if (attributes.takesReservations == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      
      int takesReservationsInt;
      
      if (attributes.takesReservations.booleanValue()) {
        takesReservationsInt = 1;
      } else {
        takesReservationsInt = 0;
      }
      
      parcel.writeInt(takesReservationsInt);
    }
  }
  
  /**
   * Writes label and then value.
   */
  private void writeLocalResultDisplayAttribute(LocalResultDisplayAttribute displayAttribute, Parcel parcel, int flags) {
    String label = displayAttribute.label;
    
    parcel.writeString(label);
    
    String value = displayAttribute.value;
    
    parcel.writeString(value);
  }
  
  /**
   * Returns 0, meaning none of the written values are file descriptors or other special contents.
   */
  public int describeContents() {
    return 0;
  }
  
  /**
   * Returns the LocalResult passed to the constructor or rebuilt from the Parcel. It returns null
   * when the leading marker was -1.
   */
  public LocalResult getParcel() {
    return this.localResult;
  }
  
  /**
   * createFromParcel delegates to the Parcel constructor. newArray returns an array of the
   * requested size whose slots are all null.
   */
  private final static class LocalResultCreator
      implements Parcelable.Creator<LocalResult$$Parcelable> {
    
    public LocalResult$$Parcelable createFromParcel(Parcel parcel) {
      return new LocalResult$$Parcelable(parcel);
    }
    
    public LocalResult$$Parcelable[] newArray(int size) {
      return new LocalResult$$Parcelable[size];
    }
  }
}
