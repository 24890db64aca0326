/*
 * Lets an ImageCarouselData travel through an Android Parcel and be rebuilt from it, as an
 * org.parceler ParcelWrapper. writeToParcel writes a presence marker, then the slides list, the
 * size string and the autoScroll flag. The Parcel constructor reads the same values back in the
 * same order through readImageCarouselData. Each slide's JsonNode goes through a
 * JsonNodeParcelConverter. The read and write helpers must stay in lockstep: adding, removing or
 * reordering a field on one side alone makes every later value come from the wrong position.
 */
package com.landarix.core.model.sdk.template;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.appcommon.util.JsonNodeParcelConverter;

import java.util.ArrayList;
import java.util.List;

import org.parceler.ParcelWrapper;

public class ImageCarouselData$$Parcelable implements Parcelable, ParcelWrapper<ImageCarouselData> {

  /**
   * The wrapped object; null is allowed and travels as a single -1 with nothing after it.
   */
  private ImageCarouselData imageCarouselData;

  public ImageCarouselData$$Parcelable(Parcel in) {
    ImageCarouselData value;
    // A -1 means the writer held null; any other value (the writer uses 1) means the fields
    // follow.
    if (in.readInt() == -1) {
      value = null;
    } else {
      value = readImageCarouselData(in);
    }
    this.imageCarouselData = value;
  }

  public ImageCarouselData$$Parcelable(ImageCarouselData imageCarouselData) {
    this.imageCarouselData = imageCarouselData;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (imageCarouselData == null) {
      dest.writeInt(-1);
    } else {
      dest.writeInt(1);
      writeImageCarouselData(imageCarouselData, dest, flags);
    }
  }

  private ImageCarouselData readImageCarouselData(Parcel in) {
    ImageCarouselData value = new ImageCarouselData();
    List<ImageCarouselSlide> listImageCarouselSlide;
    // The count doubles as the null marker: -1 gives a null list, 0 an empty list, and 3 means
    // three slide entries follow, each with its own marker.
    int sizeListImageCarouselSlide = in.readInt();
    if (sizeListImageCarouselSlide < 0) {
      listImageCarouselSlide = null;
    } else {
      listImageCarouselSlide = new ArrayList<ImageCarouselSlide>();
      for (int i = 0; i < sizeListImageCarouselSlide; i++) {
        ImageCarouselSlide entryInListImageCarouselSlide;
        // A per-entry marker lets null slides come back as null list elements instead of breaking
        // the stream.
        if (in.readInt() == -1) {
          entryInListImageCarouselSlide = null;
        } else {
          entryInListImageCarouselSlide = readImageCarouselSlide(in);
        }
        listImageCarouselSlide.add(entryInListImageCarouselSlide);
      }
    }
    value.slides = listImageCarouselSlide;
    value.size = in.readString();
    Boolean autoScrollValue;
    // The Boolean takes one int, or two: a presence int, then 1 or 0 when present. True is written
    // as 1,1 and null as a lone -1, so any negative first int reads as null.
    int autoScrollSize = in.readInt();
    if (autoScrollSize < 0) {
      autoScrollValue = null;
    } else {
      // Any stored value other than 1 reads back as false.
      autoScrollValue = in.readInt() == 1;
    }
    value.autoScroll = autoScrollValue;
    return value;
  }

  /**
   * Reads in the order writeImageCarouselSlide writes: intent marker and node, imageUrl,
   * description, actionUris count and strings, then the centerCrop pair.
   */
  private ImageCarouselSlide readImageCarouselSlide(Parcel in) {
    ImageCarouselSlide value = new ImageCarouselSlide();
    JsonNode jsonNode1;
    if (in.readInt() == -1) {
      jsonNode1 = null;
    } else {
      jsonNode1 = readJsonNode(in);
    }
    value.actionAndroidIntent = jsonNode1;
    value.imageUrl = in.readString();
    value.description = in.readString();
    List<String> listString1;
    int sizeListString1 = in.readInt();
    if (sizeListString1 < 0) {
      listString1 = null;
    } else {
      listString1 = new ArrayList<String>();
      for (int i = 0; i < sizeListString1; i++) {
        String entryInListString1;
        entryInListString1 = in.readString();
        listString1.add(entryInListString1);
      }
    }
    value.actionUris = listString1;
    Boolean centerCropValue;
    int centerCropSize = in.readInt();
    if (centerCropSize < 0) {
      centerCropValue = null;
    } else {
      centerCropValue = in.readInt() == 1;
    }
    value.centerCrop = centerCropValue;
    return value;
  }

  /**
   * The read and write sides each use their own converter instance, created with every wrapper.
   */
  private JsonNodeParcelConverter jsonNodeReadConverter = new com.landarix.android.appcommon.util.JsonNodeParcelConverter();

  private JsonNode readJsonNode(final Parcel in) {
      return jsonNodeReadConverter.fromParcel(in);
  }

  private JsonNodeParcelConverter jsonNodeWriteConverter = new com.landarix.android.appcommon.util.JsonNodeParcelConverter();

  private void writeJsonNode(JsonNode value, Parcel dest, int flags) {
    jsonNodeWriteConverter.toParcel(value, dest);
  }

  /**
   * The field order must mirror readImageCarouselData: slides, then size, then autoScroll.
   */
  private void writeImageCarouselData(ImageCarouselData value, Parcel dest, int flags) {
    List<ImageCarouselSlide> listImageCarouselSlide = value.slides;
    if (listImageCarouselSlide == null) {
      dest.writeInt(-1);
    } else {
      // The count comes before the entries; two slides with the second null give 2, 1, the first
      // slide's fields, then -1.
      dest.writeInt(listImageCarouselSlide.size());
      for (ImageCarouselSlide entryInListImageCarouselSlide : listImageCarouselSlide) {
        if (entryInListImageCarouselSlide == null) {
          dest.writeInt(-1);
        } else {
          dest.writeInt(1);
          writeImageCarouselSlide(entryInListImageCarouselSlide, dest, flags);
        }
      }
    }
    dest.writeString(value.size);
    Boolean autoScrollValue = value.autoScroll;
    if (autoScrollValue == null) {
      dest.writeInt(-1);
    } else {
      dest.writeInt(1);
      dest.writeInt(autoScrollValue ? 1 : 0);
    }
  }

  /**
   * Must match readImageCarouselSlide field for field; the JsonNode is written only after a 1
   * marker, so its reader is never called for a null node.
   */
  private void writeImageCarouselSlide(ImageCarouselSlide value, Parcel dest, int flags) {
    JsonNode jsonNode1 = value.actionAndroidIntent;
    if (jsonNode1 == null) {
      dest.writeInt(-1);
    } else {
      dest.writeInt(1);
      writeJsonNode(jsonNode1, dest, flags);
    }
    dest.writeString(value.imageUrl);
    dest.writeString(value.description);
    List<String> listString1 = value.actionUris;
    if (listString1 == null) {
      dest.writeInt(-1);
    } else {
      // Strings get no per-entry marker; writeString carries a null element itself.
      dest.writeInt(listString1.size());
      for (String entryInListString1 : listString1) {
        dest.writeString(entryInListString1);
      }
    }
    Boolean centerCropValue = value.centerCrop;
    if (centerCropValue == null) {
      dest.writeInt(-1);
    } else {
      dest.writeInt(1);
      dest.writeInt(centerCropValue ? 1 : 0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public ImageCarouselData getParcel() {
    return imageCarouselData;
  }

  /**
   * Android finds this field by name when it rebuilds a Parcelable of this class.
   */
  public static final Creator CREATOR = new Creator();

  private static final class Creator implements Parcelable.Creator<ImageCarouselData$$Parcelable> {

    @Override
    public ImageCarouselData$$Parcelable createFromParcel(Parcel in) {
      return new ImageCarouselData$$Parcelable(in);
    }

    @Override
    public ImageCarouselData$$Parcelable[] newArray(int size) {
      return new ImageCarouselData$$Parcelable[size];
    }
  }
}
