/*
 * Serializes a ShowPeopleNugget into an Android Parcel and rebuilds it from one, walking the whole
 * object graph. That graph covers the requested people, with each person's string lists, images,
 * awards and nominees, followed by the inherited nugget fields such as templates, command hints
 * and attribution. Writing enters at writeToParcel and descends through the write methods; reading
 * enters at the Parcel constructor, reached through CREATOR, and descends through the matching
 * read methods. A Parcel stores no field names, so each reader must consume values in exactly the
 * order its writer produced them. Fields of the other model classes are set through FS accessors
 * and read through FG accessors of their PackageHelper classes.
 */
package com.landarix.core.model.sdk.nugget.ent;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.sdk.CommandHints;
import com.landarix.core.model.sdk.CommandHints$$PackageHelper;
import com.landarix.core.model.sdk.CommandHints$Hint$$PackageHelper;
import com.landarix.core.model.sdk.CommandHints$Written$$PackageHelper;
import com.landarix.core.model.sdk.common.Attribution;
import com.landarix.core.model.sdk.common.Attribution$$PackageHelper;
import com.landarix.core.model.sdk.ent.AwardInfo;
import com.landarix.core.model.sdk.ent.AwardInfo$$PackageHelper;
import com.landarix.core.model.sdk.ent.Image;
import com.landarix.core.model.sdk.ent.Image$$PackageHelper;
import com.landarix.core.model.sdk.ent.ImageGroup;
import com.landarix.core.model.sdk.ent.ImageGroup$$PackageHelper;
import com.landarix.core.model.sdk.ent.NominatedPeople;
import com.landarix.core.model.sdk.ent.NominatedPeople$$PackageHelper;
import com.landarix.core.model.sdk.ent.Person;
import com.landarix.core.model.sdk.ent.Person$$PackageHelper;
import com.landarix.core.model.sdk.ent.RequestedPersonData;
import com.landarix.core.model.sdk.ent.RequestedPersonData$$PackageHelper;
import com.landarix.core.model.sdk.ent.SrcImage;
import com.landarix.core.model.sdk.ent.SrcImage$$PackageHelper;
import com.landarix.core.model.sdk.nugget.InformationNugget$$PackageHelper;
import com.landarix.core.model.sdk.template.Template;
import com.landarix.core.model.sdk.template.Template$$PackageHelper;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

/**
 * Carries one ShowPeopleNugget, either handed in directly or decoded from a parcel, and returns it
 * from getParcel; the wrapper holds no other state.
 */
public class ShowPeopleNugget$$Parcelable
    implements Parcelable, ParcelWrapper<com.landarix.core.model.sdk.nugget.ent.ShowPeopleNugget>
{

    /**
     * Android finds a Parcelable's unmarshalling factory through a public static field named
     * CREATOR, so this field's name and modifiers must stay as they are for the wrapper to be
     * readable.
     */
    public static final Creator$$232 CREATOR = new Creator$$232();
    /**
     * The wrapped nugget; it may be null, in which case the parcel holds only the -1 marker.
     */
    private com.landarix.core.model.sdk.nugget.ent.ShowPeopleNugget showPeopleNugget$$0;

    // A leading -1 marks a null object; otherwise the object's fields follow.
    public ShowPeopleNugget$$Parcelable(Parcel parcel$$0) {
        com.landarix.core.model.sdk.nugget.ent.ShowPeopleNugget showPeopleNugget$$1;
        // Any value other than -1 counts as present, although writeToParcel only ever emits -1 or
        // 1.
        if (parcel$$0 .readInt() == -1) {
            showPeopleNugget$$1 = null;
        } else {
            showPeopleNugget$$1 = readShowPeopleNugget(parcel$$0);
        }
        // The field is assigned once, after decoding, whether the result is a nugget or null.
        showPeopleNugget$$0 = showPeopleNugget$$1;
    }

    /**
     * Stores the given reference as is, so getParcel hands back the very same instance, and later
     * changes to it are seen when writeToParcel runs.
     */
    public ShowPeopleNugget$$Parcelable(com.landarix.core.model.sdk.nugget.ent.ShowPeopleNugget showPeopleNugget$$2) {
        showPeopleNugget$$0 = showPeopleNugget$$2;
    }

    /**
     * The marker is written first so the Parcel constructor knows whether any nugget fields
     * follow; the flags value is passed unchanged into every nested writer.
     */
    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        if (showPeopleNugget$$0 == null) {
            parcel$$1 .writeInt(-1);
        } else {
            parcel$$1 .writeInt(1);
            writeShowPeopleNugget(showPeopleNugget$$0, parcel$$1, flags);
        }
    }

    /**
     * Creates an empty nugget and fills it in the order writeShowPeopleNugget writes. The nugget's
     * own requestedPeople list and entertainmentNuggetKind string come first. The inherited fields
     * follow: template, smallScreenHtml, largeScreenHtml, spokenResponseSsmlLong, hints,
     * spokenResponse, writtenResponse, writtenResponseLong, spokenResponseSsml,
     * spokenResponseLong, attribution, combiningTemplate and nuggetKind. Moving any line here
     * without moving its counterpart shifts every later read.
     */
    private com.landarix.core.model.sdk.nugget.ent.ShowPeopleNugget readShowPeopleNugget(Parcel parcel$$2) {
        com.landarix.core.model.sdk.nugget.ent.ShowPeopleNugget showPeopleNugget$$3 = new com.landarix.core.model.sdk.nugget.ent.ShowPeopleNugget();
        ArrayList<com.landarix.core.model.sdk.ent.RequestedPersonData> list$$0;
        // The list header is a count: a negative value stands for a null list and zero for an
        // empty one. For example, header 2, then marker 1 with a person entry, then marker -1
        // decodes to a two-element list whose second slot is null.
        int int$$0 = parcel$$2 .readInt();
        if (int$$0 < 0) {
            list$$0 = null;
        } else {
            list$$0 = new ArrayList<com.landarix.core.model.sdk.ent.RequestedPersonData>();
            for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
                com.landarix.core.model.sdk.ent.RequestedPersonData requestedPersonData$$0;
                // Each element carries its own marker, so null entries keep their position across
                // the round trip instead of being dropped.
                if (parcel$$2 .readInt() == -1) {
                    requestedPersonData$$0 = null;
                } else {
                    requestedPersonData$$0 = readRequestedPersonData(parcel$$2);
                }
                list$$0 .add(requestedPersonData$$0);
            }
        }
        // Assigning here replaces the ArrayList that the nugget's field initializer created, so a
        // list written as null comes back as null, not as an empty list.
        showPeopleNugget$$3 .requestedPeople = list$$0;
        // entertainmentNuggetKind is set directly on the field, unlike the inherited
        // InformationNugget fields below, which go through InformationNugget$$PackageHelper.
        java.lang.String string$$0 = parcel$$2 .readString();
        showPeopleNugget$$3 .entertainmentNuggetKind = string$$0;
        // The ternary reads the marker before deciding whether to call readTemplate, so the marker
        // int is always consumed ahead of the template's string. A -1 yields null without touching
        // any template data.
        InformationNugget$$PackageHelper.accessInformationNugget$FS$template(showPeopleNugget$$3, ( ( parcel$$2 .readInt() == -1 )?null:(readTemplate(parcel$$2))));
        // Plain strings carry no separate marker, because Parcel.writeString and readString encode
        // null themselves.
        InformationNugget$$PackageHelper.accessInformationNugget$FS$smallScreenHtml(showPeopleNugget$$3, parcel$$2 .readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$largeScreenHtml(showPeopleNugget$$3, parcel$$2 .readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponseSsmlLong(showPeopleNugget$$3, parcel$$2 .readString());
        // hints follows the same marker-then-body pattern; readCommandHints consumes the body only
        // when the marker is not -1.
        InformationNugget$$PackageHelper.accessInformationNugget$FS$hints(showPeopleNugget$$3, ( ( parcel$$2 .readInt() == -1 )?null:(readCommandHints(parcel$$2))));
        InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponse(showPeopleNugget$$3, parcel$$2 .readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$writtenResponse(showPeopleNugget$$3, parcel$$2 .readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$writtenResponseLong(showPeopleNugget$$3, parcel$$2 .readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponseSsml(showPeopleNugget$$3, parcel$$2 .readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponseLong(showPeopleNugget$$3, parcel$$2 .readString());
        InformationNugget$$PackageHelper.accessInformationNugget$FS$attribution(showPeopleNugget$$3, ( ( parcel$$2 .readInt() == -1 )?null:(readAttribution(parcel$$2))));
        // combiningTemplate shares the template layout and so reuses readTemplate.
        InformationNugget$$PackageHelper.accessInformationNugget$FS$combiningTemplate(showPeopleNugget$$3, ( ( parcel$$2 .readInt() == -1 )?null:(readTemplate(parcel$$2))));
        InformationNugget$$PackageHelper.accessInformationNugget$FS$nuggetKind(showPeopleNugget$$3, parcel$$2 .readString());
        return showPeopleNugget$$3;
    }

    /**
     * A RequestedPersonData holds just one nested Person, guarded by its own presence marker.
     */
    private com.landarix.core.model.sdk.ent.RequestedPersonData readRequestedPersonData(Parcel parcel$$35) {
        com.landarix.core.model.sdk.ent.RequestedPersonData requestedPersonData$$2 = new com.landarix.core.model.sdk.ent.RequestedPersonData();
        // A -1 marker leaves the person null; otherwise readPerson consumes all of the person's
        // fields.
        RequestedPersonData$$PackageHelper.accessRequestedPersonData$FS$person(requestedPersonData$$2, ( ( parcel$$35 .readInt() == -1 )?null:(readPerson(parcel$$35))));
        return requestedPersonData$$2;
    }

    /**
     * Fills a new Person in the order writePerson uses, which mixes string lists, single strings,
     * one nested image, a long, award objects and image groups. The order follows neither type nor
     * name, so both methods must be edited together.
     */
    private com.landarix.core.model.sdk.ent.Person readPerson(Parcel parcel$$36) {
        com.landarix.core.model.sdk.ent.Person person$$0 = new com.landarix.core.model.sdk.ent.Person();
        ArrayList<java.lang.String> list$$7;
        // String lists use a count followed by raw strings, with no per-element marker. A header
        // of 2 followed by two strings gives a two-element list, while -1 gives null.
        int int$$186 = parcel$$36 .readInt();
        if (int$$186 < 0) {
            list$$7 = null;
        } else {
            list$$7 = new ArrayList<java.lang.String>();
            for (int int$$187 = 0; int$$187 < int$$186; int$$187++) {
                java.lang.String string$$88 = parcel$$36 .readString();
                list$$7 .add(string$$88);
            }
        }
        // The possibly null list is passed through the helper unchanged, so a null profession list
        // round-trips as null.
        Person$$PackageHelper.accessPerson$FS$profession(person$$0, list$$7);
        ArrayList<java.lang.String> list$$8;
        int int$$188 = parcel$$36 .readInt();
        if (int$$188 < 0) {
            list$$8 = null;
        } else {
            list$$8 = new ArrayList<java.lang.String>();
            for (int int$$189 = 0; int$$189 < int$$188; int$$189++) {
                java.lang.String string$$89 = parcel$$36 .readString();
                list$$8 .add(string$$89);
            }
        }
        Person$$PackageHelper.accessPerson$FS$college(person$$0, list$$8);
        java.lang.String string$$90 = parcel$$36 .readString();
        Person$$PackageHelper.accessPerson$FS$lastName(person$$0, string$$90);
        java.lang.String string$$91 = parcel$$36 .readString();
        Person$$PackageHelper.accessPerson$FS$personOfficialUrl(person$$0, string$$91);
        java.lang.String string$$92 = parcel$$36 .readString();
        Person$$PackageHelper.accessPerson$FS$gender(person$$0, string$$92);
        java.lang.String string$$93 = parcel$$36 .readString();
        Person$$PackageHelper.accessPerson$FS$dateOfDeath(person$$0, string$$93);
        // bestImage is a single Image behind a presence marker; its body is laid out by readImage.
        Person$$PackageHelper.accessPerson$FS$bestImage(person$$0, ( ( parcel$$36 .readInt() == -1 )?null:(readImage(parcel$$36))));
        java.lang.String string$$94 = parcel$$36 .readString();
        Person$$PackageHelper.accessPerson$FS$fullName(person$$0, string$$94);
        java.lang.String string$$95 = parcel$$36 .readString();
        Person$$PackageHelper.accessPerson$FS$zodiacSign(person$$0, string$$95);
        java.lang.String string$$96 = parcel$$36 .readString();
        Person$$PackageHelper.accessPerson$FS$dateOfBirth(person$$0, string$$96);
        java.lang.String string$$97 = parcel$$36 .readString();
        Person$$PackageHelper.accessPerson$FS$birthName(person$$0, string$$97);
        java.lang.String string$$98 = parcel$$36 .readString();
        Person$$PackageHelper.accessPerson$FS$personDetails(person$$0, string$$98);
        java.lang.String string$$99 = parcel$$36 .readString();
        Person$$PackageHelper.accessPerson$FS$firstName(person$$0, string$$99);
        ArrayList<java.lang.String> list$$9;
        int int$$190 = parcel$$36 .readInt();
        if (int$$190 < 0) {
            list$$9 = null;
        } else {
            list$$9 = new ArrayList<java.lang.String>();
            for (int int$$191 = 0; int$$191 < int$$190; int$$191++) {
                java.lang.String string$$100 = parcel$$36 .readString();
                list$$9 .add(string$$100);
            }
        }
        Person$$PackageHelper.accessPerson$FS$alternateNames(person$$0, list$$9);
        // creditId is read as a plain long with no presence marker, unlike the nullable integer
        // creditId in readNominatedPeople.
        long long$$0 = parcel$$36 .readLong();
        Person$$PackageHelper.accessPerson$FS$creditId(person$$0, long$$0);
        // Awards use the same count-then-marked-elements layout as requestedPeople, and each
        // non-null entry is decoded by readAwardInfo.
        ArrayList<com.landarix.core.model.sdk.ent.AwardInfo> list$$10;
        int int$$192 = parcel$$36 .readInt();
        if (int$$192 < 0) {
            list$$10 = null;
        } else {
            list$$10 = new ArrayList<com.landarix.core.model.sdk.ent.AwardInfo>();
            for (int int$$193 = 0; int$$193 < int$$192; int$$193++) {
                com.landarix.core.model.sdk.ent.AwardInfo awardInfo$$0;
                if (parcel$$36 .readInt() == -1) {
                    awardInfo$$0 = null;
                } else {
                    awardInfo$$0 = readAwardInfo(parcel$$36);
                }
                list$$10 .add(awardInfo$$0);
            }
        }
        Person$$PackageHelper.accessPerson$FS$awards(person$$0, list$$10);
        ArrayList<java.lang.String> list$$11;
        int int$$194 = parcel$$36 .readInt();
        if (int$$194 < 0) {
            list$$11 = null;
        } else {
            list$$11 = new ArrayList<java.lang.String>();
            for (int int$$195 = 0; int$$195 < int$$194; int$$195++) {
                java.lang.String string$$101 = parcel$$36 .readString();
                list$$11 .add(string$$101);
            }
        }
        Person$$PackageHelper.accessPerson$FS$highSchool(person$$0, list$$11);
        // Image groups follow that same layout, and each non-null group is decoded by
        // readImageGroup.
        ArrayList<com.landarix.core.model.sdk.ent.ImageGroup> list$$12;
        int int$$196 = parcel$$36 .readInt();
        if (int$$196 < 0) {
            list$$12 = null;
        } else {
            list$$12 = new ArrayList<com.landarix.core.model.sdk.ent.ImageGroup>();
            for (int int$$197 = 0; int$$197 < int$$196; int$$197++) {
                com.landarix.core.model.sdk.ent.ImageGroup imageGroup$$0;
                if (parcel$$36 .readInt() == -1) {
                    imageGroup$$0 = null;
                } else {
                    imageGroup$$0 = readImageGroup(parcel$$36);
                }
                list$$12 .add(imageGroup$$0);
            }
        }
        Person$$PackageHelper.accessPerson$FS$imageGroups(person$$0, list$$12);
        return person$$0;
    }

    /**
     * Reads three SrcImage slots in the order large, small, medium, each with its own presence
     * marker, then the type name string. It serves both a person's bestImage and each entry of an
     * ImageGroup.
     */
    private com.landarix.core.model.sdk.ent.Image readImage(Parcel parcel$$37) {
        com.landarix.core.model.sdk.ent.Image image$$0 = new com.landarix.core.model.sdk.ent.Image();
        Image$$PackageHelper.accessImage$FS$largeImage(image$$0, ( ( parcel$$37 .readInt() == -1 )?null:(readSrcImage(parcel$$37))));
        Image$$PackageHelper.accessImage$FS$smallImage(image$$0, ( ( parcel$$37 .readInt() == -1 )?null:(readSrcImage(parcel$$37))));
        Image$$PackageHelper.accessImage$FS$mediumImage(image$$0, ( ( parcel$$37 .readInt() == -1 )?null:(readSrcImage(parcel$$37))));
        java.lang.String string$$102 = parcel$$37 .readString();
        Image$$PackageHelper.accessImage$FS$imageTypeName(image$$0, string$$102);
        return image$$0;
    }

    /**
     * Nullable integers take one or two ints: a marker, then the value only when present. A width
     * of 640 is stored as 1, 640, while a null width is stored as -1 alone.
     */
    private com.landarix.core.model.sdk.ent.SrcImage readSrcImage(Parcel parcel$$38) {
        com.landarix.core.model.sdk.ent.SrcImage srcImage$$0 = new com.landarix.core.model.sdk.ent.SrcImage();
        java.lang.String string$$103 = parcel$$38 .readString();
        SrcImage$$PackageHelper.accessSrcImage$FS$relativeSize(srcImage$$0, string$$103);
        int int$$198 = parcel$$38 .readInt();
        java.lang.Integer integer$$0;
        // When the marker is negative the value int is not read, because the writer never wrote
        // one; reading it anyway would misalign the url string and the height that follow.
        if (int$$198 < 0) {
            integer$$0 = null;
        } else {
            // A present zero decodes as 0 and is told apart from null by the marker alone.
            integer$$0 = parcel$$38 .readInt();
        }
        SrcImage$$PackageHelper.accessSrcImage$FS$width(srcImage$$0, integer$$0);
        java.lang.String string$$104 = parcel$$38 .readString();
        SrcImage$$PackageHelper.accessSrcImage$FS$url(srcImage$$0, string$$104);
        int int$$199 = parcel$$38 .readInt();
        java.lang.Integer integer$$1;
        if (int$$199 < 0) {
            integer$$1 = null;
        } else {
            integer$$1 = parcel$$38 .readInt();
        }
        SrcImage$$PackageHelper.accessSrcImage$FS$height(srcImage$$0, integer$$1);
        return srcImage$$0;
    }

    /**
     * Reads the nominee list, contribution, nullable year and nullable won flag, then name,
     * category and title, matching writeAwardInfo.
     */
    private com.landarix.core.model.sdk.ent.AwardInfo readAwardInfo(Parcel parcel$$39) {
        com.landarix.core.model.sdk.ent.AwardInfo awardInfo$$1 = new com.landarix.core.model.sdk.ent.AwardInfo();
        ArrayList<com.landarix.core.model.sdk.ent.NominatedPeople> list$$13;
        int int$$200 = parcel$$39 .readInt();
        if (int$$200 < 0) {
            list$$13 = null;
        } else {
            list$$13 = new ArrayList<com.landarix.core.model.sdk.ent.NominatedPeople>();
            for (int int$$201 = 0; int$$201 < int$$200; int$$201++) {
                com.landarix.core.model.sdk.ent.NominatedPeople nominatedPeople$$0;
                if (parcel$$39 .readInt() == -1) {
                    nominatedPeople$$0 = null;
                } else {
                    nominatedPeople$$0 = readNominatedPeople(parcel$$39);
                }
                list$$13 .add(nominatedPeople$$0);
            }
        }
        AwardInfo$$PackageHelper.accessAwardInfo$FS$nominatedPeople(awardInfo$$1, list$$13);
        java.lang.String string$$105 = parcel$$39 .readString();
        AwardInfo$$PackageHelper.accessAwardInfo$FS$contribution(awardInfo$$1, string$$105);
        int int$$202 = parcel$$39 .readInt();
        java.lang.Integer integer$$2;
        if (int$$202 < 0) {
            integer$$2 = null;
        } else {
            integer$$2 = parcel$$39 .readInt();
        }
        AwardInfo$$PackageHelper.accessAwardInfo$FS$year(awardInfo$$1, integer$$2);
        // The nullable Boolean uses a marker and then an int flag: -1 alone means null, 1 then 1
        // means true, and 1 then 0 means false. Any flag value other than 1 decodes to false.
        int int$$203 = parcel$$39 .readInt();
        java.lang.Boolean boolean$$0;
        if (int$$203 < 0) {
            boolean$$0 = null;
        } else {
            boolean$$0 = (parcel$$39 .readInt() == 1);
        }
        AwardInfo$$PackageHelper.accessAwardInfo$FS$won(awardInfo$$1, boolean$$0);
        java.lang.String string$$106 = parcel$$39 .readString();
        AwardInfo$$PackageHelper.accessAwardInfo$FS$name(awardInfo$$1, string$$106);
        java.lang.String string$$107 = parcel$$39 .readString();
        AwardInfo$$PackageHelper.accessAwardInfo$FS$category(awardInfo$$1, string$$107);
        java.lang.String string$$108 = parcel$$39 .readString();
        AwardInfo$$PackageHelper.accessAwardInfo$FS$title(awardInfo$$1, string$$108);
        return awardInfo$$1;
    }

    /**
     * The nominee's creditId is a nullable integer with a marker, followed by the contribution and
     * fullName strings.
     */
    private com.landarix.core.model.sdk.ent.NominatedPeople readNominatedPeople(Parcel parcel$$40) {
        com.landarix.core.model.sdk.ent.NominatedPeople nominatedPeople$$1 = new com.landarix.core.model.sdk.ent.NominatedPeople();
        int int$$204 = parcel$$40 .readInt();
        java.lang.Integer integer$$3;
        if (int$$204 < 0) {
            integer$$3 = null;
        } else {
            integer$$3 = parcel$$40 .readInt();
        }
        NominatedPeople$$PackageHelper.accessNominatedPeople$FS$creditId(nominatedPeople$$1, integer$$3);
        java.lang.String string$$109 = parcel$$40 .readString();
        NominatedPeople$$PackageHelper.accessNominatedPeople$FS$contribution(nominatedPeople$$1, string$$109);
        java.lang.String string$$110 = parcel$$40 .readString();
        NominatedPeople$$PackageHelper.accessNominatedPeople$FS$fullName(nominatedPeople$$1, string$$110);
        return nominatedPeople$$1;
    }

    /**
     * Reads a marked list of Image entries, decoded through the same readImage used for bestImage,
     * then the group's type name.
     */
    private com.landarix.core.model.sdk.ent.ImageGroup readImageGroup(Parcel parcel$$41) {
        com.landarix.core.model.sdk.ent.ImageGroup imageGroup$$1 = new com.landarix.core.model.sdk.ent.ImageGroup();
        ArrayList<com.landarix.core.model.sdk.ent.Image> list$$14;
        int int$$205 = parcel$$41 .readInt();
        if (int$$205 < 0) {
            list$$14 = null;
        } else {
            list$$14 = new ArrayList<com.landarix.core.model.sdk.ent.Image>();
            for (int int$$206 = 0; int$$206 < int$$205; int$$206++) {
                com.landarix.core.model.sdk.ent.Image image$$1;
                if (parcel$$41 .readInt() == -1) {
                    image$$1 = null;
                } else {
                    image$$1 = readImage(parcel$$41);
                }
                list$$14 .add(image$$1);
            }
        }
        ImageGroup$$PackageHelper.accessImageGroup$FS$images(imageGroup$$1, list$$14);
        java.lang.String string$$111 = parcel$$41 .readString();
        ImageGroup$$PackageHelper.accessImageGroup$FS$imageTypeName(imageGroup$$1, string$$111);
        return imageGroup$$1;
    }

    /**
     * A Template is stored as its name string alone, so a present template costs the marker plus
     * one string.
     */
    private com.landarix.core.model.sdk.template.Template readTemplate(Parcel parcel$$42) {
        com.landarix.core.model.sdk.template.Template template$$0 = new com.landarix.core.model.sdk.template.Template();
        java.lang.String string$$112 = parcel$$42 .readString();
        Template$$PackageHelper.accessTemplate$FS$templateName(template$$0, string$$112);
        return template$$0;
    }

    /**
     * CommandHints carries only its written part, behind its own marker. A null hints object and a
     * hints object whose written part is null are therefore encoded differently: -1, versus 1
     * followed by -1.
     */
    private com.landarix.core.model.sdk.CommandHints readCommandHints(Parcel parcel$$43) {
        com.landarix.core.model.sdk.CommandHints commandHints$$0 = new com.landarix.core.model.sdk.CommandHints();
        CommandHints$$PackageHelper.accessCommandHints$FS$written(commandHints$$0, ( ( parcel$$43 .readInt() == -1 )?null:(readCommandHintsWritten(parcel$$43))));
        return commandHints$$0;
    }

    /**
     * Reads the hint list with a count header and per-element markers, the same layout as
     * requestedPeople.
     */
    private com.landarix.core.model.sdk.CommandHints.Written readCommandHintsWritten(Parcel parcel$$44) {
        com.landarix.core.model.sdk.CommandHints.Written written$$0 = new com.landarix.core.model.sdk.CommandHints.Written();
        ArrayList<com.landarix.core.model.sdk.CommandHints.Hint> list$$15;
        int int$$207 = parcel$$44 .readInt();
        if (int$$207 < 0) {
            list$$15 = null;
        } else {
            list$$15 = new ArrayList<com.landarix.core.model.sdk.CommandHints.Hint>();
            for (int int$$208 = 0; int$$208 < int$$207; int$$208++) {
                com.landarix.core.model.sdk.CommandHints.Hint hint$$0;
                if (parcel$$44 .readInt() == -1) {
                    hint$$0 = null;
                } else {
                    hint$$0 = readCommandHintsHint(parcel$$44);
                }
                list$$15 .add(hint$$0);
            }
        }
        CommandHints$Written$$PackageHelper.accessCommandHints$Written$FS$hints(written$$0, list$$15);
        return written$$0;
    }

    /**
     * Reads plainText, text and priority as three strings in that order; priority stays a string
     * here.
     */
    private com.landarix.core.model.sdk.CommandHints.Hint readCommandHintsHint(Parcel parcel$$45) {
        com.landarix.core.model.sdk.CommandHints.Hint hint$$1 = new com.landarix.core.model.sdk.CommandHints.Hint();
        java.lang.String string$$113 = parcel$$45 .readString();
        CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FS$plainText(hint$$1, string$$113);
        java.lang.String string$$114 = parcel$$45 .readString();
        CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FS$text(hint$$1, string$$114);
        java.lang.String string$$115 = parcel$$45 .readString();
        CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FS$priority(hint$$1, string$$115);
        return hint$$1;
    }

    /**
     * Reads five strings and then a boolean with no null marker, since requiredToIncludeInline is
     * decoded as a primitive.
     */
    private com.landarix.core.model.sdk.common.Attribution readAttribution(Parcel parcel$$46) {
        com.landarix.core.model.sdk.common.Attribution attribution$$0 = new com.landarix.core.model.sdk.common.Attribution();
        java.lang.String string$$116 = parcel$$46 .readString();
        Attribution$$PackageHelper.accessAttribution$FS$logoLabel(attribution$$0, string$$116);
        java.lang.String string$$117 = parcel$$46 .readString();
        Attribution$$PackageHelper.accessAttribution$FS$grayLogoUrl(attribution$$0, string$$117);
        java.lang.String string$$118 = parcel$$46 .readString();
        Attribution$$PackageHelper.accessAttribution$FS$textOnlyLabel(attribution$$0, string$$118);
        java.lang.String string$$119 = parcel$$46 .readString();
        Attribution$$PackageHelper.accessAttribution$FS$logoUrl(attribution$$0, string$$119);
        java.lang.String string$$120 = parcel$$46 .readString();
        Attribution$$PackageHelper.accessAttribution$FS$providerUrl(attribution$$0, string$$120);
        // Only the exact value 1 yields true; writeAttribution emits only 1 or 0.
        boolean boolean$$1 = (parcel$$46 .readInt() == 1);
        Attribution$$PackageHelper.accessAttribution$FS$requiredToIncludeInline(attribution$$0, boolean$$1);
        return attribution$$0;
    }

    /**
     * Writes the nugget's own fields first and then the inherited ones, in exactly the order
     * readShowPeopleNugget consumes them.
     */
    private void writeShowPeopleNugget(com.landarix.core.model.sdk.nugget.ent.ShowPeopleNugget showPeopleNugget$$4, Parcel parcel$$47, int flags$$27) {
        if (showPeopleNugget$$4 .requestedPeople == null) {
            parcel$$47 .writeInt(-1);
        } else {
            // The size goes out before the elements so the reader can use it as its loop bound;
            // each element then gets -1 alone or 1 followed by its body.
            parcel$$47 .writeInt(showPeopleNugget$$4 .requestedPeople.size() );
            // Null entries are counted in the size header too, since each one still occupies a -1
            // slot.
            for (com.landarix.core.model.sdk.ent.RequestedPersonData requestedPersonData$$1 : showPeopleNugget$$4 .requestedPeople) {
                if (requestedPersonData$$1 == null) {
                    parcel$$47 .writeInt(-1);
                } else {
                    parcel$$47 .writeInt(1);
                    // Only non-null entries get a body, and that body is whatever
                    // writeRequestedPersonData emits.
                    writeRequestedPersonData(requestedPersonData$$1, parcel$$47, flags$$27);
                }
            }
        }
        parcel$$47 .writeString(showPeopleNugget$$4 .entertainmentNuggetKind);
        // An object field becomes -1 alone when null, or 1 followed by its body when present.
        if (InformationNugget$$PackageHelper.accessInformationNugget$FG$template(showPeopleNugget$$4) == null) {
            parcel$$47 .writeInt(-1);
        } else {
            parcel$$47 .writeInt(1);
            writeTemplate(InformationNugget$$PackageHelper.accessInformationNugget$FG$template(showPeopleNugget$$4), parcel$$47, flags$$27);
        }
        parcel$$47 .writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$smallScreenHtml(showPeopleNugget$$4));
        parcel$$47 .writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$largeScreenHtml(showPeopleNugget$$4));
        parcel$$47 .writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponseSsmlLong(showPeopleNugget$$4));
        if (InformationNugget$$PackageHelper.accessInformationNugget$FG$hints(showPeopleNugget$$4) == null) {
            parcel$$47 .writeInt(-1);
        } else {
            parcel$$47 .writeInt(1);
            writeCommandHints(InformationNugget$$PackageHelper.accessInformationNugget$FG$hints(showPeopleNugget$$4), parcel$$47, flags$$27);
        }
        parcel$$47 .writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponse(showPeopleNugget$$4));
        parcel$$47 .writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$writtenResponse(showPeopleNugget$$4));
        parcel$$47 .writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$writtenResponseLong(showPeopleNugget$$4));
        parcel$$47 .writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponseSsml(showPeopleNugget$$4));
        parcel$$47 .writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponseLong(showPeopleNugget$$4));
        if (InformationNugget$$PackageHelper.accessInformationNugget$FG$attribution(showPeopleNugget$$4) == null) {
            parcel$$47 .writeInt(-1);
        } else {
            parcel$$47 .writeInt(1);
            writeAttribution(InformationNugget$$PackageHelper.accessInformationNugget$FG$attribution(showPeopleNugget$$4), parcel$$47, flags$$27);
        }
        if (InformationNugget$$PackageHelper.accessInformationNugget$FG$combiningTemplate(showPeopleNugget$$4) == null) {
            parcel$$47 .writeInt(-1);
        } else {
            parcel$$47 .writeInt(1);
            writeTemplate(InformationNugget$$PackageHelper.accessInformationNugget$FG$combiningTemplate(showPeopleNugget$$4), parcel$$47, flags$$27);
        }
        parcel$$47 .writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$nuggetKind(showPeopleNugget$$4));
    }

    /**
     * Writes the single Person behind a marker, matching readRequestedPersonData.
     */
    private void writeRequestedPersonData(com.landarix.core.model.sdk.ent.RequestedPersonData requestedPersonData$$3, Parcel parcel$$72, int flags$$28) {
        if (RequestedPersonData$$PackageHelper.accessRequestedPersonData$FG$person(requestedPersonData$$3) == null) {
            parcel$$72 .writeInt(-1);
        } else {
            parcel$$72 .writeInt(1);
            writePerson(RequestedPersonData$$PackageHelper.accessRequestedPersonData$FG$person(requestedPersonData$$3), parcel$$72, flags$$28);
        }
    }

    /**
     * Writes person fields in the fixed order readPerson expects; string lists get a size header
     * but no per-element marker.
     */
    private void writePerson(com.landarix.core.model.sdk.ent.Person person$$1, Parcel parcel$$73, int flags$$29) {
        if (Person$$PackageHelper.accessPerson$FG$profession(person$$1) == null) {
            parcel$$73 .writeInt(-1);
        } else {
            // The header must equal the number of strings that follow, so the list must not change
            // while it is being written.
            parcel$$73 .writeInt(Person$$PackageHelper.accessPerson$FG$profession(person$$1).size() );
            for (java.lang.String string$$134 : Person$$PackageHelper.accessPerson$FG$profession(person$$1)) {
                parcel$$73 .writeString(string$$134);
            }
        }
        if (Person$$PackageHelper.accessPerson$FG$college(person$$1) == null) {
            parcel$$73 .writeInt(-1);
        } else {
            parcel$$73 .writeInt(Person$$PackageHelper.accessPerson$FG$college(person$$1).size() );
            for (java.lang.String string$$135 : Person$$PackageHelper.accessPerson$FG$college(person$$1)) {
                parcel$$73 .writeString(string$$135);
            }
        }
        parcel$$73 .writeString(Person$$PackageHelper.accessPerson$FG$lastName(person$$1));
        parcel$$73 .writeString(Person$$PackageHelper.accessPerson$FG$personOfficialUrl(person$$1));
        parcel$$73 .writeString(Person$$PackageHelper.accessPerson$FG$gender(person$$1));
        parcel$$73 .writeString(Person$$PackageHelper.accessPerson$FG$dateOfDeath(person$$1));
        if (Person$$PackageHelper.accessPerson$FG$bestImage(person$$1) == null) {
            parcel$$73 .writeInt(-1);
        } else {
            parcel$$73 .writeInt(1);
            writeImage(Person$$PackageHelper.accessPerson$FG$bestImage(person$$1), parcel$$73, flags$$29);
        }
        parcel$$73 .writeString(Person$$PackageHelper.accessPerson$FG$fullName(person$$1));
        parcel$$73 .writeString(Person$$PackageHelper.accessPerson$FG$zodiacSign(person$$1));
        parcel$$73 .writeString(Person$$PackageHelper.accessPerson$FG$dateOfBirth(person$$1));
        parcel$$73 .writeString(Person$$PackageHelper.accessPerson$FG$birthName(person$$1));
        parcel$$73 .writeString(Person$$PackageHelper.accessPerson$FG$personDetails(person$$1));
        parcel$$73 .writeString(Person$$PackageHelper.accessPerson$FG$firstName(person$$1));
        if (Person$$PackageHelper.accessPerson$FG$alternateNames(person$$1) == null) {
            parcel$$73 .writeInt(-1);
        } else {
            parcel$$73 .writeInt(Person$$PackageHelper.accessPerson$FG$alternateNames(person$$1).size() );
            for (java.lang.String string$$136 : Person$$PackageHelper.accessPerson$FG$alternateNames(person$$1)) {
                parcel$$73 .writeString(string$$136);
            }
        }
        // creditId is written as a bare long with no presence marker, mirroring readPerson.
        parcel$$73 .writeLong(Person$$PackageHelper.accessPerson$FG$creditId(person$$1));
        if (Person$$PackageHelper.accessPerson$FG$awards(person$$1) == null) {
            parcel$$73 .writeInt(-1);
        } else {
            parcel$$73 .writeInt(Person$$PackageHelper.accessPerson$FG$awards(person$$1).size() );
            for (com.landarix.core.model.sdk.ent.AwardInfo awardInfo$$3 : Person$$PackageHelper.accessPerson$FG$awards(person$$1)) {
                if (awardInfo$$3 == null) {
                    parcel$$73 .writeInt(-1);
                } else {
                    parcel$$73 .writeInt(1);
                    writeAwardInfo(awardInfo$$3, parcel$$73, flags$$29);
                }
            }
        }
        if (Person$$PackageHelper.accessPerson$FG$highSchool(person$$1) == null) {
            parcel$$73 .writeInt(-1);
        } else {
            parcel$$73 .writeInt(Person$$PackageHelper.accessPerson$FG$highSchool(person$$1).size() );
            for (java.lang.String string$$137 : Person$$PackageHelper.accessPerson$FG$highSchool(person$$1)) {
                parcel$$73 .writeString(string$$137);
            }
        }
        if (Person$$PackageHelper.accessPerson$FG$imageGroups(person$$1) == null) {
            parcel$$73 .writeInt(-1);
        } else {
            parcel$$73 .writeInt(Person$$PackageHelper.accessPerson$FG$imageGroups(person$$1).size() );
            for (com.landarix.core.model.sdk.ent.ImageGroup imageGroup$$3 : Person$$PackageHelper.accessPerson$FG$imageGroups(person$$1)) {
                if (imageGroup$$3 == null) {
                    parcel$$73 .writeInt(-1);
                } else {
                    parcel$$73 .writeInt(1);
                    writeImageGroup(imageGroup$$3, parcel$$73, flags$$29);
                }
            }
        }
    }

    /**
     * Writes the three SrcImage slots in the order large, small, medium, each preceded by 1 or -1,
     * then the type name.
     */
    private void writeImage(com.landarix.core.model.sdk.ent.Image image$$2, Parcel parcel$$74, int flags$$30) {
        if (Image$$PackageHelper.accessImage$FG$largeImage(image$$2) == null) {
            parcel$$74 .writeInt(-1);
        } else {
            parcel$$74 .writeInt(1);
            writeSrcImage(Image$$PackageHelper.accessImage$FG$largeImage(image$$2), parcel$$74, flags$$30);
        }
        if (Image$$PackageHelper.accessImage$FG$smallImage(image$$2) == null) {
            parcel$$74 .writeInt(-1);
        } else {
            parcel$$74 .writeInt(1);
            writeSrcImage(Image$$PackageHelper.accessImage$FG$smallImage(image$$2), parcel$$74, flags$$30);
        }
        if (Image$$PackageHelper.accessImage$FG$mediumImage(image$$2) == null) {
            parcel$$74 .writeInt(-1);
        } else {
            parcel$$74 .writeInt(1);
            writeSrcImage(Image$$PackageHelper.accessImage$FG$mediumImage(image$$2), parcel$$74, flags$$30);
        }
        parcel$$74 .writeString(Image$$PackageHelper.accessImage$FG$imageTypeName(image$$2));
    }

    /**
     * Width and height are written as a marker and, only when present, the value; the reader
     * relies on no value following a -1.
     */
    private void writeSrcImage(com.landarix.core.model.sdk.ent.SrcImage srcImage$$1, Parcel parcel$$75, int flags$$31) {
        parcel$$75 .writeString(SrcImage$$PackageHelper.accessSrcImage$FG$relativeSize(srcImage$$1));
        if (SrcImage$$PackageHelper.accessSrcImage$FG$width(srcImage$$1) == null) {
            parcel$$75 .writeInt(-1);
        } else {
            parcel$$75 .writeInt(1);
            // The Integer is unboxed only after the null check above, so a present width is
            // written as its int value.
            parcel$$75 .writeInt(SrcImage$$PackageHelper.accessSrcImage$FG$width(srcImage$$1));
        }
        parcel$$75 .writeString(SrcImage$$PackageHelper.accessSrcImage$FG$url(srcImage$$1));
        if (SrcImage$$PackageHelper.accessSrcImage$FG$height(srcImage$$1) == null) {
            parcel$$75 .writeInt(-1);
        } else {
            parcel$$75 .writeInt(1);
            parcel$$75 .writeInt(SrcImage$$PackageHelper.accessSrcImage$FG$height(srcImage$$1));
        }
    }

    /**
     * Mirrors readAwardInfo: the marked nominee list, contribution, nullable year and won, then
     * name, category and title.
     */
    private void writeAwardInfo(com.landarix.core.model.sdk.ent.AwardInfo awardInfo$$2, Parcel parcel$$76, int flags$$32) {
        if (AwardInfo$$PackageHelper.accessAwardInfo$FG$nominatedPeople(awardInfo$$2) == null) {
            parcel$$76 .writeInt(-1);
        } else {
            parcel$$76 .writeInt(AwardInfo$$PackageHelper.accessAwardInfo$FG$nominatedPeople(awardInfo$$2).size() );
            for (com.landarix.core.model.sdk.ent.NominatedPeople nominatedPeople$$2 : AwardInfo$$PackageHelper.accessAwardInfo$FG$nominatedPeople(awardInfo$$2)) {
                if (nominatedPeople$$2 == null) {
                    parcel$$76 .writeInt(-1);
                } else {
                    parcel$$76 .writeInt(1);
                    writeNominatedPeople(nominatedPeople$$2, parcel$$76, flags$$32);
                }
            }
        }
        parcel$$76 .writeString(AwardInfo$$PackageHelper.accessAwardInfo$FG$contribution(awardInfo$$2));
        if (AwardInfo$$PackageHelper.accessAwardInfo$FG$year(awardInfo$$2) == null) {
            parcel$$76 .writeInt(-1);
        } else {
            parcel$$76 .writeInt(1);
            // year goes out as marker 1 followed by the value, matching the two reads in
            // readAwardInfo.
            parcel$$76 .writeInt(AwardInfo$$PackageHelper.accessAwardInfo$FG$year(awardInfo$$2));
        }
        if (AwardInfo$$PackageHelper.accessAwardInfo$FG$won(awardInfo$$2) == null) {
            parcel$$76 .writeInt(-1);
        } else {
            parcel$$76 .writeInt(1);
            // The won flag becomes 1 or 0 after the presence marker, so its three states take one
            // int for null and two ints otherwise.
            parcel$$76 .writeInt((AwardInfo$$PackageHelper.accessAwardInfo$FG$won(awardInfo$$2) ? 1 : 0));
        }
        parcel$$76 .writeString(AwardInfo$$PackageHelper.accessAwardInfo$FG$name(awardInfo$$2));
        parcel$$76 .writeString(AwardInfo$$PackageHelper.accessAwardInfo$FG$category(awardInfo$$2));
        parcel$$76 .writeString(AwardInfo$$PackageHelper.accessAwardInfo$FG$title(awardInfo$$2));
    }

    /**
     * Writes the nullable creditId as marker plus value, then the contribution and fullName
     * strings.
     */
    private void writeNominatedPeople(com.landarix.core.model.sdk.ent.NominatedPeople nominatedPeople$$3, Parcel parcel$$77, int flags$$33) {
        if (NominatedPeople$$PackageHelper.accessNominatedPeople$FG$creditId(nominatedPeople$$3) == null) {
            parcel$$77 .writeInt(-1);
        } else {
            parcel$$77 .writeInt(1);
            parcel$$77 .writeInt(NominatedPeople$$PackageHelper.accessNominatedPeople$FG$creditId(nominatedPeople$$3));
        }
        parcel$$77 .writeString(NominatedPeople$$PackageHelper.accessNominatedPeople$FG$contribution(nominatedPeople$$3));
        parcel$$77 .writeString(NominatedPeople$$PackageHelper.accessNominatedPeople$FG$fullName(nominatedPeople$$3));
    }

    /**
     * Writes the images with a count header and per-element markers, reusing writeImage, then the
     * group's type name.
     */
    private void writeImageGroup(com.landarix.core.model.sdk.ent.ImageGroup imageGroup$$2, Parcel parcel$$78, int flags$$34) {
        if (ImageGroup$$PackageHelper.accessImageGroup$FG$images(imageGroup$$2) == null) {
            parcel$$78 .writeInt(-1);
        } else {
            parcel$$78 .writeInt(ImageGroup$$PackageHelper.accessImageGroup$FG$images(imageGroup$$2).size() );
            for (com.landarix.core.model.sdk.ent.Image image$$3 : ImageGroup$$PackageHelper.accessImageGroup$FG$images(imageGroup$$2)) {
                if (image$$3 == null) {
                    parcel$$78 .writeInt(-1);
                } else {
                    parcel$$78 .writeInt(1);
                    writeImage(image$$3, parcel$$78, flags$$34);
                }
            }
        }
        parcel$$78 .writeString(ImageGroup$$PackageHelper.accessImageGroup$FG$imageTypeName(imageGroup$$2));
    }

    /**
     * A Template is written as its name string alone, matching readTemplate.
     */
    private void writeTemplate(com.landarix.core.model.sdk.template.Template template$$1, Parcel parcel$$79, int flags$$35) {
        parcel$$79 .writeString(Template$$PackageHelper.accessTemplate$FG$templateName(template$$1));
    }

    /**
     * Writes the written part behind a marker; readCommandHints expects nothing else after it.
     */
    private void writeCommandHints(com.landarix.core.model.sdk.CommandHints commandHints$$1, Parcel parcel$$80, int flags$$36) {
        if (CommandHints$$PackageHelper.accessCommandHints$FG$written(commandHints$$1) == null) {
            parcel$$80 .writeInt(-1);
        } else {
            parcel$$80 .writeInt(1);
            writeCommandHintsWritten(CommandHints$$PackageHelper.accessCommandHints$FG$written(commandHints$$1), parcel$$80, flags$$36);
        }
    }

    /**
     * Writes the hint list with a size header and per-element markers, the layout
     * readCommandHintsWritten expects.
     */
    private void writeCommandHintsWritten(com.landarix.core.model.sdk.CommandHints.Written written$$1, Parcel parcel$$81, int flags$$37) {
        if (CommandHints$Written$$PackageHelper.accessCommandHints$Written$FG$hints(written$$1) == null) {
            parcel$$81 .writeInt(-1);
        } else {
            parcel$$81 .writeInt(CommandHints$Written$$PackageHelper.accessCommandHints$Written$FG$hints(written$$1).size() );
            for (com.landarix.core.model.sdk.CommandHints.Hint hint$$2 : CommandHints$Written$$PackageHelper.accessCommandHints$Written$FG$hints(written$$1)) {
                if (hint$$2 == null) {
                    parcel$$81 .writeInt(-1);
                } else {
                    parcel$$81 .writeInt(1);
                    writeCommandHintsHint(hint$$2, parcel$$81, flags$$37);
                }
            }
        }
    }

    /**
     * Writes plainText, text and priority in the order readCommandHintsHint reads them.
     */
    private void writeCommandHintsHint(com.landarix.core.model.sdk.CommandHints.Hint hint$$3, Parcel parcel$$82, int flags$$38) {
        parcel$$82 .writeString(CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FG$plainText(hint$$3));
        parcel$$82 .writeString(CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FG$text(hint$$3));
        parcel$$82 .writeString(CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FG$priority(hint$$3));
    }

    /**
     * Writes five strings, then the inline flag as an int with no null marker.
     */
    private void writeAttribution(com.landarix.core.model.sdk.common.Attribution attribution$$1, Parcel parcel$$83, int flags$$39) {
        parcel$$83 .writeString(Attribution$$PackageHelper.accessAttribution$FG$logoLabel(attribution$$1));
        parcel$$83 .writeString(Attribution$$PackageHelper.accessAttribution$FG$grayLogoUrl(attribution$$1));
        parcel$$83 .writeString(Attribution$$PackageHelper.accessAttribution$FG$textOnlyLabel(attribution$$1));
        parcel$$83 .writeString(Attribution$$PackageHelper.accessAttribution$FG$logoUrl(attribution$$1));
        parcel$$83 .writeString(Attribution$$PackageHelper.accessAttribution$FG$providerUrl(attribution$$1));
        // true becomes 1 and false becomes 0, the only values readAttribution distinguishes.
        parcel$$83 .writeInt((Attribution$$PackageHelper.accessAttribution$FG$requiredToIncludeInline(attribution$$1) ? 1 : 0));
    }

    /**
     * Returning 0 tells Android that this content holds no special objects such as file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return  0;
    }

    /**
     * Returns the wrapped nugget, which is null when the parcel carried the -1 marker or when null
     * was passed in.
     */
    @Override
    public com.landarix.core.model.sdk.nugget.ent.ShowPeopleNugget getParcel() {
        return showPeopleNugget$$0;
    }

    /**
     * Android's factory for this wrapper: createFromParcel delegates to the Parcel constructor,
     * and newArray supplies typed arrays when a Parcel reads arrays of wrappers.
     */
    private static final class Creator$$232 implements Parcelable.Creator<com.landarix.core.model.sdk.nugget.ent.ShowPeopleNugget$$Parcelable> {

        /**
         * Each call builds a fresh wrapper that decodes the whole nugget at once.
         */
        @Override
        public com.landarix.core.model.sdk.nugget.ent.ShowPeopleNugget$$Parcelable createFromParcel(Parcel input) {
            return new com.landarix.core.model.sdk.nugget.ent.ShowPeopleNugget$$Parcelable(input);
        }

        /**
         * The array's slots start as null, and callers fill them.
         */
        @Override
        public com.landarix.core.model.sdk.nugget.ent.ShowPeopleNugget$$Parcelable[] newArray(int size) {
            return new com.landarix.core.model.sdk.nugget.ent.ShowPeopleNugget$$Parcelable[size];
        }

    }

}
