/*
 * Lets a news object travel through an Android Parcel under Parceler's ParcelWrapper contract. The
 * write helpers walk the object graph depth first: news holds a list of articles and a single
 * article, each article holds a date, an image, a provider list and a URL, and a date holds a
 * time. The read helpers mirror that walk call for call and create new objects as they go. Nested
 * objects and list entries get a -1 or 1 presence marker and lists get a count, while ints and
 * strings are written bare, so read and write order must match field for field.
 */
package com.landarix.core.model.sdk.web;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class BingNews$$Parcelable implements Parcelable, ParcelWrapper<com.landarix.core.model.sdk.web.BingNews> {

  /**
   * The wrapped news object, which may be null; it is either the caller's object or a copy rebuilt
   * from a Parcel.
   */
  private com.landarix.core.model.sdk.web.BingNews bingNews$$0;

  /**
   * Unmarshalling entry point, reached through CREATOR; the first int is the presence marker that
   * writeToParcel wrote.
   */
  public BingNews$$Parcelable(android.os.Parcel parcel$$0) {
    com.landarix.core.model.sdk.web.BingNews bingNews$$1;
    if (parcel$$0.readInt() == -1) {
      bingNews$$1 = null;
    } else {
      bingNews$$1 = readcom_hound_core_model_sdk_web_BingNews(parcel$$0);
    }
    bingNews$$0 = bingNews$$1;
  }

  public BingNews$$Parcelable(com.landarix.core.model.sdk.web.BingNews bingNews$$2) {
    bingNews$$0 = bingNews$$2;
  }

  /**
   * A null wrapped object costs a single int (-1); otherwise the marker 1 is followed by the whole
   * object graph.
   */
  @Override
  public void writeToParcel(android.os.Parcel parcel$$1, int flags) {
    if (bingNews$$0 == null) {
      parcel$$1.writeInt(-1);
    } else {
      parcel$$1.writeInt(1);
      writecom_hound_core_model_sdk_web_BingNews(bingNews$$0, parcel$$1, flags);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Reads type first, then the article list, then the single article, mirroring the write helper.
   * The field initializer's empty list is replaced here, so a list written as null (count -1)
   * comes back null, not empty; a count of 0 gives an empty list.
   */
  private com.landarix.core.model.sdk.web.BingNews readcom_hound_core_model_sdk_web_BingNews(android.os.Parcel parcel$$3) {
    com.landarix.core.model.sdk.web.BingNews bingNews$$3 = new com.landarix.core.model.sdk.web.BingNews();
    bingNews$$3.type = parcel$$3.readString();
    java.util.List<com.landarix.core.model.sdk.web.BingNewsArticle> list$$0;
    int int$$0 = parcel$$3.readInt();
    if (int$$0 < 0) {
      list$$0 = null;
    } else {
      list$$0 = new java.util.ArrayList<com.landarix.core.model.sdk.web.BingNewsArticle>();
      for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
        com.landarix.core.model.sdk.web.BingNewsArticle bingNewsArticle$$0;
        if (parcel$$3.readInt() == -1) {
          bingNewsArticle$$0 = null;
        } else {
          bingNewsArticle$$0 = readcom_hound_core_model_sdk_web_BingNewsArticle(parcel$$3);
        }
        list$$0.add(bingNewsArticle$$0);
      }
    }
    bingNews$$3.articles = list$$0;
    // The single article has its own marker, separate from the list, so it can be null while the
    // list is not, and the other way round.
    com.landarix.core.model.sdk.web.BingNewsArticle bingNewsArticle$$1;
    if (parcel$$3.readInt() == -1) {
      bingNewsArticle$$1 = null;
    } else {
      bingNewsArticle$$1 = readcom_hound_core_model_sdk_web_BingNewsArticle(parcel$$3);
    }
    bingNews$$3.article = bingNewsArticle$$1;
    return bingNews$$3;
  }

  /**
   * Field order is datePublished, image, provider list, name, description, url. The two strings
   * are read bare, while the nested objects and the list each consume a marker or a count first.
   */
  private com.landarix.core.model.sdk.web.BingNewsArticle readcom_hound_core_model_sdk_web_BingNewsArticle(android.os.Parcel parcel$$4) {
    com.landarix.core.model.sdk.web.BingNewsArticle bingNewsArticle$$2 = new com.landarix.core.model.sdk.web.BingNewsArticle();
    com.landarix.core.model.sdk.web.BingDateTime bingDateTime$$0;
    if (parcel$$4.readInt() == -1) {
      bingDateTime$$0 = null;
    } else {
      bingDateTime$$0 = readcom_hound_core_model_sdk_web_BingDateTime(parcel$$4);
    }
    bingNewsArticle$$2.datePublished = bingDateTime$$0;
    com.landarix.core.model.sdk.web.BingImage bingImage$$0;
    if (parcel$$4.readInt() == -1) {
      bingImage$$0 = null;
    } else {
      bingImage$$0 = readcom_hound_core_model_sdk_web_BingImage(parcel$$4);
    }
    bingNewsArticle$$2.image = bingImage$$0;
    java.util.List<com.landarix.core.model.sdk.web.Provider> list$$1;
    int int$$2 = parcel$$4.readInt();
    if (int$$2 < 0) {
      list$$1 = null;
    } else {
      list$$1 = new java.util.ArrayList<com.landarix.core.model.sdk.web.Provider>();
      for (int int$$3 = 0; int$$3 < int$$2; int$$3++) {
        com.landarix.core.model.sdk.web.Provider provider$$0;
        if (parcel$$4.readInt() == -1) {
          provider$$0 = null;
        } else {
          provider$$0 = readcom_hound_core_model_sdk_web_Provider(parcel$$4);
        }
        list$$1.add(provider$$0);
      }
    }
    bingNewsArticle$$2.provider = list$$1;
    bingNewsArticle$$2.name = parcel$$4.readString();
    bingNewsArticle$$2.description = parcel$$4.readString();
    com.landarix.core.model.sdk.web.BingUri bingUri$$0;
    if (parcel$$4.readInt() == -1) {
      bingUri$$0 = null;
    } else {
      bingUri$$0 = readcom_hound_core_model_sdk_web_BingUri(parcel$$4);
    }
    bingNewsArticle$$2.url = bingUri$$0;
    return bingNewsArticle$$2;
  }

  /**
   * The optional time sits between year and day in the stream: its marker, followed by four ints
   * if present. Reading day before the time would pick up the marker instead of the day.
   */
  private com.landarix.core.model.sdk.web.BingDateTime readcom_hound_core_model_sdk_web_BingDateTime(android.os.Parcel parcel$$5) {
    com.landarix.core.model.sdk.web.BingDateTime bingDateTime$$2 = new com.landarix.core.model.sdk.web.BingDateTime();
    bingDateTime$$2.month = parcel$$5.readInt();
    bingDateTime$$2.year = parcel$$5.readInt();
    com.landarix.core.model.sdk.web.BingTime bingTime$$0;
    if (parcel$$5.readInt() == -1) {
      bingTime$$0 = null;
    } else {
      bingTime$$0 = readcom_hound_core_model_sdk_web_BingTime(parcel$$5);
    }
    bingDateTime$$2.time = bingTime$$0;
    bingDateTime$$2.day = parcel$$5.readInt();
    return bingDateTime$$2;
  }

  /**
   * Reads hour, millisecond, minute, second. This is not clock order, but it must stay aligned
   * with the time write helper.
   */
  private com.landarix.core.model.sdk.web.BingTime readcom_hound_core_model_sdk_web_BingTime(android.os.Parcel parcel$$6) {
    com.landarix.core.model.sdk.web.BingTime bingTime$$2 = new com.landarix.core.model.sdk.web.BingTime();
    bingTime$$2.hour = parcel$$6.readInt();
    bingTime$$2.millisecond = parcel$$6.readInt();
    bingTime$$2.minute = parcel$$6.readInt();
    bingTime$$2.second = parcel$$6.readInt();
    return bingTime$$2;
  }

  /**
   * Four of the image's fields are URIs, each behind its own marker and read through the URI
   * helper; the ints and strings between them carry no marker. Example: an image with only
   * contentUrl set writes 1, value, suffix, then -1, contentSize, width, name, -1, encodingFormat,
   * height, -1.
   */
  private com.landarix.core.model.sdk.web.BingImage readcom_hound_core_model_sdk_web_BingImage(android.os.Parcel parcel$$7) {
    com.landarix.core.model.sdk.web.BingImage bingImage$$2 = new com.landarix.core.model.sdk.web.BingImage();
    com.landarix.core.model.sdk.web.BingUri bingUri$$1;
    if (parcel$$7.readInt() == -1) {
      bingUri$$1 = null;
    } else {
      bingUri$$1 = readcom_hound_core_model_sdk_web_BingUri(parcel$$7);
    }
    bingImage$$2.contentUrl = bingUri$$1;
    com.landarix.core.model.sdk.web.BingUri bingUri$$2;
    if (parcel$$7.readInt() == -1) {
      bingUri$$2 = null;
    } else {
      bingUri$$2 = readcom_hound_core_model_sdk_web_BingUri(parcel$$7);
    }
    bingImage$$2.hostPageUrl = bingUri$$2;
    bingImage$$2.contentSize = parcel$$7.readInt();
    bingImage$$2.width = parcel$$7.readInt();
    bingImage$$2.name = parcel$$7.readString();
    com.landarix.core.model.sdk.web.BingUri bingUri$$3;
    if (parcel$$7.readInt() == -1) {
      bingUri$$3 = null;
    } else {
      bingUri$$3 = readcom_hound_core_model_sdk_web_BingUri(parcel$$7);
    }
    bingImage$$2.webSearchUrl = bingUri$$3;
    bingImage$$2.encodingFormat = parcel$$7.readString();
    bingImage$$2.height = parcel$$7.readInt();
    com.landarix.core.model.sdk.web.BingUri bingUri$$4;
    if (parcel$$7.readInt() == -1) {
      bingUri$$4 = null;
    } else {
      bingUri$$4 = readcom_hound_core_model_sdk_web_BingUri(parcel$$7);
    }
    bingImage$$2.thumbnailUrl = bingUri$$4;
    return bingImage$$2;
  }

  /**
   * A URI is two strings, value then pingUrlSuffix, with no marker of its own; callers write and
   * read the marker around it.
   */
  private com.landarix.core.model.sdk.web.BingUri readcom_hound_core_model_sdk_web_BingUri(android.os.Parcel parcel$$8) {
    com.landarix.core.model.sdk.web.BingUri bingUri$$5 = new com.landarix.core.model.sdk.web.BingUri();
    bingUri$$5.value = parcel$$8.readString();
    bingUri$$5.pingUrlSuffix = parcel$$8.readString();
    return bingUri$$5;
  }

  /**
   * A provider carries only its name.
   */
  private com.landarix.core.model.sdk.web.Provider readcom_hound_core_model_sdk_web_Provider(android.os.Parcel parcel$$9) {
    com.landarix.core.model.sdk.web.Provider provider$$2 = new com.landarix.core.model.sdk.web.Provider();
    provider$$2.name = parcel$$9.readString();
    return provider$$2;
  }

  /**
   * Writes type, then the article list as a count plus a marker per entry, then the single article
   * behind its own marker. This is the order the read helper expects.
   */
  private void writecom_hound_core_model_sdk_web_BingNews(com.landarix.core.model.sdk.web.BingNews bingNews$$4, android.os.Parcel parcel$$11, int flags$$2) {
    parcel$$11.writeString(bingNews$$4.type);
    if (bingNews$$4.articles == null) {
      parcel$$11.writeInt(-1);
    } else {
      parcel$$11.writeInt(bingNews$$4.articles.size());
      for (com.landarix.core.model.sdk.web.BingNewsArticle bingNewsArticle$$3 : bingNews$$4.articles) {
        if (bingNewsArticle$$3 == null) {
          parcel$$11.writeInt(-1);
        } else {
          parcel$$11.writeInt(1);
          writecom_hound_core_model_sdk_web_BingNewsArticle(bingNewsArticle$$3, parcel$$11, flags$$2);
        }
      }
    }
    if (bingNews$$4.article == null) {
      parcel$$11.writeInt(-1);
    } else {
      parcel$$11.writeInt(1);
      writecom_hound_core_model_sdk_web_BingNewsArticle(bingNews$$4.article, parcel$$11, flags$$2);
    }
  }

  /**
   * Each article follows a fixed pattern: a marker for the date, a marker for the image, a count
   * for the providers, two bare strings, then a marker for the url. Example: an article with no
   * date, no image, providers [p] and no url writes -1, -1, 1, 1, p.name, name, description, -1.
   */
  private void writecom_hound_core_model_sdk_web_BingNewsArticle(com.landarix.core.model.sdk.web.BingNewsArticle bingNewsArticle$$4, android.os.Parcel parcel$$12, int flags$$3) {
    if (bingNewsArticle$$4.datePublished == null) {
      parcel$$12.writeInt(-1);
    } else {
      parcel$$12.writeInt(1);
      writecom_hound_core_model_sdk_web_BingDateTime(bingNewsArticle$$4.datePublished, parcel$$12, flags$$3);
    }
    if (bingNewsArticle$$4.image == null) {
      parcel$$12.writeInt(-1);
    } else {
      parcel$$12.writeInt(1);
      writecom_hound_core_model_sdk_web_BingImage(bingNewsArticle$$4.image, parcel$$12, flags$$3);
    }
    if (bingNewsArticle$$4.provider == null) {
      parcel$$12.writeInt(-1);
    } else {
      parcel$$12.writeInt(bingNewsArticle$$4.provider.size());
      for (com.landarix.core.model.sdk.web.Provider provider$$1 : bingNewsArticle$$4.provider) {
        if (provider$$1 == null) {
          parcel$$12.writeInt(-1);
        } else {
          parcel$$12.writeInt(1);
          writecom_hound_core_model_sdk_web_Provider(provider$$1, parcel$$12, flags$$3);
        }
      }
    }
    parcel$$12.writeString(bingNewsArticle$$4.name);
    parcel$$12.writeString(bingNewsArticle$$4.description);
    if (bingNewsArticle$$4.url == null) {
      parcel$$12.writeInt(-1);
    } else {
      parcel$$12.writeInt(1);
      writecom_hound_core_model_sdk_web_BingUri(bingNewsArticle$$4.url, parcel$$12, flags$$3);
    }
  }

  /**
   * The day is written after the time block, and the reader depends on this position.
   */
  private void writecom_hound_core_model_sdk_web_BingDateTime(com.landarix.core.model.sdk.web.BingDateTime bingDateTime$$1, android.os.Parcel parcel$$13, int flags$$4) {
    parcel$$13.writeInt(bingDateTime$$1.month);
    parcel$$13.writeInt(bingDateTime$$1.year);
    if (bingDateTime$$1.time == null) {
      parcel$$13.writeInt(-1);
    } else {
      parcel$$13.writeInt(1);
      writecom_hound_core_model_sdk_web_BingTime(bingDateTime$$1.time, parcel$$13, flags$$4);
    }
    parcel$$13.writeInt(bingDateTime$$1.day);
  }

  private void writecom_hound_core_model_sdk_web_BingTime(com.landarix.core.model.sdk.web.BingTime bingTime$$1, android.os.Parcel parcel$$14, int flags$$5) {
    parcel$$14.writeInt(bingTime$$1.hour);
    parcel$$14.writeInt(bingTime$$1.millisecond);
    parcel$$14.writeInt(bingTime$$1.minute);
    parcel$$14.writeInt(bingTime$$1.second);
  }

  /**
   * Each URI field is guarded by its own null check, so any of the four can be absent
   * independently; the ints are always written, since primitive fields cannot be null.
   */
  private void writecom_hound_core_model_sdk_web_BingImage(com.landarix.core.model.sdk.web.BingImage bingImage$$3, android.os.Parcel parcel$$15, int flags$$6) {
    if (bingImage$$3.contentUrl == null) {
      parcel$$15.writeInt(-1);
    } else {
      parcel$$15.writeInt(1);
      writecom_hound_core_model_sdk_web_BingUri(bingImage$$3.contentUrl, parcel$$15, flags$$6);
    }
    if (bingImage$$3.hostPageUrl == null) {
      parcel$$15.writeInt(-1);
    } else {
      parcel$$15.writeInt(1);
      writecom_hound_core_model_sdk_web_BingUri(bingImage$$3.hostPageUrl, parcel$$15, flags$$6);
    }
    parcel$$15.writeInt(bingImage$$3.contentSize);
    parcel$$15.writeInt(bingImage$$3.width);
    parcel$$15.writeString(bingImage$$3.name);
    if (bingImage$$3.webSearchUrl == null) {
      parcel$$15.writeInt(-1);
    } else {
      parcel$$15.writeInt(1);
      writecom_hound_core_model_sdk_web_BingUri(bingImage$$3.webSearchUrl, parcel$$15, flags$$6);
    }
    parcel$$15.writeString(bingImage$$3.encodingFormat);
    parcel$$15.writeInt(bingImage$$3.height);
    if (bingImage$$3.thumbnailUrl == null) {
      parcel$$15.writeInt(-1);
    } else {
      parcel$$15.writeInt(1);
      writecom_hound_core_model_sdk_web_BingUri(bingImage$$3.thumbnailUrl, parcel$$15, flags$$6);
    }
  }

  /**
   * Writes the URI's two strings with no marker; every caller has already written the 1 marker
   * just before this.
   */
  private void writecom_hound_core_model_sdk_web_BingUri(com.landarix.core.model.sdk.web.BingUri bingUri$$6, android.os.Parcel parcel$$16, int flags$$7) {
    parcel$$16.writeString(bingUri$$6.value);
    parcel$$16.writeString(bingUri$$6.pingUrlSuffix);
  }

  private void writecom_hound_core_model_sdk_web_Provider(com.landarix.core.model.sdk.web.Provider provider$$3, android.os.Parcel parcel$$17, int flags$$8) {
    parcel$$17.writeString(provider$$3.name);
  }

  /**
   * Returns the wrapped news object, or null when null was wrapped or read.
   */
  @Override
  public com.landarix.core.model.sdk.web.BingNews getParcel() {
    return bingNews$$0;
  }

  /**
   * Android finds this static CREATOR field to unmarshal the wrapper. createFromParcel delegates
   * to the Parcel constructor, and newArray only allocates an empty array of the given size.
   */
  public static final android.os.Parcelable.Creator<BingNews$$Parcelable> CREATOR = new android.os.Parcelable.Creator<BingNews$$Parcelable>() {
    @Override
    public BingNews$$Parcelable createFromParcel(android.os.Parcel parcel$$18) {
      return new BingNews$$Parcelable(parcel$$18);
    }

    @Override
    public BingNews$$Parcelable[] newArray(int size) {
      return new BingNews$$Parcelable[size];
    }
  };
}
