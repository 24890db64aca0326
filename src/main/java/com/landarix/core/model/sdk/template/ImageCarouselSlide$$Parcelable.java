/*
 * Lets a single ImageCarouselSlide travel through an Android Parcel and be rebuilt from it, as an
 * org.parceler ParcelWrapper. writeToParcel writes a -1 or 1 presence marker and then the slide's
 * fields. The Parcel constructor checks that marker and reads the fields back in the same order.
 * The field layout matches the slide helpers in ImageCarouselData$$Parcelable. The action JsonNode
 * is handed to JsonNodeParcelConverter in both directions.
 */
package com.landarix.core.model.sdk.template;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.appcommon.util.JsonNodeParcelConverter;

import java.util.ArrayList;
import java.util.List;

import org.parceler.ParcelWrapper;

public class ImageCarouselSlide$$Parcelable implements Parcelable, ParcelWrapper<ImageCarouselSlide> {

  private ImageCarouselSlide imageCarouselSlide;

  public ImageCarouselSlide$$Parcelable(Parcel in) {
    ImageCarouselSlide value;
    // A -1 means the writer held a null slide; nothing else follows it.
    if (in.readInt() == -1) {
      value = null;
    } else {
      value = readImageCarouselSlide(in);
    }
    this.imageCarouselSlide = value;
  }

  public ImageCarouselSlide$$Parcelable(ImageCarouselSlide imageCarouselSlide) {
    this.imageCarouselSlide = imageCarouselSlide;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (imageCarouselSlide == null) {
      dest.writeInt(-1);
    } else {
      dest.writeInt(1);
      writeImageCarouselSlide(imageCarouselSlide, dest, flags);
    }
  }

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
    // -1 yields a null list and 0 an empty one; a count of 2 means two bare strings follow.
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
    // A negative first int means null; otherwise a second int follows, where 1 is true and
    // anything else false.
    int centerCropSize = in.readInt();
    if (centerCropSize < 0) {
      centerCropValue = null;
    } else {
      centerCropValue = in.readInt() == 1;
    }
    value.centerCrop = centerCropValue;
    return value;
  }

  private JsonNodeParcelConverter jsonNodeReadConverter = new com.landarix.android.appcommon.util.JsonNodeParcelConverter();

  private JsonNode readJsonNode(final Parcel in) {
      return jsonNodeReadConverter.fromParcel(in);
  }

  /**
   * Write-side converter, kept apart from the read-side instance and created with every wrapper.
   */
  private JsonNodeParcelConverter jsonNodeWriteConverter = new com.landarix.android.appcommon.util.JsonNodeParcelConverter();

  private void writeJsonNode(JsonNode value, Parcel dest, int flags) {
    jsonNodeWriteConverter.toParcel(value, dest);
  }

  /**
   * The order must match readImageCarouselSlide: intent marker and node, imageUrl, description,
   * actionUris, centerCrop.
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
      dest.writeInt(listString1.size());
      for (String entryInListString1 : listString1) {
        dest.writeString(entryInListString1);
      }
    }
    Boolean centerCropValue = value.centerCrop;
    if (centerCropValue == null) {
      // Null is the lone -1; true is written as 1 then 1, and false as 1 then 0.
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
  public ImageCarouselSlide getParcel() {
    return imageCarouselSlide;
  }

  public static final Creator CREATOR = new Creator();

  private static final class Creator implements Parcelable.Creator<ImageCarouselSlide$$Parcelable> {

    @Override
    public ImageCarouselSlide$$Parcelable createFromParcel(Parcel in) {
      return new ImageCarouselSlide$$Parcelable(in);
    }

    @Override
    public ImageCarouselSlide$$Parcelable[] newArray(int size) {
      return new ImageCarouselSlide$$Parcelable[size];
    }
  }
}
