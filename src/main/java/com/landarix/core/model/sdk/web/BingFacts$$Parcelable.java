/*
 * Wraps a facts object so Android can pass it through a Parcel, using Parceler's ParcelWrapper
 * contract. writeToParcel flattens the object into a flat stream of ints and strings. The Parcel
 * constructor, reached through CREATOR, builds a new object by reading the same values back in the
 * same order. A Parcel carries no field names, so each read helper must consume exactly what its
 * matching write helper produced, and any change to one side needs the same change on the other.
 */
package com.landarix.core.model.sdk.web;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class BingFacts$$Parcelable
    implements Parcelable, ParcelWrapper<com.landarix.core.model.sdk.web.BingFacts>
{

  /**
   * The wrapped object, which may be null; in that case only a -1 marker is written, and getParcel
   * on the rebuilt wrapper returns null.
   */
  private com.landarix.core.model.sdk.web.BingFacts bingFacts$$0;

  /**
   * Rebuilds the wrapper from a Parcel positioned at a value that writeToParcel wrote. A leading
   * -1 means the wrapped object was null; any other int (the writer uses 1) means its fields
   * follow.
   */
  public BingFacts$$Parcelable(android.os.Parcel parcel$$0)
  {
    com.landarix.core.model.sdk.web.BingFacts bingFacts$$1;
    if (parcel$$0.readInt() == -1) {
      bingFacts$$1 = null;
    } else {
      bingFacts$$1 = readcom_hound_core_model_sdk_web_BingFacts(parcel$$0);
    }
    bingFacts$$0 = bingFacts$$1;
  }

  /**
   * Wraps an existing object for sending; the reference is only stored, and nothing is written
   * until writeToParcel.
   */
  public BingFacts$$Parcelable(com.landarix.core.model.sdk.web.BingFacts bingFacts$$2)
  {
    bingFacts$$0 = bingFacts$$2;
  }

  /**
   * Writes a presence marker first (-1 for null, 1 otherwise) so that the Parcel constructor knows
   * whether fields follow.
   */
  @Override
  public void writeToParcel(android.os.Parcel parcel$$1, int flags)
  {
    if (bingFacts$$0 == null) {
      parcel$$1.writeInt(-1);
    } else {
      parcel$$1.writeInt(1);
      writecom_hound_core_model_sdk_web_BingFacts(bingFacts$$0, parcel$$1, flags);
    }
  }

  /**
   * Returns 0 because the stream holds only ints and strings, with no file descriptors.
   */
  @Override
  public int describeContents()
  {
    return 0;
  }

  /**
   * Reads the three lists in a fixed order: contractual rules, then values, then attributions,
   * matching the write helper. Each list starts with a count. A negative count yields a null list
   * and zero yields an empty ArrayList, so null and empty stay distinct. Each element has its own
   * marker, and a -1 marker adds a null entry, which keeps the list length and the positions of
   * the entries.
   */
  private com.landarix.core.model.sdk.web.BingFacts readcom_hound_core_model_sdk_web_BingFacts(android.os.Parcel parcel$$3)
  {
    java.util.List<com.landarix.core.model.sdk.web.BingFactContractualRule> list$$0;
    java.util.List<com.landarix.core.model.sdk.web.BingFactValue> list$$1;
    java.util.List<com.landarix.core.model.sdk.web.BingFactAttribution> list$$2;
    com.landarix.core.model.sdk.web.BingFacts bingFacts$$3 = new com.landarix.core.model.sdk.web.BingFacts();
    int int$$0 = parcel$$3.readInt();
    if (int$$0 < 0) {
      list$$0 = null;
    } else {
      list$$0 = new java.util.ArrayList<com.landarix.core.model.sdk.web.BingFactContractualRule>();
      for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
        com.landarix.core.model.sdk.web.BingFactContractualRule bingFactContractualRule$$0;
        if (parcel$$3.readInt() == -1) {
          bingFactContractualRule$$0 = null;
        } else {
          bingFactContractualRule$$0 = readcom_hound_core_model_sdk_web_BingFactContractualRule(parcel$$3);
        }
        list$$0.add(bingFactContractualRule$$0);
      }
    }
    bingFacts$$3.contractualRules = list$$0;
    int int$$2 = parcel$$3.readInt();
    if (int$$2 < 0) {
      list$$1 = null;
    } else {
      list$$1 = new java.util.ArrayList<com.landarix.core.model.sdk.web.BingFactValue>();
      for (int int$$3 = 0; int$$3 < int$$2; int$$3++) {
        com.landarix.core.model.sdk.web.BingFactValue bingFactValue$$0;
        if (parcel$$3.readInt() == -1) {
          bingFactValue$$0 = null;
        } else {
          bingFactValue$$0 = readcom_hound_core_model_sdk_web_BingFactValue(parcel$$3);
        }
        list$$1.add(bingFactValue$$0);
      }
    }
    bingFacts$$3.value = list$$1;
    int int$$4 = parcel$$3.readInt();
    if (int$$4 < 0) {
      list$$2 = null;
    } else {
      list$$2 = new java.util.ArrayList<com.landarix.core.model.sdk.web.BingFactAttribution>();
      for (int int$$5 = 0; int$$5 < int$$4; int$$5++) {
        com.landarix.core.model.sdk.web.BingFactAttribution bingFactAttribution$$0;
        if (parcel$$3.readInt() == -1) {
          bingFactAttribution$$0 = null;
        } else {
          bingFactAttribution$$0 = readcom_hound_core_model_sdk_web_BingFactAttribution(parcel$$3);
        }
        list$$2.add(bingFactAttribution$$0);
      }
    }
    bingFacts$$3.attributions = list$$2;
    return bingFacts$$3;
  }

  /**
   * Reads text and then url, the same order the matching write helper uses; strings carry no
   * marker because readString can return null by itself.
   */
  private com.landarix.core.model.sdk.web.BingFactContractualRule readcom_hound_core_model_sdk_web_BingFactContractualRule(android.os.Parcel parcel$$4)
  {
    com.landarix.core.model.sdk.web.BingFactContractualRule bingFactContractualRule$$1 = new com.landarix.core.model.sdk.web.BingFactContractualRule();
    bingFactContractualRule$$1.text = parcel$$4.readString();
    bingFactContractualRule$$1.url = parcel$$4.readString();
    return bingFactContractualRule$$1;
  }

  /**
   * A value carries one string, its description, and nothing else.
   */
  private com.landarix.core.model.sdk.web.BingFactValue readcom_hound_core_model_sdk_web_BingFactValue(android.os.Parcel parcel$$5)
  {
    com.landarix.core.model.sdk.web.BingFactValue bingFactValue$$1 = new com.landarix.core.model.sdk.web.BingFactValue();
    bingFactValue$$1.description = parcel$$5.readString();
    return bingFactValue$$1;
  }

  /**
   * Reads seeMoreUrl and then providerDisplayName; swapping these reads without also swapping the
   * writes would exchange the two fields.
   */
  private com.landarix.core.model.sdk.web.BingFactAttribution readcom_hound_core_model_sdk_web_BingFactAttribution(android.os.Parcel parcel$$6)
  {
    com.landarix.core.model.sdk.web.BingFactAttribution bingFactAttribution$$1 = new com.landarix.core.model.sdk.web.BingFactAttribution();
    bingFactAttribution$$1.seeMoreUrl = parcel$$6.readString();
    bingFactAttribution$$1.providerDisplayName = parcel$$6.readString();
    return bingFactAttribution$$1;
  }

  /**
   * Example: contractual rules [r, null], values null and attributions empty write 2, 1, r.text,
   * r.url, -1 for the rules, then -1 for the values and 0 for the attributions. Reading this back
   * gives a two-entry rule list with a null second entry, a null value list and an empty
   * attribution list.
   */
  private void writecom_hound_core_model_sdk_web_BingFacts(com.landarix.core.model.sdk.web.BingFacts bingFacts$$4, android.os.Parcel parcel$$8, int flags$$2)
  {
    if (bingFacts$$4.contractualRules == null) {
      parcel$$8.writeInt(-1);
    } else {
      parcel$$8.writeInt(bingFacts$$4.contractualRules.size());
      for (com.landarix.core.model.sdk.web.BingFactContractualRule bingFactContractualRule$$2 : bingFacts$$4.contractualRules) {
        if (bingFactContractualRule$$2 == null) {
          parcel$$8.writeInt(-1);
        } else {
          parcel$$8.writeInt(1);
          writecom_hound_core_model_sdk_web_BingFactContractualRule(bingFactContractualRule$$2, parcel$$8, flags$$2);
        }
      }
    }
    if (bingFacts$$4.value == null) {
      parcel$$8.writeInt(-1);
    } else {
      parcel$$8.writeInt(bingFacts$$4.value.size());
      for (com.landarix.core.model.sdk.web.BingFactValue bingFactValue$$2 : bingFacts$$4.value) {
        if (bingFactValue$$2 == null) {
          parcel$$8.writeInt(-1);
        } else {
          parcel$$8.writeInt(1);
          writecom_hound_core_model_sdk_web_BingFactValue(bingFactValue$$2, parcel$$8, flags$$2);
        }
      }
    }
    if (bingFacts$$4.attributions == null) {
      parcel$$8.writeInt(-1);
    } else {
      parcel$$8.writeInt(bingFacts$$4.attributions.size());
      for (com.landarix.core.model.sdk.web.BingFactAttribution bingFactAttribution$$2 : bingFacts$$4.attributions) {
        if (bingFactAttribution$$2 == null) {
          parcel$$8.writeInt(-1);
        } else {
          parcel$$8.writeInt(1);
          writecom_hound_core_model_sdk_web_BingFactAttribution(bingFactAttribution$$2, parcel$$8, flags$$2);
        }
      }
    }
  }

  private void writecom_hound_core_model_sdk_web_BingFactContractualRule(com.landarix.core.model.sdk.web.BingFactContractualRule bingFactContractualRule$$3, android.os.Parcel parcel$$9, int flags$$3)
  {
    parcel$$9.writeString(bingFactContractualRule$$3.text);
    parcel$$9.writeString(bingFactContractualRule$$3.url);
  }

  private void writecom_hound_core_model_sdk_web_BingFactValue(com.landarix.core.model.sdk.web.BingFactValue bingFactValue$$3, android.os.Parcel parcel$$10, int flags$$4)
  {
    parcel$$10.writeString(bingFactValue$$3.description);
  }

  private void writecom_hound_core_model_sdk_web_BingFactAttribution(com.landarix.core.model.sdk.web.BingFactAttribution bingFactAttribution$$3, android.os.Parcel parcel$$11, int flags$$5)
  {
    parcel$$11.writeString(bingFactAttribution$$3.seeMoreUrl);
    parcel$$11.writeString(bingFactAttribution$$3.providerDisplayName);
  }

  /**
   * Returns the wrapped object: the caller's own object, or, for a wrapper built from a Parcel,
   * the newly rebuilt one, which is null if null was written.
   */
  @Override
  public com.landarix.core.model.sdk.web.BingFacts getParcel() {
    return bingFacts$$0;
  }

  /**
   * Android finds this static CREATOR field to unmarshal the wrapper. createFromParcel delegates
   * to the Parcel constructor, and newArray only allocates an array whose slots are all null.
   */
  public static final android.os.Parcelable.Creator<BingFacts$$Parcelable> CREATOR = new android.os.Parcelable.Creator<BingFacts$$Parcelable>() {
    @Override
    public BingFacts$$Parcelable createFromParcel(android.os.Parcel parcel$$12) {
      return new BingFacts$$Parcelable(parcel$$12);
    }

    @Override
    public BingFacts$$Parcelable[] newArray(int size) {
      return new BingFacts$$Parcelable[size];
    }
  };
}
