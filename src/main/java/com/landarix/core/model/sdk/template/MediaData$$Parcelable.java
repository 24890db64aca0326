/*
 * Flattens a MediaData, with its nested MediaImage and its JSON intent node, into an Android
 * Parcel and rebuilds it, and hands the object to Parceler callers through getParcel.
 * writeToParcel writes a presence int and then calls writeMediaData, which passes the image to
 * writeMediaImage and the intent node to writeJsonNode. The Parcel constructor mirrors this
 * through readMediaData, readMediaImage and readJsonNode. Each nullable value is preceded by an
 * int marker, -1 for null, so reads and writes must visit fields in exactly the same order.
 * Reordering one side shifts every later field.
 */
package com.landarix.core.model.sdk.template;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.appcommon.util.JsonNodeParcelConverter;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class MediaData$$Parcelable implements Parcelable, ParcelWrapper<MediaData> {

	/**
	 * Android finds the Parcelable creator through this public static field to rebuild the wrapper
	 * from a Parcel.
	 */
	public static final Parcelable$MediaData$$0 CREATOR = new Parcelable$MediaData$$0();
	/**
	 * One converter serves readJsonNode and the other serves writeJsonNode.
	 */
	private JsonNodeParcelConverter jsonNodeParcelConverter$$0 = new JsonNodeParcelConverter();
	private JsonNodeParcelConverter jsonNodeParcelConverter$$1 = new JsonNodeParcelConverter();
	private MediaData mediaData$$0;

	public MediaData$$Parcelable(Parcel parcel$$2) {
		// A leading -1 means the wrapped MediaData was null and nothing else follows; any other
		// value means a full MediaData follows.
		this.mediaData$$0 = parcel$$2.readInt() == -1 ? null : readMediaData(parcel$$2);
	}

	public MediaData$$Parcelable(MediaData mediaData$$2) {
		this.mediaData$$0 = mediaData$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$3, int flags) {
		if (mediaData$$0 == null) {
			parcel$$3.writeInt(-1);
		} else {
			parcel$$3.writeInt(1);
			writeMediaData(mediaData$$0, parcel$$3, flags);
		}
	}

	/**
	 * Reads the fields in the same order that writeMediaData writes them, which is not the order
	 * in which MediaData declares them, so the two methods must change together.
	 */
	private MediaData readMediaData(Parcel parcel$$4) {
		MediaData mediaData$$1 = new MediaData();
		mediaData$$1.audioPreviewUri = parcel$$4.readString();
		mediaData$$1.image = parcel$$4.readInt() == -1 ? null : readMediaImage(parcel$$4);
		mediaData$$1.actionText = parcel$$4.readString();
		mediaData$$1.bodyText = parcel$$4.readString();
		mediaData$$1.footer = parcel$$4.readString();
		mediaData$$1.subtitle = parcel$$4.readString();
		// Rating is a flag int followed by the value: the ints 1, 5 give rating 5, while a single
		// -1 gives null and consumes no second int.
		int int$$0 = parcel$$4.readInt();
		mediaData$$1.rating = int$$0 < 0 ? null : parcel$$4.readInt();
		mediaData$$1.title = parcel$$4.readString();
		// actionAndroidIntent and actionUris are not declared in MediaData, so they come from its
		// superclass ActionableTemplateData.
		mediaData$$1.actionAndroidIntent = parcel$$4.readInt() == -1 ? null : readJsonNode(parcel$$4);
		// This is the list size, with -1 for a null list; a size of 0 yields an empty list rather
		// than null, so null and empty stay distinct across the round trip.
		int int$$1 = parcel$$4.readInt();
		if (int$$1 < 0) {
			mediaData$$1.actionUris = null;
		} else {
			ArrayList<String> list$$0 = new ArrayList<String>();
			for (int int$$2 = 0; int$$2 < int$$1; int$$2++) {
				list$$0.add(parcel$$4.readString());
			}
			mediaData$$1.actionUris = list$$0;
		}
		return mediaData$$1;
	}

	private MediaImage readMediaImage(Parcel parcel$$5) {
		MediaImage mediaImage$$1 = new MediaImage();
		mediaImage$$1.shape = parcel$$5.readString();
		mediaImage$$1.size = parcel$$5.readString();
		mediaImage$$1.url = parcel$$5.readString();
		int int$$3 = parcel$$5.readInt();
		// Any stored value other than 1 reads as false; writeMediaImage only ever writes 1 or 0
		// here.
		mediaImage$$1.centerCrop = int$$3 < 0 ? null : parcel$$5.readInt() == 1;
		return mediaImage$$1;
	}

	private JsonNode readJsonNode(Parcel parcel$$6) {
		return jsonNodeParcelConverter$$0.fromParcel(parcel$$6);
	}

	private void writeMediaData(MediaData mediaData$$3, Parcel parcel$$7, int flags) {
		parcel$$7.writeString(mediaData$$3.audioPreviewUri);
		if (mediaData$$3.image == null) {
			parcel$$7.writeInt(-1);
		} else {
			parcel$$7.writeInt(1);
			writeMediaImage(mediaData$$3.image, parcel$$7, flags);
		}
		parcel$$7.writeString(mediaData$$3.actionText);
		parcel$$7.writeString(mediaData$$3.bodyText);
		parcel$$7.writeString(mediaData$$3.footer);
		parcel$$7.writeString(mediaData$$3.subtitle);
		if (mediaData$$3.rating == null) {
			parcel$$7.writeInt(-1);
		} else {
			parcel$$7.writeInt(1);
			parcel$$7.writeInt(mediaData$$3.rating);
		}
		parcel$$7.writeString(mediaData$$3.title);
		if (mediaData$$3.actionAndroidIntent == null) {
			parcel$$7.writeInt(-1);
		} else {
			parcel$$7.writeInt(1);
			writeJsonNode(mediaData$$3.actionAndroidIntent, parcel$$7, flags);
		}
		if (mediaData$$3.actionUris == null) {
			parcel$$7.writeInt(-1);
		} else {
			// The size goes before the items so that readMediaData knows how many strings to read;
			// for example, ["a","b"] is written as 2, "a", "b".
			parcel$$7.writeInt(mediaData$$3.actionUris.size());
			for (String string$$1 : mediaData$$3.actionUris) {
				parcel$$7.writeString(string$$1);
			}
		}
	}

	private void writeMediaImage(MediaImage mediaImage$$3, Parcel parcel$$8, int flags) {
		parcel$$8.writeString(mediaImage$$3.shape);
		parcel$$8.writeString(mediaImage$$3.size);
		parcel$$8.writeString(mediaImage$$3.url);
		if (mediaImage$$3.centerCrop == null) {
			parcel$$8.writeInt(-1);
		} else {
			parcel$$8.writeInt(1);
			parcel$$8.writeInt(mediaImage$$3.centerCrop ? 1 : 0);
		}
	}

	private void writeJsonNode(JsonNode jsonNode$$3, Parcel parcel$$9, int flags) {
		jsonNodeParcelConverter$$1.toParcel(jsonNode$$3, parcel$$9);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public MediaData getParcel() {
		return mediaData$$0;
	}

	private static final class Parcelable$MediaData$$0 implements Parcelable.Creator<MediaData$$Parcelable> {
		@Override
		public MediaData$$Parcelable createFromParcel(Parcel parcel$$10) {
			return new MediaData$$Parcelable(parcel$$10);
		}

		@Override
		public MediaData$$Parcelable[] newArray(int size) {
			return new MediaData$$Parcelable[size];
		}

	}
}
