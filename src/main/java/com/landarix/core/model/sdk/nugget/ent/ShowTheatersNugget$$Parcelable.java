/*
 * Flattens a ShowTheatersNugget, and every object reachable from it, into an Android Parcel, and
 * rebuilds it from one for Android's Parcelable mechanism and the Parceler ParcelWrapper contract.
 * writeToParcel starts at the nugget and walks down through requested theaters, works, credits,
 * people, awards, image groups, theaters, screenings and map locations. Each type has a private
 * write method and a matching private read method that consumes the same values in the same order.
 * Private fields are reached through the package helper accessors, and the map and flag that
 * MapLocationSpec inherits from AnyExtra are reached through reflection. Null objects, lists and
 * boxed values are marked by a leading -1 int, so a change to one side that is not mirrored on the
 * other shifts every later read.
 */
package com.landarix.core.model.sdk.nugget.ent;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.appcommon.util.JsonNodeParcelConverter;
import com.landarix.core.model.sdk.CommandHints;
import com.landarix.core.model.sdk.CommandHints$$PackageHelper;
import com.landarix.core.model.sdk.CommandHints$Hint$$PackageHelper;
import com.landarix.core.model.sdk.CommandHints$Written$$PackageHelper;
import com.landarix.core.model.sdk.common.AnyExtra;
import com.landarix.core.model.sdk.common.Attribution;
import com.landarix.core.model.sdk.common.Attribution$$PackageHelper;
import com.landarix.core.model.sdk.common.BoundingBox;
import com.landarix.core.model.sdk.common.BoundingBox$$PackageHelper;
import com.landarix.core.model.sdk.common.MapLocationSpec;
import com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper;
import com.landarix.core.model.sdk.ent.AwardInfo;
import com.landarix.core.model.sdk.ent.AwardInfo$$PackageHelper;
import com.landarix.core.model.sdk.ent.CreditInfo;
import com.landarix.core.model.sdk.ent.CreditInfo$$PackageHelper;
import com.landarix.core.model.sdk.ent.Credits;
import com.landarix.core.model.sdk.ent.Credits$$PackageHelper;
import com.landarix.core.model.sdk.ent.DailyScreening;
import com.landarix.core.model.sdk.ent.DailyScreening$$PackageHelper;
import com.landarix.core.model.sdk.ent.Description;
import com.landarix.core.model.sdk.ent.Description$$PackageHelper;
import com.landarix.core.model.sdk.ent.EntertainmentDistance;
import com.landarix.core.model.sdk.ent.EntertainmentDistance$$PackageHelper;
import com.landarix.core.model.sdk.ent.EntertainmentTheater;
import com.landarix.core.model.sdk.ent.EntertainmentTheater$$PackageHelper;
import com.landarix.core.model.sdk.ent.EntertainmentWork;
import com.landarix.core.model.sdk.ent.EntertainmentWork$$PackageHelper;
import com.landarix.core.model.sdk.ent.Image;
import com.landarix.core.model.sdk.ent.Image$$PackageHelper;
import com.landarix.core.model.sdk.ent.ImageGroup;
import com.landarix.core.model.sdk.ent.ImageGroup$$PackageHelper;
import com.landarix.core.model.sdk.ent.ImdbRating;
import com.landarix.core.model.sdk.ent.ImdbRating$$PackageHelper;
import com.landarix.core.model.sdk.ent.MetacriticRating;
import com.landarix.core.model.sdk.ent.MetacriticRating$$PackageHelper;
import com.landarix.core.model.sdk.ent.MovieScreening;
import com.landarix.core.model.sdk.ent.MovieScreening$$PackageHelper;
import com.landarix.core.model.sdk.ent.MovieTheater;
import com.landarix.core.model.sdk.ent.MovieTheater$$PackageHelper;
import com.landarix.core.model.sdk.ent.NominatedPeople;
import com.landarix.core.model.sdk.ent.NominatedPeople$$PackageHelper;
import com.landarix.core.model.sdk.ent.Person;
import com.landarix.core.model.sdk.ent.Person$$PackageHelper;
import com.landarix.core.model.sdk.ent.QualityRating;
import com.landarix.core.model.sdk.ent.QualityRating$$PackageHelper;
import com.landarix.core.model.sdk.ent.RequestedTheaterData;
import com.landarix.core.model.sdk.ent.RequestedTheaterData$$PackageHelper;
import com.landarix.core.model.sdk.ent.Review;
import com.landarix.core.model.sdk.ent.Review$$PackageHelper;
import com.landarix.core.model.sdk.ent.RottenTomatoes;
import com.landarix.core.model.sdk.ent.RottenTomatoes$$PackageHelper;
import com.landarix.core.model.sdk.ent.SrcImage;
import com.landarix.core.model.sdk.ent.SrcImage$$PackageHelper;
import com.landarix.core.model.sdk.ent.TicketPrice;
import com.landarix.core.model.sdk.ent.TicketPrice$$PackageHelper;
import com.landarix.core.model.sdk.nugget.InformationNugget$$PackageHelper;
import com.landarix.core.model.sdk.template.Template;
import com.landarix.core.model.sdk.template.Template$$PackageHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;

/**
 * Wraps one ShowTheatersNugget so Android can parcel it, and hands it back through getParcel.
 * Apart from the wrapped nugget, its only state is the two JSON converters. The read helpers only
 * build fresh objects, and the write helpers only read from the existing tree, so parceling leaves
 * the wrapped nugget unchanged.
 */
public class ShowTheatersNugget$$Parcelable implements Parcelable, ParcelWrapper<ShowTheatersNugget> {
	/**
	 * The nugget being written, or the one rebuilt from a parcel. It may be null, and a null
	 * nugget is recorded in the parcel as a single -1 int with nothing after it.
	 */
	private ShowTheatersNugget showTheatersNugget$$2;

	/**
	 * Android looks this static field up when unparceling, so it must stay public, static and
	 * named CREATOR. It turns a parcel into a new wrapper through the parcel constructor.
	 */
	public static final ShowTheatersNugget$$Parcelable.Creator$$235 CREATOR = new ShowTheatersNugget$$Parcelable.Creator$$235();
	/**
	 * Used only by the JsonNode read helper, for the values of the AnyExtra map inside map
	 * locations. It must consume exactly the bytes that the write converter produced for one
	 * value.
	 */
	private JsonNodeParcelConverter readJsonNodeConverter = new JsonNodeParcelConverter();
	/**
	 * Used only by the JsonNode write helper. It is kept apart from the read converter, so reading
	 * and writing each have their own instance.
	 */
	private JsonNodeParcelConverter writeJsonNodeConverter = new JsonNodeParcelConverter();

	/**
	 * Rebuilds the wrapped nugget from a parcel whose read position sits at the first value
	 * writeToParcel wrote. Reading advances the parcel past every value in the tree, so a caller
	 * that reads more data afterwards finds it right after the nugget's last string.
	 */
	public ShowTheatersNugget$$Parcelable (Parcel parcel$$9) {
		// A leading -1 means a null nugget was written and nothing else follows. Any other value,
		// which the writer always makes 1, means the full nugget body follows.
		this.showTheatersNugget$$2 = parcel$$9.readInt() == -1?null:this.readcom_hound_core_model_sdk_nugget_ent_ShowTheatersNugget(parcel$$9);
	}

	/**
	 * Wraps an existing nugget for writing. Only the reference is kept, so changes made to the
	 * nugget before writeToParcel runs show up in the parcel.
	 */
	public ShowTheatersNugget$$Parcelable (ShowTheatersNugget showTheatersNugget$$3) {
		this.showTheatersNugget$$2 = showTheatersNugget$$3;
	}

	/**
	 * Writes a presence flag and then the nugget body. The flag lets the parcel constructor tell a
	 * null nugget from a present one: null writes just -1, while a nugget writes 1 and then every
	 * field in the order the nugget reader expects.
	 */
	@Override
	public void writeToParcel (Parcel parcel$$10, int flags) {
		if(this.showTheatersNugget$$2 == null) {
			parcel$$10.writeInt(-1);
		} else {
			// The value 1 is what the reader tests against -1, so any value other than -1 would
			// also read as present.
			parcel$$10.writeInt(1);
			this.writecom_hound_core_model_sdk_nugget_ent_ShowTheatersNugget(this.showTheatersNugget$$2, parcel$$10, flags);
		}

	}

	/**
	 * Rebuilds the nugget body in the order the nugget writer emits it: requested theaters, the
	 * entertainment nugget kind, then the fields inherited from InformationNugget. The inherited
	 * fields are set through the package helper because they are not directly reachable from this
	 * class. Every field is read even when it is null, since each null still takes up its marker
	 * in the stream.
	 */
	private ShowTheatersNugget readcom_hound_core_model_sdk_nugget_ent_ShowTheatersNugget (Parcel parcel$$12) {
		ShowTheatersNugget showTheatersNugget$$1 = new ShowTheatersNugget();
		// Lists are prefixed by their size, with -1 for a null list. Any negative count yields
		// null, and a count of 0 yields an empty ArrayList, so null and empty come back as
		// different values. For example, a list [A, null] is written as 2, 1, A's fields, -1, and
		// it reads back as a two-element list whose second entry is null.
		int int$$91 = parcel$$12.readInt();
		ArrayList list$$44;
		if(int$$91 < 0) {
			list$$44 = null;
		} else {
			list$$44 = new ArrayList();

			for(int int$$93 = 0; int$$93 < int$$91; ++int$$93) {
				Object object$$31;
				// Each element carries its own flag: -1 for a null element, or 1 followed by the
				// element's fields. The loop therefore reads one int per element even for nulls.
				if(parcel$$12.readInt() == -1) {
					object$$31 = null;
				} else {
					object$$31 = this.readcom_hound_core_model_sdk_ent_RequestedTheaterData(parcel$$12);
				}

				// Elements are appended in stream order, so the rebuilt list keeps the writer's
				// iteration order.
				list$$44.add(object$$31);
			}
		}

		// requestedTheaters and entertainmentNuggetKind are assigned directly, while the inherited
		// fields below go through helper accessors.
		showTheatersNugget$$1.requestedTheaters = list$$44;
		showTheatersNugget$$1.entertainmentNuggetKind = parcel$$12.readString();
		// The template flag is read before the template body. A -1 skips the body entirely,
		// because the writer writes nothing more for a null template.
		InformationNugget$$PackageHelper.accessInformationNugget$FS$template(showTheatersNugget$$1, parcel$$12.readInt() == -1?null:this.readcom_hound_core_model_sdk_template_Template(parcel$$12));
		// Plain strings need no separate flag, because Parcel.readString returns null for a string
		// that was written as null. The five response strings and the two HTML strings are spread
		// through this sequence in the writer's order, not grouped by kind.
		InformationNugget$$PackageHelper.accessInformationNugget$FS$smallScreenHtml(showTheatersNugget$$1, parcel$$12.readString());
		InformationNugget$$PackageHelper.accessInformationNugget$FS$largeScreenHtml(showTheatersNugget$$1, parcel$$12.readString());
		InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponseSsmlLong(showTheatersNugget$$1, parcel$$12.readString());
		// hints nests two levels deep: CommandHints holds an optional Written part, which holds a
		// list of Hint. Each level has its own presence flag.
		InformationNugget$$PackageHelper.accessInformationNugget$FS$hints(showTheatersNugget$$1, parcel$$12.readInt() == -1?null:this.readcom_hound_core_model_sdk_CommandHints(parcel$$12));
		InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponse(showTheatersNugget$$1, parcel$$12.readString());
		InformationNugget$$PackageHelper.accessInformationNugget$FS$writtenResponse(showTheatersNugget$$1, parcel$$12.readString());
		InformationNugget$$PackageHelper.accessInformationNugget$FS$writtenResponseLong(showTheatersNugget$$1, parcel$$12.readString());
		InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponseSsml(showTheatersNugget$$1, parcel$$12.readString());
		InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponseLong(showTheatersNugget$$1, parcel$$12.readString());
		// attribution is a flagged object of five strings and one primitive boolean.
		InformationNugget$$PackageHelper.accessInformationNugget$FS$attribution(showTheatersNugget$$1, parcel$$12.readInt() == -1?null:this.readcom_hound_core_model_sdk_common_Attribution(parcel$$12));
		// combiningTemplate uses the same Template reader as template, since both store only a
		// template name.
		InformationNugget$$PackageHelper.accessInformationNugget$FS$combiningTemplate(showTheatersNugget$$1, parcel$$12.readInt() == -1?null:this.readcom_hound_core_model_sdk_template_Template(parcel$$12));
		// nuggetKind is the last value written for the nugget, so reading it leaves the parcel
		// positioned just after the whole nugget.
		InformationNugget$$PackageHelper.accessInformationNugget$FS$nuggetKind(showTheatersNugget$$1, parcel$$12.readString());
		return showTheatersNugget$$1;
	}

	/**
	 * Reads one requested theater entry: its list of works first, then its theater, matching the
	 * order of the RequestedTheaterData writer.
	 */
	private RequestedTheaterData readcom_hound_core_model_sdk_ent_RequestedTheaterData (Parcel parcel$$14) {
		RequestedTheaterData requestedTheaterData$$1 = new RequestedTheaterData();
		// A negative size leaves works null. Otherwise each of the following entries is either -1
		// or a flagged EntertainmentWork.
		int int$$94 = parcel$$14.readInt();
		ArrayList list$$45;
		if(int$$94 < 0) {
			list$$45 = null;
		} else {
			list$$45 = new ArrayList();

			for(int int$$96 = 0; int$$96 < int$$94; ++int$$96) {
				Object object$$32;
				if(parcel$$14.readInt() == -1) {
					object$$32 = null;
				} else {
					object$$32 = this.readcom_hound_core_model_sdk_ent_EntertainmentWork(parcel$$14);
				}

				list$$45.add(object$$32);
			}
		}

		RequestedTheaterData$$PackageHelper.accessRequestedTheaterData$FS$works(requestedTheaterData$$1, list$$45);
		// The theater is rebuilt as a base EntertainmentTheater, matching the writer, which writes
		// only the base theater fields for this slot. No dailyScreenings list is present in the
		// stream here.
		RequestedTheaterData$$PackageHelper.accessRequestedTheaterData$FS$theater(requestedTheaterData$$1, parcel$$14.readInt() == -1?null:this.readcom_hound_core_model_sdk_ent_EntertainmentTheater(parcel$$14));
		return requestedTheaterData$$1;
	}

	/**
	 * Reads an EntertainmentWork in the writer's field order, which is neither alphabetical nor
	 * grouped by type, so a new field must be added at the same position on both sides. Nested
	 * objects such as images, ratings, credits, theaters and awards are handed to their own
	 * readers. Each of those readers consumes exactly what its writer produced, which keeps the
	 * stream aligned for the fields that follow.
	 */
	private EntertainmentWork readcom_hound_core_model_sdk_ent_EntertainmentWork (Parcel parcel$$16) {
		EntertainmentWork entertainmentWork$$1 = new EntertainmentWork();
		// String lists such as aliasTitles have a size prefix but no per-element flag, because
		// readString itself carries any null entries.
		int int$$97 = parcel$$16.readInt();
		ArrayList list$$46;
		if(int$$97 < 0) {
			list$$46 = null;
		} else {
			list$$46 = new ArrayList();

			for(int int$$99 = 0; int$$99 < int$$97; ++int$$99) {
				list$$46.add(parcel$$16.readString());
			}
		}

		EntertainmentWork$$PackageHelper.accessEntertainmentWork$FS$aliasTitles(entertainmentWork$$1, list$$46);
		// bestImage may be null. The -1 check must happen before the Image reader is called, since
		// that reader assumes a body is present.
		EntertainmentWork$$PackageHelper.accessEntertainmentWork$FS$bestImage(entertainmentWork$$1, parcel$$16.readInt() == -1?null:this.readcom_hound_core_model_sdk_ent_Image(parcel$$16));
		EntertainmentWork$$PackageHelper.accessEntertainmentWork$FS$metacritic(entertainmentWork$$1, parcel$$16.readInt() == -1?null:this.readcom_hound_core_model_sdk_ent_MetacriticRating(parcel$$16));
		EntertainmentWork$$PackageHelper.accessEntertainmentWork$FS$description(entertainmentWork$$1, parcel$$16.readInt() == -1?null:this.readcom_hound_core_model_sdk_ent_Description(parcel$$16));
		EntertainmentWork$$PackageHelper.accessEntertainmentWork$FS$title(entertainmentWork$$1, parcel$$16.readString());
		EntertainmentWork$$PackageHelper.accessEntertainmentWork$FS$spokenConditioned(entertainmentWork$$1, parcel$$16.readString());
		// themes follows the same string list layout as aliasTitles: a count of -1 for null,
		// otherwise that many strings.
		int int$$98 = parcel$$16.readInt();
		ArrayList list$$47;
		if(int$$98 < 0) {
			list$$47 = null;
		} else {
			list$$47 = new ArrayList();

			for(int int$$100 = 0; int$$100 < int$$98; ++int$$100) {
				list$$47.add(parcel$$16.readString());
			}
		}

		EntertainmentWork$$PackageHelper.accessEntertainmentWork$FS$themes(entertainmentWork$$1, list$$47);
		EntertainmentWork$$PackageHelper.accessEntertainmentWork$FS$imdb(entertainmentWork$$1, parcel$$16.readInt() == -1?null:this.readcom_hound_core_model_sdk_ent_ImdbRating(parcel$$16));
		// reviews is an object list, so unlike the string lists each review is preceded by its own
		// -1 or 1 flag.
		int int$$99 = parcel$$16.readInt();
		ArrayList list$$48;
		if(int$$99 < 0) {
			list$$48 = null;
		} else {
			list$$48 = new ArrayList();

			for(int int$$101 = 0; int$$101 < int$$99; ++int$$101) {
				Object object$$33;
				if(parcel$$16.readInt() == -1) {
					object$$33 = null;
				} else {
					object$$33 = this.readcom_hound_core_model_sdk_ent_Review(parcel$$16);
				}

				list$$48.add(object$$33);
			}
		}

		EntertainmentWork$$PackageHelper.accessEntertainmentWork$FS$reviews(entertainmentWork$$1, list$$48);
		EntertainmentWork$$PackageHelper.accessEntertainmentWork$FS$credits(entertainmentWork$$1, parcel$$16.readInt() == -1?null:this.readcom_hound_core_model_sdk_ent_Credits(parcel$$16));
		// genre is another flagged-size string list. An empty genre list comes back empty rather
		// than null.
		int int$$100 = parcel$$16.readInt();
		ArrayList list$$49;
		if(int$$100 < 0) {
			list$$49 = null;
		} else {
			list$$49 = new ArrayList();

			for(int int$$102 = 0; int$$102 < int$$100; ++int$$102) {
				list$$49.add(parcel$$16.readString());
			}
		}

		EntertainmentWork$$PackageHelper.accessEntertainmentWork$FS$genre(entertainmentWork$$1, list$$49);
		// Boxed integers use a flag followed by the value only when present. A runTime of 120 is
		// written as 1, 120 and read back as Integer 120. A null runTime is written as the single
		// int -1, and no value follows it.
		int int$$101 = parcel$$16.readInt();
		Integer integer$$26;
		if(int$$101 < 0) {
			integer$$26 = null;
		} else {
			integer$$26 = parcel$$16.readInt();
		}

		EntertainmentWork$$PackageHelper.accessEntertainmentWork$FS$runTime(entertainmentWork$$1, integer$$26);
		// releaseYear uses the same layout, so a year of 2010 occupies two ints and a missing year
		// occupies one.
		int int$$102 = parcel$$16.readInt();
		Integer integer$$27;
		if(int$$102 < 0) {
			integer$$27 = null;
		} else {
			integer$$27 = parcel$$16.readInt();
		}

		EntertainmentWork$$PackageHelper.accessEntertainmentWork$FS$releaseYear(entertainmentWork$$1, integer$$27);
		// imageGroups can nest Image lists, and each image holds up to three nullable source
		// images, so this one list may consume a long stretch of the parcel.
		int int$$103 = parcel$$16.readInt();
		ArrayList list$$50;
		if(int$$103 < 0) {
			list$$50 = null;
		} else {
			list$$50 = new ArrayList();

			for(int int$$104 = 0; int$$104 < int$$103; ++int$$104) {
				Object object$$34;
				if(parcel$$16.readInt() == -1) {
					object$$34 = null;
				} else {
					object$$34 = this.readcom_hound_core_model_sdk_ent_ImageGroup(parcel$$16);
				}

				list$$50.add(object$$34);
			}
		}

		EntertainmentWork$$PackageHelper.accessEntertainmentWork$FS$imageGroups(entertainmentWork$$1, list$$50);
		EntertainmentWork$$PackageHelper.accessEntertainmentWork$FS$displayConditioned(entertainmentWork$$1, parcel$$16.readString());
		EntertainmentWork$$PackageHelper.accessEntertainmentWork$FS$programType(entertainmentWork$$1, parcel$$16.readString());
		// The rating object after programType holds boxed integers and booleans, each behind its
		// own presence flag.
		EntertainmentWork$$PackageHelper.accessEntertainmentWork$FS$rottenTomatoes(entertainmentWork$$1, parcel$$16.readInt() == -1?null:this.readcom_hound_core_model_sdk_ent_RottenTomatoes(parcel$$16));
		EntertainmentWork$$PackageHelper.accessEntertainmentWork$FS$qualityRating(entertainmentWork$$1, parcel$$16.readInt() == -1?null:this.readcom_hound_core_model_sdk_ent_QualityRating(parcel$$16));
		EntertainmentWork$$PackageHelper.accessEntertainmentWork$FS$url(entertainmentWork$$1, parcel$$16.readString());
		EntertainmentWork$$PackageHelper.accessEntertainmentWork$FS$wikipediaUrl(entertainmentWork$$1, parcel$$16.readString());
		// targetAudience is a string list read the same way as genre and themes.
		int int$$104 = parcel$$16.readInt();
		ArrayList list$$51;
		if(int$$104 < 0) {
			list$$51 = null;
		} else {
			list$$51 = new ArrayList();

			for(int int$$105 = 0; int$$105 < int$$104; ++int$$105) {
				list$$51.add(parcel$$16.readString());
			}
		}

		EntertainmentWork$$PackageHelper.accessEntertainmentWork$FS$targetAudience(entertainmentWork$$1, list$$51);
		// Theaters attached to a work are read as MovieTheater, which adds daily screenings on top
		// of the base theater fields.
		int int$$105 = parcel$$16.readInt();
		ArrayList list$$52;
		if(int$$105 < 0) {
			list$$52 = null;
		} else {
			list$$52 = new ArrayList();

			for(int int$$106 = 0; int$$106 < int$$105; ++int$$106) {
				Object object$$35;
				if(parcel$$16.readInt() == -1) {
					object$$35 = null;
				} else {
					object$$35 = this.readcom_hound_core_model_sdk_ent_MovieTheater(parcel$$16);
				}

				list$$52.add(object$$35);
			}
		}

		EntertainmentWork$$PackageHelper.accessEntertainmentWork$FS$theaters(entertainmentWork$$1, list$$52);
		EntertainmentWork$$PackageHelper.accessEntertainmentWork$FS$originalTitle(entertainmentWork$$1, parcel$$16.readString());
		// Awards use the same AwardInfo reader as a Person's awards, so both places share one
		// layout.
		int int$$106 = parcel$$16.readInt();
		ArrayList list$$53;
		if(int$$106 < 0) {
			list$$53 = null;
		} else {
			list$$53 = new ArrayList();

			for(int int$$107 = 0; int$$107 < int$$106; ++int$$107) {
				Object object$$36;
				if(parcel$$16.readInt() == -1) {
					object$$36 = null;
				} else {
					object$$36 = this.readcom_hound_core_model_sdk_ent_AwardInfo(parcel$$16);
				}

				list$$53.add(object$$36);
			}
		}

		EntertainmentWork$$PackageHelper.accessEntertainmentWork$FS$awards(entertainmentWork$$1, list$$53);
		// productionCompanies is the last list of the work. The primitive programId follows it.
		int int$$107 = parcel$$16.readInt();
		ArrayList list$$54;
		if(int$$107 < 0) {
			list$$54 = null;
		} else {
			list$$54 = new ArrayList();

			for(int int$$108 = 0; int$$108 < int$$107; ++int$$108) {
				list$$54.add(parcel$$16.readString());
			}
		}

		EntertainmentWork$$PackageHelper.accessEntertainmentWork$FS$productionCompanies(entertainmentWork$$1, list$$54);
		// programId is a primitive long that is written and read without a flag, so it cannot come
		// back null. It is the last value of the work.
		EntertainmentWork$$PackageHelper.accessEntertainmentWork$FS$programId(entertainmentWork$$1, parcel$$16.readLong());
		return entertainmentWork$$1;
	}

	/**
	 * Reads an Image as three nullable source images, in the order large, small, medium, followed
	 * by its type name. Each slot has its own flag, so a missing small image still costs one int.
	 */
	private Image readcom_hound_core_model_sdk_ent_Image (Parcel parcel$$18) {
		Image image$$6 = new Image();
		Image$$PackageHelper.accessImage$FS$largeImage(image$$6, parcel$$18.readInt() == -1?null:this.readcom_hound_core_model_sdk_ent_SrcImage(parcel$$18));
		Image$$PackageHelper.accessImage$FS$smallImage(image$$6, parcel$$18.readInt() == -1?null:this.readcom_hound_core_model_sdk_ent_SrcImage(parcel$$18));
		Image$$PackageHelper.accessImage$FS$mediumImage(image$$6, parcel$$18.readInt() == -1?null:this.readcom_hound_core_model_sdk_ent_SrcImage(parcel$$18));
		Image$$PackageHelper.accessImage$FS$imageTypeName(image$$6, parcel$$18.readString());
		return image$$6;
	}

	/**
	 * Reads a source image: relativeSize, then width as a flagged Integer, then url, then height
	 * as another flagged Integer. Width and height are interleaved with the strings, so they
	 * cannot be regrouped unless the writer is changed too.
	 */
	private SrcImage readcom_hound_core_model_sdk_ent_SrcImage (Parcel parcel$$20) {
		SrcImage srcImage$$1 = new SrcImage();
		SrcImage$$PackageHelper.accessSrcImage$FS$relativeSize(srcImage$$1, parcel$$20.readString());
		int int$$109 = parcel$$20.readInt();
		Integer integer$$28;
		if(int$$109 < 0) {
			integer$$28 = null;
		} else {
			integer$$28 = parcel$$20.readInt();
		}

		SrcImage$$PackageHelper.accessSrcImage$FS$width(srcImage$$1, integer$$28);
		SrcImage$$PackageHelper.accessSrcImage$FS$url(srcImage$$1, parcel$$20.readString());
		int int$$110 = parcel$$20.readInt();
		Integer integer$$29;
		if(int$$110 < 0) {
			integer$$29 = null;
		} else {
			integer$$29 = parcel$$20.readInt();
		}

		SrcImage$$PackageHelper.accessSrcImage$FS$height(srcImage$$1, integer$$29);
		return srcImage$$1;
	}

	/**
	 * Both integers here are primitives written without flags, so they cannot come back null. Only
	 * the url string can be null.
	 */
	private MetacriticRating readcom_hound_core_model_sdk_ent_MetacriticRating (Parcel parcel$$22) {
		MetacriticRating metacriticRating$$1 = new MetacriticRating();
		MetacriticRating$$PackageHelper.accessMetacriticRating$FS$rating(metacriticRating$$1, parcel$$22.readInt());
		MetacriticRating$$PackageHelper.accessMetacriticRating$FS$ratingCount(metacriticRating$$1, parcel$$22.readInt());
		MetacriticRating$$PackageHelper.accessMetacriticRating$FS$url(metacriticRating$$1, parcel$$22.readString());
		return metacriticRating$$1;
	}

	/**
	 * The three description strings are read in the writer's order: plotSynopsis, synopsis,
	 * genericDescription.
	 */
	private Description readcom_hound_core_model_sdk_ent_Description (Parcel parcel$$24) {
		Description description$$1 = new Description();
		Description$$PackageHelper.accessDescription$FS$plotSynopsis(description$$1, parcel$$24.readString());
		Description$$PackageHelper.accessDescription$FS$synopsis(description$$1, parcel$$24.readString());
		Description$$PackageHelper.accessDescription$FS$genericDescription(description$$1, parcel$$24.readString());
		return description$$1;
	}

	/**
	 * userRatingCount comes before userRating here, which is the reverse of the preceding rating
	 * reader. Each reader only has to match its own writer.
	 */
	private ImdbRating readcom_hound_core_model_sdk_ent_ImdbRating (Parcel parcel$$26) {
		ImdbRating imdbRating$$1 = new ImdbRating();
		ImdbRating$$PackageHelper.accessImdbRating$FS$userRatingCount(imdbRating$$1, parcel$$26.readInt());
		ImdbRating$$PackageHelper.accessImdbRating$FS$userRating(imdbRating$$1, parcel$$26.readInt());
		ImdbRating$$PackageHelper.accessImdbRating$FS$url(imdbRating$$1, parcel$$26.readString());
		return imdbRating$$1;
	}

	/**
	 * A review is two strings: the review text, then the reviewer.
	 */
	private Review readcom_hound_core_model_sdk_ent_Review (Parcel parcel$$28) {
		Review review$$1 = new Review();
		Review$$PackageHelper.accessReview$FS$review(review$$1, parcel$$28.readString());
		Review$$PackageHelper.accessReview$FS$reviewer(review$$1, parcel$$28.readString());
		return review$$1;
	}

	/**
	 * Reads fullCastAndCrew and then starring, two independently flagged lists of CreditInfo. An
	 * entry written in both lists is read back as two separate objects, so object identity between
	 * the lists is not preserved.
	 */
	private Credits readcom_hound_core_model_sdk_ent_Credits (Parcel parcel$$30) {
		Credits credits$$1 = new Credits();
		int int$$111 = parcel$$30.readInt();
		ArrayList list$$55;
		if(int$$111 < 0) {
			list$$55 = null;
		} else {
			list$$55 = new ArrayList();

			for(int int$$113 = 0; int$$113 < int$$111; ++int$$113) {
				Object object$$37;
				if(parcel$$30.readInt() == -1) {
					object$$37 = null;
				} else {
					object$$37 = this.readcom_hound_core_model_sdk_ent_CreditInfo(parcel$$30);
				}

				list$$55.add(object$$37);
			}
		}

		Credits$$PackageHelper.accessCredits$FS$fullCastAndCrew(credits$$1, list$$55);
		// starring repeats the fullCastAndCrew layout and uses the same CreditInfo reader.
		int int$$112 = parcel$$30.readInt();
		ArrayList list$$56;
		if(int$$112 < 0) {
			list$$56 = null;
		} else {
			list$$56 = new ArrayList();

			for(int int$$114 = 0; int$$114 < int$$112; ++int$$114) {
				Object object$$38;
				if(parcel$$30.readInt() == -1) {
					object$$38 = null;
				} else {
					object$$38 = this.readcom_hound_core_model_sdk_ent_CreditInfo(parcel$$30);
				}

				list$$56.add(object$$38);
			}
		}

		Credits$$PackageHelper.accessCredits$FS$starring(credits$$1, list$$56);
		return credits$$1;
	}

	/**
	 * Reads a credit entry. sequenceNumber and creditId are flagged Integers, contributions and
	 * characterName are string lists, and details holds an optional Person.
	 */
	private CreditInfo readcom_hound_core_model_sdk_ent_CreditInfo (Parcel parcel$$32) {
		CreditInfo creditInfo$$1 = new CreditInfo();
		CreditInfo$$PackageHelper.accessCreditInfo$FS$firstName(creditInfo$$1, parcel$$32.readString());
		int int$$115 = parcel$$32.readInt();
		Integer integer$$30;
		if(int$$115 < 0) {
			integer$$30 = null;
		} else {
			integer$$30 = parcel$$32.readInt();
		}

		CreditInfo$$PackageHelper.accessCreditInfo$FS$sequenceNumber(creditInfo$$1, integer$$30);
		CreditInfo$$PackageHelper.accessCreditInfo$FS$lastName(creditInfo$$1, parcel$$32.readString());
		int int$$116 = parcel$$32.readInt();
		Integer integer$$31;
		if(int$$116 < 0) {
			integer$$31 = null;
		} else {
			integer$$31 = parcel$$32.readInt();
		}

		CreditInfo$$PackageHelper.accessCreditInfo$FS$creditId(creditInfo$$1, integer$$31);
		// characterName is a list of strings, not a single string, so a count comes first here.
		int int$$117 = parcel$$32.readInt();
		ArrayList list$$57;
		if(int$$117 < 0) {
			list$$57 = null;
		} else {
			list$$57 = new ArrayList();

			for(int int$$118 = 0; int$$118 < int$$117; ++int$$118) {
				list$$57.add(parcel$$32.readString());
			}
		}

		CreditInfo$$PackageHelper.accessCreditInfo$FS$contributions(creditInfo$$1, list$$57);
		int int$$118 = parcel$$32.readInt();
		ArrayList list$$58;
		if(int$$118 < 0) {
			list$$58 = null;
		} else {
			list$$58 = new ArrayList();

			for(int int$$119 = 0; int$$119 < int$$118; ++int$$119) {
				list$$58.add(parcel$$32.readString());
			}
		}

		CreditInfo$$PackageHelper.accessCreditInfo$FS$characterName(creditInfo$$1, list$$58);
		CreditInfo$$PackageHelper.accessCreditInfo$FS$fullName(creditInfo$$1, parcel$$32.readString());
		// details recurses into the Person reader, which may in turn read images, awards and image
		// groups, so a single credit entry can span many values.
		CreditInfo$$PackageHelper.accessCreditInfo$FS$details(creditInfo$$1, parcel$$32.readInt() == -1?null:this.readcom_hound_core_model_sdk_ent_Person(parcel$$32));
		return creditInfo$$1;
	}

	/**
	 * Reads a Person. Person's creditId is a primitive long, while CreditInfo's creditId is a
	 * flagged Integer, so the two are encoded differently and must not be swapped.
	 */
	private Person readcom_hound_core_model_sdk_ent_Person (Parcel parcel$$34) {
		Person person$$1 = new Person();
		int int$$119 = parcel$$34.readInt();
		ArrayList list$$59;
		if(int$$119 < 0) {
			list$$59 = null;
		} else {
			list$$59 = new ArrayList();

			for(int int$$121 = 0; int$$121 < int$$119; ++int$$121) {
				list$$59.add(parcel$$34.readString());
			}
		}

		Person$$PackageHelper.accessPerson$FS$profession(person$$1, list$$59);
		// college, highSchool and alternateNames are string lists, each with a -1 count for null.
		int int$$120 = parcel$$34.readInt();
		ArrayList list$$60;
		if(int$$120 < 0) {
			list$$60 = null;
		} else {
			list$$60 = new ArrayList();

			for(int int$$122 = 0; int$$122 < int$$120; ++int$$122) {
				list$$60.add(parcel$$34.readString());
			}
		}

		Person$$PackageHelper.accessPerson$FS$college(person$$1, list$$60);
		Person$$PackageHelper.accessPerson$FS$lastName(person$$1, parcel$$34.readString());
		Person$$PackageHelper.accessPerson$FS$personOfficialUrl(person$$1, parcel$$34.readString());
		Person$$PackageHelper.accessPerson$FS$gender(person$$1, parcel$$34.readString());
		Person$$PackageHelper.accessPerson$FS$dateOfDeath(person$$1, parcel$$34.readString());
		// bestImage reuses the Image reader that EntertainmentWork and ImageGroup also use.
		Person$$PackageHelper.accessPerson$FS$bestImage(person$$1, parcel$$34.readInt() == -1?null:this.readcom_hound_core_model_sdk_ent_Image(parcel$$34));
		Person$$PackageHelper.accessPerson$FS$fullName(person$$1, parcel$$34.readString());
		Person$$PackageHelper.accessPerson$FS$zodiacSign(person$$1, parcel$$34.readString());
		Person$$PackageHelper.accessPerson$FS$dateOfBirth(person$$1, parcel$$34.readString());
		Person$$PackageHelper.accessPerson$FS$birthName(person$$1, parcel$$34.readString());
		Person$$PackageHelper.accessPerson$FS$personDetails(person$$1, parcel$$34.readString());
		Person$$PackageHelper.accessPerson$FS$firstName(person$$1, parcel$$34.readString());
		int int$$121 = parcel$$34.readInt();
		ArrayList list$$61;
		if(int$$121 < 0) {
			list$$61 = null;
		} else {
			list$$61 = new ArrayList();

			for(int int$$123 = 0; int$$123 < int$$121; ++int$$123) {
				list$$61.add(parcel$$34.readString());
			}
		}

		Person$$PackageHelper.accessPerson$FS$alternateNames(person$$1, list$$61);
		// creditId is read as a raw long with no presence flag, so it always has a value after
		// unparceling.
		Person$$PackageHelper.accessPerson$FS$creditId(person$$1, parcel$$34.readLong());
		// A person's awards are flagged AwardInfo entries read by the same reader as a work's
		// awards.
		int int$$122 = parcel$$34.readInt();
		ArrayList list$$62;
		if(int$$122 < 0) {
			list$$62 = null;
		} else {
			list$$62 = new ArrayList();

			for(int int$$124 = 0; int$$124 < int$$122; ++int$$124) {
				Object object$$39;
				if(parcel$$34.readInt() == -1) {
					object$$39 = null;
				} else {
					object$$39 = this.readcom_hound_core_model_sdk_ent_AwardInfo(parcel$$34);
				}

				list$$62.add(object$$39);
			}
		}

		Person$$PackageHelper.accessPerson$FS$awards(person$$1, list$$62);
		int int$$123 = parcel$$34.readInt();
		ArrayList list$$63;
		if(int$$123 < 0) {
			list$$63 = null;
		} else {
			list$$63 = new ArrayList();

			for(int int$$125 = 0; int$$125 < int$$123; ++int$$125) {
				list$$63.add(parcel$$34.readString());
			}
		}

		Person$$PackageHelper.accessPerson$FS$highSchool(person$$1, list$$63);
		// imageGroups is the last field of the Person, so the next value belongs to whatever
		// called this reader.
		int int$$124 = parcel$$34.readInt();
		ArrayList list$$64;
		if(int$$124 < 0) {
			list$$64 = null;
		} else {
			list$$64 = new ArrayList();

			for(int int$$126 = 0; int$$126 < int$$124; ++int$$126) {
				Object object$$40;
				if(parcel$$34.readInt() == -1) {
					object$$40 = null;
				} else {
					object$$40 = this.readcom_hound_core_model_sdk_ent_ImageGroup(parcel$$34);
				}

				list$$64.add(object$$40);
			}
		}

		Person$$PackageHelper.accessPerson$FS$imageGroups(person$$1, list$$64);
		return person$$1;
	}

	/**
	 * Reads an award: the nominated people list, contribution, a flagged year, a flagged won
	 * boolean, then name, category and title.
	 */
	private AwardInfo readcom_hound_core_model_sdk_ent_AwardInfo (Parcel parcel$$36) {
		AwardInfo awardInfo$$1 = new AwardInfo();
		int int$$125 = parcel$$36.readInt();
		ArrayList list$$65;
		if(int$$125 < 0) {
			list$$65 = null;
		} else {
			list$$65 = new ArrayList();

			for(int int$$127 = 0; int$$127 < int$$125; ++int$$127) {
				Object object$$41;
				if(parcel$$36.readInt() == -1) {
					object$$41 = null;
				} else {
					object$$41 = this.readcom_hound_core_model_sdk_ent_NominatedPeople(parcel$$36);
				}

				list$$65.add(object$$41);
			}
		}

		AwardInfo$$PackageHelper.accessAwardInfo$FS$nominatedPeople(awardInfo$$1, list$$65);
		AwardInfo$$PackageHelper.accessAwardInfo$FS$contribution(awardInfo$$1, parcel$$36.readString());
		int int$$126 = parcel$$36.readInt();
		Integer integer$$32;
		if(int$$126 < 0) {
			integer$$32 = null;
		} else {
			integer$$32 = parcel$$36.readInt();
		}

		AwardInfo$$PackageHelper.accessAwardInfo$FS$year(awardInfo$$1, integer$$32);
		// A nullable boolean takes two ints when present: a flag, then 1 for true or 0 for false.
		// A won of false is written as 1, 0, and a null won as -1 alone. On reading, any value
		// other than 1 becomes false.
		int int$$127 = parcel$$36.readInt();
		Boolean boolean$$15;
		if(int$$127 < 0) {
			boolean$$15 = null;
		} else {
			boolean boolean$$14;
			if(parcel$$36.readInt() == 1) {
				boolean$$14 = true;
			} else {
				boolean$$14 = false;
			}

			boolean$$15 = Boolean.valueOf(boolean$$14);
		}

		AwardInfo$$PackageHelper.accessAwardInfo$FS$won(awardInfo$$1, boolean$$15);
		AwardInfo$$PackageHelper.accessAwardInfo$FS$name(awardInfo$$1, parcel$$36.readString());
		AwardInfo$$PackageHelper.accessAwardInfo$FS$category(awardInfo$$1, parcel$$36.readString());
		AwardInfo$$PackageHelper.accessAwardInfo$FS$title(awardInfo$$1, parcel$$36.readString());
		return awardInfo$$1;
	}

	/**
	 * Reads a nominee: a flagged Integer creditId, then the contribution and fullName strings.
	 */
	private NominatedPeople readcom_hound_core_model_sdk_ent_NominatedPeople (Parcel parcel$$38) {
		NominatedPeople nominatedPeople$$1 = new NominatedPeople();
		int int$$128 = parcel$$38.readInt();
		Integer integer$$33;
		if(int$$128 < 0) {
			integer$$33 = null;
		} else {
			integer$$33 = parcel$$38.readInt();
		}

		NominatedPeople$$PackageHelper.accessNominatedPeople$FS$creditId(nominatedPeople$$1, integer$$33);
		NominatedPeople$$PackageHelper.accessNominatedPeople$FS$contribution(nominatedPeople$$1, parcel$$38.readString());
		NominatedPeople$$PackageHelper.accessNominatedPeople$FS$fullName(nominatedPeople$$1, parcel$$38.readString());
		return nominatedPeople$$1;
	}

	/**
	 * Reads an image group: a flagged list of Image objects, each built by the shared Image
	 * reader, and then the group's type name.
	 */
	private ImageGroup readcom_hound_core_model_sdk_ent_ImageGroup (Parcel parcel$$40) {
		ImageGroup imageGroup$$1 = new ImageGroup();
		int int$$129 = parcel$$40.readInt();
		ArrayList list$$66;
		if(int$$129 < 0) {
			list$$66 = null;
		} else {
			list$$66 = new ArrayList();

			for(int int$$131 = 0; int$$131 < int$$129; ++int$$131) {
				Object object$$42;
				if(parcel$$40.readInt() == -1) {
					object$$42 = null;
				} else {
					object$$42 = this.readcom_hound_core_model_sdk_ent_Image(parcel$$40);
				}

				list$$66.add(object$$42);
			}
		}

		ImageGroup$$PackageHelper.accessImageGroup$FS$images(imageGroup$$1, list$$66);
		ImageGroup$$PackageHelper.accessImageGroup$FS$imageTypeName(imageGroup$$1, parcel$$40.readString());
		return imageGroup$$1;
	}

	/**
	 * Reads eight nullable values in a fixed order, four Integers and four Booleans interleaved:
	 * criticRatingCount, isPrerelease, criticRating, fresh, certifiedFresh, rotten, fanRating,
	 * fanRatingCount. Each value has its own flag, so missing values still take up one int each.
	 */
	private RottenTomatoes readcom_hound_core_model_sdk_ent_RottenTomatoes (Parcel parcel$$42) {
		RottenTomatoes rottenTomatoes$$1 = new RottenTomatoes();
		int int$$130 = parcel$$42.readInt();
		Integer integer$$34;
		if(int$$130 < 0) {
			integer$$34 = null;
		} else {
			integer$$34 = parcel$$42.readInt();
		}

		RottenTomatoes$$PackageHelper.accessRottenTomatoes$FS$criticRatingCount(rottenTomatoes$$1, integer$$34);
		int int$$131 = parcel$$42.readInt();
		Boolean boolean$$16;
		if(int$$131 < 0) {
			boolean$$16 = null;
		} else {
			boolean boolean$$17;
			if(parcel$$42.readInt() == 1) {
				boolean$$17 = true;
			} else {
				boolean$$17 = false;
			}

			boolean$$16 = Boolean.valueOf(boolean$$17);
		}

		RottenTomatoes$$PackageHelper.accessRottenTomatoes$FS$isPrerelease(rottenTomatoes$$1, boolean$$16);
		int int$$132 = parcel$$42.readInt();
		Integer integer$$35;
		if(int$$132 < 0) {
			integer$$35 = null;
		} else {
			integer$$35 = parcel$$42.readInt();
		}

		RottenTomatoes$$PackageHelper.accessRottenTomatoes$FS$criticRating(rottenTomatoes$$1, integer$$35);
		// fresh, certifiedFresh and rotten are three separate nullable booleans. The stream does
		// not tie their values to one another.
		int int$$133 = parcel$$42.readInt();
		Boolean boolean$$18;
		if(int$$133 < 0) {
			boolean$$18 = null;
		} else {
			boolean boolean$$19;
			if(parcel$$42.readInt() == 1) {
				boolean$$19 = true;
			} else {
				boolean$$19 = false;
			}

			boolean$$18 = Boolean.valueOf(boolean$$19);
		}

		RottenTomatoes$$PackageHelper.accessRottenTomatoes$FS$fresh(rottenTomatoes$$1, boolean$$18);
		int int$$134 = parcel$$42.readInt();
		Boolean boolean$$20;
		if(int$$134 < 0) {
			boolean$$20 = null;
		} else {
			boolean boolean$$21;
			if(parcel$$42.readInt() == 1) {
				boolean$$21 = true;
			} else {
				boolean$$21 = false;
			}

			boolean$$20 = Boolean.valueOf(boolean$$21);
		}

		RottenTomatoes$$PackageHelper.accessRottenTomatoes$FS$certifiedFresh(rottenTomatoes$$1, boolean$$20);
		int int$$135 = parcel$$42.readInt();
		Boolean boolean$$22;
		if(int$$135 < 0) {
			boolean$$22 = null;
		} else {
			boolean boolean$$23;
			if(parcel$$42.readInt() == 1) {
				boolean$$23 = true;
			} else {
				boolean$$23 = false;
			}

			boolean$$22 = Boolean.valueOf(boolean$$23);
		}

		RottenTomatoes$$PackageHelper.accessRottenTomatoes$FS$rotten(rottenTomatoes$$1, boolean$$22);
		int int$$136 = parcel$$42.readInt();
		Integer integer$$36;
		if(int$$136 < 0) {
			integer$$36 = null;
		} else {
			integer$$36 = parcel$$42.readInt();
		}

		RottenTomatoes$$PackageHelper.accessRottenTomatoes$FS$fanRating(rottenTomatoes$$1, integer$$36);
		int int$$137 = parcel$$42.readInt();
		Integer integer$$37;
		if(int$$137 < 0) {
			integer$$37 = null;
		} else {
			integer$$37 = parcel$$42.readInt();
		}

		RottenTomatoes$$PackageHelper.accessRottenTomatoes$FS$fanRatingCount(rottenTomatoes$$1, integer$$37);
		return rottenTomatoes$$1;
	}

	/**
	 * Reads two nullable Doubles, outOfFourStars and then outOfFiveStars, each behind its own
	 * flag. Both may be present, so neither is derived from the other here.
	 */
	private QualityRating readcom_hound_core_model_sdk_ent_QualityRating (Parcel parcel$$44) {
		QualityRating qualityRating$$1 = new QualityRating();
		int int$$138 = parcel$$44.readInt();
		Double double$$5;
		if(int$$138 < 0) {
			double$$5 = null;
		} else {
			double$$5 = Double.valueOf(parcel$$44.readDouble());
		}

		QualityRating$$PackageHelper.accessQualityRating$FS$outOfFourStars(qualityRating$$1, double$$5);
		int int$$139 = parcel$$44.readInt();
		Double double$$6;
		if(int$$139 < 0) {
			double$$6 = null;
		} else {
			double$$6 = Double.valueOf(parcel$$44.readDouble());
		}

		QualityRating$$PackageHelper.accessQualityRating$FS$outOfFiveStars(qualityRating$$1, double$$6);
		return qualityRating$$1;
	}

	/**
	 * Reads a MovieTheater: its own dailyScreenings list first, then the inherited theater fields
	 * in the same order as the EntertainmentTheater reader. Those inherited fields are set through
	 * the EntertainmentTheater helper because they belong to the superclass.
	 */
	private MovieTheater readcom_hound_core_model_sdk_ent_MovieTheater (Parcel parcel$$46) {
		MovieTheater movieTheater$$2 = new MovieTheater();
		int int$$140 = parcel$$46.readInt();
		ArrayList list$$67;
		if(int$$140 < 0) {
			list$$67 = null;
		} else {
			list$$67 = new ArrayList();

			for(int int$$142 = 0; int$$142 < int$$140; ++int$$142) {
				Object object$$43;
				if(parcel$$46.readInt() == -1) {
					object$$43 = null;
				} else {
					object$$43 = this.readcom_hound_core_model_sdk_ent_DailyScreening(parcel$$46);
				}

				list$$67.add(object$$43);
			}
		}

		MovieTheater$$PackageHelper.accessMovieTheater$FS$dailyScreenings(movieTheater$$2, list$$67);
		int int$$141 = parcel$$46.readInt();
		Integer integer$$38;
		if(int$$141 < 0) {
			integer$$38 = null;
		} else {
			integer$$38 = parcel$$46.readInt();
		}

		// From here on, the sequence matches the EntertainmentTheater reader field for field. A
		// change to one must be made in both readers and both writers.
		EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FS$numScreens(movieTheater$$2, integer$$38);
		int int$$142 = parcel$$46.readInt();
		ArrayList list$$68;
		if(int$$142 < 0) {
			list$$68 = null;
		} else {
			list$$68 = new ArrayList();

			for(int int$$143 = 0; int$$143 < int$$142; ++int$$143) {
				Object object$$44;
				if(parcel$$46.readInt() == -1) {
					object$$44 = null;
				} else {
					object$$44 = this.readcom_hound_core_model_sdk_ent_EntertainmentDistance(parcel$$46);
				}

				list$$68.add(object$$44);
			}
		}

		EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FS$distances(movieTheater$$2, list$$68);
		int int$$143 = parcel$$46.readInt();
		ArrayList list$$69;
		if(int$$143 < 0) {
			list$$69 = null;
		} else {
			list$$69 = new ArrayList();

			for(int int$$144 = 0; int$$144 < int$$143; ++int$$144) {
				Object object$$45;
				if(parcel$$46.readInt() == -1) {
					object$$45 = null;
				} else {
					object$$45 = this.readcom_hound_core_model_sdk_ent_TicketPrice(parcel$$46);
				}

				list$$69.add(object$$45);
			}
		}

		EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FS$ticketPrices(movieTheater$$2, list$$69);
		// temporarilyClosed is a nullable boolean, and the temporarilyClosedReason string comes
		// later, after the display and market names.
		int int$$144 = parcel$$46.readInt();
		Boolean boolean$$24;
		if(int$$144 < 0) {
			boolean$$24 = null;
		} else {
			boolean boolean$$25;
			if(parcel$$46.readInt() == 1) {
				boolean$$25 = true;
			} else {
				boolean$$25 = false;
			}

			boolean$$24 = Boolean.valueOf(boolean$$25);
		}

		EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FS$temporarilyClosed(movieTheater$$2, boolean$$24);
		int int$$145 = parcel$$46.readInt();
		Integer integer$$39;
		if(int$$145 < 0) {
			integer$$39 = null;
		} else {
			integer$$39 = parcel$$46.readInt();
		}

		EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FS$theaterId(movieTheater$$2, integer$$39);
		EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FS$displayName(movieTheater$$2, parcel$$46.readString());
		EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FS$dmaName(movieTheater$$2, parcel$$46.readString());
		EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FS$temporarilyClosedReason(movieTheater$$2, parcel$$46.readString());
		EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FS$specialSeating(movieTheater$$2, parcel$$46.readString());
		int int$$146 = parcel$$46.readInt();
		Boolean boolean$$26;
		if(int$$146 < 0) {
			boolean$$26 = null;
		} else {
			boolean boolean$$27;
			if(parcel$$46.readInt() == 1) {
				boolean$$27 = true;
			} else {
				boolean$$27 = false;
			}

			boolean$$26 = Boolean.valueOf(boolean$$27);
		}

		EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FS$disabledAccessibility(movieTheater$$2, boolean$$26);
		EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FS$phoneNumber(movieTheater$$2, parcel$$46.readString());
		EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FS$spokenName(movieTheater$$2, parcel$$46.readString());
		int int$$147 = parcel$$46.readInt();
		Boolean boolean$$28;
		if(int$$147 < 0) {
			boolean$$28 = null;
		} else {
			boolean boolean$$29;
			if(parcel$$46.readInt() == 1) {
				boolean$$29 = true;
			} else {
				boolean$$29 = false;
			}

			boolean$$28 = Boolean.valueOf(boolean$$29);
		}

		EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FS$listeningDevices(movieTheater$$2, boolean$$28);
		EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FS$name(movieTheater$$2, parcel$$46.readString());
		EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FS$locationHint(movieTheater$$2, parcel$$46.readString());
		// mapLocation is the last theater field. It may pull in a bounding box and the AnyExtra
		// map of JSON values.
		EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FS$mapLocation(movieTheater$$2, parcel$$46.readInt() == -1?null:this.readcom_hound_core_model_sdk_common_MapLocationSpec(parcel$$46));
		return movieTheater$$2;
	}

	/**
	 * Reads a day's screenings: the date string, then a flagged list of MovieScreening objects.
	 */
	private DailyScreening readcom_hound_core_model_sdk_ent_DailyScreening (Parcel parcel$$48) {
		DailyScreening dailyScreening$$1 = new DailyScreening();
		DailyScreening$$PackageHelper.accessDailyScreening$FS$date(dailyScreening$$1, parcel$$48.readString());
		int int$$148 = parcel$$48.readInt();
		ArrayList list$$70;
		if(int$$148 < 0) {
			list$$70 = null;
		} else {
			list$$70 = new ArrayList();

			for(int int$$150 = 0; int$$150 < int$$148; ++int$$150) {
				Object object$$46;
				if(parcel$$48.readInt() == -1) {
					object$$46 = null;
				} else {
					object$$46 = this.readcom_hound_core_model_sdk_ent_MovieScreening(parcel$$48);
				}

				list$$70.add(object$$46);
			}
		}

		DailyScreening$$PackageHelper.accessDailyScreening$FS$screenings(dailyScreening$$1, list$$70);
		return dailyScreening$$1;
	}

	/**
	 * Reads one screening. isImax and is3d are primitive booleans carried as a single 1 or 0
	 * without a null flag. passesAccepted and isBargainShow are nullable and take a flag first.
	 */
	private MovieScreening readcom_hound_core_model_sdk_ent_MovieScreening (Parcel parcel$$50) {
		MovieScreening movieScreening$$1 = new MovieScreening();
		MovieScreening$$PackageHelper.accessMovieScreening$FS$date(movieScreening$$1, parcel$$50.readString());
		int int$$149 = parcel$$50.readInt();
		Boolean boolean$$30;
		if(int$$149 < 0) {
			boolean$$30 = null;
		} else {
			boolean boolean$$31;
			if(parcel$$50.readInt() == 1) {
				boolean$$31 = true;
			} else {
				boolean$$31 = false;
			}

			boolean$$30 = Boolean.valueOf(boolean$$31);
		}

		MovieScreening$$PackageHelper.accessMovieScreening$FS$passesAccepted(movieScreening$$1, boolean$$30);
		// A single int decides isImax, and only the value 1 means true.
		MovieScreening$$PackageHelper.accessMovieScreening$FS$isImax(movieScreening$$1, parcel$$50.readInt() == 1);
		int int$$150 = parcel$$50.readInt();
		Boolean boolean$$32;
		if(int$$150 < 0) {
			boolean$$32 = null;
		} else {
			boolean boolean$$33;
			if(parcel$$50.readInt() == 1) {
				boolean$$33 = true;
			} else {
				boolean$$33 = false;
			}

			boolean$$32 = Boolean.valueOf(boolean$$33);
		}

		MovieScreening$$PackageHelper.accessMovieScreening$FS$isBargainShow(movieScreening$$1, boolean$$32);
		MovieScreening$$PackageHelper.accessMovieScreening$FS$comments(movieScreening$$1, parcel$$50.readString());
		MovieScreening$$PackageHelper.accessMovieScreening$FS$sound(movieScreening$$1, parcel$$50.readString());
		// screen is a flagged Integer, so a screening with no screen number reads back as null,
		// not 0.
		int int$$151 = parcel$$50.readInt();
		Integer integer$$40;
		if(int$$151 < 0) {
			integer$$40 = null;
		} else {
			integer$$40 = parcel$$50.readInt();
		}

		MovieScreening$$PackageHelper.accessMovieScreening$FS$screen(movieScreening$$1, integer$$40);
		MovieScreening$$PackageHelper.accessMovieScreening$FS$is3d(movieScreening$$1, parcel$$50.readInt() == 1);
		MovieScreening$$PackageHelper.accessMovieScreening$FS$time(movieScreening$$1, parcel$$50.readString());
		return movieScreening$$1;
	}

	/**
	 * Reads a distance: the unit string first, then the value as a flagged Double.
	 */
	private EntertainmentDistance readcom_hound_core_model_sdk_ent_EntertainmentDistance (Parcel parcel$$52) {
		EntertainmentDistance entertainmentDistance$$1 = new EntertainmentDistance();
		EntertainmentDistance$$PackageHelper.accessEntertainmentDistance$FS$unit(entertainmentDistance$$1, parcel$$52.readString());
		int int$$152 = parcel$$52.readInt();
		Double double$$7;
		if(int$$152 < 0) {
			double$$7 = null;
		} else {
			double$$7 = Double.valueOf(parcel$$52.readDouble());
		}

		EntertainmentDistance$$PackageHelper.accessEntertainmentDistance$FS$value(entertainmentDistance$$1, double$$7);
		return entertainmentDistance$$1;
	}

	/**
	 * Reads a ticket price: the price as a flagged Float, which keeps only float precision, then
	 * the type string.
	 */
	private TicketPrice readcom_hound_core_model_sdk_ent_TicketPrice (Parcel parcel$$54) {
		TicketPrice ticketPrice$$1 = new TicketPrice();
		int int$$153 = parcel$$54.readInt();
		Float float$$3;
		if(int$$153 < 0) {
			float$$3 = null;
		} else {
			float$$3 = Float.valueOf(parcel$$54.readFloat());
		}

		TicketPrice$$PackageHelper.accessTicketPrice$FS$price(ticketPrice$$1, float$$3);
		TicketPrice$$PackageHelper.accessTicketPrice$FS$type(ticketPrice$$1, parcel$$54.readString());
		return ticketPrice$$1;
	}

	/**
	 * Reads a map location, including the fields MapLocationSpec inherits from AnyExtra. radius
	 * and currentLocation are primitives with no flag. latitude, longitude, typeId and the three
	 * nullable booleans are flagged.
	 */
	private MapLocationSpec readcom_hound_core_model_sdk_common_MapLocationSpec (Parcel parcel$$56) {
		MapLocationSpec mapLocationSpec$$1 = new MapLocationSpec();
		// The bounding box comes first, matching the first value the writer emits for a location.
		MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$boundingBox(mapLocationSpec$$1, parcel$$56.readInt() == -1?null:this.readcom_hound_core_model_sdk_common_BoundingBox(parcel$$56));
		int int$$154 = parcel$$56.readInt();
		Boolean boolean$$34;
		if(int$$154 < 0) {
			boolean$$34 = null;
		} else {
			boolean boolean$$35;
			if(parcel$$56.readInt() == 1) {
				boolean$$35 = true;
			} else {
				boolean$$35 = false;
			}

			boolean$$34 = Boolean.valueOf(boolean$$35);
		}

		MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$coordinatesAreApproximate(mapLocationSpec$$1, boolean$$34);
		MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$address(mapLocationSpec$$1, parcel$$56.readString());
		MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$city(mapLocationSpec$$1, parcel$$56.readString());
		// latitude and longitude are read far apart in the stream, with longitude near the end
		// after radius, so they cannot be moved next to each other without changing the writer
		// too.
		int int$$155 = parcel$$56.readInt();
		Double double$$8;
		if(int$$155 < 0) {
			double$$8 = null;
		} else {
			double$$8 = Double.valueOf(parcel$$56.readDouble());
		}

		MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$latitude(mapLocationSpec$$1, double$$8);
		int int$$156 = parcel$$56.readInt();
		Boolean boolean$$36;
		if(int$$156 < 0) {
			boolean$$36 = null;
		} else {
			boolean boolean$$37;
			if(parcel$$56.readInt() == 1) {
				boolean$$37 = true;
			} else {
				boolean$$37 = false;
			}

			boolean$$36 = Boolean.valueOf(boolean$$37);
		}

		MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$verified(mapLocationSpec$$1, boolean$$36);
		MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$timeZone(mapLocationSpec$$1, parcel$$56.readString());
		MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$label(mapLocationSpec$$1, parcel$$56.readString());
		MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$type(mapLocationSpec$$1, parcel$$56.readString());
		// currentLocation is a primitive boolean: one int, where only 1 means true.
		MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$currentLocation(mapLocationSpec$$1, parcel$$56.readInt() == 1);
		int int$$157 = parcel$$56.readInt();
		Boolean boolean$$38;
		if(int$$157 < 0) {
			boolean$$38 = null;
		} else {
			boolean boolean$$39;
			if(parcel$$56.readInt() == 1) {
				boolean$$39 = true;
			} else {
				boolean$$39 = false;
			}

			boolean$$38 = Boolean.valueOf(boolean$$39);
		}

		MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$coordinatesAreAdjusted(mapLocationSpec$$1, boolean$$38);
		MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$admin1(mapLocationSpec$$1, parcel$$56.readString());
		MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$admin2(mapLocationSpec$$1, parcel$$56.readString());
		int int$$158 = parcel$$56.readInt();
		Integer integer$$41;
		if(int$$158 < 0) {
			integer$$41 = null;
		} else {
			integer$$41 = parcel$$56.readInt();
		}

		MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$typeId(mapLocationSpec$$1, integer$$41);
		MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$spokenLabel(mapLocationSpec$$1, parcel$$56.readString());
		// radius is a raw double with no presence flag, so it always reads back as a number.
		MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$radius(mapLocationSpec$$1, parcel$$56.readDouble());
		int int$$159 = parcel$$56.readInt();
		Double double$$9;
		if(int$$159 < 0) {
			double$$9 = null;
		} else {
			double$$9 = Double.valueOf(parcel$$56.readDouble());
		}

		MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$longitude(mapLocationSpec$$1, double$$9);
		// The extra map is read as a count followed by that many key and value pairs. Each key is
		// a plain string, and each value has its own -1 flag for null or is handed to the JSON
		// converter. With a count of 2 and entries (k1, node) and (k2, null), the stream holds 2,
		// k1, 1, node's data, k2, -1. A negative count leaves the map null, and the rebuilt
		// HashMap does not keep the writer's entry order.
		int int$$160 = parcel$$56.readInt();
		Object object$$49;
		if(int$$160 < 0) {
			object$$49 = null;
		} else {
			object$$49 = new HashMap();

			for(int int$$162 = 0; int$$162 < int$$160; ++int$$162) {
				String string$$26 = parcel$$56.readString();
				Object object$$47;
				if(parcel$$56.readInt() == -1) {
					object$$47 = null;
				} else {
					object$$47 = this.readcom_fasterxml_jackson_databind_JsonNode(parcel$$56);
				}

				((Map)object$$49).put(string$$26, object$$47);
			}
		}

		// AnyExtra's fields are private, so they are set reflectively
		InjectionUtil.setField(AnyExtra.class, mapLocationSpec$$1, "map", object$$49);
		// useExtra is the final value of a map location. It is a single int where only 1 means
		// true, and it is set reflectively just like the map.
		boolean boolean$$40;
		if(parcel$$56.readInt() == 1) {
			boolean$$40 = true;
		} else {
			boolean$$40 = false;
		}

		InjectionUtil.setField(AnyExtra.class, mapLocationSpec$$1, "useExtra", Boolean.valueOf(boolean$$40));
		return mapLocationSpec$$1;
	}

	/**
	 * Reads four raw doubles in the order maxLongitude, minLatitude, minLongitude, maxLatitude.
	 * This is not a min-then-max grouping, so the order must follow the writer rather than the
	 * field layout.
	 */
	private BoundingBox readcom_hound_core_model_sdk_common_BoundingBox (Parcel parcel$$58) {
		BoundingBox boundingBox$$1 = new BoundingBox();
		BoundingBox$$PackageHelper.accessBoundingBox$FS$maxLongitude(boundingBox$$1, parcel$$58.readDouble());
		BoundingBox$$PackageHelper.accessBoundingBox$FS$minLatitude(boundingBox$$1, parcel$$58.readDouble());
		BoundingBox$$PackageHelper.accessBoundingBox$FS$minLongitude(boundingBox$$1, parcel$$58.readDouble());
		BoundingBox$$PackageHelper.accessBoundingBox$FS$maxLatitude(boundingBox$$1, parcel$$58.readDouble());
		return boundingBox$$1;
	}

	/**
	 * Hands one JSON value to the read converter, which consumes whatever the write converter
	 * produced. The caller has already read the presence flag.
	 */
	private JsonNode readcom_fasterxml_jackson_databind_JsonNode (Parcel parcel$$60) {
		return this.readJsonNodeConverter.fromParcel(parcel$$60);
	}

	/**
	 * Reads a base EntertainmentTheater, the type stored in a requested theater entry. It is the
	 * MovieTheater reader without the leading dailyScreenings list, and both must keep the same
	 * field order.
	 */
	private EntertainmentTheater readcom_hound_core_model_sdk_ent_EntertainmentTheater (Parcel parcel$$62) {
		EntertainmentTheater entertainmentTheater$$1 = new EntertainmentTheater();
		int int$$163 = parcel$$62.readInt();
		Integer integer$$42;
		if(int$$163 < 0) {
			integer$$42 = null;
		} else {
			integer$$42 = parcel$$62.readInt();
		}

		EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FS$numScreens(entertainmentTheater$$1, integer$$42);
		int int$$164 = parcel$$62.readInt();
		ArrayList list$$71;
		if(int$$164 < 0) {
			list$$71 = null;
		} else {
			list$$71 = new ArrayList();

			for(int int$$166 = 0; int$$166 < int$$164; ++int$$166) {
				Object object$$50;
				if(parcel$$62.readInt() == -1) {
					object$$50 = null;
				} else {
					object$$50 = this.readcom_hound_core_model_sdk_ent_EntertainmentDistance(parcel$$62);
				}

				list$$71.add(object$$50);
			}
		}

		EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FS$distances(entertainmentTheater$$1, list$$71);
		int int$$165 = parcel$$62.readInt();
		ArrayList list$$72;
		if(int$$165 < 0) {
			list$$72 = null;
		} else {
			list$$72 = new ArrayList();

			for(int int$$167 = 0; int$$167 < int$$165; ++int$$167) {
				Object object$$51;
				if(parcel$$62.readInt() == -1) {
					object$$51 = null;
				} else {
					object$$51 = this.readcom_hound_core_model_sdk_ent_TicketPrice(parcel$$62);
				}

				list$$72.add(object$$51);
			}
		}

		EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FS$ticketPrices(entertainmentTheater$$1, list$$72);
		int int$$166 = parcel$$62.readInt();
		Boolean boolean$$41;
		if(int$$166 < 0) {
			boolean$$41 = null;
		} else {
			boolean boolean$$42;
			if(parcel$$62.readInt() == 1) {
				boolean$$42 = true;
			} else {
				boolean$$42 = false;
			}

			boolean$$41 = Boolean.valueOf(boolean$$42);
		}

		EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FS$temporarilyClosed(entertainmentTheater$$1, boolean$$41);
		int int$$167 = parcel$$62.readInt();
		Integer integer$$43;
		if(int$$167 < 0) {
			integer$$43 = null;
		} else {
			integer$$43 = parcel$$62.readInt();
		}

		EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FS$theaterId(entertainmentTheater$$1, integer$$43);
		EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FS$displayName(entertainmentTheater$$1, parcel$$62.readString());
		EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FS$dmaName(entertainmentTheater$$1, parcel$$62.readString());
		EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FS$temporarilyClosedReason(entertainmentTheater$$1, parcel$$62.readString());
		EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FS$specialSeating(entertainmentTheater$$1, parcel$$62.readString());
		int int$$168 = parcel$$62.readInt();
		Boolean boolean$$43;
		if(int$$168 < 0) {
			boolean$$43 = null;
		} else {
			boolean boolean$$44;
			if(parcel$$62.readInt() == 1) {
				boolean$$44 = true;
			} else {
				boolean$$44 = false;
			}

			boolean$$43 = Boolean.valueOf(boolean$$44);
		}

		EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FS$disabledAccessibility(entertainmentTheater$$1, boolean$$43);
		EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FS$phoneNumber(entertainmentTheater$$1, parcel$$62.readString());
		EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FS$spokenName(entertainmentTheater$$1, parcel$$62.readString());
		int int$$169 = parcel$$62.readInt();
		Boolean boolean$$45;
		if(int$$169 < 0) {
			boolean$$45 = null;
		} else {
			boolean boolean$$46;
			if(parcel$$62.readInt() == 1) {
				boolean$$46 = true;
			} else {
				boolean$$46 = false;
			}

			boolean$$45 = Boolean.valueOf(boolean$$46);
		}

		EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FS$listeningDevices(entertainmentTheater$$1, boolean$$45);
		EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FS$name(entertainmentTheater$$1, parcel$$62.readString());
		EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FS$locationHint(entertainmentTheater$$1, parcel$$62.readString());
		EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FS$mapLocation(entertainmentTheater$$1, parcel$$62.readInt() == -1?null:this.readcom_hound_core_model_sdk_common_MapLocationSpec(parcel$$62));
		return entertainmentTheater$$1;
	}

	/**
	 * A template is stored as its name alone.
	 */
	private Template readcom_hound_core_model_sdk_template_Template (Parcel parcel$$64) {
		Template template$$2 = new Template();
		Template$$PackageHelper.accessTemplate$FS$templateName(template$$2, parcel$$64.readString());
		return template$$2;
	}

	/**
	 * CommandHints holds only the nullable written part, which is read after its own flag.
	 */
	private CommandHints readcom_hound_core_model_sdk_CommandHints (Parcel parcel$$66) {
		CommandHints commandHints$$1 = new CommandHints();
		CommandHints$$PackageHelper.accessCommandHints$FS$written(commandHints$$1, parcel$$66.readInt() == -1?null:this.readcom_hound_core_model_sdk_CommandHints$Written(parcel$$66));
		return commandHints$$1;
	}

	/**
	 * Reads the hint list: a size prefix, then a flag before each hint.
	 */
	private CommandHints.Written readcom_hound_core_model_sdk_CommandHints$Written (Parcel parcel$$68) {
		CommandHints.Written written$$1 = new CommandHints.Written();
		int int$$170 = parcel$$68.readInt();
		ArrayList list$$73;
		if(int$$170 < 0) {
			list$$73 = null;
		} else {
			list$$73 = new ArrayList();

			for(int int$$172 = 0; int$$172 < int$$170; ++int$$172) {
				Object object$$52;
				if(parcel$$68.readInt() == -1) {
					object$$52 = null;
				} else {
					object$$52 = this.readcom_hound_core_model_sdk_CommandHints$Hint(parcel$$68);
				}

				list$$73.add(object$$52);
			}
		}

		CommandHints$Written$$PackageHelper.accessCommandHints$Written$FS$hints(written$$1, list$$73);
		return written$$1;
	}

	/**
	 * Each hint is three strings in the order plainText, text, priority.
	 */
	private CommandHints.Hint readcom_hound_core_model_sdk_CommandHints$Hint (Parcel parcel$$70) {
		CommandHints.Hint hint$$1 = new CommandHints.Hint();
		CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FS$plainText(hint$$1, parcel$$70.readString());
		CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FS$text(hint$$1, parcel$$70.readString());
		CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FS$priority(hint$$1, parcel$$70.readString());
		return hint$$1;
	}

	/**
	 * Reads the attribution's five strings, then requiredToIncludeInline, a primitive boolean
	 * stored as one int where only 1 means true.
	 */
	private Attribution readcom_hound_core_model_sdk_common_Attribution (Parcel parcel$$72) {
		Attribution attribution$$2 = new Attribution();
		Attribution$$PackageHelper.accessAttribution$FS$logoLabel(attribution$$2, parcel$$72.readString());
		Attribution$$PackageHelper.accessAttribution$FS$grayLogoUrl(attribution$$2, parcel$$72.readString());
		Attribution$$PackageHelper.accessAttribution$FS$textOnlyLabel(attribution$$2, parcel$$72.readString());
		Attribution$$PackageHelper.accessAttribution$FS$logoUrl(attribution$$2, parcel$$72.readString());
		Attribution$$PackageHelper.accessAttribution$FS$providerUrl(attribution$$2, parcel$$72.readString());
		Attribution$$PackageHelper.accessAttribution$FS$requiredToIncludeInline(attribution$$2, parcel$$72.readInt() == 1);
		return attribution$$2;
	}

	/**
	 * Writes the nugget body field by field, and the nugget reader consumes the same values in the
	 * same order. The nugget must be non-null here, since writeToParcel has already checked it and
	 * written its flag.
	 */
	private void writecom_hound_core_model_sdk_nugget_ent_ShowTheatersNugget (ShowTheatersNugget showTheatersNugget$$5, Parcel parcel$$74, int flags) {
		// A null requestedTheaters list is written as -1. Otherwise the size is written first and
		// the reader loops that many times, so the iterator must produce exactly size() elements.
		if(showTheatersNugget$$5.requestedTheaters == null) {
			parcel$$74.writeInt(-1);
		} else {
			parcel$$74.writeInt(showTheatersNugget$$5.requestedTheaters.size());
			Iterator iterator$$60 = showTheatersNugget$$5.requestedTheaters.iterator();

			while(iterator$$60.hasNext()) {
				RequestedTheaterData requestedTheaterData$$2 = (RequestedTheaterData)iterator$$60.next();
				// Null entries become -1, and non-null entries get a 1 followed by their fields.
				if(requestedTheaterData$$2 == null) {
					parcel$$74.writeInt(-1);
				} else {
					parcel$$74.writeInt(1);
					this.writecom_hound_core_model_sdk_ent_RequestedTheaterData(requestedTheaterData$$2, parcel$$74, flags);
				}
			}
		}

		// Strings go straight to writeString, which records a null string without any extra flag.
		parcel$$74.writeString(showTheatersNugget$$5.entertainmentNuggetKind);
		// The getter is called once for the null check and again for the write. Both calls must
		// return the same template for the flag and the body to agree.
		if(InformationNugget$$PackageHelper.accessInformationNugget$FG$template(showTheatersNugget$$5) == null) {
			parcel$$74.writeInt(-1);
		} else {
			parcel$$74.writeInt(1);
			this.writecom_hound_core_model_sdk_template_Template(InformationNugget$$PackageHelper.accessInformationNugget$FG$template(showTheatersNugget$$5), parcel$$74, flags);
		}

		parcel$$74.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$smallScreenHtml(showTheatersNugget$$5));
		parcel$$74.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$largeScreenHtml(showTheatersNugget$$5));
		parcel$$74.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponseSsmlLong(showTheatersNugget$$5));
		// hints follows the same pattern: -1 for null, otherwise 1 and then the nested
		// CommandHints body.
		if(InformationNugget$$PackageHelper.accessInformationNugget$FG$hints(showTheatersNugget$$5) == null) {
			parcel$$74.writeInt(-1);
		} else {
			parcel$$74.writeInt(1);
			this.writecom_hound_core_model_sdk_CommandHints(InformationNugget$$PackageHelper.accessInformationNugget$FG$hints(showTheatersNugget$$5), parcel$$74, flags);
		}

		parcel$$74.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponse(showTheatersNugget$$5));
		parcel$$74.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$writtenResponse(showTheatersNugget$$5));
		parcel$$74.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$writtenResponseLong(showTheatersNugget$$5));
		parcel$$74.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponseSsml(showTheatersNugget$$5));
		parcel$$74.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponseLong(showTheatersNugget$$5));
		if(InformationNugget$$PackageHelper.accessInformationNugget$FG$attribution(showTheatersNugget$$5) == null) {
			parcel$$74.writeInt(-1);
		} else {
			parcel$$74.writeInt(1);
			this.writecom_hound_core_model_sdk_common_Attribution(InformationNugget$$PackageHelper.accessInformationNugget$FG$attribution(showTheatersNugget$$5), parcel$$74, flags);
		}

		// combiningTemplate is written after attribution and before nuggetKind, the same position
		// the reader uses.
		if(InformationNugget$$PackageHelper.accessInformationNugget$FG$combiningTemplate(showTheatersNugget$$5) == null) {
			parcel$$74.writeInt(-1);
		} else {
			parcel$$74.writeInt(1);
			this.writecom_hound_core_model_sdk_template_Template(InformationNugget$$PackageHelper.accessInformationNugget$FG$combiningTemplate(showTheatersNugget$$5), parcel$$74, flags);
		}

		// nuggetKind closes the nugget body, so anything written after the wrapper's contents
		// starts right after this string.
		parcel$$74.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$nuggetKind(showTheatersNugget$$5));
	}

	/**
	 * Writes a requested theater entry: the works list, then the theater.
	 */
	private void writecom_hound_core_model_sdk_ent_RequestedTheaterData (RequestedTheaterData requestedTheaterData$$4, Parcel parcel$$76, int flags) {
		if(RequestedTheaterData$$PackageHelper.accessRequestedTheaterData$FG$works(requestedTheaterData$$4) == null) {
			parcel$$76.writeInt(-1);
		} else {
			parcel$$76.writeInt(RequestedTheaterData$$PackageHelper.accessRequestedTheaterData$FG$works(requestedTheaterData$$4).size());
			Iterator iterator$$61 = RequestedTheaterData$$PackageHelper.accessRequestedTheaterData$FG$works(requestedTheaterData$$4).iterator();

			while(iterator$$61.hasNext()) {
				EntertainmentWork entertainmentWork$$3 = (EntertainmentWork)iterator$$61.next();
				if(entertainmentWork$$3 == null) {
					parcel$$76.writeInt(-1);
				} else {
					parcel$$76.writeInt(1);
					this.writecom_hound_core_model_sdk_ent_EntertainmentWork(entertainmentWork$$3, parcel$$76, flags);
				}
			}
		}

		// The theater is written with the base EntertainmentTheater writer. Fields that only a
		// subclass holds, such as a MovieTheater's daily screenings, are not written for this
		// slot, and the reader rebuilds a base EntertainmentTheater.
		if(RequestedTheaterData$$PackageHelper.accessRequestedTheaterData$FG$theater(requestedTheaterData$$4) == null) {
			parcel$$76.writeInt(-1);
		} else {
			parcel$$76.writeInt(1);
			this.writecom_hound_core_model_sdk_ent_EntertainmentTheater(RequestedTheaterData$$PackageHelper.accessRequestedTheaterData$FG$theater(requestedTheaterData$$4), parcel$$76, flags);
		}

	}

	/**
	 * Writes an EntertainmentWork as twenty-six fields. This order defines the layout the
	 * EntertainmentWork reader follows, so inserting, removing or reordering a field here needs
	 * the same change there.
	 */
	private void writecom_hound_core_model_sdk_ent_EntertainmentWork (EntertainmentWork entertainmentWork$$5, Parcel parcel$$78, int flags) {
		// String lists write the size and then each string, with no element flag because
		// writeString records null strings itself. An empty list writes just 0, and a null list
		// writes -1.
		if(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$aliasTitles(entertainmentWork$$5) == null) {
			parcel$$78.writeInt(-1);
		} else {
			parcel$$78.writeInt(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$aliasTitles(entertainmentWork$$5).size());
			Iterator iterator$$62 = EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$aliasTitles(entertainmentWork$$5).iterator();

			while(iterator$$62.hasNext()) {
				String string$$27 = (String)iterator$$62.next();
				parcel$$78.writeString(string$$27);
			}
		}

		// Nested objects such as bestImage, description and credits each get a -1 or 1 flag before
		// their body.
		if(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$bestImage(entertainmentWork$$5) == null) {
			parcel$$78.writeInt(-1);
		} else {
			parcel$$78.writeInt(1);
			this.writecom_hound_core_model_sdk_ent_Image(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$bestImage(entertainmentWork$$5), parcel$$78, flags);
		}

		if(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$metacritic(entertainmentWork$$5) == null) {
			parcel$$78.writeInt(-1);
		} else {
			parcel$$78.writeInt(1);
			this.writecom_hound_core_model_sdk_ent_MetacriticRating(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$metacritic(entertainmentWork$$5), parcel$$78, flags);
		}

		if(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$description(entertainmentWork$$5) == null) {
			parcel$$78.writeInt(-1);
		} else {
			parcel$$78.writeInt(1);
			this.writecom_hound_core_model_sdk_ent_Description(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$description(entertainmentWork$$5), parcel$$78, flags);
		}

		parcel$$78.writeString(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$title(entertainmentWork$$5));
		parcel$$78.writeString(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$spokenConditioned(entertainmentWork$$5));
		if(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$themes(entertainmentWork$$5) == null) {
			parcel$$78.writeInt(-1);
		} else {
			parcel$$78.writeInt(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$themes(entertainmentWork$$5).size());
			Iterator iterator$$63 = EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$themes(entertainmentWork$$5).iterator();

			while(iterator$$63.hasNext()) {
				String string$$28 = (String)iterator$$63.next();
				parcel$$78.writeString(string$$28);
			}
		}

		if(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$imdb(entertainmentWork$$5) == null) {
			parcel$$78.writeInt(-1);
		} else {
			parcel$$78.writeInt(1);
			this.writecom_hound_core_model_sdk_ent_ImdbRating(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$imdb(entertainmentWork$$5), parcel$$78, flags);
		}

		// reviews is an object list, so each review carries its own -1 or 1 flag after the size.
		if(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$reviews(entertainmentWork$$5) == null) {
			parcel$$78.writeInt(-1);
		} else {
			parcel$$78.writeInt(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$reviews(entertainmentWork$$5).size());
			Iterator iterator$$64 = EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$reviews(entertainmentWork$$5).iterator();

			while(iterator$$64.hasNext()) {
				Review review$$3 = (Review)iterator$$64.next();
				if(review$$3 == null) {
					parcel$$78.writeInt(-1);
				} else {
					parcel$$78.writeInt(1);
					this.writecom_hound_core_model_sdk_ent_Review(review$$3, parcel$$78, flags);
				}
			}
		}

		if(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$credits(entertainmentWork$$5) == null) {
			parcel$$78.writeInt(-1);
		} else {
			parcel$$78.writeInt(1);
			this.writecom_hound_core_model_sdk_ent_Credits(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$credits(entertainmentWork$$5), parcel$$78, flags);
		}

		if(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$genre(entertainmentWork$$5) == null) {
			parcel$$78.writeInt(-1);
		} else {
			parcel$$78.writeInt(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$genre(entertainmentWork$$5).size());
			Iterator iterator$$65 = EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$genre(entertainmentWork$$5).iterator();

			while(iterator$$65.hasNext()) {
				String string$$29 = (String)iterator$$65.next();
				parcel$$78.writeString(string$$29);
			}
		}

		// runTime and releaseYear are boxed. Each is written as -1 if null, or as 1 followed by
		// the int value, so a releaseYear of 2010 becomes 1, 2010.
		if(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$runTime(entertainmentWork$$5) == null) {
			parcel$$78.writeInt(-1);
		} else {
			parcel$$78.writeInt(1);
			parcel$$78.writeInt(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$runTime(entertainmentWork$$5).intValue());
		}

		if(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$releaseYear(entertainmentWork$$5) == null) {
			parcel$$78.writeInt(-1);
		} else {
			parcel$$78.writeInt(1);
			parcel$$78.writeInt(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$releaseYear(entertainmentWork$$5).intValue());
		}

		// imageGroups writes each group with the ImageGroup writer, which in turn writes each
		// image with the shared Image writer.
		if(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$imageGroups(entertainmentWork$$5) == null) {
			parcel$$78.writeInt(-1);
		} else {
			parcel$$78.writeInt(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$imageGroups(entertainmentWork$$5).size());
			Iterator iterator$$66 = EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$imageGroups(entertainmentWork$$5).iterator();

			while(iterator$$66.hasNext()) {
				ImageGroup imageGroup$$2 = (ImageGroup)iterator$$66.next();
				if(imageGroup$$2 == null) {
					parcel$$78.writeInt(-1);
				} else {
					parcel$$78.writeInt(1);
					this.writecom_hound_core_model_sdk_ent_ImageGroup(imageGroup$$2, parcel$$78, flags);
				}
			}
		}

		parcel$$78.writeString(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$displayConditioned(entertainmentWork$$5));
		parcel$$78.writeString(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$programType(entertainmentWork$$5));
		if(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$rottenTomatoes(entertainmentWork$$5) == null) {
			parcel$$78.writeInt(-1);
		} else {
			parcel$$78.writeInt(1);
			this.writecom_hound_core_model_sdk_ent_RottenTomatoes(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$rottenTomatoes(entertainmentWork$$5), parcel$$78, flags);
		}

		if(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$qualityRating(entertainmentWork$$5) == null) {
			parcel$$78.writeInt(-1);
		} else {
			parcel$$78.writeInt(1);
			this.writecom_hound_core_model_sdk_ent_QualityRating(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$qualityRating(entertainmentWork$$5), parcel$$78, flags);
		}

		parcel$$78.writeString(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$url(entertainmentWork$$5));
		parcel$$78.writeString(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$wikipediaUrl(entertainmentWork$$5));
		if(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$targetAudience(entertainmentWork$$5) == null) {
			parcel$$78.writeInt(-1);
		} else {
			parcel$$78.writeInt(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$targetAudience(entertainmentWork$$5).size());
			Iterator iterator$$67 = EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$targetAudience(entertainmentWork$$5).iterator();

			while(iterator$$67.hasNext()) {
				String string$$30 = (String)iterator$$67.next();
				parcel$$78.writeString(string$$30);
			}
		}

		// Each theater of a work is written with the MovieTheater writer, so its daily screenings
		// are written along with it.
		if(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$theaters(entertainmentWork$$5) == null) {
			parcel$$78.writeInt(-1);
		} else {
			parcel$$78.writeInt(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$theaters(entertainmentWork$$5).size());
			Iterator iterator$$68 = EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$theaters(entertainmentWork$$5).iterator();

			while(iterator$$68.hasNext()) {
				MovieTheater movieTheater$$3 = (MovieTheater)iterator$$68.next();
				if(movieTheater$$3 == null) {
					parcel$$78.writeInt(-1);
				} else {
					parcel$$78.writeInt(1);
					this.writecom_hound_core_model_sdk_ent_MovieTheater(movieTheater$$3, parcel$$78, flags);
				}
			}
		}

		parcel$$78.writeString(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$originalTitle(entertainmentWork$$5));
		if(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$awards(entertainmentWork$$5) == null) {
			parcel$$78.writeInt(-1);
		} else {
			parcel$$78.writeInt(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$awards(entertainmentWork$$5).size());
			Iterator iterator$$69 = EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$awards(entertainmentWork$$5).iterator();

			while(iterator$$69.hasNext()) {
				AwardInfo awardInfo$$3 = (AwardInfo)iterator$$69.next();
				if(awardInfo$$3 == null) {
					parcel$$78.writeInt(-1);
				} else {
					parcel$$78.writeInt(1);
					this.writecom_hound_core_model_sdk_ent_AwardInfo(awardInfo$$3, parcel$$78, flags);
				}
			}
		}

		// productionCompanies is a string list, written as a count and then the strings.
		if(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$productionCompanies(entertainmentWork$$5) == null) {
			parcel$$78.writeInt(-1);
		} else {
			parcel$$78.writeInt(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$productionCompanies(entertainmentWork$$5).size());
			Iterator iterator$$70 = EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$productionCompanies(entertainmentWork$$5).iterator();

			while(iterator$$70.hasNext()) {
				String string$$31 = (String)iterator$$70.next();
				parcel$$78.writeString(string$$31);
			}
		}

		// programId is a primitive long and is written raw, closing the work.
		parcel$$78.writeLong(EntertainmentWork$$PackageHelper.accessEntertainmentWork$FG$programId(entertainmentWork$$5));
	}

	/**
	 * Writes an image as three flagged source images, then its type name. The three slots are
	 * always written in the order large, small, medium, even when some of them are null.
	 */
	private void writecom_hound_core_model_sdk_ent_Image (Image image$$8, Parcel parcel$$80, int flags) {
		if(Image$$PackageHelper.accessImage$FG$largeImage(image$$8) == null) {
			parcel$$80.writeInt(-1);
		} else {
			parcel$$80.writeInt(1);
			this.writecom_hound_core_model_sdk_ent_SrcImage(Image$$PackageHelper.accessImage$FG$largeImage(image$$8), parcel$$80, flags);
		}

		if(Image$$PackageHelper.accessImage$FG$smallImage(image$$8) == null) {
			parcel$$80.writeInt(-1);
		} else {
			parcel$$80.writeInt(1);
			this.writecom_hound_core_model_sdk_ent_SrcImage(Image$$PackageHelper.accessImage$FG$smallImage(image$$8), parcel$$80, flags);
		}

		if(Image$$PackageHelper.accessImage$FG$mediumImage(image$$8) == null) {
			parcel$$80.writeInt(-1);
		} else {
			parcel$$80.writeInt(1);
			this.writecom_hound_core_model_sdk_ent_SrcImage(Image$$PackageHelper.accessImage$FG$mediumImage(image$$8), parcel$$80, flags);
		}

		parcel$$80.writeString(Image$$PackageHelper.accessImage$FG$imageTypeName(image$$8));
	}

	/**
	 * Writes relativeSize, a flagged width, url, then a flagged height, interleaving strings and
	 * boxed integers in the order the source image reader expects.
	 */
	private void writecom_hound_core_model_sdk_ent_SrcImage (SrcImage srcImage$$3, Parcel parcel$$82, int flags) {
		parcel$$82.writeString(SrcImage$$PackageHelper.accessSrcImage$FG$relativeSize(srcImage$$3));
		if(SrcImage$$PackageHelper.accessSrcImage$FG$width(srcImage$$3) == null) {
			parcel$$82.writeInt(-1);
		} else {
			parcel$$82.writeInt(1);
			parcel$$82.writeInt(SrcImage$$PackageHelper.accessSrcImage$FG$width(srcImage$$3).intValue());
		}

		parcel$$82.writeString(SrcImage$$PackageHelper.accessSrcImage$FG$url(srcImage$$3));
		if(SrcImage$$PackageHelper.accessSrcImage$FG$height(srcImage$$3) == null) {
			parcel$$82.writeInt(-1);
		} else {
			parcel$$82.writeInt(1);
			parcel$$82.writeInt(SrcImage$$PackageHelper.accessSrcImage$FG$height(srcImage$$3).intValue());
		}

	}

	/**
	 * Writes rating and then ratingCount as primitive ints, then the url. Because the ints are
	 * primitives, no null state is possible for them.
	 */
	private void writecom_hound_core_model_sdk_ent_MetacriticRating (MetacriticRating metacriticRating$$3, Parcel parcel$$84, int flags) {
		parcel$$84.writeInt(MetacriticRating$$PackageHelper.accessMetacriticRating$FG$rating(metacriticRating$$3));
		parcel$$84.writeInt(MetacriticRating$$PackageHelper.accessMetacriticRating$FG$ratingCount(metacriticRating$$3));
		parcel$$84.writeString(MetacriticRating$$PackageHelper.accessMetacriticRating$FG$url(metacriticRating$$3));
	}

	private void writecom_hound_core_model_sdk_ent_Description (Description description$$3, Parcel parcel$$86, int flags) {
		parcel$$86.writeString(Description$$PackageHelper.accessDescription$FG$plotSynopsis(description$$3));
		parcel$$86.writeString(Description$$PackageHelper.accessDescription$FG$synopsis(description$$3));
		parcel$$86.writeString(Description$$PackageHelper.accessDescription$FG$genericDescription(description$$3));
	}

	/**
	 * Writes userRatingCount before userRating, the order the matching reader expects.
	 */
	private void writecom_hound_core_model_sdk_ent_ImdbRating (ImdbRating imdbRating$$3, Parcel parcel$$88, int flags) {
		parcel$$88.writeInt(ImdbRating$$PackageHelper.accessImdbRating$FG$userRatingCount(imdbRating$$3));
		parcel$$88.writeInt(ImdbRating$$PackageHelper.accessImdbRating$FG$userRating(imdbRating$$3));
		parcel$$88.writeString(ImdbRating$$PackageHelper.accessImdbRating$FG$url(imdbRating$$3));
	}

	/**
	 * Writes the review text and then the reviewer, both as nullable strings.
	 */
	private void writecom_hound_core_model_sdk_ent_Review (Review review$$5, Parcel parcel$$90, int flags) {
		parcel$$90.writeString(Review$$PackageHelper.accessReview$FG$review(review$$5));
		parcel$$90.writeString(Review$$PackageHelper.accessReview$FG$reviewer(review$$5));
	}

	/**
	 * Writes fullCastAndCrew and starring as two separate flagged lists. An entry that appears in
	 * both lists is written twice.
	 */
	private void writecom_hound_core_model_sdk_ent_Credits (Credits credits$$3, Parcel parcel$$92, int flags) {
		if(Credits$$PackageHelper.accessCredits$FG$fullCastAndCrew(credits$$3) == null) {
			parcel$$92.writeInt(-1);
		} else {
			parcel$$92.writeInt(Credits$$PackageHelper.accessCredits$FG$fullCastAndCrew(credits$$3).size());
			Iterator iterator$$71 = Credits$$PackageHelper.accessCredits$FG$fullCastAndCrew(credits$$3).iterator();

			while(iterator$$71.hasNext()) {
				CreditInfo creditInfo$$3 = (CreditInfo)iterator$$71.next();
				if(creditInfo$$3 == null) {
					parcel$$92.writeInt(-1);
				} else {
					parcel$$92.writeInt(1);
					this.writecom_hound_core_model_sdk_ent_CreditInfo(creditInfo$$3, parcel$$92, flags);
				}
			}
		}

		if(Credits$$PackageHelper.accessCredits$FG$starring(credits$$3) == null) {
			parcel$$92.writeInt(-1);
		} else {
			parcel$$92.writeInt(Credits$$PackageHelper.accessCredits$FG$starring(credits$$3).size());
			Iterator iterator$$72 = Credits$$PackageHelper.accessCredits$FG$starring(credits$$3).iterator();

			while(iterator$$72.hasNext()) {
				CreditInfo creditInfo$$4 = (CreditInfo)iterator$$72.next();
				if(creditInfo$$4 == null) {
					parcel$$92.writeInt(-1);
				} else {
					parcel$$92.writeInt(1);
					this.writecom_hound_core_model_sdk_ent_CreditInfo(creditInfo$$4, parcel$$92, flags);
				}
			}
		}

	}

	/**
	 * Writes a credit entry. If details is present, it recurses into the Person writer, which is
	 * the deepest branch of this tree.
	 */
	private void writecom_hound_core_model_sdk_ent_CreditInfo (CreditInfo creditInfo$$6, Parcel parcel$$94, int flags) {
		parcel$$94.writeString(CreditInfo$$PackageHelper.accessCreditInfo$FG$firstName(creditInfo$$6));
		if(CreditInfo$$PackageHelper.accessCreditInfo$FG$sequenceNumber(creditInfo$$6) == null) {
			parcel$$94.writeInt(-1);
		} else {
			parcel$$94.writeInt(1);
			parcel$$94.writeInt(CreditInfo$$PackageHelper.accessCreditInfo$FG$sequenceNumber(creditInfo$$6).intValue());
		}

		parcel$$94.writeString(CreditInfo$$PackageHelper.accessCreditInfo$FG$lastName(creditInfo$$6));
		if(CreditInfo$$PackageHelper.accessCreditInfo$FG$creditId(creditInfo$$6) == null) {
			parcel$$94.writeInt(-1);
		} else {
			parcel$$94.writeInt(1);
			parcel$$94.writeInt(CreditInfo$$PackageHelper.accessCreditInfo$FG$creditId(creditInfo$$6).intValue());
		}

		if(CreditInfo$$PackageHelper.accessCreditInfo$FG$contributions(creditInfo$$6) == null) {
			parcel$$94.writeInt(-1);
		} else {
			parcel$$94.writeInt(CreditInfo$$PackageHelper.accessCreditInfo$FG$contributions(creditInfo$$6).size());
			Iterator iterator$$73 = CreditInfo$$PackageHelper.accessCreditInfo$FG$contributions(creditInfo$$6).iterator();

			while(iterator$$73.hasNext()) {
				String string$$32 = (String)iterator$$73.next();
				parcel$$94.writeString(string$$32);
			}
		}

		if(CreditInfo$$PackageHelper.accessCreditInfo$FG$characterName(creditInfo$$6) == null) {
			parcel$$94.writeInt(-1);
		} else {
			parcel$$94.writeInt(CreditInfo$$PackageHelper.accessCreditInfo$FG$characterName(creditInfo$$6).size());
			Iterator iterator$$74 = CreditInfo$$PackageHelper.accessCreditInfo$FG$characterName(creditInfo$$6).iterator();

			while(iterator$$74.hasNext()) {
				String string$$33 = (String)iterator$$74.next();
				parcel$$94.writeString(string$$33);
			}
		}

		parcel$$94.writeString(CreditInfo$$PackageHelper.accessCreditInfo$FG$fullName(creditInfo$$6));
		// details takes a -1 when absent, so a credit without a Person costs one int.
		if(CreditInfo$$PackageHelper.accessCreditInfo$FG$details(creditInfo$$6) == null) {
			parcel$$94.writeInt(-1);
		} else {
			parcel$$94.writeInt(1);
			this.writecom_hound_core_model_sdk_ent_Person(CreditInfo$$PackageHelper.accessCreditInfo$FG$details(creditInfo$$6), parcel$$94, flags);
		}

	}

	/**
	 * Writes a Person in the order the Person reader expects. The strings from lastName to
	 * firstName need no flags because writeString records nulls itself.
	 */
	private void writecom_hound_core_model_sdk_ent_Person (Person person$$3, Parcel parcel$$96, int flags) {
		if(Person$$PackageHelper.accessPerson$FG$profession(person$$3) == null) {
			parcel$$96.writeInt(-1);
		} else {
			parcel$$96.writeInt(Person$$PackageHelper.accessPerson$FG$profession(person$$3).size());
			Iterator iterator$$75 = Person$$PackageHelper.accessPerson$FG$profession(person$$3).iterator();

			while(iterator$$75.hasNext()) {
				String string$$34 = (String)iterator$$75.next();
				parcel$$96.writeString(string$$34);
			}
		}

		if(Person$$PackageHelper.accessPerson$FG$college(person$$3) == null) {
			parcel$$96.writeInt(-1);
		} else {
			parcel$$96.writeInt(Person$$PackageHelper.accessPerson$FG$college(person$$3).size());
			Iterator iterator$$76 = Person$$PackageHelper.accessPerson$FG$college(person$$3).iterator();

			while(iterator$$76.hasNext()) {
				String string$$35 = (String)iterator$$76.next();
				parcel$$96.writeString(string$$35);
			}
		}

		parcel$$96.writeString(Person$$PackageHelper.accessPerson$FG$lastName(person$$3));
		parcel$$96.writeString(Person$$PackageHelper.accessPerson$FG$personOfficialUrl(person$$3));
		parcel$$96.writeString(Person$$PackageHelper.accessPerson$FG$gender(person$$3));
		parcel$$96.writeString(Person$$PackageHelper.accessPerson$FG$dateOfDeath(person$$3));
		// bestImage sits between dateOfDeath and fullName in the stream, so the string run is
		// split by this flagged object.
		if(Person$$PackageHelper.accessPerson$FG$bestImage(person$$3) == null) {
			parcel$$96.writeInt(-1);
		} else {
			parcel$$96.writeInt(1);
			this.writecom_hound_core_model_sdk_ent_Image(Person$$PackageHelper.accessPerson$FG$bestImage(person$$3), parcel$$96, flags);
		}

		parcel$$96.writeString(Person$$PackageHelper.accessPerson$FG$fullName(person$$3));
		parcel$$96.writeString(Person$$PackageHelper.accessPerson$FG$zodiacSign(person$$3));
		parcel$$96.writeString(Person$$PackageHelper.accessPerson$FG$dateOfBirth(person$$3));
		parcel$$96.writeString(Person$$PackageHelper.accessPerson$FG$birthName(person$$3));
		parcel$$96.writeString(Person$$PackageHelper.accessPerson$FG$personDetails(person$$3));
		parcel$$96.writeString(Person$$PackageHelper.accessPerson$FG$firstName(person$$3));
		if(Person$$PackageHelper.accessPerson$FG$alternateNames(person$$3) == null) {
			parcel$$96.writeInt(-1);
		} else {
			parcel$$96.writeInt(Person$$PackageHelper.accessPerson$FG$alternateNames(person$$3).size());
			Iterator iterator$$77 = Person$$PackageHelper.accessPerson$FG$alternateNames(person$$3).iterator();

			while(iterator$$77.hasNext()) {
				String string$$36 = (String)iterator$$77.next();
				parcel$$96.writeString(string$$36);
			}
		}

		// creditId here is a primitive long and needs no flag.
		parcel$$96.writeLong(Person$$PackageHelper.accessPerson$FG$creditId(person$$3));
		// awards and imageGroups are object lists with per-element flags, while highSchool between
		// them is a plain string list.
		if(Person$$PackageHelper.accessPerson$FG$awards(person$$3) == null) {
			parcel$$96.writeInt(-1);
		} else {
			parcel$$96.writeInt(Person$$PackageHelper.accessPerson$FG$awards(person$$3).size());
			Iterator iterator$$78 = Person$$PackageHelper.accessPerson$FG$awards(person$$3).iterator();

			while(iterator$$78.hasNext()) {
				AwardInfo awardInfo$$4 = (AwardInfo)iterator$$78.next();
				if(awardInfo$$4 == null) {
					parcel$$96.writeInt(-1);
				} else {
					parcel$$96.writeInt(1);
					this.writecom_hound_core_model_sdk_ent_AwardInfo(awardInfo$$4, parcel$$96, flags);
				}
			}
		}

		if(Person$$PackageHelper.accessPerson$FG$highSchool(person$$3) == null) {
			parcel$$96.writeInt(-1);
		} else {
			parcel$$96.writeInt(Person$$PackageHelper.accessPerson$FG$highSchool(person$$3).size());
			Iterator iterator$$79 = Person$$PackageHelper.accessPerson$FG$highSchool(person$$3).iterator();

			while(iterator$$79.hasNext()) {
				String string$$37 = (String)iterator$$79.next();
				parcel$$96.writeString(string$$37);
			}
		}

		if(Person$$PackageHelper.accessPerson$FG$imageGroups(person$$3) == null) {
			parcel$$96.writeInt(-1);
		} else {
			parcel$$96.writeInt(Person$$PackageHelper.accessPerson$FG$imageGroups(person$$3).size());
			Iterator iterator$$80 = Person$$PackageHelper.accessPerson$FG$imageGroups(person$$3).iterator();

			while(iterator$$80.hasNext()) {
				ImageGroup imageGroup$$3 = (ImageGroup)iterator$$80.next();
				if(imageGroup$$3 == null) {
					parcel$$96.writeInt(-1);
				} else {
					parcel$$96.writeInt(1);
					this.writecom_hound_core_model_sdk_ent_ImageGroup(imageGroup$$3, parcel$$96, flags);
				}
			}
		}

	}

	/**
	 * Writes an award: nominees, contribution, a flagged year, a flagged won, then name, category
	 * and title.
	 */
	private void writecom_hound_core_model_sdk_ent_AwardInfo (AwardInfo awardInfo$$5, Parcel parcel$$98, int flags) {
		if(AwardInfo$$PackageHelper.accessAwardInfo$FG$nominatedPeople(awardInfo$$5) == null) {
			parcel$$98.writeInt(-1);
		} else {
			parcel$$98.writeInt(AwardInfo$$PackageHelper.accessAwardInfo$FG$nominatedPeople(awardInfo$$5).size());
			Iterator iterator$$81 = AwardInfo$$PackageHelper.accessAwardInfo$FG$nominatedPeople(awardInfo$$5).iterator();

			while(iterator$$81.hasNext()) {
				NominatedPeople nominatedPeople$$3 = (NominatedPeople)iterator$$81.next();
				if(nominatedPeople$$3 == null) {
					parcel$$98.writeInt(-1);
				} else {
					parcel$$98.writeInt(1);
					this.writecom_hound_core_model_sdk_ent_NominatedPeople(nominatedPeople$$3, parcel$$98, flags);
				}
			}
		}

		parcel$$98.writeString(AwardInfo$$PackageHelper.accessAwardInfo$FG$contribution(awardInfo$$5));
		if(AwardInfo$$PackageHelper.accessAwardInfo$FG$year(awardInfo$$5) == null) {
			parcel$$98.writeInt(-1);
		} else {
			parcel$$98.writeInt(1);
			parcel$$98.writeInt(AwardInfo$$PackageHelper.accessAwardInfo$FG$year(awardInfo$$5).intValue());
		}

		// won becomes two ints when present: 1, then 1 for true or 0 for false.
		if(AwardInfo$$PackageHelper.accessAwardInfo$FG$won(awardInfo$$5) == null) {
			parcel$$98.writeInt(-1);
		} else {
			parcel$$98.writeInt(1);
			parcel$$98.writeInt(AwardInfo$$PackageHelper.accessAwardInfo$FG$won(awardInfo$$5).booleanValue()?1:0);
		}

		parcel$$98.writeString(AwardInfo$$PackageHelper.accessAwardInfo$FG$name(awardInfo$$5));
		parcel$$98.writeString(AwardInfo$$PackageHelper.accessAwardInfo$FG$category(awardInfo$$5));
		parcel$$98.writeString(AwardInfo$$PackageHelper.accessAwardInfo$FG$title(awardInfo$$5));
	}

	/**
	 * Writes a nominee as a flagged creditId, then contribution and fullName.
	 */
	private void writecom_hound_core_model_sdk_ent_NominatedPeople (NominatedPeople nominatedPeople$$5, Parcel parcel$$100, int flags) {
		if(NominatedPeople$$PackageHelper.accessNominatedPeople$FG$creditId(nominatedPeople$$5) == null) {
			parcel$$100.writeInt(-1);
		} else {
			parcel$$100.writeInt(1);
			parcel$$100.writeInt(NominatedPeople$$PackageHelper.accessNominatedPeople$FG$creditId(nominatedPeople$$5).intValue());
		}

		parcel$$100.writeString(NominatedPeople$$PackageHelper.accessNominatedPeople$FG$contribution(nominatedPeople$$5));
		parcel$$100.writeString(NominatedPeople$$PackageHelper.accessNominatedPeople$FG$fullName(nominatedPeople$$5));
	}

	/**
	 * Writes an image group's images list, each image behind its own flag, then the group's type
	 * name.
	 */
	private void writecom_hound_core_model_sdk_ent_ImageGroup (ImageGroup imageGroup$$5, Parcel parcel$$102, int flags) {
		if(ImageGroup$$PackageHelper.accessImageGroup$FG$images(imageGroup$$5) == null) {
			parcel$$102.writeInt(-1);
		} else {
			parcel$$102.writeInt(ImageGroup$$PackageHelper.accessImageGroup$FG$images(imageGroup$$5).size());
			Iterator iterator$$82 = ImageGroup$$PackageHelper.accessImageGroup$FG$images(imageGroup$$5).iterator();

			while(iterator$$82.hasNext()) {
				Image image$$10 = (Image)iterator$$82.next();
				if(image$$10 == null) {
					parcel$$102.writeInt(-1);
				} else {
					parcel$$102.writeInt(1);
					this.writecom_hound_core_model_sdk_ent_Image(image$$10, parcel$$102, flags);
				}
			}
		}

		parcel$$102.writeString(ImageGroup$$PackageHelper.accessImageGroup$FG$imageTypeName(imageGroup$$5));
	}

	/**
	 * Writes eight nullable values, each as -1 or as 1 followed by its int, with booleans stored
	 * as 1 or 0. A criticRating of 85 is written as 1, 85, and a null fanRating as -1 alone.
	 */
	private void writecom_hound_core_model_sdk_ent_RottenTomatoes (RottenTomatoes rottenTomatoes$$3, Parcel parcel$$104, int flags) {
		if(RottenTomatoes$$PackageHelper.accessRottenTomatoes$FG$criticRatingCount(rottenTomatoes$$3) == null) {
			parcel$$104.writeInt(-1);
		} else {
			parcel$$104.writeInt(1);
			parcel$$104.writeInt(RottenTomatoes$$PackageHelper.accessRottenTomatoes$FG$criticRatingCount(rottenTomatoes$$3).intValue());
		}

		if(RottenTomatoes$$PackageHelper.accessRottenTomatoes$FG$isPrerelease(rottenTomatoes$$3) == null) {
			parcel$$104.writeInt(-1);
		} else {
			parcel$$104.writeInt(1);
			parcel$$104.writeInt(RottenTomatoes$$PackageHelper.accessRottenTomatoes$FG$isPrerelease(rottenTomatoes$$3).booleanValue()?1:0);
		}

		if(RottenTomatoes$$PackageHelper.accessRottenTomatoes$FG$criticRating(rottenTomatoes$$3) == null) {
			parcel$$104.writeInt(-1);
		} else {
			parcel$$104.writeInt(1);
			parcel$$104.writeInt(RottenTomatoes$$PackageHelper.accessRottenTomatoes$FG$criticRating(rottenTomatoes$$3).intValue());
		}

		if(RottenTomatoes$$PackageHelper.accessRottenTomatoes$FG$fresh(rottenTomatoes$$3) == null) {
			parcel$$104.writeInt(-1);
		} else {
			parcel$$104.writeInt(1);
			parcel$$104.writeInt(RottenTomatoes$$PackageHelper.accessRottenTomatoes$FG$fresh(rottenTomatoes$$3).booleanValue()?1:0);
		}

		if(RottenTomatoes$$PackageHelper.accessRottenTomatoes$FG$certifiedFresh(rottenTomatoes$$3) == null) {
			parcel$$104.writeInt(-1);
		} else {
			parcel$$104.writeInt(1);
			parcel$$104.writeInt(RottenTomatoes$$PackageHelper.accessRottenTomatoes$FG$certifiedFresh(rottenTomatoes$$3).booleanValue()?1:0);
		}

		if(RottenTomatoes$$PackageHelper.accessRottenTomatoes$FG$rotten(rottenTomatoes$$3) == null) {
			parcel$$104.writeInt(-1);
		} else {
			parcel$$104.writeInt(1);
			parcel$$104.writeInt(RottenTomatoes$$PackageHelper.accessRottenTomatoes$FG$rotten(rottenTomatoes$$3).booleanValue()?1:0);
		}

		if(RottenTomatoes$$PackageHelper.accessRottenTomatoes$FG$fanRating(rottenTomatoes$$3) == null) {
			parcel$$104.writeInt(-1);
		} else {
			parcel$$104.writeInt(1);
			parcel$$104.writeInt(RottenTomatoes$$PackageHelper.accessRottenTomatoes$FG$fanRating(rottenTomatoes$$3).intValue());
		}

		if(RottenTomatoes$$PackageHelper.accessRottenTomatoes$FG$fanRatingCount(rottenTomatoes$$3) == null) {
			parcel$$104.writeInt(-1);
		} else {
			parcel$$104.writeInt(1);
			parcel$$104.writeInt(RottenTomatoes$$PackageHelper.accessRottenTomatoes$FG$fanRatingCount(rottenTomatoes$$3).intValue());
		}

	}

	/**
	 * Writes each star rating as -1, or as 1 followed by the double.
	 */
	private void writecom_hound_core_model_sdk_ent_QualityRating (QualityRating qualityRating$$3, Parcel parcel$$106, int flags) {
		if(QualityRating$$PackageHelper.accessQualityRating$FG$outOfFourStars(qualityRating$$3) == null) {
			parcel$$106.writeInt(-1);
		} else {
			parcel$$106.writeInt(1);
			parcel$$106.writeDouble(QualityRating$$PackageHelper.accessQualityRating$FG$outOfFourStars(qualityRating$$3).doubleValue());
		}

		if(QualityRating$$PackageHelper.accessQualityRating$FG$outOfFiveStars(qualityRating$$3) == null) {
			parcel$$106.writeInt(-1);
		} else {
			parcel$$106.writeInt(1);
			parcel$$106.writeDouble(QualityRating$$PackageHelper.accessQualityRating$FG$outOfFiveStars(qualityRating$$3).doubleValue());
		}

	}

	/**
	 * Writes a MovieTheater: dailyScreenings first, then the base theater fields through the
	 * EntertainmentTheater accessors, mirroring the MovieTheater reader.
	 */
	private void writecom_hound_core_model_sdk_ent_MovieTheater (MovieTheater movieTheater$$5, Parcel parcel$$108, int flags) {
		if(MovieTheater$$PackageHelper.accessMovieTheater$FG$dailyScreenings(movieTheater$$5) == null) {
			parcel$$108.writeInt(-1);
		} else {
			parcel$$108.writeInt(MovieTheater$$PackageHelper.accessMovieTheater$FG$dailyScreenings(movieTheater$$5).size());
			Iterator iterator$$83 = MovieTheater$$PackageHelper.accessMovieTheater$FG$dailyScreenings(movieTheater$$5).iterator();

			while(iterator$$83.hasNext()) {
				DailyScreening dailyScreening$$3 = (DailyScreening)iterator$$83.next();
				if(dailyScreening$$3 == null) {
					parcel$$108.writeInt(-1);
				} else {
					parcel$$108.writeInt(1);
					this.writecom_hound_core_model_sdk_ent_DailyScreening(dailyScreening$$3, parcel$$108, flags);
				}
			}
		}

		// Everything from numScreens onward repeats the base theater writer below, and the two
		// sequences must stay identical.
		if(EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$numScreens(movieTheater$$5) == null) {
			parcel$$108.writeInt(-1);
		} else {
			parcel$$108.writeInt(1);
			parcel$$108.writeInt(EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$numScreens(movieTheater$$5).intValue());
		}

		if(EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$distances(movieTheater$$5) == null) {
			parcel$$108.writeInt(-1);
		} else {
			parcel$$108.writeInt(EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$distances(movieTheater$$5).size());
			Iterator iterator$$84 = EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$distances(movieTheater$$5).iterator();

			while(iterator$$84.hasNext()) {
				EntertainmentDistance entertainmentDistance$$3 = (EntertainmentDistance)iterator$$84.next();
				if(entertainmentDistance$$3 == null) {
					parcel$$108.writeInt(-1);
				} else {
					parcel$$108.writeInt(1);
					this.writecom_hound_core_model_sdk_ent_EntertainmentDistance(entertainmentDistance$$3, parcel$$108, flags);
				}
			}
		}

		if(EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$ticketPrices(movieTheater$$5) == null) {
			parcel$$108.writeInt(-1);
		} else {
			parcel$$108.writeInt(EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$ticketPrices(movieTheater$$5).size());
			Iterator iterator$$85 = EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$ticketPrices(movieTheater$$5).iterator();

			while(iterator$$85.hasNext()) {
				TicketPrice ticketPrice$$3 = (TicketPrice)iterator$$85.next();
				if(ticketPrice$$3 == null) {
					parcel$$108.writeInt(-1);
				} else {
					parcel$$108.writeInt(1);
					this.writecom_hound_core_model_sdk_ent_TicketPrice(ticketPrice$$3, parcel$$108, flags);
				}
			}
		}

		// temporarilyClosed, disabledAccessibility and listeningDevices are nullable booleans,
		// each written as -1 or as 1 and then 1 or 0.
		if(EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$temporarilyClosed(movieTheater$$5) == null) {
			parcel$$108.writeInt(-1);
		} else {
			parcel$$108.writeInt(1);
			parcel$$108.writeInt(EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$temporarilyClosed(movieTheater$$5).booleanValue()?1:0);
		}

		if(EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$theaterId(movieTheater$$5) == null) {
			parcel$$108.writeInt(-1);
		} else {
			parcel$$108.writeInt(1);
			parcel$$108.writeInt(EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$theaterId(movieTheater$$5).intValue());
		}

		parcel$$108.writeString(EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$displayName(movieTheater$$5));
		parcel$$108.writeString(EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$dmaName(movieTheater$$5));
		parcel$$108.writeString(EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$temporarilyClosedReason(movieTheater$$5));
		parcel$$108.writeString(EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$specialSeating(movieTheater$$5));
		if(EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$disabledAccessibility(movieTheater$$5) == null) {
			parcel$$108.writeInt(-1);
		} else {
			parcel$$108.writeInt(1);
			parcel$$108.writeInt(EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$disabledAccessibility(movieTheater$$5).booleanValue()?1:0);
		}

		parcel$$108.writeString(EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$phoneNumber(movieTheater$$5));
		parcel$$108.writeString(EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$spokenName(movieTheater$$5));
		if(EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$listeningDevices(movieTheater$$5) == null) {
			parcel$$108.writeInt(-1);
		} else {
			parcel$$108.writeInt(1);
			parcel$$108.writeInt(EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$listeningDevices(movieTheater$$5).booleanValue()?1:0);
		}

		parcel$$108.writeString(EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$name(movieTheater$$5));
		parcel$$108.writeString(EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$locationHint(movieTheater$$5));
		// mapLocation comes last, written with the map location writer behind its own flag.
		if(EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$mapLocation(movieTheater$$5) == null) {
			parcel$$108.writeInt(-1);
		} else {
			parcel$$108.writeInt(1);
			this.writecom_hound_core_model_sdk_common_MapLocationSpec(EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$mapLocation(movieTheater$$5), parcel$$108, flags);
		}

	}

	/**
	 * Writes the date, then the screenings list with a flag before each screening.
	 */
	private void writecom_hound_core_model_sdk_ent_DailyScreening (DailyScreening dailyScreening$$5, Parcel parcel$$110, int flags) {
		parcel$$110.writeString(DailyScreening$$PackageHelper.accessDailyScreening$FG$date(dailyScreening$$5));
		if(DailyScreening$$PackageHelper.accessDailyScreening$FG$screenings(dailyScreening$$5) == null) {
			parcel$$110.writeInt(-1);
		} else {
			parcel$$110.writeInt(DailyScreening$$PackageHelper.accessDailyScreening$FG$screenings(dailyScreening$$5).size());
			Iterator iterator$$86 = DailyScreening$$PackageHelper.accessDailyScreening$FG$screenings(dailyScreening$$5).iterator();

			while(iterator$$86.hasNext()) {
				MovieScreening movieScreening$$3 = (MovieScreening)iterator$$86.next();
				if(movieScreening$$3 == null) {
					parcel$$110.writeInt(-1);
				} else {
					parcel$$110.writeInt(1);
					this.writecom_hound_core_model_sdk_ent_MovieScreening(movieScreening$$3, parcel$$110, flags);
				}
			}
		}

	}

	/**
	 * Writes a screening. The primitive isImax and is3d take one int each, while the nullable
	 * passesAccepted and isBargainShow take a flag and then a value.
	 */
	private void writecom_hound_core_model_sdk_ent_MovieScreening (MovieScreening movieScreening$$5, Parcel parcel$$112, int flags) {
		parcel$$112.writeString(MovieScreening$$PackageHelper.accessMovieScreening$FG$date(movieScreening$$5));
		if(MovieScreening$$PackageHelper.accessMovieScreening$FG$passesAccepted(movieScreening$$5) == null) {
			parcel$$112.writeInt(-1);
		} else {
			parcel$$112.writeInt(1);
			parcel$$112.writeInt(MovieScreening$$PackageHelper.accessMovieScreening$FG$passesAccepted(movieScreening$$5).booleanValue()?1:0);
		}

		// A true isImax writes 1 and false writes 0, since a primitive has no null state.
		parcel$$112.writeInt(MovieScreening$$PackageHelper.accessMovieScreening$FG$isImax(movieScreening$$5)?1:0);
		if(MovieScreening$$PackageHelper.accessMovieScreening$FG$isBargainShow(movieScreening$$5) == null) {
			parcel$$112.writeInt(-1);
		} else {
			parcel$$112.writeInt(1);
			parcel$$112.writeInt(MovieScreening$$PackageHelper.accessMovieScreening$FG$isBargainShow(movieScreening$$5).booleanValue()?1:0);
		}

		parcel$$112.writeString(MovieScreening$$PackageHelper.accessMovieScreening$FG$comments(movieScreening$$5));
		parcel$$112.writeString(MovieScreening$$PackageHelper.accessMovieScreening$FG$sound(movieScreening$$5));
		if(MovieScreening$$PackageHelper.accessMovieScreening$FG$screen(movieScreening$$5) == null) {
			parcel$$112.writeInt(-1);
		} else {
			parcel$$112.writeInt(1);
			parcel$$112.writeInt(MovieScreening$$PackageHelper.accessMovieScreening$FG$screen(movieScreening$$5).intValue());
		}

		parcel$$112.writeInt(MovieScreening$$PackageHelper.accessMovieScreening$FG$is3d(movieScreening$$5)?1:0);
		parcel$$112.writeString(MovieScreening$$PackageHelper.accessMovieScreening$FG$time(movieScreening$$5));
	}

	/**
	 * Writes the unit string, then the value as a flagged double.
	 */
	private void writecom_hound_core_model_sdk_ent_EntertainmentDistance (EntertainmentDistance entertainmentDistance$$5, Parcel parcel$$114, int flags) {
		parcel$$114.writeString(EntertainmentDistance$$PackageHelper.accessEntertainmentDistance$FG$unit(entertainmentDistance$$5));
		if(EntertainmentDistance$$PackageHelper.accessEntertainmentDistance$FG$value(entertainmentDistance$$5) == null) {
			parcel$$114.writeInt(-1);
		} else {
			parcel$$114.writeInt(1);
			parcel$$114.writeDouble(EntertainmentDistance$$PackageHelper.accessEntertainmentDistance$FG$value(entertainmentDistance$$5).doubleValue());
		}

	}

	/**
	 * Writes the price as a flagged float, then the type string.
	 */
	private void writecom_hound_core_model_sdk_ent_TicketPrice (TicketPrice ticketPrice$$5, Parcel parcel$$116, int flags) {
		if(TicketPrice$$PackageHelper.accessTicketPrice$FG$price(ticketPrice$$5) == null) {
			parcel$$116.writeInt(-1);
		} else {
			parcel$$116.writeInt(1);
			parcel$$116.writeFloat(TicketPrice$$PackageHelper.accessTicketPrice$FG$price(ticketPrice$$5).floatValue());
		}

		parcel$$116.writeString(TicketPrice$$PackageHelper.accessTicketPrice$FG$type(ticketPrice$$5));
	}

	/**
	 * Writes a map location in the order its reader expects, finishing with the AnyExtra map and
	 * useExtra. Those two are fetched reflectively because they are private to AnyExtra.
	 */
	private void writecom_hound_core_model_sdk_common_MapLocationSpec (MapLocationSpec mapLocationSpec$$3, Parcel parcel$$118, int flags) {
		if(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$boundingBox(mapLocationSpec$$3) == null) {
			parcel$$118.writeInt(-1);
		} else {
			parcel$$118.writeInt(1);
			this.writecom_hound_core_model_sdk_common_BoundingBox(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$boundingBox(mapLocationSpec$$3), parcel$$118, flags);
		}

		if(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreApproximate(mapLocationSpec$$3) == null) {
			parcel$$118.writeInt(-1);
		} else {
			parcel$$118.writeInt(1);
			parcel$$118.writeInt(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreApproximate(mapLocationSpec$$3).booleanValue()?1:0);
		}

		parcel$$118.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$address(mapLocationSpec$$3));
		parcel$$118.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$city(mapLocationSpec$$3));
		if(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$latitude(mapLocationSpec$$3) == null) {
			parcel$$118.writeInt(-1);
		} else {
			parcel$$118.writeInt(1);
			parcel$$118.writeDouble(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$latitude(mapLocationSpec$$3).doubleValue());
		}

		if(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$verified(mapLocationSpec$$3) == null) {
			parcel$$118.writeInt(-1);
		} else {
			parcel$$118.writeInt(1);
			parcel$$118.writeInt(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$verified(mapLocationSpec$$3).booleanValue()?1:0);
		}

		parcel$$118.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$timeZone(mapLocationSpec$$3));
		parcel$$118.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$label(mapLocationSpec$$3));
		parcel$$118.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$type(mapLocationSpec$$3));
		// currentLocation is written as a bare 1 or 0 between the type string and the flagged
		// coordinatesAreAdjusted.
		parcel$$118.writeInt(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$currentLocation(mapLocationSpec$$3)?1:0);
		if(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreAdjusted(mapLocationSpec$$3) == null) {
			parcel$$118.writeInt(-1);
		} else {
			parcel$$118.writeInt(1);
			parcel$$118.writeInt(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreAdjusted(mapLocationSpec$$3).booleanValue()?1:0);
		}

		parcel$$118.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$admin1(mapLocationSpec$$3));
		parcel$$118.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$admin2(mapLocationSpec$$3));
		if(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$typeId(mapLocationSpec$$3) == null) {
			parcel$$118.writeInt(-1);
		} else {
			parcel$$118.writeInt(1);
			parcel$$118.writeInt(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$typeId(mapLocationSpec$$3).intValue());
		}

		parcel$$118.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$spokenLabel(mapLocationSpec$$3));
		// radius is written raw, since a primitive double has no null case.
		parcel$$118.writeDouble(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$radius(mapLocationSpec$$3));
		if(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$longitude(mapLocationSpec$$3) == null) {
			parcel$$118.writeInt(-1);
		} else {
			parcel$$118.writeInt(1);
			parcel$$118.writeDouble(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$longitude(mapLocationSpec$$3).doubleValue());
		}

		// The private map is looked up once for the null check, again for its size, and again for
		// its entries. All three lookups read the same field, so the size matches the number of
		// entries written.
		if(InjectionUtil.getField(Map.class, AnyExtra.class, mapLocationSpec$$3, "map") == null) {
			parcel$$118.writeInt(-1);
		} else {
			parcel$$118.writeInt(InjectionUtil.getField(Map.class, AnyExtra.class, mapLocationSpec$$3, "map").size());
			Iterator iterator$$87 = InjectionUtil.getField(Map.class, AnyExtra.class, mapLocationSpec$$3, "map").entrySet().iterator();

			while(iterator$$87.hasNext()) {
				Map.Entry entry$$5 = (Map.Entry)iterator$$87.next();
				// Keys are cast to String and written directly. Values get a -1 flag when null,
				// otherwise 1 followed by the converter's output.
				parcel$$118.writeString((String)entry$$5.getKey());
				if(entry$$5.getValue() == null) {
					parcel$$118.writeInt(-1);
				} else {
					parcel$$118.writeInt(1);
					this.writecom_fasterxml_jackson_databind_JsonNode((JsonNode)entry$$5.getValue(), parcel$$118, flags);
				}
			}
		}

		// useExtra is fetched as a primitive boolean and written as 1 or 0. It is the last value
		// of the location.
		parcel$$118.writeInt(InjectionUtil.getField(Boolean.TYPE, AnyExtra.class, mapLocationSpec$$3, "useExtra").booleanValue()?1:0);
	}

	/**
	 * Writes the four box edges as raw doubles in the order maxLongitude, minLatitude,
	 * minLongitude, maxLatitude.
	 */
	private void writecom_hound_core_model_sdk_common_BoundingBox (BoundingBox boundingBox$$3, Parcel parcel$$120, int flags) {
		parcel$$120.writeDouble(BoundingBox$$PackageHelper.accessBoundingBox$FG$maxLongitude(boundingBox$$3));
		parcel$$120.writeDouble(BoundingBox$$PackageHelper.accessBoundingBox$FG$minLatitude(boundingBox$$3));
		parcel$$120.writeDouble(BoundingBox$$PackageHelper.accessBoundingBox$FG$minLongitude(boundingBox$$3));
		parcel$$120.writeDouble(BoundingBox$$PackageHelper.accessBoundingBox$FG$maxLatitude(boundingBox$$3));
	}

	/**
	 * Hands one non-null JSON value to the write converter. The caller has already written its
	 * presence flag.
	 */
	private void writecom_fasterxml_jackson_databind_JsonNode (JsonNode jsonNode$$1, Parcel parcel$$122, int flags) {
		this.writeJsonNodeConverter.toParcel(jsonNode$$1, parcel$$122);
	}

	/**
	 * Writes a base EntertainmentTheater: the same sequence as the MovieTheater writer, minus the
	 * leading dailyScreenings list.
	 */
	private void writecom_hound_core_model_sdk_ent_EntertainmentTheater (EntertainmentTheater entertainmentTheater$$3, Parcel parcel$$124, int flags) {
		if(EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$numScreens(entertainmentTheater$$3) == null) {
			parcel$$124.writeInt(-1);
		} else {
			parcel$$124.writeInt(1);
			parcel$$124.writeInt(EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$numScreens(entertainmentTheater$$3).intValue());
		}

		if(EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$distances(entertainmentTheater$$3) == null) {
			parcel$$124.writeInt(-1);
		} else {
			parcel$$124.writeInt(EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$distances(entertainmentTheater$$3).size());
			Iterator iterator$$88 = EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$distances(entertainmentTheater$$3).iterator();

			while(iterator$$88.hasNext()) {
				EntertainmentDistance entertainmentDistance$$4 = (EntertainmentDistance)iterator$$88.next();
				if(entertainmentDistance$$4 == null) {
					parcel$$124.writeInt(-1);
				} else {
					parcel$$124.writeInt(1);
					this.writecom_hound_core_model_sdk_ent_EntertainmentDistance(entertainmentDistance$$4, parcel$$124, flags);
				}
			}
		}

		if(EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$ticketPrices(entertainmentTheater$$3) == null) {
			parcel$$124.writeInt(-1);
		} else {
			parcel$$124.writeInt(EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$ticketPrices(entertainmentTheater$$3).size());
			Iterator iterator$$89 = EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$ticketPrices(entertainmentTheater$$3).iterator();

			while(iterator$$89.hasNext()) {
				TicketPrice ticketPrice$$4 = (TicketPrice)iterator$$89.next();
				if(ticketPrice$$4 == null) {
					parcel$$124.writeInt(-1);
				} else {
					parcel$$124.writeInt(1);
					this.writecom_hound_core_model_sdk_ent_TicketPrice(ticketPrice$$4, parcel$$124, flags);
				}
			}
		}

		if(EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$temporarilyClosed(entertainmentTheater$$3) == null) {
			parcel$$124.writeInt(-1);
		} else {
			parcel$$124.writeInt(1);
			parcel$$124.writeInt(EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$temporarilyClosed(entertainmentTheater$$3).booleanValue()?1:0);
		}

		if(EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$theaterId(entertainmentTheater$$3) == null) {
			parcel$$124.writeInt(-1);
		} else {
			parcel$$124.writeInt(1);
			parcel$$124.writeInt(EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$theaterId(entertainmentTheater$$3).intValue());
		}

		parcel$$124.writeString(EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$displayName(entertainmentTheater$$3));
		parcel$$124.writeString(EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$dmaName(entertainmentTheater$$3));
		parcel$$124.writeString(EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$temporarilyClosedReason(entertainmentTheater$$3));
		parcel$$124.writeString(EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$specialSeating(entertainmentTheater$$3));
		if(EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$disabledAccessibility(entertainmentTheater$$3) == null) {
			parcel$$124.writeInt(-1);
		} else {
			parcel$$124.writeInt(1);
			parcel$$124.writeInt(EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$disabledAccessibility(entertainmentTheater$$3).booleanValue()?1:0);
		}

		parcel$$124.writeString(EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$phoneNumber(entertainmentTheater$$3));
		parcel$$124.writeString(EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$spokenName(entertainmentTheater$$3));
		if(EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$listeningDevices(entertainmentTheater$$3) == null) {
			parcel$$124.writeInt(-1);
		} else {
			parcel$$124.writeInt(1);
			parcel$$124.writeInt(EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$listeningDevices(entertainmentTheater$$3).booleanValue()?1:0);
		}

		parcel$$124.writeString(EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$name(entertainmentTheater$$3));
		parcel$$124.writeString(EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$locationHint(entertainmentTheater$$3));
		if(EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$mapLocation(entertainmentTheater$$3) == null) {
			parcel$$124.writeInt(-1);
		} else {
			parcel$$124.writeInt(1);
			this.writecom_hound_core_model_sdk_common_MapLocationSpec(EntertainmentTheater$$PackageHelper.accessEntertainmentTheater$FG$mapLocation(entertainmentTheater$$3), parcel$$124, flags);
		}

	}

	/**
	 * Writes only the template name.
	 */
	private void writecom_hound_core_model_sdk_template_Template (Template template$$3, Parcel parcel$$126, int flags) {
		parcel$$126.writeString(Template$$PackageHelper.accessTemplate$FG$templateName(template$$3));
	}

	/**
	 * Writes the flag for the written hints, then the hints themselves if they are present.
	 */
	private void writecom_hound_core_model_sdk_CommandHints (CommandHints commandHints$$2, Parcel parcel$$128, int flags) {
		if(CommandHints$$PackageHelper.accessCommandHints$FG$written(commandHints$$2) == null) {
			parcel$$128.writeInt(-1);
		} else {
			parcel$$128.writeInt(1);
			this.writecom_hound_core_model_sdk_CommandHints$Written(CommandHints$$PackageHelper.accessCommandHints$FG$written(commandHints$$2), parcel$$128, flags);
		}

	}

	/**
	 * Writes the hint list as its size, followed by a flag before each hint.
	 */
	private void writecom_hound_core_model_sdk_CommandHints$Written (CommandHints.Written written$$2, Parcel parcel$$130, int flags) {
		if(CommandHints$Written$$PackageHelper.accessCommandHints$Written$FG$hints(written$$2) == null) {
			parcel$$130.writeInt(-1);
		} else {
			parcel$$130.writeInt(CommandHints$Written$$PackageHelper.accessCommandHints$Written$FG$hints(written$$2).size());
			Iterator iterator$$90 = CommandHints$Written$$PackageHelper.accessCommandHints$Written$FG$hints(written$$2).iterator();

			while(iterator$$90.hasNext()) {
				CommandHints.Hint hint$$2 = (CommandHints.Hint)iterator$$90.next();
				if(hint$$2 == null) {
					parcel$$130.writeInt(-1);
				} else {
					parcel$$130.writeInt(1);
					this.writecom_hound_core_model_sdk_CommandHints$Hint(hint$$2, parcel$$130, flags);
				}
			}
		}

	}

	/**
	 * Writes plainText, text and priority in that order.
	 */
	private void writecom_hound_core_model_sdk_CommandHints$Hint (CommandHints.Hint hint$$4, Parcel parcel$$132, int flags) {
		parcel$$132.writeString(CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FG$plainText(hint$$4));
		parcel$$132.writeString(CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FG$text(hint$$4));
		parcel$$132.writeString(CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FG$priority(hint$$4));
	}

	/**
	 * Writes the five attribution strings, then requiredToIncludeInline as 1 or 0.
	 */
	private void writecom_hound_core_model_sdk_common_Attribution (Attribution attribution$$3, Parcel parcel$$134, int flags) {
		parcel$$134.writeString(Attribution$$PackageHelper.accessAttribution$FG$logoLabel(attribution$$3));
		parcel$$134.writeString(Attribution$$PackageHelper.accessAttribution$FG$grayLogoUrl(attribution$$3));
		parcel$$134.writeString(Attribution$$PackageHelper.accessAttribution$FG$textOnlyLabel(attribution$$3));
		parcel$$134.writeString(Attribution$$PackageHelper.accessAttribution$FG$logoUrl(attribution$$3));
		parcel$$134.writeString(Attribution$$PackageHelper.accessAttribution$FG$providerUrl(attribution$$3));
		parcel$$134.writeInt(Attribution$$PackageHelper.accessAttribution$FG$requiredToIncludeInline(attribution$$3)?1:0);
	}

	/**
	 * Returns 0, declaring no special contents such as file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Returns the wrapped nugget: either the one given to the wrapping constructor or the one
	 * rebuilt from a parcel. It is null when a null nugget was wrapped or read.
	 */
	@Override
	public ShowTheatersNugget getParcel() {
		return this.showTheatersNugget$$2;
	}

	/**
	 * The factory Android uses to create wrappers from parcels and to allocate arrays of wrappers.
	 */
	private static final class Creator$$235 implements Parcelable.Creator<ShowTheatersNugget$$Parcelable> {
		/**
		 * Hands the parcel to the parcel constructor, which reads the presence flag and then the
		 * nugget.
		 */
		@Override
		public ShowTheatersNugget$$Parcelable createFromParcel (Parcel parcel$$138) {
			return new ShowTheatersNugget$$Parcelable(parcel$$138);
		}

		/**
		 * Returns an array of the requested size whose slots are all null, as Parcelable.Creator
		 * requires.
		 */
		@Override
		public ShowTheatersNugget$$Parcelable[] newArray (int size$$11) {
			return new ShowTheatersNugget$$Parcelable[size$$11];
		}
	}
}
