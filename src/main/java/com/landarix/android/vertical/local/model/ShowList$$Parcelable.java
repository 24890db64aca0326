/*
 * Converts a ShowList and its whole tree of LocalResult objects to and from an Android Parcel, and
 * exposes the object through the org.parceler ParcelWrapper interface. writeToParcel walks the
 * tree top-down through the private write helpers. The Parcel constructor, reached through
 * CREATOR, rebuilds the tree with the matching read helpers, and each reader must take values in
 * exactly the order its writer puts them. A nullable scalar or nested object is preceded by a
 * marker int, -1 for null and 1 for present, and a list is preceded by its size, or -1 for a null
 * list. The only state is the wrapped ShowList, set by one of the two constructors and returned by
 * getParcel.
 */
package com.landarix.android.vertical.local.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.android.vertical.common.model.MapLocationSpec;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

/**
 * Wraps one ShowList. An instance built from a ShowList is meant for writing. An instance built
 * from a Parcel holds a newly built tree of ShowList, LocalResult and nested objects, assembled
 * from the stream.
 */
@SuppressWarnings({"unchecked","deprecation"})
public class ShowList$$Parcelable implements Parcelable, ParcelWrapper<ShowList> {
    // The wrapped list, assigned only in the constructors and read by writeToParcel and getParcel.
    // writeToParcel dereferences it without a null check, so it must be non-null whenever the
    // wrapper is written.
    private ShowList showList$$0;
    // Android looks up this field by name when it unmarshals a Parcelable. It has to stay public,
    // static, final and named CREATOR, or reading the wrapper back out of a Parcel fails.
    public static final Parcelable.Creator<ShowList$$Parcelable> CREATOR = new  Parcelable.Creator<ShowList$$Parcelable>() {
        @Override
        public ShowList$$Parcelable createFromParcel(Parcel parcel) {
            // Delegates to the Parcel constructor, which reads from the parcel's current position,
            // so the caller must have positioned the parcel at the start of this wrapper's data.
            return new ShowList$$Parcelable(parcel);
        }

        @Override
        public ShowList$$Parcelable[] newArray(int size) {
            // Returns an array of the requested length with every slot null, which is what the
            // Creator contract asks for.
            return new ShowList$$Parcelable[size];
        }
    };
    // Rebuilds a ShowList by reading back exactly what writeToParcel wrote: a count for
    // localResults, then one marker and, if present, one LocalResult per element. Reading past the
    // real data or in another order would misalign every later value.
    public ShowList$$Parcelable(Parcel parcel) {
        ArrayList<LocalResult> arrayList$$60;
        // The ShowList is created first and its field filled at the end. localResults is the only
        // field of ShowList that this stream carries, so any other field keeps whatever value the
        // no-argument constructor gives it.
        showList$$0 = new ShowList();
        // Count written by writeToParcel: -1 stands for a null list, 0 for an empty one, and the
        // two stay distinct after the round trip, so a null list comes back null and an empty list
        // comes back empty.
        int int$$12 = parcel.readInt();
        // The test is less than zero, not equal to -1, so any negative count is taken as a null
        // list and no element is read.
        if (int$$12 < 0) {
            arrayList$$60 = null;
        } else {
            ArrayList<LocalResult> arrayList$$61;
            int int$$13;
            // A fresh list is built on each read, so the rebuilt ShowList shares no list object
            // with the one that was written.
            arrayList$$61 = new ArrayList<LocalResult>();
            for (int$$13 = 0; int$$13 < int$$12; int$$13++) {
                LocalResult localResult$$0;
                // Each element has its own marker. For example, a stream of 2, 1, <result>, -1
                // yields a list of size two whose second slot is null; null entries keep their
                // positions.
                if (parcel.readInt() == -1) {
                    localResult$$0 = null;
                } else {
                    localResult$$0 = readLocalResult(parcel);
                }
                arrayList$$61.add(localResult$$0);
            }
            arrayList$$60 = arrayList$$61;
        }
        // Assigned only after the whole list is read, so the ShowList is never seen with a
        // partially filled list by code in this class.
        showList$$0.localResults = arrayList$$60;
    }
    // Stores the caller's ShowList by reference without copying it, so changes the caller makes
    // before writeToParcel runs show up in what is written.
    public ShowList$$Parcelable(ShowList showList$$0) {
        this.showList$$0 = showList$$0;
    }
    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        if (showList$$0.localResults == null) {
            parcel$$1.writeInt(-1);
        } else {
            // The count is the list's size at this moment. The loop below must write exactly that
            // many entries, so the list must not change while it is being written.
            parcel$$1.writeInt(showList$$0.localResults.size());
            for (final LocalResult localResult : showList$$0.localResults) {
                // A null element gets -1 and nothing else, which the constructor's loop maps back
                // to a null entry at the same index.
                if (localResult == null) {
                    parcel$$1.writeInt(-1);
                } else {
                    // Marker 1 tells the reader that a full LocalResult follows and that
                    // readLocalResult must be called to consume it.
                    parcel$$1.writeInt(1);
                    writeLocalResult(localResult , parcel$$1, flags);
                }
            }
        }

    }

    // Builds one LocalResult in the exact order writeLocalResult emits its fields: minutesToClose,
    // attributesForDisplay, location, openNow, minutesToOpen, phones, id, isRestaurant, name,
    // hoursToday, reviews, two strings, hours, links, photos, distanceFromUser, price, email,
    // reviewCount, categories, distanceFromReference, open24hours, attributes and rating. Adding,
    // removing or reordering a field here without the same change in writeLocalResult corrupts
    // everything read after it.
    private LocalResult readLocalResult(Parcel parcel$$2) {
        LocalResult localResult$$3;
        localResult$$3 = new LocalResult();
        // Nullable Integer: a negative marker means null, anything else means an int follows. For
        // example, minutesToClose of 45 is written as 1, 45 and read back as 45, while a null is
        // written as the single int -1.
        int int$$14 = parcel$$2.readInt();
        if (int$$14 < 0) {
            localResult$$3.minutesToClose = null;
        } else {
            localResult$$3.minutesToClose = parcel$$2.readInt();
        }
        ArrayList<LocalResultDisplayAttribute> arrayList$$62;
        // Same list layout as localResults: a count or -1, then per element a -1 or 1 marker, and
        // the element's strings only when the marker is 1.
        int int$$16 = parcel$$2.readInt();
        if (int$$16 < 0) {
            arrayList$$62 = null;
        } else {
            ArrayList<LocalResultDisplayAttribute> arrayList$$63;
            int int$$17;
            arrayList$$63 = new ArrayList<LocalResultDisplayAttribute>();
            for (int$$17 = 0; int$$17 < int$$16; int$$17++) {
                LocalResultDisplayAttribute localResultDisplayAttribute$$0;
                if (parcel$$2.readInt() == -1) {
                    localResultDisplayAttribute$$0 = null;
                } else {
                    localResultDisplayAttribute$$0 = readLocalResultDisplayAttribute(parcel$$2);
                }
                arrayList$$63.add(localResultDisplayAttribute$$0);
            }
            arrayList$$62 = arrayList$$63;
        }
        localResult$$3.attributesForDisplay = arrayList$$62;
        // readParcelable takes this class's loader so Android can load the concrete Parcelable
        // class whose name writeParcelable stored. Parcel records a null location itself, so no
        // marker int is read here.
        localResult$$3.location = parcel$$2.readParcelable(ShowList$$Parcelable.class.getClassLoader());
        // Nullable Boolean uses two ints when present. For example, true is written as 1, 1 and
        // false as 1, 0, while a null is the single int -1.
        int int$$18 = parcel$$2.readInt();
        if (int$$18 < 0) {
            localResult$$3.openNow = null;
        } else {
            // Only a value of exactly 1 decodes to true; 0, or any other number that lands here,
            // decodes to false.
            localResult$$3.openNow = parcel$$2.readInt()==1;
        }
        int int$$19 = parcel$$2.readInt();
        if (int$$19 < 0) {
            localResult$$3.minutesToOpen = null;
        } else {
            localResult$$3.minutesToOpen = parcel$$2.readInt();
        }
        ArrayList<LocalResultPhone> arrayList$$64;
        int int$$20 = parcel$$2.readInt();
        if (int$$20 < 0) {
            arrayList$$64 = null;
        } else {
            ArrayList<LocalResultPhone> arrayList$$65;
            int int$$21;
            arrayList$$65 = new ArrayList<LocalResultPhone>();
            for (int$$21 = 0; int$$21 < int$$20; int$$21++) {
                LocalResultPhone localResultPhone$$0;
                if (parcel$$2.readInt() == -1) {
                    localResultPhone$$0 = null;
                } else {
                    localResultPhone$$0 = readLocalResultPhone(parcel$$2);
                }
                arrayList$$65.add(localResultPhone$$0);
            }
            arrayList$$64 = arrayList$$65;
        }
        localResult$$3.phones = arrayList$$64;
        // readString returns null when writeString was given null, so string fields need no marker
        // of their own.
        localResult$$3.id = parcel$$2.readString();
        int int$$22 = parcel$$2.readInt();
        if (int$$22 < 0) {
            localResult$$3.isRestaurant = null;
        } else {
            localResult$$3.isRestaurant = parcel$$2.readInt()==1;
        }
        localResult$$3.name = parcel$$2.readString();
        // hoursToday and the per-day lists inside hours all share the same element layout, decoded
        // by readLocalResultHourBlock.
        ArrayList<LocalResultHourBlock> arrayList$$66;
        int int$$23 = parcel$$2.readInt();
        if (int$$23 < 0) {
            arrayList$$66 = null;
        } else {
            ArrayList<LocalResultHourBlock> arrayList$$67;
            int int$$24;
            arrayList$$67 = new ArrayList<LocalResultHourBlock>();
            for (int$$24 = 0; int$$24 < int$$23; int$$24++) {
                LocalResultHourBlock localResultHourBlock$$0;
                if (parcel$$2.readInt() == -1) {
                    localResultHourBlock$$0 = null;
                } else {
                    localResultHourBlock$$0 = readLocalResultHourBlock(parcel$$2);
                }
                arrayList$$67.add(localResultHourBlock$$0);
            }
            arrayList$$66 = arrayList$$67;
        }
        localResult$$3.hoursToday = arrayList$$66;
        ArrayList<LocalSearchReview> arrayList$$68;
        int int$$25 = parcel$$2.readInt();
        if (int$$25 < 0) {
            arrayList$$68 = null;
        } else {
            ArrayList<LocalSearchReview> arrayList$$69;
            int int$$26;
            arrayList$$69 = new ArrayList<LocalSearchReview>();
            for (int$$26 = 0; int$$26 < int$$25; int$$26++) {
                LocalSearchReview localSearchReview$$0;
                if (parcel$$2.readInt() == -1) {
                    localSearchReview$$0 = null;
                } else {
                    localSearchReview$$0 = readLocalSearchReview(parcel$$2);
                }
                arrayList$$69.add(localSearchReview$$0);
            }
            arrayList$$68 = arrayList$$69;
        }
        localResult$$3.reviews = arrayList$$68;
        localResult$$3.yelpUrl = parcel$$2.readString();
        localResult$$3.alias = parcel$$2.readString();
        // A single nested object uses only the marker: -1 means null, and any other value means
        // the object's fields follow.
        LocalResultHours localResultHours$$0;
        if (parcel$$2.readInt() == -1) {
            localResultHours$$0 = null;
        } else {
            localResultHours$$0 = readLocalResultHours(parcel$$2);
        }
        localResult$$3.hours = localResultHours$$0;
        ArrayList<LocalResultLinks> arrayList$$70;
        int int$$30 = parcel$$2.readInt();
        if (int$$30 < 0) {
            arrayList$$70 = null;
        } else {
            ArrayList<LocalResultLinks> arrayList$$71;
            int int$$31;
            arrayList$$71 = new ArrayList<LocalResultLinks>();
            for (int$$31 = 0; int$$31 < int$$30; int$$31++) {
                LocalResultLinks localResultLinks$$0;
                if (parcel$$2.readInt() == -1) {
                    localResultLinks$$0 = null;
                } else {
                    localResultLinks$$0 = readLocalResultLinks(parcel$$2);
                }
                arrayList$$71.add(localResultLinks$$0);
            }
            arrayList$$70 = arrayList$$71;
        }
        localResult$$3.links = arrayList$$70;
        ArrayList<LocalResultPhoto> arrayList$$72;
        int int$$32 = parcel$$2.readInt();
        if (int$$32 < 0) {
            arrayList$$72 = null;
        } else {
            ArrayList<LocalResultPhoto> arrayList$$73;
            int int$$33;
            arrayList$$73 = new ArrayList<LocalResultPhoto>();
            for (int$$33 = 0; int$$33 < int$$32; int$$33++) {
                LocalResultPhoto localResultPhoto$$0;
                if (parcel$$2.readInt() == -1) {
                    localResultPhoto$$0 = null;
                } else {
                    localResultPhoto$$0 = readLocalResultPhoto(parcel$$2);
                }
                arrayList$$73.add(localResultPhoto$$0);
            }
            arrayList$$72 = arrayList$$73;
        }
        localResult$$3.photos = arrayList$$72;
        // distanceFromUser and distanceFromReference are decoded by the same helper, so a change
        // to the distance layout affects both fields at once.
        LocalResultDistance localResultDistance$$0;
        if (parcel$$2.readInt() == -1) {
            localResultDistance$$0 = null;
        } else {
            localResultDistance$$0 = readLocalResultDistance(parcel$$2);
        }
        localResult$$3.distanceFromUser = localResultDistance$$0;
        // price, reviewCount and rating each use the nullable Integer layout: a -1 marker for
        // null, or 1 followed by the value.
        int int$$34 = parcel$$2.readInt();
        if (int$$34 < 0) {
            localResult$$3.price = null;
        } else {
            localResult$$3.price = parcel$$2.readInt();
        }
        localResult$$3.email = parcel$$2.readString();
        int int$$35 = parcel$$2.readInt();
        if (int$$35 < 0) {
            localResult$$3.reviewCount = null;
        } else {
            localResult$$3.reviewCount = parcel$$2.readInt();
        }
        ArrayList<LocalResultCategory> arrayList$$74;
        int int$$36 = parcel$$2.readInt();
        if (int$$36 < 0) {
            arrayList$$74 = null;
        } else {
            ArrayList<LocalResultCategory> arrayList$$75;
            int int$$37;
            arrayList$$75 = new ArrayList<LocalResultCategory>();
            for (int$$37 = 0; int$$37 < int$$36; int$$37++) {
                LocalResultCategory localResultCategory$$0;
                if (parcel$$2.readInt() == -1) {
                    localResultCategory$$0 = null;
                } else {
                    localResultCategory$$0 = readLocalResultCategory(parcel$$2);
                }
                arrayList$$75.add(localResultCategory$$0);
            }
            arrayList$$74 = arrayList$$75;
        }
        localResult$$3.categories = arrayList$$74;
        LocalResultDistance localResultDistance$$1;
        if (parcel$$2.readInt() == -1) {
            localResultDistance$$1 = null;
        } else {
            localResultDistance$$1 = readLocalResultDistance(parcel$$2);
        }
        localResult$$3.distanceFromReference = localResultDistance$$1;
        int int$$38 = parcel$$2.readInt();
        if (int$$38 < 0) {
            localResult$$3.open24hours = null;
        } else {
            localResult$$3.open24hours = parcel$$2.readInt()==1;
        }
        // attributes is decoded through its own helper after the open24hours Boolean, matching the
        // order of the final writes in writeLocalResult.
        LocalResultAttributes localResultAttributes$$0;
        if (parcel$$2.readInt() == -1) {
            localResultAttributes$$0 = null;
        } else {
            localResultAttributes$$0 = readLocalResultAttributes(parcel$$2);
        }
        localResult$$3.attributes = localResultAttributes$$0;
        // rating is the last value of a LocalResult, so the parcel's position after this read is
        // the start of the next list element's marker, or of whatever follows the list.
        int int$$39 = parcel$$2.readInt();
        if (int$$39 < 0) {
            localResult$$3.rating = null;
        } else {
            localResult$$3.rating = parcel$$2.readInt();
        }
        return localResult$$3;
    }

    // Reads value then label, the order writeLocalResultDisplayAttribute uses.
    private LocalResultDisplayAttribute readLocalResultDisplayAttribute(Parcel parcel$$40) {
        LocalResultDisplayAttribute localResultDisplayAttribute$$7;
        localResultDisplayAttribute$$7 = new LocalResultDisplayAttribute();
        localResultDisplayAttribute$$7.value = parcel$$40.readString();
        localResultDisplayAttribute$$7.label = parcel$$40.readString();
        return localResultDisplayAttribute$$7;
    }

    // Reads number then label, the order writeLocalResultPhone uses.
    private LocalResultPhone readLocalResultPhone(Parcel parcel$$41) {
        LocalResultPhone localResultPhone$$5;
        localResultPhone$$5 = new LocalResultPhone();
        localResultPhone$$5.number = parcel$$41.readString();
        localResultPhone$$5.label = parcel$$41.readString();
        return localResultPhone$$5;
    }

    // Reads startTime then endTime, each as a nullable Integer, so an hour block can have either
    // end missing.
    private LocalResultHourBlock readLocalResultHourBlock(Parcel parcel$$42) {
        LocalResultHourBlock localResultHourBlock$$7;
        localResultHourBlock$$7 = new LocalResultHourBlock();
        int int$$82 = parcel$$42.readInt();
        if (int$$82 < 0) {
            localResultHourBlock$$7.startTime = null;
        } else {
            localResultHourBlock$$7.startTime = parcel$$42.readInt();
        }
        int int$$83 = parcel$$42.readInt();
        if (int$$83 < 0) {
            localResultHourBlock$$7.endTime = null;
        } else {
            localResultHourBlock$$7.endTime = parcel$$42.readInt();
        }
        return localResultHourBlock$$7;
    }

    // Reads text, created and language as strings, then a nullable Integer rating, then an
    // optional nested user behind its own marker, then url last.
    private LocalSearchReview readLocalSearchReview(Parcel parcel$$43) {
        LocalSearchReview localSearchReview$$7;
        localSearchReview$$7 = new LocalSearchReview();
        localSearchReview$$7.text = parcel$$43.readString();
        localSearchReview$$7.created = parcel$$43.readString();
        localSearchReview$$7.language = parcel$$43.readString();
        int int$$84 = parcel$$43.readInt();
        if (int$$84 < 0) {
            localSearchReview$$7.rating = null;
        } else {
            localSearchReview$$7.rating = parcel$$43.readInt();
        }
        // The user has its own marker, so a review with no user is read back as one whose user
        // field is null.
        LocalResultReviewUser localResultReviewUser$$0;
        if (parcel$$43.readInt() == -1) {
            localResultReviewUser$$0 = null;
        } else {
            localResultReviewUser$$0 = readLocalResultReviewUser(parcel$$43);
        }
        localSearchReview$$7.user = localResultReviewUser$$0;
        localSearchReview$$7.url = parcel$$43.readString();
        return localSearchReview$$7;
    }

    // Reads three strings, id, name and photoUrl, in the order writeLocalResultReviewUser writes
    // them.
    private LocalResultReviewUser readLocalResultReviewUser(Parcel parcel$$44) {
        LocalResultReviewUser localResultReviewUser$$5;
        localResultReviewUser$$5 = new LocalResultReviewUser();
        localResultReviewUser$$5.id = parcel$$44.readString();
        localResultReviewUser$$5.name = parcel$$44.readString();
        localResultReviewUser$$5.photoUrl = parcel$$44.readString();
        return localResultReviewUser$$5;
    }

    // Reads seven day lists in the fixed order wednesday, thursday, monday, sunday, saturday,
    // friday, tuesday. This order is not calendar order, but it matches writeLocalResultHours, and
    // both sides must keep it in step.
    private LocalResultHours readLocalResultHours(Parcel parcel$$45) {
        LocalResultHours localResultHours$$7;
        localResultHours$$7 = new LocalResultHours();
        ArrayList<LocalResultHourBlock> arrayList$$111;
        int int$$85 = parcel$$45.readInt();
        if (int$$85 < 0) {
            arrayList$$111 = null;
        } else {
            ArrayList<LocalResultHourBlock> arrayList$$112;
            int int$$86;
            arrayList$$112 = new ArrayList<LocalResultHourBlock>();
            for (int$$86 = 0; int$$86 < int$$85; int$$86++) {
                LocalResultHourBlock localResultHourBlock$$8;
                if (parcel$$45.readInt() == -1) {
                    localResultHourBlock$$8 = null;
                } else {
                    localResultHourBlock$$8 = readLocalResultHourBlock(parcel$$45);
                }
                arrayList$$112.add(localResultHourBlock$$8);
            }
            arrayList$$111 = arrayList$$112;
        }
        // First day in the stream; writeLocalResultHours writes wednesday first as well.
        localResultHours$$7.wednesday = arrayList$$111;
        ArrayList<LocalResultHourBlock> arrayList$$113;
        int int$$87 = parcel$$45.readInt();
        if (int$$87 < 0) {
            arrayList$$113 = null;
        } else {
            ArrayList<LocalResultHourBlock> arrayList$$114;
            int int$$88;
            arrayList$$114 = new ArrayList<LocalResultHourBlock>();
            for (int$$88 = 0; int$$88 < int$$87; int$$88++) {
                LocalResultHourBlock localResultHourBlock$$9;
                if (parcel$$45.readInt() == -1) {
                    localResultHourBlock$$9 = null;
                } else {
                    localResultHourBlock$$9 = readLocalResultHourBlock(parcel$$45);
                }
                arrayList$$114.add(localResultHourBlock$$9);
            }
            arrayList$$113 = arrayList$$114;
        }
        // Each day list may separately be null, empty or hold null blocks, because every list has
        // its own count and per-element markers.
        localResultHours$$7.thursday = arrayList$$113;
        ArrayList<LocalResultHourBlock> arrayList$$115;
        int int$$89 = parcel$$45.readInt();
        if (int$$89 < 0) {
            arrayList$$115 = null;
        } else {
            ArrayList<LocalResultHourBlock> arrayList$$116;
            int int$$90;
            arrayList$$116 = new ArrayList<LocalResultHourBlock>();
            for (int$$90 = 0; int$$90 < int$$89; int$$90++) {
                LocalResultHourBlock localResultHourBlock$$10;
                if (parcel$$45.readInt() == -1) {
                    localResultHourBlock$$10 = null;
                } else {
                    localResultHourBlock$$10 = readLocalResultHourBlock(parcel$$45);
                }
                arrayList$$116.add(localResultHourBlock$$10);
            }
            arrayList$$115 = arrayList$$116;
        }
        localResultHours$$7.monday = arrayList$$115;
        ArrayList<LocalResultHourBlock> arrayList$$117;
        int int$$91 = parcel$$45.readInt();
        if (int$$91 < 0) {
            arrayList$$117 = null;
        } else {
            ArrayList<LocalResultHourBlock> arrayList$$118;
            int int$$92;
            arrayList$$118 = new ArrayList<LocalResultHourBlock>();
            for (int$$92 = 0; int$$92 < int$$91; int$$92++) {
                LocalResultHourBlock localResultHourBlock$$11;
                if (parcel$$45.readInt() == -1) {
                    localResultHourBlock$$11 = null;
                } else {
                    localResultHourBlock$$11 = readLocalResultHourBlock(parcel$$45);
                }
                arrayList$$118.add(localResultHourBlock$$11);
            }
            arrayList$$117 = arrayList$$118;
        }
        localResultHours$$7.sunday = arrayList$$117;
        ArrayList<LocalResultHourBlock> arrayList$$119;
        int int$$93 = parcel$$45.readInt();
        if (int$$93 < 0) {
            arrayList$$119 = null;
        } else {
            ArrayList<LocalResultHourBlock> arrayList$$120;
            int int$$94;
            arrayList$$120 = new ArrayList<LocalResultHourBlock>();
            for (int$$94 = 0; int$$94 < int$$93; int$$94++) {
                LocalResultHourBlock localResultHourBlock$$12;
                if (parcel$$45.readInt() == -1) {
                    localResultHourBlock$$12 = null;
                } else {
                    localResultHourBlock$$12 = readLocalResultHourBlock(parcel$$45);
                }
                arrayList$$120.add(localResultHourBlock$$12);
            }
            arrayList$$119 = arrayList$$120;
        }
        localResultHours$$7.saturday = arrayList$$119;
        ArrayList<LocalResultHourBlock> arrayList$$121;
        int int$$95 = parcel$$45.readInt();
        if (int$$95 < 0) {
            arrayList$$121 = null;
        } else {
            ArrayList<LocalResultHourBlock> arrayList$$122;
            int int$$96;
            arrayList$$122 = new ArrayList<LocalResultHourBlock>();
            for (int$$96 = 0; int$$96 < int$$95; int$$96++) {
                LocalResultHourBlock localResultHourBlock$$13;
                if (parcel$$45.readInt() == -1) {
                    localResultHourBlock$$13 = null;
                } else {
                    localResultHourBlock$$13 = readLocalResultHourBlock(parcel$$45);
                }
                arrayList$$122.add(localResultHourBlock$$13);
            }
            arrayList$$121 = arrayList$$122;
        }
        localResultHours$$7.friday = arrayList$$121;
        ArrayList<LocalResultHourBlock> arrayList$$123;
        int int$$97 = parcel$$45.readInt();
        if (int$$97 < 0) {
            arrayList$$123 = null;
        } else {
            ArrayList<LocalResultHourBlock> arrayList$$124;
            int int$$98;
            arrayList$$124 = new ArrayList<LocalResultHourBlock>();
            for (int$$98 = 0; int$$98 < int$$97; int$$98++) {
                LocalResultHourBlock localResultHourBlock$$14;
                if (parcel$$45.readInt() == -1) {
                    localResultHourBlock$$14 = null;
                } else {
                    localResultHourBlock$$14 = readLocalResultHourBlock(parcel$$45);
                }
                arrayList$$124.add(localResultHourBlock$$14);
            }
            arrayList$$123 = arrayList$$124;
        }
        // tuesday is the last day in the stream, so this read ends the hours object.
        localResultHours$$7.tuesday = arrayList$$123;
        return localResultHours$$7;
    }

    // Reads label, type and url, the order writeLocalResultLinks uses.
    private LocalResultLinks readLocalResultLinks(Parcel parcel$$46) {
        LocalResultLinks localResultLinks$$5;
        localResultLinks$$5 = new LocalResultLinks();
        localResultLinks$$5.label = parcel$$46.readString();
        localResultLinks$$5.type = parcel$$46.readString();
        localResultLinks$$5.url = parcel$$46.readString();
        return localResultLinks$$5;
    }

    // A photo carries only its url string, with no marker, so a null url round-trips as null.
    private LocalResultPhoto readLocalResultPhoto(Parcel parcel$$47) {
        LocalResultPhoto localResultPhoto$$3;
        localResultPhoto$$3 = new LocalResultPhoto();
        localResultPhoto$$3.url = parcel$$47.readString();
        return localResultPhoto$$3;
    }

    // Reads the unit string, then a nullable Double: a negative marker gives null, otherwise one
    // double follows.
    private LocalResultDistance readLocalResultDistance(Parcel parcel$$48) {
        LocalResultDistance localResultDistance$$5;
        localResultDistance$$5 = new LocalResultDistance();
        localResultDistance$$5.unit = parcel$$48.readString();
        int int$$107 = parcel$$48.readInt();
        if (int$$107 < 0) {
            localResultDistance$$5.value = null;
        } else {
            // The value is a double, not an int, so its writer must use writeDouble; mixing int
            // and double reads would shift the stream.
            localResultDistance$$5.value = parcel$$48.readDouble();
        }
        return localResultDistance$$5;
    }

    private LocalResultCategory readLocalResultCategory(Parcel parcel$$49) {
        LocalResultCategory localResultCategory$$5;
        localResultCategory$$5 = new LocalResultCategory();
        localResultCategory$$5.title = parcel$$49.readString();
        localResultCategory$$5.alias = parcel$$49.readString();
        return localResultCategory$$5;
    }

    // Reads takesReservations, the parking string list, wifi, then goodForKids, delivers and
    // outdoorSeating, all in writeLocalResultAttributes order.
    private LocalResultAttributes readLocalResultAttributes(Parcel parcel$$50) {
        LocalResultAttributes localResultAttributes$$3;
        localResultAttributes$$3 = new LocalResultAttributes();
        int int$$109 = parcel$$50.readInt();
        if (int$$109 < 0) {
            localResultAttributes$$3.takesReservations = null;
        } else {
            localResultAttributes$$3.takesReservations = parcel$$50.readInt()==1;
        }
        ArrayList<String> arrayList$$139;
        // Unlike the object lists, parking elements carry no per-element marker, because
        // readString already reports a null string as null.
        int int$$110 = parcel$$50.readInt();
        if (int$$110 < 0) {
            arrayList$$139 = null;
        } else {
            ArrayList<String> arrayList$$140;
            int int$$111;
            arrayList$$140 = new ArrayList<String>();
            for (int$$111 = 0; int$$111 < int$$110; int$$111++) {
                String string$$0;
                // Each element is read straight from the stream, so a count of 3 consumes exactly
                // three strings, null ones included.
                string$$0 = parcel$$50.readString();
                arrayList$$140.add(string$$0);
            }
            arrayList$$139 = arrayList$$140;
        }
        localResultAttributes$$3.parking = arrayList$$139;
        localResultAttributes$$3.wifi = parcel$$50.readString();
        int int$$112 = parcel$$50.readInt();
        if (int$$112 < 0) {
            localResultAttributes$$3.goodForKids = null;
        } else {
            localResultAttributes$$3.goodForKids = parcel$$50.readInt()==1;
        }
        int int$$113 = parcel$$50.readInt();
        if (int$$113 < 0) {
            localResultAttributes$$3.delivers = null;
        } else {
            localResultAttributes$$3.delivers = parcel$$50.readInt()==1;
        }
        int int$$114 = parcel$$50.readInt();
        if (int$$114 < 0) {
            localResultAttributes$$3.outdoorSeating = null;
        } else {
            localResultAttributes$$3.outdoorSeating = parcel$$50.readInt()==1;
        }
        return localResultAttributes$$3;
    }

    // Writes every field of one LocalResult. The order of the writes defines the wire layout that
    // readLocalResult walks, so both methods must change together.
    private void writeLocalResult(LocalResult localResult, Parcel parcel$$51, int flags$$6) {
        if (localResult.minutesToClose == null) {
            parcel$$51.writeInt(-1);
        } else {
            // Marker 1 before the int lets the reader tell a present 0 or negative minute count
            // apart from a null field.
            parcel$$51.writeInt(1);
            parcel$$51.writeInt(localResult.minutesToClose);
        }
        if (localResult.attributesForDisplay == null) {
            parcel$$51.writeInt(-1);
        } else {
            // The count is written before the loop, and the loop writes exactly one entry per
            // element, so the reader's count-driven loop stays aligned.
            parcel$$51.writeInt(localResult.attributesForDisplay.size());
            for (final LocalResultDisplayAttribute localResultDisplayAttribute : localResult.attributesForDisplay) {
                if (localResultDisplayAttribute == null) {
                    parcel$$51.writeInt(-1);
                } else {
                    parcel$$51.writeInt(1);
                    writeLocalResultDisplayAttribute(localResultDisplayAttribute , parcel$$51, flags$$6);
                }
            }
        }
        // Parcel writes the class name and the contents here, or a null marker if location is
        // null; this is the only place the flags value is used.
        parcel$$51.writeParcelable(localResult.location, flags$$6);
        if (localResult.openNow == null) {
            parcel$$51.writeInt(-1);
        } else {
            parcel$$51.writeInt(1);
            // Booleans become 1 or 0 after the presence marker; readLocalResult turns 1 back into
            // true and everything else into false.
            parcel$$51.writeInt(localResult.openNow ? 1 : 0);
        }
        if (localResult.minutesToOpen == null) {
            parcel$$51.writeInt(-1);
        } else {
            parcel$$51.writeInt(1);
            parcel$$51.writeInt(localResult.minutesToOpen);
        }
        if (localResult.phones == null) {
            parcel$$51.writeInt(-1);
        } else {
            parcel$$51.writeInt(localResult.phones.size());
            for (final LocalResultPhone localResultPhone : localResult.phones) {
                if (localResultPhone == null) {
                    parcel$$51.writeInt(-1);
                } else {
                    parcel$$51.writeInt(1);
                    writeLocalResultPhone(localResultPhone , parcel$$51, flags$$6);
                }
            }
        }
        // writeString accepts null, so id, name, email and the other plain strings are written
        // without a presence marker.
        parcel$$51.writeString(localResult.id);
        if (localResult.isRestaurant == null) {
            parcel$$51.writeInt(-1);
        } else {
            parcel$$51.writeInt(1);
            parcel$$51.writeInt(localResult.isRestaurant ? 1 : 0);
        }
        parcel$$51.writeString(localResult.name);
        if (localResult.hoursToday == null) {
            parcel$$51.writeInt(-1);
        } else {
            parcel$$51.writeInt(localResult.hoursToday.size());
            for (final LocalResultHourBlock localResultHourBlock : localResult.hoursToday) {
                if (localResultHourBlock == null) {
                    parcel$$51.writeInt(-1);
                } else {
                    parcel$$51.writeInt(1);
                    writeLocalResultHourBlock(localResultHourBlock , parcel$$51, flags$$6);
                }
            }
        }
        if (localResult.reviews == null) {
            parcel$$51.writeInt(-1);
        } else {
            parcel$$51.writeInt(localResult.reviews.size());
            for (final LocalSearchReview localSearchReview : localResult.reviews) {
                if (localSearchReview == null) {
                    parcel$$51.writeInt(-1);
                } else {
                    parcel$$51.writeInt(1);
                    writeLocalSearchReview(localSearchReview , parcel$$51, flags$$6);
                }
            }
        }
        parcel$$51.writeString(localResult.yelpUrl);
        parcel$$51.writeString(localResult.alias);
        // A single nested object gets marker 1 and then all of its fields, here the seven day
        // lists of writeLocalResultHours.
        if (localResult.hours == null) {
            parcel$$51.writeInt(-1);
        } else {
            parcel$$51.writeInt(1);
            writeLocalResultHours(localResult.hours , parcel$$51, flags$$6);
        }
        if (localResult.links == null) {
            parcel$$51.writeInt(-1);
        } else {
            parcel$$51.writeInt(localResult.links.size());
            for (final LocalResultLinks localResultLinks : localResult.links) {
                if (localResultLinks == null) {
                    parcel$$51.writeInt(-1);
                } else {
                    parcel$$51.writeInt(1);
                    writeLocalResultLinks(localResultLinks , parcel$$51, flags$$6);
                }
            }
        }
        if (localResult.photos == null) {
            parcel$$51.writeInt(-1);
        } else {
            parcel$$51.writeInt(localResult.photos.size());
            for (final LocalResultPhoto localResultPhoto : localResult.photos) {
                if (localResultPhoto == null) {
                    parcel$$51.writeInt(-1);
                } else {
                    parcel$$51.writeInt(1);
                    writeLocalResultPhoto(localResultPhoto , parcel$$51, flags$$6);
                }
            }
        }
        // Both distance fields go through writeLocalResultDistance with their own marker, so each
        // can be null on its own.
        if (localResult.distanceFromUser == null) {
            parcel$$51.writeInt(-1);
        } else {
            parcel$$51.writeInt(1);
            writeLocalResultDistance(localResult.distanceFromUser , parcel$$51, flags$$6);
        }
        // price, reviewCount and rating each follow the marker-then-value rule, matching the
        // Integer reads in readLocalResult.
        if (localResult.price == null) {
            parcel$$51.writeInt(-1);
        } else {
            parcel$$51.writeInt(1);
            parcel$$51.writeInt(localResult.price);
        }
        parcel$$51.writeString(localResult.email);
        if (localResult.reviewCount == null) {
            parcel$$51.writeInt(-1);
        } else {
            parcel$$51.writeInt(1);
            parcel$$51.writeInt(localResult.reviewCount);
        }
        if (localResult.categories == null) {
            parcel$$51.writeInt(-1);
        } else {
            parcel$$51.writeInt(localResult.categories.size());
            for (final LocalResultCategory localResultCategory : localResult.categories) {
                if (localResultCategory == null) {
                    parcel$$51.writeInt(-1);
                } else {
                    parcel$$51.writeInt(1);
                    writeLocalResultCategory(localResultCategory , parcel$$51, flags$$6);
                }
            }
        }
        if (localResult.distanceFromReference == null) {
            parcel$$51.writeInt(-1);
        } else {
            parcel$$51.writeInt(1);
            writeLocalResultDistance(localResult.distanceFromReference , parcel$$51, flags$$6);
        }
        if (localResult.open24hours == null) {
            parcel$$51.writeInt(-1);
        } else {
            parcel$$51.writeInt(1);
            parcel$$51.writeInt(localResult.open24hours ? 1 : 0);
        }
        if (localResult.attributes == null) {
            parcel$$51.writeInt(-1);
        } else {
            parcel$$51.writeInt(1);
            writeLocalResultAttributes(localResult.attributes , parcel$$51, flags$$6);
        }
        // rating is written last, so readLocalResult must also read it last.
        if (localResult.rating == null) {
            parcel$$51.writeInt(-1);
        } else {
            parcel$$51.writeInt(1);
            parcel$$51.writeInt(localResult.rating);
        }
    }

    // Writes value then label. The flags argument is not used by this writer or the other leaf
    // writers below.
    private void writeLocalResultDisplayAttribute(LocalResultDisplayAttribute localResultDisplayAttribute, Parcel parcel$$52, int flags$$7) {
        parcel$$52.writeString(localResultDisplayAttribute.value);
        parcel$$52.writeString(localResultDisplayAttribute.label);
    }

    // Writes number then label, read back by readLocalResultPhone.
    private void writeLocalResultPhone(LocalResultPhone localResultPhone, Parcel parcel$$53, int flags$$8) {
        parcel$$53.writeString(localResultPhone.number);
        parcel$$53.writeString(localResultPhone.label);
    }

    // Each end of the block is a nullable Integer. For example, a block with startTime 900 and no
    // endTime is written as 1, 900, -1.
    private void writeLocalResultHourBlock(LocalResultHourBlock localResultHourBlock, Parcel parcel$$54, int flags$$9) {
        if (localResultHourBlock.startTime == null) {
            parcel$$54.writeInt(-1);
        } else {
            parcel$$54.writeInt(1);
            parcel$$54.writeInt(localResultHourBlock.startTime);
        }
        if (localResultHourBlock.endTime == null) {
            parcel$$54.writeInt(-1);
        } else {
            parcel$$54.writeInt(1);
            parcel$$54.writeInt(localResultHourBlock.endTime);
        }
    }

    // Writes the three strings, then the rating marker and value, then the optional user, then url
    // last, the exact order readLocalSearchReview expects.
    private void writeLocalSearchReview(LocalSearchReview localSearchReview, Parcel parcel$$55, int flags$$10) {
        parcel$$55.writeString(localSearchReview.text);
        parcel$$55.writeString(localSearchReview.created);
        parcel$$55.writeString(localSearchReview.language);
        if (localSearchReview.rating == null) {
            parcel$$55.writeInt(-1);
        } else {
            parcel$$55.writeInt(1);
            parcel$$55.writeInt(localSearchReview.rating);
        }
        // Marker -1 leaves user null after reading. Otherwise 1 is followed by the three user
        // strings.
        if (localSearchReview.user == null) {
            parcel$$55.writeInt(-1);
        } else {
            parcel$$55.writeInt(1);
            writeLocalResultReviewUser(localSearchReview.user , parcel$$55, flags$$10);
        }
        parcel$$55.writeString(localSearchReview.url);
    }

    // Writes id, name and photoUrl; any of them may be null because writeString allows null.
    private void writeLocalResultReviewUser(LocalResultReviewUser localResultReviewUser, Parcel parcel$$56, int flags$$11) {
        parcel$$56.writeString(localResultReviewUser.id);
        parcel$$56.writeString(localResultReviewUser.name);
        parcel$$56.writeString(localResultReviewUser.photoUrl);
    }

    // Writes the seven day lists in the order wednesday, thursday, monday, sunday, saturday,
    // friday, tuesday; readLocalResultHours reads them in this same order.
    private void writeLocalResultHours(LocalResultHours localResultHours, Parcel parcel$$57, int flags$$12) {
        if (localResultHours.wednesday == null) {
            parcel$$57.writeInt(-1);
        } else {
            // For each day, a null list becomes -1. A non-null list becomes its size followed by
            // one entry per block, each entry being -1 for a null block or 1 and the block's two
            // times.
            parcel$$57.writeInt(localResultHours.wednesday.size());
            for (final LocalResultHourBlock localResultHourBlock : localResultHours.wednesday) {
                if (localResultHourBlock == null) {
                    parcel$$57.writeInt(-1);
                } else {
                    parcel$$57.writeInt(1);
                    writeLocalResultHourBlock(localResultHourBlock , parcel$$57, flags$$12);
                }
            }
        }
        if (localResultHours.thursday == null) {
            parcel$$57.writeInt(-1);
        } else {
            parcel$$57.writeInt(localResultHours.thursday.size());
            for (final LocalResultHourBlock localResultHourBlock : localResultHours.thursday) {
                if (localResultHourBlock == null) {
                    parcel$$57.writeInt(-1);
                } else {
                    parcel$$57.writeInt(1);
                    writeLocalResultHourBlock(localResultHourBlock , parcel$$57, flags$$12);
                }
            }
        }
        if (localResultHours.monday == null) {
            parcel$$57.writeInt(-1);
        } else {
            parcel$$57.writeInt(localResultHours.monday.size());
            for (final LocalResultHourBlock localResultHourBlock : localResultHours.monday) {
                if (localResultHourBlock == null) {
                    parcel$$57.writeInt(-1);
                } else {
                    parcel$$57.writeInt(1);
                    writeLocalResultHourBlock(localResultHourBlock , parcel$$57, flags$$12);
                }
            }
        }
        if (localResultHours.sunday == null) {
            parcel$$57.writeInt(-1);
        } else {
            parcel$$57.writeInt(localResultHours.sunday.size());
            for (final LocalResultHourBlock localResultHourBlock : localResultHours.sunday) {
                if (localResultHourBlock == null) {
                    parcel$$57.writeInt(-1);
                } else {
                    parcel$$57.writeInt(1);
                    writeLocalResultHourBlock(localResultHourBlock , parcel$$57, flags$$12);
                }
            }
        }
        if (localResultHours.saturday == null) {
            parcel$$57.writeInt(-1);
        } else {
            parcel$$57.writeInt(localResultHours.saturday.size());
            for (final LocalResultHourBlock localResultHourBlock : localResultHours.saturday) {
                if (localResultHourBlock == null) {
                    parcel$$57.writeInt(-1);
                } else {
                    parcel$$57.writeInt(1);
                    writeLocalResultHourBlock(localResultHourBlock , parcel$$57, flags$$12);
                }
            }
        }
        if (localResultHours.friday == null) {
            parcel$$57.writeInt(-1);
        } else {
            parcel$$57.writeInt(localResultHours.friday.size());
            for (final LocalResultHourBlock localResultHourBlock : localResultHours.friday) {
                if (localResultHourBlock == null) {
                    parcel$$57.writeInt(-1);
                } else {
                    parcel$$57.writeInt(1);
                    writeLocalResultHourBlock(localResultHourBlock , parcel$$57, flags$$12);
                }
            }
        }
        // tuesday is written last, matching the last read in readLocalResultHours.
        if (localResultHours.tuesday == null) {
            parcel$$57.writeInt(-1);
        } else {
            parcel$$57.writeInt(localResultHours.tuesday.size());
            for (final LocalResultHourBlock localResultHourBlock : localResultHours.tuesday) {
                if (localResultHourBlock == null) {
                    parcel$$57.writeInt(-1);
                } else {
                    parcel$$57.writeInt(1);
                    writeLocalResultHourBlock(localResultHourBlock , parcel$$57, flags$$12);
                }
            }
        }
    }

    // Writes label, type and url, the order readLocalResultLinks reads them.
    private void writeLocalResultLinks(LocalResultLinks localResultLinks, Parcel parcel$$58, int flags$$13) {
        parcel$$58.writeString(localResultLinks.label);
        parcel$$58.writeString(localResultLinks.type);
        parcel$$58.writeString(localResultLinks.url);
    }

    // A photo is written as its url alone.
    private void writeLocalResultPhoto(LocalResultPhoto localResultPhoto, Parcel parcel$$59, int flags$$14) {
        parcel$$59.writeString(localResultPhoto.url);
    }

    // Writes unit, then the value as a nullable Double. For example, 2.5 is written as the string,
    // then 1, then the double 2.5, while a null value writes -1 after the string.
    private void writeLocalResultDistance(LocalResultDistance localResultDistance, Parcel parcel$$60, int flags$$15) {
        parcel$$60.writeString(localResultDistance.unit);
        if (localResultDistance.value == null) {
            parcel$$60.writeInt(-1);
        } else {
            parcel$$60.writeInt(1);
            parcel$$60.writeDouble(localResultDistance.value);
        }
    }

    private void writeLocalResultCategory(LocalResultCategory localResultCategory, Parcel parcel$$61, int flags$$16) {
        parcel$$61.writeString(localResultCategory.title);
        parcel$$61.writeString(localResultCategory.alias);
    }

    // Writes takesReservations, the parking list, wifi, then goodForKids, delivers and
    // outdoorSeating, the exact order readLocalResultAttributes consumes.
    private void writeLocalResultAttributes(LocalResultAttributes localResultAttributes, Parcel parcel$$62, int flags$$17) {
        if (localResultAttributes.takesReservations == null) {
            parcel$$62.writeInt(-1);
        } else {
            parcel$$62.writeInt(1);
            parcel$$62.writeInt(localResultAttributes.takesReservations ? 1 : 0);
        }
        // The parking list is a size or -1 like the other lists, but its elements are plain
        // strings with no per-element marker.
        if (localResultAttributes.parking == null) {
            parcel$$62.writeInt(-1);
        } else {
            parcel$$62.writeInt(localResultAttributes.parking.size());
            // For example, a list of "a", null is written as 2, "a", null, and
            // readLocalResultAttributes rebuilds a two-element list with null in the second slot.
            for (final String string : localResultAttributes.parking) {
                parcel$$62.writeString(string);
            }
        }
        // wifi is a plain string, so a null value round-trips without a marker.
        parcel$$62.writeString(localResultAttributes.wifi);
        if (localResultAttributes.goodForKids == null) {
            parcel$$62.writeInt(-1);
        } else {
            parcel$$62.writeInt(1);
            parcel$$62.writeInt(localResultAttributes.goodForKids ? 1 : 0);
        }
        if (localResultAttributes.delivers == null) {
            parcel$$62.writeInt(-1);
        } else {
            parcel$$62.writeInt(1);
            parcel$$62.writeInt(localResultAttributes.delivers ? 1 : 0);
        }
        // outdoorSeating is the last attribute written, so the next value in the stream belongs to
        // LocalResult's rating marker.
        if (localResultAttributes.outdoorSeating == null) {
            parcel$$62.writeInt(-1);
        } else {
            parcel$$62.writeInt(1);
            parcel$$62.writeInt(localResultAttributes.outdoorSeating ? 1 : 0);
        }
    }

    // Returning 0 declares that the written contents hold no file descriptors.
    @Override
    public int describeContents() {
        return 0;
    }

    // Returns the wrapped ShowList: the instance given to the ShowList constructor, or the one
    // rebuilt by the Parcel constructor.
    @Override
    public ShowList getParcel() {
        return showList$$0;
    }
}
