/*
 * Carries a SlimMovie across an Android Parcel and back. write puts an identity number first and,
 * only for an object not yet in the IdentityCollection, every field in a fixed order; read
 * consumes that same order and rebuilds the object, returning the earlier instance when an
 * identity repeats. Lists go out as a size followed by the elements, with -1 for a null list, and
 * nullable Integers as a -1 or 1 flag before the value. Nested rating, image and date types are
 * handed to their own read and write along with the same identity map. writeToParcel and CREATOR
 * each start a new map, so identities only have meaning inside one parcel.
 */
package com.landarix.core.two.entertain;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.ent.Image$$Parcelable;
import com.landarix.core.model.ent.ImageGroup;
import com.landarix.core.model.ent.ImageGroup$$Parcelable;
import com.landarix.core.model.ent.ImdbRating$$Parcelable;
import com.landarix.core.model.ent.MetacriticRating$$Parcelable;
import com.landarix.core.model.ent.QualityRating$$Parcelable;
import com.landarix.core.model.ent.Rating;
import com.landarix.core.model.ent.Rating$$Parcelable;
import com.landarix.core.model.ent.ReleaseDate;
import com.landarix.core.model.ent.ReleaseDate$$Parcelable;
import com.landarix.core.model.ent.RottenTomatoes$$Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SlimMovie$$Parcelable implements Parcelable, ParcelWrapper<SlimMovie> {
   /**
    * Android finds this static field by name to rebuild the wrapper on the receiving side; it
    * delegates to read with a new identity map.
    */
   public static final Parcelable.Creator<SlimMovie$$Parcelable> CREATOR = new SlimMovie$$Parcelable$1();
   public final SlimMovie slimMovie$$0;

   public SlimMovie$$Parcelable(SlimMovie slimMovie) {
      this.slimMovie$$0 = slimMovie;
   }

   /**
    * Reads one SlimMovie whose identity int comes first. If the map already holds that identity as
    * a finished object, the same instance is returned, so a movie written twice comes back as one
    * shared object; if the identity is only reserved, the object is still being built and the
    * method throws rather than looping. Callers must read in exactly the positions write used,
    * since nothing in the stream marks which field a value belongs to.
    */
   public static SlimMovie read(Parcel parcel, IdentityCollection identityMap) {
      int identity = parcel.readInt();
      if (identityMap.containsKey(identity)) {
         if (identityMap.isReserved(identity)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
         } else {
            return (SlimMovie)identityMap.get(identity);
         }
      } else {
         // The empty movie is registered before any field is read, so it is already in the map
         // while nested types are read with that same map.
         int reservation = identityMap.reserve();
         SlimMovie slimMovie = new SlimMovie();
         identityMap.put(reservation, slimMovie);
         // A size of -1 restores null rather than an empty list, overriding the empty-list
         // initializers in SlimMovie; for example size 2 reads two strings into a list of two, and
         // size 0 gives an empty list.
         int aliasTitlesSize = parcel.readInt();
         // Declared up front and left null unless the image-group size read near the end is zero
         // or more.
         ArrayList<ImageGroup> imageGroups = null;
         List<String> aliasTitles;
         if (aliasTitlesSize < 0) {
            aliasTitles = null;
         } else {
            aliasTitles = new ArrayList<String>(aliasTitlesSize);

            for(int i = 0; i < aliasTitlesSize; ++i) {
               aliasTitles.add(parcel.readString());
            }
         }

         slimMovie.aliasTitles = aliasTitles;
         // The read order here (alias titles, Rotten Tomatoes, best image, Metacritic, release
         // dates, title, quality rating, url, themes, IMDB, target audience, original title,
         // ratings, genre, run time, release year, production companies, program id, image groups)
         // must match write exactly; moving one step on either side shifts every later value.
         slimMovie.rottenTomatoes = RottenTomatoes$$Parcelable.read(parcel, identityMap);
         slimMovie.bestImage = Image$$Parcelable.read(parcel, identityMap);
         slimMovie.metacritic = MetacriticRating$$Parcelable.read(parcel, identityMap);
         int releaseDatesSize = parcel.readInt();
         List<ReleaseDate> releaseDates;
         if (releaseDatesSize < 0) {
            releaseDates = null;
         } else {
            releaseDates = new ArrayList<ReleaseDate>(releaseDatesSize);

            for(int i = 0; i < releaseDatesSize; ++i) {
               releaseDates.add(ReleaseDate$$Parcelable.read(parcel, identityMap));
            }
         }

         slimMovie.releaseDates = releaseDates;
         slimMovie.title = parcel.readString();
         slimMovie.qualityRating = QualityRating$$Parcelable.read(parcel, identityMap);
         slimMovie.url = parcel.readString();
         int themesSize = parcel.readInt();
         List<String> themes;
         if (themesSize < 0) {
            themes = null;
         } else {
            themes = new ArrayList<String>(themesSize);

            for(int i = 0; i < themesSize; ++i) {
               themes.add(parcel.readString());
            }
         }

         slimMovie.themes = themes;
         slimMovie.imdb = ImdbRating$$Parcelable.read(parcel, identityMap);
         int targetAudienceSize = parcel.readInt();
         List<String> targetAudience;
         if (targetAudienceSize < 0) {
            targetAudience = null;
         } else {
            targetAudience = new ArrayList<String>(targetAudienceSize);

            for(int i = 0; i < targetAudienceSize; ++i) {
               targetAudience.add(parcel.readString());
            }
         }

         slimMovie.targetAudience = targetAudience;
         slimMovie.originalTitle = parcel.readString();
         int ratingsSize = parcel.readInt();
         List<Rating> ratings;
         if (ratingsSize < 0) {
            ratings = null;
         } else {
            ratings = new ArrayList<Rating>(ratingsSize);

            for(int i = 0; i < ratingsSize; ++i) {
               ratings.add(Rating$$Parcelable.read(parcel, identityMap));
            }
         }

         slimMovie.ratings = ratings;
         int genreSize = parcel.readInt();
         List<String> genre;
         if (genreSize < 0) {
            genre = null;
         } else {
            genre = new ArrayList<String>(genreSize);

            for(int i = 0; i < genreSize; ++i) {
               genre.add(parcel.readString());
            }
         }

         slimMovie.genre = genre;
         // A flag below zero means null; any other flag means a second int follows with the value.
         // write emits 1 then the value, so a run time of 120 is the ints 1, 120, and null is just
         // -1.
         int runTimeFlag = parcel.readInt();
         Integer runTime;
         if (runTimeFlag < 0) {
            runTime = null;
         } else {
            runTime = parcel.readInt();
         }

         slimMovie.runTime = runTime;
         // Same flag scheme as run time: -1 alone for null, otherwise the flag and then the year.
         int releaseYearFlag = parcel.readInt();
         Integer releaseYear;
         if (releaseYearFlag < 0) {
            releaseYear = null;
         } else {
            releaseYear = parcel.readInt();
         }

         slimMovie.releaseYear = releaseYear;
         int productionCompaniesSize = parcel.readInt();
         List<String> productionCompanies;
         if (productionCompaniesSize < 0) {
            productionCompanies = null;
         } else {
            productionCompanies = new ArrayList<String>(productionCompaniesSize);

            for(int i = 0; i < productionCompaniesSize; ++i) {
               productionCompanies.add(parcel.readString());
            }
         }

         slimMovie.productionCompanies = productionCompanies;
         // Always present in the stream with no null flag, since the field is a primitive long.
         slimMovie.programId = parcel.readLong();
         int imageGroupsSize = parcel.readInt();
         if (imageGroupsSize >= 0) {
            imageGroups = new ArrayList<ImageGroup>(imageGroupsSize);

            for(int i = 0; i < imageGroupsSize; ++i) {
               imageGroups.add(ImageGroup$$Parcelable.read(parcel, identityMap));
            }
         }

         slimMovie.imageGroups = imageGroups;
         // Also filed under the identity read at the start, so later references to that identity
         // in the same parcel return this instance.
         identityMap.put(identity, slimMovie);
         return slimMovie;
      }
   }

   /**
    * Writes a movie's identity and, the first time it is seen in this map, all its fields. getKey
    * gives -1 for an object not yet in the map; a repeat writes only its identity int, so a movie
    * referenced twice costs its full fields once and a single int the second time.
    */
   public static void write(SlimMovie slimMovie, Parcel parcel, int flags, IdentityCollection identityMap) {
      int identity = identityMap.getKey(slimMovie);
      if (identity != -1) {
         parcel.writeInt(identity);
      } else {
         // The new identity goes out before any field so read can register the instance before it
         // reads nested objects.
         parcel.writeInt(identityMap.put(slimMovie));
         List<String> aliasTitles = slimMovie.aliasTitles;
         // A null list is written as -1 so read can tell it apart from an empty list, which is
         // written as size 0 with no elements.
         if (aliasTitles == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(slimMovie.aliasTitles.size());
            Iterator<String> aliasTitlesIterator = slimMovie.aliasTitles.iterator();

            while(aliasTitlesIterator.hasNext()) {
               parcel.writeString(aliasTitlesIterator.next());
            }
         }

         // Nested types receive the same flags and identity map as this call, so one numbering
         // covers every object in this parcel.
         RottenTomatoes$$Parcelable.write(slimMovie.rottenTomatoes, parcel, flags, identityMap);
         Image$$Parcelable.write(slimMovie.bestImage, parcel, flags, identityMap);
         MetacriticRating$$Parcelable.write(slimMovie.metacritic, parcel, flags, identityMap);
         List<ReleaseDate> releaseDates = slimMovie.releaseDates;
         if (releaseDates == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(slimMovie.releaseDates.size());
            Iterator<ReleaseDate> releaseDatesIterator = slimMovie.releaseDates.iterator();

            while(releaseDatesIterator.hasNext()) {
               ReleaseDate$$Parcelable.write(releaseDatesIterator.next(), parcel, flags, identityMap);
            }
         }

         parcel.writeString(slimMovie.title);
         QualityRating$$Parcelable.write(slimMovie.qualityRating, parcel, flags, identityMap);
         parcel.writeString(slimMovie.url);
         List<String> themes = slimMovie.themes;
         if (themes == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(slimMovie.themes.size());
            Iterator<String> themesIterator = slimMovie.themes.iterator();

            while(themesIterator.hasNext()) {
               parcel.writeString(themesIterator.next());
            }
         }

         ImdbRating$$Parcelable.write(slimMovie.imdb, parcel, flags, identityMap);
         List<String> targetAudience = slimMovie.targetAudience;
         if (targetAudience == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(slimMovie.targetAudience.size());
            Iterator<String> targetAudienceIterator = slimMovie.targetAudience.iterator();

            while(targetAudienceIterator.hasNext()) {
               parcel.writeString(targetAudienceIterator.next());
            }
         }

         parcel.writeString(slimMovie.originalTitle);
         List<Rating> ratings = slimMovie.ratings;
         if (ratings == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(slimMovie.ratings.size());
            Iterator<Rating> ratingsIterator = slimMovie.ratings.iterator();

            while(ratingsIterator.hasNext()) {
               Rating$$Parcelable.write(ratingsIterator.next(), parcel, flags, identityMap);
            }
         }

         List<String> genre = slimMovie.genre;
         if (genre == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(slimMovie.genre.size());
            Iterator<String> genreIterator = slimMovie.genre.iterator();

            while(genreIterator.hasNext()) {
               parcel.writeString(genreIterator.next());
            }
         }

         // Nullable Integer: -1 for null, otherwise the flag 1 followed by the value, matching the
         // flag check in read.
         if (slimMovie.runTime == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(1);
            parcel.writeInt(slimMovie.runTime.intValue());
         }

         if (slimMovie.releaseYear == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(1);
            parcel.writeInt(slimMovie.releaseYear.intValue());
         }

         List<String> productionCompanies = slimMovie.productionCompanies;
         if (productionCompanies == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(slimMovie.productionCompanies.size());
            Iterator<String> productionCompaniesIterator = slimMovie.productionCompanies.iterator();

            while(productionCompaniesIterator.hasNext()) {
               parcel.writeString(productionCompaniesIterator.next());
            }
         }

         // Written between production companies and image groups, the same place read expects it.
         parcel.writeLong(slimMovie.programId);
         List<ImageGroup> imageGroups = slimMovie.imageGroups;
         if (imageGroups == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(slimMovie.imageGroups.size());
            Iterator<ImageGroup> imageGroupsIterator = slimMovie.imageGroups.iterator();

            while(imageGroupsIterator.hasNext()) {
               ImageGroup$$Parcelable.write(imageGroupsIterator.next(), parcel, flags, identityMap);
            }
         }

      }
   }

   /**
    * No file descriptors or other special objects are written, so the contents flag is 0.
    */
   public int describeContents() {
      return 0;
   }

   /**
    * Returns the wrapped movie itself, the same instance given to the constructor or rebuilt
    * through CREATOR.
    */
   public SlimMovie getParcel() {
      return this.slimMovie$$0;
   }

   /**
    * A fresh identity map per call means identities never carry over from one parcel to another,
    * matching the fresh map CREATOR uses when reading.
    */
   public void writeToParcel(Parcel parcel, int flags) {
      write(this.slimMovie$$0, parcel, flags, new IdentityCollection());
   }
}
