/*
 * Writes an Email object graph to an Android Parcel by hand and reads it back, wrapping it so it
 * can travel as a Parcelable and be unwrapped through getParcel. Writing walks the Email, its
 * three EmailAddressField values, their ValidEmail, DisambiguateEmail and plain string lists, and
 * each candidate's LabeledEmail list. Reading rebuilds the same graph by consuming values in
 * exactly the same order. A nullable object is preceded by an int marker (-1 for null, 1
 * otherwise) and a list by its size (-1 for null), so each write method and its read counterpart
 * must be changed together.
 */
package com.landarix.core.model.sdk.email;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.sdk.common.ValidContact$$PackageHelper;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class Email$$Parcelable implements Parcelable, ParcelWrapper<Email>
{

	/**
	 * The wrapped value. It may be null, which writeToParcel records as a lone -1.
	 */
	private Email email$$0;

	public Email$$Parcelable(Email email$$1)
	{
		email$$0 = email$$1;
	}

	/**
	 * Android uses this to rebuild instances from a parcel. createFromParcel delegates to the
	 * Parcel constructor, which must read exactly what writeToParcel wrote.
	 */
	public static final Parcelable.Creator<Email$$Parcelable> CREATOR = new Parcelable.Creator<Email$$Parcelable>()
	{
		@Override
		public Email$$Parcelable createFromParcel(android.os.Parcel parcel$$40)
		{
			return new Email$$Parcelable(parcel$$40);
		}

		@Override
		public Email$$Parcelable[] newArray(int size)
		{
			return new Email$$Parcelable[size];
		}
	};

	public Email$$Parcelable(android.os.Parcel parcel$$41)
	{
		Email email$$2;
		// The leading int says whether an Email follows. Only -1 means null, so any other value,
		// normally 1, triggers a full read.
		if (parcel$$41.readInt() == -1)
		{
			email$$2 = null;
		}
		else
		{
			email$$2 = readEmail(parcel$$41);
		}
		email$$0 = email$$2;
	}

	@Override
	public void writeToParcel(android.os.Parcel parcel$$42, int flags)
	{
		if (email$$0 == null)
		{
			parcel$$42.writeInt(-1);
		}
		else
		{
			parcel$$42.writeInt(1);
			writeEmail(email$$0, parcel$$42, flags);
		}
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	/**
	 * Fields are read in the fixed order cc, bcc, subject, to, body, matching writeEmail. Swapping
	 * two reads on one side only would put every later value into the wrong field. Values go
	 * straight into the fields, so the setters' rule of turning empty address fields into null is
	 * not applied here.
	 */
	private Email readEmail(Parcel parcel$$43)
	{
		Email email$$3;
		email$$3 = new Email();
		EmailAddressField emailAddressField$$1;
		if (parcel$$43.readInt() == -1)
		{
			emailAddressField$$1 = null;
		}
		else
		{
			emailAddressField$$1 = readEmailAddressField(parcel$$43);
		}
		email$$3.cc = emailAddressField$$1;
		EmailAddressField emailAddressField$$2;
		if (parcel$$43.readInt() == -1)
		{
			emailAddressField$$2 = null;
		}
		else
		{
			emailAddressField$$2 = readEmailAddressField(parcel$$43);
		}
		email$$3.bcc = emailAddressField$$2;
		email$$3.subject = parcel$$43.readString();
		EmailAddressField emailAddressField$$3;
		if (parcel$$43.readInt() == -1)
		{
			emailAddressField$$3 = null;
		}
		else
		{
			emailAddressField$$3 = readEmailAddressField(parcel$$43);
		}
		email$$3.to = emailAddressField$$3;
		email$$3.body = parcel$$43.readString();
		return email$$3;
	}

	private EmailAddressField readEmailAddressField(Parcel parcel$$44)
	{
		EmailAddressField emailAddressField$$4;
		emailAddressField$$4 = new EmailAddressField();
		// Each list is prefixed by its element count. Any negative count restores null and 0 gives
		// an empty list, so null and empty stay distinct across the round trip.
		int count$$19 = parcel$$44.readInt();
		ArrayList<ValidEmail> list$$18;
		if (count$$19 < 0)
		{
			list$$18 = null;
		}
		else
		{
			list$$18 = new ArrayList<ValidEmail>();
			// Each element carries its own presence marker, so null entries keep their positions
			// inside the list.
			for (int i$$19 = 0; i$$19 < count$$19; i$$19++)
			{
				ValidEmail validEmail$$3;
				if (parcel$$44.readInt() == -1)
				{
					validEmail$$3 = null;
				}
				else
				{
					validEmail$$3 = readValidEmail(parcel$$44);
				}
				list$$18.add(validEmail$$3);
			}
		}
		emailAddressField$$4.validEmails = list$$18;
		int count$$20 = parcel$$44.readInt();
		ArrayList<DisambiguateEmail> list$$19;
		if (count$$20 < 0)
		{
			list$$19 = null;
		}
		else
		{
			list$$19 = new ArrayList<DisambiguateEmail>();
			for (int i$$20 = 0; i$$20 < count$$20; i$$20++)
			{
				DisambiguateEmail disambiguateEmail$$2;
				if (parcel$$44.readInt() == -1)
				{
					disambiguateEmail$$2 = null;
				}
				else
				{
					disambiguateEmail$$2 = readDisambiguateEmail(parcel$$44);
				}
				list$$19.add(disambiguateEmail$$2);
			}
		}
		emailAddressField$$4.disambiguateEmails = list$$19;
		int count$$21 = parcel$$44.readInt();
		ArrayList<String> list$$20;
		if (count$$21 < 0)
		{
			list$$20 = null;
		}
		else
		{
			list$$20 = new ArrayList<String>();
			for (int i$$21 = 0; i$$21 < count$$21; i$$21++)
			{
				// Strings need no marker because readString returns null where writeString wrote a
				// null.
				list$$20.add(parcel$$44.readString());
			}
		}
		emailAddressField$$4.missingEmails = list$$20;
		return emailAddressField$$4;
	}

	private ValidEmail readValidEmail(Parcel parcel$$45)
	{
		ValidEmail validEmail$$4;
		validEmail$$4 = new ValidEmail();
		validEmail$$4.address = parcel$$45.readString();
		// contactId, contactName and label are set through ValidContact$$PackageHelper rather than
		// by field access, in the order writeValidEmail emits them after address.
		ValidContact$$PackageHelper.accessValidContact$FS$contactId(validEmail$$4, parcel$$45.readString());
		ValidContact$$PackageHelper.accessValidContact$FS$contactName(validEmail$$4,
				parcel$$45.readString());
		ValidContact$$PackageHelper.accessValidContact$FS$label(validEmail$$4, parcel$$45.readString());
		return validEmail$$4;
	}

	private DisambiguateEmail readDisambiguateEmail(Parcel parcel$$46)
	{
		DisambiguateEmail disambiguateEmail$$3;
		disambiguateEmail$$3 = new DisambiguateEmail();
		int count$$22 = parcel$$46.readInt();
		ArrayList<EmailDisambigCandidate> list$$21;
		if (count$$22 < 0)
		{
			list$$21 = null;
		}
		else
		{
			list$$21 = new ArrayList<EmailDisambigCandidate>();
			for (int i$$22 = 0; i$$22 < count$$22; i$$22++)
			{
				EmailDisambigCandidate emailDisambigCandidate$$1;
				if (parcel$$46.readInt() == -1)
				{
					emailDisambigCandidate$$1 = null;
				}
				else
				{
					emailDisambigCandidate$$1 = readEmailDisambigCandidate(parcel$$46);
				}
				list$$21.add(emailDisambigCandidate$$1);
			}
		}
		disambiguateEmail$$3.disambiguateCandidates = list$$21;
		// contactQueryName follows the candidate list, as in writeDisambiguateEmail.
		disambiguateEmail$$3.contactQueryName = parcel$$46.readString();
		return disambiguateEmail$$3;
	}

	private EmailDisambigCandidate readEmailDisambigCandidate(Parcel parcel$$47)
	{
		EmailDisambigCandidate emailDisambigCandidate$$2;
		emailDisambigCandidate$$2 = new EmailDisambigCandidate();
		int count$$23 = parcel$$47.readInt();
		ArrayList<LabeledEmail> list$$22;
		if (count$$23 < 0)
		{
			list$$22 = null;
		}
		else
		{
			list$$22 = new ArrayList<LabeledEmail>();
			for (int i$$23 = 0; i$$23 < count$$23; i$$23++)
			{
				LabeledEmail labeledEmail$$2;
				if (parcel$$47.readInt() == -1)
				{
					labeledEmail$$2 = null;
				}
				else
				{
					labeledEmail$$2 = readLabeledEmail(parcel$$47);
				}
				list$$22.add(labeledEmail$$2);
			}
		}
		emailDisambigCandidate$$2.emails = list$$22;
		// contactId is read before name, the order writeEmailDisambigCandidate writes them.
		emailDisambigCandidate$$2.contactId = parcel$$47.readString();
		emailDisambigCandidate$$2.name = parcel$$47.readString();
		return emailDisambigCandidate$$2;
	}

	private LabeledEmail readLabeledEmail(Parcel parcel$$48)
	{
		LabeledEmail labeledEmail$$3;
		labeledEmail$$3 = new LabeledEmail();
		// label comes before email, matching writeLabeledEmail.
		labeledEmail$$3.label = parcel$$48.readString();
		labeledEmail$$3.email = parcel$$48.readString();
		return labeledEmail$$3;
	}

	/**
	 * Mirror of readEmail: any reordering here must be repeated there. Subject and body are
	 * written as plain strings between the address fields, with no marker of their own.
	 */
	private void writeEmail(Email email$$4, Parcel parcel$$49, int flags$$50)
	{
		if (email$$4.cc == null)
		{
			parcel$$49.writeInt(-1);
		}
		else
		{
			parcel$$49.writeInt(1);
			writeEmailAddressField(email$$4.cc, parcel$$49, flags$$50);
		}
		if (email$$4.bcc == null)
		{
			parcel$$49.writeInt(-1);
		}
		else
		{
			parcel$$49.writeInt(1);
			writeEmailAddressField(email$$4.bcc, parcel$$49, flags$$50);
		}
		parcel$$49.writeString(email$$4.subject);
		if (email$$4.to == null)
		{
			parcel$$49.writeInt(-1);
		}
		else
		{
			parcel$$49.writeInt(1);
			writeEmailAddressField(email$$4.to, parcel$$49, flags$$50);
		}
		parcel$$49.writeString(email$$4.body);
	}

	/**
	 * Writes the three lists in the order readEmailAddressField expects. For example, validEmails
	 * holding one address and one null entry, disambiguateEmails null and an empty missingEmails
	 * produce: 2, 1, four strings, -1, then -1, then 0.
	 */
	private void writeEmailAddressField(EmailAddressField emailAddressField$$5, Parcel parcel$$50,
			int flags$$51)
	{
		if (emailAddressField$$5.validEmails == null)
		{
			parcel$$50.writeInt(-1);
		}
		else
		{
			parcel$$50.writeInt(emailAddressField$$5.validEmails.size());
			for (ValidEmail validEmail$$5 : emailAddressField$$5.validEmails)
			{
				if (validEmail$$5 == null)
				{
					parcel$$50.writeInt(-1);
				}
				else
				{
					parcel$$50.writeInt(1);
					writeValidEmail(validEmail$$5, parcel$$50, flags$$51);
				}
			}
		}
		if (emailAddressField$$5.disambiguateEmails == null)
		{
			parcel$$50.writeInt(-1);
		}
		else
		{
			parcel$$50.writeInt(emailAddressField$$5.disambiguateEmails.size());
			for (DisambiguateEmail disambiguateEmail$$4 : emailAddressField$$5.disambiguateEmails)
			{
				if (disambiguateEmail$$4 == null)
				{
					parcel$$50.writeInt(-1);
				}
				else
				{
					parcel$$50.writeInt(1);
					writeDisambiguateEmail(disambiguateEmail$$4, parcel$$50, flags$$51);
				}
			}
		}
		if (emailAddressField$$5.missingEmails == null)
		{
			parcel$$50.writeInt(-1);
		}
		else
		{
			parcel$$50.writeInt(emailAddressField$$5.missingEmails.size());
			// Null strings inside missingEmails get no marker and rely on writeString's own null
			// encoding.
			for (String string$$0 : emailAddressField$$5.missingEmails)
			{
				parcel$$50.writeString(string$$0);
			}
		}
	}

	/**
	 * Writes four strings and no marker, because the caller has already written the presence
	 * marker.
	 */
	private void writeValidEmail(ValidEmail validEmail$$6, Parcel parcel$$51, int flags$$52)
	{
		parcel$$51.writeString(validEmail$$6.address);
		parcel$$51.writeString(ValidContact$$PackageHelper.accessValidContact$FG$contactId(validEmail$$6));
		parcel$$51.writeString(ValidContact$$PackageHelper.accessValidContact$FG$contactName(validEmail$$6));
		parcel$$51.writeString(ValidContact$$PackageHelper.accessValidContact$FG$label(validEmail$$6));
	}

	private void writeDisambiguateEmail(DisambiguateEmail disambiguateEmail$$5, Parcel parcel$$52,
			int flags$$53)
	{
		if (disambiguateEmail$$5.disambiguateCandidates == null)
		{
			parcel$$52.writeInt(-1);
		}
		else
		{
			parcel$$52.writeInt(disambiguateEmail$$5.disambiguateCandidates.size());
			for (EmailDisambigCandidate emailDisambigCandidate$$3 : disambiguateEmail$$5.disambiguateCandidates)
			{
				if (emailDisambigCandidate$$3 == null)
				{
					parcel$$52.writeInt(-1);
				}
				else
				{
					parcel$$52.writeInt(1);
					writeEmailDisambigCandidate(emailDisambigCandidate$$3, parcel$$52, flags$$53);
				}
			}
		}
		parcel$$52.writeString(disambiguateEmail$$5.contactQueryName);
	}

	private void writeEmailDisambigCandidate(EmailDisambigCandidate emailDisambigCandidate$$4,
			Parcel parcel$$53, int flags$$54)
	{
		if (emailDisambigCandidate$$4.emails == null)
		{
			parcel$$53.writeInt(-1);
		}
		else
		{
			parcel$$53.writeInt(emailDisambigCandidate$$4.emails.size());
			for (LabeledEmail labeledEmail$$4 : emailDisambigCandidate$$4.emails)
			{
				if (labeledEmail$$4 == null)
				{
					parcel$$53.writeInt(-1);
				}
				else
				{
					parcel$$53.writeInt(1);
					writeLabeledEmail(labeledEmail$$4, parcel$$53, flags$$54);
				}
			}
		}
		parcel$$53.writeString(emailDisambigCandidate$$4.contactId);
		parcel$$53.writeString(emailDisambigCandidate$$4.name);
	}

	private void writeLabeledEmail(LabeledEmail labeledEmail$$5, Parcel parcel$$54, int flags$$55)
	{
		parcel$$54.writeString(labeledEmail$$5.label);
		parcel$$54.writeString(labeledEmail$$5.email);
	}

	/**
	 * Returns the wrapped Email, or null if null was wrapped or read from the parcel.
	 */
	@Override
	public Email getParcel()
	{
		return email$$0;
	}
}
