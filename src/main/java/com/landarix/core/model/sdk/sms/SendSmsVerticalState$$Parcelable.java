/*
 * Copies a SendSmsVerticalState and the objects nested in it into an Android Parcel and rebuilds
 * them from one, following the Parceler ParcelWrapper contract. Nested objects include the SMS,
 * its address field, the disambiguation entries and the phone numbers. writeToParcel walks down
 * through one private write helper per type. The Parcel constructor, reached through CREATOR,
 * walks the matching read helpers in exactly the same field order. Each nullable object is
 * preceded by an int marker (-1 for null, 1 for present), and each list by its size or -1 for
 * null, so readers and writers must stay in lockstep. Fields reached only through the
 * PackageHelper accessors, the state kind and the contact fields, are read and set through them.
 */
package com.landarix.core.model.sdk.sms;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.sdk.common.ValidContact$$PackageHelper;
import com.landarix.core.model.sdk.common.VerticalState$$PackageHelper;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.ParcelWrapper;

public class SendSmsVerticalState$$Parcelable implements Parcelable, ParcelWrapper<SendSmsVerticalState>
{

  /**
   * The wrapped state; it may be null, which writeToParcel encodes as a lone -1 and the Parcel
   * constructor restores as null.
   */
  private SendSmsVerticalState sendSmsVerticalState;

  public SendSmsVerticalState$$Parcelable(SendSmsVerticalState state)
  {
    sendSmsVerticalState = state;
  }

  /**
   * Android looks up this static field to unparcel instances; it hands each Parcel to the Parcel
   * constructor.
   */
  public static final SendSmsVerticalState$$Parcelable.Creator CREATOR = new SendSmsVerticalState$$Parcelable.Creator();

  public int describeContents()
  {
    // No file descriptors are written, so no special content flags are reported.
    return 0;
  }

  public SendSmsVerticalState getParcel()
  {
    return sendSmsVerticalState;
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    // The leading marker lets the reader restore a null state: -1 means nothing follows, 1 means
    // the full state follows.
    if (sendSmsVerticalState == null)
      parcel.writeInt(-1);
    else
    {
      parcel.writeInt(1);
      writeSendSmsVerticalState(sendSmsVerticalState, parcel, flags);
    }
  }

  private void writeSendSmsVerticalState(SendSmsVerticalState state, Parcel parcel, int flags)
  {
    // Written first because readSendSmsVerticalState reads it first; the enum goes through Java
    // serialization rather than a name or ordinal.
    parcel.writeSerializable(state.compositionStep);
    if (state.smsContent == null)
      parcel.writeInt(-1);
    else
    {
      parcel.writeInt(1);
      writeSms(state.smsContent, parcel, flags);
    }
    if (state.disambiguationOrderedList == null)
      parcel.writeInt(-1);
    else
    {
      // Size prefix: a list of two entries writes 2 and then both strings, while the -1 above
      // marks a null list, so the reader can tell null apart from an empty list (size 0).
      parcel.writeInt(state.disambiguationOrderedList.size());
      Iterator iterator = state.disambiguationOrderedList.iterator();
      while (iterator.hasNext())
      {
        String str = (String)iterator.next();
        parcel.writeString(str);
      }
    }
    // Written last and restored last through the package helper, overwriting the kind that the
    // reader's no-argument constructor sets.
    parcel.writeString(VerticalState$$PackageHelper.accessVerticalState$FG$clientVerticalStateKind(state));
  }

  private void writeSms(Sms sms, Parcel parcel, int flags)
  {
    // Marker for the recipient field, mirrored by readSms before it reads the body.
    if (sms.to == null)
      parcel.writeInt(-1);
    else
    {
      parcel.writeInt(1);
      writeSmsAddressField(sms.to, parcel, flags);
    }
    parcel.writeString(sms.body);
  }

  /**
   * Writes the three lists in a fixed order (missing, disambiguate, valid), each with its own size
   * or -1 prefix; readSmsAddressField reads them in that same order.
   */
  private void writeSmsAddressField(SmsAddressField addressField, Parcel parcel, int flags)
  {
    if (addressField.missingPhoneNumbers == null)
      parcel.writeInt(-1);
    else
    {
      parcel.writeInt(addressField.missingPhoneNumbers.size());
      Iterator missingIterator = addressField.missingPhoneNumbers.iterator();
      while (missingIterator.hasNext())
      {
        String str = (String)missingIterator.next();
        parcel.writeString(str);
      }
    }
    if (addressField.disambiguatePhoneNumbers == null)
      parcel.writeInt(-1);
    else
    {
      parcel.writeInt(addressField.disambiguatePhoneNumbers.size());
      Iterator disambiguateIterator = addressField.disambiguatePhoneNumbers.iterator();
      while (disambiguateIterator.hasNext())
      {
        DisambiguatePhoneNumber disambiguatePhoneNumber = (DisambiguatePhoneNumber)disambiguateIterator.next();
        // Null elements get their own -1 marker: a list [a, null] writes 2, then 1 and a's fields,
        // then -1.
        if (disambiguatePhoneNumber == null)
        {
          parcel.writeInt(-1);
          continue;
        }
        parcel.writeInt(1);
        writeDisambiguatePhoneNumber(disambiguatePhoneNumber, parcel, flags);
      }
    }
    if (addressField.validPhoneNumbers == null)
      parcel.writeInt(-1);
    else
    {
      parcel.writeInt(addressField.validPhoneNumbers.size());
      Iterator validIterator = addressField.validPhoneNumbers.iterator();
      while (validIterator.hasNext())
      {
        ValidPhoneNumber validPhoneNumber = (ValidPhoneNumber)validIterator.next();
        if (validPhoneNumber == null)
        {
          parcel.writeInt(-1);
          continue;
        }
        parcel.writeInt(1);
        writeValidPhoneNumber(validPhoneNumber, parcel, flags);
      }
    }
  }

  private void writeDisambiguatePhoneNumber(DisambiguatePhoneNumber disambiguatePhoneNumber, Parcel parcel, int flags)
  {
    // Candidates come before contactQueryName; readDisambiguatePhoneNumber relies on that order.
    if (disambiguatePhoneNumber.disambiguateCandidates == null)
      parcel.writeInt(-1);
    else
    {
      parcel.writeInt(disambiguatePhoneNumber.disambiguateCandidates.size());
      Iterator candidateIterator = disambiguatePhoneNumber.disambiguateCandidates.iterator();
      while (candidateIterator.hasNext())
      {
        SmsDisambiguationCandidate candidate = (SmsDisambiguationCandidate)candidateIterator.next();
        if (candidate == null)
        {
          parcel.writeInt(-1);
          continue;
        }
        parcel.writeInt(1);
        writeSmsDisambiguationCandidate(candidate, parcel, flags);
      }
    }
    parcel.writeString(disambiguatePhoneNumber.contactQueryName);
  }

  private void writeSmsDisambiguationCandidate(SmsDisambiguationCandidate candidate, Parcel parcel, int flags)
  {
    // Order is contactId, the labeled list, then name, matching readSmsDisambiguationCandidate.
    parcel.writeString(candidate.contactId);
    if (candidate.labeledPhoneNumbers == null)
      parcel.writeInt(-1);
    else
    {
      parcel.writeInt(candidate.labeledPhoneNumbers.size());
      Iterator labeledIterator = candidate.labeledPhoneNumbers.iterator();
      while (labeledIterator.hasNext())
      {
        LabeledPhoneNumber labeledPhoneNumber = (LabeledPhoneNumber)labeledIterator.next();
        if (labeledPhoneNumber == null)
        {
          parcel.writeInt(-1);
          continue;
        }
        parcel.writeInt(1);
        writeLabeledPhoneNumber(labeledPhoneNumber, parcel, flags);
      }
    }
    parcel.writeString(candidate.name);
  }

  private void writeLabeledPhoneNumber(LabeledPhoneNumber labeledPhoneNumber, Parcel parcel, int flags)
  {
    // Only label and email are written, so no other LabeledPhoneNumber field survives a round
    // trip.
    parcel.writeString(labeledPhoneNumber.label);
    parcel.writeString(labeledPhoneNumber.email);
  }

  private void writeValidPhoneNumber(ValidPhoneNumber validPhoneNumber, Parcel parcel, int flags)
  {
    // Four strings in order: phoneNumber, contact id, contact name and label, the last three
    // through the ValidContact helper.
    parcel.writeString(validPhoneNumber.phoneNumber);
    parcel.writeString(ValidContact$$PackageHelper.accessValidContact$FG$contactId(validPhoneNumber));
    parcel.writeString(ValidContact$$PackageHelper.accessValidContact$FG$contactName(validPhoneNumber));
    parcel.writeString(ValidContact$$PackageHelper.accessValidContact$FG$label(validPhoneNumber));
  }

  /**
   * Factory Android uses to rebuild wrappers and to size arrays of them.
   */
  private static final class Creator
    implements Parcelable.Creator<SendSmsVerticalState$$Parcelable>
  {

    public SendSmsVerticalState$$Parcelable createFromParcel(Parcel parcel)
    {
      return new SendSmsVerticalState$$Parcelable(parcel);
    }

    public SendSmsVerticalState$$Parcelable[] newArray(int size)
    {
      return new SendSmsVerticalState$$Parcelable[size];
    }
  }

  /**
   * Mirrors writeToParcel: reads the top-level marker and builds the state only when it is not -1.
   */
  public SendSmsVerticalState$$Parcelable(Parcel parcel)
  {

    SendSmsVerticalState state;
    int marker = parcel.readInt();
    if (marker == -1)
    {
      state = null;
    }
    else
    {
        state = readSendSmsVerticalState(parcel);
    }
    sendSmsVerticalState = state;
  }

  private SendSmsVerticalState readSendSmsVerticalState(Parcel parcel)
  {
    SendSmsVerticalState state = new SendSmsVerticalState();
    // Reads back the step written first; the cast assumes the stream is aligned with the writer.
    state.compositionStep = ((SendSmsVerticalState.CompositionStep)parcel.readSerializable());
    Sms sms;
    if (parcel.readInt() == -1)
      sms = null;
    else
    {
        sms = readSms(parcel);
    }
    state.smsContent = sms;
    int size = parcel.readInt();
    ArrayList<String> orderedList;
    // Any negative size is treated as a null list, although only -1 is ever written.
    if (size < 0)
    {
      orderedList = null;
    }
    else
    {
      orderedList = new ArrayList<>();
      for (int j = 0; j < size; j++)
      {
        orderedList.add(parcel.readString());
      }
    }
    state.disambiguationOrderedList = orderedList;
    String str = parcel.readString();
    // Replaces the kind set by the constructor with the value that was written.
    VerticalState$$PackageHelper.accessVerticalState$FS$clientVerticalStateKind(state, str);
    return state;
  }

  private Sms readSms(Parcel parcel)
  {
    Sms sms = new Sms();
    SmsAddressField addressField;
    if (parcel.readInt() == -1)
      addressField = null;
    else
    {
        addressField = readSmsAddressField(parcel);
    }
    sms.to = addressField;
    sms.body = parcel.readString();
    return sms;
  }

  /**
   * Reads missing, disambiguate and valid lists in the writer's order; each uses a size prefix,
   * and the last two also use per-element markers.
   */
  private SmsAddressField readSmsAddressField(Parcel parcel)
  {
    SmsAddressField addressField = new SmsAddressField();
    int missingSize = parcel.readInt();
    ArrayList<String> missingList;
    if (missingSize < 0)
    {
      missingList = null;
    }
    else
    {
      missingList = new ArrayList<>();
      for (int m = 0; m < missingSize; m++)
      {
        missingList.add(parcel.readString());
      }
    }
    addressField.missingPhoneNumbers = missingList;

    int disambiguateSize = parcel.readInt();
    ArrayList<DisambiguatePhoneNumber> disambiguateList;
    if (disambiguateSize < 0)
    {
      disambiguateList = null;
    }
    else
    {
      disambiguateList = new ArrayList<>();
      for (int j = 0; j < disambiguateSize; j++)
      {
          DisambiguatePhoneNumber disambiguatePhoneNumber;
          // Per-element marker: -1 adds a null entry so list positions match those of the original
          // list.
          if (parcel.readInt() == -1)
              disambiguatePhoneNumber = null;
          else
          {
            disambiguatePhoneNumber = readDisambiguatePhoneNumber(parcel);
          }
        disambiguateList.add(disambiguatePhoneNumber);
      }
    }
    addressField.disambiguatePhoneNumbers = disambiguateList;

    int validSize = parcel.readInt();
    ArrayList<ValidPhoneNumber> validList;
    if (validSize < 0)
    {
      validList = null;
    }
    else
    {
      validList = new ArrayList<>();
      for (int k = 0; k < validSize; k++)
      {
          ValidPhoneNumber validPhoneNumber;
          // Same per-element marker scheme as the disambiguate list.
          if (parcel.readInt() == -1)
              validPhoneNumber = null;
          else
          {
            validPhoneNumber = readValidPhoneNumber(parcel);
          }
        validList.add(validPhoneNumber);
      }
    }
    addressField.validPhoneNumbers = validList;
    return addressField;
  }

  private DisambiguatePhoneNumber readDisambiguatePhoneNumber(Parcel parcel)
  {
    DisambiguatePhoneNumber disambiguatePhoneNumber = new DisambiguatePhoneNumber();
    int size = parcel.readInt();
    ArrayList<SmsDisambiguationCandidate> candidates;
    if (size < 0)
    {
      candidates = null;
    }
    else
    {
      candidates = new ArrayList<>();
      for (int j = 0; j < size; j++)
      {
          SmsDisambiguationCandidate candidate;
          // A -1 here keeps null candidates at their original positions.
          if (parcel.readInt() == -1)
              candidate = null;
          else
          {
              candidate = readSmsDisambiguationCandidate(parcel);
          }
        candidates.add(candidate);
      }
    }
    disambiguatePhoneNumber.disambiguateCandidates = candidates;
    // contactQueryName follows the candidate list, as written by writeDisambiguatePhoneNumber.
    String str = parcel.readString();
    disambiguatePhoneNumber.contactQueryName = str;
    return disambiguatePhoneNumber;
  }

  private SmsDisambiguationCandidate readSmsDisambiguationCandidate(Parcel parcel)
  {
    SmsDisambiguationCandidate candidate = new SmsDisambiguationCandidate();
    // contactId precedes the labeled list and name follows it, the same order as
    // writeSmsDisambiguationCandidate.
    candidate.contactId = parcel.readString();
    int size = parcel.readInt();
    ArrayList<LabeledPhoneNumber> labeledList;
    if (size < 0)
    {
      labeledList = null;
    }
    else
    {
      labeledList = new ArrayList<>();
      for (int j = 0; j < size; j++)
      {
          LabeledPhoneNumber labeledPhoneNumber;
          // A -1 marker here restores a null labeled phone number at its original position.
          if (parcel.readInt() == -1)
              labeledPhoneNumber = null;
          else
          {
              labeledPhoneNumber = readLabeledPhoneNumber(parcel);
          }
        labeledList.add(labeledPhoneNumber);
      }
    }
    candidate.labeledPhoneNumbers = labeledList;
    candidate.name = parcel.readString();
    return candidate;
  }

  private LabeledPhoneNumber readLabeledPhoneNumber(Parcel parcel)
  {
    LabeledPhoneNumber labeledPhoneNumber = new LabeledPhoneNumber();
    labeledPhoneNumber.label = parcel.readString();
    labeledPhoneNumber.email = parcel.readString();
    return labeledPhoneNumber;
  }

  private ValidPhoneNumber readValidPhoneNumber(Parcel parcel)
  {
    ValidPhoneNumber validPhoneNumber = new ValidPhoneNumber();
    // Same four-string order as writeValidPhoneNumber; the contact fields are set through the
    // package helper.
    validPhoneNumber.phoneNumber = parcel.readString();
    String str = parcel.readString();
    ValidContact$$PackageHelper.accessValidContact$FS$contactId(validPhoneNumber, str);
    str = parcel.readString();
    ValidContact$$PackageHelper.accessValidContact$FS$contactName(validPhoneNumber, str);
    str = parcel.readString();
    ValidContact$$PackageHelper.accessValidContact$FS$label(validPhoneNumber, str);
    return validPhoneNumber;
  }
}
