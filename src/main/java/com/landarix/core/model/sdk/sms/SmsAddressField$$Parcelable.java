/*
 * Flattens an SmsAddressField object tree into an Android Parcel and rebuilds it from one.
 * writeToParcel descends through paired private write methods (address field, then disambiguation
 * entries, candidates and labeled numbers, plus valid numbers), and the Parcel constructor walks
 * the matching read methods. Each read method must consume values in exactly the order its write
 * twin produced them, because the parcel carries no field names or tags; changing the order or
 * adding a value on one side only shifts every later read. The wrapped object is the only state,
 * held by reference and returned by getParcel.
 */
package com.landarix.core.model.sdk.sms;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.sdk.common.ValidContact$$PackageHelper;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

// In the parcel, -1 stands for a null object or a null list; otherwise a list is preceded by its size
// and each non-null element by 1.
public class SmsAddressField$$Parcelable implements Parcelable, ParcelWrapper<com.landarix.core.model.sdk.sms.SmsAddressField> {
    private SmsAddressField smsAddressField;

    /**
     * The framework calls createFromParcel with the parcel positioned at the marker that
     * writeToParcel wrote first; newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<SmsAddressField$$Parcelable> CREATOR = new Parcelable.Creator<SmsAddressField$$Parcelable>() {
        @Override
        public SmsAddressField$$Parcelable createFromParcel(Parcel parcel) {
            return new SmsAddressField$$Parcelable(parcel);
        }

        @Override
        public SmsAddressField$$Parcelable[] newArray(int size) {
            return new SmsAddressField$$Parcelable[size];
        }
    };

    public SmsAddressField$$Parcelable(Parcel parcel) {
        // The leading marker chooses between null and a full read; any value other than -1
        // (writeToParcel emits 1) leads into readSmsAddressField.
        smsAddressField = parcel.readInt() == -1 ? null : readSmsAddressField(parcel);
    }

    public SmsAddressField$$Parcelable(SmsAddressField smsAddressField) {
        // Wraps the given instance by reference, so later changes to it show up when it is
        // written.
        this.smsAddressField = smsAddressField;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (smsAddressField == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeSmsAddressField(smsAddressField, parcel, flags);
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public SmsAddressField getParcel() {
        return smsAddressField;
    }

    /**
     * Reads the three lists in the order missing, disambiguate, valid, matching
     * writeSmsAddressField; this differs from the field order in SmsAddressField, so the parcel
     * layout is fixed here, not by that class. A negative count yields a null list, and a count of
     * zero yields an empty list.
     */
    private SmsAddressField readSmsAddressField(Parcel parcel) {
        SmsAddressField field = new SmsAddressField();
        int missingCount = parcel.readInt();
        ArrayList<String> missingPhoneNumbers = missingCount < 0 ? null : new ArrayList<String>();
        if (missingCount >= 0) {
            for (int i = 0; i < missingCount; i++) {
                missingPhoneNumbers.add(parcel.readString());
            }
        }
        field.missingPhoneNumbers = missingPhoneNumbers;
        int disambiguateCount = parcel.readInt();
        ArrayList<DisambiguatePhoneNumber> disambiguatePhoneNumbers = disambiguateCount < 0 ? null : new ArrayList<DisambiguatePhoneNumber>();
        if (disambiguateCount >= 0) {
            for (int i = 0; i < disambiguateCount; i++) {
                // Every element has its own marker, so null entries inside the list come back as
                // nulls rather than shifting later reads.
                disambiguatePhoneNumbers.add(parcel.readInt() == -1 ? null : readDisambiguatePhoneNumber(parcel));
            }
        }
        field.disambiguatePhoneNumbers = disambiguatePhoneNumbers;
        int validCount = parcel.readInt();
        ArrayList<ValidPhoneNumber> validPhoneNumbers = validCount < 0 ? null : new ArrayList<ValidPhoneNumber>();
        if (validCount >= 0) {
            for (int i = 0; i < validCount; i++) {
                validPhoneNumbers.add(parcel.readInt() == -1 ? null : readValidPhoneNumber(parcel));
            }
        }
        field.validPhoneNumbers = validPhoneNumbers;
        return field;
    }

    /**
     * The candidate list is read before contactQueryName, mirroring writeDisambiguatePhoneNumber.
     */
    private DisambiguatePhoneNumber readDisambiguatePhoneNumber(Parcel parcel) {
        DisambiguatePhoneNumber disambiguatePhoneNumber = new DisambiguatePhoneNumber();
        int candidateCount = parcel.readInt();
        ArrayList<SmsDisambiguationCandidate> candidates = candidateCount < 0 ? null : new ArrayList<SmsDisambiguationCandidate>();
        if (candidateCount >= 0) {
            for (int i = 0; i < candidateCount; i++) {
                candidates.add(parcel.readInt() == -1 ? null : readSmsDisambiguationCandidate(parcel));
            }
        }
        disambiguatePhoneNumber.disambiguateCandidates = candidates;
        disambiguatePhoneNumber.contactQueryName = parcel.readString();
        return disambiguatePhoneNumber;
    }

    /**
     * contactId comes before the labeled-number list and name after it, the same order that
     * writeSmsDisambiguationCandidate uses.
     */
    private SmsDisambiguationCandidate readSmsDisambiguationCandidate(Parcel parcel) {
        SmsDisambiguationCandidate candidate = new SmsDisambiguationCandidate();
        candidate.contactId = parcel.readString();
        int labeledCount = parcel.readInt();
        ArrayList<LabeledPhoneNumber> labeledPhoneNumbers = labeledCount < 0 ? null : new ArrayList<LabeledPhoneNumber>();
        if (labeledCount >= 0) {
            for (int i = 0; i < labeledCount; i++) {
                labeledPhoneNumbers.add(parcel.readInt() == -1 ? null : readLabeledPhoneNumber(parcel));
            }
        }
        candidate.labeledPhoneNumbers = labeledPhoneNumbers;
        candidate.name = parcel.readString();
        return candidate;
    }

    /**
     * Two strings, label then email, with no marker of their own; a null object is handled by the
     * caller's per-element marker.
     */
    private LabeledPhoneNumber readLabeledPhoneNumber(Parcel parcel) {
        LabeledPhoneNumber labeledPhoneNumber = new LabeledPhoneNumber();
        labeledPhoneNumber.label = parcel.readString();
        labeledPhoneNumber.email = parcel.readString();
        return labeledPhoneNumber;
    }

    /**
     * phoneNumber is set directly, while contactId, contactName and label go through
     * ValidContact$$PackageHelper static setters, in the order that writeValidPhoneNumber wrote
     * them.
     */
    private ValidPhoneNumber readValidPhoneNumber(Parcel parcel) {
        ValidPhoneNumber validPhoneNumber = new ValidPhoneNumber();
        validPhoneNumber.phoneNumber = parcel.readString();
        ValidContact$$PackageHelper.accessValidContact$FS$contactId(validPhoneNumber, parcel.readString());
        ValidContact$$PackageHelper.accessValidContact$FS$contactName(validPhoneNumber, parcel.readString());
        ValidContact$$PackageHelper.accessValidContact$FS$label(validPhoneNumber, parcel.readString());
        return validPhoneNumber;
    }

    /**
     * A null list is written as -1 and an empty one as 0, so readSmsAddressField can tell null
     * from empty. Strings in missingPhoneNumbers get no per-element marker because
     * Parcel.writeString already encodes null.
     */
    private void writeSmsAddressField(SmsAddressField field, Parcel parcel, int flags) {
        if (field.missingPhoneNumbers == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(field.missingPhoneNumbers.size());
            for (String string : field.missingPhoneNumbers) {
                parcel.writeString(string);
            }
        }
        if (field.disambiguatePhoneNumbers == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(field.disambiguatePhoneNumbers.size());
            for (DisambiguatePhoneNumber disambiguatePhoneNumber : field.disambiguatePhoneNumbers) {
                if (disambiguatePhoneNumber == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeDisambiguatePhoneNumber(disambiguatePhoneNumber, parcel, flags);
                }
            }
        }
        if (field.validPhoneNumbers == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(field.validPhoneNumbers.size());
            for (ValidPhoneNumber validPhoneNumber : field.validPhoneNumbers) {
                if (validPhoneNumber == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeValidPhoneNumber(validPhoneNumber, parcel, flags);
                }
            }
        }
    }

    /**
     * contactQueryName goes after the candidate list; readDisambiguatePhoneNumber expects that
     * order.
     */
    private void writeDisambiguatePhoneNumber(DisambiguatePhoneNumber disambiguatePhoneNumber, Parcel parcel, int flags) {
        if (disambiguatePhoneNumber.disambiguateCandidates == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(disambiguatePhoneNumber.disambiguateCandidates.size());
            for (SmsDisambiguationCandidate smsDisambiguationCandidate : disambiguatePhoneNumber.disambiguateCandidates) {
                if (smsDisambiguationCandidate == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeSmsDisambiguationCandidate(smsDisambiguationCandidate, parcel, flags);
                }
            }
        }
        parcel.writeString(disambiguatePhoneNumber.contactQueryName);
    }

    /**
     * contactId, then the marked list of labeled numbers, then name.
     */
    private void writeSmsDisambiguationCandidate(SmsDisambiguationCandidate candidate, Parcel parcel, int flags) {
        parcel.writeString(candidate.contactId);
        if (candidate.labeledPhoneNumbers == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(candidate.labeledPhoneNumbers.size());
            for (LabeledPhoneNumber labeledPhoneNumber : candidate.labeledPhoneNumbers) {
                if (labeledPhoneNumber == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeLabeledPhoneNumber(labeledPhoneNumber, parcel, flags);
                }
            }
        }
        parcel.writeString(candidate.name);
    }

    private void writeLabeledPhoneNumber(LabeledPhoneNumber labeledPhoneNumber, Parcel parcel, int flags) {
        parcel.writeString(labeledPhoneNumber.label);
        parcel.writeString(labeledPhoneNumber.email);
    }

    /**
     * Values are fetched through ValidContact$$PackageHelper getters in the order contactId,
     * contactName, label, which readValidPhoneNumber replays with the matching setters.
     */
    private void writeValidPhoneNumber(ValidPhoneNumber validPhoneNumber, Parcel parcel, int flags) {
        parcel.writeString(validPhoneNumber.phoneNumber);
        parcel.writeString(ValidContact$$PackageHelper.accessValidContact$FG$contactId(validPhoneNumber));
        parcel.writeString(ValidContact$$PackageHelper.accessValidContact$FG$contactName(validPhoneNumber));
        parcel.writeString(ValidContact$$PackageHelper.accessValidContact$FG$label(validPhoneNumber));
    }
}
