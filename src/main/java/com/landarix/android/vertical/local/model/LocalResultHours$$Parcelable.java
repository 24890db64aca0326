/*
 * Converts a LocalResultHours to and from an Android Parcel. The Parcel constructor and CREATOR
 * rebuild the object, writeToParcel flattens it, and getParcel hands the wrapped object back. Each
 * of the seven day lists is written as a count followed by its entries. Each entry has a presence
 * marker, and each block's two times have their own markers. The reader and writer share only the
 * wrapped object, but both rely on the same fixed, non-calendar day order: wednesday, thursday,
 * monday, sunday, saturday, friday, tuesday. Changing either side alone corrupts every field read
 * after the change.
 */
package com.landarix.android.vertical.local.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

/**
 * Wraps one LocalResultHours: the first constructor wraps an existing object for sending, and the
 * second rebuilds one from an incoming Parcel.
 */
public class LocalResultHours$$Parcelable implements Parcelable, ParcelWrapper<LocalResultHours> {
    /**
     * writeToParcel reads the day lists straight from this object, so it must be non-null before
     * writing.
     */
    private LocalResultHours hours;

    public LocalResultHours$$Parcelable(LocalResultHours hours) {
        this.hours = hours;
    }

    /**
     * Rebuilds a fresh LocalResultHours by reading the day lists in exactly the order
     * writeToParcel wrote them.
     */
    public LocalResultHours$$Parcelable(Parcel source) {
        hours = new LocalResultHours();

        // A negative count marks a null list
        int resultCount;

        // A count of -1 yields a null list, and 0 yields an empty list whose loop never runs; n
        // reads n markers, each with its block.
        resultCount = source.readInt();
        hours.wednesday = resultCount < 0 ? null : new ArrayList<LocalResultHourBlock>();
        for (int i = 0; i < resultCount; i++) {
            // Each element's marker is -1 for a null entry; otherwise the block's fields follow.
            if (source.readInt() == -1) {
                hours.wednesday.add(null);
            } else {
                hours.wednesday.add(readLocalResultHourBlock(source));
            }
        }

        resultCount = source.readInt();
        hours.thursday = resultCount < 0 ? null : new ArrayList<LocalResultHourBlock>();
        for (int i = 0; i < resultCount; i++) {
            if (source.readInt() == -1) {
                hours.thursday.add(null);
            } else {
                hours.thursday.add(readLocalResultHourBlock(source));
            }
        }

        resultCount = source.readInt();
        // Monday is third here to match the write side, not first.
        hours.monday = resultCount < 0 ? null : new ArrayList<LocalResultHourBlock>();
        for (int i = 0; i < resultCount; i++) {
            if (source.readInt() == -1) {
                hours.monday.add(null);
            } else {
                hours.monday.add(readLocalResultHourBlock(source));
            }
        }

        resultCount = source.readInt();
        hours.sunday = resultCount < 0 ? null : new ArrayList<LocalResultHourBlock>();
        for (int i = 0; i < resultCount; i++) {
            if (source.readInt() == -1) {
                hours.sunday.add(null);
            } else {
                hours.sunday.add(readLocalResultHourBlock(source));
            }
        }

        resultCount = source.readInt();
        hours.saturday = resultCount < 0 ? null : new ArrayList<LocalResultHourBlock>();
        for (int i = 0; i < resultCount; i++) {
            if (source.readInt() == -1) {
                hours.saturday.add(null);
            } else {
                hours.saturday.add(readLocalResultHourBlock(source));
            }
        }

        resultCount = source.readInt();
        hours.friday = resultCount < 0 ? null : new ArrayList<LocalResultHourBlock>();
        for (int i = 0; i < resultCount; i++) {
            if (source.readInt() == -1) {
                hours.friday.add(null);
            } else {
                hours.friday.add(readLocalResultHourBlock(source));
            }
        }

        // Tuesday is the last list in the stream, and nothing follows it.
        resultCount = source.readInt();
        hours.tuesday = resultCount < 0 ? null : new ArrayList<LocalResultHourBlock>();
        for (int i = 0; i < resultCount; i++) {
            if (source.readInt() == -1) {
                hours.tuesday.add(null);
            } else {
                hours.tuesday.add(readLocalResultHourBlock(source));
            }
        }

    }

    /**
     * Android looks up this public static field by the name CREATOR when unmarshalling the
     * wrapper.
     */
    public static final ParcelableCreator CREATOR = new ParcelableCreator();

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags apply.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (hours.wednesday == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(hours.wednesday.size());

            for (LocalResultHourBlock block : hours.wednesday) {
                if (block == null) {
                    dest.writeInt(-1);
                } else {
                    dest.writeInt(1);
                    writeLocalResultHourBlock(block, dest, flags);
                }
            }
        }

        if (hours.thursday == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(hours.thursday.size());

            for (LocalResultHourBlock block : hours.thursday) {
                if (block == null) {
                    dest.writeInt(-1);
                } else {
                    dest.writeInt(1);
                    writeLocalResultHourBlock(block, dest, flags);
                }
            }
        }

        if (hours.monday == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(hours.monday.size());

            for (LocalResultHourBlock block : hours.monday) {
                if (block == null) {
                    dest.writeInt(-1);
                } else {
                    dest.writeInt(1);
                    writeLocalResultHourBlock(block, dest, flags);
                }
            }
        }

        if (hours.sunday == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(hours.sunday.size());

            for (LocalResultHourBlock block : hours.sunday) {
                if (block == null) {
                    dest.writeInt(-1);
                } else {
                    dest.writeInt(1);
                    writeLocalResultHourBlock(block, dest, flags);
                }
            }
        }

        if (hours.saturday == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(hours.saturday.size());

            for (LocalResultHourBlock block : hours.saturday) {
                if (block == null) {
                    dest.writeInt(-1);
                } else {
                    dest.writeInt(1);
                    writeLocalResultHourBlock(block, dest, flags);
                }
            }
        }

        if (hours.friday == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(hours.friday.size());

            for (LocalResultHourBlock block : hours.friday) {
                if (block == null) {
                    dest.writeInt(-1);
                } else {
                    dest.writeInt(1);
                    writeLocalResultHourBlock(block, dest, flags);
                }
            }
        }

        if (hours.tuesday == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(hours.tuesday.size());

            for (LocalResultHourBlock block : hours.tuesday) {
                if (block == null) {
                    dest.writeInt(-1);
                } else {
                    dest.writeInt(1);
                    writeLocalResultHourBlock(block, dest, flags);
                }
            }
        }

    }


    /**
     * Reads one block as its start time and then its end time, each behind its own presence
     * marker.
     */
    private LocalResultHourBlock readLocalResultHourBlock(Parcel source) {
        LocalResultHourBlock block = new LocalResultHourBlock();

        // The ternary reads the marker first and reads the value only when the marker is
        // non-negative, mirroring the -1 or 1 prefix written below, so a null time comes back as
        // null.
        block.startTime = source.readInt() < 0 ? null : source.readInt();
        block.endTime = source.readInt() < 0 ? null : source.readInt();

        return block;
    }

    /**
     * Writes a block's two nullable times, start then end, each as -1 when null or as 1 followed
     * by the value.
     */
    private void writeLocalResultHourBlock(LocalResultHourBlock block, Parcel dest, int flags) {
        if (block.startTime == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(1);
            dest.writeInt(block.startTime);
        }

        if (block.endTime == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(1);
            dest.writeInt(block.endTime);
        }

    }

    /**
     * Creates wrappers from a Parcel for the Android framework and sizes arrays of them.
     */
    private static final class ParcelableCreator implements Creator<LocalResultHours$$Parcelable> {
        @Override
        public LocalResultHours$$Parcelable createFromParcel(Parcel source) {
            return new LocalResultHours$$Parcelable(source);
        }

        @Override
        public LocalResultHours$$Parcelable[] newArray(int size) {
            return new LocalResultHours$$Parcelable[size];
        }
    }

    @Override
    public LocalResultHours getParcel() {
        // Returns the wrapped object itself, either the one passed in or the one rebuilt from the
        // Parcel.
        return hours;
    }
}
