/*
 * Wraps a WalkthroughDirector so it can travel inside an Android Parcel. The director and the
 * Walkthrough tree it holds (complete messages, example items and examples) are flattened into a
 * fixed sequence of ints and strings and rebuilt in that same sequence. Each write method has a
 * read twin, and the two must consume fields in exactly the same order, because a Parcel carries
 * no field names: reordering or adding a field on one side alone shifts every later read. Nullable
 * objects are preceded by a marker int and lists by their size. Private director fields are
 * reached by name through Parceler's InjectionUtil, and model fields through each model's
 * PackageHelper accessors.
 */
package com.landarix.android.appcommon.help;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.android.appcommon.bapi.model.WalkThroughExample;
import com.landarix.android.appcommon.bapi.model.WalkThroughExample$$PackageHelper;
import com.landarix.android.appcommon.bapi.model.WalkThroughExampleItem;
import com.landarix.android.appcommon.bapi.model.WalkThroughExampleItem$$PackageHelper;
import com.landarix.android.appcommon.bapi.model.Walkthrough;
import com.landarix.android.appcommon.bapi.model.Walkthrough$$PackageHelper;
import com.landarix.android.appcommon.bapi.model.WalkthroughCompleteMessage;
import com.landarix.android.appcommon.bapi.model.WalkthroughCompleteMessage$$PackageHelper;

import java.util.ArrayList;

import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;

public class WalkthroughDirector$$Parcelable
    implements Parcelable, ParcelWrapper<WalkthroughDirector>
{

  /**
   * The wrapped director. It may be null, in which case writeToParcel writes only the marker -1.
   */
  private WalkthroughDirector walkthroughDirector;
  /**
   * Android looks up this static CREATOR to rebuild the wrapper. Reading is delegated to the
   * Parcel constructor, which consumes exactly what writeToParcel produced.
   */
  public static final Parcelable.Creator<WalkthroughDirector$$Parcelable> CREATOR = new Parcelable.Creator<WalkthroughDirector$$Parcelable>()
  {

    @Override
    public WalkthroughDirector$$Parcelable createFromParcel(Parcel parcel)
    {
      return new WalkthroughDirector$$Parcelable(parcel);
    }

    // Returns an array of nulls of the requested length, as the Parcelable contract expects.
    @Override
    public WalkthroughDirector$$Parcelable[] newArray(int size)
    {
      return new WalkthroughDirector$$Parcelable[size];
    }

  }
;

  public WalkthroughDirector$$Parcelable(Parcel parcel)
  {
    // The leading marker decides everything: -1 means a null director was written and nothing more
    // is consumed, and any other value means the director's fields follow.
    walkthroughDirector = parcel.readInt() == -1 ? null : readWalkthroughDirector(parcel);
  }

  public WalkthroughDirector$$Parcelable(WalkthroughDirector walkthroughDirector)
  {
    this.walkthroughDirector = walkthroughDirector;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    // Writes -1 for a null director, or 1 followed by its fields; this is the marker the Parcel
    // constructor reads first.
    if(walkthroughDirector == null)
    {
      parcel.writeInt(-1);
      return;
    } else
    {
      parcel.writeInt(1);
      writeWalkthroughDirector(walkthroughDirector, parcel, flags);
      return;
    }
  }

  private WalkthroughDirector readWalkthroughDirector(Parcel parcel)
  {
    // Goes through the package-private no-arg constructor, which leaves WalkthroughDirector's
    // static instance untouched, so getInstance does not see unparcelled directors.
    WalkthroughDirector director = new WalkthroughDirector();
    
    // Booleans travel as ints: 1 reads as true and any other value as false, matching the 1/0 the
    // writer emits. Fields are set by their string names, so renaming a field in
    // WalkthroughDirector without updating these strings breaks restore at run time.
    boolean interrupted = parcel.readInt() == 1;
    InjectionUtil.setField(WalkthroughDirector.class, director, "walkThroughInterrupted", interrupted);
    
    boolean completedToTheEnd = parcel.readInt() == 1;
    InjectionUtil.setField(WalkthroughDirector.class, director, "isWalkthroughCompletedToTheEnd", completedToTheEnd);

    // The writer emits 1 or -1 here, so testing for != -1 agrees with the == -1 tests used
    // elsewhere.
    Walkthrough walkthrough = parcel.readInt() != -1 ? readWalkthrough(parcel): null;
    InjectionUtil.setField(WalkthroughDirector.class, director, "walkthrough", walkthrough);

    boolean logDebug = parcel.readInt() == 1;
    InjectionUtil.setField(WalkthroughDirector.class, director, "logDebug", logDebug);
    
    // numExamples is restored as stored rather than recounted from the example list, so it keeps
    // whatever value the writer saw, including 0 for a director whose constructor rejected its
    // script.
    int numExamples = parcel.readInt();
    InjectionUtil.setField(WalkthroughDirector.class, director, "numExamples", numExamples);
    return director;
  }

  private Walkthrough readWalkthrough(Parcel parcel)
  {
    Walkthrough walkthrough = new Walkthrough();
    
    WalkthroughCompleteMessage completedMessage;

    // Each of the two messages has its own null marker, and readWalkthroughCompleteMessage runs
    // only when that marker is not -1.
    if(parcel.readInt() == -1)
    {
      completedMessage = null;
    } else
    {
      completedMessage = readWalkthroughCompleteMessage(parcel);
    }
    Walkthrough$$PackageHelper.accessWalkthrough$FS$completedMessage(walkthrough, completedMessage);
    // variant and scriptName are plain strings with no marker, since Parcel strings already encode
    // null.
    Walkthrough$$PackageHelper.accessWalkthrough$FS$variant(walkthrough, parcel.readString());
    
    WalkthroughCompleteMessage incompleteMessage;

    if(parcel.readInt() == -1)
    {
      incompleteMessage = null;
    } else
    {
      incompleteMessage = readWalkthroughCompleteMessage(parcel);
    }
    Walkthrough$$PackageHelper.accessWalkthrough$FS$incompleteMessage(walkthrough, incompleteMessage);
    Walkthrough$$PackageHelper.accessWalkthrough$FS$scriptName(walkthrough, parcel.readString());
    
    boolean showCompletedMessage = parcel.readInt() == 1;
    Walkthrough$$PackageHelper.accessWalkthrough$FS$showCompletedMessage(walkthrough, showCompletedMessage);
    
    // A negative size means the list itself was null. Otherwise exactly that many entries follow,
    // each behind its own marker; for example a two-entry list [item, null] reads as 2, 1, the
    // item's fields, then -1.
    int postScriptSize = parcel.readInt();
    ArrayList<WalkThroughExampleItem> postScriptItems;
    
    if(postScriptSize < 0)
    {
      postScriptItems = null;
    } else
    {
      postScriptItems = new ArrayList<>();
      
      for (int index = 0; index < postScriptSize; index++)
      {
        WalkThroughExampleItem item;

        if(parcel.readInt() == -1)
        {
          item = null;
        } else
        {
          item = readWalkThroughExampleItem(parcel);
        }
        // Null entries are added as nulls, so the list keeps its length and positions, which the
        // index lookups in WalkthroughDirector depend on.
        postScriptItems.add(item);


      }
    }
    Walkthrough$$PackageHelper.accessWalkthrough$FS$postScriptExampleItems(walkthrough, postScriptItems);
    
    // The main example list uses the same size-then-entries layout as the postscript list above.
    int exampleSize = parcel.readInt();
    ArrayList<WalkThroughExampleItem> exampleItems;

    if(exampleSize < 0)
    {
      exampleItems = null;
    } else
    {
      exampleItems = new ArrayList<>();
      

      for (int index = 0; index < exampleSize; index++)
      {
        WalkThroughExampleItem item;

        if(parcel.readInt() == -1)
        {
          item = null;
        } else
        {
          item = readWalkThroughExampleItem(parcel);
        }
        exampleItems.add(item);

      }
    }
    Walkthrough$$PackageHelper.accessWalkthrough$FS$exampleItems(walkthrough, exampleItems);
    
    return walkthrough;
  }

  private WalkthroughCompleteMessage readWalkthroughCompleteMessage(Parcel parcel)
  {
    // Reads nine fields in a fixed mix of ints and strings that must match
    // writeWalkthroughCompleteMessage exactly. For example, imageWidth is the first value and
    // imageHeight the eighth.
    WalkthroughCompleteMessage walkthroughcompletemessage = new WalkthroughCompleteMessage();
    
    int imageWidth = parcel.readInt();
    WalkthroughCompleteMessage$$PackageHelper.accessWalkthroughCompleteMessage$FS$imageWidth(walkthroughcompletemessage, imageWidth);
    
    String buttonLeftUrl = parcel.readString();
    WalkthroughCompleteMessage$$PackageHelper.accessWalkthroughCompleteMessage$FS$buttonLeftUrl(walkthroughcompletemessage, buttonLeftUrl);
    
    String buttonRightLabel = parcel.readString();
    WalkthroughCompleteMessage$$PackageHelper.accessWalkthroughCompleteMessage$FS$buttonRightLabel(walkthroughcompletemessage, buttonRightLabel);
    
    String subtitle = parcel.readString();
    WalkthroughCompleteMessage$$PackageHelper.accessWalkthroughCompleteMessage$FS$subtitle(walkthroughcompletemessage, subtitle);
    
    String imageUrl = parcel.readString();
    WalkthroughCompleteMessage$$PackageHelper.accessWalkthroughCompleteMessage$FS$imageUrl(walkthroughcompletemessage, imageUrl);
    
    String buttonLeftLabel = parcel.readString();
    WalkthroughCompleteMessage$$PackageHelper.accessWalkthroughCompleteMessage$FS$buttonLeftLabel(walkthroughcompletemessage, buttonLeftLabel);
    
    String title = parcel.readString();
    WalkthroughCompleteMessage$$PackageHelper.accessWalkthroughCompleteMessage$FS$title(walkthroughcompletemessage, title);
    
    int imageHeight = parcel.readInt();
    WalkthroughCompleteMessage$$PackageHelper.accessWalkthroughCompleteMessage$FS$imageHeight(walkthroughcompletemessage, imageHeight);
    
    String buttonRightUrl = parcel.readString();
    WalkthroughCompleteMessage$$PackageHelper.accessWalkthroughCompleteMessage$FS$buttonRightUrl(walkthroughcompletemessage, buttonRightUrl);
    return walkthroughcompletemessage;
  
  
  }

  private WalkThroughExampleItem readWalkThroughExampleItem(Parcel parcel)
  {
    // Reads displayType, then the exit flag, then the matched and no-match examples, each example
    // behind its own null marker.
    WalkThroughExampleItem walkthroughexampleitem = new WalkThroughExampleItem();

    String displayType = parcel.readString();
    WalkThroughExampleItem$$PackageHelper.accessWalkThroughExampleItem$FS$displayType(walkthroughexampleitem, displayType);
    
    boolean isExitOkay = parcel.readInt() == 1;
    WalkThroughExampleItem$$PackageHelper.accessWalkThroughExampleItem$FS$isExitOkay(walkthroughexampleitem, isExitOkay);
    
    WalkThroughExample matchedExample;

    if(parcel.readInt() == -1)
    {
      matchedExample = null;
    } else
    {
      matchedExample = readWalkThroughExample(parcel);
    }
    WalkThroughExampleItem$$PackageHelper.accessWalkThroughExampleItem$FS$matchedExample(walkthroughexampleitem, matchedExample);
    
    WalkThroughExample noMatchExample;

    if(parcel.readInt() == -1)
    {
      noMatchExample = null;
    } else
    {
      noMatchExample = readWalkThroughExample(parcel);
    }
    WalkThroughExampleItem$$PackageHelper.accessWalkThroughExampleItem$FS$noMatchExample(walkthroughexampleitem, noMatchExample);
    return walkthroughexampleitem;
  }

  private WalkThroughExample readWalkThroughExample(Parcel parcel)
  {
    // Reads the seven example fields in writeWalkThroughExample's order, with the possibleMatches
    // list in the middle.
    WalkThroughExample walkthroughexample = new WalkThroughExample();

    String expectedCommandKind = parcel.readString();
    WalkThroughExample$$PackageHelper.accessWalkThroughExample$FS$expectedCommandKind(walkthroughexample, expectedCommandKind);
    
    String displayPhrase = parcel.readString();
    WalkThroughExample$$PackageHelper.accessWalkThroughExample$FS$displayPhrase(walkthroughexample, displayPhrase);
    
    int displayCount = parcel.readInt();
    WalkThroughExample$$PackageHelper.accessWalkThroughExample$FS$displayCount(walkthroughexample, displayCount);
    
    boolean autoListenIsOk = parcel.readInt() == 1;
    WalkThroughExample$$PackageHelper.accessWalkThroughExample$FS$autoListenIsOk(walkthroughexample, autoListenIsOk);
    
    // possibleMatches uses size or -1, and its strings carry no per-entry marker. A list of three
    // phrases therefore reads as 3 followed by three strings.
    int size = parcel.readInt();
    ArrayList<String> possibleMatches;

    if(size < 0)
    {
      possibleMatches = null;
    } else
    {
      possibleMatches = new ArrayList<>();
      

      for (int index = 0; index < size; index++)
      {
        String possibleMatch = parcel.readString();
        possibleMatches.add(possibleMatch);
      }
    }
    WalkThroughExample$$PackageHelper.accessWalkThroughExample$FS$possibleMatches(walkthroughexample, possibleMatches);

    String title = parcel.readString();
    WalkThroughExample$$PackageHelper.accessWalkThroughExample$FS$title(walkthroughexample, title);

    String regexMatch = parcel.readString();
    WalkThroughExample$$PackageHelper.accessWalkThroughExample$FS$regexMatch(walkthroughexample, regexMatch);
    return walkthroughexample;
  }

  /**
   * The order of the writes here defines the layout that readWalkthroughDirector follows. Each
   * field is fetched by name through reflection, and boolean fields are unboxed before being
   * turned into 1 or 0.
   */
  private void writeWalkthroughDirector(WalkthroughDirector object, Parcel parcel, int flags)
  {
    parcel.writeInt(InjectionUtil.getField(boolean.class, WalkthroughDirector.class, object, "walkThroughInterrupted").booleanValue()? 1: 0);
    parcel.writeInt(InjectionUtil.getField(boolean.class, WalkthroughDirector.class, object, "isWalkthroughCompletedToTheEnd").booleanValue()? 1: 0);
    
    // The walkthrough field is fetched twice, once for the null test and once for the write.
    if((InjectionUtil.getField(Walkthrough.class, WalkthroughDirector.class, object, "walkthrough")) == null)
    {
      parcel.writeInt(-1);
    } else
    {
      parcel.writeInt(1);
      writeWalkthrough((InjectionUtil.getField(Walkthrough.class, WalkthroughDirector.class, object, "walkthrough")), parcel, flags);
    }
    parcel.writeInt(InjectionUtil.getField(boolean.class, WalkthroughDirector.class, object, "logDebug").booleanValue() ? 1 : 0);
    parcel.writeInt(InjectionUtil.getField(int.class, WalkthroughDirector.class, object, "numExamples").intValue());
  }

  /**
   * Mirrors readWalkthrough step for step: completed message, variant, incomplete message, script
   * name, show flag, postscript items, then example items.
   */
  private void writeWalkthrough(Walkthrough walkthrough, Parcel parcel, int flags)
  {
    if(Walkthrough$$PackageHelper.accessWalkthrough$FG$completedMessage(walkthrough) == null)
    {
      parcel.writeInt(-1);
      
    } else
    {
      parcel.writeInt(1);
      writeWalkthroughCompleteMessage(Walkthrough$$PackageHelper.accessWalkthrough$FG$completedMessage(walkthrough), parcel, flags);

    }
    parcel.writeString(Walkthrough$$PackageHelper.accessWalkthrough$FG$variant(walkthrough));

    if(Walkthrough$$PackageHelper.accessWalkthrough$FG$incompleteMessage(walkthrough) == null)
    {
      parcel.writeInt(-1);
    } else
    {
      parcel.writeInt(1);
      writeWalkthroughCompleteMessage(Walkthrough$$PackageHelper.accessWalkthrough$FG$incompleteMessage(walkthrough), parcel, flags);
    }
    
    parcel.writeString(Walkthrough$$PackageHelper.accessWalkthrough$FG$scriptName(walkthrough));
    parcel.writeInt(Walkthrough$$PackageHelper.accessWalkthrough$FG$showCompletedMessage(walkthrough)?1: 0);
    
    if(Walkthrough$$PackageHelper.accessWalkthrough$FG$postScriptExampleItems(walkthrough) == null)
    {
      parcel.writeInt(-1);
      
    } else
    {
      // The size goes first so the reader knows how many marker-plus-item groups to consume. An
      // empty list writes 0 and no entries, which reads back as an empty list rather than null.
      parcel.writeInt(Walkthrough$$PackageHelper.accessWalkthrough$FG$postScriptExampleItems(walkthrough).size());
      for(WalkThroughExampleItem ex : Walkthrough$$PackageHelper.accessWalkthrough$FG$postScriptExampleItems(walkthrough))
      {
        if(ex == null)
        {
          parcel.writeInt(-1);
        } else
        {
          parcel.writeInt(1);
          writeWalkThroughExampleItem(ex, parcel, flags);
        }
      }
    }
    
    if(Walkthrough$$PackageHelper.accessWalkthrough$FG$exampleItems(walkthrough) == null)
    {
      parcel.writeInt(-1);
    } else
    {
      parcel.writeInt(Walkthrough$$PackageHelper.accessWalkthrough$FG$exampleItems(walkthrough).size());

      for(WalkThroughExampleItem ex : Walkthrough$$PackageHelper.accessWalkthrough$FG$exampleItems(walkthrough))
      {
        if(ex == null)
        {
          parcel.writeInt(-1);
        } else
        {
          parcel.writeInt(1);
          writeWalkThroughExampleItem(ex, parcel, flags);
        }
      }
    }
  }

  /**
   * Writes the nine message fields with no per-field marker. The strings may be null, while the
   * two ints are written as plain values.
   */
  private void writeWalkthroughCompleteMessage(WalkthroughCompleteMessage walkthroughcompletemessage, Parcel parcel, int flags)
  {
    parcel.writeInt(WalkthroughCompleteMessage$$PackageHelper.accessWalkthroughCompleteMessage$FG$imageWidth(walkthroughcompletemessage));
    parcel.writeString(WalkthroughCompleteMessage$$PackageHelper.accessWalkthroughCompleteMessage$FG$buttonLeftUrl(walkthroughcompletemessage));
    parcel.writeString(WalkthroughCompleteMessage$$PackageHelper.accessWalkthroughCompleteMessage$FG$buttonRightLabel(walkthroughcompletemessage));
    parcel.writeString(WalkthroughCompleteMessage$$PackageHelper.accessWalkthroughCompleteMessage$FG$subtitle(walkthroughcompletemessage));
    parcel.writeString(WalkthroughCompleteMessage$$PackageHelper.accessWalkthroughCompleteMessage$FG$imageUrl(walkthroughcompletemessage));
    parcel.writeString(WalkthroughCompleteMessage$$PackageHelper.accessWalkthroughCompleteMessage$FG$buttonLeftLabel(walkthroughcompletemessage));
    parcel.writeString(WalkthroughCompleteMessage$$PackageHelper.accessWalkthroughCompleteMessage$FG$title(walkthroughcompletemessage));
    parcel.writeInt(WalkthroughCompleteMessage$$PackageHelper.accessWalkthroughCompleteMessage$FG$imageHeight(walkthroughcompletemessage));
    parcel.writeString(WalkthroughCompleteMessage$$PackageHelper.accessWalkthroughCompleteMessage$FG$buttonRightUrl(walkthroughcompletemessage));
  }

  /**
   * Writes one example item; each of its two examples gets a 1 or -1 marker so the reader can skip
   * absent ones.
   */
  private void writeWalkThroughExampleItem(WalkThroughExampleItem walkthroughexampleitem, Parcel parcel, int flags)
  {
    parcel.writeString(WalkThroughExampleItem$$PackageHelper.accessWalkThroughExampleItem$FG$displayType(walkthroughexampleitem));
    parcel.writeInt(WalkThroughExampleItem$$PackageHelper.accessWalkThroughExampleItem$FG$isExitOkay(walkthroughexampleitem) ? 1: 0);
    
    if(WalkThroughExampleItem$$PackageHelper.accessWalkThroughExampleItem$FG$matchedExample(walkthroughexampleitem) == null)
    {
      parcel.writeInt(-1);
    } else
    {
      parcel.writeInt(1);
      writeWalkThroughExample(WalkThroughExampleItem$$PackageHelper.accessWalkThroughExampleItem$FG$matchedExample(walkthroughexampleitem), parcel, flags);

    }
    if(WalkThroughExampleItem$$PackageHelper.accessWalkThroughExampleItem$FG$noMatchExample(walkthroughexampleitem) == null)
    {
      parcel.writeInt(-1);
    } else
    {
      parcel.writeInt(1);
      writeWalkThroughExample(WalkThroughExampleItem$$PackageHelper.accessWalkThroughExampleItem$FG$noMatchExample(walkthroughexampleitem), parcel, flags);
    }
  }

  /**
   * Writes the example fields in the order readWalkThroughExample expects: two strings, the count,
   * the auto-listen flag, the phrase list, then title and regex.
   */
  private void writeWalkThroughExample(WalkThroughExample walkthroughexample, Parcel parcel, int flags)
  {
    parcel.writeString(WalkThroughExample$$PackageHelper.accessWalkThroughExample$FG$expectedCommandKind(walkthroughexample));
    parcel.writeString(WalkThroughExample$$PackageHelper.accessWalkThroughExample$FG$displayPhrase(walkthroughexample));
    parcel.writeInt(WalkThroughExample$$PackageHelper.accessWalkThroughExample$FG$displayCount(walkthroughexample));
    parcel.writeInt(WalkThroughExample$$PackageHelper.accessWalkThroughExample$FG$autoListenIsOk(walkthroughexample)?1: 0);
    
    if(WalkThroughExample$$PackageHelper.accessWalkThroughExample$FG$possibleMatches(walkthroughexample) == null)
    {
      parcel.writeInt(-1);
    } else
    {
      parcel.writeInt(WalkThroughExample$$PackageHelper.accessWalkThroughExample$FG$possibleMatches(walkthroughexample).size());
      for(String possibleMatch : WalkThroughExample$$PackageHelper.accessWalkThroughExample$FG$possibleMatches(walkthroughexample))
      {
        parcel.writeString(possibleMatch);
      }

    }
    parcel.writeString(WalkThroughExample$$PackageHelper.accessWalkThroughExample$FG$title(walkthroughexample));
    parcel.writeString(WalkThroughExample$$PackageHelper.accessWalkThroughExample$FG$regexMatch(walkthroughexample));
  }

  /**
   * Returns 0 because no file descriptors are written into the parcel.
   */
  @Override
  public int describeContents()
  {
    return 0;
  }

  /**
   * Returns the wrapped director, which is null when a null director was wrapped or read.
   */
  @Override
  public WalkthroughDirector getParcel() {
    return walkthroughDirector;
  }

}
