/*
 * Converts a TvShow to and from an Android Parcel as a flat sequence of values. The static write
 * emits an identity number and then, for an object not yet seen in the current IdentityCollection,
 * every field in a fixed order, handing nested entities to their own $$Parcelable classes with the
 * same collection; read consumes the same sequence in the same order. The wrapper instance holds
 * one TvShow for the Parcelable API, and the creator in TvShow$$Parcelable$1 rebuilds it through
 * read. Any change to one field sequence must be mirrored in the other, or every later value is
 * read at the wrong position.
 */
package com.landarix.core.model.ent;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TvShow$$Parcelable implements Parcelable, ParcelWrapper<TvShow> {

   /**
    * Creator that the Android runtime looks up by this field name when unparcelling; it delegates
    * to read with a fresh identity collection.
    */
   public static final Parcelable.Creator<TvShow$$Parcelable> CREATOR = new TvShow$$Parcelable$1();
   /**
    * The wrapped show that writeToParcel serializes and getParcel returns, possibly one rebuilt by
    * the creator.
    */
   public final TvShow tvShow$$0;


   public TvShow$$Parcelable(TvShow show) {
      this.tvShow$$0 = show;
   }

   /**
    * Rebuilds a TvShow from the current parcel position and advances past it. The first int is the
    * identity; an identity already in identityMap returns the earlier instance without reading any
    * field data, matching write, which emits only the identity for a repeated object.
    */
   public static TvShow read(Parcel parcel, IdentityCollection identityMap) {
      int identity = parcel.readInt();
      TvShow result;
      if(identityMap.containsKey(Integer.valueOf(identity))) {
         // A key that is present but still reserved belongs to an object whose fields are still
         // being read, so the data points back into an object under construction; reading stops
         // with an exception instead of returning it half built.
         if(identityMap.isReserved(Integer.valueOf(identity))) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
         }

         result = (TvShow)identityMap.get(Integer.valueOf(identity));
      } else {
         // The empty show is registered under a reserved key before any field is read, so nested
         // reads that share this collection see the slot as taken; it is stored again under the
         // parcel's identity once all fields are set.
         int reservation = identityMap.reserve();
         TvShow show = new TvShow();
         identityMap.put(reservation, show);
         // Each list arrives as a size int followed by that many elements, and a negative size
         // means the field was null. A size of 2 followed by two strings yields a two-element
         // list, while a size of 0 yields an empty list rather than null.
         int aliasTitlesSize = parcel.readInt();
         List<String> productionCompanies = null;
         ArrayList<String> aliasTitles;
         if(aliasTitlesSize < 0) {
            aliasTitles = null;
         } else {
            aliasTitles = new ArrayList<String>(aliasTitlesSize);

            for(int index = 0; index < aliasTitlesSize; ++index) {
               aliasTitles.add(parcel.readString());
            }
         }

         show.aliasTitles = aliasTitles;
         // Nested entities are read by their own classes with the shared identityMap, so an object
         // that appeared earlier in the parcel comes back as the same instance.
         show.bestImage = Image$$Parcelable.read(parcel, identityMap);
         show.metacritic = MetacriticRating$$Parcelable.read(parcel, identityMap);
         show.description = Description$$Parcelable.read(parcel, identityMap);
         show.title = parcel.readString();
         show.spokenConditioned = parcel.readString();
         int themesSize = parcel.readInt();
         ArrayList<String> themes;
         if(themesSize < 0) {
            themes = null;
         } else {
            themes = new ArrayList<String>(themesSize);

            for(int index = 0; index < themesSize; ++index) {
               themes.add(parcel.readString());
            }
         }

         show.themes = themes;
         show.imdb = ImdbRating$$Parcelable.read(parcel, identityMap);
         int reviewsSize = parcel.readInt();
         ArrayList<Review> reviews;
         if(reviewsSize < 0) {
            reviews = null;
         } else {
            reviews = new ArrayList<Review>(reviewsSize);

            for(int index = 0; index < reviewsSize; ++index) {
               reviews.add(Review$$Parcelable.read(parcel, identityMap));
            }
         }

         show.reviews = reviews;
         show.credits = Credits$$Parcelable.read(parcel, identityMap);
         int genreSize = parcel.readInt();
         ArrayList<String> genre;
         if(genreSize < 0) {
            genre = null;
         } else {
            genre = new ArrayList<String>(genreSize);

            for(int index = 0; index < genreSize; ++index) {
               genre.add(parcel.readString());
            }
         }

         show.genre = genre;
         // Nullable integers use a flag int: a negative flag means null, and any other flag means
         // the next int holds the number.
         int runTimeFlag = parcel.readInt();
         Integer runTime;
         if(runTimeFlag < 0) {
            runTime = null;
         } else {
            runTime = Integer.valueOf(parcel.readInt());
         }

         show.runTime = runTime;
         int releaseYearFlag = parcel.readInt();
         Integer releaseYear = null;
         if(releaseYearFlag >= 0) {
            releaseYear = Integer.valueOf(parcel.readInt());
         }

         show.releaseYear = releaseYear;
         int imageGroupsSize = parcel.readInt();
         ArrayList<ImageGroup> imageGroups;
         if(imageGroupsSize < 0) {
            imageGroups = null;
         } else {
            imageGroups = new ArrayList<ImageGroup>(imageGroupsSize);

            for(int index = 0; index < imageGroupsSize; ++index) {
               imageGroups.add(ImageGroup$$Parcelable.read(parcel, identityMap));
            }
         }

         show.imageGroups = imageGroups;
         show.displayConditioned = parcel.readString();
         show.programType = parcel.readString();
         show.rottenTomatoes = RottenTomatoes$$Parcelable.read(parcel, identityMap);
         show.qualityRating = QualityRating$$Parcelable.read(parcel, identityMap);
         show.url = parcel.readString();
         show.wikipediaUrl = parcel.readString();
         int targetAudienceSize = parcel.readInt();
         ArrayList<String> targetAudience;
         if(targetAudienceSize < 0) {
            targetAudience = null;
         } else {
            targetAudience = new ArrayList<String>(targetAudienceSize);

            for(int index = 0; index < targetAudienceSize; ++index) {
               targetAudience.add(parcel.readString());
            }
         }

         show.targetAudience = targetAudience;
         int theatersSize = parcel.readInt();
         ArrayList<MovieTheater> theaters;
         if(theatersSize < 0) {
            theaters = null;
         } else {
            theaters = new ArrayList<MovieTheater>(theatersSize);

            for(int index = 0; index < theatersSize; ++index) {
               theaters.add(MovieTheater$$Parcelable.read(parcel, identityMap));
            }
         }

         show.theaters = theaters;
         show.originalTitle = parcel.readString();
         int awardsSize = parcel.readInt();
         ArrayList<AwardInfo> awards;
         if(awardsSize < 0) {
            awards = null;
         } else {
            awards = new ArrayList<AwardInfo>(awardsSize);

            for(int index = 0; index < awardsSize; ++index) {
               awards.add(AwardInfo$$Parcelable.read(parcel, identityMap));
            }
         }

         show.awards = awards;
         int productionCompaniesSize = parcel.readInt();
         if(productionCompaniesSize >= 0) {
            ArrayList<String> companies = new ArrayList<String>(productionCompaniesSize);

            for(int index = 0; index < productionCompaniesSize; ++index) {
               companies.add(parcel.readString());
            }

            productionCompanies = companies;
         }

         show.productionCompanies = productionCompanies;
         // programId is the final value, a raw long with no null marker.
         show.programId = parcel.readLong();
         // Stored under the identity taken from the parcel, so a later occurrence of that identity
         // in this same read resolves to this show.
         identityMap.put(identity, show);
         result = show;
      }

      return result;
   }

   /**
    * Appends the show to the parcel. getKey yields -1 for an object not yet written with this
    * identityMap; then put assigns a new identity, which is written before the fields. Otherwise
    * only the existing identity is written, and read later returns the shared instance.
    */
   public static void write(TvShow show, Parcel parcel, int flags, IdentityCollection identityMap) {
      int identity = identityMap.getKey(show);
      if(identity != -1) {
         parcel.writeInt(identity);
      } else {
         parcel.writeInt(identityMap.put(show));
         // Lists are written as -1 for null, or as the size followed by each element; a list of
         // "a" and "b" puts 2, "a", "b" into the parcel.
         if(show.aliasTitles == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(show.aliasTitles.size());
            Iterator<String> aliasTitles = show.aliasTitles.iterator();

            while(aliasTitles.hasNext()) {
               parcel.writeString(aliasTitles.next());
            }
         }

         // Nested entities and list elements are written with the same flags and identityMap, so
         // an object shared between them is written in full only once.
         Image$$Parcelable.write(show.bestImage, parcel, flags, identityMap);
         MetacriticRating$$Parcelable.write(show.metacritic, parcel, flags, identityMap);
         Description$$Parcelable.write(show.description, parcel, flags, identityMap);
         parcel.writeString(show.title);
         parcel.writeString(show.spokenConditioned);
         if(show.themes == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(show.themes.size());
            Iterator<String> themes = show.themes.iterator();

            while(themes.hasNext()) {
               parcel.writeString(themes.next());
            }
         }

         ImdbRating$$Parcelable.write(show.imdb, parcel, flags, identityMap);
         if(show.reviews == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(show.reviews.size());
            Iterator<Review> reviews = show.reviews.iterator();

            while(reviews.hasNext()) {
               Review$$Parcelable.write(reviews.next(), parcel, flags, identityMap);
            }
         }

         Credits$$Parcelable.write(show.credits, parcel, flags, identityMap);
         if(show.genre == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(show.genre.size());
            Iterator<String> genre = show.genre.iterator();

            while(genre.hasNext()) {
               parcel.writeString(genre.next());
            }
         }

         // Nullable integers are written as -1 for null, or as the flag 1 followed by the value,
         // so a run time of 45 writes 1 and then 45.
         if(show.runTime == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(1);
            parcel.writeInt(show.runTime.intValue());
         }

         if(show.releaseYear == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(1);
            parcel.writeInt(show.releaseYear.intValue());
         }

         if(show.imageGroups == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(show.imageGroups.size());
            Iterator<ImageGroup> imageGroups = show.imageGroups.iterator();

            while(imageGroups.hasNext()) {
               ImageGroup$$Parcelable.write(imageGroups.next(), parcel, flags, identityMap);
            }
         }

         parcel.writeString(show.displayConditioned);
         parcel.writeString(show.programType);
         RottenTomatoes$$Parcelable.write(show.rottenTomatoes, parcel, flags, identityMap);
         QualityRating$$Parcelable.write(show.qualityRating, parcel, flags, identityMap);
         parcel.writeString(show.url);
         parcel.writeString(show.wikipediaUrl);
         if(show.targetAudience == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(show.targetAudience.size());
            Iterator<String> targetAudience = show.targetAudience.iterator();

            while(targetAudience.hasNext()) {
               parcel.writeString(targetAudience.next());
            }
         }

         if(show.theaters == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(show.theaters.size());
            Iterator<MovieTheater> theaters = show.theaters.iterator();

            while(theaters.hasNext()) {
               MovieTheater$$Parcelable.write(theaters.next(), parcel, flags, identityMap);
            }
         }

         parcel.writeString(show.originalTitle);
         if(show.awards == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(show.awards.size());
            Iterator<AwardInfo> awards = show.awards.iterator();

            while(awards.hasNext()) {
               AwardInfo$$Parcelable.write(awards.next(), parcel, flags, identityMap);
            }
         }

         if(show.productionCompanies == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(show.productionCompanies.size());
            Iterator<String> productionCompanies = show.productionCompanies.iterator();

            while(productionCompanies.hasNext()) {
               parcel.writeString(productionCompanies.next());
            }
         }

         // This must stay the last value written, matching the final readLong in read.
         parcel.writeLong(show.programId);
      }
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public TvShow getParcel() {
      return this.tvShow$$0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      write(this.tvShow$$0, parcel, flags, new IdentityCollection());
   }
}
