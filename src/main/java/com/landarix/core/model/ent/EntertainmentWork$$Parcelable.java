/*
 * Flattens an EntertainmentWork into an Android Parcel and rebuilds it from one, as a Parceler
 * wrapper. writeToParcel and the CREATOR's createFromParcel each start a new IdentityCollection
 * and hand it to the static write and read. Those two pass the same map down to the nested Image,
 * rating, Description, Review, Credits, ImageGroup, MovieTheater and AwardInfo wrappers, so an
 * object reached twice in the graph is stored once and comes back as one shared instance. The
 * parcel holds no field names, so read must consume values in exactly the order write produced
 * them; any field added, removed or moved in one method must change the same way in the other.
 * Lists are stored as a count followed by their elements, with -1 for null, and the nullable
 * Integer fields as a flag followed by the value.
 */
package com.landarix.core.model.ent;

public class EntertainmentWork$$Parcelable
    implements android.os.Parcelable, org.parceler.ParcelWrapper<com.landarix.core.model.ent.EntertainmentWork> {

  /**
   * The wrapped instance, set once by the constructor; getParcel returns it and writeToParcel
   * flattens it.
   */
  public final com.landarix.core.model.ent.EntertainmentWork entertainmentWork$$0;

  /**
   * Keeps the reference as given, without copying, so any change made to that object before
   * writeToParcel runs is what gets written.
   */
  public EntertainmentWork$$Parcelable(com.landarix.core.model.ent.EntertainmentWork entertainmentWork$$2) {
    entertainmentWork$$0 = entertainmentWork$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    // A new map for each top-level write means the ids in this parcel refer only to objects
    // written in this call, which matches the empty map that createFromParcel starts from.
    org.parceler.IdentityCollection identityMap$$1 = new org.parceler.IdentityCollection();
    com.landarix.core.model.ent.EntertainmentWork$$Parcelable.write(entertainmentWork$$0, parcel$$0, flags, identityMap$$1);
  }

  /**
   * Writes the identity id first. If getKey finds the instance (anything but -1), it was already
   * written earlier in this parcel, so only that id is written and shared or looping references
   * neither repeat nor recurse. Otherwise the instance is registered, and its new id written,
   * before any field, so nested writers that meet the same object again emit just the id.
   */
  public static void write(com.landarix.core.model.ent.EntertainmentWork entertainmentWork$$4, android.os.Parcel parcel$$5, int flags$$1, org.parceler.IdentityCollection identityMap$$2) {
    int identity$$1 = identityMap$$2.getKey(entertainmentWork$$4);
    if (identity$$1 != -1) {
      parcel$$5.writeInt(identity$$1);
    } else {
      parcel$$5.writeInt(identityMap$$2.put(entertainmentWork$$4));
      // Each List<String> is written as its size and then each string, with -1 marking null so
      // that read can restore null rather than an empty list. For example ["A","B"] becomes 2,
      // "A", "B", and an empty list becomes just 0.
      if (entertainmentWork$$4.aliasTitles == null) {
        parcel$$5.writeInt(-1);
      } else {
        parcel$$5.writeInt(entertainmentWork$$4.aliasTitles.size());
        for (java.lang.String string$$2 : entertainmentWork$$4.aliasTitles) {
          parcel$$5.writeString(string$$2);
        }
      }
      // Nested objects go through their own wrappers with the same identityMap. An object that
      // appears both here and inside imageGroups is written in full only the first time; later it
      // appears only as its id.
      com.landarix.core.model.ent.Image$$Parcelable.write(entertainmentWork$$4.bestImage, parcel$$5, flags$$1, identityMap$$2);
      com.landarix.core.model.ent.MetacriticRating$$Parcelable.write(entertainmentWork$$4.metacritic, parcel$$5, flags$$1, identityMap$$2);
      com.landarix.core.model.ent.Description$$Parcelable.write(entertainmentWork$$4.description, parcel$$5, flags$$1, identityMap$$2);
      parcel$$5.writeString(entertainmentWork$$4.title);
      parcel$$5.writeString(entertainmentWork$$4.spokenConditioned);
      if (entertainmentWork$$4.themes == null) {
        parcel$$5.writeInt(-1);
      } else {
        parcel$$5.writeInt(entertainmentWork$$4.themes.size());
        for (java.lang.String string$$3 : entertainmentWork$$4.themes) {
          parcel$$5.writeString(string$$3);
        }
      }
      com.landarix.core.model.ent.ImdbRating$$Parcelable.write(entertainmentWork$$4.imdb, parcel$$5, flags$$1, identityMap$$2);
      if (entertainmentWork$$4.reviews == null) {
        parcel$$5.writeInt(-1);
      } else {
        parcel$$5.writeInt(entertainmentWork$$4.reviews.size());
        for (com.landarix.core.model.ent.Review review$$1 : entertainmentWork$$4.reviews) {
          com.landarix.core.model.ent.Review$$Parcelable.write(review$$1, parcel$$5, flags$$1, identityMap$$2);
        }
      }
      com.landarix.core.model.ent.Credits$$Parcelable.write(entertainmentWork$$4.credits, parcel$$5, flags$$1, identityMap$$2);
      if (entertainmentWork$$4.genre == null) {
        parcel$$5.writeInt(-1);
      } else {
        parcel$$5.writeInt(entertainmentWork$$4.genre.size());
        for (java.lang.String string$$5 : entertainmentWork$$4.genre) {
          parcel$$5.writeString(string$$5);
        }
      }
      // For a nullable Integer, null is written as -1 alone and any other value as 1 followed by
      // the unboxed value, so a runTime of 120 becomes 1, 120. The separate flag keeps a stored
      // value of -1 from being mistaken for null.
      if (entertainmentWork$$4.runTime == null) {
        parcel$$5.writeInt(-1);
      } else {
        parcel$$5.writeInt(1);
        // The cast unboxes the Integer and is reached only after the null check, so it cannot
        // throw.
        parcel$$5.writeInt((int)entertainmentWork$$4.runTime);
      }
      if (entertainmentWork$$4.releaseYear == null) {
        parcel$$5.writeInt(-1);
      } else {
        parcel$$5.writeInt(1);
        parcel$$5.writeInt((int)entertainmentWork$$4.releaseYear);
      }
      if (entertainmentWork$$4.imageGroups == null) {
        parcel$$5.writeInt(-1);
      } else {
        parcel$$5.writeInt(entertainmentWork$$4.imageGroups.size());
        for (com.landarix.core.model.ent.ImageGroup imageGroup$$1 : entertainmentWork$$4.imageGroups) {
          com.landarix.core.model.ent.ImageGroup$$Parcelable.write(imageGroup$$1, parcel$$5, flags$$1, identityMap$$2);
        }
      }
      parcel$$5.writeString(entertainmentWork$$4.displayConditioned);
      parcel$$5.writeString(entertainmentWork$$4.programType);
      com.landarix.core.model.ent.RottenTomatoes$$Parcelable.write(entertainmentWork$$4.rottenTomatoes, parcel$$5, flags$$1, identityMap$$2);
      com.landarix.core.model.ent.QualityRating$$Parcelable.write(entertainmentWork$$4.qualityRating, parcel$$5, flags$$1, identityMap$$2);
      parcel$$5.writeString(entertainmentWork$$4.url);
      parcel$$5.writeString(entertainmentWork$$4.wikipediaUrl);
      if (entertainmentWork$$4.targetAudience == null) {
        parcel$$5.writeInt(-1);
      } else {
        parcel$$5.writeInt(entertainmentWork$$4.targetAudience.size());
        for (java.lang.String string$$7 : entertainmentWork$$4.targetAudience) {
          parcel$$5.writeString(string$$7);
        }
      }
      if (entertainmentWork$$4.theaters == null) {
        parcel$$5.writeInt(-1);
      } else {
        parcel$$5.writeInt(entertainmentWork$$4.theaters.size());
        for (com.landarix.core.model.ent.MovieTheater movieTheater$$1 : entertainmentWork$$4.theaters) {
          com.landarix.core.model.ent.MovieTheater$$Parcelable.write(movieTheater$$1, parcel$$5, flags$$1, identityMap$$2);
        }
      }
      parcel$$5.writeString(entertainmentWork$$4.originalTitle);
      if (entertainmentWork$$4.awards == null) {
        parcel$$5.writeInt(-1);
      } else {
        parcel$$5.writeInt(entertainmentWork$$4.awards.size());
        for (com.landarix.core.model.ent.AwardInfo awardInfo$$1 : entertainmentWork$$4.awards) {
          com.landarix.core.model.ent.AwardInfo$$Parcelable.write(awardInfo$$1, parcel$$5, flags$$1, identityMap$$2);
        }
      }
      if (entertainmentWork$$4.productionCompanies == null) {
        parcel$$5.writeInt(-1);
      } else {
        parcel$$5.writeInt(entertainmentWork$$4.productionCompanies.size());
        for (java.lang.String string$$8 : entertainmentWork$$4.productionCompanies) {
          parcel$$5.writeString(string$$8);
        }
      }
      // programId is a primitive long with no null marker, written last; read takes it last as
      // well.
      parcel$$5.writeLong(entertainmentWork$$4.programId);
    }
  }

  @Override
  public int describeContents() {
    // 0 tells Android that the flattened data holds no file descriptors.
    return 0;
  }

  @Override
  public com.landarix.core.model.ent.EntertainmentWork getParcel() {
    // Returns the instance passed to the constructor, which for a rebuilt wrapper is the object
    // produced by read.
    return entertainmentWork$$0;
  }

  /**
   * Android looks up this static field by name to rebuild the wrapper when it reads a Parcelable
   * of this class.
   */
  public static final android.os.Parcelable.Creator<com.landarix.core.model.ent.EntertainmentWork$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.landarix.core.model.ent.EntertainmentWork$$Parcelable>() {
    @Override
    public com.landarix.core.model.ent.EntertainmentWork$$Parcelable createFromParcel(android.os.Parcel parcel$$6) {
      // Counterpart of writeToParcel: reads with a fresh identity map and wraps the result.
      return new com.landarix.core.model.ent.EntertainmentWork$$Parcelable(read(parcel$$6, new org.parceler.IdentityCollection()));
    }

    @Override
    public com.landarix.core.model.ent.EntertainmentWork$$Parcelable[] newArray(int size) {
      // Only allocates the array; every slot starts null.
      return new com.landarix.core.model.ent.EntertainmentWork$$Parcelable[size];
    }
  };

  /**
   * Reads the identity id first. An id already in the map means this object was rebuilt earlier in
   * the same parcel, so that instance is returned and nothing more is read for it, mirroring the
   * id-only branch of write. An id that is present but still reserved names an object that is
   * still being built, and the exception stops the read.
   */
  public static com.landarix.core.model.ent.EntertainmentWork read(android.os.Parcel parcel$$7, org.parceler.IdentityCollection identityMap$$3) {
    int identity$$2 = parcel$$7.readInt();
    if (identityMap$$3.containsKey(identity$$2)) {
      if (identityMap$$3.isReserved(identity$$2)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.landarix.core.model.ent.EntertainmentWork) identityMap$$3.get(identity$$2);
    }
    // This one variable is reused for every List<String> field. Each branch assigns either a new
    // list or null before the value is stored, so no list ends up shared between two fields.
    java.util.ArrayList<java.lang.String> stringList$$1;
    // The empty instance is registered under a reserved key before any field is read, so a nested
    // reader that meets a reference back to this work can resolve it instead of recursing.
    int reservation$$0 = identityMap$$3.reserve();
    com.landarix.core.model.ent.EntertainmentWork entertainmentWork$$3 = new com.landarix.core.model.ent.EntertainmentWork();
    identityMap$$3.put(reservation$$0, entertainmentWork$$3);
    int count$$1 = parcel$$7.readInt();
    // A negative count is the -1 null marker. A count of 0 gives an empty list, and any count also
    // sets the ArrayList's initial size.
    if (count$$1 < 0) {
      stringList$$1 = null;
    } else {
      stringList$$1 = new java.util.ArrayList<java.lang.String>(count$$1);
      for (int i$$3 = 0; i$$3 < count$$1; i$$3++) {
        stringList$$1.add(parcel$$7.readString());
      }
    }
    // Assigning null here replaces the empty ArrayList the field starts with, so a list that was
    // null when written comes back null.
    entertainmentWork$$3.aliasTitles = stringList$$1;
    entertainmentWork$$3.bestImage = com.landarix.core.model.ent.Image$$Parcelable.read(parcel$$7, identityMap$$3);
    entertainmentWork$$3.metacritic = com.landarix.core.model.ent.MetacriticRating$$Parcelable.read(parcel$$7, identityMap$$3);
    entertainmentWork$$3.description = com.landarix.core.model.ent.Description$$Parcelable.read(parcel$$7, identityMap$$3);
    entertainmentWork$$3.title = parcel$$7.readString();
    entertainmentWork$$3.spokenConditioned = parcel$$7.readString();
    int count$$2 = parcel$$7.readInt();
    if (count$$2 < 0) {
      stringList$$1 = null;
    } else {
      stringList$$1 = new java.util.ArrayList<java.lang.String>(count$$2);
      for (int i$$4 = 0; i$$4 < count$$2; i$$4++) {
        stringList$$1.add(parcel$$7.readString());
      }
    }
    entertainmentWork$$3.themes = stringList$$1;
    entertainmentWork$$3.imdb = com.landarix.core.model.ent.ImdbRating$$Parcelable.read(parcel$$7, identityMap$$3);
    int count$$3 = parcel$$7.readInt();
    java.util.ArrayList<com.landarix.core.model.ent.Review> reviewList$$1;
    if (count$$3 < 0) {
      reviewList$$1 = null;
    } else {
      reviewList$$1 = new java.util.ArrayList<com.landarix.core.model.ent.Review>(count$$3);
      for (int i$$5 = 0; i$$5 < count$$3; i$$5++) {
        reviewList$$1.add(com.landarix.core.model.ent.Review$$Parcelable.read(parcel$$7, identityMap$$3));
      }
    }
    entertainmentWork$$3.reviews = reviewList$$1;
    entertainmentWork$$3.credits = com.landarix.core.model.ent.Credits$$Parcelable.read(parcel$$7, identityMap$$3);
    int count$$4 = parcel$$7.readInt();
    if (count$$4 < 0) {
      stringList$$1 = null;
    } else {
      stringList$$1 = new java.util.ArrayList<java.lang.String>(count$$4);
      for (int i$$6 = 0; i$$6 < count$$4; i$$6++) {
        stringList$$1.add(parcel$$7.readString());
      }
    }
    entertainmentWork$$3.genre = stringList$$1;
    // The first readInt is the presence flag, and the second is read only when the flag is not
    // negative. For 1, 120 runTime becomes 120; for -1 it becomes null and the next read moves
    // straight on to releaseYear.
    entertainmentWork$$3.runTime = ((parcel$$7.readInt()) < 0) ? null : parcel$$7.readInt(); // Needs to be nullable.
    entertainmentWork$$3.releaseYear = ((parcel$$7.readInt()) < 0) ? null : parcel$$7.readInt(); // Needs to be nullable.
    int count$$5 = parcel$$7.readInt();
    java.util.ArrayList<com.landarix.core.model.ent.ImageGroup> imageGroupList$$1;
    if (count$$5 < 0) {
      imageGroupList$$1 = null;
    } else {
      imageGroupList$$1 = new java.util.ArrayList<com.landarix.core.model.ent.ImageGroup>(count$$5);
      for (int i$$7 = 0; i$$7 < count$$5; i$$7++) {
        imageGroupList$$1.add(com.landarix.core.model.ent.ImageGroup$$Parcelable.read(parcel$$7, identityMap$$3));
      }
    }
    entertainmentWork$$3.imageGroups = imageGroupList$$1;
    entertainmentWork$$3.displayConditioned = parcel$$7.readString();
    entertainmentWork$$3.programType = parcel$$7.readString();
    entertainmentWork$$3.rottenTomatoes = com.landarix.core.model.ent.RottenTomatoes$$Parcelable.read(parcel$$7, identityMap$$3);
    entertainmentWork$$3.qualityRating = com.landarix.core.model.ent.QualityRating$$Parcelable.read(parcel$$7, identityMap$$3);
    entertainmentWork$$3.url = parcel$$7.readString();
    entertainmentWork$$3.wikipediaUrl = parcel$$7.readString();
    int count$$6 = parcel$$7.readInt();
    if (count$$6 < 0) {
      stringList$$1 = null;
    } else {
      stringList$$1 = new java.util.ArrayList<java.lang.String>(count$$6);
      for (int i$$8 = 0; i$$8 < count$$6; i$$8++) {
        stringList$$1.add(parcel$$7.readString());
      }
    }
    entertainmentWork$$3.targetAudience = stringList$$1;
    int count$$7 = parcel$$7.readInt();
    java.util.ArrayList<com.landarix.core.model.ent.MovieTheater> theaterList$$1;
    if (count$$7 < 0) {
      theaterList$$1 = null;
    } else {
      theaterList$$1 = new java.util.ArrayList<com.landarix.core.model.ent.MovieTheater>(count$$7);
      for (int i$$9 = 0; i$$9 < count$$7; i$$9++) {
        theaterList$$1.add(com.landarix.core.model.ent.MovieTheater$$Parcelable.read(parcel$$7, identityMap$$3));
      }
    }
    entertainmentWork$$3.theaters = theaterList$$1;
    entertainmentWork$$3.originalTitle = parcel$$7.readString();
    int count$$8 = parcel$$7.readInt();
    java.util.ArrayList<com.landarix.core.model.ent.AwardInfo> awardInfoList$$1;
    if (count$$8 < 0) {
      awardInfoList$$1 = null;
    } else {
      awardInfoList$$1 = new java.util.ArrayList<com.landarix.core.model.ent.AwardInfo>(count$$8);
      for (int i$$10 = 0; i$$10 < count$$8; i$$10++) {
        awardInfoList$$1.add(com.landarix.core.model.ent.AwardInfo$$Parcelable.read(parcel$$7, identityMap$$3));
      }
    }
    entertainmentWork$$3.awards = awardInfoList$$1;
    int count$$9 = parcel$$7.readInt();
    if (count$$9 < 0) {
      stringList$$1 = null;
    } else {
      stringList$$1 = new java.util.ArrayList<java.lang.String>(count$$9);
      for (int i$$11 = 0; i$$11 < count$$9; i$$11++) {
        stringList$$1.add(parcel$$7.readString());
      }
    }
    entertainmentWork$$3.productionCompanies = stringList$$1;
    // Read as the final long, matching the last writeLong in write.
    entertainmentWork$$3.programId = parcel$$7.readLong();
    // Registers the finished instance under the id read from the parcel, so later ids in the same
    // parcel that match it return this object.
    identityMap$$3.put(identity$$2, entertainmentWork$$3);
    return entertainmentWork$$3;
  }
}
