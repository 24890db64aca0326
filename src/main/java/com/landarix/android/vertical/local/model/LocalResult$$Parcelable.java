/*
 * Turns a LocalResult into a flat sequence of Parcel values and back, so it can be passed through
 * Android Bundles and Intents under the Parceler ParcelWrapper contract. writeToParcel walks every
 * field of the wrapped result and hands nested types to private write helpers. The Parcel
 * constructor builds a fresh LocalResult by reading the same values through matching read helpers.
 * Nothing in the Parcel labels a field, so each field, list item and marker must be read in
 * exactly the order it was written. CREATOR is the entry point Android uses to reach that
 * constructor.
 */
package com.landarix.android.vertical.local.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.android.vertical.common.model.MapLocationSpec;

import java.util.ArrayList;
import java.util.List;

import org.parceler.ParcelWrapper;

public class LocalResult$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.android.vertical.local.model.LocalResult> {

    /**
     * The wrapped model instance. It is set directly by the wrapping constructor or built fresh by
     * the Parcel constructor, serialized by writeToParcel and returned by getParcel.
     */
    private com.landarix.android.vertical.local.model.LocalResult localResult$$0;

    /**
     * Keeps the given reference without copying, so whatever state the LocalResult has when
     * writeToParcel runs is what gets written. The argument must be non-null because writeToParcel
     * dereferences it on its first line.
     */
    public LocalResult$$Parcelable(com.landarix.android.vertical.local.model.LocalResult localResult$$2) {
        localResult$$0 = localResult$$2;
    }

    // Nullable values are preceded by -1 when absent, otherwise by 1 (or the list size).
    @Override
    public void writeToParcel(Parcel parcel$$3, int flags) {
        // The field order is arbitrary but fixed: the Parcel constructor reads minutesToClose
        // first, then attributesForDisplay, and so on down to rating. Moving or adding a write
        // without the mirror change in the constructor shifts every later read. Example: a
        // minutesToClose of 15 is written as 1 then 15, and null as a lone -1.
        if (localResult$$0.minutesToClose == null) {
            parcel$$3.writeInt(-1);
        } else {
            parcel$$3.writeInt(1);
            parcel$$3.writeInt(localResult$$0.minutesToClose);
        }
        if (localResult$$0.attributesForDisplay == null) {
            parcel$$3.writeInt(-1);
        } else {
            // Lists use their size as the presence marker. A null list writes -1, while an empty
            // list writes 0 and comes back as an empty ArrayList rather than null.
            parcel$$3.writeInt(localResult$$0.attributesForDisplay.size());
            for (com.landarix.android.vertical.local.model.LocalResultDisplayAttribute localResultDisplayAttribute
                    : localResult$$0.attributesForDisplay) {
                // Each element carries its own 1 or -1 marker, so a null entry keeps its position
                // in the rebuilt list.
                if (localResultDisplayAttribute == null) {
                    parcel$$3.writeInt(-1);
                } else {
                    parcel$$3.writeInt(1);
                    writeLocalResultDisplayAttribute(localResultDisplayAttribute,
                            parcel$$3, flags);
                }
            }
        }
        // location goes to Parcel.writeParcelable, which records the class name with the contents
        // and handles null itself, so no -1 marker is written here. The reader must call
        // readParcelable at the same position.
        parcel$$3.writeParcelable(localResult$$0.location, flags);
        if (localResult$$0.openNow == null) {
            parcel$$3.writeInt(-1);
        } else {
            parcel$$3.writeInt(1);
            // A Boolean takes two ints: the presence marker, then 1 for true or 0 for false. True,
            // false and null therefore become 1 1, 1 0 and -1.
            parcel$$3.writeInt(localResult$$0.openNow ? 1 : 0);
        }
        if (localResult$$0.minutesToOpen == null) {
            parcel$$3.writeInt(-1);
        } else {
            parcel$$3.writeInt(1);
            parcel$$3.writeInt(localResult$$0.minutesToOpen);
        }
        if (localResult$$0.phones == null) {
            parcel$$3.writeInt(-1);
        } else {
            parcel$$3.writeInt(localResult$$0.phones.size());
            for (com.landarix.android.vertical.local.model.LocalResultPhone localResultPhone
                    : localResult$$0.phones) {
                // Example: phones holding one phone and then null is written as 2, 1, number,
                // label, -1. The reader sees size 2, reads marker 1 and two strings, then reads
                // marker -1 and adds null.
                if (localResultPhone == null) {
                    parcel$$3.writeInt(-1);
                } else {
                    parcel$$3.writeInt(1);
                    writeLocalResultPhone(localResultPhone, parcel$$3, flags);
                }
            }
        }
        // Strings go straight to writeString with no marker, because Parcel encodes a null string
        // itself and readString returns it as null.
        parcel$$3.writeString(localResult$$0.id);
        if (localResult$$0.isRestaurant == null) {
            parcel$$3.writeInt(-1);
        } else {
            parcel$$3.writeInt(1);
            parcel$$3.writeInt(localResult$$0.isRestaurant ? 1 : 0);
        }
        parcel$$3.writeString(localResult$$0.name);
        if (localResult$$0.hoursToday == null) {
            parcel$$3.writeInt(-1);
        } else {
            parcel$$3.writeInt(localResult$$0.hoursToday.size());
            for (com.landarix.android.vertical.local.model.LocalResultHourBlock localResultHourBlock
                    : localResult$$0.hoursToday) {
                if (localResultHourBlock == null) {
                    parcel$$3.writeInt(-1);
                } else {
                    parcel$$3.writeInt(1);
                    writeLocalResultHourBlock(localResultHourBlock, parcel$$3, flags);
                }
            }
        }
        if (localResult$$0.reviews == null) {
            parcel$$3.writeInt(-1);
        } else {
            parcel$$3.writeInt(localResult$$0.reviews.size());
            for (com.landarix.android.vertical.local.model.LocalSearchReview localSearchReview
                    : localResult$$0.reviews) {
                if (localSearchReview == null) {
                    parcel$$3.writeInt(-1);
                } else {
                    parcel$$3.writeInt(1);
                    writeLocalSearchReview(localSearchReview, parcel$$3, flags);
                }
            }
        }
        parcel$$3.writeString(localResult$$0.yelpUrl);
        parcel$$3.writeString(localResult$$0.alias);
        if (localResult$$0.hours == null) {
            parcel$$3.writeInt(-1);
        } else {
            parcel$$3.writeInt(1);
            // hours is a single nested object, so its marker is 1 rather than a size. The marker
            // is followed by the seven day lists written by writeLocalResultHours.
            writeLocalResultHours(localResult$$0.hours, parcel$$3, flags);
        }
        if (localResult$$0.links == null) {
            parcel$$3.writeInt(-1);
        } else {
            parcel$$3.writeInt(localResult$$0.links.size());
            for (com.landarix.android.vertical.local.model.LocalResultLinks localResultLinks
                    : localResult$$0.links) {
                if (localResultLinks == null) {
                    parcel$$3.writeInt(-1);
                } else {
                    parcel$$3.writeInt(1);
                    writeLocalResultLinks(localResultLinks, parcel$$3, flags);
                }
            }
        }
        if (localResult$$0.photos == null) {
            parcel$$3.writeInt(-1);
        } else {
            parcel$$3.writeInt(localResult$$0.photos.size());
            for (com.landarix.android.vertical.local.model.LocalResultPhoto localResultPhoto
                    : localResult$$0.photos) {
                if (localResultPhoto == null) {
                    parcel$$3.writeInt(-1);
                } else {
                    parcel$$3.writeInt(1);
                    writeLocalResultPhoto(localResultPhoto, parcel$$3, flags);
                }
            }
        }
        if (localResult$$0.distanceFromUser == null) {
            parcel$$3.writeInt(-1);
        } else {
            parcel$$3.writeInt(1);
            // distanceFromUser and distanceFromReference share this writer and are both decoded by
            // readLocalResultDistance, each at its own position in the sequence.
            writeLocalResultDistance(localResult$$0.distanceFromUser, parcel$$3, flags);
        }
        if (localResult$$0.price == null) {
            parcel$$3.writeInt(-1);
        } else {
            parcel$$3.writeInt(1);
            // price, reviewCount and rating use the same marker-then-int scheme as minutesToClose.
            parcel$$3.writeInt(localResult$$0.price);
        }
        parcel$$3.writeString(localResult$$0.email);
        if (localResult$$0.reviewCount == null) {
            parcel$$3.writeInt(-1);
        } else {
            parcel$$3.writeInt(1);
            parcel$$3.writeInt(localResult$$0.reviewCount);
        }
        if (localResult$$0.categories == null) {
            parcel$$3.writeInt(-1);
        } else {
            parcel$$3.writeInt(localResult$$0.categories.size());
            for (com.landarix.android.vertical.local.model.LocalResultCategory localResultCategory
                    : localResult$$0.categories) {
                if (localResultCategory == null) {
                    parcel$$3.writeInt(-1);
                } else {
                    parcel$$3.writeInt(1);
                    writeLocalResultCategory(localResultCategory, parcel$$3, flags);
                }
            }
        }
        if (localResult$$0.distanceFromReference == null) {
            parcel$$3.writeInt(-1);
        } else {
            parcel$$3.writeInt(1);
            writeLocalResultDistance(localResult$$0.distanceFromReference, parcel$$3, flags);
        }
        if (localResult$$0.open24hours == null) {
            parcel$$3.writeInt(-1);
        } else {
            parcel$$3.writeInt(1);
            parcel$$3.writeInt(localResult$$0.open24hours ? 1 : 0);
        }
        if (localResult$$0.attributes == null) {
            parcel$$3.writeInt(-1);
        } else {
            parcel$$3.writeInt(1);
            // attributes is a single nested object behind a 1/-1 marker, and its own fields follow
            // in the order set by writeLocalResultAttributes.
            writeLocalResultAttributes(localResult$$0.attributes, parcel$$3, flags);
        }
        if (localResult$$0.rating == null) {
            parcel$$3.writeInt(-1);
        } else {
            parcel$$3.writeInt(1);
            // rating is the last value written and the constructor's final read consumes it, so
            // anything appended after it must also be appended at the end of the constructor.
            parcel$$3.writeInt(localResult$$0.rating);
        }
    }

    /**
     * Writes value before label, the order readLocalResultDisplayAttribute reads them. Either
     * string may be null.
     */
    private void writeLocalResultDisplayAttribute(
            LocalResultDisplayAttribute localResultDisplayAttribute, Parcel parcel$$3,
            int flags) {
        parcel$$3.writeString(localResultDisplayAttribute.value);
        parcel$$3.writeString(localResultDisplayAttribute.label);
    }

    /**
     * Writes number then label, matching readLocalResultPhone.
     */
    private void writeLocalResultPhone(LocalResultPhone localResultPhone,
                                       Parcel parcel$$3, int flags) {
        parcel$$3.writeString(localResultPhone.number);
        parcel$$3.writeString(localResultPhone.label);
    }

    /**
     * Both times are nullable Integers with their own markers. A block therefore takes two ints
     * when both times are null and four ints when both are set.
     */
    private void writeLocalResultHourBlock(LocalResultHourBlock localResultHourBlock,
                                           Parcel parcel$$3, int flags) {
        if (localResultHourBlock.startTime == null) {
            parcel$$3.writeInt(-1);
        } else {
            parcel$$3.writeInt(1);
            parcel$$3.writeInt(localResultHourBlock.startTime);
        }
        if (localResultHourBlock.endTime == null) {
            parcel$$3.writeInt(-1);
        } else {
            parcel$$3.writeInt(1);
            parcel$$3.writeInt(localResultHourBlock.endTime);
        }
    }

    /**
     * Writes three strings, an optional rating, an optional nested user and then url.
     * readLocalSearchReview consumes them in the same order, so url is read only after the user
     * block is fully consumed.
     */
    private void writeLocalSearchReview(LocalSearchReview localSearchReview,
                                        Parcel parcel$$3, int flags) {
        parcel$$3.writeString(localSearchReview.text);
        parcel$$3.writeString(localSearchReview.created);
        parcel$$3.writeString(localSearchReview.language);
        if (localSearchReview.rating == null) {
            parcel$$3.writeInt(-1);
        } else {
            parcel$$3.writeInt(1);
            parcel$$3.writeInt(localSearchReview.rating);
        }
        // The user gets a 1/-1 marker, so a review without a user writes just -1 in place of the
        // three user strings.
        if (localSearchReview.user == null) {
            parcel$$3.writeInt(-1);
        } else {
            parcel$$3.writeInt(1);
            writeLocalResultReviewUser(localSearchReview.user, parcel$$3, flags);
        }
        parcel$$3.writeString(localSearchReview.url);
    }

    private void writeLocalResultReviewUser(LocalResultReviewUser localResultReviewUser,
                                            Parcel parcel$$3, int flags) {
        parcel$$3.writeString(localResultReviewUser.id);
        parcel$$3.writeString(localResultReviewUser.name);
        parcel$$3.writeString(localResultReviewUser.photoUrl);
    }

    /**
     * Days are written in the order wednesday, thursday, monday, sunday, saturday, friday,
     * tuesday, and readLocalResultHours reads them in that order. Since nothing in the Parcel
     * names the day, changing the order on one side only would file each list under the wrong day.
     */
    private void writeLocalResultHours(LocalResultHours localResultHours, Parcel parcel$$3,
                                       int flags) {
        if (localResultHours.wednesday == null) {
            parcel$$3.writeInt(-1);
        } else {
            // Each day list follows the same size or -1 rule as the top-level lists, with a
            // per-block marker before every hour block.
            parcel$$3.writeInt(localResultHours.wednesday.size());
            for (com.landarix.android.vertical.local.model.LocalResultHourBlock localResultHourBlock
                    : localResultHours.wednesday) {
                if (localResultHourBlock == null) {
                    parcel$$3.writeInt(-1);
                } else {
                    parcel$$3.writeInt(1);
                    writeLocalResultHourBlock(localResultHourBlock, parcel$$3, flags);
                }
            }
        }
        if (localResultHours.thursday == null) {
            parcel$$3.writeInt(-1);
        } else {
            parcel$$3.writeInt(localResultHours.thursday.size());
            for (com.landarix.android.vertical.local.model.LocalResultHourBlock localResultHourBlock
                    : localResultHours.thursday) {
                if (localResultHourBlock == null) {
                    parcel$$3.writeInt(-1);
                } else {
                    parcel$$3.writeInt(1);
                    writeLocalResultHourBlock(localResultHourBlock, parcel$$3, flags);
                }
            }
        }
        if (localResultHours.monday == null) {
            parcel$$3.writeInt(-1);
        } else {
            parcel$$3.writeInt(localResultHours.monday.size());
            for (com.landarix.android.vertical.local.model.LocalResultHourBlock localResultHourBlock
                    : localResultHours.monday) {
                if (localResultHourBlock == null) {
                    parcel$$3.writeInt(-1);
                } else {
                    parcel$$3.writeInt(1);
                    writeLocalResultHourBlock(localResultHourBlock, parcel$$3, flags);
                }
            }
        }
        if (localResultHours.sunday == null) {
            parcel$$3.writeInt(-1);
        } else {
            parcel$$3.writeInt(localResultHours.sunday.size());
            for (com.landarix.android.vertical.local.model.LocalResultHourBlock localResultHourBlock
                    : localResultHours.sunday) {
                if (localResultHourBlock == null) {
                    parcel$$3.writeInt(-1);
                } else {
                    parcel$$3.writeInt(1);
                    writeLocalResultHourBlock(localResultHourBlock, parcel$$3, flags);
                }
            }
        }
        if (localResultHours.saturday == null) {
            parcel$$3.writeInt(-1);
        } else {
            parcel$$3.writeInt(localResultHours.saturday.size());
            for (com.landarix.android.vertical.local.model.LocalResultHourBlock localResultHourBlock
                    : localResultHours.saturday) {
                if (localResultHourBlock == null) {
                    parcel$$3.writeInt(-1);
                } else {
                    parcel$$3.writeInt(1);
                    writeLocalResultHourBlock(localResultHourBlock, parcel$$3, flags);
                }
            }
        }
        if (localResultHours.friday == null) {
            parcel$$3.writeInt(-1);
        } else {
            parcel$$3.writeInt(localResultHours.friday.size());
            for (com.landarix.android.vertical.local.model.LocalResultHourBlock localResultHourBlock
                    : localResultHours.friday) {
                if (localResultHourBlock == null) {
                    parcel$$3.writeInt(-1);
                } else {
                    parcel$$3.writeInt(1);
                    writeLocalResultHourBlock(localResultHourBlock, parcel$$3, flags);
                }
            }
        }
        if (localResultHours.tuesday == null) {
            parcel$$3.writeInt(-1);
        } else {
            parcel$$3.writeInt(localResultHours.tuesday.size());
            for (com.landarix.android.vertical.local.model.LocalResultHourBlock localResultHourBlock
                    : localResultHours.tuesday) {
                if (localResultHourBlock == null) {
                    parcel$$3.writeInt(-1);
                } else {
                    parcel$$3.writeInt(1);
                    writeLocalResultHourBlock(localResultHourBlock, parcel$$3, flags);
                }
            }
        }
    }

    private void writeLocalResultLinks(LocalResultLinks localResultLinks, Parcel parcel$$3,
                                       int flags) {
        // Writes label, type, url, the order readLocalResultLinks reads them.
        parcel$$3.writeString(localResultLinks.label);
        parcel$$3.writeString(localResultLinks.type);
        parcel$$3.writeString(localResultLinks.url);
    }

    private void writeLocalResultPhoto(LocalResultPhoto localResultPhoto, Parcel parcel$$3,
                                       int flags) {
        // A photo is only its url string.
        parcel$$3.writeString(localResultPhoto.url);
    }

    /**
     * The unit string comes first, then a marker and a double for the value. Example: a distance
     * of 2.5 writes the unit, 1 and 2.5, while a null value writes the unit and -1.
     */
    private void writeLocalResultDistance(LocalResultDistance localResultDistance,
                                          Parcel parcel$$3, int flags) {
        parcel$$3.writeString(localResultDistance.unit);
        if (localResultDistance.value == null) {
            parcel$$3.writeInt(-1);
        } else {
            parcel$$3.writeInt(1);
            parcel$$3.writeDouble(localResultDistance.value);
        }
    }

    private void writeLocalResultCategory(LocalResultCategory localResultCategory,
                                          Parcel parcel$$3, int flags) {
        // Writes title then alias, matching readLocalResultCategory.
        parcel$$3.writeString(localResultCategory.title);
        parcel$$3.writeString(localResultCategory.alias);
    }

    private void writeLocalResultAttributes(LocalResultAttributes localResultAttributes,
                                            Parcel parcel$$3, int flags) {
        // Writes takesReservations, parking, wifi, goodForKids, delivers and outdoorSeating in
        // that order, which readLocalResultAttributes mirrors.
        if (localResultAttributes.takesReservations == null) {
            parcel$$3.writeInt(-1);
        } else {
            parcel$$3.writeInt(1);
            parcel$$3.writeInt(localResultAttributes.takesReservations ? 1 : 0);
        }
        if (localResultAttributes.parking == null) {
            parcel$$3.writeInt(-1);
        } else {
            parcel$$3.writeInt(localResultAttributes.parking.size());
            // Parking entries carry no per-item markers because writeString already round-trips
            // null strings. The list's size is followed directly by that many strings.
            for (String string : localResultAttributes.parking) {
                parcel$$3.writeString(string);
            }
        }
        parcel$$3.writeString(localResultAttributes.wifi);
        if (localResultAttributes.goodForKids == null) {
            parcel$$3.writeInt(-1);
        } else {
            parcel$$3.writeInt(1);
            parcel$$3.writeInt(localResultAttributes.goodForKids ? 1 : 0);
        }
        if (localResultAttributes.delivers == null) {
            parcel$$3.writeInt(-1);
        } else {
            parcel$$3.writeInt(1);
            parcel$$3.writeInt(localResultAttributes.delivers ? 1 : 0);
        }
        if (localResultAttributes.outdoorSeating == null) {
            parcel$$3.writeInt(-1);
        } else {
            parcel$$3.writeInt(1);
            parcel$$3.writeInt(localResultAttributes.outdoorSeating ? 1 : 0);
        }
    }

    /**
     * Returns 0 because the written content holds no file descriptors or other special objects
     * that would need flagging.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the wrapped instance. For a wrapper built from a Parcel, this is the LocalResult
     * rebuilt by the constructor below.
     */
    @Override
    public LocalResult getParcel() {
        return localResult$$0;
    }

    /**
     * Rebuilds the result by reading values in exactly the order writeToParcel wrote them.
     * localResult$$0 points at the new instance from the start, and each field is assigned as soon
     * as it is decoded. A Parcel written with a different field order misreads from the first
     * mismatch onward.
     */
    public LocalResult$$Parcelable(Parcel parcel$$4) {
        com.landarix.android.vertical.local.model.LocalResult localResult$$1 =
                new com.landarix.android.vertical.local.model.LocalResult();
        localResult$$0 = localResult$$1;
        // The ternary evaluates its condition first, so the first readInt consumes the marker, and
        // only a non-negative marker triggers the second readInt for the value. Example: the ints
        // 1, 15 give 15, while a lone -1 gives null and leaves the next value unread.
        Integer minutesToClose = parcel$$4.readInt() < 0 ? null : parcel$$4.readInt();
        localResult$$1.minutesToClose = minutesToClose;
        int attributesForDisplaySize = parcel$$4.readInt();
        // A negative size means the list was null. A size of 0 still yields an empty list, which
        // keeps null and empty distinct.
        List<LocalResultDisplayAttribute> attributesForDisplay = attributesForDisplaySize < 0
                ? null : new ArrayList<com.landarix.android.vertical.local.model.LocalResultDisplayAttribute>();
        if (attributesForDisplay == null) {
            localResult$$1.attributesForDisplay = null;
        } else {
            for (int i$$0 = 0; i$$0 < attributesForDisplaySize; i$$0++) {
                // Each element is preceded by its own marker: -1 adds null, and any other value
                // reads a full display attribute.
                attributesForDisplay.add(parcel$$4.readInt() == -1 ? null
                        : readLocalResultDisplayAttribute(parcel$$4));
            }
            localResult$$1.attributesForDisplay = attributesForDisplay;
        }
        // readParcelable needs a ClassLoader to resolve the stored class name, and this class's
        // loader is used. The result is cast to MapLocationSpec, so a different Parcelable at this
        // position would throw ClassCastException.
        localResult$$1.location = (MapLocationSpec) parcel$$4.
                readParcelable(
                com.landarix.android.vertical.local.model.LocalResult$$Parcelable.class.getClassLoader());
        // Reads the marker first, then compares the stored int with 1. A value of 1 gives true,
        // any other value gives false, and a negative marker gives null.
        Boolean openNow = parcel$$4.readInt() < 0 ? null : parcel$$4.readInt() == 1;
        localResult$$1.openNow = openNow;
        Integer minutesToOpen = parcel$$4.readInt() < 0 ? null : parcel$$4.readInt();
        localResult$$1.minutesToOpen = minutesToOpen;
        int phonesSize = parcel$$4.readInt();
        List<LocalResultPhone> phones = phonesSize < 0 ? null
                : new ArrayList<com.landarix.android.vertical.local.model.LocalResultPhone>();
        if (phones == null) {
            localResult$$1.phones = null;
        } else {
            for (int i$$1 = 0; i$$1 < phonesSize; i$$1++) {
                phones.add(parcel$$4.readInt() == -1 ? null : readLocalResultPhone(parcel$$4));
            }
            localResult$$1.phones = phones;
        }
        localResult$$1.id = parcel$$4.readString();
        Boolean isRestaurant = parcel$$4.readInt() < 0 ? null : parcel$$4.readInt() == 1;
        localResult$$1.isRestaurant = isRestaurant;
        localResult$$1.name = parcel$$4.readString();
        int hoursTodaySize = parcel$$4.readInt();
        List<LocalResultHourBlock> hoursToday = hoursTodaySize < 0 ? null
                : new ArrayList<com.landarix.android.vertical.local.model.LocalResultHourBlock>();
        if (hoursToday == null) {
            localResult$$1.hoursToday = null;
        } else {
            for (int i$$2 = 0; i$$2 < hoursTodaySize; i$$2++) {
                hoursToday.add(parcel$$4.readInt() == -1 ? null : readLocalResultHourBlock(parcel$$4));
            }
            localResult$$1.hoursToday = hoursToday;
        }
        int reviewsSize = parcel$$4.readInt();
        List<LocalSearchReview> reviews = reviewsSize < 0 ? null
                : new ArrayList<com.landarix.android.vertical.local.model.LocalSearchReview>();
        if (reviews == null) {
            localResult$$1.reviews = null;
        } else {
            for (int i$$3 = 0; i$$3 < reviewsSize; i$$3++) {
                reviews.add(parcel$$4.readInt() == -1 ? null : readLocalSearchReview(parcel$$4));
            }
            localResult$$1.reviews = reviews;
        }
        localResult$$1.yelpUrl = parcel$$4.readString();
        localResult$$1.alias = parcel$$4.readString();
        // hours uses a single 1/-1 marker. When present, readLocalResultHours consumes all seven
        // day lists.
        localResult$$1.hours = parcel$$4.readInt() == -1 ? null : readLocalResultHours(parcel$$4);
        int linksSize = parcel$$4.readInt();
        List<LocalResultLinks> links = linksSize < 0 ? null
                : new ArrayList<com.landarix.android.vertical.local.model.LocalResultLinks>();
        if (links == null) {
            localResult$$1.links = null;
        } else {
            for (int i$$4 = 0; i$$4 < linksSize; i$$4++) {
                links.add(parcel$$4.readInt() == -1 ? null : readLocalResultLinks(parcel$$4));
            }
            localResult$$1.links = links;
        }
        int photosSize = parcel$$4.readInt();
        List<LocalResultPhoto> photos = photosSize < 0 ? null
                : new ArrayList<com.landarix.android.vertical.local.model.LocalResultPhoto>();
        if (photos == null) {
            localResult$$1.photos = null;
        } else {
            for (int i$$5 = 0; i$$5 < photosSize; i$$5++) {
                photos.add(parcel$$4.readInt() == -1 ? null : readLocalResultPhoto(parcel$$4));
            }
            localResult$$1.photos = photos;
        }
        // Reads distanceFromUser here, before price; distanceFromReference is read later, after
        // categories, matching the writer's positions.
        localResult$$1.distanceFromUser = parcel$$4.readInt() == -1 ? null
                : readLocalResultDistance(parcel$$4);
        Integer price = parcel$$4.readInt() < 0 ? null : parcel$$4.readInt();
        localResult$$1.price = price;
        localResult$$1.email = parcel$$4.readString();
        Integer reviewCount = parcel$$4.readInt() < 0 ? null : parcel$$4.readInt();
        localResult$$1.reviewCount = reviewCount;
        int categoriesSize = parcel$$4.readInt();
        List<LocalResultCategory> categories = categoriesSize < 0 ? null
                : new ArrayList<com.landarix.android.vertical.local.model.LocalResultCategory>();
        if (categories == null) {
            localResult$$1.categories = null;
        } else {
            for (int i$$6 = 0; i$$6 < categoriesSize; i$$6++) {
                categories.add(parcel$$4.readInt() == -1 ? null : readLocalResultCategory(parcel$$4));
            }
            localResult$$1.categories = categories;
        }
        localResult$$1.distanceFromReference = parcel$$4.readInt() == -1
                ? null : readLocalResultDistance(parcel$$4);
        Boolean open24hours = parcel$$4.readInt() < 0 ? null : parcel$$4.readInt() == 1;
        localResult$$1.open24hours = open24hours;
        localResult$$1.attributes = parcel$$4.readInt() == -1 ? null
                : readLocalResultAttributes(parcel$$4);
        // The last read of the sequence, matching the last write in writeToParcel.
        Integer rating = parcel$$4.readInt() < 0 ? null : parcel$$4.readInt();
        localResult$$1.rating = rating;
    }

    /**
     * Reads value then label, the order writeLocalResultDisplayAttribute wrote them.
     */
    private LocalResultDisplayAttribute readLocalResultDisplayAttribute(Parcel parcel$$4) {
        LocalResultDisplayAttribute localResultDisplayAttribute1 =
                new LocalResultDisplayAttribute();
        localResultDisplayAttribute1.value = parcel$$4.readString();
        localResultDisplayAttribute1.label = parcel$$4.readString();
        return localResultDisplayAttribute1;
    }

    private LocalResultPhone readLocalResultPhone(Parcel parcel$$4) {
        LocalResultPhone localResultPhone1 =
                new LocalResultPhone();
        localResultPhone1.number = parcel$$4.readString();
        localResultPhone1.label = parcel$$4.readString();
        return localResultPhone1;
    }

    /**
     * Each time is decoded with its own marker, so startTime can be null while endTime is set, and
     * the reverse.
     */
    private LocalResultHourBlock readLocalResultHourBlock(Parcel parcel$$4) {
        LocalResultHourBlock localResultHourBlock1 =
                new LocalResultHourBlock();
        Integer startTime = parcel$$4.readInt() < 0 ? null : parcel$$4.readInt();
        localResultHourBlock1.startTime = startTime;
        Integer endTime = parcel$$4.readInt() < 0 ? null : parcel$$4.readInt();
        localResultHourBlock1.endTime = endTime;
        return localResultHourBlock1;
    }

    private LocalSearchReview readLocalSearchReview(Parcel parcel$$4) {
        LocalSearchReview localSearchReview1 =
                new LocalSearchReview();
        localSearchReview1.text = parcel$$4.readString();
        localSearchReview1.created = parcel$$4.readString();
        localSearchReview1.language = parcel$$4.readString();
        Integer rating = parcel$$4.readInt() < 0 ? null : parcel$$4.readInt();
        localSearchReview1.rating = rating;
        // The user marker must be consumed before url, because writeLocalSearchReview put the user
        // block between rating and url.
        localSearchReview1.user = parcel$$4.readInt() == -1 ? null : readLocalResultReviewUser(parcel$$4);
        localSearchReview1.url = parcel$$4.readString();
        return localSearchReview1;
    }

    /**
     * Reads id, name, photoUrl in the order writeLocalResultReviewUser wrote them.
     */
    private LocalResultReviewUser readLocalResultReviewUser(Parcel parcel$$4) {
        LocalResultReviewUser localResultReviewUser1 =
                new LocalResultReviewUser();
        localResultReviewUser1.id = parcel$$4.readString();
        localResultReviewUser1.name = parcel$$4.readString();
        localResultReviewUser1.photoUrl = parcel$$4.readString();
        return localResultReviewUser1;
    }

    /**
     * Decodes the seven day lists in the writer's order: wednesday, thursday, monday, sunday,
     * saturday, friday, tuesday. Each list is null for a negative size; otherwise it is filled
     * with hour blocks, or with nulls where an element marker is -1.
     */
    private LocalResultHours readLocalResultHours(Parcel parcel$$4) {
        LocalResultHours localResultHours1 =
                new LocalResultHours();
        int wednesdaySize = parcel$$4.readInt();
        List<LocalResultHourBlock> wednesday = wednesdaySize < 0 ? null
                : new ArrayList<com.landarix.android.vertical.local.model.LocalResultHourBlock>();
        if (wednesday == null) {
            localResultHours1.wednesday = null;
        } else {
            for (int i$$7 = 0; i$$7 < wednesdaySize; i$$7++) {
                wednesday.add(parcel$$4.readInt() == -1 ? null : readLocalResultHourBlock(parcel$$4));
            }
            localResultHours1.wednesday = wednesday;
        }
        int thursdaySize = parcel$$4.readInt();
        List<LocalResultHourBlock> thursday = thursdaySize < 0 ? null
                : new ArrayList<com.landarix.android.vertical.local.model.LocalResultHourBlock>();
        if (thursday == null) {
            localResultHours1.thursday = null;
        } else {
            for (int i$$8 = 0; i$$8 < thursdaySize; i$$8++) {
                thursday.add(parcel$$4.readInt() == -1 ? null : readLocalResultHourBlock(parcel$$4));
            }
            localResultHours1.thursday = thursday;
        }
        int mondaySize = parcel$$4.readInt();
        List<LocalResultHourBlock> monday = mondaySize < 0 ? null
                : new ArrayList<com.landarix.android.vertical.local.model.LocalResultHourBlock>();
        if (monday == null) {
            localResultHours1.monday = null;
        } else {
            for (int i$$9 = 0; i$$9 < mondaySize; i$$9++) {
                monday.add(parcel$$4.readInt() == -1 ? null : readLocalResultHourBlock(parcel$$4));
            }
            localResultHours1.monday = monday;
        }
        int sundaySize = parcel$$4.readInt();
        List<LocalResultHourBlock> sunday = sundaySize < 0 ? null
                : new ArrayList<com.landarix.android.vertical.local.model.LocalResultHourBlock>();
        if (sunday == null) {
            localResultHours1.sunday = null;
        } else {
            for (int i$$10 = 0; i$$10 < sundaySize; i$$10++) {
                sunday.add(parcel$$4.readInt() == -1 ? null : readLocalResultHourBlock(parcel$$4));
            }
            localResultHours1.sunday = sunday;
        }
        int saturdaySize = parcel$$4.readInt();
        List<LocalResultHourBlock> saturday = saturdaySize < 0 ? null
                : new ArrayList<com.landarix.android.vertical.local.model.LocalResultHourBlock>();
        if (saturday == null) {
            localResultHours1.saturday = null;
        } else {
            for (int i$$11 = 0; i$$11 < saturdaySize; i$$11++) {
                saturday.add(parcel$$4.readInt() == -1 ? null : readLocalResultHourBlock(parcel$$4));
            }
            localResultHours1.saturday = saturday;
        }
        int fridaySize = parcel$$4.readInt();
        List<LocalResultHourBlock> friday = fridaySize < 0 ? null
                : new ArrayList<com.landarix.android.vertical.local.model.LocalResultHourBlock>();
        if (friday == null) {
            localResultHours1.friday = null;
        } else {
            for (int i$$12 = 0; i$$12 < fridaySize; i$$12++) {
                friday.add(parcel$$4.readInt() == -1 ? null : readLocalResultHourBlock(parcel$$4));
            }
            localResultHours1.friday = friday;
        }
        int tuesdaySize = parcel$$4.readInt();
        List<LocalResultHourBlock> tuesday = tuesdaySize < 0 ? null
                : new ArrayList<com.landarix.android.vertical.local.model.LocalResultHourBlock>();
        if (tuesday == null) {
            localResultHours1.tuesday = null;
        } else {
            for (int i$$13 = 0; i$$13 < tuesdaySize; i$$13++) {
                tuesday.add(parcel$$4.readInt() == -1 ? null : readLocalResultHourBlock(parcel$$4));
            }
            localResultHours1.tuesday = tuesday;
        }
        return localResultHours1;
    }

    private LocalResultLinks readLocalResultLinks(Parcel parcel$$4) {
        LocalResultLinks localResultLinks1 =
                new LocalResultLinks();
        localResultLinks1.label = parcel$$4.readString();
        localResultLinks1.type = parcel$$4.readString();
        localResultLinks1.url = parcel$$4.readString();
        return localResultLinks1;
    }

    private LocalResultPhoto readLocalResultPhoto(Parcel parcel$$4) {
        LocalResultPhoto localResultPhoto1 =
                new LocalResultPhoto();
        localResultPhoto1.url = parcel$$4.readString();
        return localResultPhoto1;
    }

    private LocalResultDistance readLocalResultDistance(Parcel parcel$$4) {
        LocalResultDistance localResultDistance1 =
                new LocalResultDistance();
        localResultDistance1.unit = parcel$$4.readString();
        // The unit has already been read at this point. A negative marker now yields null;
        // otherwise the double that follows is read.
        Double value = parcel$$4.readInt() < 0 ? null : parcel$$4.readDouble();
        localResultDistance1.value = value;
        return localResultDistance1;
    }

    private LocalResultCategory readLocalResultCategory(Parcel parcel$$4) {
        LocalResultCategory localResultCategory1 =
                new LocalResultCategory();
        localResultCategory1.title = parcel$$4.readString();
        localResultCategory1.alias = parcel$$4.readString();
        return localResultCategory1;
    }

    /**
     * Mirrors writeLocalResultAttributes: three-state Booleans use a marker plus 1/0, parking is a
     * list of raw strings, and wifi is a plain string.
     */
    private LocalResultAttributes readLocalResultAttributes(Parcel parcel$$4) {
        LocalResultAttributes localResultAttributes1 =
                new LocalResultAttributes();
        Boolean takesReservations = parcel$$4.readInt() < 0 ? null : parcel$$4.readInt() == 1;
        localResultAttributes1.takesReservations = takesReservations;
        int parkingSize = parcel$$4.readInt();
        List<String> parking = parkingSize < 0 ? null
                : new ArrayList<String>();
        if (parking == null) {
            localResultAttributes1.parking = null;
        } else {
            for (int i$$14 = 0; i$$14 < parkingSize; i$$14++) {
                // No per-item marker is read here, because readString returns null for entries
                // that were written as null.
                parking.add(parcel$$4.readString());
            }
            localResultAttributes1.parking = parking;
        }
        localResultAttributes1.wifi = parcel$$4.readString();
        Boolean goodForKids = parcel$$4.readInt() < 0 ? null : parcel$$4.readInt() == 1;
        localResultAttributes1.goodForKids = goodForKids;
        Boolean delivers = parcel$$4.readInt() < 0 ? null : parcel$$4.readInt() == 1;
        localResultAttributes1.delivers = delivers;
        Boolean outdoorSeating = parcel$$4.readInt() < 0 ? null : parcel$$4.readInt() == 1;
        localResultAttributes1.outdoorSeating = outdoorSeating;
        return localResultAttributes1;
    }

    /**
     * Android looks up this public static final CREATOR field to unmarshal the class.
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an array
     * of the requested size with null slots.
     */
    public static final Creator<LocalResult$$Parcelable> CREATOR = new Creator<LocalResult$$Parcelable>() {
        @Override
        public LocalResult$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new LocalResult$$Parcelable(parcel$$2);
        }

        @Override
        public LocalResult$$Parcelable[] newArray(int size) {
            return new LocalResult$$Parcelable[size];
        }
    };
}
