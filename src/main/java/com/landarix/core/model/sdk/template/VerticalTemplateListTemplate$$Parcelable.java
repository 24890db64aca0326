/*
 * Flattens a VerticalTemplateListTemplate into an Android Parcel and rebuilds it, for the Parceler
 * library's ParcelWrapper contract. writeToParcel walks template, then data, then each child. The
 * constructor that takes a Parcel reads the same values back in the same order. Every nullable
 * object is preceded by an int marker, -1 for null and 1 for present. Children are handed to a
 * custom converter for both directions, so the stream stays aligned only if that converter reads
 * exactly what it writes.
 */
package com.landarix.core.model.sdk.template;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.android.vertical.template.util.VerticalTemplateListChildParcelConverter;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class VerticalTemplateListTemplate$$Parcelable
    implements Parcelable, ParcelWrapper<VerticalTemplateListTemplate>
{

  /**
   * The wrapped template. It may be null, and that null survives a round trip.
   */
  private VerticalTemplateListTemplate template;

  public VerticalTemplateListTemplate$$Parcelable(VerticalTemplateListTemplate template) {
    this.template = template;
  }

  public VerticalTemplateListTemplate$$Parcelable(Parcel parcel) {
    // The leading marker is the one writeToParcel writes. -1 yields a null template, and any other
    // value means the template body follows.
    template = (parcel.readInt() == -1)?null:readVerticalTemplateListTemplate(parcel);
  }

  /**
   * Android looks up this static CREATOR field by name to rebuild instances from a Parcel.
   */
  public final static Creator CREATOR = new Creator();

  private static final class Creator
      implements Parcelable.Creator<VerticalTemplateListTemplate$$Parcelable> {

    @Override
    public VerticalTemplateListTemplate$$Parcelable createFromParcel(Parcel parcel) {
      return new VerticalTemplateListTemplate$$Parcelable(parcel);
    }

    @Override
    public VerticalTemplateListTemplate$$Parcelable[] newArray(int size) {
      return new VerticalTemplateListTemplate$$Parcelable[size];
    }

  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Only -1 is tested on the read side, so the present marker is 1 by convention rather than by
    // check.
    if (template == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeVerticalTemplateListTemplate(template, parcel, flags);
    }
  }

  private VerticalTemplateListTemplate readVerticalTemplateListTemplate(Parcel parcel) {
    VerticalTemplateListTemplate verticalTemplateListTemplate = new VerticalTemplateListTemplate();
    // The order must match writeVerticalTemplateListTemplate: the data marker and body first, then
    // the name string. Swapping the two would misread every later value.
    verticalTemplateListTemplate.templateData = (parcel.readInt() == -1)?null:readVerticalTemplateListData(parcel);
    verticalTemplateListTemplate.templateName = parcel.readString();
    return verticalTemplateListTemplate;
  }

  private VerticalTemplateListData readVerticalTemplateListData(Parcel parcel) {
    VerticalTemplateListData verticalTemplateListData = new VerticalTemplateListData();
    // A negative count restores a null list, and zero gives an empty list. Example: items [a,
    // null] are written as 2, 1, a's bytes, -1, and read back as a list of size two whose second
    // entry is null.
    int count = parcel.readInt();
    if (count < 0) {
      verticalTemplateListData.items = null;
    } else {
      ArrayList<VerticalTemplateListChild> items = new ArrayList<VerticalTemplateListChild>();
      for (int i = 0; i < count; i++) {
        // Each element carries its own marker, so null entries keep their positions in the list.
        VerticalTemplateListChild child = (parcel.readInt() == -1)?null:readVerticalTemplateListChild(parcel);
        items.add(child);
      }
      verticalTemplateListData.items = items;
    }
    return verticalTemplateListData;
  }

  /**
   * create a custom read converter
   */
  private VerticalTemplateListChildParcelConverter childReadConverter =
                                        new VerticalTemplateListChildParcelConverter();
  /**
   * create a custom write converter
   */
  private VerticalTemplateListChildParcelConverter childWriteConverter =
                                        new VerticalTemplateListChildParcelConverter();

  /**
   * The converter decides the child's layout on its own, and this class adds no framing around it.
   */
  private VerticalTemplateListChild readVerticalTemplateListChild(Parcel parcel) {
    // exec the custom read converter
    return childReadConverter.fromParcel(parcel);
  }

  private void writeVerticalTemplateListTemplate(VerticalTemplateListTemplate verticalTemplateListTemplate, Parcel parcel, int flags) {
    if (verticalTemplateListTemplate.templateData == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeVerticalTemplateListData(verticalTemplateListTemplate.templateData, parcel, flags);
    }
    // The name is written last, after the data, which mirrors the read order.
    parcel.writeString(verticalTemplateListTemplate.templateName);
  }

  private void writeVerticalTemplateListData(VerticalTemplateListData verticalTemplateListData, Parcel parcel, int flags) {
    if (verticalTemplateListData.items == null) {
      parcel.writeInt(-1);
    } else {
      // The element count is written before the elements so the reader knows how many
      // marker-and-child pairs to consume.
      parcel.writeInt(verticalTemplateListData.items.size());
      for (VerticalTemplateListChild child : verticalTemplateListData.items) {
        if (child == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          writeVerticalTemplateListChild(child, parcel, flags);
        }
      }
    }
  }

  private void writeVerticalTemplateListChild(VerticalTemplateListChild verticalTemplateListChild, Parcel parcel, int flags) {
    // exec the custom write converter
    childWriteConverter.toParcel(verticalTemplateListChild, parcel);
  }

  /**
   * No flags are reported, so the content is not treated as holding file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Gives back the wrapped object, or null if null was wrapped or read.
   */
  @Override
  public VerticalTemplateListTemplate getParcel() {
    return template;
  }

}
