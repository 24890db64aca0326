/*
 * Flattens an NprNugget into an Android Parcel and rebuilds it, walking its nested Template,
 * CommandHints (with its Written list of Hint entries) and Attribution objects field by field. The
 * write methods and read methods come in mirrored pairs, so each read must take values in exactly
 * the order its write counterpart emitted them. Reordering or adding a field on one side only
 * shifts every later read. Each nullable object is preceded by an int marker, -1 for null and 1
 * for present, and the hint list is preceded by its size or -1. Fields of the nested types are
 * reached through the package helper accessors rather than directly.
 */
package com.landarix.core.model.nugget;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.Attribution$$PackageHelper;
import com.landarix.core.model.sdk.CommandHints$$PackageHelper;
import com.landarix.core.model.sdk.CommandHints$Hint$$PackageHelper;
import com.landarix.core.model.sdk.CommandHints$Written$$PackageHelper;
import com.landarix.core.model.template.Template$$PackageHelper;

import org.parceler.ParcelWrapper;

public class NprNugget$$Parcelable implements Parcelable, ParcelWrapper<com.landarix.core.model.nugget.NprNugget>
{

  /**
   * The wrapped nugget, possibly null; set by either constructor and handed out unchanged by
   * getParcel.
   */
  private com.landarix.core.model.nugget.NprNugget nprNugget$$3;
  /**
   * Android looks up this static CREATOR to rebuild instances; it delegates to the Parcel
   * constructor, which reads the marker that writeToParcel wrote.
   */
  public static final com.landarix.core.model.nugget.NprNugget$$Parcelable.Creator<NprNugget$$Parcelable> CREATOR = new Creator<NprNugget$$Parcelable>()
{


    public NprNugget$$Parcelable createFromParcel(android.os.Parcel parcel$$3)
    {
      return new NprNugget$$Parcelable(parcel$$3);
    }

    // Lets Android allocate typed arrays; every entry starts as null.
    public NprNugget$$Parcelable[] newArray(int size)
    {
      return new NprNugget$$Parcelable[size];
    }

}
;

  /**
   * Reads the leading marker: -1 means the nugget was null, and any other value counts as present,
   * so the nugget's fields are then read in write order.
   */
  public NprNugget$$Parcelable(android.os.Parcel parcel$$3)
  {
    nprNugget$$3 = (parcel$$3.readInt() == -1)?null:readNprNugget(parcel$$3);
  }

  /**
   * Wraps an existing nugget for writing; the reference is stored as given, not copied.
   */
  public NprNugget$$Parcelable(com.landarix.core.model.nugget.NprNugget nprNugget$$2)
  {
    nprNugget$$3 = nprNugget$$2;
  }

  /**
   * Writes a -1 marker for a null nugget, or 1 followed by all its fields; the Parcel constructor
   * reverses this.
   */
  public void writeToParcel(android.os.Parcel parcel$$0, int flags)
  {
    if (nprNugget$$3 == null)
    {
      parcel$$0 .writeInt(-1);
    } else
    {
      parcel$$0 .writeInt(1);
      writeNprNugget(nprNugget$$3, parcel$$0, flags);
    }
  }

  /**
   * Fills a fresh NprNugget with eighteen values in the fixed order writeNprNugget used: plain
   * strings go straight in, while template, hints, attribution and combiningTemplate are each
   * guarded by a presence marker.
   */
  private com.landarix.core.model.nugget.NprNugget readNprNugget(android.os.Parcel parcel$$2)
  {
    com.landarix.core.model.nugget.NprNugget nprNugget$$1 = new com.landarix.core.model.nugget.NprNugget();
    nprNugget$$1 .audioStreamUrlMp3 = parcel$$2 .readString();
    nprNugget$$1 .imageUrl = parcel$$2 .readString();
    nprNugget$$1 .subtitle = parcel$$2 .readString();
    nprNugget$$1 .title = parcel$$2 .readString();
    nprNugget$$1 .audioStreamUrl = parcel$$2 .readString();
    // Example: a nugget with a null template wrote -1 here, so readTemplate is skipped and the
    // next value read is smallScreenHtml.
    nprNugget$$1 .template = (parcel$$2 .readInt() == -1)?null:readTemplate(parcel$$2);
    nprNugget$$1 .smallScreenHtml = parcel$$2 .readString();
    nprNugget$$1 .largeScreenHtml = parcel$$2 .readString();
    nprNugget$$1 .spokenResponseSsmlLong = parcel$$2 .readString();
    nprNugget$$1 .hints = (parcel$$2 .readInt() == -1)?null:readCommandHints(parcel$$2);
    nprNugget$$1 .spokenResponse = parcel$$2 .readString();
    nprNugget$$1 .writtenResponse = parcel$$2 .readString();
    nprNugget$$1 .writtenResponseLong = parcel$$2 .readString();
    nprNugget$$1 .spokenResponseSsml = parcel$$2 .readString();
    nprNugget$$1 .spokenResponseLong = parcel$$2 .readString();
    nprNugget$$1 .attribution = (parcel$$2 .readInt() == -1)?null:readAttribution(parcel$$2);
    // combiningTemplate reuses readTemplate, so, like template, it carries only a template name.
    nprNugget$$1 .combiningTemplate = (parcel$$2 .readInt() == -1)?null:readTemplate(parcel$$2);
    nprNugget$$1 .nuggetKind = parcel$$2 .readString();
    return nprNugget$$1;
  }

  /**
   * A Template travels as its templateName alone; no other state of it is written or restored.
   */
  private com.landarix.core.model.template.Template readTemplate(android.os.Parcel parcel$$2)
  {
    com.landarix.core.model.template.Template template$$2 = new com.landarix.core.model.template.Template();
    Template$$PackageHelper .accessTemplate$FS$templateName(template$$2, parcel$$2 .readString());
    return template$$2;
  }

  private com.landarix.core.model.sdk.CommandHints readCommandHints(android.os.Parcel parcel$$2)
  {
    com.landarix.core.model.sdk.CommandHints commandHints$$2 = new com.landarix.core.model.sdk.CommandHints();
    // Written has its own presence marker nested inside the one for hints, so a present
    // CommandHints may still come back with a null written.
    CommandHints$$PackageHelper .accessCommandHints$FS$written(commandHints$$2, (parcel$$2 .readInt() == -1)?null:readCommandHintsWritten(parcel$$2));
    return commandHints$$2;
  }

  private com.landarix.core.model.sdk.CommandHints.Written readCommandHintsWritten(android.os.Parcel parcel$$2)
  {
    java.util.ArrayList<com.landarix.core.model.sdk.CommandHints.Hint> arraylist$$2;
    com.landarix.core.model.sdk.CommandHints.Written written$$2 = new com.landarix.core.model.sdk.CommandHints.Written();
    // A negative count means the list was null, which keeps a null list distinct from an empty one
    // (count 0).
    int n$$2 = parcel$$2 .readInt();
    if (n$$2 < 0)
    {
      arraylist$$2 = null;
    } else
    {
      arraylist$$2 = new java.util.ArrayList<com.landarix.core.model.sdk.CommandHints.Hint>();
      for (int i$$2 = 0; i$$2 < n$$2; i$$2++)
            {
              // Each element has its own marker, so null entries survive the round trip. Example:
              // a list [hintA, null] was written as 2, 1, three strings, -1, and reads back as two
              // entries with the second null.
              arraylist$$2 .add((parcel$$2 .readInt() == -1)?null:readCommandHintsHint(parcel$$2));
            }

    }
    CommandHints$Written$$PackageHelper .accessCommandHints$Written$FS$hints(written$$2, arraylist$$2);
    return written$$2;
  }

  private com.landarix.core.model.sdk.CommandHints.Hint readCommandHintsHint(android.os.Parcel parcel$$2)
  {
    com.landarix.core.model.sdk.CommandHints.Hint hint$$2 = new com.landarix.core.model.sdk.CommandHints.Hint();
    // Order is plainText, text, priority, matching writeCommandHintsHint.
    CommandHints$Hint$$PackageHelper .accessCommandHints$Hint$FS$plainText(hint$$2, parcel$$2 .readString());
    CommandHints$Hint$$PackageHelper .accessCommandHints$Hint$FS$text(hint$$2, parcel$$2 .readString());
    CommandHints$Hint$$PackageHelper .accessCommandHints$Hint$FS$priority(hint$$2, parcel$$2 .readString());
    return hint$$2;
  }

  private com.landarix.core.model.common.Attribution readAttribution(android.os.Parcel parcel$$2)
  {
    com.landarix.core.model.common.Attribution attribution$$2 = new com.landarix.core.model.common.Attribution();
    Attribution$$PackageHelper .accessAttribution$FS$logoLabel(attribution$$2, parcel$$2 .readString());
    Attribution$$PackageHelper .accessAttribution$FS$grayLogoUrl(attribution$$2, parcel$$2 .readString());
    Attribution$$PackageHelper .accessAttribution$FS$textOnlyLabel(attribution$$2, parcel$$2 .readString());
    Attribution$$PackageHelper .accessAttribution$FS$logoUrl(attribution$$2, parcel$$2 .readString());
    Attribution$$PackageHelper .accessAttribution$FS$providerUrl(attribution$$2, parcel$$2 .readString());
    // The flag was written as 1 or 0, so only 1 reads back as true.
    Attribution$$PackageHelper .accessAttribution$FS$requiredToIncludeInline(attribution$$2, parcel$$2 .readInt() == 1);
    return attribution$$2;
  }

  /**
   * The field order here is the wire format and must stay identical to readNprNugget. flags is
   * passed down, but none of the nested writers use it.
   */
  private void writeNprNugget(com.landarix.core.model.nugget.NprNugget nprNugget$$2, android.os.Parcel parcel$$1, int flags)
  {
    parcel$$1 .writeString(nprNugget$$2 .audioStreamUrlMp3);
    parcel$$1 .writeString(nprNugget$$2 .imageUrl);
    parcel$$1 .writeString(nprNugget$$2 .subtitle);
    parcel$$1 .writeString(nprNugget$$2 .title);
    parcel$$1 .writeString(nprNugget$$2 .audioStreamUrl);
    if (nprNugget$$2 .template == null)
    {
      parcel$$1 .writeInt(-1);
    } else
    {
      parcel$$1 .writeInt(1);
      writeTemplate(nprNugget$$2 .template, parcel$$1, flags);
    }
    parcel$$1 .writeString(nprNugget$$2 .smallScreenHtml);
    parcel$$1 .writeString(nprNugget$$2 .largeScreenHtml);
    parcel$$1 .writeString(nprNugget$$2 .spokenResponseSsmlLong);
    if (nprNugget$$2 .hints == null)
    {
      parcel$$1 .writeInt(-1);
    } else
    {
      parcel$$1 .writeInt(1);
      writeCommandHints(nprNugget$$2 .hints, parcel$$1, flags);
    }
    parcel$$1 .writeString(nprNugget$$2 .spokenResponse);
    parcel$$1 .writeString(nprNugget$$2 .writtenResponse);
    parcel$$1 .writeString(nprNugget$$2 .writtenResponseLong);
    parcel$$1 .writeString(nprNugget$$2 .spokenResponseSsml);
    parcel$$1 .writeString(nprNugget$$2 .spokenResponseLong);
    if (nprNugget$$2 .attribution == null)
    {
      parcel$$1 .writeInt(-1);
    } else
    {
      parcel$$1 .writeInt(1);
      writeAttribution(nprNugget$$2 .attribution, parcel$$1, flags);
    }
    if (nprNugget$$2 .combiningTemplate == null)
    {
      parcel$$1 .writeInt(-1);
    } else
    {
      parcel$$1 .writeInt(1);
      writeTemplate(nprNugget$$2 .combiningTemplate, parcel$$1, flags);
    }
    parcel$$1 .writeString(nprNugget$$2 .nuggetKind);
  }

  private void writeTemplate(com.landarix.core.model.template.Template template$$2, android.os.Parcel parcel$$1, int flags)
  {
    parcel$$1 .writeString(Template$$PackageHelper .accessTemplate$FG$templateName(template$$2));
  }

  private void writeCommandHints(com.landarix.core.model.sdk.CommandHints commandHints$$2, android.os.Parcel parcel$$1, int flags)
  {
    // A null written yields only a -1 marker; otherwise 1 is followed by the hint list.
    if (CommandHints$$PackageHelper .accessCommandHints$FG$written(commandHints$$2) == null)
    {
      parcel$$1 .writeInt(-1);
    } else
    {
      parcel$$1 .writeInt(1);
      writeCommandHintsWritten(CommandHints$$PackageHelper .accessCommandHints$FG$written(commandHints$$2), parcel$$1, flags);
    }
  }

  private void writeCommandHintsWritten(com.landarix.core.model.sdk.CommandHints.Written written$$2, android.os.Parcel parcel$$1, int flags)
  {
    if (CommandHints$Written$$PackageHelper .accessCommandHints$Written$FG$hints(written$$2) == null)
    {
      parcel$$1 .writeInt(-1);
    } else
    {
      // The size comes first so the reader knows how many marker-and-hint groups follow.
      parcel$$1 .writeInt(CommandHints$Written$$PackageHelper .accessCommandHints$Written$FG$hints(written$$2).size());
      for (com.landarix.core.model.sdk.CommandHints.Hint hint$$2 : CommandHints$Written$$PackageHelper .accessCommandHints$Written$FG$hints(written$$2))
            {
              if (hint$$2 == null)
              {
                parcel$$1 .writeInt(-1);
              } else
              {
                parcel$$1 .writeInt(1);
                writeCommandHintsHint(hint$$2, parcel$$1, flags);
              }
            }

    }
  }

  private void writeCommandHintsHint(com.landarix.core.model.sdk.CommandHints.Hint hint$$2, android.os.Parcel parcel$$1, int flags)
  {
    parcel$$1 .writeString(CommandHints$Hint$$PackageHelper .accessCommandHints$Hint$FG$plainText(hint$$2));
    parcel$$1 .writeString(CommandHints$Hint$$PackageHelper .accessCommandHints$Hint$FG$text(hint$$2));
    parcel$$1 .writeString(CommandHints$Hint$$PackageHelper .accessCommandHints$Hint$FG$priority(hint$$2));
  }

  private void writeAttribution(com.landarix.core.model.common.Attribution attribution$$2, android.os.Parcel parcel$$1, int flags)
  {
    parcel$$1 .writeString(Attribution$$PackageHelper .accessAttribution$FG$logoLabel(attribution$$2));
    parcel$$1 .writeString(Attribution$$PackageHelper .accessAttribution$FG$grayLogoUrl(attribution$$2));
    parcel$$1 .writeString(Attribution$$PackageHelper .accessAttribution$FG$textOnlyLabel(attribution$$2));
    parcel$$1 .writeString(Attribution$$PackageHelper .accessAttribution$FG$logoUrl(attribution$$2));
    parcel$$1 .writeString(Attribution$$PackageHelper .accessAttribution$FG$providerUrl(attribution$$2));
    // The boolean is encoded as int 1 or 0, which readAttribution turns back by comparing with 1.
    parcel$$1 .writeInt(Attribution$$PackageHelper .accessAttribution$FG$requiredToIncludeInline(attribution$$2)?1:0);
  }

  /**
   * 0 declares that the parcel contains no special objects such as file descriptors.
   */
  public int describeContents()
  {
    return 0;
  }

  /**
   * Returns the wrapped nugget, or null when a null nugget was written; callers use it to unwrap
   * the value after the Parcel constructor runs.
   */
  public com.landarix.core.model.nugget.NprNugget getParcel()
  {
    return nprNugget$$3;
  }

}
