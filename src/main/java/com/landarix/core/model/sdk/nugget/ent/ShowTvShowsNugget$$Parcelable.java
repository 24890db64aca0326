/*
 * Turns a ShowTvShowsNugget and the whole object graph under it into Android Parcel data and back,
 * so the nugget can travel as a Parcelable. writeToParcel writes a presence marker and then
 * descends through private write methods, one per nested type. The Parcel constructor, reached
 * through CREATOR, runs the matching read methods, which build fresh objects. Both chains depend
 * on one contract: each field is written and read in the same order with the same encoding, or
 * every later value is read from the wrong offset. An absent object is the int -1, a present one
 * is 1 followed by its fields, and a list or map is its size followed by its elements.
 */
package com.landarix.core.model.sdk.nugget.ent;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.android.appcommon.util.JsonNodeParcelConverter;
import com.landarix.core.model.sdk.CommandHints$$PackageHelper;
import com.landarix.core.model.sdk.CommandHints$Hint$$PackageHelper;
import com.landarix.core.model.sdk.CommandHints$Written$$PackageHelper;
import com.landarix.core.model.sdk.common.AnyExtra;
import com.landarix.core.model.sdk.common.Attribution$$PackageHelper;
import com.landarix.core.model.sdk.common.BoundingBox$$PackageHelper;
import com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper;
import com.landarix.core.model.sdk.ent.AwardInfo$$PackageHelper;
import com.landarix.core.model.sdk.ent.CreditInfo$$PackageHelper;
import com.landarix.core.model.sdk.ent.Credits$$PackageHelper;
import com.landarix.core.model.sdk.ent.DailyScreening$$PackageHelper;
import com.landarix.core.model.sdk.ent.Description$$PackageHelper;
import com.landarix.core.model.sdk.ent.EntertainmentDistance$$PackageHelper;
import com.landarix.core.model.sdk.ent.EntertainmentTheater$$PackageHelper;
import com.landarix.core.model.sdk.ent.EntertainmentWork$$PackageHelper;
import com.landarix.core.model.sdk.ent.Image$$PackageHelper;
import com.landarix.core.model.sdk.ent.ImageGroup$$PackageHelper;
import com.landarix.core.model.sdk.ent.ImdbRating$$PackageHelper;
import com.landarix.core.model.sdk.ent.MetacriticRating$$PackageHelper;
import com.landarix.core.model.sdk.ent.MovieScreening$$PackageHelper;
import com.landarix.core.model.sdk.ent.MovieTheater$$PackageHelper;
import com.landarix.core.model.sdk.ent.NominatedPeople$$PackageHelper;
import com.landarix.core.model.sdk.ent.Person$$PackageHelper;
import com.landarix.core.model.sdk.ent.QualityRating$$PackageHelper;
import com.landarix.core.model.sdk.ent.RequestedTvShowData$$PackageHelper;
import com.landarix.core.model.sdk.ent.Review$$PackageHelper;
import com.landarix.core.model.sdk.ent.RottenTomatoes$$PackageHelper;
import com.landarix.core.model.sdk.ent.SrcImage$$PackageHelper;
import com.landarix.core.model.sdk.ent.TicketPrice$$PackageHelper;
import com.landarix.core.model.sdk.nugget.InformationNugget$$PackageHelper;
import com.landarix.core.model.sdk.template.Template$$PackageHelper;

import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;

/**
 * Wrapper that lets a ShowTvShowsNugget pass through Android's Parcelable machinery and be
 * unwrapped again through Parceler's ParcelWrapper interface. The unchecked and rawtypes warnings
 * are silenced because the extras map of MapLocationSpec comes back from InjectionUtil.getField as
 * a plain Map. The MapLocationSpec writer casts it to Map<String, JsonNode> before it walks the
 * entries.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class ShowTvShowsNugget$$Parcelable
    implements Parcelable, ParcelWrapper<com.landarix.core.model.sdk.nugget.ent.ShowTvShowsNugget>
{

    // The wrapped nugget, possibly null. It is set once by whichever constructor built this
    // wrapper. writeToParcel serializes it without replacing it, and getParcel hands it back
    // unchanged.
    private com.landarix.core.model.sdk.nugget.ent.ShowTvShowsNugget showTvShowsNugget$$0;
    // Android finds the unmarshalling factory through a public static field named CREATOR, so the
    // name and the modifiers of this field must stay as they are. Renaming it would make Parcel
    // reads of this wrapper fail at run time.
    public final static ShowTvShowsNugget$$Parcelable.Creator$$237 CREATOR = new Creator$$237();
    // Decodes JsonNode values on the read path. The only JsonNode slots in this graph are the
    // values of the AnyExtra map inside MapLocationSpec, so this converter is reached only when a
    // theater with a map location is read.
    private JsonNodeParcelConverter readConverter = new JsonNodeParcelConverter();
    // Encodes the same JsonNode values on the write path. Its output must be exactly what
    // readConverter consumes. If the two disagree by even one byte, every field after the extras
    // map is read out of alignment: useExtra, the rest of the theater, and the rest of the TvShow.
    private JsonNodeParcelConverter writeConverter = new JsonNodeParcelConverter();

    // Rebuilds the wrapper from a Parcel positioned where writeToParcel began. CREATOR calls it,
    // and it reads exactly as many values as writeToParcel wrote, so other data that follows in
    // the same Parcel stays readable.
    public ShowTvShowsNugget$$Parcelable(Parcel parcel$$3) {
        com.landarix.core.model.sdk.nugget.ent.ShowTvShowsNugget showTvShowsNugget$$1;
        // Only -1 means the nugget is absent. In that case nothing more is consumed and the
        // wrapper holds null. Any other leading int, normally the 1 written by writeToParcel,
        // starts the full nugget read.
        if (parcel$$3 .readInt() == -1) {
            showTvShowsNugget$$1 = null;
        } else {
            showTvShowsNugget$$1 = readCom_hound_core_model_sdk_nugget_ent_ShowTvShowsNugget(parcel$$3);
        }
        showTvShowsNugget$$0 = showTvShowsNugget$$1;
    }

    // Wraps an existing nugget without copying or checking it. A null argument is accepted:
    // writeToParcel later encodes it as the lone -1 marker, and getParcel returns null.
    public ShowTvShowsNugget$$Parcelable(com.landarix.core.model.sdk.nugget.ent.ShowTvShowsNugget showTvShowsNugget$$2) {
        showTvShowsNugget$$0 = showTvShowsNugget$$2;
    }

    // Writes a single marker and then, when a nugget is present, the entire graph beneath it in
    // one pass. A null nugget costs one int (-1). A present one writes 1 followed by every field,
    // in the order the Parcel constructor reads them back.
    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        if (showTvShowsNugget$$0 == null) {
            parcel$$0 .writeInt(-1);
        } else {
            parcel$$0 .writeInt(1);
            writeCom_hound_core_model_sdk_nugget_ent_ShowTvShowsNugget(showTvShowsNugget$$0, parcel$$0, flags);
        }
    }

    // Builds a new ShowTvShowsNugget and fills it in the order the nugget writer emits it. First
    // come requestedTvShows and entertainmentNuggetKind, which are assigned directly as fields.
    // Then come the inherited InformationNugget fields, template through nuggetKind, each handed
    // to an InformationNugget$$PackageHelper call. Adding or moving a field here requires the same
    // change at the same place in the writer.
    private com.landarix.core.model.sdk.nugget.ent.ShowTvShowsNugget readCom_hound_core_model_sdk_nugget_ent_ShowTvShowsNugget(Parcel parcel$$4) {
        com.landarix.core.model.sdk.nugget.ent.ShowTvShowsNugget showTvShowsNugget$$3 = new com.landarix.core.model.sdk.nugget.ent.ShowTvShowsNugget();
        // A list starts with its size, and a negative size stands for a null list; the writer only
        // emits -1 for that. For example, two shows arrive as 2 followed by two marker-and-body
        // pairs. An empty list arrives as 0 and comes back as an empty ArrayList, not as null.
        int int$$0 = parcel$$4 .readInt();
        java.util.ArrayList<com.landarix.core.model.sdk.ent.RequestedTvShowData> list$$0;
        if (int$$0 < 0) {
            list$$0 = null;
        } else {
            list$$0 = new java.util.ArrayList<com.landarix.core.model.sdk.ent.RequestedTvShowData>();
            for (int int$$1 = 0; int$$1 < int$$0; int$$1 ++) {
                com.landarix.core.model.sdk.ent.RequestedTvShowData requestedTvShowData$$1;
                // Each element carries its own presence marker, so a null entry in the written
                // list is restored as null at the same position, and the list keeps its length.
                if (parcel$$4 .readInt() == -1) {
                    requestedTvShowData$$1 = null;
                } else {
                    requestedTvShowData$$1 = readCom_hound_core_model_sdk_ent_RequestedTvShowData(parcel$$4);
                }
                list$$0 .add(requestedTvShowData$$1);
            }
        }
        // The list is rebuilt as an ArrayList whatever List implementation the nugget held when it
        // was written. Code that relied on a particular list type or on sharing the original list
        // loses that after a round trip.
        showTvShowsNugget$$3 .requestedTvShows = list$$0;
        // readString returns null where writeString stored null. That is why plain string fields
        // here need no separate presence marker, unlike nested objects and boxed numbers.
        showTvShowsNugget$$3 .entertainmentNuggetKind = parcel$$4 .readString();
        // The nugget holds two Template slots, template and combiningTemplate, and both use the
        // same Template reader. They sit far apart in the stream, template right after the kind
        // string and combiningTemplate just before nuggetKind, matching the writer.
        com.landarix.core.model.sdk.template.Template template$$1;
        if (parcel$$4 .readInt() == -1) {
            template$$1 = null;
        } else {
            template$$1 = readCom_hound_core_model_sdk_template_Template(parcel$$4);
        }
        InformationNugget$$PackageHelper.accessInformationNugget$FS$template(showTvShowsNugget$$3, template$$1);
        // smallScreenHtml, largeScreenHtml and spokenResponseSsmlLong come between the template
        // and the hints block. Their relative order is significant even though all three are
        // strings.
        InformationNugget$$PackageHelper.accessInformationNugget$FS$smallScreenHtml(showTvShowsNugget$$3, parcel$$4 .readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$largeScreenHtml(showTvShowsNugget$$3, parcel$$4 .readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponseSsmlLong(showTvShowsNugget$$3, parcel$$4 .readString());
        // CommandHints is optional and nests two levels further, through Written to a list of
        // Hint. A null hints object takes one int. A present one with an empty hint list takes
        // three: 1, 1 and 0.
        com.landarix.core.model.sdk.CommandHints commandHints$$1;
        if (parcel$$4 .readInt() == -1) {
            commandHints$$1 = null;
        } else {
            commandHints$$1 = readCom_hound_core_model_sdk_CommandHints(parcel$$4);
        }
        InformationNugget$$PackageHelper.accessInformationNugget$FS$hints(showTvShowsNugget$$3, commandHints$$1);
        // Five response strings follow in a fixed order: spokenResponse, writtenResponse,
        // writtenResponseLong, spokenResponseSsml, spokenResponseLong. Because all are strings,
        // swapping two here but not in the writer raises no error. Their values would simply be
        // exchanged after a round trip.
        InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponse(showTvShowsNugget$$3, parcel$$4 .readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$writtenResponse(showTvShowsNugget$$3, parcel$$4 .readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$writtenResponseLong(showTvShowsNugget$$3, parcel$$4 .readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponseSsml(showTvShowsNugget$$3, parcel$$4 .readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponseLong(showTvShowsNugget$$3, parcel$$4 .readString());
        // Attribution sits between the response strings and combiningTemplate. Its reader consumes
        // five strings and one bare boolean int after this marker.
        com.landarix.core.model.sdk.common.Attribution attribution$$1;
        if (parcel$$4 .readInt() == -1) {
            attribution$$1 = null;
        } else {
            attribution$$1 = readCom_hound_core_model_sdk_common_Attribution(parcel$$4);
        }
        InformationNugget$$PackageHelper.accessInformationNugget$FS$attribution(showTvShowsNugget$$3, attribution$$1);
        com.landarix.core.model.sdk.template.Template template$$2;
        if (parcel$$4 .readInt() == -1) {
            template$$2 = null;
        } else {
            template$$2 = readCom_hound_core_model_sdk_template_Template(parcel$$4);
        }
        InformationNugget$$PackageHelper.accessInformationNugget$FS$combiningTemplate(showTvShowsNugget$$3, template$$2);
        // nuggetKind is the last value in the nugget section. After it, writeToParcel adds
        // nothing, so the Parcel position here is the end of this wrapper's data.
        InformationNugget$$PackageHelper.accessInformationNugget$FS$nuggetKind(showTvShowsNugget$$3, parcel$$4 .readString());
        return showTvShowsNugget$$3;
    }

    // Reads a RequestedTvShowData, whose only field here is its TvShow. The element's own marker
    // was already consumed by the list loop in the nugget reader, so this method starts at the
    // TvShow marker. A null TvShow costs one more int.
    private com.landarix.core.model.sdk.ent.RequestedTvShowData readCom_hound_core_model_sdk_ent_RequestedTvShowData(Parcel parcel$$5) {
        com.landarix.core.model.sdk.ent.RequestedTvShowData requestedTvShowData$$3 = new com.landarix.core.model.sdk.ent.RequestedTvShowData();
        com.landarix.core.model.sdk.ent.TvShow tvShow$$1;
        if (parcel$$5 .readInt() == -1) {
            tvShow$$1 = null;
        } else {
            tvShow$$1 = readCom_hound_core_model_sdk_ent_TvShow(parcel$$5);
        }
        RequestedTvShowData$$PackageHelper.accessRequestedTvShowData$FS$tvShow(requestedTvShowData$$3, tvShow$$1);
        return requestedTvShowData$$3;
    }

    // Reads a TvShow in the writer's order, setting every field through
    // EntertainmentWork$$PackageHelper. The stream mixes strings, marked nested objects, sized
    // string lists, sized object lists with per-element markers, and marked Integers, and ends
    // with a bare long. This is the widest method in the read chain. Its branches into theaters
    // and awards reach theaters, screenings, map locations, people and images.
    private com.landarix.core.model.sdk.ent.TvShow readCom_hound_core_model_sdk_ent_TvShow(Parcel parcel$$6) {
        com.landarix.core.model.sdk.ent.TvShow tvShow$$3 = new com.landarix.core.model.sdk.ent.TvShow();
        // String lists carry no per-element marker: each element is one writeString, and a null
        // element comes back as null from readString. For example, the aliasTitles ["A", "B"]
        // occupy the size 2 followed by two strings.
        int int$$2 = parcel$$6 .readInt();
        java.util.ArrayList<String> list$$1;
        if (int$$2 < 0) {
            list$$1 = null;
        } else {
            list$$1 = new java.util.ArrayList<String>();
            for (int int$$3 = 0; int$$3 < int$$2; int$$3 ++) {
                list$$1 .add(parcel$$6 .readString());
            }
        }
        EntertainmentWork$$PackageHelper.accessEntertainmentWork$FS$aliasTitles(tvShow$$3, list$$1);
        // bestImage is optional. The Image reader it calls is also used by Person, ImageGroup and
        // nothing else, so changing the Image layout affects all three places.
        com.landarix.core.model.sdk.ent.Image image$$1;
        if (parcel$$6 .readInt() == -1) {
            image$$1 = null;
        } else {
            image$$1 = readCom_hound_core_model_sdk_ent_Image(parcel$$6);
        }
        EntertainmentWork$$PackageHelper.accessEntertainmentWork$FS$bestImage(tvShow$$3, image$$1);
        // The first rating object appears here, before the description. Its reader takes two ints
        // and a string with no inner markers once this marker says it is present.
        com.landarix.core.model.sdk.ent.MetacriticRating metacriticRating$$1;
        if (parcel$$6 .readInt() == -1) {
            metacriticRating$$1 = null;
        } else {
            metacriticRating$$1 = readCom_hound_core_model_sdk_ent_MetacriticRating(parcel$$6);
        }
        EntertainmentWork$$PackageHelper.accessEntertainmentWork$FS$metacritic(tvShow$$3, metacriticRating$$1);
        com.landarix.core.model.sdk.ent.Description description$$1;
        if (parcel$$6 .readInt() == -1) {
            description$$1 = null;
        } else {
            description$$1 = readCom_hound_core_model_sdk_ent_Description(parcel$$6);
        }
        EntertainmentWork$$PackageHelper.accessEntertainmentWork$FS$description(tvShow$$3, description$$1);
        // title and spokenConditioned are adjacent strings between the description and the themes
        // list. The writer emits them in the same pair order.
        EntertainmentWork$$PackageHelper.accessEntertainmentWork$FS$title(tvShow$$3, parcel$$6 .readString());
        EntertainmentWork$$PackageHelper.accessEntertainmentWork$FS$spokenConditioned(tvShow$$3, parcel$$6 .readString());
        int int$$4 = parcel$$6 .readInt();
        java.util.ArrayList<String> list$$2;
        if (int$$4 < 0) {
            list$$2 = null;
        } else {
            list$$2 = new java.util.ArrayList<String>();
            for (int int$$5 = 0; int$$5 < int$$4; int$$5 ++) {
                list$$2 .add(parcel$$6 .readString());
            }
        }
        EntertainmentWork$$PackageHelper.accessEntertainmentWork$FS$themes(tvShow$$3, list$$2);
        // This second rating object uses a reader of the same shape as the first, two ints then a
        // url. The int order differs, so the two readers are not interchangeable.
        com.landarix.core.model.sdk.ent.ImdbRating imdbRating$$1;
        if (parcel$$6 .readInt() == -1) {
            imdbRating$$1 = null;
        } else {
            imdbRating$$1 = readCom_hound_core_model_sdk_ent_ImdbRating(parcel$$6);
        }
        EntertainmentWork$$PackageHelper.accessEntertainmentWork$FS$imdb(tvShow$$3, imdbRating$$1);
        // Reviews form an object list, so each entry has a marker before its two strings. Three
        // reviews with a null in the middle are stored as 3, 1, body, -1, 1, body.
        int int$$6 = parcel$$6 .readInt();
        java.util.ArrayList<com.landarix.core.model.sdk.ent.Review> list$$3;
        if (int$$6 < 0) {
            list$$3 = null;
        } else {
            list$$3 = new java.util.ArrayList<com.landarix.core.model.sdk.ent.Review>();
            for (int int$$7 = 0; int$$7 < int$$6; int$$7 ++) {
                com.landarix.core.model.sdk.ent.Review review$$1;
                if (parcel$$6 .readInt() == -1) {
                    review$$1 = null;
                } else {
                    review$$1 = readCom_hound_core_model_sdk_ent_Review(parcel$$6);
                }
                list$$3 .add(review$$1);
            }
        }
        EntertainmentWork$$PackageHelper.accessEntertainmentWork$FS$reviews(tvShow$$3, list$$3);
        // Credits holds two CreditInfo lists. Each CreditInfo may nest a full Person, which can be
        // large compared with the rest of the TvShow.
        com.landarix.core.model.sdk.ent.Credits credits$$1;
        if (parcel$$6 .readInt() == -1) {
            credits$$1 = null;
        } else {
            credits$$1 = readCom_hound_core_model_sdk_ent_Credits(parcel$$6);
        }
        EntertainmentWork$$PackageHelper.accessEntertainmentWork$FS$credits(tvShow$$3, credits$$1);
        int int$$8 = parcel$$6 .readInt();
        java.util.ArrayList<String> list$$4;
        if (int$$8 < 0) {
            list$$4 = null;
        } else {
            list$$4 = new java.util.ArrayList<String>();
            for (int int$$9 = 0; int$$9 < int$$8; int$$9 ++) {
                list$$4 .add(parcel$$6 .readString());
            }
        }
        EntertainmentWork$$PackageHelper.accessEntertainmentWork$FS$genre(tvShow$$3, list$$4);
        // Boxed numbers use the same marker idea as objects: a negative first int means null, and
        // otherwise the next int is the value. A runtime of 45 is stored as 1, 45, and a null
        // runtime as a single -1. This check is < 0 where object markers use == -1, but the writer
        // only emits -1 or 1 here.
        int int$$10 = parcel$$6 .readInt();
        Integer int$$11;
        if (int$$10 < 0) {
            int$$11 = null;
        } else {
            int$$11 = parcel$$6 .readInt();
        }
        EntertainmentWork$$PackageHelper.accessEntertainmentWork$FS$runTime(tvShow$$3, int$$11);
        // releaseYear follows runTime with the same two-int encoding. Both are separately marked,
        // so either may be null on its own.
        int int$$12 = parcel$$6 .readInt();
        Integer int$$13;
        if (int$$12 < 0) {
            int$$13 = null;
        } else {
            int$$13 = parcel$$6 .readInt();
        }
        EntertainmentWork$$PackageHelper.accessEntertainmentWork$FS$releaseYear(tvShow$$3, int$$13);
        // Image groups are an object list. Each present group holds its own list of marked Images,
        // so one group of two images takes 1, 2, then two marker-and-Image pairs, then the type
        // name.
        int int$$14 = parcel$$6 .readInt();
        java.util.ArrayList<com.landarix.core.model.sdk.ent.ImageGroup> list$$5;
        if (int$$14 < 0) {
            list$$5 = null;
        } else {
            list$$5 = new java.util.ArrayList<com.landarix.core.model.sdk.ent.ImageGroup>();
            for (int int$$15 = 0; int$$15 < int$$14; int$$15 ++) {
                com.landarix.core.model.sdk.ent.ImageGroup imageGroup$$1;
                if (parcel$$6 .readInt() == -1) {
                    imageGroup$$1 = null;
                } else {
                    imageGroup$$1 = readCom_hound_core_model_sdk_ent_ImageGroup(parcel$$6);
                }
                list$$5 .add(imageGroup$$1);
            }
        }
        EntertainmentWork$$PackageHelper.accessEntertainmentWork$FS$imageGroups(tvShow$$3, list$$5);
        // displayConditioned and programType are two consecutive strings between the image groups
        // and the rating blocks.
        EntertainmentWork$$PackageHelper.accessEntertainmentWork$FS$displayConditioned(tvShow$$3, parcel$$6 .readString());
        EntertainmentWork$$PackageHelper.accessEntertainmentWork$FS$programType(tvShow$$3, parcel$$6 .readString());
        // Another optional rating block. Its reader consumes eight independently marked values, so
        // its size depends on how many are null.
        com.landarix.core.model.sdk.ent.RottenTomatoes rottenTomatoes$$1;
        if (parcel$$6 .readInt() == -1) {
            rottenTomatoes$$1 = null;
        } else {
            rottenTomatoes$$1 = readCom_hound_core_model_sdk_ent_RottenTomatoes(parcel$$6);
        }
        EntertainmentWork$$PackageHelper.accessEntertainmentWork$FS$rottenTomatoes(tvShow$$3, rottenTomatoes$$1);
        // QualityRating holds two optional Doubles. A present QualityRating therefore costs
        // between two and four further slots after this marker.
        com.landarix.core.model.sdk.ent.QualityRating qualityRating$$1;
        if (parcel$$6 .readInt() == -1) {
            qualityRating$$1 = null;
        } else {
            qualityRating$$1 = readCom_hound_core_model_sdk_ent_QualityRating(parcel$$6);
        }
        EntertainmentWork$$PackageHelper.accessEntertainmentWork$FS$qualityRating(tvShow$$3, qualityRating$$1);
        // The two URL strings sit between the rating blocks and the targetAudience list. Either
        // may be null without a marker, as with every other string here.
        EntertainmentWork$$PackageHelper.accessEntertainmentWork$FS$url(tvShow$$3, parcel$$6 .readString());
        EntertainmentWork$$PackageHelper.accessEntertainmentWork$FS$wikipediaUrl(tvShow$$3, parcel$$6 .readString());
        int int$$16 = parcel$$6 .readInt();
        java.util.ArrayList<String> list$$6;
        if (int$$16 < 0) {
            list$$6 = null;
        } else {
            list$$6 = new java.util.ArrayList<String>();
            for (int int$$17 = 0; int$$17 < int$$16; int$$17 ++) {
                list$$6 .add(parcel$$6 .readString());
            }
        }
        EntertainmentWork$$PackageHelper.accessEntertainmentWork$FS$targetAudience(tvShow$$3, list$$6);
        // A TvShow can carry a list of MovieTheater objects. Each theater brings daily screenings,
        // distances, ticket prices and an optional map location, which makes this the deepest
        // branch of the read chain.
        int int$$18 = parcel$$6 .readInt();
        java.util.ArrayList<com.landarix.core.model.sdk.ent.MovieTheater> list$$7;
        if (int$$18 < 0) {
            list$$7 = null;
        } else {
            list$$7 = new java.util.ArrayList<com.landarix.core.model.sdk.ent.MovieTheater>();
            for (int int$$19 = 0; int$$19 < int$$18; int$$19 ++) {
                com.landarix.core.model.sdk.ent.MovieTheater movieTheater$$1;
                if (parcel$$6 .readInt() == -1) {
                    movieTheater$$1 = null;
                } else {
                    movieTheater$$1 = readCom_hound_core_model_sdk_ent_MovieTheater(parcel$$6);
                }
                list$$7 .add(movieTheater$$1);
            }
        }
        EntertainmentWork$$PackageHelper.accessEntertainmentWork$FS$theaters(tvShow$$3, list$$7);
        // originalTitle is a single string between the theaters list and the awards list.
        EntertainmentWork$$PackageHelper.accessEntertainmentWork$FS$originalTitle(tvShow$$3, parcel$$6 .readString());
        // Awards form an object list of AwardInfo. The same AwardInfo reader serves Person's
        // awards, so both branches share one layout.
        int int$$20 = parcel$$6 .readInt();
        java.util.ArrayList<com.landarix.core.model.sdk.ent.AwardInfo> list$$8;
        if (int$$20 < 0) {
            list$$8 = null;
        } else {
            list$$8 = new java.util.ArrayList<com.landarix.core.model.sdk.ent.AwardInfo>();
            for (int int$$21 = 0; int$$21 < int$$20; int$$21 ++) {
                com.landarix.core.model.sdk.ent.AwardInfo awardInfo$$1;
                if (parcel$$6 .readInt() == -1) {
                    awardInfo$$1 = null;
                } else {
                    awardInfo$$1 = readCom_hound_core_model_sdk_ent_AwardInfo(parcel$$6);
                }
                list$$8 .add(awardInfo$$1);
            }
        }
        EntertainmentWork$$PackageHelper.accessEntertainmentWork$FS$awards(tvShow$$3, list$$8);
        // productionCompanies is the last list of a TvShow and uses the plain string-list form: a
        // size, then one string per entry.
        int int$$22 = parcel$$6 .readInt();
        java.util.ArrayList<String> list$$9;
        if (int$$22 < 0) {
            list$$9 = null;
        } else {
            list$$9 = new java.util.ArrayList<String>();
            for (int int$$23 = 0; int$$23 < int$$22; int$$23 ++) {
                list$$9 .add(parcel$$6 .readString());
            }
        }
        EntertainmentWork$$PackageHelper.accessEntertainmentWork$FS$productionCompanies(tvShow$$3, list$$9);
        // programId is stored as a bare long with no marker, so it is read unconditionally. It is
        // the final value of a TvShow, and the next read belongs to the enclosing list loop.
        EntertainmentWork$$PackageHelper.accessEntertainmentWork$FS$programId(tvShow$$3, parcel$$6 .readLong());
        return tvShow$$3;
    }

    // Reads an Image as three optional SrcImage slots in the order large, small, medium, then the
    // image type name. The order is not by size. Keep it aligned with the Image writer rather than
    // reordering it.
    private com.landarix.core.model.sdk.ent.Image readCom_hound_core_model_sdk_ent_Image(Parcel parcel$$7) {
        com.landarix.core.model.sdk.ent.Image image$$3 = new com.landarix.core.model.sdk.ent.Image();
        com.landarix.core.model.sdk.ent.SrcImage srcImage$$1;
        if (parcel$$7 .readInt() == -1) {
            srcImage$$1 = null;
        } else {
            srcImage$$1 = readCom_hound_core_model_sdk_ent_SrcImage(parcel$$7);
        }
        Image$$PackageHelper.accessImage$FS$largeImage(image$$3, srcImage$$1);
        com.landarix.core.model.sdk.ent.SrcImage srcImage$$2;
        if (parcel$$7 .readInt() == -1) {
            srcImage$$2 = null;
        } else {
            srcImage$$2 = readCom_hound_core_model_sdk_ent_SrcImage(parcel$$7);
        }
        Image$$PackageHelper.accessImage$FS$smallImage(image$$3, srcImage$$2);
        com.landarix.core.model.sdk.ent.SrcImage srcImage$$3;
        if (parcel$$7 .readInt() == -1) {
            srcImage$$3 = null;
        } else {
            srcImage$$3 = readCom_hound_core_model_sdk_ent_SrcImage(parcel$$7);
        }
        Image$$PackageHelper.accessImage$FS$mediumImage(image$$3, srcImage$$3);
        Image$$PackageHelper.accessImage$FS$imageTypeName(image$$3, parcel$$7 .readString());
        return image$$3;
    }

    // Reads relativeSize, an optional width, url and an optional height. Width and height are
    // marked separately, so an image with width 640 and no known height is stored as the size
    // string, 1, 640, the url, then -1.
    private com.landarix.core.model.sdk.ent.SrcImage readCom_hound_core_model_sdk_ent_SrcImage(Parcel parcel$$8) {
        com.landarix.core.model.sdk.ent.SrcImage srcImage$$5 = new com.landarix.core.model.sdk.ent.SrcImage();
        SrcImage$$PackageHelper.accessSrcImage$FS$relativeSize(srcImage$$5, parcel$$8 .readString());
        int int$$24 = parcel$$8 .readInt();
        Integer int$$25;
        if (int$$24 < 0) {
            int$$25 = null;
        } else {
            int$$25 = parcel$$8 .readInt();
        }
        SrcImage$$PackageHelper.accessSrcImage$FS$width(srcImage$$5, int$$25);
        SrcImage$$PackageHelper.accessSrcImage$FS$url(srcImage$$5, parcel$$8 .readString());
        int int$$26 = parcel$$8 .readInt();
        Integer int$$27;
        if (int$$26 < 0) {
            int$$27 = null;
        } else {
            int$$27 = parcel$$8 .readInt();
        }
        SrcImage$$PackageHelper.accessSrcImage$FS$height(srcImage$$5, int$$27);
        return srcImage$$5;
    }

    // Reads a rating object whose two int fields carry no presence markers, followed by its url.
    // The writer emits the same two bare ints, so all three reads here happen whenever the
    // enclosing marker says the object is present.
    private com.landarix.core.model.sdk.ent.MetacriticRating readCom_hound_core_model_sdk_ent_MetacriticRating(Parcel parcel$$9) {
        com.landarix.core.model.sdk.ent.MetacriticRating metacriticRating$$3 = new com.landarix.core.model.sdk.ent.MetacriticRating();
        MetacriticRating$$PackageHelper.accessMetacriticRating$FS$rating(metacriticRating$$3, parcel$$9 .readInt());
        MetacriticRating$$PackageHelper.accessMetacriticRating$FS$ratingCount(metacriticRating$$3, parcel$$9 .readInt());
        MetacriticRating$$PackageHelper.accessMetacriticRating$FS$url(metacriticRating$$3, parcel$$9 .readString());
        return metacriticRating$$3;
    }

    // Reads three description strings in the order plotSynopsis, synopsis, genericDescription.
    // None of them is marked, so nulls come back as null through readString.
    private com.landarix.core.model.sdk.ent.Description readCom_hound_core_model_sdk_ent_Description(Parcel parcel$$10) {
        com.landarix.core.model.sdk.ent.Description description$$3 = new com.landarix.core.model.sdk.ent.Description();
        Description$$PackageHelper.accessDescription$FS$plotSynopsis(description$$3, parcel$$10 .readString());
        Description$$PackageHelper.accessDescription$FS$synopsis(description$$3, parcel$$10 .readString());
        Description$$PackageHelper.accessDescription$FS$genericDescription(description$$3, parcel$$10 .readString());
        return description$$3;
    }

    // Reads a rating object of the same shape as the previous rating reader, but the count comes
    // before the rating here. The order is the opposite of that reader, so the two cannot share
    // code without reordering one writer.
    private com.landarix.core.model.sdk.ent.ImdbRating readCom_hound_core_model_sdk_ent_ImdbRating(Parcel parcel$$11) {
        com.landarix.core.model.sdk.ent.ImdbRating imdbRating$$3 = new com.landarix.core.model.sdk.ent.ImdbRating();
        ImdbRating$$PackageHelper.accessImdbRating$FS$userRatingCount(imdbRating$$3, parcel$$11 .readInt());
        ImdbRating$$PackageHelper.accessImdbRating$FS$userRating(imdbRating$$3, parcel$$11 .readInt());
        ImdbRating$$PackageHelper.accessImdbRating$FS$url(imdbRating$$3, parcel$$11 .readString());
        return imdbRating$$3;
    }

    // Reads a Review as two strings, the review text first and the reviewer second, matching the
    // Review writer.
    private com.landarix.core.model.sdk.ent.Review readCom_hound_core_model_sdk_ent_Review(Parcel parcel$$12) {
        com.landarix.core.model.sdk.ent.Review review$$3 = new com.landarix.core.model.sdk.ent.Review();
        Review$$PackageHelper.accessReview$FS$review(review$$3, parcel$$12 .readString());
        Review$$PackageHelper.accessReview$FS$reviewer(review$$3, parcel$$12 .readString());
        return review$$3;
    }

    // Reads two CreditInfo lists, fullCastAndCrew and then starring. Nothing links entries across
    // the lists. A person written in both lists is read back as two separate CreditInfo objects,
    // since each read builds a new instance.
    private com.landarix.core.model.sdk.ent.Credits readCom_hound_core_model_sdk_ent_Credits(Parcel parcel$$13) {
        com.landarix.core.model.sdk.ent.Credits credits$$3 = new com.landarix.core.model.sdk.ent.Credits();
        int int$$28 = parcel$$13 .readInt();
        java.util.ArrayList<com.landarix.core.model.sdk.ent.CreditInfo> list$$10;
        if (int$$28 < 0) {
            list$$10 = null;
        } else {
            list$$10 = new java.util.ArrayList<com.landarix.core.model.sdk.ent.CreditInfo>();
            for (int int$$29 = 0; int$$29 < int$$28; int$$29 ++) {
                com.landarix.core.model.sdk.ent.CreditInfo creditInfo$$1;
                if (parcel$$13 .readInt() == -1) {
                    creditInfo$$1 = null;
                } else {
                    creditInfo$$1 = readCom_hound_core_model_sdk_ent_CreditInfo(parcel$$13);
                }
                list$$10 .add(creditInfo$$1);
            }
        }
        Credits$$PackageHelper.accessCredits$FS$fullCastAndCrew(credits$$3, list$$10);
        int int$$30 = parcel$$13 .readInt();
        java.util.ArrayList<com.landarix.core.model.sdk.ent.CreditInfo> list$$11;
        if (int$$30 < 0) {
            list$$11 = null;
        } else {
            list$$11 = new java.util.ArrayList<com.landarix.core.model.sdk.ent.CreditInfo>();
            for (int int$$31 = 0; int$$31 < int$$30; int$$31 ++) {
                com.landarix.core.model.sdk.ent.CreditInfo creditInfo$$2;
                if (parcel$$13 .readInt() == -1) {
                    creditInfo$$2 = null;
                } else {
                    creditInfo$$2 = readCom_hound_core_model_sdk_ent_CreditInfo(parcel$$13);
                }
                list$$11 .add(creditInfo$$2);
            }
        }
        Credits$$PackageHelper.accessCredits$FS$starring(credits$$3, list$$11);
        return credits$$3;
    }

    // Reads firstName, an optional sequenceNumber, lastName, an optional creditId, the
    // contributions and characterName string lists, fullName, and finally an optional Person under
    // details. The Person may hold awards and image groups, so this call can descend several more
    // levels.
    private com.landarix.core.model.sdk.ent.CreditInfo readCom_hound_core_model_sdk_ent_CreditInfo(Parcel parcel$$14) {
        com.landarix.core.model.sdk.ent.CreditInfo creditInfo$$3 = new com.landarix.core.model.sdk.ent.CreditInfo();
        CreditInfo$$PackageHelper.accessCreditInfo$FS$firstName(creditInfo$$3, parcel$$14 .readString());
        int int$$32 = parcel$$14 .readInt();
        Integer int$$33;
        if (int$$32 < 0) {
            int$$33 = null;
        } else {
            int$$33 = parcel$$14 .readInt();
        }
        // sequenceNumber and creditId are boxed Integers with their own markers. Unlike Person's
        // creditId, this creditId is not a long.
        CreditInfo$$PackageHelper.accessCreditInfo$FS$sequenceNumber(creditInfo$$3, int$$33);
        CreditInfo$$PackageHelper.accessCreditInfo$FS$lastName(creditInfo$$3, parcel$$14 .readString());
        int int$$34 = parcel$$14 .readInt();
        Integer int$$35;
        if (int$$34 < 0) {
            int$$35 = null;
        } else {
            int$$35 = parcel$$14 .readInt();
        }
        CreditInfo$$PackageHelper.accessCreditInfo$FS$creditId(creditInfo$$3, int$$35);
        int int$$36 = parcel$$14 .readInt();
        java.util.ArrayList<String> list$$12;
        if (int$$36 < 0) {
            list$$12 = null;
        } else {
            list$$12 = new java.util.ArrayList<String>();
            for (int int$$37 = 0; int$$37 < int$$36; int$$37 ++) {
                list$$12 .add(parcel$$14 .readString());
            }
        }
        CreditInfo$$PackageHelper.accessCreditInfo$FS$contributions(creditInfo$$3, list$$12);
        int int$$38 = parcel$$14 .readInt();
        java.util.ArrayList<String> list$$13;
        if (int$$38 < 0) {
            list$$13 = null;
        } else {
            list$$13 = new java.util.ArrayList<String>();
            for (int int$$39 = 0; int$$39 < int$$38; int$$39 ++) {
                list$$13 .add(parcel$$14 .readString());
            }
        }
        CreditInfo$$PackageHelper.accessCreditInfo$FS$characterName(creditInfo$$3, list$$13);
        CreditInfo$$PackageHelper.accessCreditInfo$FS$fullName(creditInfo$$3, parcel$$14 .readString());
        // details is the only place a Person enters the graph, so the Person reader is reached
        // only from CreditInfo.
        com.landarix.core.model.sdk.ent.Person person$$1;
        if (parcel$$14 .readInt() == -1) {
            person$$1 = null;
        } else {
            person$$1 = readCom_hound_core_model_sdk_ent_Person(parcel$$14);
        }
        CreditInfo$$PackageHelper.accessCreditInfo$FS$details(creditInfo$$3, person$$1);
        return creditInfo$$3;
    }

    // Reads a Person. It has two leading string lists, a run of single strings, an optional best
    // image, a bare long creditId, then the awards, highSchool and imageGroups lists. creditId
    // here is a bare long, while CreditInfo and NominatedPeople carry creditId as a marked
    // Integer, so fields with the same name are encoded differently depending on the type.
    private com.landarix.core.model.sdk.ent.Person readCom_hound_core_model_sdk_ent_Person(Parcel parcel$$15) {
        com.landarix.core.model.sdk.ent.Person person$$3 = new com.landarix.core.model.sdk.ent.Person();
        int int$$40 = parcel$$15 .readInt();
        java.util.ArrayList<String> list$$14;
        if (int$$40 < 0) {
            list$$14 = null;
        } else {
            list$$14 = new java.util.ArrayList<String>();
            for (int int$$41 = 0; int$$41 < int$$40; int$$41 ++) {
                list$$14 .add(parcel$$15 .readString());
            }
        }
        Person$$PackageHelper.accessPerson$FS$profession(person$$3, list$$14);
        int int$$42 = parcel$$15 .readInt();
        java.util.ArrayList<String> list$$15;
        if (int$$42 < 0) {
            list$$15 = null;
        } else {
            list$$15 = new java.util.ArrayList<String>();
            for (int int$$43 = 0; int$$43 < int$$42; int$$43 ++) {
                list$$15 .add(parcel$$15 .readString());
            }
        }
        Person$$PackageHelper.accessPerson$FS$college(person$$3, list$$15);
        // These four strings (lastName, personOfficialUrl, gender, dateOfDeath) come before
        // bestImage, and the later six after it. The image sits in the middle of the string run,
        // so its marker must be read at exactly this point.
        Person$$PackageHelper.accessPerson$FS$lastName(person$$3, parcel$$15 .readString());
        Person$$PackageHelper.accessPerson$FS$personOfficialUrl(person$$3, parcel$$15 .readString());
        Person$$PackageHelper.accessPerson$FS$gender(person$$3, parcel$$15 .readString());
        Person$$PackageHelper.accessPerson$FS$dateOfDeath(person$$3, parcel$$15 .readString());
        com.landarix.core.model.sdk.ent.Image image$$2;
        if (parcel$$15 .readInt() == -1) {
            image$$2 = null;
        } else {
            image$$2 = readCom_hound_core_model_sdk_ent_Image(parcel$$15);
        }
        Person$$PackageHelper.accessPerson$FS$bestImage(person$$3, image$$2);
        Person$$PackageHelper.accessPerson$FS$fullName(person$$3, parcel$$15 .readString());
        Person$$PackageHelper.accessPerson$FS$zodiacSign(person$$3, parcel$$15 .readString());
        Person$$PackageHelper.accessPerson$FS$dateOfBirth(person$$3, parcel$$15 .readString());
        Person$$PackageHelper.accessPerson$FS$birthName(person$$3, parcel$$15 .readString());
        Person$$PackageHelper.accessPerson$FS$personDetails(person$$3, parcel$$15 .readString());
        Person$$PackageHelper.accessPerson$FS$firstName(person$$3, parcel$$15 .readString());
        int int$$44 = parcel$$15 .readInt();
        java.util.ArrayList<String> list$$16;
        if (int$$44 < 0) {
            list$$16 = null;
        } else {
            list$$16 = new java.util.ArrayList<String>();
            for (int int$$45 = 0; int$$45 < int$$44; int$$45 ++) {
                list$$16 .add(parcel$$15 .readString());
            }
        }
        Person$$PackageHelper.accessPerson$FS$alternateNames(person$$3, list$$16);
        // The bare long has no null form: the writer always emits eight bytes here, and this read
        // always consumes them.
        Person$$PackageHelper.accessPerson$FS$creditId(person$$3, parcel$$15 .readLong());
        int int$$46 = parcel$$15 .readInt();
        java.util.ArrayList<com.landarix.core.model.sdk.ent.AwardInfo> list$$17;
        if (int$$46 < 0) {
            list$$17 = null;
        } else {
            list$$17 = new java.util.ArrayList<com.landarix.core.model.sdk.ent.AwardInfo>();
            for (int int$$47 = 0; int$$47 < int$$46; int$$47 ++) {
                com.landarix.core.model.sdk.ent.AwardInfo awardInfo$$2;
                if (parcel$$15 .readInt() == -1) {
                    awardInfo$$2 = null;
                } else {
                    awardInfo$$2 = readCom_hound_core_model_sdk_ent_AwardInfo(parcel$$15);
                }
                list$$17 .add(awardInfo$$2);
            }
        }
        Person$$PackageHelper.accessPerson$FS$awards(person$$3, list$$17);
        int int$$48 = parcel$$15 .readInt();
        java.util.ArrayList<String> list$$18;
        if (int$$48 < 0) {
            list$$18 = null;
        } else {
            list$$18 = new java.util.ArrayList<String>();
            for (int int$$49 = 0; int$$49 < int$$48; int$$49 ++) {
                list$$18 .add(parcel$$15 .readString());
            }
        }
        Person$$PackageHelper.accessPerson$FS$highSchool(person$$3, list$$18);
        int int$$50 = parcel$$15 .readInt();
        java.util.ArrayList<com.landarix.core.model.sdk.ent.ImageGroup> list$$19;
        if (int$$50 < 0) {
            list$$19 = null;
        } else {
            list$$19 = new java.util.ArrayList<com.landarix.core.model.sdk.ent.ImageGroup>();
            for (int int$$51 = 0; int$$51 < int$$50; int$$51 ++) {
                com.landarix.core.model.sdk.ent.ImageGroup imageGroup$$2;
                if (parcel$$15 .readInt() == -1) {
                    imageGroup$$2 = null;
                } else {
                    imageGroup$$2 = readCom_hound_core_model_sdk_ent_ImageGroup(parcel$$15);
                }
                list$$19 .add(imageGroup$$2);
            }
        }
        Person$$PackageHelper.accessPerson$FS$imageGroups(person$$3, list$$19);
        return person$$3;
    }

    // Reads an AwardInfo: the nominated people list, contribution, an optional year, an optional
    // won flag, then name, category and title. Both TvShow and Person reach this reader, so a
    // change to its layout must be matched in the single AwardInfo writer that both of them use.
    private com.landarix.core.model.sdk.ent.AwardInfo readCom_hound_core_model_sdk_ent_AwardInfo(Parcel parcel$$16) {
        com.landarix.core.model.sdk.ent.AwardInfo awardInfo$$3 = new com.landarix.core.model.sdk.ent.AwardInfo();
        int int$$52 = parcel$$16 .readInt();
        java.util.ArrayList<com.landarix.core.model.sdk.ent.NominatedPeople> list$$20;
        if (int$$52 < 0) {
            list$$20 = null;
        } else {
            list$$20 = new java.util.ArrayList<com.landarix.core.model.sdk.ent.NominatedPeople>();
            for (int int$$53 = 0; int$$53 < int$$52; int$$53 ++) {
                com.landarix.core.model.sdk.ent.NominatedPeople nominatedPeople$$1;
                if (parcel$$16 .readInt() == -1) {
                    nominatedPeople$$1 = null;
                } else {
                    nominatedPeople$$1 = readCom_hound_core_model_sdk_ent_NominatedPeople(parcel$$16);
                }
                list$$20 .add(nominatedPeople$$1);
            }
        }
        AwardInfo$$PackageHelper.accessAwardInfo$FS$nominatedPeople(awardInfo$$3, list$$20);
        AwardInfo$$PackageHelper.accessAwardInfo$FS$contribution(awardInfo$$3, parcel$$16 .readString());
        int int$$54 = parcel$$16 .readInt();
        Integer int$$55;
        if (int$$54 < 0) {
            int$$55 = null;
        } else {
            int$$55 = parcel$$16 .readInt();
        }
        AwardInfo$$PackageHelper.accessAwardInfo$FS$year(awardInfo$$3, int$$55);
        // A nullable Boolean takes a marker and then 1 for true or 0 for false. This read compares
        // with 1, so any stored value other than 1 reads as false. True is stored as 1, 1, false
        // as 1, 0, and null as a single -1.
        int int$$56 = parcel$$16 .readInt();
        Boolean boolean$$1;
        if (int$$56 < 0) {
            boolean$$1 = null;
        } else {
            boolean$$1 = (parcel$$16 .readInt() == 1);
        }
        AwardInfo$$PackageHelper.accessAwardInfo$FS$won(awardInfo$$3, boolean$$1);
        AwardInfo$$PackageHelper.accessAwardInfo$FS$name(awardInfo$$3, parcel$$16 .readString());
        AwardInfo$$PackageHelper.accessAwardInfo$FS$category(awardInfo$$3, parcel$$16 .readString());
        AwardInfo$$PackageHelper.accessAwardInfo$FS$title(awardInfo$$3, parcel$$16 .readString());
        return awardInfo$$3;
    }

    // Reads a NominatedPeople entry: an optional Integer creditId, then contribution and fullName
    // strings, in the writer's order.
    private com.landarix.core.model.sdk.ent.NominatedPeople readCom_hound_core_model_sdk_ent_NominatedPeople(Parcel parcel$$17) {
        com.landarix.core.model.sdk.ent.NominatedPeople nominatedPeople$$3 = new com.landarix.core.model.sdk.ent.NominatedPeople();
        int int$$57 = parcel$$17 .readInt();
        Integer int$$58;
        if (int$$57 < 0) {
            int$$58 = null;
        } else {
            int$$58 = parcel$$17 .readInt();
        }
        NominatedPeople$$PackageHelper.accessNominatedPeople$FS$creditId(nominatedPeople$$3, int$$58);
        NominatedPeople$$PackageHelper.accessNominatedPeople$FS$contribution(nominatedPeople$$3, parcel$$17 .readString());
        NominatedPeople$$PackageHelper.accessNominatedPeople$FS$fullName(nominatedPeople$$3, parcel$$17 .readString());
        return nominatedPeople$$3;
    }

    // Reads a sized list of Images, each behind its own marker, then the group's type name.
    // ImageGroup lists appear in both TvShow and Person.
    private com.landarix.core.model.sdk.ent.ImageGroup readCom_hound_core_model_sdk_ent_ImageGroup(Parcel parcel$$18) {
        com.landarix.core.model.sdk.ent.ImageGroup imageGroup$$3 = new com.landarix.core.model.sdk.ent.ImageGroup();
        int int$$59 = parcel$$18 .readInt();
        java.util.ArrayList<com.landarix.core.model.sdk.ent.Image> list$$21;
        if (int$$59 < 0) {
            list$$21 = null;
        } else {
            list$$21 = new java.util.ArrayList<com.landarix.core.model.sdk.ent.Image>();
            for (int int$$60 = 0; int$$60 < int$$59; int$$60 ++) {
                com.landarix.core.model.sdk.ent.Image image$$4;
                if (parcel$$18 .readInt() == -1) {
                    image$$4 = null;
                } else {
                    image$$4 = readCom_hound_core_model_sdk_ent_Image(parcel$$18);
                }
                list$$21 .add(image$$4);
            }
        }
        ImageGroup$$PackageHelper.accessImageGroup$FS$images(imageGroup$$3, list$$21);
        ImageGroup$$PackageHelper.accessImageGroup$FS$imageTypeName(imageGroup$$3, parcel$$18 .readString());
        return imageGroup$$3;
    }

    // Reads eight separately marked values: criticRatingCount, isPrerelease, criticRating, fresh,
    // certifiedFresh, rotten, fanRating, fanRatingCount. Four are Integers and four are Booleans.
    // Each takes one int when null and two when present, so this block spans 8 to 16 ints.
    private com.landarix.core.model.sdk.ent.RottenTomatoes readCom_hound_core_model_sdk_ent_RottenTomatoes(Parcel parcel$$19) {
        com.landarix.core.model.sdk.ent.RottenTomatoes rottenTomatoes$$3 = new com.landarix.core.model.sdk.ent.RottenTomatoes();
        int int$$61 = parcel$$19 .readInt();
        Integer int$$62;
        if (int$$61 < 0) {
            int$$62 = null;
        } else {
            int$$62 = parcel$$19 .readInt();
        }
        RottenTomatoes$$PackageHelper.accessRottenTomatoes$FS$criticRatingCount(rottenTomatoes$$3, int$$62);
        int int$$63 = parcel$$19 .readInt();
        Boolean boolean$$2;
        if (int$$63 < 0) {
            boolean$$2 = null;
        } else {
            boolean$$2 = (parcel$$19 .readInt() == 1);
        }
        RottenTomatoes$$PackageHelper.accessRottenTomatoes$FS$isPrerelease(rottenTomatoes$$3, boolean$$2);
        int int$$64 = parcel$$19 .readInt();
        Integer int$$65;
        if (int$$64 < 0) {
            int$$65 = null;
        } else {
            int$$65 = parcel$$19 .readInt();
        }
        RottenTomatoes$$PackageHelper.accessRottenTomatoes$FS$criticRating(rottenTomatoes$$3, int$$65);
        int int$$66 = parcel$$19 .readInt();
        Boolean boolean$$3;
        if (int$$66 < 0) {
            boolean$$3 = null;
        } else {
            boolean$$3 = (parcel$$19 .readInt() == 1);
        }
        RottenTomatoes$$PackageHelper.accessRottenTomatoes$FS$fresh(rottenTomatoes$$3, boolean$$3);
        int int$$67 = parcel$$19 .readInt();
        Boolean boolean$$4;
        if (int$$67 < 0) {
            boolean$$4 = null;
        } else {
            boolean$$4 = (parcel$$19 .readInt() == 1);
        }
        RottenTomatoes$$PackageHelper.accessRottenTomatoes$FS$certifiedFresh(rottenTomatoes$$3, boolean$$4);
        int int$$68 = parcel$$19 .readInt();
        Boolean boolean$$5;
        if (int$$68 < 0) {
            boolean$$5 = null;
        } else {
            boolean$$5 = (parcel$$19 .readInt() == 1);
        }
        RottenTomatoes$$PackageHelper.accessRottenTomatoes$FS$rotten(rottenTomatoes$$3, boolean$$5);
        int int$$69 = parcel$$19 .readInt();
        Integer int$$70;
        if (int$$69 < 0) {
            int$$70 = null;
        } else {
            int$$70 = parcel$$19 .readInt();
        }
        RottenTomatoes$$PackageHelper.accessRottenTomatoes$FS$fanRating(rottenTomatoes$$3, int$$70);
        int int$$71 = parcel$$19 .readInt();
        Integer int$$72;
        if (int$$71 < 0) {
            int$$72 = null;
        } else {
            int$$72 = parcel$$19 .readInt();
        }
        RottenTomatoes$$PackageHelper.accessRottenTomatoes$FS$fanRatingCount(rottenTomatoes$$3, int$$72);
        return rottenTomatoes$$3;
    }

    // Reads two optional Doubles, outOfFourStars then outOfFiveStars. Each is a marker int
    // followed, when present, by a double. A rating of 3.5 out of four with no five-star value is
    // stored as 1, 3.5, -1.
    private com.landarix.core.model.sdk.ent.QualityRating readCom_hound_core_model_sdk_ent_QualityRating(Parcel parcel$$20) {
        com.landarix.core.model.sdk.ent.QualityRating qualityRating$$3 = new com.landarix.core.model.sdk.ent.QualityRating();
        int int$$73 = parcel$$20 .readInt();
        Double double$$0;
        if (int$$73 < 0) {
            double$$0 = null;
        } else {
            double$$0 = parcel$$20 .readDouble();
        }
        QualityRating$$PackageHelper.accessQualityRating$FS$outOfFourStars(qualityRating$$3, double$$0);
        int int$$74 = parcel$$20 .readInt();
        Double double$$1;
        if (int$$74 < 0) {
            double$$1 = null;
        } else {
            double$$1 = parcel$$20 .readDouble();
        }
        QualityRating$$PackageHelper.accessQualityRating$FS$outOfFiveStars(qualityRating$$3, double$$1);
        return qualityRating$$3;
    }

    // Reads a MovieTheater. dailyScreenings is set through MovieTheater$$PackageHelper, and every
    // later field through EntertainmentTheater$$PackageHelper. The stream holds three object
    // lists, marked Integers and Booleans, several strings and an optional map location last.
    private com.landarix.core.model.sdk.ent.MovieTheater readCom_hound_core_model_sdk_ent_MovieTheater(Parcel parcel$$21) {
        com.landarix.core.model.sdk.ent.MovieTheater movieTheater$$3 = new com.landarix.core.model.sdk.ent.MovieTheater();
        int int$$75 = parcel$$21 .readInt();
        java.util.ArrayList<com.landarix.core.model.sdk.ent.DailyScreening> list$$22;
        if (int$$75 < 0) {
            list$$22 = null;
        } else {
            list$$22 = new java.util.ArrayList<com.landarix.core.model.sdk.ent.DailyScreening>();
            for (int int$$76 = 0; int$$76 < int$$75; int$$76 ++) {
                com.landarix.core.model.sdk.ent.DailyScreening dailyScreening$$1;
                if (parcel$$21 .readInt() == -1) {
                    dailyScreening$$1 = null;
                } else {
                    dailyScreening$$1 = readCom_hound_core_model_sdk_ent_DailyScreening(parcel$$21);
                }
                list$$22 .add(dailyScreening$$1);
            }
        }
        MovieTheater$$PackageHelper.accessMovieTheater$FS$dailyScreenings(movieTheater$$3, list$$22);
        // numScreens and theaterId are marked Integers, but they are not adjacent: the distances,
        // ticketPrices and temporarilyClosed slots lie between them.
        int int$$77 = parcel$$21 .readInt();
        Integer int$$78;
        if (int$$77 < 0) {
            int$$78 = null;
        } else {
            int$$78 = parcel$$21 .readInt();
        }
        EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FS$numScreens(movieTheater$$3, int$$78);
        int int$$79 = parcel$$21 .readInt();
        java.util.ArrayList<com.landarix.core.model.sdk.ent.EntertainmentDistance> list$$23;
        if (int$$79 < 0) {
            list$$23 = null;
        } else {
            list$$23 = new java.util.ArrayList<com.landarix.core.model.sdk.ent.EntertainmentDistance>();
            for (int int$$80 = 0; int$$80 < int$$79; int$$80 ++) {
                com.landarix.core.model.sdk.ent.EntertainmentDistance entertainmentDistance$$1;
                if (parcel$$21 .readInt() == -1) {
                    entertainmentDistance$$1 = null;
                } else {
                    entertainmentDistance$$1 = readCom_hound_core_model_sdk_ent_EntertainmentDistance(parcel$$21);
                }
                list$$23 .add(entertainmentDistance$$1);
            }
        }
        EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FS$distances(movieTheater$$3, list$$23);
        int int$$81 = parcel$$21 .readInt();
        java.util.ArrayList<com.landarix.core.model.sdk.ent.TicketPrice> list$$24;
        if (int$$81 < 0) {
            list$$24 = null;
        } else {
            list$$24 = new java.util.ArrayList<com.landarix.core.model.sdk.ent.TicketPrice>();
            for (int int$$82 = 0; int$$82 < int$$81; int$$82 ++) {
                com.landarix.core.model.sdk.ent.TicketPrice ticketPrice$$1;
                if (parcel$$21 .readInt() == -1) {
                    ticketPrice$$1 = null;
                } else {
                    ticketPrice$$1 = readCom_hound_core_model_sdk_ent_TicketPrice(parcel$$21);
                }
                list$$24 .add(ticketPrice$$1);
            }
        }
        EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FS$ticketPrices(movieTheater$$3, list$$24);
        // temporarilyClosed, disabledAccessibility and listeningDevices use the nullable two-int
        // Boolean form. Each one is scattered among the strings in writer order.
        int int$$83 = parcel$$21 .readInt();
        Boolean boolean$$6;
        if (int$$83 < 0) {
            boolean$$6 = null;
        } else {
            boolean$$6 = (parcel$$21 .readInt() == 1);
        }
        EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FS$temporarilyClosed(movieTheater$$3, boolean$$6);
        int int$$84 = parcel$$21 .readInt();
        Integer int$$85;
        if (int$$84 < 0) {
            int$$85 = null;
        } else {
            int$$85 = parcel$$21 .readInt();
        }
        EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FS$theaterId(movieTheater$$3, int$$85);
        // Four strings in a row: displayName, dmaName, temporarilyClosedReason, specialSeating.
        // After them comes disabledAccessibility, then phoneNumber and spokenName.
        EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FS$displayName(movieTheater$$3, parcel$$21 .readString());
        EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FS$dmaName(movieTheater$$3, parcel$$21 .readString());
        EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FS$temporarilyClosedReason(movieTheater$$3, parcel$$21 .readString());
        EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FS$specialSeating(movieTheater$$3, parcel$$21 .readString());
        int int$$86 = parcel$$21 .readInt();
        Boolean boolean$$7;
        if (int$$86 < 0) {
            boolean$$7 = null;
        } else {
            boolean$$7 = (parcel$$21 .readInt() == 1);
        }
        EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FS$disabledAccessibility(movieTheater$$3, boolean$$7);
        EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FS$phoneNumber(movieTheater$$3, parcel$$21 .readString());
        EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FS$spokenName(movieTheater$$3, parcel$$21 .readString());
        int int$$87 = parcel$$21 .readInt();
        Boolean boolean$$8;
        if (int$$87 < 0) {
            boolean$$8 = null;
        } else {
            boolean$$8 = (parcel$$21 .readInt() == 1);
        }
        EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FS$listeningDevices(movieTheater$$3, boolean$$8);
        // name and locationHint come after listeningDevices and just before the map location. The
        // theater's name is near the end of its block, not at the start.
        EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FS$name(movieTheater$$3, parcel$$21 .readString());
        EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FS$locationHint(movieTheater$$3, parcel$$21 .readString());
        // The map location is the last field of a theater. Its reader consumes the JsonNode
        // extras, so a mismatch in the JSON converters shows up first in whatever follows a
        // theater.
        com.landarix.core.model.sdk.common.MapLocationSpec mapLocationSpec$$1;
        if (parcel$$21 .readInt() == -1) {
            mapLocationSpec$$1 = null;
        } else {
            mapLocationSpec$$1 = readCom_hound_core_model_sdk_common_MapLocationSpec(parcel$$21);
        }
        EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FS$mapLocation(movieTheater$$3, mapLocationSpec$$1);
        return movieTheater$$3;
    }

    // Reads a date string, then a sized list of MovieScreening entries with per-element markers,
    // the same order as the DailyScreening writer.
    private com.landarix.core.model.sdk.ent.DailyScreening readCom_hound_core_model_sdk_ent_DailyScreening(Parcel parcel$$22) {
        com.landarix.core.model.sdk.ent.DailyScreening dailyScreening$$3 = new com.landarix.core.model.sdk.ent.DailyScreening();
        DailyScreening$$PackageHelper.accessDailyScreening$FS$date(dailyScreening$$3, parcel$$22 .readString());
        int int$$88 = parcel$$22 .readInt();
        java.util.ArrayList<com.landarix.core.model.sdk.ent.MovieScreening> list$$25;
        if (int$$88 < 0) {
            list$$25 = null;
        } else {
            list$$25 = new java.util.ArrayList<com.landarix.core.model.sdk.ent.MovieScreening>();
            for (int int$$89 = 0; int$$89 < int$$88; int$$89 ++) {
                com.landarix.core.model.sdk.ent.MovieScreening movieScreening$$1;
                if (parcel$$22 .readInt() == -1) {
                    movieScreening$$1 = null;
                } else {
                    movieScreening$$1 = readCom_hound_core_model_sdk_ent_MovieScreening(parcel$$22);
                }
                list$$25 .add(movieScreening$$1);
            }
        }
        DailyScreening$$PackageHelper.accessDailyScreening$FS$screenings(dailyScreening$$3, list$$25);
        return dailyScreening$$3;
    }

    // Reads a MovieScreening. isImax and is3d are single ints with no marker, compared with 1.
    // passesAccepted and isBargainShow use the marked two-int form. Those four flags therefore
    // take four to six ints, and are mixed with the date, comments, sound, screen and time fields.
    private com.landarix.core.model.sdk.ent.MovieScreening readCom_hound_core_model_sdk_ent_MovieScreening(Parcel parcel$$23) {
        com.landarix.core.model.sdk.ent.MovieScreening movieScreening$$3 = new com.landarix.core.model.sdk.ent.MovieScreening();
        MovieScreening$$PackageHelper.accessMovieScreening$FS$date(movieScreening$$3, parcel$$23 .readString());
        int int$$90 = parcel$$23 .readInt();
        Boolean boolean$$9;
        if (int$$90 < 0) {
            boolean$$9 = null;
        } else {
            boolean$$9 = (parcel$$23 .readInt() == 1);
        }
        MovieScreening$$PackageHelper.accessMovieScreening$FS$passesAccepted(movieScreening$$3, boolean$$9);
        // A bare boolean slot: one int, where 1 means true and anything else false. Null cannot be
        // represented here.
        MovieScreening$$PackageHelper.accessMovieScreening$FS$isImax(movieScreening$$3, (parcel$$23 .readInt() == 1));
        int int$$91 = parcel$$23 .readInt();
        Boolean boolean$$10;
        if (int$$91 < 0) {
            boolean$$10 = null;
        } else {
            boolean$$10 = (parcel$$23 .readInt() == 1);
        }
        MovieScreening$$PackageHelper.accessMovieScreening$FS$isBargainShow(movieScreening$$3, boolean$$10);
        MovieScreening$$PackageHelper.accessMovieScreening$FS$comments(movieScreening$$3, parcel$$23 .readString());
        MovieScreening$$PackageHelper.accessMovieScreening$FS$sound(movieScreening$$3, parcel$$23 .readString());
        int int$$92 = parcel$$23 .readInt();
        Integer int$$93;
        if (int$$92 < 0) {
            int$$93 = null;
        } else {
            int$$93 = parcel$$23 .readInt();
        }
        MovieScreening$$PackageHelper.accessMovieScreening$FS$screen(movieScreening$$3, int$$93);
        MovieScreening$$PackageHelper.accessMovieScreening$FS$is3d(movieScreening$$3, (parcel$$23 .readInt() == 1));
        MovieScreening$$PackageHelper.accessMovieScreening$FS$time(movieScreening$$3, parcel$$23 .readString());
        return movieScreening$$3;
    }

    // Reads a unit string and then an optional Double value. A distance of 2.5 in some unit is
    // stored as the unit string, 1, 2.5.
    private com.landarix.core.model.sdk.ent.EntertainmentDistance readCom_hound_core_model_sdk_ent_EntertainmentDistance(Parcel parcel$$24) {
        com.landarix.core.model.sdk.ent.EntertainmentDistance entertainmentDistance$$3 = new com.landarix.core.model.sdk.ent.EntertainmentDistance();
        EntertainmentDistance$$PackageHelper.accessEntertainmentDistance$FS$unit(entertainmentDistance$$3, parcel$$24 .readString());
        int int$$94 = parcel$$24 .readInt();
        Double double$$2;
        if (int$$94 < 0) {
            double$$2 = null;
        } else {
            double$$2 = parcel$$24 .readDouble();
        }
        EntertainmentDistance$$PackageHelper.accessEntertainmentDistance$FS$value(entertainmentDistance$$3, double$$2);
        return entertainmentDistance$$3;
    }

    // Reads an optional Float price and then a type string. The price travels as a float, not a
    // double, so readFloat here must stay paired with writeFloat in the TicketPrice writer.
    private com.landarix.core.model.sdk.ent.TicketPrice readCom_hound_core_model_sdk_ent_TicketPrice(Parcel parcel$$25) {
        com.landarix.core.model.sdk.ent.TicketPrice ticketPrice$$3 = new com.landarix.core.model.sdk.ent.TicketPrice();
        int int$$95 = parcel$$25 .readInt();
        Float float$$0;
        if (int$$95 < 0) {
            float$$0 = null;
        } else {
            float$$0 = parcel$$25 .readFloat();
        }
        TicketPrice$$PackageHelper.accessTicketPrice$FS$price(ticketPrice$$3, float$$0);
        TicketPrice$$PackageHelper.accessTicketPrice$FS$type(ticketPrice$$3, parcel$$25 .readString());
        return ticketPrice$$3;
    }

    // Reads a MapLocationSpec: an optional BoundingBox, marked Booleans, strings, marked Doubles,
    // a bare boolean, a marked Integer, a bare double radius, and finally two AnyExtra fields.
    // Latitude and longitude are not adjacent. Latitude follows city, and longitude follows
    // radius.
    private com.landarix.core.model.sdk.common.MapLocationSpec readCom_hound_core_model_sdk_common_MapLocationSpec(Parcel parcel$$26) {
        com.landarix.core.model.sdk.common.MapLocationSpec mapLocationSpec$$3 = new com.landarix.core.model.sdk.common.MapLocationSpec();
        com.landarix.core.model.sdk.common.BoundingBox boundingBox$$1;
        if (parcel$$26 .readInt() == -1) {
            boundingBox$$1 = null;
        } else {
            boundingBox$$1 = readCom_hound_core_model_sdk_common_BoundingBox(parcel$$26);
        }
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$boundingBox(mapLocationSpec$$3, boundingBox$$1);
        int int$$96 = parcel$$26 .readInt();
        Boolean boolean$$11;
        if (int$$96 < 0) {
            boolean$$11 = null;
        } else {
            boolean$$11 = (parcel$$26 .readInt() == 1);
        }
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$coordinatesAreApproximate(mapLocationSpec$$3, boolean$$11);
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$address(mapLocationSpec$$3, parcel$$26 .readString());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$city(mapLocationSpec$$3, parcel$$26 .readString());
        int int$$97 = parcel$$26 .readInt();
        Double double$$3;
        if (int$$97 < 0) {
            double$$3 = null;
        } else {
            double$$3 = parcel$$26 .readDouble();
        }
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$latitude(mapLocationSpec$$3, double$$3);
        int int$$98 = parcel$$26 .readInt();
        Boolean boolean$$12;
        if (int$$98 < 0) {
            boolean$$12 = null;
        } else {
            boolean$$12 = (parcel$$26 .readInt() == 1);
        }
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$verified(mapLocationSpec$$3, boolean$$12);
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$timeZone(mapLocationSpec$$3, parcel$$26 .readString());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$label(mapLocationSpec$$3, parcel$$26 .readString());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$type(mapLocationSpec$$3, parcel$$26 .readString());
        // currentLocation is a bare boolean int, unlike the marked Booleans around it.
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$currentLocation(mapLocationSpec$$3, (parcel$$26 .readInt() == 1));
        int int$$99 = parcel$$26 .readInt();
        Boolean boolean$$13;
        if (int$$99 < 0) {
            boolean$$13 = null;
        } else {
            boolean$$13 = (parcel$$26 .readInt() == 1);
        }
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$coordinatesAreAdjusted(mapLocationSpec$$3, boolean$$13);
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$admin1(mapLocationSpec$$3, parcel$$26 .readString());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$admin2(mapLocationSpec$$3, parcel$$26 .readString());
        int int$$100 = parcel$$26 .readInt();
        Integer int$$101;
        if (int$$100 < 0) {
            int$$101 = null;
        } else {
            int$$101 = parcel$$26 .readInt();
        }
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$typeId(mapLocationSpec$$3, int$$101);
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$spokenLabel(mapLocationSpec$$3, parcel$$26 .readString());
        // radius is a bare double with no marker, read unconditionally between spokenLabel and
        // longitude.
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$radius(mapLocationSpec$$3, parcel$$26 .readDouble());
        int int$$102 = parcel$$26 .readInt();
        Double double$$4;
        if (int$$102 < 0) {
            double$$4 = null;
        } else {
            double$$4 = parcel$$26 .readDouble();
        }
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$longitude(mapLocationSpec$$3, double$$4);
        // The extras map is stored as its size, then for each entry a key string, a marker, and
        // the JsonNode in the converter's format. An entry with a null value is kept as a key
        // mapped to null. The map is rebuilt as a HashMap whatever Map type was written.
        int int$$103 = parcel$$26 .readInt();
        java.util.HashMap<String, com.fasterxml.jackson.databind.JsonNode> map$$0;
        if (int$$103 < 0) {
            map$$0 = null;
        } else {
            map$$0 = new java.util.HashMap<String, com.fasterxml.jackson.databind.JsonNode>();
            for (int int$$104 = 0; int$$104 < int$$103; int$$104 ++) {
                // The key is read before the marker, because the writer emits the key first for
                // every entry, including entries whose value is null.
                String key$$0 = parcel$$26 .readString();
                com.fasterxml.jackson.databind.JsonNode value$$0;
                if (parcel$$26 .readInt() == -1) {
                    value$$0 = null;
                } else {
                    value$$0 = readCom_fasterxml_jackson_databind_JsonNode(parcel$$26);
                }
                map$$0 .put(key$$0, value$$0);
            }
        }
        // map and useExtra belong to AnyExtra and are set with InjectionUtil.setField by field
        // name rather than through a PackageHelper. Renaming either field in AnyExtra therefore
        // breaks this at run time rather than at compile time.
        InjectionUtil.setField(AnyExtra.class, mapLocationSpec$$3, "map", map$$0);
        // useExtra is a bare boolean and the final value of a MapLocationSpec. The next read
        // belongs to the enclosing theater, or to the list loop that follows it.
        InjectionUtil.setField(AnyExtra.class, mapLocationSpec$$3, "useExtra", (parcel$$26 .readInt() == 1));
        return mapLocationSpec$$3;
    }

    // Reads four bare doubles in the order maxLongitude, minLatitude, minLongitude, maxLatitude. A
    // present BoundingBox therefore always takes exactly 32 bytes after its marker, and none of
    // its fields can be null.
    private com.landarix.core.model.sdk.common.BoundingBox readCom_hound_core_model_sdk_common_BoundingBox(Parcel parcel$$27) {
        com.landarix.core.model.sdk.common.BoundingBox boundingBox$$3 = new com.landarix.core.model.sdk.common.BoundingBox();
        BoundingBox$$PackageHelper.accessBoundingBox$FS$maxLongitude(boundingBox$$3, parcel$$27 .readDouble());
        BoundingBox$$PackageHelper.accessBoundingBox$FS$minLatitude(boundingBox$$3, parcel$$27 .readDouble());
        BoundingBox$$PackageHelper.accessBoundingBox$FS$minLongitude(boundingBox$$3, parcel$$27 .readDouble());
        BoundingBox$$PackageHelper.accessBoundingBox$FS$maxLatitude(boundingBox$$3, parcel$$27 .readDouble());
        return boundingBox$$3;
    }

    // Delegates the JsonNode format entirely to readConverter. This reader only sees that the
    // converter leaves the Parcel positioned after the value it wrote.
    private com.fasterxml.jackson.databind.JsonNode readCom_fasterxml_jackson_databind_JsonNode(Parcel parcel$$28) {
        return readConverter.fromParcel(parcel$$28);
    }

    // Reads a Template, whose only value here is templateName. A present template costs its marker
    // plus one string.
    private com.landarix.core.model.sdk.template.Template readCom_hound_core_model_sdk_template_Template(Parcel parcel$$29) {
        com.landarix.core.model.sdk.template.Template template$$3 = new com.landarix.core.model.sdk.template.Template();
        Template$$PackageHelper.accessTemplate$FS$templateName(template$$3, parcel$$29 .readString());
        return template$$3;
    }

    // Reads a CommandHints, whose only value here is an optional Written block. A null Written
    // takes one int after the enclosing marker.
    private com.landarix.core.model.sdk.CommandHints readCom_hound_core_model_sdk_CommandHints(Parcel parcel$$30) {
        com.landarix.core.model.sdk.CommandHints commandHints$$3 = new com.landarix.core.model.sdk.CommandHints();
        com.landarix.core.model.sdk.CommandHints.Written written$$1;
        if (parcel$$30 .readInt() == -1) {
            written$$1 = null;
        } else {
            written$$1 = readCom_hound_core_model_sdk_CommandHints_Written(parcel$$30);
        }
        CommandHints$$PackageHelper.accessCommandHints$FS$written(commandHints$$3, written$$1);
        return commandHints$$3;
    }

    // Reads a sized list of Hint entries, each behind its own marker. A negative size yields a
    // null list, and 0 yields an empty one.
    private com.landarix.core.model.sdk.CommandHints.Written readCom_hound_core_model_sdk_CommandHints_Written(Parcel parcel$$31) {
        com.landarix.core.model.sdk.CommandHints.Written written$$3 = new com.landarix.core.model.sdk.CommandHints.Written();
        int int$$105 = parcel$$31 .readInt();
        java.util.ArrayList<com.landarix.core.model.sdk.CommandHints.Hint> list$$26;
        if (int$$105 < 0) {
            list$$26 = null;
        } else {
            list$$26 = new java.util.ArrayList<com.landarix.core.model.sdk.CommandHints.Hint>();
            for (int int$$106 = 0; int$$106 < int$$105; int$$106 ++) {
                com.landarix.core.model.sdk.CommandHints.Hint hint$$1;
                if (parcel$$31 .readInt() == -1) {
                    hint$$1 = null;
                } else {
                    hint$$1 = readCom_hound_core_model_sdk_CommandHints_Hint(parcel$$31);
                }
                list$$26 .add(hint$$1);
            }
        }
        CommandHints$Written$$PackageHelper.accessCommandHints$Written$FS$hints(written$$3, list$$26);
        return written$$3;
    }

    // Reads a Hint as three strings in the order plainText, text, priority. priority is held as a
    // string, not a number.
    private com.landarix.core.model.sdk.CommandHints.Hint readCom_hound_core_model_sdk_CommandHints_Hint(Parcel parcel$$32) {
        com.landarix.core.model.sdk.CommandHints.Hint hint$$3 = new com.landarix.core.model.sdk.CommandHints.Hint();
        CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FS$plainText(hint$$3, parcel$$32 .readString());
        CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FS$text(hint$$3, parcel$$32 .readString());
        CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FS$priority(hint$$3, parcel$$32 .readString());
        return hint$$3;
    }

    // Reads five Attribution strings, then requiredToIncludeInline as a bare boolean int. The flag
    // is last, so a reader that stopped early would misread the combiningTemplate marker that
    // follows.
    private com.landarix.core.model.sdk.common.Attribution readCom_hound_core_model_sdk_common_Attribution(Parcel parcel$$33) {
        com.landarix.core.model.sdk.common.Attribution attribution$$3 = new com.landarix.core.model.sdk.common.Attribution();
        Attribution$$PackageHelper.accessAttribution$FS$logoLabel(attribution$$3, parcel$$33 .readString());
        Attribution$$PackageHelper.accessAttribution$FS$grayLogoUrl(attribution$$3, parcel$$33 .readString());
        Attribution$$PackageHelper.accessAttribution$FS$textOnlyLabel(attribution$$3, parcel$$33 .readString());
        Attribution$$PackageHelper.accessAttribution$FS$logoUrl(attribution$$3, parcel$$33 .readString());
        Attribution$$PackageHelper.accessAttribution$FS$providerUrl(attribution$$3, parcel$$33 .readString());
        Attribution$$PackageHelper.accessAttribution$FS$requiredToIncludeInline(attribution$$3, (parcel$$33 .readInt() == 1));
        return attribution$$3;
    }

    // Mirror of the nugget reader. It writes requestedTvShows and entertainmentNuggetKind from the
    // fields, then the InformationNugget values fetched through InformationNugget$$PackageHelper
    // getters. Each getter for a nested object is called twice, once for the null test and once
    // for the write, so the getter must return the same value both times.
    private void writeCom_hound_core_model_sdk_nugget_ent_ShowTvShowsNugget(com.landarix.core.model.sdk.nugget.ent.ShowTvShowsNugget showTvShowsNugget, Parcel parcel$$34, int flags) {
        if (showTvShowsNugget.requestedTvShows == null) {
            parcel$$34 .writeInt(-1);
        } else {
            // The size is written before the loop. If the list changed during the write, the count
            // and the elements that follow would disagree and the reader would lose alignment.
            parcel$$34 .writeInt(showTvShowsNugget.requestedTvShows.size());
            for (com.landarix.core.model.sdk.ent.RequestedTvShowData requestedTvShowData : showTvShowsNugget.requestedTvShows) {
                if (requestedTvShowData == null) {
                    parcel$$34 .writeInt(-1);
                } else {
                    parcel$$34 .writeInt(1);
                    writeCom_hound_core_model_sdk_ent_RequestedTvShowData(requestedTvShowData, parcel$$34, flags);
                }
            }
        }
        // A string written here needs no marker, because writeString encodes null itself and
        // readString restores it.
        parcel$$34 .writeString(showTvShowsNugget.entertainmentNuggetKind);
        if (InformationNugget$$PackageHelper.accessInformationNugget$FG$template(showTvShowsNugget) == null) {
            parcel$$34 .writeInt(-1);
        } else {
            parcel$$34 .writeInt(1);
            writeCom_hound_core_model_sdk_template_Template(InformationNugget$$PackageHelper.accessInformationNugget$FG$template(showTvShowsNugget), parcel$$34, flags);
        }
        parcel$$34 .writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$smallScreenHtml(showTvShowsNugget));
        parcel$$34 .writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$largeScreenHtml(showTvShowsNugget));
        parcel$$34 .writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponseSsmlLong(showTvShowsNugget));
        // The hints object is written as 1 plus its body, or -1 alone. The reader checks == -1, so
        // writing any other marker for a present object would still read correctly.
        if (InformationNugget$$PackageHelper.accessInformationNugget$FG$hints(showTvShowsNugget) == null) {
            parcel$$34 .writeInt(-1);
        } else {
            parcel$$34 .writeInt(1);
            writeCom_hound_core_model_sdk_CommandHints(InformationNugget$$PackageHelper.accessInformationNugget$FG$hints(showTvShowsNugget), parcel$$34, flags);
        }
        parcel$$34 .writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponse(showTvShowsNugget));
        parcel$$34 .writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$writtenResponse(showTvShowsNugget));
        parcel$$34 .writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$writtenResponseLong(showTvShowsNugget));
        parcel$$34 .writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponseSsml(showTvShowsNugget));
        parcel$$34 .writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponseLong(showTvShowsNugget));
        if (InformationNugget$$PackageHelper.accessInformationNugget$FG$attribution(showTvShowsNugget) == null) {
            parcel$$34 .writeInt(-1);
        } else {
            parcel$$34 .writeInt(1);
            writeCom_hound_core_model_sdk_common_Attribution(InformationNugget$$PackageHelper.accessInformationNugget$FG$attribution(showTvShowsNugget), parcel$$34, flags);
        }
        if (InformationNugget$$PackageHelper.accessInformationNugget$FG$combiningTemplate(showTvShowsNugget) == null) {
            parcel$$34 .writeInt(-1);
        } else {
            parcel$$34 .writeInt(1);
            writeCom_hound_core_model_sdk_template_Template(InformationNugget$$PackageHelper.accessInformationNugget$FG$combiningTemplate(showTvShowsNugget), parcel$$34, flags);
        }
        // nuggetKind closes the nugget section, matching the last read in the nugget reader.
        parcel$$34 .writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$nuggetKind(showTvShowsNugget));
    }

    // Writes the TvShow of a RequestedTvShowData behind its own marker. The element marker was
    // already written by the nugget writer's list loop.
    private void writeCom_hound_core_model_sdk_ent_RequestedTvShowData(com.landarix.core.model.sdk.ent.RequestedTvShowData requestedTvShowData, Parcel parcel$$35, int flags) {
        if (RequestedTvShowData$$PackageHelper.accessRequestedTvShowData$FG$tvShow(requestedTvShowData) == null) {
            parcel$$35 .writeInt(-1);
        } else {
            parcel$$35 .writeInt(1);
            writeCom_hound_core_model_sdk_ent_TvShow(RequestedTvShowData$$PackageHelper.accessRequestedTvShowData$FG$tvShow(requestedTvShowData), parcel$$35, flags);
        }
    }

    // Writes a TvShow in the exact order the TvShow reader consumes it. It starts with aliasTitles
    // and bestImage and ends with productionCompanies and the bare programId long. Every value is
    // read through an EntertainmentWork$$PackageHelper getter, and list getters are called up to
    // three times: for the null test, the size and the loop.
    private void writeCom_hound_core_model_sdk_ent_TvShow(com.landarix.core.model.sdk.ent.TvShow tvShow, Parcel parcel$$36, int flags) {
        if (EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$aliasTitles(tvShow) == null) {
            parcel$$36 .writeInt(-1);
        } else {
            // For string lists, the size is written and then each element through writeString,
            // which also takes null elements. ["x", null] is stored as 2, "x", null.
            parcel$$36 .writeInt(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$aliasTitles(tvShow).size());
            for (String string : EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$aliasTitles(tvShow)) {
                parcel$$36 .writeString(string);
            }
        }
        if (EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$bestImage(tvShow) == null) {
            parcel$$36 .writeInt(-1);
        } else {
            parcel$$36 .writeInt(1);
            writeCom_hound_core_model_sdk_ent_Image(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$bestImage(tvShow), parcel$$36, flags);
        }
        if (EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$metacritic(tvShow) == null) {
            parcel$$36 .writeInt(-1);
        } else {
            parcel$$36 .writeInt(1);
            writeCom_hound_core_model_sdk_ent_MetacriticRating(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$metacritic(tvShow), parcel$$36, flags);
        }
        if (EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$description(tvShow) == null) {
            parcel$$36 .writeInt(-1);
        } else {
            parcel$$36 .writeInt(1);
            writeCom_hound_core_model_sdk_ent_Description(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$description(tvShow), parcel$$36, flags);
        }
        parcel$$36 .writeString(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$title(tvShow));
        parcel$$36 .writeString(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$spokenConditioned(tvShow));
        if (EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$themes(tvShow) == null) {
            parcel$$36 .writeInt(-1);
        } else {
            parcel$$36 .writeInt(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$themes(tvShow).size());
            for (String string$$0 : EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$themes(tvShow)) {
                parcel$$36 .writeString(string$$0);
            }
        }
        if (EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$imdb(tvShow) == null) {
            parcel$$36 .writeInt(-1);
        } else {
            parcel$$36 .writeInt(1);
            writeCom_hound_core_model_sdk_ent_ImdbRating(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$imdb(tvShow), parcel$$36, flags);
        }
        if (EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$reviews(tvShow) == null) {
            parcel$$36 .writeInt(-1);
        } else {
            parcel$$36 .writeInt(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$reviews(tvShow).size());
            // Object lists write a marker before each element, so a null entry costs one int and
            // keeps its position when read back.
            for (com.landarix.core.model.sdk.ent.Review review : EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$reviews(tvShow)) {
                if (review == null) {
                    parcel$$36 .writeInt(-1);
                } else {
                    parcel$$36 .writeInt(1);
                    writeCom_hound_core_model_sdk_ent_Review(review, parcel$$36, flags);
                }
            }
        }
        if (EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$credits(tvShow) == null) {
            parcel$$36 .writeInt(-1);
        } else {
            parcel$$36 .writeInt(1);
            writeCom_hound_core_model_sdk_ent_Credits(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$credits(tvShow), parcel$$36, flags);
        }
        if (EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$genre(tvShow) == null) {
            parcel$$36 .writeInt(-1);
        } else {
            parcel$$36 .writeInt(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$genre(tvShow).size());
            for (String string$$1 : EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$genre(tvShow)) {
                parcel$$36 .writeString(string$$1);
            }
        }
        // writeInt unboxes the Integer. The null test just above is what keeps this branch from
        // running on a null value.
        if (EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$runTime(tvShow) == null) {
            parcel$$36 .writeInt(-1);
        } else {
            parcel$$36 .writeInt(1);
            parcel$$36 .writeInt(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$runTime(tvShow));
        }
        if (EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$releaseYear(tvShow) == null) {
            parcel$$36 .writeInt(-1);
        } else {
            parcel$$36 .writeInt(1);
            parcel$$36 .writeInt(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$releaseYear(tvShow));
        }
        if (EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$imageGroups(tvShow) == null) {
            parcel$$36 .writeInt(-1);
        } else {
            parcel$$36 .writeInt(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$imageGroups(tvShow).size());
            for (com.landarix.core.model.sdk.ent.ImageGroup imageGroup : EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$imageGroups(tvShow)) {
                if (imageGroup == null) {
                    parcel$$36 .writeInt(-1);
                } else {
                    parcel$$36 .writeInt(1);
                    writeCom_hound_core_model_sdk_ent_ImageGroup(imageGroup, parcel$$36, flags);
                }
            }
        }
        parcel$$36 .writeString(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$displayConditioned(tvShow));
        parcel$$36 .writeString(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$programType(tvShow));
        // The rating object is written with eight separately marked values. Its size in the Parcel
        // varies with how many of them are null.
        if (EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$rottenTomatoes(tvShow) == null) {
            parcel$$36 .writeInt(-1);
        } else {
            parcel$$36 .writeInt(1);
            writeCom_hound_core_model_sdk_ent_RottenTomatoes(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$rottenTomatoes(tvShow), parcel$$36, flags);
        }
        if (EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$qualityRating(tvShow) == null) {
            parcel$$36 .writeInt(-1);
        } else {
            parcel$$36 .writeInt(1);
            writeCom_hound_core_model_sdk_ent_QualityRating(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$qualityRating(tvShow), parcel$$36, flags);
        }
        parcel$$36 .writeString(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$url(tvShow));
        parcel$$36 .writeString(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$wikipediaUrl(tvShow));
        if (EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$targetAudience(tvShow) == null) {
            parcel$$36 .writeInt(-1);
        } else {
            parcel$$36 .writeInt(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$targetAudience(tvShow).size());
            for (String string$$2 : EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$targetAudience(tvShow)) {
                parcel$$36 .writeString(string$$2);
            }
        }
        // Each theater written here brings its whole subgraph, including map location extras,
        // through the MovieTheater writer.
        if (EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$theaters(tvShow) == null) {
            parcel$$36 .writeInt(-1);
        } else {
            parcel$$36 .writeInt(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$theaters(tvShow).size());
            for (com.landarix.core.model.sdk.ent.MovieTheater movieTheater : EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$theaters(tvShow)) {
                if (movieTheater == null) {
                    parcel$$36 .writeInt(-1);
                } else {
                    parcel$$36 .writeInt(1);
                    writeCom_hound_core_model_sdk_ent_MovieTheater(movieTheater, parcel$$36, flags);
                }
            }
        }
        parcel$$36 .writeString(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$originalTitle(tvShow));
        if (EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$awards(tvShow) == null) {
            parcel$$36 .writeInt(-1);
        } else {
            parcel$$36 .writeInt(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$awards(tvShow).size());
            for (com.landarix.core.model.sdk.ent.AwardInfo awardInfo : EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$awards(tvShow)) {
                if (awardInfo == null) {
                    parcel$$36 .writeInt(-1);
                } else {
                    parcel$$36 .writeInt(1);
                    writeCom_hound_core_model_sdk_ent_AwardInfo(awardInfo, parcel$$36, flags);
                }
            }
        }
        if (EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$productionCompanies(tvShow) == null) {
            parcel$$36 .writeInt(-1);
        } else {
            parcel$$36 .writeInt(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$productionCompanies(tvShow).size());
            for (String string$$3 : EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$productionCompanies(tvShow)) {
                parcel$$36 .writeString(string$$3);
            }
        }
        // programId is written as a bare long without a marker. It is the last value of a TvShow,
        // matching the reader's final readLong.
        parcel$$36 .writeLong(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$programId(tvShow));
    }

    // Writes the three optional SrcImage slots in the order large, small, medium, then the type
    // name. This is the same order the Image reader expects, not an order by size.
    private void writeCom_hound_core_model_sdk_ent_Image(com.landarix.core.model.sdk.ent.Image image, Parcel parcel$$37, int flags) {
        if (Image$$PackageHelper.accessImage$FG$largeImage(image) == null) {
            parcel$$37 .writeInt(-1);
        } else {
            parcel$$37 .writeInt(1);
            writeCom_hound_core_model_sdk_ent_SrcImage(Image$$PackageHelper.accessImage$FG$largeImage(image), parcel$$37, flags);
        }
        if (Image$$PackageHelper.accessImage$FG$smallImage(image) == null) {
            parcel$$37 .writeInt(-1);
        } else {
            parcel$$37 .writeInt(1);
            writeCom_hound_core_model_sdk_ent_SrcImage(Image$$PackageHelper.accessImage$FG$smallImage(image), parcel$$37, flags);
        }
        if (Image$$PackageHelper.accessImage$FG$mediumImage(image) == null) {
            parcel$$37 .writeInt(-1);
        } else {
            parcel$$37 .writeInt(1);
            writeCom_hound_core_model_sdk_ent_SrcImage(Image$$PackageHelper.accessImage$FG$mediumImage(image), parcel$$37, flags);
        }
        parcel$$37 .writeString(Image$$PackageHelper.accessImage$FG$imageTypeName(image));
    }

    // Writes relativeSize, the marked width, url and the marked height. Each dimension is unboxed
    // only after its own null test.
    private void writeCom_hound_core_model_sdk_ent_SrcImage(com.landarix.core.model.sdk.ent.SrcImage srcImage, Parcel parcel$$38, int flags) {
        parcel$$38 .writeString(SrcImage$$PackageHelper.accessSrcImage$FG$relativeSize(srcImage));
        if (SrcImage$$PackageHelper.accessSrcImage$FG$width(srcImage) == null) {
            parcel$$38 .writeInt(-1);
        } else {
            parcel$$38 .writeInt(1);
            parcel$$38 .writeInt(SrcImage$$PackageHelper.accessSrcImage$FG$width(srcImage));
        }
        parcel$$38 .writeString(SrcImage$$PackageHelper.accessSrcImage$FG$url(srcImage));
        if (SrcImage$$PackageHelper.accessSrcImage$FG$height(srcImage) == null) {
            parcel$$38 .writeInt(-1);
        } else {
            parcel$$38 .writeInt(1);
            parcel$$38 .writeInt(SrcImage$$PackageHelper.accessSrcImage$FG$height(srcImage));
        }
    }

    // Writes two ints with no markers, then the url. The reader takes exactly two ints and a
    // string, so adding a marker here would require the same change in the reader.
    private void writeCom_hound_core_model_sdk_ent_MetacriticRating(com.landarix.core.model.sdk.ent.MetacriticRating metacriticRating, Parcel parcel$$39, int flags) {
        parcel$$39 .writeInt(MetacriticRating$$PackageHelper.accessMetacriticRating$FG$rating(metacriticRating));
        parcel$$39 .writeInt(MetacriticRating$$PackageHelper.accessMetacriticRating$FG$ratingCount(metacriticRating));
        parcel$$39 .writeString(MetacriticRating$$PackageHelper.accessMetacriticRating$FG$url(metacriticRating));
    }

    private void writeCom_hound_core_model_sdk_ent_Description(com.landarix.core.model.sdk.ent.Description description, Parcel parcel$$40, int flags) {
        parcel$$40 .writeString(Description$$PackageHelper.accessDescription$FG$plotSynopsis(description));
        parcel$$40 .writeString(Description$$PackageHelper.accessDescription$FG$synopsis(description));
        parcel$$40 .writeString(Description$$PackageHelper.accessDescription$FG$genericDescription(description));
    }

    // Count comes before rating here, the reverse of the writer just above. The reader of this
    // type expects exactly this order.
    private void writeCom_hound_core_model_sdk_ent_ImdbRating(com.landarix.core.model.sdk.ent.ImdbRating imdbRating, Parcel parcel$$41, int flags) {
        parcel$$41 .writeInt(ImdbRating$$PackageHelper.accessImdbRating$FG$userRatingCount(imdbRating));
        parcel$$41 .writeInt(ImdbRating$$PackageHelper.accessImdbRating$FG$userRating(imdbRating));
        parcel$$41 .writeString(ImdbRating$$PackageHelper.accessImdbRating$FG$url(imdbRating));
    }

    // Writes the review text and then the reviewer, as two strings with no markers.
    private void writeCom_hound_core_model_sdk_ent_Review(com.landarix.core.model.sdk.ent.Review review, Parcel parcel$$42, int flags) {
        parcel$$42 .writeString(Review$$PackageHelper.accessReview$FG$review(review));
        parcel$$42 .writeString(Review$$PackageHelper.accessReview$FG$reviewer(review));
    }

    // Writes fullCastAndCrew and then starring. Each is a sized list with per-element markers, and
    // each CreditInfo in it may carry a whole Person.
    private void writeCom_hound_core_model_sdk_ent_Credits(com.landarix.core.model.sdk.ent.Credits credits, Parcel parcel$$43, int flags) {
        if (Credits$$PackageHelper.accessCredits$FG$fullCastAndCrew(credits) == null) {
            parcel$$43 .writeInt(-1);
        } else {
            parcel$$43 .writeInt(Credits$$PackageHelper.accessCredits$FG$fullCastAndCrew(credits).size());
            for (com.landarix.core.model.sdk.ent.CreditInfo creditInfo : Credits$$PackageHelper.accessCredits$FG$fullCastAndCrew(credits)) {
                if (creditInfo == null) {
                    parcel$$43 .writeInt(-1);
                } else {
                    parcel$$43 .writeInt(1);
                    writeCom_hound_core_model_sdk_ent_CreditInfo(creditInfo, parcel$$43, flags);
                }
            }
        }
        if (Credits$$PackageHelper.accessCredits$FG$starring(credits) == null) {
            parcel$$43 .writeInt(-1);
        } else {
            parcel$$43 .writeInt(Credits$$PackageHelper.accessCredits$FG$starring(credits).size());
            for (com.landarix.core.model.sdk.ent.CreditInfo creditInfo : Credits$$PackageHelper.accessCredits$FG$starring(credits)) {
                if (creditInfo == null) {
                    parcel$$43 .writeInt(-1);
                } else {
                    parcel$$43 .writeInt(1);
                    writeCom_hound_core_model_sdk_ent_CreditInfo(creditInfo, parcel$$43, flags);
                }
            }
        }
    }

    // Writes the CreditInfo fields in reader order. The nested Person under details comes last,
    // behind its own marker.
    private void writeCom_hound_core_model_sdk_ent_CreditInfo(com.landarix.core.model.sdk.ent.CreditInfo creditInfo, Parcel parcel$$44, int flags) {
        parcel$$44 .writeString(CreditInfo$$PackageHelper.accessCreditInfo$FG$firstName(creditInfo));
        if (CreditInfo$$PackageHelper.accessCreditInfo$FG$sequenceNumber(creditInfo) == null) {
            parcel$$44 .writeInt(-1);
        } else {
            parcel$$44 .writeInt(1);
            parcel$$44 .writeInt(CreditInfo$$PackageHelper.accessCreditInfo$FG$sequenceNumber(creditInfo));
        }
        parcel$$44 .writeString(CreditInfo$$PackageHelper.accessCreditInfo$FG$lastName(creditInfo));
        if (CreditInfo$$PackageHelper.accessCreditInfo$FG$creditId(creditInfo) == null) {
            parcel$$44 .writeInt(-1);
        } else {
            parcel$$44 .writeInt(1);
            parcel$$44 .writeInt(CreditInfo$$PackageHelper.accessCreditInfo$FG$creditId(creditInfo));
        }
        if (CreditInfo$$PackageHelper.accessCreditInfo$FG$contributions(creditInfo) == null) {
            parcel$$44 .writeInt(-1);
        } else {
            parcel$$44 .writeInt(CreditInfo$$PackageHelper.accessCreditInfo$FG$contributions(creditInfo).size());
            for (String string : CreditInfo$$PackageHelper.accessCreditInfo$FG$contributions(creditInfo)) {
                parcel$$44 .writeString(string);
            }
        }
        if (CreditInfo$$PackageHelper.accessCreditInfo$FG$characterName(creditInfo) == null) {
            parcel$$44 .writeInt(-1);
        } else {
            parcel$$44 .writeInt(CreditInfo$$PackageHelper.accessCreditInfo$FG$characterName(creditInfo).size());
            for (String string$$0 : CreditInfo$$PackageHelper.accessCreditInfo$FG$characterName(creditInfo)) {
                parcel$$44 .writeString(string$$0);
            }
        }
        parcel$$44 .writeString(CreditInfo$$PackageHelper.accessCreditInfo$FG$fullName(creditInfo));
        if (CreditInfo$$PackageHelper.accessCreditInfo$FG$details(creditInfo) == null) {
            parcel$$44 .writeInt(-1);
        } else {
            parcel$$44 .writeInt(1);
            writeCom_hound_core_model_sdk_ent_Person(CreditInfo$$PackageHelper.accessCreditInfo$FG$details(creditInfo), parcel$$44, flags);
        }
    }

    // Writes a Person in the order the Person reader expects. Its creditId is a bare long, in the
    // middle of the stream between alternateNames and awards.
    private void writeCom_hound_core_model_sdk_ent_Person(com.landarix.core.model.sdk.ent.Person person, Parcel parcel$$45, int flags) {
        if (Person$$PackageHelper.accessPerson$FG$profession(person) == null) {
            parcel$$45 .writeInt(-1);
        } else {
            parcel$$45 .writeInt(Person$$PackageHelper.accessPerson$FG$profession(person).size());
            for (String string : Person$$PackageHelper.accessPerson$FG$profession(person)) {
                parcel$$45 .writeString(string);
            }
        }
        if (Person$$PackageHelper.accessPerson$FG$college(person) == null) {
            parcel$$45 .writeInt(-1);
        } else {
            parcel$$45 .writeInt(Person$$PackageHelper.accessPerson$FG$college(person).size());
            for (String string$$0 : Person$$PackageHelper.accessPerson$FG$college(person)) {
                parcel$$45 .writeString(string$$0);
            }
        }
        parcel$$45 .writeString(Person$$PackageHelper.accessPerson$FG$lastName(person));
        parcel$$45 .writeString(Person$$PackageHelper.accessPerson$FG$personOfficialUrl(person));
        parcel$$45 .writeString(Person$$PackageHelper.accessPerson$FG$gender(person));
        parcel$$45 .writeString(Person$$PackageHelper.accessPerson$FG$dateOfDeath(person));
        if (Person$$PackageHelper.accessPerson$FG$bestImage(person) == null) {
            parcel$$45 .writeInt(-1);
        } else {
            parcel$$45 .writeInt(1);
            writeCom_hound_core_model_sdk_ent_Image(Person$$PackageHelper.accessPerson$FG$bestImage(person), parcel$$45, flags);
        }
        parcel$$45 .writeString(Person$$PackageHelper.accessPerson$FG$fullName(person));
        parcel$$45 .writeString(Person$$PackageHelper.accessPerson$FG$zodiacSign(person));
        parcel$$45 .writeString(Person$$PackageHelper.accessPerson$FG$dateOfBirth(person));
        parcel$$45 .writeString(Person$$PackageHelper.accessPerson$FG$birthName(person));
        parcel$$45 .writeString(Person$$PackageHelper.accessPerson$FG$personDetails(person));
        parcel$$45 .writeString(Person$$PackageHelper.accessPerson$FG$firstName(person));
        if (Person$$PackageHelper.accessPerson$FG$alternateNames(person) == null) {
            parcel$$45 .writeInt(-1);
        } else {
            parcel$$45 .writeInt(Person$$PackageHelper.accessPerson$FG$alternateNames(person).size());
            for (String string$$1 : Person$$PackageHelper.accessPerson$FG$alternateNames(person)) {
                parcel$$45 .writeString(string$$1);
            }
        }
        // No marker is written before the long, so the Person reader consumes eight bytes here
        // unconditionally.
        parcel$$45 .writeLong(Person$$PackageHelper.accessPerson$FG$creditId(person));
        if (Person$$PackageHelper.accessPerson$FG$awards(person) == null) {
            parcel$$45 .writeInt(-1);
        } else {
            parcel$$45 .writeInt(Person$$PackageHelper.accessPerson$FG$awards(person).size());
            for (com.landarix.core.model.sdk.ent.AwardInfo awardInfo : Person$$PackageHelper.accessPerson$FG$awards(person)) {
                if (awardInfo == null) {
                    parcel$$45 .writeInt(-1);
                } else {
                    parcel$$45 .writeInt(1);
                    writeCom_hound_core_model_sdk_ent_AwardInfo(awardInfo, parcel$$45, flags);
                }
            }
        }
        if (Person$$PackageHelper.accessPerson$FG$highSchool(person) == null) {
            parcel$$45 .writeInt(-1);
        } else {
            parcel$$45 .writeInt(Person$$PackageHelper.accessPerson$FG$highSchool(person).size());
            for (String string$$2 : Person$$PackageHelper.accessPerson$FG$highSchool(person)) {
                parcel$$45 .writeString(string$$2);
            }
        }
        if (Person$$PackageHelper.accessPerson$FG$imageGroups(person) == null) {
            parcel$$45 .writeInt(-1);
        } else {
            parcel$$45 .writeInt(Person$$PackageHelper.accessPerson$FG$imageGroups(person).size());
            for (com.landarix.core.model.sdk.ent.ImageGroup imageGroup : Person$$PackageHelper.accessPerson$FG$imageGroups(person)) {
                if (imageGroup == null) {
                    parcel$$45 .writeInt(-1);
                } else {
                    parcel$$45 .writeInt(1);
                    writeCom_hound_core_model_sdk_ent_ImageGroup(imageGroup, parcel$$45, flags);
                }
            }
        }
    }

    // Writes an AwardInfo: the nominated people list, contribution, the marked year, the marked
    // won flag, then three strings. It serves both TvShow and Person awards.
    private void writeCom_hound_core_model_sdk_ent_AwardInfo(com.landarix.core.model.sdk.ent.AwardInfo awardInfo, Parcel parcel$$46, int flags) {
        if (AwardInfo$$PackageHelper.accessAwardInfo$FG$nominatedPeople(awardInfo) == null) {
            parcel$$46 .writeInt(-1);
        } else {
            parcel$$46 .writeInt(AwardInfo$$PackageHelper.accessAwardInfo$FG$nominatedPeople(awardInfo).size());
            for (com.landarix.core.model.sdk.ent.NominatedPeople nominatedPeople : AwardInfo$$PackageHelper.accessAwardInfo$FG$nominatedPeople(awardInfo)) {
                if (nominatedPeople == null) {
                    parcel$$46 .writeInt(-1);
                } else {
                    parcel$$46 .writeInt(1);
                    writeCom_hound_core_model_sdk_ent_NominatedPeople(nominatedPeople, parcel$$46, flags);
                }
            }
        }
        parcel$$46 .writeString(AwardInfo$$PackageHelper.accessAwardInfo$FG$contribution(awardInfo));
        if (AwardInfo$$PackageHelper.accessAwardInfo$FG$year(awardInfo) == null) {
            parcel$$46 .writeInt(-1);
        } else {
            parcel$$46 .writeInt(1);
            parcel$$46 .writeInt(AwardInfo$$PackageHelper.accessAwardInfo$FG$year(awardInfo));
        }
        if (AwardInfo$$PackageHelper.accessAwardInfo$FG$won(awardInfo) == null) {
            parcel$$46 .writeInt(-1);
        } else {
            parcel$$46 .writeInt(1);
            // After the marker, true is written as 1 and false as 0. The reader turns only 1 back
            // into true.
            parcel$$46 .writeInt(AwardInfo$$PackageHelper.accessAwardInfo$FG$won(awardInfo)?1 : 0);
        }
        parcel$$46 .writeString(AwardInfo$$PackageHelper.accessAwardInfo$FG$name(awardInfo));
        parcel$$46 .writeString(AwardInfo$$PackageHelper.accessAwardInfo$FG$category(awardInfo));
        parcel$$46 .writeString(AwardInfo$$PackageHelper.accessAwardInfo$FG$title(awardInfo));
    }

    // Writes the marked creditId, then contribution and fullName, matching the NominatedPeople
    // reader.
    private void writeCom_hound_core_model_sdk_ent_NominatedPeople(com.landarix.core.model.sdk.ent.NominatedPeople nominatedPeople, Parcel parcel$$47, int flags) {
        if (NominatedPeople$$PackageHelper.accessNominatedPeople$FG$creditId(nominatedPeople) == null) {
            parcel$$47 .writeInt(-1);
        } else {
            parcel$$47 .writeInt(1);
            parcel$$47 .writeInt(NominatedPeople$$PackageHelper.accessNominatedPeople$FG$creditId(nominatedPeople));
        }
        parcel$$47 .writeString(NominatedPeople$$PackageHelper.accessNominatedPeople$FG$contribution(nominatedPeople));
        parcel$$47 .writeString(NominatedPeople$$PackageHelper.accessNominatedPeople$FG$fullName(nominatedPeople));
    }

    // Writes the sized image list with per-element markers, then the group's type name.
    private void writeCom_hound_core_model_sdk_ent_ImageGroup(com.landarix.core.model.sdk.ent.ImageGroup imageGroup, Parcel parcel$$48, int flags) {
        if (ImageGroup$$PackageHelper.accessImageGroup$FG$images(imageGroup) == null) {
            parcel$$48 .writeInt(-1);
        } else {
            parcel$$48 .writeInt(ImageGroup$$PackageHelper.accessImageGroup$FG$images(imageGroup).size());
            for (com.landarix.core.model.sdk.ent.Image image : ImageGroup$$PackageHelper.accessImageGroup$FG$images(imageGroup)) {
                if (image == null) {
                    parcel$$48 .writeInt(-1);
                } else {
                    parcel$$48 .writeInt(1);
                    writeCom_hound_core_model_sdk_ent_Image(image, parcel$$48, flags);
                }
            }
        }
        parcel$$48 .writeString(ImageGroup$$PackageHelper.accessImageGroup$FG$imageTypeName(imageGroup));
    }

    // Writes eight marked values in the order criticRatingCount, isPrerelease, criticRating,
    // fresh, certifiedFresh, rotten, fanRating, fanRatingCount. Booleans become 1 or 0 after their
    // marker, and Integers are unboxed after their null test.
    private void writeCom_hound_core_model_sdk_ent_RottenTomatoes(com.landarix.core.model.sdk.ent.RottenTomatoes rottenTomatoes, Parcel parcel$$49, int flags) {
        if (RottenTomatoes$$PackageHelper.accessRottenTomatoes$FG$criticRatingCount(rottenTomatoes) == null) {
            parcel$$49 .writeInt(-1);
        } else {
            parcel$$49 .writeInt(1);
            parcel$$49 .writeInt(RottenTomatoes$$PackageHelper.accessRottenTomatoes$FG$criticRatingCount(rottenTomatoes));
        }
        if (RottenTomatoes$$PackageHelper.accessRottenTomatoes$FG$isPrerelease(rottenTomatoes) == null) {
            parcel$$49 .writeInt(-1);
        } else {
            parcel$$49 .writeInt(1);
            parcel$$49 .writeInt(RottenTomatoes$$PackageHelper.accessRottenTomatoes$FG$isPrerelease(rottenTomatoes)?1 : 0);
        }
        if (RottenTomatoes$$PackageHelper.accessRottenTomatoes$FG$criticRating(rottenTomatoes) == null) {
            parcel$$49 .writeInt(-1);
        } else {
            parcel$$49 .writeInt(1);
            parcel$$49 .writeInt(RottenTomatoes$$PackageHelper.accessRottenTomatoes$FG$criticRating(rottenTomatoes));
        }
        if (RottenTomatoes$$PackageHelper.accessRottenTomatoes$FG$fresh(rottenTomatoes) == null) {
            parcel$$49 .writeInt(-1);
        } else {
            parcel$$49 .writeInt(1);
            parcel$$49 .writeInt(RottenTomatoes$$PackageHelper.accessRottenTomatoes$FG$fresh(rottenTomatoes)?1 : 0);
        }
        if (RottenTomatoes$$PackageHelper.accessRottenTomatoes$FG$certifiedFresh(rottenTomatoes) == null) {
            parcel$$49 .writeInt(-1);
        } else {
            parcel$$49 .writeInt(1);
            parcel$$49 .writeInt(RottenTomatoes$$PackageHelper.accessRottenTomatoes$FG$certifiedFresh(rottenTomatoes)?1 : 0);
        }
        if (RottenTomatoes$$PackageHelper.accessRottenTomatoes$FG$rotten(rottenTomatoes) == null) {
            parcel$$49 .writeInt(-1);
        } else {
            parcel$$49 .writeInt(1);
            parcel$$49 .writeInt(RottenTomatoes$$PackageHelper.accessRottenTomatoes$FG$rotten(rottenTomatoes)?1 : 0);
        }
        if (RottenTomatoes$$PackageHelper.accessRottenTomatoes$FG$fanRating(rottenTomatoes) == null) {
            parcel$$49 .writeInt(-1);
        } else {
            parcel$$49 .writeInt(1);
            parcel$$49 .writeInt(RottenTomatoes$$PackageHelper.accessRottenTomatoes$FG$fanRating(rottenTomatoes));
        }
        if (RottenTomatoes$$PackageHelper.accessRottenTomatoes$FG$fanRatingCount(rottenTomatoes) == null) {
            parcel$$49 .writeInt(-1);
        } else {
            parcel$$49 .writeInt(1);
            parcel$$49 .writeInt(RottenTomatoes$$PackageHelper.accessRottenTomatoes$FG$fanRatingCount(rottenTomatoes));
        }
    }

    // Writes the two optional Doubles as marker plus double, outOfFourStars first, matching the
    // QualityRating reader.
    private void writeCom_hound_core_model_sdk_ent_QualityRating(com.landarix.core.model.sdk.ent.QualityRating qualityRating, Parcel parcel$$50, int flags) {
        if (QualityRating$$PackageHelper.accessQualityRating$FG$outOfFourStars(qualityRating) == null) {
            parcel$$50 .writeInt(-1);
        } else {
            parcel$$50 .writeInt(1);
            parcel$$50 .writeDouble(QualityRating$$PackageHelper.accessQualityRating$FG$outOfFourStars(qualityRating));
        }
        if (QualityRating$$PackageHelper.accessQualityRating$FG$outOfFiveStars(qualityRating) == null) {
            parcel$$50 .writeInt(-1);
        } else {
            parcel$$50 .writeInt(1);
            parcel$$50 .writeDouble(QualityRating$$PackageHelper.accessQualityRating$FG$outOfFiveStars(qualityRating));
        }
    }

    // Writes a MovieTheater: dailyScreenings through MovieTheater$$PackageHelper, then the
    // EntertainmentTheater fields in reader order, ending with the optional map location.
    private void writeCom_hound_core_model_sdk_ent_MovieTheater(com.landarix.core.model.sdk.ent.MovieTheater movieTheater, Parcel parcel$$51, int flags) {
        if (MovieTheater$$PackageHelper.accessMovieTheater$FG$dailyScreenings(movieTheater) == null) {
            parcel$$51 .writeInt(-1);
        } else {
            parcel$$51 .writeInt(MovieTheater$$PackageHelper.accessMovieTheater$FG$dailyScreenings(movieTheater).size());
            for (com.landarix.core.model.sdk.ent.DailyScreening dailyScreening : MovieTheater$$PackageHelper.accessMovieTheater$FG$dailyScreenings(movieTheater)) {
                if (dailyScreening == null) {
                    parcel$$51 .writeInt(-1);
                } else {
                    parcel$$51 .writeInt(1);
                    writeCom_hound_core_model_sdk_ent_DailyScreening(dailyScreening, parcel$$51, flags);
                }
            }
        }
        if (EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$numScreens(movieTheater) == null) {
            parcel$$51 .writeInt(-1);
        } else {
            parcel$$51 .writeInt(1);
            parcel$$51 .writeInt(EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$numScreens(movieTheater));
        }
        if (EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$distances(movieTheater) == null) {
            parcel$$51 .writeInt(-1);
        } else {
            parcel$$51 .writeInt(EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$distances(movieTheater).size());
            for (com.landarix.core.model.sdk.ent.EntertainmentDistance entertainmentDistance : EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$distances(movieTheater)) {
                if (entertainmentDistance == null) {
                    parcel$$51 .writeInt(-1);
                } else {
                    parcel$$51 .writeInt(1);
                    writeCom_hound_core_model_sdk_ent_EntertainmentDistance(entertainmentDistance, parcel$$51, flags);
                }
            }
        }
        if (EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$ticketPrices(movieTheater) == null) {
            parcel$$51 .writeInt(-1);
        } else {
            parcel$$51 .writeInt(EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$ticketPrices(movieTheater).size());
            for (com.landarix.core.model.sdk.ent.TicketPrice ticketPrice : EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$ticketPrices(movieTheater)) {
                if (ticketPrice == null) {
                    parcel$$51 .writeInt(-1);
                } else {
                    parcel$$51 .writeInt(1);
                    writeCom_hound_core_model_sdk_ent_TicketPrice(ticketPrice, parcel$$51, flags);
                }
            }
        }
        if (EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$temporarilyClosed(movieTheater) == null) {
            parcel$$51 .writeInt(-1);
        } else {
            parcel$$51 .writeInt(1);
            parcel$$51 .writeInt(EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$temporarilyClosed(movieTheater)?1 : 0);
        }
        if (EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$theaterId(movieTheater) == null) {
            parcel$$51 .writeInt(-1);
        } else {
            parcel$$51 .writeInt(1);
            parcel$$51 .writeInt(EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$theaterId(movieTheater));
        }
        parcel$$51 .writeString(EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$displayName(movieTheater));
        parcel$$51 .writeString(EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$dmaName(movieTheater));
        parcel$$51 .writeString(EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$temporarilyClosedReason(movieTheater));
        parcel$$51 .writeString(EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$specialSeating(movieTheater));
        if (EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$disabledAccessibility(movieTheater) == null) {
            parcel$$51 .writeInt(-1);
        } else {
            parcel$$51 .writeInt(1);
            parcel$$51 .writeInt(EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$disabledAccessibility(movieTheater)?1 : 0);
        }
        parcel$$51 .writeString(EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$phoneNumber(movieTheater));
        parcel$$51 .writeString(EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$spokenName(movieTheater));
        if (EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$listeningDevices(movieTheater) == null) {
            parcel$$51 .writeInt(-1);
        } else {
            parcel$$51 .writeInt(1);
            parcel$$51 .writeInt(EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$listeningDevices(movieTheater)?1 : 0);
        }
        parcel$$51 .writeString(EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$name(movieTheater));
        parcel$$51 .writeString(EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$locationHint(movieTheater));
        if (EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$mapLocation(movieTheater) == null) {
            parcel$$51 .writeInt(-1);
        } else {
            parcel$$51 .writeInt(1);
            writeCom_hound_core_model_sdk_common_MapLocationSpec(EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$mapLocation(movieTheater), parcel$$51, flags);
        }
    }

    // Writes the date string, then the sized MovieScreening list with a marker before each entry.
    private void writeCom_hound_core_model_sdk_ent_DailyScreening(com.landarix.core.model.sdk.ent.DailyScreening dailyScreening, Parcel parcel$$52, int flags) {
        parcel$$52 .writeString(DailyScreening$$PackageHelper.accessDailyScreening$FG$date(dailyScreening));
        if (DailyScreening$$PackageHelper.accessDailyScreening$FG$screenings(dailyScreening) == null) {
            parcel$$52 .writeInt(-1);
        } else {
            parcel$$52 .writeInt(DailyScreening$$PackageHelper.accessDailyScreening$FG$screenings(dailyScreening).size());
            for (com.landarix.core.model.sdk.ent.MovieScreening movieScreening : DailyScreening$$PackageHelper.accessDailyScreening$FG$screenings(dailyScreening)) {
                if (movieScreening == null) {
                    parcel$$52 .writeInt(-1);
                } else {
                    parcel$$52 .writeInt(1);
                    writeCom_hound_core_model_sdk_ent_MovieScreening(movieScreening, parcel$$52, flags);
                }
            }
        }
    }

    // Writes a MovieScreening with marked Booleans for passesAccepted and isBargainShow, bare ints
    // for isImax and is3d, a marked Integer screen, and strings for date, comments, sound and
    // time.
    private void writeCom_hound_core_model_sdk_ent_MovieScreening(com.landarix.core.model.sdk.ent.MovieScreening movieScreening, Parcel parcel$$53, int flags) {
        parcel$$53 .writeString(MovieScreening$$PackageHelper.accessMovieScreening$FG$date(movieScreening));
        if (MovieScreening$$PackageHelper.accessMovieScreening$FG$passesAccepted(movieScreening) == null) {
            parcel$$53 .writeInt(-1);
        } else {
            parcel$$53 .writeInt(1);
            parcel$$53 .writeInt(MovieScreening$$PackageHelper.accessMovieScreening$FG$passesAccepted(movieScreening)?1 : 0);
        }
        // isImax is written as 1 or 0 with no marker, so the reader's single int read stays in
        // step.
        parcel$$53 .writeInt(MovieScreening$$PackageHelper.accessMovieScreening$FG$isImax(movieScreening)?1 : 0);
        if (MovieScreening$$PackageHelper.accessMovieScreening$FG$isBargainShow(movieScreening) == null) {
            parcel$$53 .writeInt(-1);
        } else {
            parcel$$53 .writeInt(1);
            parcel$$53 .writeInt(MovieScreening$$PackageHelper.accessMovieScreening$FG$isBargainShow(movieScreening)?1 : 0);
        }
        parcel$$53 .writeString(MovieScreening$$PackageHelper.accessMovieScreening$FG$comments(movieScreening));
        parcel$$53 .writeString(MovieScreening$$PackageHelper.accessMovieScreening$FG$sound(movieScreening));
        if (MovieScreening$$PackageHelper.accessMovieScreening$FG$screen(movieScreening) == null) {
            parcel$$53 .writeInt(-1);
        } else {
            parcel$$53 .writeInt(1);
            parcel$$53 .writeInt(MovieScreening$$PackageHelper.accessMovieScreening$FG$screen(movieScreening));
        }
        parcel$$53 .writeInt(MovieScreening$$PackageHelper.accessMovieScreening$FG$is3d(movieScreening)?1 : 0);
        parcel$$53 .writeString(MovieScreening$$PackageHelper.accessMovieScreening$FG$time(movieScreening));
    }

    // Writes the unit string, then the value as a marker plus a double.
    private void writeCom_hound_core_model_sdk_ent_EntertainmentDistance(com.landarix.core.model.sdk.ent.EntertainmentDistance entertainmentDistance, Parcel parcel$$54, int flags) {
        parcel$$54 .writeString(EntertainmentDistance$$PackageHelper.accessEntertainmentDistance$FG$unit(entertainmentDistance));
        if (EntertainmentDistance$$PackageHelper.accessEntertainmentDistance$FG$value(entertainmentDistance) == null) {
            parcel$$54 .writeInt(-1);
        } else {
            parcel$$54 .writeInt(1);
            parcel$$54 .writeDouble(EntertainmentDistance$$PackageHelper.accessEntertainmentDistance$FG$value(entertainmentDistance));
        }
    }

    // The price is written as a float after its marker, then the type string. The reader uses
    // readFloat to match.
    private void writeCom_hound_core_model_sdk_ent_TicketPrice(com.landarix.core.model.sdk.ent.TicketPrice ticketPrice, Parcel parcel$$55, int flags) {
        if (TicketPrice$$PackageHelper.accessTicketPrice$FG$price(ticketPrice) == null) {
            parcel$$55 .writeInt(-1);
        } else {
            parcel$$55 .writeInt(1);
            parcel$$55 .writeFloat(TicketPrice$$PackageHelper.accessTicketPrice$FG$price(ticketPrice));
        }
        parcel$$55 .writeString(TicketPrice$$PackageHelper.accessTicketPrice$FG$type(ticketPrice));
    }

    // Writes a MapLocationSpec in the order its reader expects, from the optional BoundingBox to
    // the AnyExtra map and useExtra. Bare values (currentLocation, radius, useExtra) have no null
    // form, while the marked ones may be absent.
    private void writeCom_hound_core_model_sdk_common_MapLocationSpec(com.landarix.core.model.sdk.common.MapLocationSpec mapLocationSpec, Parcel parcel$$56, int flags) {
        if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$boundingBox(mapLocationSpec) == null) {
            parcel$$56 .writeInt(-1);
        } else {
            parcel$$56 .writeInt(1);
            writeCom_hound_core_model_sdk_common_BoundingBox(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$boundingBox(mapLocationSpec), parcel$$56, flags);
        }
        if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreApproximate(mapLocationSpec) == null) {
            parcel$$56 .writeInt(-1);
        } else {
            parcel$$56 .writeInt(1);
            parcel$$56 .writeInt(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreApproximate(mapLocationSpec)?1 : 0);
        }
        parcel$$56 .writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$address(mapLocationSpec));
        parcel$$56 .writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$city(mapLocationSpec));
        if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$latitude(mapLocationSpec) == null) {
            parcel$$56 .writeInt(-1);
        } else {
            parcel$$56 .writeInt(1);
            parcel$$56 .writeDouble(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$latitude(mapLocationSpec));
        }
        if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$verified(mapLocationSpec) == null) {
            parcel$$56 .writeInt(-1);
        } else {
            parcel$$56 .writeInt(1);
            parcel$$56 .writeInt(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$verified(mapLocationSpec)?1 : 0);
        }
        parcel$$56 .writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$timeZone(mapLocationSpec));
        parcel$$56 .writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$label(mapLocationSpec));
        parcel$$56 .writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$type(mapLocationSpec));
        // currentLocation is written as a bare 1 or 0, sitting between the type string and the
        // coordinatesAreAdjusted marker.
        parcel$$56 .writeInt(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$currentLocation(mapLocationSpec)?1 : 0);
        if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreAdjusted(mapLocationSpec) == null) {
            parcel$$56 .writeInt(-1);
        } else {
            parcel$$56 .writeInt(1);
            parcel$$56 .writeInt(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreAdjusted(mapLocationSpec)?1 : 0);
        }
        parcel$$56 .writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$admin1(mapLocationSpec));
        parcel$$56 .writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$admin2(mapLocationSpec));
        if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$typeId(mapLocationSpec) == null) {
            parcel$$56 .writeInt(-1);
        } else {
            parcel$$56 .writeInt(1);
            parcel$$56 .writeInt(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$typeId(mapLocationSpec));
        }
        parcel$$56 .writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$spokenLabel(mapLocationSpec));
        // radius is a bare double between spokenLabel and the marked longitude, matching the
        // reader's unconditional readDouble.
        parcel$$56 .writeDouble(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$radius(mapLocationSpec));
        if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$longitude(mapLocationSpec) == null) {
            parcel$$56 .writeInt(-1);
        } else {
            parcel$$56 .writeInt(1);
            parcel$$56 .writeDouble(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$longitude(mapLocationSpec));
        }
        // The AnyExtra field named map is fetched by name through InjectionUtil.getField up to
        // three times: for the null test, the size and the entry loop. Each entry writes its key,
        // then a marker, then the JsonNode through writeConverter.
        if (InjectionUtil.getField(java.util.Map.class, AnyExtra.class, mapLocationSpec, "map") == null) {
            parcel$$56 .writeInt(-1);
        } else {
            parcel$$56 .writeInt(InjectionUtil.getField(java.util.Map.class, AnyExtra.class, mapLocationSpec, "map").size());
            for (java.util.Map.Entry<String, com.fasterxml.jackson.databind.JsonNode> entry : ((java.util.Map<String, com.fasterxml.jackson.databind.JsonNode>) InjectionUtil.getField(java.util.Map.class, AnyExtra.class, mapLocationSpec, "map")).entrySet()) {
                parcel$$56 .writeString(entry.getKey());
                if (entry.getValue() == null) {
                    parcel$$56 .writeInt(-1);
                } else {
                    parcel$$56 .writeInt(1);
                    writeCom_fasterxml_jackson_databind_JsonNode(entry.getValue(), parcel$$56, flags);
                }
            }
        }
        // useExtra is fetched as a boolean through InjectionUtil.getField and written as 1 or 0
        // with no marker. It is the last value of a MapLocationSpec.
        parcel$$56 .writeInt(InjectionUtil.getField(boolean.class, AnyExtra.class, mapLocationSpec, "useExtra")?1 : 0);
    }

    // Writes the four bounds as bare doubles in the order maxLongitude, minLatitude, minLongitude,
    // maxLatitude, which is 32 bytes that the BoundingBox reader consumes in the same order.
    private void writeCom_hound_core_model_sdk_common_BoundingBox(com.landarix.core.model.sdk.common.BoundingBox boundingBox, Parcel parcel$$57, int flags) {
        parcel$$57 .writeDouble(BoundingBox$$PackageHelper.accessBoundingBox$FG$maxLongitude(boundingBox));
        parcel$$57 .writeDouble(BoundingBox$$PackageHelper.accessBoundingBox$FG$minLatitude(boundingBox));
        parcel$$57 .writeDouble(BoundingBox$$PackageHelper.accessBoundingBox$FG$minLongitude(boundingBox));
        parcel$$57 .writeDouble(BoundingBox$$PackageHelper.accessBoundingBox$FG$maxLatitude(boundingBox));
    }

    // Delegates the JsonNode encoding to writeConverter. Its layout must match what
    // readConverter.fromParcel reads.
    private void writeCom_fasterxml_jackson_databind_JsonNode(com.fasterxml.jackson.databind.JsonNode jsonNode, Parcel parcel$$58, int flags) {
        writeConverter.toParcel(jsonNode, parcel$$58);
    }

    // A Template is written as its templateName string alone, after the marker written by the
    // caller.
    private void writeCom_hound_core_model_sdk_template_Template(com.landarix.core.model.sdk.template.Template template, Parcel parcel$$59, int flags) {
        parcel$$59 .writeString(Template$$PackageHelper.accessTemplate$FG$templateName(template));
    }

    // Writes the optional Written block behind its own marker, mirroring the CommandHints reader.
    private void writeCom_hound_core_model_sdk_CommandHints(com.landarix.core.model.sdk.CommandHints commandHints, Parcel parcel$$60, int flags) {
        if (CommandHints$$PackageHelper.accessCommandHints$FG$written(commandHints) == null) {
            parcel$$60 .writeInt(-1);
        } else {
            parcel$$60 .writeInt(1);
            writeCom_hound_core_model_sdk_CommandHints_Written(CommandHints$$PackageHelper.accessCommandHints$FG$written(commandHints), parcel$$60, flags);
        }
    }

    // Writes the sized Hint list with a marker before each element. A null list is a single -1.
    private void writeCom_hound_core_model_sdk_CommandHints_Written(com.landarix.core.model.sdk.CommandHints.Written written, Parcel parcel$$61, int flags) {
        if (CommandHints$Written$$PackageHelper.accessCommandHints$Written$FG$hints(written) == null) {
            parcel$$61 .writeInt(-1);
        } else {
            parcel$$61 .writeInt(CommandHints$Written$$PackageHelper.accessCommandHints$Written$FG$hints(written).size());
            for (com.landarix.core.model.sdk.CommandHints.Hint hint : CommandHints$Written$$PackageHelper.accessCommandHints$Written$FG$hints(written)) {
                if (hint == null) {
                    parcel$$61 .writeInt(-1);
                } else {
                    parcel$$61 .writeInt(1);
                    writeCom_hound_core_model_sdk_CommandHints_Hint(hint, parcel$$61, flags);
                }
            }
        }
    }

    // Writes plainText, text and priority as three strings, matching the Hint reader.
    private void writeCom_hound_core_model_sdk_CommandHints_Hint(com.landarix.core.model.sdk.CommandHints.Hint hint, Parcel parcel$$62, int flags) {
        parcel$$62 .writeString(CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FG$plainText(hint));
        parcel$$62 .writeString(CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FG$text(hint));
        parcel$$62 .writeString(CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FG$priority(hint));
    }

    // Writes five strings, then requiredToIncludeInline as a bare 1 or 0. The Attribution reader
    // expects the flag last.
    private void writeCom_hound_core_model_sdk_common_Attribution(com.landarix.core.model.sdk.common.Attribution attribution, Parcel parcel$$63, int flags) {
        parcel$$63 .writeString(Attribution$$PackageHelper.accessAttribution$FG$logoLabel(attribution));
        parcel$$63 .writeString(Attribution$$PackageHelper.accessAttribution$FG$grayLogoUrl(attribution));
        parcel$$63 .writeString(Attribution$$PackageHelper.accessAttribution$FG$textOnlyLabel(attribution));
        parcel$$63 .writeString(Attribution$$PackageHelper.accessAttribution$FG$logoUrl(attribution));
        parcel$$63 .writeString(Attribution$$PackageHelper.accessAttribution$FG$providerUrl(attribution));
        parcel$$63 .writeInt(Attribution$$PackageHelper.accessAttribution$FG$requiredToIncludeInline(attribution)?1 : 0);
    }

    // Returns 0, which tells Android this Parcelable carries no special contents such as file
    // descriptors. Nothing the write chain emits is a descriptor.
    @Override
    public int describeContents() {
        return  0;
    }

    // Unwraps the nugget for callers of the ParcelWrapper interface. It returns null when a null
    // nugget was wrapped or when the Parcel began with the -1 marker.
    @Override
    public com.landarix.core.model.sdk.nugget.ent.ShowTvShowsNugget getParcel() {
        return showTvShowsNugget$$0;
    }

    // The factory Android uses through CREATOR to unmarshal this wrapper and to allocate typed
    // arrays of it.
    private final static class Creator$$237
        implements Parcelable.Creator<ShowTvShowsNugget$$Parcelable>
    {


        /**
         * Delegates to the Parcel constructor, which reads the presence marker and, if present,
         * the whole nugget graph.
         */
        @Override
        public ShowTvShowsNugget$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new ShowTvShowsNugget$$Parcelable(parcel$$2);
        }

        /**
         * Returns a new array of the requested length whose slots are all null. Filling them is
         * left to the caller.
         */
        @Override
        public ShowTvShowsNugget$$Parcelable[] newArray(int size) {
            return new ShowTvShowsNugget$$Parcelable[size] ;
        }

    }

}
