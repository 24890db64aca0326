/*
 * Converts an EntertainmentWork object graph to and from an Android Parcel so it can travel
 * through the platform Parcelable mechanism and the Parceler ParcelWrapper interface.
 * writeToParcel walks the graph depth-first with one write method per nested type. The Parcel
 * constructor walks it back with a matching read method per type, in exactly the same field order,
 * because a Parcel holds only a flat stream of values and no field names. Nullable references,
 * boxed numbers and Boolean values are each preceded by an int marker, and lists by their size or
 * -1 for null. MapLocationSpec and BoundingBox fields go through their package helper accessors,
 * while the AnyExtra fields map and useExtra are reached through InjectionUtil by field name.
 */
package com.landarix.core.model.sdk.ent;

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
 * Holds one EntertainmentWork, which may be null. An instance is built either around an existing
 * object, ready to be written, or from a Parcel through CREATOR, ready to be read. getParcel
 * returns the held object in both cases. The object's own fields are not kept in this class; they
 * exist only in the graph this wrapper points to.
 */
public class EntertainmentWork$$Parcelable
    implements Parcelable, ParcelWrapper<com.landarix.core.model.sdk.ent.EntertainmentWork>
{

    /**
     * Set only by the two constructors and never reassigned afterwards. It is null when a null
     * work was wrapped, or when the incoming Parcel carried the -1 marker.
     */
    private com.landarix.core.model.sdk.ent.EntertainmentWork entertainmentWork;

    /**
     * Reverses writeToParcel. The first int is the presence marker: -1 yields a null work, and any
     * other value means a full EntertainmentWork block follows. The Parcel must be positioned at
     * the start of that marker, which is where CREATOR hands it over.
     */
    public EntertainmentWork$$Parcelable(Parcel parcel)
    {
        // readEntertainmentWork can reach readJsonNode, which uses jsonNodeReadConverter. That
        // field is declared far below, but Java runs all field initializers before a constructor
        // body, so the converter already exists when this line runs.
        entertainmentWork= parcel.readInt()==(-1)?null:readEntertainmentWork(parcel);
    }

    public EntertainmentWork$$Parcelable(com.landarix.core.model.sdk.ent.EntertainmentWork entertainmentWork)
    {
        // Only the reference is kept; nothing is copied or written yet. Changes made to the object
        // before writeToParcel is called are therefore included in the Parcel.
        this.entertainmentWork = entertainmentWork;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        // -1 marks a null value; otherwise a presence flag or a list size precedes the data
        if (entertainmentWork == null) {
            parcel .writeInt(-1);
        } else {
            // The value 1 marks a present object. The readers compare only against -1, so this
            // value only needs to differ from -1.
            parcel .writeInt(1);
            // The rest of the graph is written depth-first. When this call returns, the Parcel
            // position must sit exactly where readEntertainmentWork stops reading, or any data
            // appended afterwards would be misread.
            writeEntertainmentWork(entertainmentWork, parcel, flags);
        }
    }

    // Field order must stay in sync with writeEntertainmentWork
    private EntertainmentWork readEntertainmentWork(Parcel parcel)
    {
        // Fields are assigned directly on an instance made with the no-argument constructor. No
        // setters or validation run, so whatever values were written come back unchanged.
        EntertainmentWork work = new EntertainmentWork();
        // A negative size means the writer stored null. Zero means an empty list, so null and
        // empty stay distinct after a round trip. Example: aliasTitles ["A","B"] arrives as 2,
        // "A", "B", and a null list arrives as -1 alone.
        int aliasTitlesSize = parcel.readInt();
        ArrayList<String> aliasTitles;
        if (aliasTitlesSize < 0) {
            aliasTitles = null;
        } else {
            // A new ArrayList is always built here, so the field holds an ArrayList after reading,
            // whatever List implementation it held when it was written.
            aliasTitles = new ArrayList<String>();
            for (int i = 0; i<aliasTitlesSize; i++) {
                aliasTitles.add(parcel.readString());
            }
        }
        work .aliasTitles = aliasTitles;
        // Nested objects are preceded by a marker. Only -1 means absent, which matches the 1 or -1
        // the writer puts before bestImage, metacritic and description in that order.
        work .bestImage = parcel.readInt()==(-1)?null:readImage(parcel);
        work .metacritic = parcel.readInt()==(-1)?null:readMetacriticRating(parcel);
        work .description = parcel.readInt()==(-1)?null:readDescription(parcel);
        // Plain strings carry no marker of their own, because Parcel.writeString and readString
        // already encode a null string.
        work .title = parcel.readString();
        work .spokenConditioned = parcel.readString();
        int themesSize = parcel.readInt();
        ArrayList<String> themes;
        if (themesSize < 0) {
            themes = null;
        } else {
            themes = new ArrayList<String>();
            for (int i = 0; i<themesSize; i++) {
                themes.add(parcel.readString());
            }
        }
        work .themes = themes;
        work .imdb = parcel.readInt()==(-1)?null:readImdbRating(parcel);
        int reviewsSize = parcel.readInt();
        ArrayList<Review> reviews;
        if (reviewsSize < 0) {
            reviews = null;
        } else {
            reviews = new ArrayList<Review>();
            for (int i = 0; i<reviewsSize; i++) {
                // In object lists each element carries its own marker, so null entries survive.
                // Example: reviews [r, null] is written as 2, then 1 followed by r's review and
                // reviewer strings, then -1.
                reviews .add(parcel.readInt()==(-1)?null:readReview(parcel));
            }
        }
        work .reviews = reviews;
        work .credits = parcel.readInt()==(-1)?null:readCredits(parcel);
        int genreSize = parcel.readInt();
        ArrayList<String> genre;
        if (genreSize < 0) {
            genre = null;
        } else {
            genre = new ArrayList<String>();
            for (int i = 0; i<genreSize; i++) {
                genre.add(parcel.readString());
            }
        }
        work .genre = genre;
        // Boxed Integer fields use a flag int followed by the value. runTime 120 is written as 1,
        // 120, and null as -1 alone, so the value int is read only when the flag is non-negative.
        int runTimeFlag = parcel.readInt();
        Integer runTime;
        if (runTimeFlag < 0) {
            runTime = null;
        } else {
            runTime = parcel.readInt();
        }
        work .runTime = runTime;
        // releaseYear uses the same flag-then-value layout as runTime. Both are plain ints on the
        // wire, so reading them in the wrong order would swap them silently instead of failing.
        int releaseYearFlag = parcel.readInt();
        Integer releaseYear;
        if (releaseYearFlag < 0) {
            releaseYear = null;
        } else {
            releaseYear = parcel.readInt();
        }
        work .releaseYear = releaseYear;
        int imageGroupsSize = parcel.readInt();
        ArrayList<ImageGroup> imageGroups;
        if (imageGroupsSize < 0) {
            imageGroups = null;
        } else {
            imageGroups = new ArrayList<ImageGroup>();
            for (int i = 0; i<imageGroupsSize; i++) {
                // readImageGroup is also used for Person.imageGroups, so a change to its layout
                // affects both call sites, in both directions.
                imageGroups .add(parcel.readInt()==(-1)?null:readImageGroup(parcel));
            }
        }
        work .imageGroups = imageGroups;
        // displayConditioned, programType, url and wikipediaUrl are bare strings. Their position
        // in the stream is the only thing that identifies them.
        work .displayConditioned = parcel.readString();
        work .programType = parcel.readString();
        work .rottenTomatoes = parcel.readInt()==(-1)?null:readRottenTomatoes(parcel);
        work .qualityRating = parcel.readInt()==(-1)?null:readQualityRating(parcel);
        work .url = parcel.readString();
        work .wikipediaUrl = parcel.readString();
        int targetAudienceSize = parcel.readInt();
        ArrayList<String> targetAudience;
        if (targetAudienceSize < 0) {
            targetAudience = null;
        } else {
            targetAudience = new ArrayList<String>();
            for (int i = 0; i<targetAudienceSize; i++) {
                targetAudience.add(parcel.readString());
            }
        }
        work .targetAudience = targetAudience;
        int theatersSize = parcel.readInt();
        ArrayList<MovieTheater> theaters;
        if (theatersSize < 0) {
            theaters = null;
        } else {
            theaters = new ArrayList<MovieTheater>();
            for (int i = 0; i<theatersSize; i++) {
                // Each theater may pull in screenings, distances, prices and a map location, so a
                // single entry here can consume a large part of the Parcel.
                theaters .add(parcel.readInt()==(-1)?null:readMovieTheater(parcel));
            }
        }
        work .theaters = theaters;
        work .originalTitle = parcel.readString();
        int awardsSize = parcel.readInt();
        ArrayList<AwardInfo> awards;
        if (awardsSize < 0) {
            awards = null;
        } else {
            awards = new ArrayList<AwardInfo>();
            for (int i = 0; i<awardsSize; i++) {
                // readAwardInfo is shared with Person.awards, so the award layout is the same
                // wherever an award list appears.
                awards .add(parcel.readInt()==(-1)?null:readAwardInfo(parcel));
            }
        }
        work .awards = awards;
        int productionCompaniesSize = parcel.readInt();
        ArrayList<String> productionCompanies;
        if (productionCompaniesSize < 0) {
            productionCompanies = null;
        } else {
            productionCompanies = new ArrayList<String>();
            for (int i = 0; i<productionCompaniesSize; i++) {
                productionCompanies.add(parcel.readString());
            }
        }
        work .productionCompanies = productionCompanies;
        // programId is read as a long with no marker, so it always comes back with a value. It is
        // the last value of the work block and must stay the last read here for as long as
        // writeEntertainmentWork ends with it.
        work .programId = parcel.readLong();
        return work;
    }

    /**
     * Shared by the work's bestImage, Person.bestImage and every element of ImageGroup.images. The
     * three SrcImage sizes are read in the order large, small, medium, each behind its own marker,
     * matching writeImage.
     */
    private Image readImage(Parcel parcel)
    {
        Image image = new Image();
        image .largeImage = parcel.readInt()==(-1)?null:readSrcImage(parcel);
        image .smallImage = parcel.readInt()==(-1)?null:readSrcImage(parcel);
        image .mediumImage = parcel.readInt()==(-1)?null:readSrcImage(parcel);
        image .imageTypeName = parcel.readString();
        return image;
    }

    /**
     * width and height are nullable, so each one has a flag. relativeSize and url are bare
     * strings. The order relativeSize, width, url, height mirrors writeSrcImage. Example: a null
     * width with height 480 appears as -1 for the width, then the url, then 1, 480.
     */
    private SrcImage readSrcImage(Parcel parcel)
    {
        SrcImage srcImage = new SrcImage();
        srcImage .relativeSize = parcel.readString();
        int widthFlag = parcel.readInt();
        Integer width;
        if (widthFlag < 0) {
            width = null;
        } else {
            width = parcel.readInt();
        }
        srcImage .width = width;
        srcImage .url = parcel.readString();
        int heightFlag = parcel.readInt();
        Integer height;
        if (heightFlag < 0) {
            height = null;
        } else {
            height = parcel.readInt();
        }
        srcImage .height = height;
        return srcImage;
    }

    /**
     * rating and ratingCount are read as bare ints with no markers, so they always come back set.
     * Their order must match writeMetacriticRating, because a swap would go undetected.
     */
    private MetacriticRating readMetacriticRating(Parcel parcel)
    {
        MetacriticRating metacriticRating = new MetacriticRating();
        metacriticRating .rating = parcel.readInt();
        metacriticRating .ratingCount = parcel.readInt();
        metacriticRating .url = parcel.readString();
        return metacriticRating;
    }

    private Description readDescription(Parcel parcel)
    {
        Description description = new Description();
        description .plotSynopsis = parcel.readString();
        description .synopsis = parcel.readString();
        description .genericDescription = parcel.readString();
        return description;
    }

    /**
     * userRatingCount is read before userRating, the same order writeImdbRating uses. Both are
     * ints, so changing the order on only one side would silently exchange the two numbers instead
     * of raising an error.
     */
    private ImdbRating readImdbRating(Parcel parcel)
    {
        ImdbRating imdbRating = new ImdbRating();
        imdbRating .userRatingCount = parcel.readInt();
        imdbRating .userRating = parcel.readInt();
        imdbRating .url = parcel.readString();
        return imdbRating;
    }

    /**
     * Two bare strings, review then reviewer. Because strings encode their own nulls, either one
     * may be null without a marker.
     */
    private Review readReview(Parcel parcel)
    {
        Review review = new Review();
        review .review = parcel.readString();
        review .reviewer = parcel.readString();
        return review;
    }

    /**
     * Two CreditInfo lists, fullCastAndCrew then starring, are both decoded by readCreditInfo. A
     * person written in both lists is serialized twice and comes back as two separate objects, so
     * object identity between the lists is not preserved.
     */
    private Credits readCredits(Parcel parcel)
    {
        Credits credits = new Credits();
        int fullCastAndCrewSize = parcel.readInt();
        ArrayList<CreditInfo> fullCastAndCrew;
        if (fullCastAndCrewSize < 0) {
            fullCastAndCrew = null;
        } else {
            fullCastAndCrew = new ArrayList<CreditInfo>();
            for (int i = 0; i<fullCastAndCrewSize; i++) {
                fullCastAndCrew .add(parcel.readInt()==(-1)?null:readCreditInfo(parcel));
            }
        }
        credits .fullCastAndCrew = fullCastAndCrew;
        int starringSize = parcel.readInt();
        ArrayList<CreditInfo> starring;
        if (starringSize < 0) {
            starring = null;
        } else {
            starring = new ArrayList<CreditInfo>();
            for (int i = 0; i<starringSize; i++) {
                starring .add(parcel.readInt()==(-1)?null:readCreditInfo(parcel));
            }
        }
        credits .starring = starring;
        return credits;
    }

    /**
     * sequenceNumber and creditId are nullable Integer values, each with a flag. contributions and
     * characterName are string lists that use a size or -1. The order mirrors writeCreditInfo.
     */
    private CreditInfo readCreditInfo(Parcel parcel)
    {
        CreditInfo creditInfo = new CreditInfo();
        creditInfo .firstName = parcel.readString();
        int sequenceNumberFlag = parcel.readInt();
        Integer sequenceNumber;
        if (sequenceNumberFlag < 0) {
            sequenceNumber = null;
        } else {
            sequenceNumber = parcel.readInt();
        }
        creditInfo .sequenceNumber = sequenceNumber;
        creditInfo .lastName = parcel.readString();
        int creditIdFlag = parcel.readInt();
        Integer creditId;
        if (creditIdFlag < 0) {
            creditId = null;
        } else {
            creditId = parcel.readInt();
        }
        creditInfo .creditId = creditId;
        int contributionsSize = parcel.readInt();
        ArrayList<String> contributions;
        if (contributionsSize < 0) {
            contributions = null;
        } else {
            contributions = new ArrayList<String>();
            for (int i = 0; i<contributionsSize; i++) {
                contributions .add(parcel.readString());
            }
        }
        creditInfo .contributions = contributions;
        int characterNameSize = parcel.readInt();
        ArrayList<String> characterName;
        if (characterNameSize < 0) {
            characterName = null;
        } else {
            characterName = new ArrayList<String>();
            for (int i = 0; i<characterNameSize; i++) {
                characterName .add(parcel.readString());
            }
        }
        creditInfo .characterName = characterName;
        creditInfo .fullName = parcel.readString();
        // details recurses into readPerson, which can in turn read an image, award lists and image
        // groups. The nesting depth follows the shape of the data.
        creditInfo .details = parcel.readInt()==(-1)?null:readPerson(parcel);
        return creditInfo;
    }

    /**
     * Person fields are read in the exact sequence writePerson emits them. That sequence is
     * neither alphabetical nor grouped by type, so always copy it from the writer when editing.
     */
    private Person readPerson(Parcel parcel)
    {
        Person person = new Person();
        int professionSize = parcel.readInt();
        ArrayList<String> profession;
        if (professionSize < 0) {
            profession = null;
        } else {
            profession = new ArrayList<String>();
            for (int i = 0; i<professionSize; i++) {
                profession.add(parcel.readString());
            }
        }
        person .profession = profession;
        int collegeSize = parcel.readInt();
        ArrayList<String> college;
        if (collegeSize < 0) {
            college = null;
        } else {
            college = new ArrayList<String>();
            for (int i = 0; i<collegeSize; i++) {
                college.add(parcel.readString());
            }
        }
        person .college = college;
        person .lastName = parcel.readString();
        person .personOfficialUrl = parcel.readString();
        person .gender = parcel.readString();
        person .dateOfDeath = parcel.readString();
        person .bestImage = parcel.readInt()==(-1)?null:readImage(parcel);
        person .fullName = parcel.readString();
        person .zodiacSign = parcel.readString();
        person .dateOfBirth = parcel.readString();
        person .birthName = parcel.readString();
        person .personDetails = parcel.readString();
        person .firstName = parcel.readString();
        int alternateNamesSize = parcel.readInt();
        ArrayList<String> alternateNames;
        if (alternateNamesSize < 0) {
            alternateNames = null;
        } else {
            alternateNames = new ArrayList<String>();
            for (int i = 0; i<alternateNamesSize; i++) {
                alternateNames.add(parcel.readString());
            }
        }
        person .alternateNames = alternateNames;
        // Here creditId is a long with no marker and always has a value. This differs from the
        // nullable, flagged Integer creditId read in readCreditInfo and readNominatedPeople.
        person .creditId = parcel.readLong();
        int awardsSize = parcel.readInt();
        ArrayList<AwardInfo> awards;
        if (awardsSize < 0) {
            awards = null;
        } else {
            awards = new ArrayList<AwardInfo>();
            for (int i = 0; i<awardsSize; i++) {
                awards .add(parcel.readInt()==(-1)?null:readAwardInfo(parcel));
            }
        }
        person .awards = awards;
        int highSchoolSize = parcel.readInt();
        ArrayList<String> highSchool;
        if (highSchoolSize < 0) {
            highSchool = null;
        } else {
            highSchool = new ArrayList<String>();
            for (int i = 0; i<highSchoolSize; i++) {
                highSchool.add(parcel.readString());
            }
        }
        person .highSchool = highSchool;
        int imageGroupsSize = parcel.readInt();
        ArrayList<ImageGroup> imageGroups;
        if (imageGroupsSize < 0) {
            imageGroups = null;
        } else {
            imageGroups = new ArrayList<ImageGroup>();
            for (int i = 0; i<imageGroupsSize; i++) {
                imageGroups .add(parcel.readInt()==(-1)?null:readImageGroup(parcel));
            }
        }
        person .imageGroups = imageGroups;
        return person;
    }

    /**
     * The nominatedPeople list comes first, then contribution, the nullable year and won, and
     * finally name, category and title as bare strings.
     */
    private AwardInfo readAwardInfo(Parcel parcel)
    {
        AwardInfo awardInfo = new AwardInfo();
        int nominatedPeopleSize = parcel.readInt();
        ArrayList<NominatedPeople> nominatedPeople;
        if (nominatedPeopleSize < 0) {
            nominatedPeople = null;
        } else {
            nominatedPeople = new ArrayList<NominatedPeople>();
            for (int i = 0; i<nominatedPeopleSize; i++) {
                nominatedPeople .add(parcel.readInt()==(-1)?null:readNominatedPeople(parcel));
            }
        }
        awardInfo .nominatedPeople = nominatedPeople;
        awardInfo .contribution = parcel.readString();
        int yearFlag = parcel.readInt();
        Integer year;
        if (yearFlag < 0) {
            year = null;
        } else {
            year = parcel.readInt();
        }
        awardInfo .year = year;
        // A nullable Boolean takes two ints: null is -1, true is 1, 1 and false is 1, 0. After the
        // flag, any value other than 1 is read as false.
        int wonFlag = parcel.readInt();
        Boolean won;
        if (wonFlag < 0) {
            won = null;
        } else {
            won = parcel.readInt() == 1;
        }
        awardInfo .won = won;
        awardInfo .name = parcel.readString();
        awardInfo .category = parcel.readString();
        awardInfo .title = parcel.readString();
        return awardInfo;
    }

    /**
     * creditId is a flagged Integer, followed by the bare strings contribution and fullName,
     * mirroring writeNominatedPeople.
     */
    private NominatedPeople readNominatedPeople(Parcel parcel)
    {
        NominatedPeople nominatedPeople = new NominatedPeople();
        int creditIdFlag = parcel.readInt();
        Integer creditId;
        if (creditIdFlag < 0) {
            creditId = null;
        } else {
            creditId = parcel.readInt();
        }
        nominatedPeople .creditId = creditId;
        nominatedPeople .contribution = parcel.readString();
        nominatedPeople .fullName = parcel.readString();
        return nominatedPeople;
    }

    /**
     * Reads a list of Image objects, each with its own marker, and then imageTypeName. An
     * ImageGroup therefore repeats the Image layout once for each element.
     */
    private ImageGroup readImageGroup(Parcel parcel)
    {
        ImageGroup imageGroup = new ImageGroup();
        int imagesSize = parcel.readInt();
        ArrayList<Image> images;
        if (imagesSize < 0) {
            images = null;
        } else {
            images = new ArrayList<Image>();
            for (int i = 0; i<imagesSize; i++) {
                images .add(parcel.readInt()==(-1)?null:readImage(parcel));
            }
        }
        imageGroup .images = images;
        imageGroup .imageTypeName = parcel.readString();
        return imageGroup;
    }

    /**
     * All eight fields are nullable and each has a flag. Integer and Boolean values are both ints
     * on the wire, so the order criticRatingCount, isPrerelease, criticRating, fresh,
     * certifiedFresh, rotten, fanRating, fanRatingCount must match writeRottenTomatoes exactly, or
     * values would mix silently.
     */
    private RottenTomatoes readRottenTomatoes(Parcel parcel)
    {
        RottenTomatoes rottenTomatoes = new RottenTomatoes();
        int criticRatingCountFlag = parcel.readInt();
        Integer criticRatingCount;
        if (criticRatingCountFlag < 0) {
            criticRatingCount = null;
        } else {
            criticRatingCount = parcel.readInt();
        }
        rottenTomatoes .criticRatingCount = criticRatingCount;
        int isPrereleaseFlag = parcel.readInt();
        Boolean isPrerelease;
        if (isPrereleaseFlag < 0) {
            isPrerelease = null;
        } else {
            isPrerelease = parcel.readInt() == 1;
        }
        rottenTomatoes .isPrerelease = isPrerelease;
        int criticRatingFlag = parcel.readInt();
        Integer criticRating;
        if (criticRatingFlag < 0) {
            criticRating = null;
        } else {
            criticRating = parcel.readInt();
        }
        rottenTomatoes .criticRating = criticRating;
        int freshFlag = parcel.readInt();
        Boolean fresh;
        if (freshFlag < 0) {
            fresh = null;
        } else {
            fresh = parcel.readInt() == 1;
        }
        rottenTomatoes .fresh = fresh;
        int certifiedFreshFlag = parcel.readInt();
        Boolean certifiedFresh;
        if (certifiedFreshFlag < 0) {
            certifiedFresh = null;
        } else {
            certifiedFresh = parcel.readInt() == 1;
        }
        rottenTomatoes .certifiedFresh = certifiedFresh;
        int rottenFlag = parcel.readInt();
        Boolean rotten;
        if (rottenFlag < 0) {
            rotten = null;
        } else {
            rotten = parcel.readInt() == 1;
        }
        rottenTomatoes .rotten = rotten;
        int fanRatingFlag = parcel.readInt();
        Integer fanRating;
        if (fanRatingFlag < 0) {
            fanRating = null;
        } else {
            fanRating = parcel.readInt();
        }
        rottenTomatoes .fanRating = fanRating;
        int fanRatingCountFlag = parcel.readInt();
        Integer fanRatingCount;
        if (fanRatingCountFlag < 0) {
            fanRatingCount = null;
        } else {
            fanRatingCount = parcel.readInt();
        }
        rottenTomatoes .fanRatingCount = fanRatingCount;
        return rottenTomatoes;
    }

    /**
     * Each double follows a flag int. Example: outOfFourStars 3.5 is written as 1 and then the
     * double 3.5, while null is written as -1 with no double, so the reader must skip readDouble
     * in that case.
     */
    private QualityRating readQualityRating(Parcel parcel)
    {
        QualityRating qualityRating = new QualityRating();
        int outOfFourStarsFlag = parcel.readInt();
        Double outOfFourStars;
        if (outOfFourStarsFlag < 0) {
            outOfFourStars = null;
        } else {
            outOfFourStars = parcel.readDouble();
        }
        qualityRating .outOfFourStars = outOfFourStars;
        int outOfFiveStarsFlag = parcel.readInt();
        Double outOfFiveStars;
        if (outOfFiveStarsFlag < 0) {
            outOfFiveStars = null;
        } else {
            outOfFiveStars = parcel.readDouble();
        }
        qualityRating .outOfFiveStars = outOfFiveStars;
        return qualityRating;
    }

    /**
     * The reader takes three nested lists (dailyScreenings, distances, ticketPrices), then flagged
     * and bare scalars, and finally the optional mapLocation. The order mirrors writeMovieTheater
     * field for field.
     */
    private MovieTheater readMovieTheater(Parcel parcel)
    {
        MovieTheater movieTheater = new MovieTheater();
        int dailyScreeningsSize = parcel.readInt();
        ArrayList<DailyScreening> dailyScreenings;
        if (dailyScreeningsSize < 0) {
            dailyScreenings = null;
        } else {
            dailyScreenings = new ArrayList<DailyScreening>();
            for (int i = 0; i<dailyScreeningsSize; i++) {
                dailyScreenings .add(parcel.readInt()==(-1)?null:readDailyScreening(parcel));
            }
        }
        movieTheater .dailyScreenings = dailyScreenings;
        int numScreensFlag = parcel.readInt();
        Integer numScreens;
        if (numScreensFlag < 0) {
            numScreens = null;
        } else {
            numScreens = parcel.readInt();
        }
        movieTheater .numScreens = numScreens;
        int distancesSize = parcel.readInt();
        ArrayList<EntertainmentDistance> distances;
        if (distancesSize < 0) {
            distances = null;
        } else {
            distances = new ArrayList<EntertainmentDistance>();
            for (int i = 0; i<distancesSize; i++) {
                distances .add(parcel.readInt()==(-1)?null:readEntertainmentDistance(parcel));
            }
        }
        movieTheater .distances = distances;
        int ticketPricesSize = parcel.readInt();
        ArrayList<TicketPrice> ticketPrices;
        if (ticketPricesSize < 0) {
            ticketPrices = null;
        } else {
            ticketPrices = new ArrayList<TicketPrice>();
            for (int i = 0; i<ticketPricesSize; i++) {
                ticketPrices .add(parcel.readInt()==(-1)?null:readTicketPrice(parcel));
            }
        }
        movieTheater .ticketPrices = ticketPrices;
        int temporarilyClosedFlag = parcel.readInt();
        Boolean temporarilyClosed;
        if (temporarilyClosedFlag < 0) {
            temporarilyClosed = null;
        } else {
            temporarilyClosed = parcel.readInt() == 1;
        }
        movieTheater .temporarilyClosed = temporarilyClosed;
        int theaterIdFlag = parcel.readInt();
        Integer theaterId;
        if (theaterIdFlag < 0) {
            theaterId = null;
        } else {
            theaterId = parcel.readInt();
        }
        movieTheater .theaterId = theaterId;
        movieTheater .displayName = parcel.readString();
        movieTheater .dmaName = parcel.readString();
        movieTheater .temporarilyClosedReason = parcel.readString();
        movieTheater .specialSeating = parcel.readString();
        int disabledAccessibilityFlag = parcel.readInt();
        Boolean disabledAccessibility;
        if (disabledAccessibilityFlag < 0) {
            disabledAccessibility = null;
        } else {
            disabledAccessibility = parcel.readInt() == 1;
        }
        movieTheater .disabledAccessibility = disabledAccessibility;
        movieTheater .phoneNumber = parcel.readString();
        movieTheater .spokenName = parcel.readString();
        int listeningDevicesFlag = parcel.readInt();
        Boolean listeningDevices;
        if (listeningDevicesFlag < 0) {
            listeningDevices = null;
        } else {
            listeningDevices = parcel.readInt() == 1;
        }
        movieTheater .listeningDevices = listeningDevices;
        movieTheater .name = parcel.readString();
        movieTheater .locationHint = parcel.readString();
        // mapLocation is the theater's last value. It is read through readMapLocationSpec only
        // when its marker is not -1.
        movieTheater .mapLocation = parcel.readInt()==(-1)?null:readMapLocationSpec(parcel);
        return movieTheater;
    }

    /**
     * The date string comes before the screenings list, the reverse of how the list and scalar
     * fields are arranged in readMovieTheater.
     */
    private DailyScreening readDailyScreening(Parcel parcel)
    {
        DailyScreening dailyScreening = new DailyScreening();
        dailyScreening .date = parcel.readString();
        int screeningsSize = parcel.readInt();
        ArrayList<MovieScreening> screenings;
        if (screeningsSize < 0) {
            screenings = null;
        } else {
            screenings = new ArrayList<MovieScreening>();
            for (int i = 0; i<screeningsSize; i++) {
                screenings .add(parcel.readInt()==(-1)?null:readMovieScreening(parcel));
            }
        }
        dailyScreening .screenings = screenings;
        return dailyScreening;
    }

    /**
     * passesAccepted, isBargainShow and screen carry flags and may come back null. isImax and is3d
     * are bare 1/0 ints, so they always come back as true or false.
     */
    private MovieScreening readMovieScreening(Parcel parcel)
    {
        MovieScreening movieScreening = new MovieScreening();
        movieScreening .date = parcel.readString();
        int passesAcceptedFlag = parcel.readInt();
        Boolean passesAccepted;
        if (passesAcceptedFlag < 0) {
            passesAccepted = null;
        } else {
            passesAccepted = parcel.readInt() == 1;
        }
        movieScreening .passesAccepted = passesAccepted;
        // No flag precedes isImax. Any int other than 1 reads as false, and the same applies to
        // is3d further down.
        movieScreening .isImax = parcel.readInt() == 1;
        int isBargainShowFlag = parcel.readInt();
        Boolean isBargainShow;
        if (isBargainShowFlag < 0) {
            isBargainShow = null;
        } else {
            isBargainShow = parcel.readInt() == 1;
        }
        movieScreening .isBargainShow = isBargainShow;
        movieScreening .comments = parcel.readString();
        movieScreening .sound = parcel.readString();
        int screenFlag = parcel.readInt();
        Integer screen;
        if (screenFlag < 0) {
            screen = null;
        } else {
            screen = parcel.readInt();
        }
        movieScreening .screen = screen;
        movieScreening .is3d = parcel.readInt() == 1;
        movieScreening .time = parcel.readString();
        return movieScreening;
    }

    /**
     * unit is a bare string. value is a flagged double, so a distance can arrive with a unit but
     * no value.
     */
    private EntertainmentDistance readEntertainmentDistance(Parcel parcel)
    {
        EntertainmentDistance entertainmentDistance = new EntertainmentDistance();
        entertainmentDistance .unit = parcel.readString();
        int valueFlag = parcel.readInt();
        Double value;
        if (valueFlag < 0) {
            value = null;
        } else {
            value = parcel.readDouble();
        }
        entertainmentDistance .value = value;
        return entertainmentDistance;
    }

    /**
     * price is written as a float, not a double, behind its flag, so reading it with readDouble
     * would misalign every value that follows.
     */
    private TicketPrice readTicketPrice(Parcel parcel)
    {
        TicketPrice ticketPrice = new TicketPrice();
        int priceFlag = parcel.readInt();
        Float price;
        if (priceFlag < 0) {
            price = null;
        } else {
            price = parcel.readFloat();
        }
        ticketPrice .price = price;
        ticketPrice .type = parcel.readString();
        return ticketPrice;
    }

    /**
     * MapLocationSpec fields are assigned through MapLocationSpec$$PackageHelper setters rather
     * than by direct field access. map and useExtra are set through InjectionUtil on
     * AnyExtra.class by their string names, which must match the field names declared in AnyExtra.
     */
    private MapLocationSpec readMapLocationSpec(Parcel parcel)
    {
        MapLocationSpec mapLocationSpec = new MapLocationSpec();
        // The bounding box has its own presence marker. Its four doubles follow only when that
        // marker is not -1.
        BoundingBox boundingBox = parcel.readInt()==(-1)?null:readBoundingBox(parcel);
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$boundingBox(mapLocationSpec, boundingBox);
        int coordinatesAreApproximateFlag = parcel.readInt();
        Boolean coordinatesAreApproximate;
        if (coordinatesAreApproximateFlag < 0) {
            coordinatesAreApproximate = null;
        } else {
            coordinatesAreApproximate = parcel.readInt() == 1;
        }
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$coordinatesAreApproximate(mapLocationSpec, coordinatesAreApproximate);
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$address(mapLocationSpec, parcel.readString());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$city(mapLocationSpec, parcel.readString());
        int latitudeFlag = parcel.readInt();
        Double latitude;
        if (latitudeFlag < 0) {
            latitude = null;
        } else {
            latitude = parcel.readDouble();
        }
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$latitude(mapLocationSpec, latitude);
        int verifiedFlag = parcel.readInt();
        Boolean verified;
        if (verifiedFlag < 0) {
            verified = null;
        } else {
            verified = parcel.readInt() == 1;
        }
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$verified(mapLocationSpec, verified);
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$timeZone(mapLocationSpec, parcel.readString());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$label(mapLocationSpec, parcel.readString());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$type(mapLocationSpec, parcel.readString());
        // currentLocation is a bare 1/0 int with no flag, so it is always set. This differs from
        // the flagged nullable Booleans around it.
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$currentLocation(mapLocationSpec, parcel.readInt() == 1);
        int coordinatesAreAdjustedFlag = parcel.readInt();
        Boolean coordinatesAreAdjusted;
        if (coordinatesAreAdjustedFlag < 0) {
            coordinatesAreAdjusted = null;
        } else {
            coordinatesAreAdjusted = parcel.readInt() == 1;
        }
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$coordinatesAreAdjusted(mapLocationSpec, coordinatesAreAdjusted);
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$admin1(mapLocationSpec, parcel.readString());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$admin2(mapLocationSpec, parcel.readString());
        int typeIdFlag = parcel.readInt();
        Integer typeId;
        if (typeIdFlag < 0) {
            typeId = null;
        } else {
            typeId = parcel.readInt();
        }
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$typeId(mapLocationSpec, typeId);
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$spokenLabel(mapLocationSpec, parcel.readString());
        // radius is a bare double with no marker and always has a value, while latitude and
        // longitude on either side of it are flagged.
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$radius(mapLocationSpec, parcel.readDouble());
        int longitudeFlag = parcel.readInt();
        Double longitude;
        if (longitudeFlag < 0) {
            longitude = null;
        } else {
            longitude = parcel.readDouble();
        }
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$longitude(mapLocationSpec, longitude);
        // Each entry is a key string followed by a marker and, when present, a JsonNode read
        // through jsonNodeReadConverter. Example: {"k": null} arrives as 1, "k", -1. Entries go
        // into a new HashMap, so the writer's iteration order is not preserved.
        int mapSize = parcel.readInt();
        HashMap<String, JsonNode> map;
        if (mapSize < 0) {
            map = null;
        } else {
            map = new HashMap<String, JsonNode>();
            for (int i = 0; i<mapSize; i++) {
                String key = parcel.readString();
                map .put(key, parcel.readInt()==(-1)?null:readJsonNode(parcel));
            }
        }
        InjectionUtil.setField(AnyExtra.class, mapLocationSpec, "map", map);
        // useExtra is a bare 1/0 int. It is the final value of every MapLocationSpec block.
        boolean useExtra = parcel.readInt() == 1;
        InjectionUtil.setField(AnyExtra.class, mapLocationSpec, "useExtra", useExtra);
        return mapLocationSpec;
    }

    /**
     * Four bare doubles with no markers, in the order maxLongitude, minLatitude, minLongitude,
     * maxLatitude. They are all the same type, so any difference from writeBoundingBox's order
     * would swap coordinates without any error.
     */
    private BoundingBox readBoundingBox(Parcel parcel)
    {
        BoundingBox boundingBox = new BoundingBox();
        BoundingBox$$PackageHelper.accessBoundingBox$FS$maxLongitude(boundingBox, parcel.readDouble());
        BoundingBox$$PackageHelper.accessBoundingBox$FS$minLatitude(boundingBox, parcel.readDouble());
        BoundingBox$$PackageHelper.accessBoundingBox$FS$minLongitude(boundingBox, parcel.readDouble());
        BoundingBox$$PackageHelper.accessBoundingBox$FS$maxLatitude(boundingBox, parcel.readDouble());
        return boundingBox;
    }

    /**
     * The converter must consume exactly the bytes that toParcel wrote, because every value that
     * follows is read from where it stops.
     */
    private JsonNode readJsonNode(Parcel parcel)
    {
        return jsonNodeReadConverter .fromParcel(parcel);
    }

    @Override
    public int describeContents()
    {
        // Zero tells the platform that the Parcel contents include no file descriptors.
        return 0;
    }

    @Override
    public com.landarix.core.model.sdk.ent.EntertainmentWork getParcel()
    {
        // Returns the held object: either the one passed to the constructor, or the one rebuilt
        // from a Parcel, which is null when the writer's marker was -1.
        return entertainmentWork;
    }

    /**
     * Used only by readJsonNode while the Parcel constructor runs.
     */
    private JsonNodeParcelConverter jsonNodeReadConverter = new JsonNodeParcelConverter();
    /**
     * Used only by writeJsonNode while writeToParcel runs.
     */
    private JsonNodeParcelConverter jsonNodeWriteConverter = new JsonNodeParcelConverter();

    /**
     * Emits the work's fields in the fixed order readEntertainmentWork consumes them. Each branch
     * writes -1 for null, the size for a list, or 1 before a present object or boxed value.
     */
    private void writeEntertainmentWork(EntertainmentWork work, Parcel parcel, int flags)
    {
        if (work .aliasTitles == null) {
            parcel .writeInt(-1);
        } else {
            // The size is written before the loop, so the list must not change while it is being
            // written. Otherwise the count and the number of strings written would disagree and
            // the reader would misalign.
            parcel .writeInt(work .aliasTitles.size());
            for (String item : work .aliasTitles) {
                parcel .writeString(item);
            }
        }
        if (work .bestImage == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            writeImage(work .bestImage, parcel, flags);
        }
        if (work .metacritic == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            writeMetacriticRating(work .metacritic, parcel, flags);
        }
        if (work .description == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            writeDescription(work .description, parcel, flags);
        }
        // Strings are written without any check because writeString already handles null.
        parcel .writeString(work .title);
        parcel .writeString(work .spokenConditioned);
        if (work .themes == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(work .themes.size());
            for (String item : work .themes) {
                parcel .writeString(item);
            }
        }
        if (work .imdb == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            writeImdbRating(work .imdb, parcel, flags);
        }
        if (work .reviews == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(work .reviews.size());
            for (Review item : work .reviews) {
                if (item == null) {
                    parcel .writeInt(-1);
                } else {
                    parcel .writeInt(1);
                    writeReview(item, parcel, flags);
                }
            }
        }
        if (work .credits == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            writeCredits(work .credits, parcel, flags);
        }
        if (work .genre == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(work .genre.size());
            for (String item : work .genre) {
                parcel .writeString(item);
            }
        }
        if (work .runTime == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            // The Integer is unboxed only after the null check, which is why the flag is tested
            // and written first.
            parcel .writeInt(work .runTime);
        }
        if (work .releaseYear == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(work .releaseYear);
        }
        if (work .imageGroups == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(work .imageGroups.size());
            for (ImageGroup item : work .imageGroups) {
                if (item == null) {
                    parcel .writeInt(-1);
                } else {
                    parcel .writeInt(1);
                    writeImageGroup(item, parcel, flags);
                }
            }
        }
        parcel .writeString(work .displayConditioned);
        parcel .writeString(work .programType);
        if (work .rottenTomatoes == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            writeRottenTomatoes(work .rottenTomatoes, parcel, flags);
        }
        if (work .qualityRating == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            writeQualityRating(work .qualityRating, parcel, flags);
        }
        parcel .writeString(work .url);
        parcel .writeString(work .wikipediaUrl);
        if (work .targetAudience == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(work .targetAudience.size());
            for (String item : work .targetAudience) {
                parcel .writeString(item);
            }
        }
        if (work .theaters == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(work .theaters.size());
            for (MovieTheater item : work .theaters) {
                if (item == null) {
                    parcel .writeInt(-1);
                } else {
                    parcel .writeInt(1);
                    writeMovieTheater(item, parcel, flags);
                }
            }
        }
        parcel .writeString(work .originalTitle);
        if (work .awards == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(work .awards.size());
            for (AwardInfo item : work .awards) {
                if (item == null) {
                    parcel .writeInt(-1);
                } else {
                    parcel .writeInt(1);
                    // Uses the same writeAwardInfo as Person.awards, so both lists share one award
                    // layout.
                    writeAwardInfo(item, parcel, flags);
                }
            }
        }
        if (work .productionCompanies == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(work .productionCompanies.size());
            for (String item : work .productionCompanies) {
                parcel .writeString(item);
            }
        }
        // programId is written as a bare long and must remain the last value, to match the final
        // read in readEntertainmentWork.
        parcel .writeLong(work .programId);
    }

    /**
     * Writes large, small and medium SrcImage in that order, each behind a marker, followed by
     * imageTypeName.
     */
    private void writeImage(Image image, Parcel parcel, int flags)
    {
        if (image .largeImage == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            writeSrcImage(image .largeImage, parcel, flags);
        }
        if (image .smallImage == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            writeSrcImage(image .smallImage, parcel, flags);
        }
        if (image .mediumImage == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            writeSrcImage(image .mediumImage, parcel, flags);
        }
        parcel .writeString(image .imageTypeName);
    }

    /**
     * width and height are each written as flag plus value, around the url string, mirroring
     * readSrcImage.
     */
    private void writeSrcImage(SrcImage srcImage, Parcel parcel, int flags)
    {
        parcel .writeString(srcImage .relativeSize);
        if (srcImage .width == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(srcImage .width);
        }
        parcel .writeString(srcImage .url);
        if (srcImage .height == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(srcImage .height);
        }
    }

    /**
     * Both ints are written with no markers, in the order rating, ratingCount, matching
     * readMetacriticRating.
     */
    private void writeMetacriticRating(MetacriticRating metacriticRating, Parcel parcel, int flags)
    {
        parcel .writeInt(metacriticRating .rating);
        parcel .writeInt(metacriticRating .ratingCount);
        parcel .writeString(metacriticRating .url);
    }

    private void writeDescription(Description description, Parcel parcel, int flags)
    {
        parcel .writeString(description .plotSynopsis);
        parcel .writeString(description .synopsis);
        parcel .writeString(description .genericDescription);
    }

    /**
     * userRatingCount goes first, userRating second. The reader relies on this order because
     * nothing else on the wire tells the two apart.
     */
    private void writeImdbRating(ImdbRating imdbRating, Parcel parcel, int flags)
    {
        parcel .writeInt(imdbRating .userRatingCount);
        parcel .writeInt(imdbRating .userRating);
        parcel .writeString(imdbRating .url);
    }

    private void writeReview(Review review, Parcel parcel, int flags)
    {
        parcel .writeString(review .review);
        parcel .writeString(review .reviewer);
    }

    /**
     * Each list is written as its size followed by a marker and data for each element. An empty
     * list writes only 0.
     */
    private void writeCredits(Credits credits, Parcel parcel, int flags)
    {
        if (credits .fullCastAndCrew == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(credits .fullCastAndCrew.size());
            for (CreditInfo item : credits .fullCastAndCrew) {
                if (item == null) {
                    parcel .writeInt(-1);
                } else {
                    parcel .writeInt(1);
                    writeCreditInfo(item, parcel, flags);
                }
            }
        }
        if (credits .starring == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(credits .starring.size());
            for (CreditInfo item : credits .starring) {
                if (item == null) {
                    parcel .writeInt(-1);
                } else {
                    parcel .writeInt(1);
                    writeCreditInfo(item, parcel, flags);
                }
            }
        }
    }

    /**
     * The layout is firstName, flagged sequenceNumber, lastName, flagged creditId, two string
     * lists, fullName, then the optional Person details.
     */
    private void writeCreditInfo(CreditInfo creditInfo, Parcel parcel, int flags)
    {
        parcel .writeString(creditInfo .firstName);
        if (creditInfo .sequenceNumber == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(creditInfo .sequenceNumber);
        }
        parcel .writeString(creditInfo .lastName);
        if (creditInfo .creditId == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(creditInfo .creditId);
        }
        if (creditInfo .contributions == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(creditInfo .contributions.size());
            for (String item : creditInfo .contributions) {
                parcel .writeString(item);
            }
        }
        if (creditInfo .characterName == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(creditInfo .characterName.size());
            for (String item : creditInfo .characterName) {
                parcel .writeString(item);
            }
        }
        parcel .writeString(creditInfo .fullName);
        if (creditInfo .details == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            writePerson(creditInfo .details, parcel, flags);
        }
    }

    /**
     * Writes Person fields in the exact order readPerson expects, including the nested image,
     * award list and image groups.
     */
    private void writePerson(Person person, Parcel parcel, int flags)
    {
        if (person .profession == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(person .profession.size());
            for (String item : person .profession) {
                parcel .writeString(item);
            }
        }
        if (person .college == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(person .college.size());
            for (String item : person .college) {
                parcel .writeString(item);
            }
        }
        parcel .writeString(person .lastName);
        parcel .writeString(person .personOfficialUrl);
        parcel .writeString(person .gender);
        parcel .writeString(person .dateOfDeath);
        if (person .bestImage == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            writeImage(person .bestImage, parcel, flags);
        }
        parcel .writeString(person .fullName);
        parcel .writeString(person .zodiacSign);
        parcel .writeString(person .dateOfBirth);
        parcel .writeString(person .birthName);
        parcel .writeString(person .personDetails);
        parcel .writeString(person .firstName);
        if (person .alternateNames == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(person .alternateNames.size());
            for (String item : person .alternateNames) {
                parcel .writeString(item);
            }
        }
        // creditId is written as a bare long, with no marker and no null branch.
        parcel .writeLong(person .creditId);
        if (person .awards == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(person .awards.size());
            for (AwardInfo item : person .awards) {
                if (item == null) {
                    parcel .writeInt(-1);
                } else {
                    parcel .writeInt(1);
                    writeAwardInfo(item, parcel, flags);
                }
            }
        }
        if (person .highSchool == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(person .highSchool.size());
            for (String item : person .highSchool) {
                parcel .writeString(item);
            }
        }
        if (person .imageGroups == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(person .imageGroups.size());
            for (ImageGroup item : person .imageGroups) {
                if (item == null) {
                    parcel .writeInt(-1);
                } else {
                    parcel .writeInt(1);
                    writeImageGroup(item, parcel, flags);
                }
            }
        }
    }

    /**
     * nominatedPeople comes first as a marked list, followed by contribution, the flagged year and
     * won, and then three strings.
     */
    private void writeAwardInfo(AwardInfo awardInfo, Parcel parcel, int flags)
    {
        if (awardInfo .nominatedPeople == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(awardInfo .nominatedPeople.size());
            for (NominatedPeople item : awardInfo .nominatedPeople) {
                if (item == null) {
                    parcel .writeInt(-1);
                } else {
                    parcel .writeInt(1);
                    writeNominatedPeople(item, parcel, flags);
                }
            }
        }
        parcel .writeString(awardInfo .contribution);
        if (awardInfo .year == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(awardInfo .year);
        }
        if (awardInfo .won == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            // won ? 1 : 0 turns the Boolean into the int that the reader compares with 1.
            parcel .writeInt(awardInfo .won?1:0);
        }
        parcel .writeString(awardInfo .name);
        parcel .writeString(awardInfo .category);
        parcel .writeString(awardInfo .title);
    }

    private void writeNominatedPeople(NominatedPeople nominatedPeople, Parcel parcel, int flags)
    {
        if (nominatedPeople .creditId == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(nominatedPeople .creditId);
        }
        parcel .writeString(nominatedPeople .contribution);
        parcel .writeString(nominatedPeople .fullName);
    }

    /**
     * The images are written element by element with markers, and imageTypeName comes last.
     */
    private void writeImageGroup(ImageGroup imageGroup, Parcel parcel, int flags)
    {
        if (imageGroup .images == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(imageGroup .images.size());
            for (Image item : imageGroup .images) {
                if (item == null) {
                    parcel .writeInt(-1);
                } else {
                    parcel .writeInt(1);
                    writeImage(item, parcel, flags);
                }
            }
        }
        parcel .writeString(imageGroup .imageTypeName);
    }

    /**
     * Each of the eight fields is written as -1 for null, or as 1 followed by its int. Booleans
     * become 1 or 0.
     */
    private void writeRottenTomatoes(RottenTomatoes rottenTomatoes, Parcel parcel, int flags)
    {
        if (rottenTomatoes .criticRatingCount == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(rottenTomatoes .criticRatingCount);
        }
        if (rottenTomatoes .isPrerelease == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(rottenTomatoes .isPrerelease?1:0);
        }
        if (rottenTomatoes .criticRating == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(rottenTomatoes .criticRating);
        }
        if (rottenTomatoes .fresh == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(rottenTomatoes .fresh?1:0);
        }
        if (rottenTomatoes .certifiedFresh == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(rottenTomatoes .certifiedFresh?1:0);
        }
        if (rottenTomatoes .rotten == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(rottenTomatoes .rotten?1:0);
        }
        if (rottenTomatoes .fanRating == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(rottenTomatoes .fanRating);
        }
        if (rottenTomatoes .fanRatingCount == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(rottenTomatoes .fanRatingCount);
        }
    }

    /**
     * Each nullable double is written as its flag followed by writeDouble, first outOfFourStars
     * and then outOfFiveStars.
     */
    private void writeQualityRating(QualityRating qualityRating, Parcel parcel, int flags)
    {
        if (qualityRating .outOfFourStars == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeDouble(qualityRating .outOfFourStars);
        }
        if (qualityRating .outOfFiveStars == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeDouble(qualityRating .outOfFiveStars);
        }
    }

    /**
     * The three lists go first, then the flagged and bare scalars, and the optional mapLocation
     * last, in exactly the order readMovieTheater reads them.
     */
    private void writeMovieTheater(MovieTheater movieTheater, Parcel parcel, int flags)
    {
        if (movieTheater .dailyScreenings == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(movieTheater .dailyScreenings.size());
            for (DailyScreening item : movieTheater .dailyScreenings) {
                if (item == null) {
                    parcel .writeInt(-1);
                } else {
                    parcel .writeInt(1);
                    writeDailyScreening(item, parcel, flags);
                }
            }
        }
        if (movieTheater .numScreens == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(movieTheater .numScreens);
        }
        if (movieTheater .distances == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(movieTheater .distances.size());
            for (EntertainmentDistance item : movieTheater .distances) {
                if (item == null) {
                    parcel .writeInt(-1);
                } else {
                    parcel .writeInt(1);
                    writeEntertainmentDistance(item, parcel, flags);
                }
            }
        }
        if (movieTheater .ticketPrices == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(movieTheater .ticketPrices.size());
            for (TicketPrice item : movieTheater .ticketPrices) {
                if (item == null) {
                    parcel .writeInt(-1);
                } else {
                    parcel .writeInt(1);
                    writeTicketPrice(item, parcel, flags);
                }
            }
        }
        if (movieTheater .temporarilyClosed == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(movieTheater .temporarilyClosed?1:0);
        }
        if (movieTheater .theaterId == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(movieTheater .theaterId);
        }
        parcel .writeString(movieTheater .displayName);
        parcel .writeString(movieTheater .dmaName);
        parcel .writeString(movieTheater .temporarilyClosedReason);
        parcel .writeString(movieTheater .specialSeating);
        if (movieTheater .disabledAccessibility == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(movieTheater .disabledAccessibility?1:0);
        }
        parcel .writeString(movieTheater .phoneNumber);
        parcel .writeString(movieTheater .spokenName);
        if (movieTheater .listeningDevices == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(movieTheater .listeningDevices?1:0);
        }
        parcel .writeString(movieTheater .name);
        parcel .writeString(movieTheater .locationHint);
        if (movieTheater .mapLocation == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            writeMapLocationSpec(movieTheater .mapLocation, parcel, flags);
        }
    }

    /**
     * The date string is written before the screenings list, matching readDailyScreening.
     */
    private void writeDailyScreening(DailyScreening dailyScreening, Parcel parcel, int flags)
    {
        parcel .writeString(dailyScreening .date);
        if (dailyScreening .screenings == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(dailyScreening .screenings.size());
            for (MovieScreening item : dailyScreening .screenings) {
                if (item == null) {
                    parcel .writeInt(-1);
                } else {
                    parcel .writeInt(1);
                    writeMovieScreening(item, parcel, flags);
                }
            }
        }
    }

    /**
     * Mixes flagged nullable Booleans with the bare isImax and is3d ints, in the order
     * readMovieScreening expects.
     */
    private void writeMovieScreening(MovieScreening movieScreening, Parcel parcel, int flags)
    {
        parcel .writeString(movieScreening .date);
        if (movieScreening .passesAccepted == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(movieScreening .passesAccepted?1:0);
        }
        // Written as 1 or 0 with no flag, which is why the reader takes one int here and no flag.
        parcel .writeInt(movieScreening .isImax?1:0);
        if (movieScreening .isBargainShow == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(movieScreening .isBargainShow?1:0);
        }
        parcel .writeString(movieScreening .comments);
        parcel .writeString(movieScreening .sound);
        if (movieScreening .screen == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(movieScreening .screen);
        }
        parcel .writeInt(movieScreening .is3d?1:0);
        parcel .writeString(movieScreening .time);
    }

    /**
     * The unit string comes first, then value as flag plus double.
     */
    private void writeEntertainmentDistance(EntertainmentDistance entertainmentDistance, Parcel parcel, int flags)
    {
        parcel .writeString(entertainmentDistance .unit);
        if (entertainmentDistance .value == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeDouble(entertainmentDistance .value);
        }
    }

    /**
     * price is flag plus float, followed by the type string.
     */
    private void writeTicketPrice(TicketPrice ticketPrice, Parcel parcel, int flags)
    {
        if (ticketPrice .price == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeFloat(ticketPrice .price);
        }
        parcel .writeString(ticketPrice .type);
    }

    /**
     * The annotation covers the unchecked cast of the map fetched through InjectionUtil to
     * Map<String, JsonNode>. Each nullable getter is called once for the test and again for the
     * write, so the object must not change during writing.
     */
    @SuppressWarnings("unchecked")
    private void writeMapLocationSpec(final MapLocationSpec mapLocationSpec, Parcel parcel, int flags)
    {
        if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$boundingBox(mapLocationSpec) == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            writeBoundingBox(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$boundingBox(mapLocationSpec), parcel, flags);
        }
        if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreApproximate(mapLocationSpec) == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreApproximate(mapLocationSpec)?1:0);
        }
        parcel .writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$address(mapLocationSpec));
        parcel .writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$city(mapLocationSpec));
        if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$latitude(mapLocationSpec) == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeDouble(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$latitude(mapLocationSpec));
        }
        if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$verified(mapLocationSpec) == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$verified(mapLocationSpec)?1:0);
        }
        parcel .writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$timeZone(mapLocationSpec));
        parcel .writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$label(mapLocationSpec));
        parcel .writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$type(mapLocationSpec));
        // currentLocation is written as a bare 1/0 int, with no flag.
        parcel .writeInt(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$currentLocation(mapLocationSpec)?1:0);
        if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreAdjusted(mapLocationSpec) == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreAdjusted(mapLocationSpec)?1:0);
        }
        parcel .writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$admin1(mapLocationSpec));
        parcel .writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$admin2(mapLocationSpec));
        if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$typeId(mapLocationSpec) == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$typeId(mapLocationSpec));
        }
        parcel .writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$spokenLabel(mapLocationSpec));
        // radius is written as a bare double, with no flag.
        parcel .writeDouble(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$radius(mapLocationSpec));
        if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$longitude(mapLocationSpec) == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeDouble(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$longitude(mapLocationSpec));
        }
        // The map is fetched from AnyExtra by name. Its size is written first, then the key,
        // marker and JsonNode of each entry, in the map's own iteration order.
        if (InjectionUtil.getField(Map.class, AnyExtra.class, mapLocationSpec, "map") == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(InjectionUtil.getField(Map.class, AnyExtra.class, mapLocationSpec, "map").size());
            for (Map.Entry<String, JsonNode> entry : ((Map<String, JsonNode>) InjectionUtil.getField(Map.class, AnyExtra.class, mapLocationSpec, "map")).entrySet()) {
                parcel .writeString(entry.getKey());
                if (entry.getValue() == null) {
                    parcel .writeInt(-1);
                } else {
                    parcel .writeInt(1);
                    writeJsonNode(entry.getValue(), parcel, flags);
                }
            }
        }
        // useExtra is written as a bare 1/0 int and closes the MapLocationSpec block.
        parcel .writeInt(InjectionUtil.getField(boolean.class, AnyExtra.class, mapLocationSpec, "useExtra")?1:0);
    }

    /**
     * Four bare doubles in the order maxLongitude, minLatitude, minLongitude, maxLatitude,
     * matching readBoundingBox.
     */
    private void writeBoundingBox(final BoundingBox boundingBox, Parcel parcel, int flags)
    {
        parcel .writeDouble(BoundingBox$$PackageHelper.accessBoundingBox$FG$maxLongitude(boundingBox));
        parcel .writeDouble(BoundingBox$$PackageHelper.accessBoundingBox$FG$minLatitude(boundingBox));
        parcel .writeDouble(BoundingBox$$PackageHelper.accessBoundingBox$FG$minLongitude(boundingBox));
        parcel .writeDouble(BoundingBox$$PackageHelper.accessBoundingBox$FG$maxLatitude(boundingBox));
    }

    /**
     * Delegates the node's encoding to jsonNodeWriteConverter, whose output readJsonNode decodes
     * on the reading side.
     */
    private void writeJsonNode(JsonNode jsonNode, Parcel parcel, int flags)
    {
        jsonNodeWriteConverter .toParcel(jsonNode, parcel);
    }

    /**
     * Android finds this public static CREATOR field to rebuild instances. createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates an array of nulls.
     */
    public final static Parcelable.Creator<EntertainmentWork$$Parcelable> CREATOR = new Parcelable.Creator<EntertainmentWork$$Parcelable>() {
        @Override
        public EntertainmentWork$$Parcelable createFromParcel(Parcel parcel) {
            return new EntertainmentWork$$Parcelable(parcel);
        }

        @Override
        public EntertainmentWork$$Parcelable[] newArray(int size) {
            return new EntertainmentWork$$Parcelable[size];
        }
    };
}
