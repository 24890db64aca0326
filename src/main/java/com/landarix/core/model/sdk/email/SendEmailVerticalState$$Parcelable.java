/*
 * Wraps a SendEmailVerticalState so it can be passed through an Android Parcel. writeToParcel
 * walks the object tree depth-first through the write helpers, and the Parcel constructor repeats
 * the same walk through the matching read helpers. Each nullable object is preceded by a marker
 * int (-1 for null, 1 for present), and each list is preceded by its size (-1 for a null list).
 * Reads must consume values in exactly the order the writes produced them, so a field added on one
 * side must be added at the same position on the other.
 */
package com.landarix.core.model.sdk.email;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.sdk.common.ValidContact$$PackageHelper;
import com.landarix.core.model.sdk.common.VerticalState$$PackageHelper;

import java.util.ArrayList;
import java.util.List;

import org.parceler.ParcelWrapper;

public class SendEmailVerticalState$$Parcelable implements Parcelable, ParcelWrapper<SendEmailVerticalState> {
    /**
     * Android finds this static field by name when it rebuilds the wrapper from a Parcel.
     */
    public static final Creator CREATOR = new Creator();

    private SendEmailVerticalState sendEmailVerticalState;

    public SendEmailVerticalState$$Parcelable(Parcel parcel) {
        // The first int is the presence marker from writeToParcel; -1 leaves the wrapped state
        // null and reads nothing more.
        sendEmailVerticalState = parcel.readInt() == -1 ? null : readSendEmailVerticalState(parcel);
    }

    public SendEmailVerticalState$$Parcelable(SendEmailVerticalState sendEmailVerticalState) {
        // Keeps the given reference as is, so getParcel returns this same object, or null.
        this.sendEmailVerticalState = sendEmailVerticalState;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if(sendEmailVerticalState == null) {
            // A null state is encoded as a lone -1, so the reader never tries to decode fields
            // that were never written.
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeSendEmailVerticalState(sendEmailVerticalState, parcel, flags);
        }
    }

    private SendEmailVerticalState readSendEmailVerticalState(Parcel parcel) {
        SendEmailVerticalState sendEmailVerticalState = new SendEmailVerticalState();
        // The composition step is always the first value, matching the writeSerializable call that
        // opens writeSendEmailVerticalState.
        sendEmailVerticalState.compositionStep = (SendEmailVerticalState.CompositionStep) parcel.readSerializable();
        sendEmailVerticalState.emailContent = parcel.readInt() == -1 ? null : readEmail(parcel);
        int size = parcel.readInt();
        // A size of -1 restores null and 0 restores an empty list, so null and empty stay distinct
        // across the round trip; for example, ["a","b"] is read back from 2, "a", "b".
        List<String> list = size < 0 ? null : new ArrayList();
        for(int i = 0; i < size; i++) {
            list.add(parcel.readString());
        }
        sendEmailVerticalState.disambiguationOrderedList = list;
        // The kind string is the last value in the state, and it replaces any value set by the
        // no-arg constructor; it goes through the helper rather than a direct field assignment.
        VerticalState$$PackageHelper.accessVerticalState$FS$clientVerticalStateKind(sendEmailVerticalState, parcel.readString());
        return sendEmailVerticalState;
    }

    private Email readEmail(Parcel parcel) {
        Email email = new Email();
        // The order is cc, bcc, subject, to, body, which is not alphabetical or grouped, so it
        // must stay in step with writeEmail.
        email.cc = parcel.readInt() == -1 ? null : readEmailAddressField(parcel);
        email.bcc = parcel.readInt() == -1 ? null : readEmailAddressField(parcel);
        email.subject = parcel.readString();
        email.to = parcel.readInt() == -1 ? null : readEmailAddressField(parcel);
        email.body = parcel.readString();
        return email;
    }

    private EmailAddressField readEmailAddressField(Parcel parcel) {
        EmailAddressField emailAddressField = new EmailAddressField();
        int size = parcel.readInt();
        List<ValidEmail> list = size < 0 ? null : new ArrayList();
        for(int i = 0; i < size; i++) {
            // Each element carries its own marker, so null entries survive; for example, [x, null]
            // is read from 2, 1, fields of x, -1.
            list.add(parcel.readInt() == -1 ? null : readValidEmail(parcel));
        }
        // The three lists follow one another in the order validEmails, disambiguateEmails,
        // missingEmails, each with its own size prefix.
        emailAddressField.validEmails = list;
        size = parcel.readInt();
        List<DisambiguateEmail> list1 = size < 0 ? null : new ArrayList();
        for(int i = 0; i < size; i++) {
            list1.add(parcel.readInt() == -1 ? null : readDisambiguateEmail(parcel));
        }
        emailAddressField.disambiguateEmails = list1;
        size = parcel.readInt();
        List<String> list2 = size < 0 ? null : new ArrayList();
        for(int i = 0; i < size; i++) {
            list2.add(parcel.readString());
        }
        emailAddressField.missingEmails = list2;
        return emailAddressField;
    }

    private ValidEmail readValidEmail(Parcel parcel) {
        ValidEmail validEmail = new ValidEmail();
        validEmail.address = parcel.readString();
        // contactId, contactName and label go through the ValidContact helper rather than direct
        // field access, in the same order writeValidEmail uses.
        ValidContact$$PackageHelper.accessValidContact$FS$contactId(validEmail, parcel.readString());
        ValidContact$$PackageHelper.accessValidContact$FS$contactName(validEmail, parcel.readString());
        ValidContact$$PackageHelper.accessValidContact$FS$label(validEmail, parcel.readString());
        return validEmail;
    }

    private DisambiguateEmail readDisambiguateEmail(Parcel parcel) {
        DisambiguateEmail disambiguateEmail = new DisambiguateEmail();
        int size = parcel.readInt();
        List<EmailDisambigCandidate> list = size < 0 ? null : new ArrayList();
        for(int i = 0; i < size; i++) {
            list.add(parcel.readInt() == -1 ? null : readEmailDisambigCandidate(parcel));
        }
        // Candidates come before contactQueryName, mirroring writeDisambiguateEmail.
        disambiguateEmail.disambiguateCandidates = list;
        disambiguateEmail.contactQueryName = parcel.readString();
        return disambiguateEmail;
    }

    private EmailDisambigCandidate readEmailDisambigCandidate(Parcel parcel) {
        EmailDisambigCandidate emailDisambigCandidate = new EmailDisambigCandidate();
        int size = parcel.readInt();
        List<LabeledEmail> list = size < 0 ? null : new ArrayList();
        for(int i = 0; i < size; i++) {
            list.add(parcel.readInt() == -1 ? null : readLabeledEmail(parcel));
        }
        // The nested email list is read before contactId and name, as writeEmailDisambigCandidate
        // writes them.
        emailDisambigCandidate.emails = list;
        emailDisambigCandidate.contactId = parcel.readString();
        emailDisambigCandidate.name = parcel.readString();
        return emailDisambigCandidate;
    }

    private LabeledEmail readLabeledEmail(Parcel parcel) {
        LabeledEmail labeledEmail = new LabeledEmail();
        labeledEmail.label = parcel.readString();
        // The label comes before the email string; swapping these two reads would silently
        // exchange the values.
        labeledEmail.email = parcel.readString();
        return labeledEmail;
    }

    /**
     * Mirrors readSendEmailVerticalState step by step: step, email marker and body, list size and
     * items, then the kind string.
     */
    private void writeSendEmailVerticalState(SendEmailVerticalState sendEmailVerticalState, Parcel parcel, int flags) {
        parcel.writeSerializable(sendEmailVerticalState.compositionStep);
        if(sendEmailVerticalState.emailContent == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeEmail(sendEmailVerticalState.emailContent, parcel, flags);
        }
        if(sendEmailVerticalState.disambiguationOrderedList == null) {
            parcel.writeInt(-1);
        } else {
            // The list is written as its size followed by each string; Parcel.writeString accepts
            // null, so null items are kept without a separate marker.
            parcel.writeInt(sendEmailVerticalState.disambiguationOrderedList.size());
            for (String string : sendEmailVerticalState.disambiguationOrderedList) {
                parcel.writeString(string);
            }
        }
        // This must remain the final write of the state, because the reader takes the kind string
        // last.
        parcel.writeString(VerticalState$$PackageHelper.accessVerticalState$FG$clientVerticalStateKind(sendEmailVerticalState));
    }

    private void writeEmail(Email email, Parcel parcel, int flags) {
        if(email.cc == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeEmailAddressField(email.cc, parcel, flags);
        }
        if(email.bcc == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeEmailAddressField(email.bcc, parcel, flags);
        }
        // subject sits between bcc and to, the same position readEmail expects.
        parcel.writeString(email.subject);
        if(email.to == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeEmailAddressField(email.to, parcel, flags);
        }
        parcel.writeString(email.body);
    }

    private void writeEmailAddressField(EmailAddressField emailAddressField, Parcel parcel, int flags) {
        if(emailAddressField.validEmails == null) {
            parcel.writeInt(-1);
        } else {
            // The size is written before the items, so the reader knows how many element markers
            // to expect.
            parcel.writeInt(emailAddressField.validEmails.size());
            for (ValidEmail validEmail : emailAddressField.validEmails) {
                // A null element gets -1 in place of its fields, which the reader turns back into
                // a null entry.
                if(validEmail == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeValidEmail(validEmail, parcel, flags);
                }
            }
        }
        if(emailAddressField.disambiguateEmails == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(emailAddressField.disambiguateEmails.size());
            for (DisambiguateEmail disambiguateEmail : emailAddressField.disambiguateEmails) {
                if(disambiguateEmail == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeDisambiguateEmail(disambiguateEmail, parcel, flags);
                }
            }
        }
        if(emailAddressField.missingEmails == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(emailAddressField.missingEmails.size());
            for (String string : emailAddressField.missingEmails) {
                parcel.writeString(string);
            }
        }
    }

    /**
     * Four strings in a fixed order: address, contactId, contactName, label.
     */
    private void writeValidEmail(ValidEmail validEmail, Parcel parcel, int flags) {
        parcel.writeString(validEmail.address);
        parcel.writeString(ValidContact$$PackageHelper.accessValidContact$FG$contactId(validEmail));
        parcel.writeString(ValidContact$$PackageHelper.accessValidContact$FG$contactName(validEmail));
        parcel.writeString(ValidContact$$PackageHelper.accessValidContact$FG$label(validEmail));
    }

    private void writeDisambiguateEmail(DisambiguateEmail disambiguateEmail, Parcel parcel, int flags) {
        if(disambiguateEmail.disambiguateCandidates == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(disambiguateEmail.disambiguateCandidates.size());
            for (EmailDisambigCandidate emailDisambigCandidate : disambiguateEmail.disambiguateCandidates) {
                if(emailDisambigCandidate == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeEmailDisambigCandidate(emailDisambigCandidate, parcel, flags);
                }
            }
        }
        // contactQueryName follows the whole candidate list.
        parcel.writeString(disambiguateEmail.contactQueryName);
    }

    private void writeEmailDisambigCandidate(EmailDisambigCandidate emailDisambigCandidate, Parcel parcel, int flags) {
        if(emailDisambigCandidate.emails == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(emailDisambigCandidate.emails.size());
            for (LabeledEmail labeledEmail : emailDisambigCandidate.emails) {
                if(labeledEmail == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeLabeledEmail(labeledEmail, parcel, flags);
                }
            }
        }
        // contactId and name follow the nested email list.
        parcel.writeString(emailDisambigCandidate.contactId);
        parcel.writeString(emailDisambigCandidate.name);
    }

    private void writeLabeledEmail(LabeledEmail labeledEmail, Parcel parcel, int flags) {
        parcel.writeString(labeledEmail.label);
        parcel.writeString(labeledEmail.email);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public SendEmailVerticalState getParcel() {
        return sendEmailVerticalState;
    }

    private static final class Creator implements Parcelable.Creator<SendEmailVerticalState$$Parcelable> {
        @Override
        public SendEmailVerticalState$$Parcelable createFromParcel(Parcel parcel) {
            // Delegates to the Parcel constructor, which checks the presence marker before
            // decoding.
            return new SendEmailVerticalState$$Parcelable(parcel);
        }

        @Override
        public SendEmailVerticalState$$Parcelable[] newArray(int size) {
            // Required by Parcelable.Creator for array unmarshalling; the slots start out null.
            return new SendEmailVerticalState$$Parcelable[size];
        }
    }
}
