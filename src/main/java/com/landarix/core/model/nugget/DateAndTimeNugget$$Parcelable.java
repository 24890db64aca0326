/*
 * Wraps a DateAndTimeNugget so Android can pass it through a Parcel, following the Parceler
 * ParcelWrapper contract. Writing walks the nugget and its nested template, command hints and
 * attribution, and emits their fields in a fixed order. Reading rebuilds each object by consuming
 * the same values in the same order, so the read and write sides must always change together. Each
 * nullable object or list carries an int prefix: -1 for null, otherwise 1 or the list size.
 */
package com.landarix.core.model.nugget;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class DateAndTimeNugget$$Parcelable implements Parcelable, ParcelWrapper<com.landarix.core.model.nugget.DateAndTimeNugget> {
    /**
     * The wrapped value may be null; a null is encoded as a lone -1, and getParcel then returns
     * null.
     */
    private com.landarix.core.model.nugget.DateAndTimeNugget nugget;

    /**
     * Android finds this static field by its name to rebuild the wrapper on the receiving side;
     * newArray only allocates a typed array of nulls.
     */
    public static final Parcelable.Creator<DateAndTimeNugget$$Parcelable> CREATOR = new Parcelable.Creator<DateAndTimeNugget$$Parcelable>() {
        @Override
        public com.landarix.core.model.nugget.DateAndTimeNugget$$Parcelable createFromParcel(Parcel parcel) {
            return new com.landarix.core.model.nugget.DateAndTimeNugget$$Parcelable(parcel);
        }

        @Override
        public com.landarix.core.model.nugget.DateAndTimeNugget$$Parcelable[] newArray(int size) {
            return new com.landarix.core.model.nugget.DateAndTimeNugget$$Parcelable[size];
        }
    };

    /**
     * Reads the presence marker that writeToParcel wrote. Only -1 yields null, so any other value
     * counts as a present nugget, and the values that follow are read as its fields.
     */
    public DateAndTimeNugget$$Parcelable(Parcel parcel) {
        nugget = (parcel.readInt() == -1) ? null : readDateAndTimeNugget(parcel);
    }

    /**
     * Wraps an existing nugget for writing; the object is held by reference, not copied.
     */
    public DateAndTimeNugget$$Parcelable(com.landarix.core.model.nugget.DateAndTimeNugget object) {
        nugget = object;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The leading marker lets the Parcel constructor tell a null nugget from a present one
        // before it reads any field.
        if (nugget == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeDateAndTimeNugget(nugget, parcel, flags);
        }
    }

    /**
     * Creates an empty nugget and assigns its fields in exactly the order writeDateAndTimeNugget
     * emits them. Parcel values carry no tags, so swapping two lines on either side would silently
     * shift every later string into the wrong field.
     */
    private com.landarix.core.model.nugget.DateAndTimeNugget readDateAndTimeNugget(Parcel parcel) {
        com.landarix.core.model.nugget.DateAndTimeNugget dateAndTimeNugget;
        dateAndTimeNugget = new com.landarix.core.model.nugget.DateAndTimeNugget();
        dateAndTimeNugget.dateAndTimeNuggetKind = parcel.readString();
        // template and combiningTemplate share one encoding: a marker followed by the template
        // name.
        dateAndTimeNugget.template = (parcel.readInt() == -1) ? null : readTemplate(parcel);
        dateAndTimeNugget.smallScreenHtml = parcel.readString();
        dateAndTimeNugget.largeScreenHtml = parcel.readString();
        dateAndTimeNugget.spokenResponseSsmlLong = parcel.readString();
        dateAndTimeNugget.hints = (parcel.readInt() == -1) ? null : readCommandHints(parcel);
        dateAndTimeNugget.spokenResponse = parcel.readString();
        dateAndTimeNugget.writtenResponse = parcel.readString();
        dateAndTimeNugget.writtenResponseLong = parcel.readString();
        dateAndTimeNugget.spokenResponseSsml = parcel.readString();
        dateAndTimeNugget.spokenResponseLong = parcel.readString();
        // Attribution is read as five strings and an int flag, in the order writeAttribution emits
        // them.
        dateAndTimeNugget.attribution = (parcel.readInt() == -1) ? null : readAttribution(parcel);
        dateAndTimeNugget.combiningTemplate = (parcel.readInt() == -1) ? null : readTemplate(parcel);
        dateAndTimeNugget.nuggetKind = parcel.readString();
        return dateAndTimeNugget;
    }

    /**
     * Only templateName is read back, and it is set through the package helper rather than by
     * direct field assignment; other Template fields keep whatever the no-argument constructor
     * gives them.
     */
    private com.landarix.core.model.template.Template readTemplate(Parcel parcel) {
        com.landarix.core.model.template.Template template;
        template = new com.landarix.core.model.template.Template();
        com.landarix.core.model.template.Template$$PackageHelper.accessTemplate$FS$templateName(template, parcel.readString());
        return template;
    }

    private com.landarix.core.model.sdk.CommandHints readCommandHints(Parcel parcel) {
        com.landarix.core.model.sdk.CommandHints commandHints;
        commandHints = new com.landarix.core.model.sdk.CommandHints();
        // CommandHints holds only the nullable Written part, so a present hints value costs a
        // second marker before any hint data.
        com.landarix.core.model.sdk.CommandHints$$PackageHelper.accessCommandHints$FS$written(commandHints, (parcel.readInt() == -1) ? null : readCommandHintsWritten(parcel));
        return commandHints;
    }

    private com.landarix.core.model.sdk.CommandHints.Written readCommandHintsWritten(Parcel parcel) {
        com.landarix.core.model.sdk.CommandHints.Written written;
        written = new com.landarix.core.model.sdk.CommandHints.Written();
        ArrayList<com.landarix.core.model.sdk.CommandHints.Hint> list;
        // A negative length means the list was null; otherwise that many elements follow, each
        // with its own null marker. For example, the sequence 2, 1, three strings, -1 rebuilds a
        // two-element list whose second entry is null.
        int length = parcel.readInt();
        if (length < 0) {
            list = null;
        } else {
            list = new ArrayList<com.landarix.core.model.sdk.CommandHints.Hint>();
            for (int ii = 0; ii < length; ii++) {
                list.add((parcel.readInt() == -1) ? null : readCommandHintsHint(parcel));
            }
        }
        com.landarix.core.model.sdk.CommandHints$Written$$PackageHelper.accessCommandHints$Written$FS$hints(written, list);
        return written;
    }

    /**
     * Reads the three strings in the order plainText, text, priority, matching
     * writeCommandHintsHint.
     */
    private com.landarix.core.model.sdk.CommandHints.Hint readCommandHintsHint(Parcel parcel) {
        com.landarix.core.model.sdk.CommandHints.Hint hint;
        hint = new com.landarix.core.model.sdk.CommandHints.Hint();
        com.landarix.core.model.sdk.CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FS$plainText(hint, parcel.readString());
        com.landarix.core.model.sdk.CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FS$text(hint, parcel.readString());
        com.landarix.core.model.sdk.CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FS$priority(hint, parcel.readString());
        return hint;
    }

    private com.landarix.core.model.common.Attribution readAttribution(Parcel parcel) {
        com.landarix.core.model.common.Attribution attribution;
        attribution = new com.landarix.core.model.common.Attribution();
        com.landarix.core.model.common.Attribution$$PackageHelper.accessAttribution$FS$logoLabel(attribution, parcel.readString());
        com.landarix.core.model.common.Attribution$$PackageHelper.accessAttribution$FS$grayLogoUrl(attribution, parcel.readString());
        com.landarix.core.model.common.Attribution$$PackageHelper.accessAttribution$FS$textOnlyLabel(attribution, parcel.readString());
        com.landarix.core.model.common.Attribution$$PackageHelper.accessAttribution$FS$logoUrl(attribution, parcel.readString());
        com.landarix.core.model.common.Attribution$$PackageHelper.accessAttribution$FS$providerUrl(attribution, parcel.readString());
        // The boolean travels as an int; only 1 reads back as true, and writeAttribution writes
        // either 1 or 0.
        com.landarix.core.model.common.Attribution$$PackageHelper.accessAttribution$FS$requiredToIncludeInline(attribution, parcel.readInt() == 1);
        return attribution;
    }

    /**
     * Mirrors readDateAndTimeNugget. Strings go out as they are and Parcel handles their nulls
     * itself, while each nested object is preceded by -1 or 1.
     */
    private void writeDateAndTimeNugget(com.landarix.core.model.nugget.DateAndTimeNugget dateAndTimeNugget, Parcel parcel, int flags) {
        parcel.writeString(dateAndTimeNugget.dateAndTimeNuggetKind);
        if (dateAndTimeNugget.template == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeTemplate(dateAndTimeNugget.template, parcel, flags);
        }
        parcel.writeString(dateAndTimeNugget.smallScreenHtml);
        parcel.writeString(dateAndTimeNugget.largeScreenHtml);
        parcel.writeString(dateAndTimeNugget.spokenResponseSsmlLong);
        if (dateAndTimeNugget.hints == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeCommandHints(dateAndTimeNugget.hints, parcel, flags);
        }
        parcel.writeString(dateAndTimeNugget.spokenResponse);
        parcel.writeString(dateAndTimeNugget.writtenResponse);
        parcel.writeString(dateAndTimeNugget.writtenResponseLong);
        parcel.writeString(dateAndTimeNugget.spokenResponseSsml);
        parcel.writeString(dateAndTimeNugget.spokenResponseLong);
        if (dateAndTimeNugget.attribution == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeAttribution(dateAndTimeNugget.attribution, parcel, flags);
        }
        if (dateAndTimeNugget.combiningTemplate == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeTemplate(dateAndTimeNugget.combiningTemplate, parcel, flags);
        }
        parcel.writeString(dateAndTimeNugget.nuggetKind);
    }

    private void writeTemplate(com.landarix.core.model.template.Template template, Parcel parcel, int flags) {
        parcel.writeString(com.landarix.core.model.template.Template$$PackageHelper.accessTemplate$FG$templateName(template));
    }

    private void writeCommandHints(com.landarix.core.model.sdk.CommandHints commandHints, Parcel parcel, int flags) {
        // The Written getter is called once for the null check and again for the write; both calls
        // read the same field.
        if (com.landarix.core.model.sdk.CommandHints$$PackageHelper.accessCommandHints$FG$written(commandHints) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeCommandHintsWritten(com.landarix.core.model.sdk.CommandHints$$PackageHelper.accessCommandHints$FG$written(commandHints), parcel, flags);
        }
    }

    private void writeCommandHintsWritten(com.landarix.core.model.sdk.CommandHints.Written written, Parcel parcel, int flags) {
        if (com.landarix.core.model.sdk.CommandHints$Written$$PackageHelper.accessCommandHints$Written$FG$hints(written) == null) {
            parcel.writeInt(-1);
        } else {
            // The list size is the prefix that readCommandHintsWritten uses as its loop count,
            // followed by one marker per element. Null elements are kept as -1 rather than
            // dropped, so element positions survive the round trip.
            parcel.writeInt(com.landarix.core.model.sdk.CommandHints$Written$$PackageHelper.accessCommandHints$Written$FG$hints(written).size());
            for (com.landarix.core.model.sdk.CommandHints.Hint hint : (com.landarix.core.model.sdk.CommandHints$Written$$PackageHelper.accessCommandHints$Written$FG$hints(written))) {
                if (hint == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeCommandHintsHint(hint, parcel, flags);
                }
            }
        }
    }

    private void writeCommandHintsHint(com.landarix.core.model.sdk.CommandHints.Hint hint, Parcel parcel, int flags) {
        parcel.writeString(com.landarix.core.model.sdk.CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FG$plainText(hint));
        parcel.writeString(com.landarix.core.model.sdk.CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FG$text(hint));
        parcel.writeString(com.landarix.core.model.sdk.CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FG$priority(hint));
    }

    private void writeAttribution(com.landarix.core.model.common.Attribution attribution, Parcel parcel, int flags) {
        parcel.writeString(com.landarix.core.model.common.Attribution$$PackageHelper.accessAttribution$FG$logoLabel(attribution));
        parcel.writeString(com.landarix.core.model.common.Attribution$$PackageHelper.accessAttribution$FG$grayLogoUrl(attribution));
        parcel.writeString(com.landarix.core.model.common.Attribution$$PackageHelper.accessAttribution$FG$textOnlyLabel(attribution));
        parcel.writeString(com.landarix.core.model.common.Attribution$$PackageHelper.accessAttribution$FG$logoUrl(attribution));
        parcel.writeString(com.landarix.core.model.common.Attribution$$PackageHelper.accessAttribution$FG$providerUrl(attribution));
        parcel.writeInt(com.landarix.core.model.common.Attribution$$PackageHelper.accessAttribution$FG$requiredToIncludeInline(attribution) ? 1 : 0);
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the wrapped nugget, which is null when a null was wrapped or read.
     */
    @Override
    public com.landarix.core.model.nugget.DateAndTimeNugget getParcel() {
        return nugget;
    }
}
