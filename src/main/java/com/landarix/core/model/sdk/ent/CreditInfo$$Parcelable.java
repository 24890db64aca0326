/*
 * Flattens a CreditInfo object graph into an Android Parcel and rebuilds it, through the Parceler
 * ParcelWrapper interface. writeToParcel walks the tree: CreditInfo to Person, Person to Image and
 * SrcImage, AwardInfo to NominatedPeople, and ImageGroup to Image. The Parcel constructor, reached
 * through CREATOR, walks the same tree with matching read methods. A nullable object or boxed int
 * is preceded by an int marker, -1 for null and 1 for present, and a list by its size or -1. The
 * Parcel stores no field names, so each read method must consume values in exactly the order its
 * write counterpart produced them.
 */
package com.landarix.core.model.sdk.ent;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

/**
 * Holds one CreditInfo and serves two roles: it is the Parcelable the platform marshals, and it is
 * the wrapper whose getParcel hands the object back after unmarshalling.
 */
public class CreditInfo$$Parcelable implements Parcelable, ParcelWrapper<com.landarix.core.model.sdk.ent.CreditInfo> {

    /**
     * Root of the wrapped graph. It may be null, in which case only the -1 marker is written.
     */
    private CreditInfo creditInfo$$0;

    /**
     * Wraps an existing object for sending. The reference is stored directly, so any changes made
     * to the object before writeToParcel are what gets written.
     */
    public CreditInfo$$Parcelable(CreditInfo creditInfo$$2) {
        creditInfo$$0 = creditInfo$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // The outer marker lets a null root round-trip: the Parcel constructor reads it first and
        // yields a null CreditInfo without reading anything further.
        if (creditInfo$$0 == null) {
            parcel$$0.writeInt(-1);
        } else {
            parcel$$0.writeInt(1);
            writeCreditInfo(creditInfo$$0, parcel$$0, flags);
        }
    }

    /**
     * Writes the CreditInfo fields in a fixed order that readCreditInfo mirrors: firstName,
     * sequenceNumber, lastName, creditId, contributions, characterName, fullName, details.
     * Parcel.writeString encodes null itself, so plain strings carry no separate marker.
     */
    private void writeCreditInfo(CreditInfo creditInfo$$1, Parcel parcel$$1, int flags) {
        parcel$$1.writeString(creditInfo$$1.firstName);
        // A boxed int takes two slots when present and one when null. For example, 7 is written as
        // 1, 7, and null is written as just -1.
        if (creditInfo$$1.sequenceNumber == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            parcel$$1.writeInt(creditInfo$$1.sequenceNumber);
        }
        parcel$$1.writeString(creditInfo$$1.lastName);
        if (creditInfo$$1.creditId == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            parcel$$1.writeInt(creditInfo$$1.creditId);
        }
        // A list is written as a count followed by each element, with -1 standing for a null list.
        // For example, ["a", "b"] becomes 2, "a", "b", while an empty list becomes 0 and reads
        // back as an empty list rather than null.
        if (creditInfo$$1.contributions == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(creditInfo$$1.contributions.size());
            for (java.lang.String string$$0 : creditInfo$$1.contributions) {
                parcel$$1.writeString(string$$0);
            }
        }
        if (creditInfo$$1.characterName == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(creditInfo$$1.characterName.size());
            for (java.lang.String string$$1 : creditInfo$$1.characterName) {
                parcel$$1.writeString(string$$1);
            }
        }
        parcel$$1.writeString(creditInfo$$1.fullName);
        // details nests a whole Person subtree behind a 1 marker, and writePerson appends its
        // fields directly after it.
        if (creditInfo$$1.details == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            writePerson(creditInfo$$1.details, parcel$$1, flags);
        }
    }

    /**
     * Writes a Person in the order readPerson expects, recursing into the best image, the award
     * entries and the image groups.
     */
    private void writePerson(Person person$$0, Parcel parcel$$2, int flags) {
        if (person$$0.profession == null) {
            parcel$$2.writeInt(-1);
        } else {
            parcel$$2.writeInt(person$$0.profession.size());
            for (java.lang.String string$$2 : person$$0.profession) {
                parcel$$2.writeString(string$$2);
            }
        }
        if (person$$0.college == null) {
            parcel$$2.writeInt(-1);
        } else {
            parcel$$2.writeInt(person$$0.college.size());
            for (java.lang.String string$$3 : person$$0.college) {
                parcel$$2.writeString(string$$3);
            }
        }
        parcel$$2.writeString(person$$0.lastName);
        parcel$$2.writeString(person$$0.personOfficialUrl);
        parcel$$2.writeString(person$$0.gender);
        parcel$$2.writeString(person$$0.dateOfDeath);
        if (person$$0.bestImage == null) {
            parcel$$2.writeInt(-1);
        } else {
            parcel$$2.writeInt(1);
            writeImage(person$$0.bestImage, parcel$$2, flags);
        }
        parcel$$2.writeString(person$$0.fullName);
        parcel$$2.writeString(person$$0.zodiacSign);
        parcel$$2.writeString(person$$0.dateOfBirth);
        parcel$$2.writeString(person$$0.birthName);
        parcel$$2.writeString(person$$0.personDetails);
        parcel$$2.writeString(person$$0.firstName);
        if (person$$0.alternateNames == null) {
            parcel$$2.writeInt(-1);
        } else {
            parcel$$2.writeInt(person$$0.alternateNames.size());
            for (java.lang.String string$$4 : person$$0.alternateNames) {
                parcel$$2.writeString(string$$4);
            }
        }
        // creditId is written as a long with no presence marker, so readPerson reads it back with
        // readLong at the same position.
        parcel$$2.writeLong(person$$0.creditId);
        // A list of objects adds a per-element marker after the count, so null entries survive.
        // Two awards with the second null become 2, 1, the first award's fields, -1.
        if (person$$0.awards == null) {
            parcel$$2.writeInt(-1);
        } else {
            parcel$$2.writeInt(person$$0.awards.size());
            for (com.landarix.core.model.sdk.ent.AwardInfo awardInfo$$0 : person$$0.awards) {
                if (awardInfo$$0 == null) {
                    parcel$$2.writeInt(-1);
                } else {
                    parcel$$2.writeInt(1);
                    writeAwardInfo(awardInfo$$0, parcel$$2, flags);
                }
            }
        }
        if (person$$0.highSchool == null) {
            parcel$$2.writeInt(-1);
        } else {
            parcel$$2.writeInt(person$$0.highSchool.size());
            for (java.lang.String string$$5 : person$$0.highSchool) {
                parcel$$2.writeString(string$$5);
            }
        }
        if (person$$0.imageGroups == null) {
            parcel$$2.writeInt(-1);
        } else {
            parcel$$2.writeInt(person$$0.imageGroups.size());
            for (com.landarix.core.model.sdk.ent.ImageGroup imageGroup$$0 : person$$0.imageGroups) {
                if (imageGroup$$0 == null) {
                    parcel$$2.writeInt(-1);
                } else {
                    parcel$$2.writeInt(1);
                    writeImageGroup(imageGroup$$0, parcel$$2, flags);
                }
            }
        }
    }

    /**
     * Used both for a Person's best image and for every entry of an ImageGroup. A change here
     * alters both encodings and must be mirrored in readImage.
     */
    private void writeImage(Image image$$0, Parcel parcel$$3, int flags) {
        // The three size variants are written in the order large, small, medium, each behind its
        // own marker, and readImage assigns them in that same order.
        if (image$$0.largeImage == null) {
            parcel$$3.writeInt(-1);
        } else {
            parcel$$3.writeInt(1);
            writeSrcImage(image$$0.largeImage, parcel$$3, flags);
        }
        if (image$$0.smallImage == null) {
            parcel$$3.writeInt(-1);
        } else {
            parcel$$3.writeInt(1);
            writeSrcImage(image$$0.smallImage, parcel$$3, flags);
        }
        if (image$$0.mediumImage == null) {
            parcel$$3.writeInt(-1);
        } else {
            parcel$$3.writeInt(1);
            writeSrcImage(image$$0.mediumImage, parcel$$3, flags);
        }
        parcel$$3.writeString(image$$0.imageTypeName);
    }

    /**
     * width and height are boxed ints using the same 1-then-value or -1 convention, interleaved
     * with relativeSize and url.
     */
    private void writeSrcImage(SrcImage srcImage$$0, Parcel parcel$$4, int flags) {
        parcel$$4.writeString(srcImage$$0.relativeSize);
        if (srcImage$$0.width == null) {
            parcel$$4.writeInt(-1);
        } else {
            parcel$$4.writeInt(1);
            parcel$$4.writeInt(srcImage$$0.width);
        }
        parcel$$4.writeString(srcImage$$0.url);
        if (srcImage$$0.height == null) {
            parcel$$4.writeInt(-1);
        } else {
            parcel$$4.writeInt(1);
            parcel$$4.writeInt(srcImage$$0.height);
        }
    }

    /**
     * Writes the nominees, contribution, year and won, then name, category and title.
     * readAwardInfo consumes them in that order.
     */
    private void writeAwardInfo(AwardInfo awardInfo$$1, Parcel parcel$$5, int flags) {
        if (awardInfo$$1.nominatedPeople == null) {
            parcel$$5.writeInt(-1);
        } else {
            parcel$$5.writeInt(awardInfo$$1.nominatedPeople.size());
            for (NominatedPeople nominatedPeople$$0 : awardInfo$$1.nominatedPeople) {
                if (nominatedPeople$$0 == null) {
                    parcel$$5.writeInt(-1);
                } else {
                    parcel$$5.writeInt(1);
                    writeNominatedPeople(nominatedPeople$$0, parcel$$5, flags);
                }
            }
        }
        parcel$$5.writeString(awardInfo$$1.contribution);
        if (awardInfo$$1.year == null) {
            parcel$$5.writeInt(-1);
        } else {
            parcel$$5.writeInt(1);
            parcel$$5.writeInt(awardInfo$$1.year);
        }
        // The Boolean won is stored as a presence marker followed by 1 for true or 0 for false. So
        // null becomes -1, false becomes 1, 0, and true becomes 1, 1.
        if (awardInfo$$1.won == null) {
            parcel$$5.writeInt(-1);
        } else {
            parcel$$5.writeInt(1);
            parcel$$5.writeInt(awardInfo$$1.won ? 1 : 0);
        }
        parcel$$5.writeString(awardInfo$$1.name);
        parcel$$5.writeString(awardInfo$$1.category);
        parcel$$5.writeString(awardInfo$$1.title);
    }

    /**
     * creditId here is checked for null and written as an int behind a marker, unlike the long
     * creditId of Person.
     */
    private void writeNominatedPeople(NominatedPeople nominatedPeople$$1, Parcel parcel$$6, int flags) {
        if (nominatedPeople$$1.creditId == null) {
            parcel$$6.writeInt(-1);
        } else {
            parcel$$6.writeInt(1);
            parcel$$6.writeInt(nominatedPeople$$1.creditId);
        }
        parcel$$6.writeString(nominatedPeople$$1.contribution);
        parcel$$6.writeString(nominatedPeople$$1.fullName);
    }

    /**
     * Writes the image list with a null marker on each element, then the group's type name after
     * the list.
     */
    private void writeImageGroup(ImageGroup imageGroup$$1, Parcel parcel$$7, int flags) {
        if (imageGroup$$1.images == null) {
            parcel$$7.writeInt(-1);
        } else {
            parcel$$7.writeInt(imageGroup$$1.images.size());
            for (com.landarix.core.model.sdk.ent.Image image$$1 : imageGroup$$1.images) {
                if (image$$1 == null) {
                    parcel$$7.writeInt(-1);
                } else {
                    parcel$$7.writeInt(1);
                    writeImage(image$$1, parcel$$7, flags);
                }
            }
        }
        parcel$$7.writeString(imageGroup$$1.imageTypeName);
    }

    /**
     * Zero reports that the parcel contains no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the held reference, which is null when a null root was wrapped or unmarshalled.
     */
    @Override
    public com.landarix.core.model.sdk.ent.CreditInfo getParcel() {
        return creditInfo$$0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances, and createFromParcel
     * delegates to the Parcel constructor.
     */
    public static final Creator<CreditInfo$$Parcelable> CREATOR = new Creator<CreditInfo$$Parcelable>() {
        @Override
        public CreditInfo$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new CreditInfo$$Parcelable(parcel$$1);
        }

        @Override
        public CreditInfo$$Parcelable[] newArray(int size) {
            return new CreditInfo$$Parcelable[size];
        }
    };

    /**
     * Reads the outer marker written by writeToParcel. Only -1 means null; any other value leads
     * into readCreditInfo.
     */
    public CreditInfo$$Parcelable(Parcel parcel$$8) {
        com.landarix.core.model.sdk.ent.CreditInfo creditInfo$$1;
        if (parcel$$8.readInt() == -1) {
            creditInfo$$1 = null;
        } else {
            creditInfo$$1 = readCreditInfo(parcel$$8);
        }
        creditInfo$$0 = creditInfo$$1;
    }

    /**
     * Rebuilds a CreditInfo by reading its fields in the exact order writeCreditInfo wrote them.
     */
    private CreditInfo readCreditInfo(Parcel parcel$$9) {
        ArrayList<java.lang.String> arrayList$$1;
        ArrayList<java.lang.String> arrayList$$2;
        CreditInfo creditInfo$$3 = new CreditInfo();
        creditInfo$$3.firstName = parcel$$9.readString();
        // The left readInt consumes the marker, and the right readInt consumes the value only when
        // the marker is not negative. The stream 1, 5 yields 5, while -1 yields null after a
        // single read, which keeps later fields aligned.
        creditInfo$$3.sequenceNumber = parcel$$9.readInt() < 0 ? null : parcel$$9.readInt();
        creditInfo$$3.lastName = parcel$$9.readString();
        creditInfo$$3.creditId = parcel$$9.readInt() < 0 ? null : parcel$$9.readInt();
        // A negative count means the list was null. Otherwise exactly that many strings follow and
        // are collected into a new ArrayList.
        int int$$0 = parcel$$9.readInt();
        if (int$$0 < 0) {
            arrayList$$1 = null;
        } else {
            arrayList$$1 = new ArrayList<java.lang.String>();
            for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
                arrayList$$1.add(parcel$$9.readString());
            }
        }
        creditInfo$$3.contributions = arrayList$$1;
        int int$$2 = parcel$$9.readInt();
        if (int$$2 < 0) {
            arrayList$$2 = null;
        } else {
            arrayList$$2 = new ArrayList<java.lang.String>();
            for (int int$$3 = 0; int$$3 < int$$2; int$$3++) {
                arrayList$$2.add(parcel$$9.readString());
            }
        }
        creditInfo$$3.characterName = arrayList$$2;
        creditInfo$$3.fullName = parcel$$9.readString();
        Person person$$1;
        // An object is read only when its marker is not -1. The list and boxed-int checks use < 0
        // instead, which also matches the -1 the writer emits.
        if (parcel$$9.readInt() == -1) {
            person$$1 = null;
        } else {
            person$$1 = readPerson(parcel$$9);
        }
        creditInfo$$3.details = person$$1;
        return creditInfo$$3;
    }

    /**
     * Reverses writePerson field by field. String lists and object lists share the
     * count-then-elements layout, and object lists add a marker per element.
     */
    private Person readPerson(Parcel parcel$$10) {
        ArrayList<java.lang.String> arrayList$$3;
        ArrayList<java.lang.String> arrayList$$4;
        Person person$$2 = new Person();
        int int$$4 = parcel$$10.readInt();
        if (int$$4 < 0) {
            arrayList$$3 = null;
        } else {
            arrayList$$3 = new ArrayList<java.lang.String>();
            for (int int$$5 = 0; int$$5 < int$$4; int$$5++) {
                arrayList$$3.add(parcel$$10.readString());
            }
        }
        person$$2.profession = arrayList$$3;
        int int$$6 = parcel$$10.readInt();
        if (int$$6 < 0) {
            arrayList$$4 = null;
        } else {
            arrayList$$4 = new ArrayList<java.lang.String>();
            for (int int$$7 = 0; int$$7 < int$$6; int$$7++) {
                arrayList$$4.add(parcel$$10.readString());
            }
        }
        person$$2.college = arrayList$$4;
        person$$2.lastName = parcel$$10.readString();
        person$$2.personOfficialUrl = parcel$$10.readString();
        person$$2.gender = parcel$$10.readString();
        person$$2.dateOfDeath = parcel$$10.readString();
        Image image$$2;
        if (parcel$$10.readInt() == -1) {
            image$$2 = null;
        } else {
            image$$2 = readImage(parcel$$10);
        }
        person$$2.bestImage = image$$2;
        person$$2.fullName = parcel$$10.readString();
        person$$2.zodiacSign = parcel$$10.readString();
        person$$2.dateOfBirth = parcel$$10.readString();
        person$$2.birthName = parcel$$10.readString();
        person$$2.personDetails = parcel$$10.readString();
        person$$2.firstName = parcel$$10.readString();
        int int$$8 = parcel$$10.readInt();
        ArrayList<java.lang.String> arrayList$$5;
        if (int$$8 < 0) {
            arrayList$$5 = null;
        } else {
            arrayList$$5 = new ArrayList<java.lang.String>();
            for (int int$$9 = 0; int$$9 < int$$8; int$$9++) {
                arrayList$$5.add(parcel$$10.readString());
            }
        }
        person$$2.alternateNames = arrayList$$5;
        // Read without a marker, to match writePerson's writeLong.
        person$$2.creditId = parcel$$10.readLong();
        int int$$10 = parcel$$10.readInt();
        ArrayList<com.landarix.core.model.sdk.ent.AwardInfo> arrayList$$6;
        if (int$$10 < 0) {
            arrayList$$6 = null;
        } else {
            arrayList$$6 = new ArrayList<com.landarix.core.model.sdk.ent.AwardInfo>();
            // Each element's own marker decides between adding null and decoding a full AwardInfo,
            // so list positions match the written ones.
            for (int int$$11 = 0; int$$11 < int$$10; int$$11++) {
                AwardInfo awardInfo$$2;
                if (parcel$$10.readInt() == -1) {
                    awardInfo$$2 = null;
                } else {
                    awardInfo$$2 = readAwardInfo(parcel$$10);
                }
                arrayList$$6.add(awardInfo$$2);
            }
        }
        person$$2.awards = arrayList$$6;
        int int$$12 = parcel$$10.readInt();
        ArrayList<java.lang.String> arrayList$$7;
        if (int$$12 < 0) {
            arrayList$$7 = null;
        } else {
            arrayList$$7 = new ArrayList<java.lang.String>();
            for (int int$$13 = 0; int$$13 < int$$12; int$$13++) {
                arrayList$$7.add(parcel$$10.readString());
            }
        }
        person$$2.highSchool = arrayList$$7;
        int int$$14 = parcel$$10.readInt();
        ArrayList<com.landarix.core.model.sdk.ent.ImageGroup> arrayList$$8;
        if (int$$14 < 0) {
            arrayList$$8 = null;
        } else {
            arrayList$$8 = new ArrayList<com.landarix.core.model.sdk.ent.ImageGroup>();
            for (int int$$15 = 0; int$$15 < int$$14; int$$15++) {
                ImageGroup imageGroup$$2;
                if (parcel$$10.readInt() == -1) {
                    imageGroup$$2 = null;
                } else {
                    imageGroup$$2 = readImageGroup(parcel$$10);
                }
                arrayList$$8.add(imageGroup$$2);
            }
        }
        person$$2.imageGroups = arrayList$$8;
        return person$$2;
    }

    /**
     * Fills the three SrcImage slots in the large, small, medium order used by writeImage, then
     * reads the type name.
     */
    private Image readImage(Parcel parcel$$11) {
        Image image$$4 = new Image();
        SrcImage srcImage$$2;
        if (parcel$$11.readInt() == -1) {
            srcImage$$2 = null;
        } else {
            srcImage$$2 = readSrcImage(parcel$$11);
        }
        image$$4.largeImage = srcImage$$2;
        SrcImage srcImage$$3;
        if (parcel$$11.readInt() == -1) {
            srcImage$$3 = null;
        } else {
            srcImage$$3 = readSrcImage(parcel$$11);
        }
        image$$4.smallImage = srcImage$$3;
        SrcImage srcImage$$4;
        if (parcel$$11.readInt() == -1) {
            srcImage$$4 = null;
        } else {
            srcImage$$4 = readSrcImage(parcel$$11);
        }
        image$$4.mediumImage = srcImage$$4;
        image$$4.imageTypeName = parcel$$11.readString();
        return image$$4;
    }

    /**
     * Reads relativeSize, width, url and height in the writer's order, with the boxed ints using
     * the marker-then-value read.
     */
    private SrcImage readSrcImage(Parcel parcel$$12) {
        SrcImage srcImage$$5 = new SrcImage();
        srcImage$$5.relativeSize = parcel$$12.readString();
        srcImage$$5.width = parcel$$12.readInt() < 0 ? null : parcel$$12.readInt();
        srcImage$$5.url = parcel$$12.readString();
        srcImage$$5.height = parcel$$12.readInt() < 0 ? null : parcel$$12.readInt();
        return srcImage$$5;
    }

    /**
     * Reads the nominee list first, then the remaining fields in writeAwardInfo's order.
     */
    private AwardInfo readAwardInfo(Parcel parcel$$13) {
        ArrayList<NominatedPeople> arrayList$$9;
        AwardInfo awardInfo$$4 = new AwardInfo();
        int int$$16 = parcel$$13.readInt();
        if (int$$16 < 0) {
            arrayList$$9 = null;
        } else {
            arrayList$$9 = new ArrayList<NominatedPeople>();
            for (int int$$17 = 0; int$$17 < int$$16; int$$17++) {
                NominatedPeople nominatedPeople$$2;
                if (parcel$$13.readInt() == -1) {
                    nominatedPeople$$2 = null;
                } else {
                    nominatedPeople$$2 = readNominatedPeople(parcel$$13);
                }
                arrayList$$9.add(nominatedPeople$$2);
            }
        }
        awardInfo$$4.nominatedPeople = arrayList$$9;
        awardInfo$$4.contribution = parcel$$13.readString();
        awardInfo$$4.year = parcel$$13.readInt() < 0 ? null : parcel$$13.readInt();
        // A marker below zero gives null. Otherwise the next int is compared with 1, so 1 becomes
        // true and 0 becomes false.
        awardInfo$$4.won = parcel$$13.readInt() < 0 ? null : parcel$$13.readInt() == 1;
        awardInfo$$4.name = parcel$$13.readString();
        awardInfo$$4.category = parcel$$13.readString();
        awardInfo$$4.title = parcel$$13.readString();
        return awardInfo$$4;
    }

    /**
     * Reads the three NominatedPeople fields, with creditId first behind its marker.
     */
    private NominatedPeople readNominatedPeople(Parcel parcel$$14) {
        NominatedPeople nominatedPeople$$3 = new NominatedPeople();
        nominatedPeople$$3.creditId = parcel$$14.readInt() < 0 ? null : parcel$$14.readInt();
        nominatedPeople$$3.contribution = parcel$$14.readString();
        nominatedPeople$$3.fullName = parcel$$14.readString();
        return nominatedPeople$$3;
    }

    /**
     * Decodes each non-null image through readImage, the same decoder used for a Person's best
     * image, then reads the group's type name.
     */
    private ImageGroup readImageGroup(Parcel parcel$$15) {
        ArrayList<Image> arrayList$$10;
        ImageGroup imageGroup$$4 = new ImageGroup();
        int int$$18 = parcel$$15.readInt();
        if (int$$18 < 0) {
            arrayList$$10 = null;
        } else {
            arrayList$$10 = new ArrayList<Image>();
            for (int int$$19 = 0; int$$19 < int$$18; int$$19++) {
                Image image$$3;
                if (parcel$$15.readInt() == -1) {
                    image$$3 = null;
                } else {
                    image$$3 = readImage(parcel$$15);
                }
                arrayList$$10.add(image$$3);
            }
        }
        imageGroup$$4.images = arrayList$$10;
        imageGroup$$4.imageTypeName = parcel$$15.readString();
        return imageGroup$$4;
    }
}
