/*
 * Wraps a SendSms so it can cross an Android Parcel, and rebuilds it on the other side. The
 * CREATOR calls the Parcel constructor, which reads the whole object graph through a chain of
 * private read methods, one per model type. writeToParcel walks the same graph through matching
 * write methods. Each read method must take values in exactly the order its write method emits
 * them, because a Parcel carries no field names. Nullable objects are preceded by an int flag, -1
 * for null and 1 for present, and lists by their size or -1 for a null list.
 */
package com.landarix.core.model.sdk.sms;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.sdk.common.ValidContact$$PackageHelper;

import java.util.ArrayList;
import java.util.List;

import org.parceler.ParcelWrapper;

public class SendSms$$Parcelable implements Parcelable, ParcelWrapper<SendSms> {

    /**
     * Android looks up this static field by name to rebuild wrappers from a Parcel, so it must
     * stay public, static, final and named CREATOR.
     */
    public static final android.os.Parcelable.Creator<SendSms$$Parcelable> CREATOR = new Creator<SendSms$$Parcelable>() {
        @Override
        public SendSms$$Parcelable createFromParcel(Parcel parcel) {
            return new SendSms$$Parcelable(parcel);
        }

        @Override
        public SendSms$$Parcelable[] newArray(int size) {
            return new SendSms$$Parcelable[size];
        }
    };

    /**
     * The wrapped model; it may be null, which is written as a lone -1.
     */
    private SendSms sendSms;

    public SendSms$$Parcelable(Parcel parcel) {
        // Reads the leading presence flag written by writeToParcel; only -1 yields null, and any
        // other value is treated as present.
        this.sendSms = parcel.readInt() == -1 ? null : readcom_hound_core_model_sdk_sms_SendSms(parcel);
    }

    /**
     * Wraps an existing model for writing without copying it, so changes made to the object before
     * writeToParcel runs show up in the parcel.
     */
    public SendSms$$Parcelable(SendSms sendSms) {
        this.sendSms = sendSms;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Example: a SendSms with sendSmsNow true, no smsContent and emptyBodyOk false is written
        // as the ints 1, 1, -1, 0, that is presence, the flag, the null marker and the flag.
        if (sendSms == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_sms_SendSms(sendSms, parcel, flags);
        }
    }

    /**
     * Builds the model with its no-argument constructor and assigns its package-visible fields
     * directly, in the order sendSmsNow, smsContent, emptyBodyOk that
     * writecom_hound_core_model_sdk_sms_SendSms uses.
     */
    private com.landarix.core.model.sdk.sms.SendSms readcom_hound_core_model_sdk_sms_SendSms(Parcel parcel) {

        com.landarix.core.model.sdk.sms.SendSms sendSms = new com.landarix.core.model.sdk.sms.SendSms();


        // Booleans travel as ints, and only 1 reads as true, so any other value, not just 0,
        // becomes false.
        sendSms.sendSmsNow = parcel.readInt() == 1;
        sendSms.smsContent = parcel.readInt() == -1 ? null : readcom_hound_core_model_sdk_sms_Sms(parcel);
        sendSms.emptyBodyOk = parcel.readInt() == 1;

        return sendSms;
    }

    private com.landarix.core.model.sdk.sms.Sms readcom_hound_core_model_sdk_sms_Sms(Parcel parcel) {

        com.landarix.core.model.sdk.sms.Sms sms = new com.landarix.core.model.sdk.sms.Sms();


        sms.to = parcel.readInt() == -1 ? null : readcom_hound_core_model_sdk_sms_SmsAddressField(parcel);
        // body follows the whole address block, so any change to how the address field is written
        // shifts where this string is read from.
        sms.body = parcel.readString();

        return sms;
    }

    /**
     * Rebuilds the three recipient lists in the fixed order missingPhoneNumbers,
     * disambiguatePhoneNumbers, validPhoneNumbers; each starts with a size, where a negative size
     * gives a null list and 0 gives an empty one.
     */
    private com.landarix.core.model.sdk.sms.SmsAddressField readcom_hound_core_model_sdk_sms_SmsAddressField(Parcel parcel) {

        com.landarix.core.model.sdk.sms.SmsAddressField smsAddressField = new com.landarix.core.model.sdk.sms.SmsAddressField();


        int size;

        size = parcel.readInt();
        // Example: a size of 2 followed by two strings yields a two-element list, while -1 leaves
        // the field null and reads no strings.
        List<String> stringList = size < 0 ? null : new ArrayList<String>();
        if (stringList != null) {
            for (int i = 0; i < size; i++) {
                stringList.add(parcel.readString());
            }
        }
        smsAddressField.missingPhoneNumbers = stringList;

        size = parcel.readInt();
        List<com.landarix.core.model.sdk.sms.DisambiguatePhoneNumber> disambiguatePhoneNumberList = size < 0 ? null : new ArrayList<com.landarix.core.model.sdk.sms.DisambiguatePhoneNumber>();
        if (disambiguatePhoneNumberList != null) {
            for (int i = 0; i < size; i++) {
                // Each element carries its own presence flag, so a list can hold null entries and
                // still keep its length.
                disambiguatePhoneNumberList.add(parcel.readInt() == -1 ? null : readcom_hound_core_model_sdk_sms_DisambiguatePhoneNumber(parcel));
            }
        }
        smsAddressField.disambiguatePhoneNumbers = disambiguatePhoneNumberList;

        size = parcel.readInt();
        List<com.landarix.core.model.sdk.sms.ValidPhoneNumber> validPhoneNumberList = size < 0 ? null : new ArrayList<com.landarix.core.model.sdk.sms.ValidPhoneNumber>();
        if (validPhoneNumberList != null) {
            for (int i = 0; i < size; i++) {
                validPhoneNumberList.add(parcel.readInt() == -1 ? null : readcom_hound_core_model_sdk_sms_ValidPhoneNumber(parcel));
            }
        }
        smsAddressField.validPhoneNumbers = validPhoneNumberList;

        return smsAddressField;
    }

    /**
     * Reads the candidate list before contactQueryName, matching
     * writecom_hound_core_model_sdk_sms_DisambiguatePhoneNumber.
     */
    private com.landarix.core.model.sdk.sms.DisambiguatePhoneNumber readcom_hound_core_model_sdk_sms_DisambiguatePhoneNumber(Parcel parcel) {

        com.landarix.core.model.sdk.sms.DisambiguatePhoneNumber disambiguatePhoneNumber = new com.landarix.core.model.sdk.sms.DisambiguatePhoneNumber();


        int size;

        size = parcel.readInt();
        List<com.landarix.core.model.sdk.sms.SmsDisambiguationCandidate> smsDisambiguationCandidateList = size < 0 ? null : new ArrayList<com.landarix.core.model.sdk.sms.SmsDisambiguationCandidate>();
        if (smsDisambiguationCandidateList != null) {
            for (int i = 0; i < size; i++) {
                smsDisambiguationCandidateList.add(parcel.readInt() == -1 ? null : readcom_hound_core_model_sdk_sms_SmsDisambiguationCandidate(parcel));
            }
        }
        disambiguatePhoneNumber.disambiguateCandidates = smsDisambiguationCandidateList;
        disambiguatePhoneNumber.contactQueryName = parcel.readString();

        return disambiguatePhoneNumber;
    }

    /**
     * contactId comes first, then the labeled numbers, then name; swapping any of these on one
     * side only would misread every value that follows.
     */
    private com.landarix.core.model.sdk.sms.SmsDisambiguationCandidate readcom_hound_core_model_sdk_sms_SmsDisambiguationCandidate(Parcel parcel) {

        com.landarix.core.model.sdk.sms.SmsDisambiguationCandidate smsDisambiguationCandidate = new com.landarix.core.model.sdk.sms.SmsDisambiguationCandidate();


        smsDisambiguationCandidate.contactId = parcel.readString();

        int size;

        size = parcel.readInt();
        List<com.landarix.core.model.sdk.sms.LabeledPhoneNumber> labeledPhoneNumberList = size < 0 ? null : new ArrayList<com.landarix.core.model.sdk.sms.LabeledPhoneNumber>();
        if (labeledPhoneNumberList != null) {
            for (int i = 0; i < size; i++) {
                labeledPhoneNumberList.add(parcel.readInt() == -1 ? null : readcom_hound_core_model_sdk_sms_LabeledPhoneNumber(parcel));
            }
        }
        smsDisambiguationCandidate.labeledPhoneNumbers = labeledPhoneNumberList;
        smsDisambiguationCandidate.name = parcel.readString();

        return smsDisambiguationCandidate;
    }

    private com.landarix.core.model.sdk.sms.LabeledPhoneNumber readcom_hound_core_model_sdk_sms_LabeledPhoneNumber(Parcel parcel) {

        com.landarix.core.model.sdk.sms.LabeledPhoneNumber labeledPhoneNumber = new com.landarix.core.model.sdk.sms.LabeledPhoneNumber();


        // The two strings are read as label, then email, the same order the write side uses.
        labeledPhoneNumber.label = parcel.readString();
        labeledPhoneNumber.email = parcel.readString();

        return labeledPhoneNumber;
    }

    /**
     * phoneNumber is assigned directly, while contactId, contactName and label are set through
     * ValidContact$$PackageHelper; the strings arrive in the order phoneNumber, contactId,
     * contactName, label.
     */
    private com.landarix.core.model.sdk.sms.ValidPhoneNumber readcom_hound_core_model_sdk_sms_ValidPhoneNumber(Parcel parcel) {
        String contactNameVal;
        String labelVal;
        String contactIdVal;

        com.landarix.core.model.sdk.sms.ValidPhoneNumber validPhoneNumber = new com.landarix.core.model.sdk.sms.ValidPhoneNumber();


        validPhoneNumber.phoneNumber = parcel.readString();
        contactIdVal = parcel.readString();
        ValidContact$$PackageHelper.accessValidContact$FS$contactId(validPhoneNumber, contactIdVal);
        contactNameVal = parcel.readString();
        ValidContact$$PackageHelper.accessValidContact$FS$contactName(validPhoneNumber, contactNameVal);
        labelVal = parcel.readString();
        ValidContact$$PackageHelper.accessValidContact$FS$label(validPhoneNumber, labelVal);

        return validPhoneNumber;
    }

    /**
     * Write-side mirror of the read method for SendSms; the flags argument is passed down the
     * chain unchanged.
     */
    private void writecom_hound_core_model_sdk_sms_SendSms(com.landarix.core.model.sdk.sms.SendSms sendSms, Parcel parcel, int flags) {

        parcel.writeInt(sendSms.sendSmsNow ? 1 : 0);
        if (sendSms.smsContent == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_sms_Sms(sendSms.smsContent, parcel, flags);
        }
        parcel.writeInt(sendSms.emptyBodyOk ? 1 : 0);

    }

    private void writecom_hound_core_model_sdk_sms_Sms(com.landarix.core.model.sdk.sms.Sms sms, Parcel parcel, int flags) {

        // A null address field is written as -1 alone, so none of its lists go into the parcel.
        if (sms.to == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_sms_SmsAddressField(sms.to, parcel, flags);
        }
        // writeString accepts a null body, which readString gives back as null.
        parcel.writeString(sms.body);

    }

    private void writecom_hound_core_model_sdk_sms_SmsAddressField(com.landarix.core.model.sdk.sms.SmsAddressField smsAddressField, Parcel parcel, int flags) {

        // A null list writes -1 and an empty list writes 0, so the reader can tell the two apart.
        if (smsAddressField.missingPhoneNumbers == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(smsAddressField.missingPhoneNumbers.size());
            for (String string : smsAddressField.missingPhoneNumbers) {
                parcel.writeString(string);
            }
        }

        if (smsAddressField.disambiguatePhoneNumbers == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(smsAddressField.disambiguatePhoneNumbers.size());
            // Each element is preceded by its own -1 or 1 flag, which the reader checks before
            // calling the element reader.
            for (com.landarix.core.model.sdk.sms.DisambiguatePhoneNumber disambiguatePhoneNumber1 : smsAddressField.disambiguatePhoneNumbers) {
                if (disambiguatePhoneNumber1 == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writecom_hound_core_model_sdk_sms_DisambiguatePhoneNumber(disambiguatePhoneNumber1, parcel, flags);
                }
            }
        }

        if (smsAddressField.validPhoneNumbers == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(smsAddressField.validPhoneNumbers.size());
            for (com.landarix.core.model.sdk.sms.ValidPhoneNumber validPhoneNumber : smsAddressField.validPhoneNumbers) {
                if (validPhoneNumber == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writecom_hound_core_model_sdk_sms_ValidPhoneNumber(validPhoneNumber, parcel, flags);
                }
            }
        }

    }

    private void writecom_hound_core_model_sdk_sms_DisambiguatePhoneNumber(com.landarix.core.model.sdk.sms.DisambiguatePhoneNumber disambiguatePhoneNumber, Parcel parcel, int flags) {

        if (disambiguatePhoneNumber.disambiguateCandidates == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(disambiguatePhoneNumber.disambiguateCandidates.size());
            for (com.landarix.core.model.sdk.sms.SmsDisambiguationCandidate smsDisambiguationCandidate : disambiguatePhoneNumber.disambiguateCandidates) {
                if (smsDisambiguationCandidate == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writecom_hound_core_model_sdk_sms_SmsDisambiguationCandidate(smsDisambiguationCandidate, parcel, flags);
                }
            }
        }
        // Written after the candidates, matching the read order.
        parcel.writeString(disambiguatePhoneNumber.contactQueryName);

    }

    private void writecom_hound_core_model_sdk_sms_SmsDisambiguationCandidate(com.landarix.core.model.sdk.sms.SmsDisambiguationCandidate smsDisambiguationCandidate, Parcel parcel, int flags) {

        parcel.writeString(smsDisambiguationCandidate.contactId);

        if (smsDisambiguationCandidate.labeledPhoneNumbers == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(smsDisambiguationCandidate.labeledPhoneNumbers.size());
            for (com.landarix.core.model.sdk.sms.LabeledPhoneNumber labeledPhoneNumber : smsDisambiguationCandidate.labeledPhoneNumbers) {
                if (labeledPhoneNumber == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writecom_hound_core_model_sdk_sms_LabeledPhoneNumber(labeledPhoneNumber, parcel, flags);
                }
            }
        }
        parcel.writeString(smsDisambiguationCandidate.name);

    }

    private void writecom_hound_core_model_sdk_sms_LabeledPhoneNumber(com.landarix.core.model.sdk.sms.LabeledPhoneNumber labeledPhoneNumber, Parcel parcel, int flags) {

        parcel.writeString(labeledPhoneNumber.label);
        parcel.writeString(labeledPhoneNumber.email);

    }

    /**
     * Gets the contact fields through ValidContact$$PackageHelper getters and writes them in the
     * same contactId, contactName, label order the reader expects.
     */
    private void writecom_hound_core_model_sdk_sms_ValidPhoneNumber(com.landarix.core.model.sdk.sms.ValidPhoneNumber validPhoneNumber, Parcel parcel, int flags) {

        parcel.writeString(validPhoneNumber.phoneNumber);
        String contactIdVal = ValidContact$$PackageHelper.accessValidContact$FG$contactId(validPhoneNumber);
        parcel.writeString(contactIdVal);
        String contactNameVal = ValidContact$$PackageHelper.accessValidContact$FG$contactName(validPhoneNumber);
        parcel.writeString(contactNameVal);
        String labelVal = ValidContact$$PackageHelper.accessValidContact$FG$label(validPhoneNumber);
        parcel.writeString(labelVal);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public SendSms getParcel() {
        return sendSms;
    }

}
