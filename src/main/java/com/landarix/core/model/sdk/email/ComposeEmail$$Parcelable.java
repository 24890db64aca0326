/*
 * Lets a ComposeEmail travel in an Android Parcel by walking its whole object graph. writeToParcel
 * descends through the private write helpers, and the Parcel constructor, reached through CREATOR,
 * rebuilds the graph with the matching read helpers. Each nullable object is preceded by an int
 * marker: -1 for null and 1 for present. Each list is preceded by its size, or by -1 when the list
 * is null. The readers consume values in exactly the order the writers emit them, so any field
 * added, removed or reordered on one side must be mirrored on the other. ValidEmail's contact
 * fields are read and set through ValidContact$$PackageHelper accessors rather than directly.
 */
package com.landarix.core.model.sdk.email;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.sdk.common.ValidContact$$PackageHelper;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class ComposeEmail$$Parcelable
    implements Parcelable, ParcelWrapper<ComposeEmail>
{

    /**
     * The wrapped object, which may be null; getParcel returns it as is.
     */
    private ComposeEmail composeEmail$$0;
    /**
     * Android uses this factory to rebuild wrappers; createFromParcel hands the Parcel to the
     * Parcel constructor, and newArray only allocates an empty array of the requested size.
     */
    public final static ComposeEmail$$Parcelable.Creator<ComposeEmail$$Parcelable> CREATOR = new Creator<ComposeEmail$$Parcelable>() {


        public ComposeEmail$$Parcelable createFromParcel(Parcel parcel$$4) {
            return new ComposeEmail$$Parcelable(parcel$$4);
        }

        public ComposeEmail$$Parcelable[] newArray(int size) {
            return new ComposeEmail$$Parcelable[size] ;
        }

    }
    ;

    public ComposeEmail$$Parcelable(ComposeEmail composeEmail$$2) {
        this.composeEmail$$0 = composeEmail$$2;
    }

    /**
     * Consumes the leading marker written by writeToParcel, then the full ComposeEmail if one is
     * present.
     */
    public ComposeEmail$$Parcelable(Parcel parcel$$1) {
        ComposeEmail composeEmail$$1;
        // Only -1 means null; the writer emits 1 otherwise, but any other value is also treated as
        // present.
        if (parcel$$1 .readInt() == -1) {
            composeEmail$$1 = null;
        } else {
            composeEmail$$1 = readComposeEmail(parcel$$1);
        }
        composeEmail$$0 = composeEmail$$1;
    }

    /**
     * Emits the marker and then the contents. The flags value is threaded through every write
     * helper, but none of them reads it.
     */
    public void writeToParcel(Parcel parcel$$3, int flags) {
        if (composeEmail$$0 == null) {
            parcel$$3 .writeInt(-1);
        } else {
            parcel$$3 .writeInt(1);
            writeComposeEmail(composeEmail$$0 , parcel$$3 , flags);
        }
    }

    public int describeContents() {
        return  0;
    }

    public ComposeEmail getParcel() {
        return composeEmail$$0;
    }

    /**
     * Reads cc, bcc, subject, to and body in that order, mirroring writeEmail; each address field
     * has its own presence marker, while strings rely on readString's own null handling.
     */
    private Email readEmail(Parcel parcel$$0) {
        EmailAddressField emailAddressField$$1;
        Email email = new Email();
        if (parcel$$0 .readInt() == -1) {
            emailAddressField$$1 = null;
        } else {
            emailAddressField$$1 = readEmailAddressField(parcel$$0);
        }
        email.cc = emailAddressField$$1;
        EmailAddressField emailAddressField$$2;
        if (parcel$$0 .readInt() == -1) {
            emailAddressField$$2 = null;
        } else {
            emailAddressField$$2 = readEmailAddressField(parcel$$0);
        }
        email.bcc = emailAddressField$$2;
        email.subject = parcel$$0 .readString();
        EmailAddressField emailAddressField$$3;
        if (parcel$$0 .readInt() == -1) {
            emailAddressField$$3 = null;
        } else {
            emailAddressField$$3 = readEmailAddressField(parcel$$0);
        }
        email.to = emailAddressField$$3;
        email.body = parcel$$0 .readString();
        return email;
    }

    /**
     * The wire order is focusHint, the Email marker plus its contents, then sendEmailNow,
     * emptySubjectOk and emptyBodyOk; readComposeEmail depends on this exact sequence.
     */
    private void writeComposeEmail(ComposeEmail composeEmail$$2, Parcel parcel$$4, int flags) {
        // The enum goes through Java serialization, so a null hint is written and later read back
        // as null without a separate marker.
        parcel$$4 .writeSerializable(composeEmail$$2 .focusHint);
        if (composeEmail$$2 .emailContent == null) {
            parcel$$4 .writeInt(-1);
        } else {
            parcel$$4 .writeInt(1);
            writeEmail(composeEmail$$2 .emailContent, parcel$$4, flags);
        }
        // Booleans become 1 or 0, and the reader treats only 1 as true.
        parcel$$4 .writeInt(((composeEmail$$2 .sendEmailNow)?(1):(0)));
        parcel$$4 .writeInt(((composeEmail$$2 .emptySubjectOk)?(1):(0)));
        parcel$$4 .writeInt(((composeEmail$$2 .emptyBodyOk)?(1):(0)));
    }

    /**
     * Writes three sections in a fixed order: validEmails, then disambiguateEmails, then
     * missingEmails. For example, validEmails [a, null], a null disambiguateEmails and an empty
     * missingEmails produce 2, 1, a's fields, -1, then -1, then 0. A size of -1 therefore means
     * null, which stays distinct from an empty list.
     */
    private void writeEmailAddressField(EmailAddressField emailAddressField$$0, Parcel parcel$$4, int flags) {
        if (emailAddressField$$0 .validEmails == null) {
            parcel$$4 .writeInt(-1);
        } else {
            parcel$$4 .writeInt(emailAddressField$$0 .validEmails.size());
            for (ValidEmail validEmail : emailAddressField$$0 .validEmails) {
                if (validEmail == null) {
                    parcel$$4 .writeInt(-1);
                } else {
                    parcel$$4 .writeInt(1);
                    writeValidEmail(validEmail, parcel$$4, flags);
                }
            }
        }
        if (emailAddressField$$0 .disambiguateEmails == null) {
            parcel$$4 .writeInt(-1);
        } else {
            parcel$$4 .writeInt(emailAddressField$$0 .disambiguateEmails.size());
            for (DisambiguateEmail disambiguateEmail : emailAddressField$$0 .disambiguateEmails) {
                if (disambiguateEmail == null) {
                    parcel$$4 .writeInt(-1);
                } else {
                    parcel$$4 .writeInt(1);
                    writeDisambiguateEmail(disambiguateEmail, parcel$$4, flags);
                }
            }
        }
        if (emailAddressField$$0 .missingEmails == null) {
            parcel$$4 .writeInt(-1);
        } else {
            parcel$$4 .writeInt(emailAddressField$$0 .missingEmails.size());
            // The strings get no per-item marker, because writeString already encodes null.
            for (String s: emailAddressField$$0 .missingEmails) {
                parcel$$4 .writeString(s);
            }
        }
    }

    /**
     * Writes the candidate list with a size prefix and per-item markers, then contactQueryName.
     */
    private void writeDisambiguateEmail(DisambiguateEmail disambiguateEmail$$0, Parcel parcel$$4, int flags) {
        if (disambiguateEmail$$0 .disambiguateCandidates == null) {
            parcel$$4 .writeInt(-1);
        } else {
            parcel$$4 .writeInt(disambiguateEmail$$0 .disambiguateCandidates.size());
            for (EmailDisambigCandidate emailDisambigCandidate : disambiguateEmail$$0 .disambiguateCandidates) {
                if (emailDisambigCandidate == null) {
                    parcel$$4 .writeInt(-1);
                } else {
                    parcel$$4 .writeInt(1);
                    writeEmailDisambigCandidate(emailDisambigCandidate, parcel$$4, flags);
                }
            }
        }
        parcel$$4 .writeString(disambiguateEmail$$0 .contactQueryName);
    }

    /**
     * Rebuilds the three lists in the order writeEmailAddressField wrote them. Any negative count
     * restores a null list, and 0 gives an empty ArrayList, so the distinction between null and
     * empty survives the round trip.
     */
    private EmailAddressField readEmailAddressField(Parcel parcel$$0) {
        ValidEmail validEmail$$5;
        EmailAddressField emailAddressField$$0 = new EmailAddressField();
        int validEmailCount = parcel$$0 .readInt();
        ArrayList<ValidEmail> validEmailList;
        if (validEmailCount < 0) {
            validEmailList = null;
        } else {
            validEmailList = new ArrayList<ValidEmail>();
            // Each element carries its own marker, so null entries are restored at their original
            // positions and the list length matches the written size.
            for (int i = 0; (i <validEmailCount); i ++) {
                if (parcel$$0 .readInt() == -1) {
                    validEmail$$5 = null;
                } else {
                    validEmail$$5 = readValidEmail(parcel$$0);
                }
                validEmailList .add(validEmail$$5);
            }
        }
        emailAddressField$$0 .validEmails = validEmailList;
        int disambiguateEmailCount = parcel$$0 .readInt();
        ArrayList<DisambiguateEmail> disambiguateEmailList;
        if (disambiguateEmailCount < 0) {
            disambiguateEmailList = null;
        } else {
            disambiguateEmailList = new ArrayList<DisambiguateEmail>();
            for (int j = 0; (j <disambiguateEmailCount); j ++) {
                DisambiguateEmail disambiguateEmail$$5;
                if (parcel$$0 .readInt() == -1) {
                    disambiguateEmail$$5 = null;
                } else {
                    disambiguateEmail$$5 = readDisambiguateEmail(parcel$$0);
                }
                disambiguateEmailList .add(disambiguateEmail$$5);
            }
        }
        emailAddressField$$0 .disambiguateEmails = disambiguateEmailList;
        int missingEmailCount = parcel$$0 .readInt();
        ArrayList<String> missingEmailList;
        if (missingEmailCount < 0) {
            missingEmailList = null;
        } else {
            missingEmailList = new ArrayList<String>();
            // These are bare strings with no markers, matching the writer's loop.
            for (int k = 0; (k <missingEmailCount); k ++) {
                String missingEmail = parcel$$0 .readString();
                missingEmailList .add(missingEmail);
            }
        }
        emailAddressField$$0 .missingEmails = missingEmailList;
        return emailAddressField$$0;
    }

    /**
     * Writes the label and then the address; readLabeledEmail reads them back in the same order.
     */
    private void writeLabeledEmail(LabeledEmail labeledEmail$$0, Parcel parcel$$4, int flags) {
        parcel$$4 .writeString(labeledEmail$$0 .label);
        parcel$$4 .writeString(labeledEmail$$0 .email);
    }

    /**
     * Writes cc, bcc, subject, to and body, with a presence marker before each of the three
     * address fields.
     */
    private void writeEmail(Email email$$0, Parcel parcel$$4, int flags) {
        if (email$$0 .cc == null) {
            parcel$$4 .writeInt(-1);
        } else {
            parcel$$4 .writeInt(1);
            writeEmailAddressField(email$$0 .cc, parcel$$4, flags);
        }
        if (email$$0 .bcc == null) {
            parcel$$4 .writeInt(-1);
        } else {
            parcel$$4 .writeInt(1);
            writeEmailAddressField(email$$0 .bcc, parcel$$4, flags);
        }
        parcel$$4 .writeString(email$$0 .subject);
        if (email$$0 .to == null) {
            parcel$$4 .writeInt(-1);
        } else {
            parcel$$4 .writeInt(1);
            writeEmailAddressField(email$$0 .to, parcel$$4, flags);
        }
        parcel$$4 .writeString(email$$0 .body);
    }

    /**
     * Reads the address, then contactId, contactName and label through the helper's setters, in
     * the same order writeValidEmail wrote them with the matching getters.
     */
    private ValidEmail readValidEmail(Parcel parcel$$0) {
        ValidEmail validEmail = new ValidEmail();
        validEmail.address = parcel$$0 .readString();
        ValidContact$$PackageHelper.accessValidContact$FS$contactId(validEmail, parcel$$0 .readString());
        ValidContact$$PackageHelper.accessValidContact$FS$contactName(validEmail, parcel$$0 .readString());
        ValidContact$$PackageHelper.accessValidContact$FS$label(validEmail, parcel$$0 .readString());
        return validEmail;
    }

    /**
     * Reads the emails list (a size or -1, then a marker per item), followed by contactId and
     * name, mirroring writeEmailDisambigCandidate.
     */
    private EmailDisambigCandidate readEmailDisambigCandidate(Parcel parcel$$0) {
        LabeledEmail labeledEmail$$5;
        EmailDisambigCandidate emailDisambigCandidate = new EmailDisambigCandidate();
        int emailCount = parcel$$0 .readInt();
        ArrayList<LabeledEmail> emailList;
        if (emailCount < 0) {
            emailList = null;
        } else {
            emailList = new ArrayList<LabeledEmail>();
            for (int i = 0; (i <emailCount); i ++) {
                if (parcel$$0 .readInt() == -1) {
                    labeledEmail$$5 = null;
                } else {
                    labeledEmail$$5 = readLabeledEmail(parcel$$0);
                }
                emailList .add(labeledEmail$$5);
            }
        }
        emailDisambigCandidate.emails = emailList;
        emailDisambigCandidate.contactId = parcel$$0 .readString();
        emailDisambigCandidate.name = parcel$$0 .readString();
        return emailDisambigCandidate;
    }

    /**
     * Writes the emails list with a size prefix and per-item markers, then contactId and name.
     */
    private void writeEmailDisambigCandidate(EmailDisambigCandidate emailDisambigCandidate$$0, Parcel parcel$$4, int flags) {
        if (emailDisambigCandidate$$0 .emails == null) {
            parcel$$4 .writeInt(-1);
        } else {
            parcel$$4 .writeInt(emailDisambigCandidate$$0 .emails.size());
            for (LabeledEmail labeledEmail : emailDisambigCandidate$$0 .emails) {
                if (labeledEmail == null) {
                    parcel$$4 .writeInt(-1);
                } else {
                    parcel$$4 .writeInt(1);
                    writeLabeledEmail(labeledEmail, parcel$$4, flags);
                }
            }
        }
        parcel$$4 .writeString(emailDisambigCandidate$$0 .contactId);
        parcel$$4 .writeString(emailDisambigCandidate$$0 .name);
    }

    /**
     * Rebuilds a ComposeEmail in the order writeComposeEmail used.
     */
    private ComposeEmail readComposeEmail(Parcel parcel$$0) {
        Email email$$1;
        ComposeEmail composeEmail = new ComposeEmail();
        // readSerializable returns Object, so the cast restores the enum type; a null hint stays
        // null.
        composeEmail.focusHint = ((ComposeEmail.FocusHint) parcel$$0 .readSerializable());
        if (parcel$$0 .readInt() == -1) {
            email$$1 = null;
        } else {
            email$$1 = readEmail(parcel$$0);
        }
        composeEmail.emailContent = email$$1;
        // Any value other than 1, including a stray -1, becomes false.
        composeEmail.sendEmailNow = (parcel$$0 .readInt() == 1);
        composeEmail.emptySubjectOk = (parcel$$0 .readInt() == 1);
        composeEmail.emptyBodyOk = (parcel$$0 .readInt() == 1);
        return composeEmail;
    }

    /**
     * Writes the address, then the three contact fields fetched through the package helper's
     * getters.
     */
    private void writeValidEmail(ValidEmail validEmail$$0, Parcel parcel$$4, int flags) {
        parcel$$4 .writeString(validEmail$$0 .address);
        parcel$$4 .writeString(ValidContact$$PackageHelper.accessValidContact$FG$contactId(validEmail$$0));
        parcel$$4 .writeString(ValidContact$$PackageHelper.accessValidContact$FG$contactName(validEmail$$0));
        parcel$$4 .writeString(ValidContact$$PackageHelper.accessValidContact$FG$label(validEmail$$0));
    }

    private LabeledEmail readLabeledEmail(Parcel parcel$$0) {
        LabeledEmail labeledEmail = new LabeledEmail();
        labeledEmail.label = parcel$$0 .readString();
        labeledEmail.email = parcel$$0 .readString();
        return labeledEmail;
    }

    /**
     * Reads the candidate list, where a negative count means null and each item has its own
     * marker, then contactQueryName.
     */
    private DisambiguateEmail readDisambiguateEmail(Parcel parcel$$0) {
        EmailDisambigCandidate emailDisambigCandidate$$5;
        DisambiguateEmail disambiguateEmail = new DisambiguateEmail();
        int candidateCount = parcel$$0 .readInt();
        ArrayList<EmailDisambigCandidate> candidateList;
        if (candidateCount < 0) {
            candidateList = null;
        } else {
            candidateList = new ArrayList<EmailDisambigCandidate>();
            for (int i = 0; (i <candidateCount); i ++) {
                if (parcel$$0 .readInt() == -1) {
                    emailDisambigCandidate$$5 = null;
                } else {
                    emailDisambigCandidate$$5 = readEmailDisambigCandidate(parcel$$0);
                }
                candidateList .add(emailDisambigCandidate$$5);
            }
        }
        disambiguateEmail.disambiguateCandidates = candidateList;
        disambiguateEmail.contactQueryName = parcel$$0 .readString();
        return disambiguateEmail;
    }

}
