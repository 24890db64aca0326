/*
 * Writes a Movie into an Android Parcel and rebuilds it from one, field by field, with
 * writeToParcel as the entry point for writing and CREATOR in Movie$$Parcelable$1 as the entry
 * point for reading. The static write and read methods must walk the fields in exactly the same
 * order, because the parcel carries no field names; an extra or reordered step in one of them
 * shifts every later value. Both pass a single IdentityCollection down into the nested BoxOffice,
 * Rating, Image and other wrappers, so an object reached twice in one graph is written once and
 * afterwards referred to by its integer key. Lists use a length prefix with -1 for null, and
 * nullable integers use a presence flag.
 */
package com.landarix.core.model.ent;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * A parcelable representation of {@link com.landarix.core.model.ent.Movie}.
 *
 * An instance of the original object wrapped by this class can be obtained by calling
 * {@link #getParcel()}.
 *
 * @see com.landarix.core.model.ent.Movie
 ***/
public class Movie$$Parcelable
    implements Parcelable, ParcelWrapper<Movie>
{

    /**
     * The wrapped Movie, which writeToParcel serializes and getParcel returns; it is whatever the
     * constructor was given.
     */
    public final Movie movie$$0;
    /**
     * Android looks up this static CREATOR field by name to rebuild the wrapper on the receiving
     * side.
     */
    public static final Parcelable.Creator<Movie$$Parcelable> CREATOR = new Movie$$Parcelable$1();

    public Movie$$Parcelable(Movie movie) {
        movie$$0 = movie;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Each top-level write starts a fresh IdentityCollection, so identity keys are shared only
        // within one Movie graph, just as createFromParcel starts a fresh one for reading.
        write(movie$$0, parcel, i, new IdentityCollection());
    }

    /**
     * Writes the movie's identity key first and then, only if this instance was not already
     * written in this collection, all its fields; i is the Parcelable flags value and is handed
     * unchanged to each nested write.
     */
    public static void write(Movie movie, Parcel parcel, int i, IdentityCollection collection) {
        // getKey gives -1 for an object not yet recorded; any other value means this same instance
        // was written earlier in the graph, so only its key goes into the parcel and read later
        // returns the earlier instance.
        int key = collection.getKey(movie);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // put records the movie and returns its new key; because the movie is recorded before
            // its fields are written, a nested object that points back to it writes only that key
            // instead of recursing without end.
            parcel.writeInt(collection.put(movie));
            // Lists are written as a count followed by the elements, or as a lone -1 when null.
            // For example, two box offices write 2 and then two BoxOffice records, an empty list
            // writes just 0 and reads back as an empty list, and null writes -1 and reads back as
            // null.
            if (movie.boxOffices == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(movie.boxOffices.size());
                // The element write sits in the for-update clause, so the loop body is empty; each
                // BoxOffice goes through its own wrapper with the same collection.
                for (Iterator iterator = movie.boxOffices.iterator(); iterator.hasNext(); BoxOffice$$Parcelable.write(((BoxOffice)iterator.next()), parcel, i, collection)) {

                }
            }
            parcel.writeString(movie.movieType);
            if (movie.rating == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(movie.rating.size());
                for (Iterator iterator = movie.rating.iterator(); iterator.hasNext(); Rating$$Parcelable.write(((Rating)iterator.next()), parcel, i, collection)) {

                }
            }
            if (movie.releaseDates == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(movie.releaseDates.size());
                for (Iterator iterator = movie.releaseDates.iterator(); iterator.hasNext(); ReleaseDate$$Parcelable.write(((ReleaseDate)iterator.next()), parcel, i, collection)) {

                }
            }
            if (movie.aliasTitles == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(movie.aliasTitles.size());
                // Plain string lists write each element with writeString rather than through a
                // wrapper, so their elements get no identity tracking.
                for (Iterator iterator = movie.aliasTitles.iterator(); iterator.hasNext(); parcel.writeString(((String)iterator.next()))) {

                }
            }
            // Single nested objects are written here with no count or flag; how each handles its
            // value, including null, is decided by its wrapper's write.
            Image$$Parcelable.write(movie.bestImage, parcel, i, collection);
            MetacriticRating$$Parcelable.write(movie.metacritic, parcel, i, collection);
            Description$$Parcelable.write(movie.description, parcel, i, collection);
            parcel.writeString(movie.title);
            parcel.writeString(movie.spokenConditioned);
            if (movie.themes == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(movie.themes.size());
                for (Iterator iterator = movie.themes.iterator(); iterator.hasNext(); parcel.writeString(((String)iterator.next()))) {

                }
            }
            ImdbRating$$Parcelable.write(movie.imdb, parcel, i, collection);
            if (movie.reviews == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(movie.reviews.size());
                for (Iterator iterator = movie.reviews.iterator(); iterator.hasNext(); Review$$Parcelable.write(((Review)iterator.next()), parcel, i, collection)) {

                }
            }
            Credits$$Parcelable.write(movie.credits, parcel, i, collection);
            if (movie.genre == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(movie.genre.size());
                for (Iterator iterator = movie.genre.iterator(); iterator.hasNext(); parcel.writeString(((String)iterator.next()))) {

                }
            }
            // Nullable Integer fields use a presence flag: null writes -1, otherwise 1 and then
            // the value. A runTime of 120 writes 1, 120; read treats any non-negative flag as
            // present.
            if (movie.runTime == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(movie.runTime.intValue());
            }
            if (movie.releaseYear == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(movie.releaseYear.intValue());
            }
            if (movie.imageGroups == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(movie.imageGroups.size());
                for (Iterator iterator = movie.imageGroups.iterator(); iterator.hasNext(); ImageGroup$$Parcelable.write(((ImageGroup)iterator.next()), parcel, i, collection)) {

                }
            }
            parcel.writeString(movie.displayConditioned);
            parcel.writeString(movie.programType);
            RottenTomatoes$$Parcelable.write(movie.rottenTomatoes, parcel, i, collection);
            QualityRating$$Parcelable.write(movie.qualityRating, parcel, i, collection);
            parcel.writeString(movie.url);
            parcel.writeString(movie.wikipediaUrl);
            if (movie.targetAudience == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(movie.targetAudience.size());
                for (Iterator iterator = movie.targetAudience.iterator(); iterator.hasNext(); parcel.writeString(((String)iterator.next()))) {

                }
            }
            if (movie.theaters == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(movie.theaters.size());
                for (Iterator iterator = movie.theaters.iterator(); iterator.hasNext(); MovieTheater$$Parcelable.write(((MovieTheater)iterator.next()), parcel, i, collection)) {

                }
            }
            parcel.writeString(movie.originalTitle);
            if (movie.awards == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(movie.awards.size());
                for (Iterator iterator = movie.awards.iterator(); iterator.hasNext(); AwardInfo$$Parcelable.write(((AwardInfo)iterator.next()), parcel, i, collection)) {

                }
            }
            if (movie.productionCompanies == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(movie.productionCompanies.size());
                for (Iterator iterator = movie.productionCompanies.iterator(); iterator.hasNext(); parcel.writeString(((String)iterator.next()))) {

                }
            }
            // programId is a primitive long and is the final value of the record, matching the
            // last read in read.
            parcel.writeLong(movie.programId);
        }
    }

    @Override
    public Movie getParcel() {
        return movie$$0;
    }

    /**
     * Reads one Movie in the same field order that write used, returning either a newly built
     * Movie or the instance already decoded for the identity key found at the front.
     */
    public static Movie read(Parcel parcel, IdentityCollection collection) {
        int identity = parcel.readInt();
        // A known identity means this Movie was already decoded in this collection, so the shared
        // instance is returned instead of building a second copy.
        if (collection.containsKey(identity)) {
            // A reserved key that is hit again means a read of that object is still in progress;
            // the code stops with an exception rather than return an unfinished object.
            if (collection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((Movie)collection.get(identity));
            }
        }
        // A key is reserved and the empty Movie is stored under it before any field is read, so
        // the object is already in the collection while its nested objects are decoded.
        int reservation = collection.reserve();
        Movie movie;
        ArrayList<String> companyList = null;
        movie = new Movie();
        collection.put(reservation, movie);
        // A negative count stands for a null list, matching the -1 that write puts for null; a
        // count of 0 gives an empty list.
        int boxOfficeCount = parcel.readInt();
        ArrayList<BoxOffice> boxOfficeList;
        if (boxOfficeCount<0) {
            boxOfficeList = null;
        } else {
            // The list is sized to the count read, and exactly that many elements are then taken
            // from the parcel.
            boxOfficeList = new ArrayList<BoxOffice>(boxOfficeCount);
            for (int index = 0; index < boxOfficeCount; index++) {
                boxOfficeList.add(BoxOffice$$Parcelable.read(parcel, collection));
            }
        }
        movie.boxOffices = boxOfficeList;
        movie.movieType = parcel.readString();
        int ratingCount = parcel.readInt();
        ArrayList<Rating> ratingList;
        if (ratingCount<0) {
            ratingList = null;
        } else {
            ratingList = new ArrayList<Rating>(ratingCount);
            for (int index = 0; index < ratingCount; index++) {
                ratingList.add(Rating$$Parcelable.read(parcel, collection));
            }
        }
        movie.rating = ratingList;
        int releaseDateCount = parcel.readInt();
        ArrayList<ReleaseDate> releaseDateList;
        if (releaseDateCount<0) {
            releaseDateList = null;
        } else {
            releaseDateList = new ArrayList<ReleaseDate>(releaseDateCount);
            for (int index = 0; index < releaseDateCount; index++) {
                releaseDateList.add(ReleaseDate$$Parcelable.read(parcel, collection));
            }
        }
        movie.releaseDates = releaseDateList;
        int aliasCount = parcel.readInt();
        ArrayList<String> aliasList;
        if (aliasCount<0) {
            aliasList = null;
        } else {
            aliasList = new ArrayList<String>(aliasCount);
            for (int index = 0; index < aliasCount; index++) {
                aliasList.add(parcel.readString());
            }
        }
        movie.aliasTitles = aliasList;
        // Each nested wrapper's read takes exactly the values its write produced, so these calls
        // must stay at the same positions as in write.
        movie.bestImage = Image$$Parcelable.read(parcel, collection);
        movie.metacritic = MetacriticRating$$Parcelable.read(parcel, collection);
        movie.description = Description$$Parcelable.read(parcel, collection);
        movie.title = parcel.readString();
        movie.spokenConditioned = parcel.readString();
        int themeCount = parcel.readInt();
        ArrayList<String> themeList;
        if (themeCount<0) {
            themeList = null;
        } else {
            themeList = new ArrayList<String>(themeCount);
            for (int index = 0; index < themeCount; index++) {
                themeList.add(parcel.readString());
            }
        }
        movie.themes = themeList;
        movie.imdb = ImdbRating$$Parcelable.read(parcel, collection);
        int reviewCount = parcel.readInt();
        ArrayList<Review> reviewList;
        if (reviewCount<0) {
            reviewList = null;
        } else {
            reviewList = new ArrayList<Review>(reviewCount);
            for (int index = 0; index < reviewCount; index++) {
                reviewList.add(Review$$Parcelable.read(parcel, collection));
            }
        }
        movie.reviews = reviewList;
        movie.credits = Credits$$Parcelable.read(parcel, collection);
        int genreCount = parcel.readInt();
        ArrayList<String> genreList;
        if (genreCount<0) {
            genreList = null;
        } else {
            genreList = new ArrayList<String>(genreCount);
            for (int index = 0; index < genreCount; index++) {
                genreList.add(parcel.readString());
            }
        }
        movie.genre = genreList;
        // Presence flag for runTime: a negative value means null, otherwise the int that follows
        // is the value.
        int runTimeFlag = parcel.readInt();
        Integer runTime;
        if (runTimeFlag<0) {
            runTime = null;
        } else {
            runTime = Integer.valueOf(parcel.readInt());
        }
        movie.runTime = runTime;
        int releaseYearFlag = parcel.readInt();
        Integer releaseYear;
        if (releaseYearFlag<0) {
            releaseYear = null;
        } else {
            releaseYear = Integer.valueOf(parcel.readInt());
        }
        movie.releaseYear = releaseYear;
        int imageGroupCount = parcel.readInt();
        ArrayList<ImageGroup> imageGroupList;
        if (imageGroupCount<0) {
            imageGroupList = null;
        } else {
            imageGroupList = new ArrayList<ImageGroup>(imageGroupCount);
            for (int index = 0; index < imageGroupCount; index++) {
                imageGroupList.add(ImageGroup$$Parcelable.read(parcel, collection));
            }
        }
        movie.imageGroups = imageGroupList;
        movie.displayConditioned = parcel.readString();
        movie.programType = parcel.readString();
        movie.rottenTomatoes = RottenTomatoes$$Parcelable.read(parcel, collection);
        movie.qualityRating = QualityRating$$Parcelable.read(parcel, collection);
        movie.url = parcel.readString();
        movie.wikipediaUrl = parcel.readString();
        int audienceCount = parcel.readInt();
        ArrayList<String> audienceList;
        if (audienceCount<0) {
            audienceList = null;
        } else {
            audienceList = new ArrayList<String>(audienceCount);
            for (int index = 0; index < audienceCount; index++) {
                audienceList.add(parcel.readString());
            }
        }
        movie.targetAudience = audienceList;
        int theaterCount = parcel.readInt();
        ArrayList<MovieTheater> theaterList;
        if (theaterCount<0) {
            theaterList = null;
        } else {
            theaterList = new ArrayList<MovieTheater>(theaterCount);
            for (int index = 0; index < theaterCount; index++) {
                theaterList.add(MovieTheater$$Parcelable.read(parcel, collection));
            }
        }
        movie.theaters = theaterList;
        movie.originalTitle = parcel.readString();
        int awardCount = parcel.readInt();
        ArrayList<AwardInfo> awardList;
        if (awardCount<0) {
            awardList = null;
        } else {
            awardList = new ArrayList<AwardInfo>(awardCount);
            for (int index = 0; index < awardCount; index++) {
                awardList.add(AwardInfo$$Parcelable.read(parcel, collection));
            }
        }
        movie.awards = awardList;
        // Production companies are the last list in the record and are read as strings, like
        // genres and themes.
        int companyCount = parcel.readInt();
        if (companyCount<0) {
            companyList = null;
        } else {
            companyList = new ArrayList<String>(companyCount);
            for (int index = 0; index < companyCount; index++) {
            	companyList.add(parcel.readString());
            }
        }
        movie.productionCompanies = companyList;
        // programId closes the record and is read with readLong to match the writeLong in write.
        movie.programId = parcel.readLong();
        // The finished Movie is stored under the identity key read at the start, so later
        // references to that key in the same parcel return this instance.
        collection.put(identity, movie);
        return movie;
    }

}
