/*
 * Lets an EmailAddressField travel through an Android Parcel as a Parceler ParcelWrapper.
 * writeToParcel walks the object tree depth first, from writeEmailAddressField down to
 * writeValidEmail and writeDisambiguateEmail, then writeEmailDisambigCandidate and
 * writeLabeledEmail. The Parcel constructor rebuilds the tree through the matching read methods.
 * Each nullable object is preceded by an int flag (-1 for null, 1 for present), and each list by
 * its size or -1. Readers and writers must therefore consume fields in exactly the same order, or
 * every later value shifts.
 */
package com.landarix.core.model.sdk.email;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.sdk.common.ValidContact$$PackageHelper;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class EmailAddressField$$Parcelable implements Parcelable, ParcelWrapper<EmailAddressField> {

    /**
     * The wrapped value; it may be null, in which case only a -1 flag is written.
     */
    private EmailAddressField emailAddressField$$0;

    public EmailAddressField$$Parcelable(Parcel parcel$$1) {
        // -1 marks a null value in the parcel
        emailAddressField$$0 = parcel$$1.readInt() == -1 ? null : readEmailAddressField(parcel$$1);
    }

    /**
     * Rebuilds the three lists in the order writeEmailAddressField wrote them: validEmails,
     * disambiguateEmails, missingEmails. A negative count gives a null list and 0 gives an empty
     * one. For example, count 2 followed by flags 1 and -1 yields a list holding one ValidEmail
     * and one null.
     */
    private EmailAddressField readEmailAddressField(Parcel parcel$$1) {
        ArrayList<ValidEmail> arrayList$$6;
        DisambiguateEmail disambiguateEmail$$3;
        // The instance's default lists are discarded, because each list field is then replaced
        // outright, possibly with null.
        EmailAddressField emailAddressField = new EmailAddressField();
        int int$$7 = parcel$$1.readInt();
        if (int$$7 < 0) {
            arrayList$$6 = null;
        } else {
            arrayList$$6 = new ArrayList<ValidEmail>();
            for (int int$$8 = 0; int$$8 < int$$7; int$$8++) {
                ValidEmail validEmail$$5 = parcel$$1.readInt() == -1 ? null: readValidEmail(parcel$$1);
                arrayList$$6.add(validEmail$$5);
            }
        }
        emailAddressField.validEmails = arrayList$$6;

        int int$$9 = parcel$$1.readInt();
        ArrayList<DisambiguateEmail> arrayList$$10;
        if (int$$9 < 0) {
            arrayList$$10 = null;
        } else {
            arrayList$$10 = new ArrayList<DisambiguateEmail>();
            for (int int$$11 = 0; int$$11 < int$$9; int$$11++) {
                disambiguateEmail$$3 = parcel$$1.readInt() == -1 ? null: readDisambiguateEmail(parcel$$1);
                arrayList$$10.add(disambiguateEmail$$3);
            }
        }
        emailAddressField.disambiguateEmails = arrayList$$10;
        int int$$12 = parcel$$1.readInt();
        ArrayList<String> arrayList$$14;
        if (int$$12 < 0) {
            arrayList$$14 = null;
        } else {
            arrayList$$14 = new ArrayList<String>();
            // missingEmails elements carry no presence flag, because Parcel.readString returns
            // null for a string written as null.
            for (int int$$13 = 0; int$$13 < int$$12; int$$13++) {
                String string$$2 = parcel$$1.readString();
                arrayList$$14.add(string$$2);
            }
        }
        emailAddressField.missingEmails = arrayList$$14;
        return emailAddressField;
    }

    /**
     * Reads four strings in the order writeValidEmail writes them. The three contact fields are
     * set through ValidContact$$PackageHelper, not by direct assignment as address is.
     */
    private ValidEmail readValidEmail(Parcel parcel$$1) {
        ValidEmail validEmail$$1 = new ValidEmail();
        validEmail$$1.address = parcel$$1.readString();
        ValidContact$$PackageHelper.accessValidContact$FS$contactId(validEmail$$1, parcel$$1.readString());
        ValidContact$$PackageHelper.accessValidContact$FS$contactName(validEmail$$1, parcel$$1.readString());
        ValidContact$$PackageHelper.accessValidContact$FS$label(validEmail$$1, parcel$$1.readString());
        return validEmail$$1;
    }

    @SuppressWarnings("unchecked")
    private LabeledEmail readLabeledEmail(Parcel parcel$$1) {
        LabeledEmail labeledEmail$$1 = new LabeledEmail();
        labeledEmail$$1.label = parcel$$1.readString();
        labeledEmail$$1.email = parcel$$1.readString();
        return labeledEmail$$1;
    }

    @SuppressWarnings("unchecked")
    private DisambiguateEmail readDisambiguateEmail(Parcel parcel$$1) {
        ArrayList<EmailDisambigCandidate> arrayList$$3;
        DisambiguateEmail disambiguateEmail = new DisambiguateEmail();
        int int$$4 = parcel$$1.readInt();
        if (int$$4 < 0) {
            arrayList$$3 = null;
        } else {
            arrayList$$3 = new ArrayList<EmailDisambigCandidate>();
            for (int int$$5 = 0; int$$5 < int$$4; int$$5++) {
                EmailDisambigCandidate emailDisambigCandidate$$0 = parcel$$1.readInt() == -1 ? null: readEmailDisambigCandidate(parcel$$1);
                arrayList$$3.add(emailDisambigCandidate$$0);
            }
        }
        disambiguateEmail.disambiguateCandidates = arrayList$$3;
        disambiguateEmail.contactQueryName = parcel$$1.readString();
        return disambiguateEmail;
    }

    /**
     * Reads the emails list first, then contactId and name. Each LabeledEmail inside is two
     * strings, label before email.
     */
    private EmailDisambigCandidate readEmailDisambigCandidate(Parcel parcel$$1) {
        EmailDisambigCandidate emailDisambigCandidate = new EmailDisambigCandidate();
        int int$$0 = parcel$$1.readInt();
        ArrayList<LabeledEmail> arrayList$$0;
        if (int$$0 < 0) {
            arrayList$$0 = null;
        } else {
            arrayList$$0 = new ArrayList<LabeledEmail>();
            for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
                LabeledEmail labeledEmail$$0 = parcel$$1.readInt() == -1 ? null: readLabeledEmail(parcel$$1);
                arrayList$$0.add(labeledEmail$$0);
            }
        }
        emailDisambigCandidate.emails = arrayList$$0;
        emailDisambigCandidate.contactId = parcel$$1.readString();
        emailDisambigCandidate.name = parcel$$1.readString();
        return emailDisambigCandidate;
    }

    /**
     * Wraps an existing value for writing. The object is held by reference, so changes made to it
     * before writeToParcel are what gets written.
     */
    public EmailAddressField$$Parcelable(EmailAddressField emailAddressField$$2) {
        emailAddressField$$0 = emailAddressField$$2;
    }

    /**
     * flags is not consulted. The leading 1 or -1 tells the Parcel constructor whether anything
     * follows.
     */
    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        if (emailAddressField$$0 == null) {
            parcel$$0.writeInt(-1);
        } else {
            parcel$$0.writeInt(1);
            writeEmailAddressField(emailAddressField$$0, parcel$$0);
        }
    }

    /**
     * Each list is written as its size followed by its elements. A null list writes only -1 and
     * nothing after it, which the reader turns back into null rather than an empty list.
     */
    private void writeEmailAddressField(EmailAddressField emailAddressField, Parcel parcel$$0) {
        if (emailAddressField.validEmails == null) {
            parcel$$0.writeInt(-1);

        } else {
            parcel$$0.writeInt(emailAddressField.validEmails.size());
            for (ValidEmail email : emailAddressField.validEmails) {
                if (email == null) {
                    parcel$$0.writeInt(-1);

                } else {
                    parcel$$0.writeInt(1);
                    writeValidEmail(email, parcel$$0);
                }
            }
        }

        if (emailAddressField.disambiguateEmails == null) {
            parcel$$0.writeInt(-1);

        } else {
            parcel$$0.writeInt(emailAddressField.disambiguateEmails.size());
            for (DisambiguateEmail disambiguateEmail : emailAddressField.disambiguateEmails) {
                if (disambiguateEmail == null) {
                    parcel$$0.writeInt(-1);
                } else {
                    parcel$$0.writeInt(1);
                    writeDisambiguateEmail(disambiguateEmail, parcel$$0);
                }
            }
        }

        if (emailAddressField.missingEmails == null) {
            parcel$$0.writeInt(-1);
        } else {
            parcel$$0.writeInt(emailAddressField.missingEmails.size());
            // Strings get no presence flag because writeString encodes null itself.
            for (String string : emailAddressField.missingEmails) {
                parcel$$0.writeString(string);

            }
        }
    }

    @SuppressWarnings("unchecked")
    private void writeValidEmail(ValidEmail email, Parcel parcel$$0) {
        parcel$$0.writeString(email.address);
        // The order address, contactId, contactName, label must match readValidEmail exactly.
        parcel$$0.writeString(ValidContact$$PackageHelper.accessValidContact$FG$contactId(email));
        parcel$$0.writeString(ValidContact$$PackageHelper.accessValidContact$FG$contactName(email));
        parcel$$0.writeString(ValidContact$$PackageHelper.accessValidContact$FG$label(email));
    }

    @SuppressWarnings("unchecked")
    private void writeDisambiguateEmail(DisambiguateEmail disambiguateEmail, Parcel parcel$$0) {
        if (disambiguateEmail.disambiguateCandidates == null) {
            parcel$$0.writeInt(-1);

        } else {
            parcel$$0.writeInt(disambiguateEmail.disambiguateCandidates.size());
            for (EmailDisambigCandidate emailDisambigCandidate : disambiguateEmail.disambiguateCandidates) {
                if (emailDisambigCandidate == null) {
                    parcel$$0.writeInt(-1);
                } else {
                    parcel$$0.writeInt(1);
                    writeEmailDisambigCandidate(emailDisambigCandidate, parcel$$0);
                }
            }
        }
        // contactQueryName follows the whole candidate list, so the reader reaches it only after
        // consuming every candidate and their nested emails.
        parcel$$0.writeString(disambiguateEmail.contactQueryName);
    }

    @SuppressWarnings("unchecked")
    private void writeEmailDisambigCandidate(EmailDisambigCandidate emailDisambigCandidate, Parcel parcel$$0) {
        if (emailDisambigCandidate.emails == null) {
            parcel$$0.writeInt(-1);

        } else {
            parcel$$0.writeInt(emailDisambigCandidate.emails.size());
            for (LabeledEmail labeledEmail : emailDisambigCandidate.emails) {
                if (labeledEmail == null) {
                    parcel$$0.writeInt(-1);

                } else {
                    parcel$$0.writeInt(1);
                    writeLabeledEmail(labeledEmail, parcel$$0);
                }
            }
        }
        // contactId then name, after the emails list, as readEmailDisambigCandidate expects.
        parcel$$0.writeString(emailDisambigCandidate.contactId);
        parcel$$0.writeString(emailDisambigCandidate.name);
    }

    @SuppressWarnings("unchecked")
    private void writeLabeledEmail(LabeledEmail labeledEmail, Parcel parcel$$0) {
        parcel$$0.writeString(labeledEmail.label);
        parcel$$0.writeString(labeledEmail.email);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public EmailAddressField getParcel() {
        return emailAddressField$$0;
    }

    /**
     * Android looks up this static CREATOR field to unmarshal the wrapper, and createFromParcel
     * routes to the Parcel constructor.
     */
    public static final Creator<EmailAddressField$$Parcelable> CREATOR = new Creator<EmailAddressField$$Parcelable>() {
        @Override
        public EmailAddressField$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new EmailAddressField$$Parcelable(parcel$$2);
        }

        @Override
        public EmailAddressField$$Parcelable[] newArray(int size) {
            return new EmailAddressField$$Parcelable[size];
        }
    };
}
