/*
 * Flattens a MediaTemplate into an Android Parcel and back, including its MediaData payload, the
 * nested MediaImage and the JSON intent node. writeToParcel writes a presence int and then calls
 * writeMediaTemplate, which writes the payload before templateName. The Parcel constructor reads
 * them back in that same order through readMediaTemplate. The MediaData, MediaImage and JsonNode
 * steps repeat the field layout used by MediaData$$Parcelable, so a change to that layout must be
 * made in both files.
 */
package com.landarix.core.model.sdk.template;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.appcommon.util.JsonNodeParcelConverter;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class MediaTemplate$$Parcelable implements Parcelable, ParcelWrapper<MediaTemplate> {

	/**
	 * Android finds the Parcelable creator through this public static field to rebuild the wrapper
	 * from a Parcel.
	 */
	public static final Parcelable$MediaTemplate$$0 CREATOR = new Parcelable$MediaTemplate$$0();
	/**
	 * One converter serves readJsonNode and the other serves writeJsonNode.
	 */
	private JsonNodeParcelConverter jsonNodeParcelConverter$$0 = new JsonNodeParcelConverter();
	private JsonNodeParcelConverter jsonNodeParcelConverter$$1 = new JsonNodeParcelConverter();
	private MediaTemplate mediaTemplate$$0;

	public MediaTemplate$$Parcelable(Parcel parcel$$11) {
		// A leading -1 means the template was null and nothing else follows; any other value means
		// a full template follows.
		this.mediaTemplate$$0 = parcel$$11.readInt() == -1 ? null : readMediaTemplate(parcel$$11);
	}

	public MediaTemplate$$Parcelable(MediaTemplate mediaTemplate$$2) {
		this.mediaTemplate$$0 = mediaTemplate$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$12, int flags) {
		if (mediaTemplate$$0 == null) {
			parcel$$12.writeInt(-1);
		} else {
			parcel$$12.writeInt(1);
			writeMediaTemplate(mediaTemplate$$0, parcel$$12, flags);
		}
	}

	/**
	 * templateData comes first with its own -1 null marker, then templateName; MediaTemplate does
	 * not declare templateName, so it comes from Template.
	 */
	private MediaTemplate readMediaTemplate(Parcel parcel$$13) {
		MediaTemplate mediaTemplate$$1 = new MediaTemplate();
		mediaTemplate$$1.templateData = parcel$$13.readInt() == -1 ? null : readMediaData(parcel$$13);
		mediaTemplate$$1.templateName = parcel$$13.readString();
		return mediaTemplate$$1;
	}

	/**
	 * This must consume exactly what writeMediaData produced, field by field and in that order,
	 * because any skipped or extra read misaligns every later field, including templateName.
	 */
	private MediaData readMediaData(Parcel parcel$$14) {
		MediaData mediaData$$1 = new MediaData();
		mediaData$$1.audioPreviewUri = parcel$$14.readString();
		mediaData$$1.image = parcel$$14.readInt() == -1 ? null : readMediaImage(parcel$$14);
		mediaData$$1.actionText = parcel$$14.readString();
		mediaData$$1.bodyText = parcel$$14.readString();
		mediaData$$1.footer = parcel$$14.readString();
		mediaData$$1.subtitle = parcel$$14.readString();
		// A flag int precedes the rating: the ints 1, 7 give rating 7, while a lone -1 gives null
		// and reads nothing more.
		int int$$0 = parcel$$14.readInt();
		mediaData$$1.rating = int$$0 < 0 ? null : parcel$$14.readInt();
		mediaData$$1.title = parcel$$14.readString();
		mediaData$$1.actionAndroidIntent = parcel$$14.readInt() == -1 ? null : readJsonNode(parcel$$14);
		// This is the URI count, with -1 for a null list; a count of 0 gives an empty list rather
		// than null.
		int int$$1 = parcel$$14.readInt();
		if (int$$1 < 0) {
			mediaData$$1.actionUris = null;
		} else {
			ArrayList<String> list$$0 = new ArrayList<String>();
			for (int int$$2 = 0; int$$2 < int$$1; int$$2++) {
				list$$0.add(parcel$$14.readString());
			}
			mediaData$$1.actionUris = list$$0;
		}
		return mediaData$$1;
	}

	private MediaImage readMediaImage(Parcel parcel$$15) {
		MediaImage mediaImage$$1 = new MediaImage();
		mediaImage$$1.shape = parcel$$15.readString();
		mediaImage$$1.size = parcel$$15.readString();
		mediaImage$$1.url = parcel$$15.readString();
		int int$$3 = parcel$$15.readInt();
		// Reads as true only when the stored int is 1; the writer produces 1 or 0 after a
		// non-negative flag.
		mediaImage$$1.centerCrop = int$$3 < 0 ? null : parcel$$15.readInt() == 1;
		return mediaImage$$1;
	}

	private JsonNode readJsonNode(Parcel parcel$$16) {
		return jsonNodeParcelConverter$$0.fromParcel(parcel$$16);
	}

	private void writeMediaTemplate(MediaTemplate mediaTemplate$$3, Parcel parcel$$17, int flags) {
		if (mediaTemplate$$3.templateData == null) {
			parcel$$17.writeInt(-1);
		} else {
			parcel$$17.writeInt(1);
			writeMediaData(mediaTemplate$$3.templateData, parcel$$17, flags);
		}
		// The template name is written after the payload, so readMediaTemplate must read it last.
		parcel$$17.writeString(mediaTemplate$$3.templateName);
	}

	private void writeMediaData(MediaData mediaData$$3, Parcel parcel$$18, int flags) {
		parcel$$18.writeString(mediaData$$3.audioPreviewUri);
		if (mediaData$$3.image == null) {
			parcel$$18.writeInt(-1);
		} else {
			parcel$$18.writeInt(1);
			writeMediaImage(mediaData$$3.image, parcel$$18, flags);
		}
		parcel$$18.writeString(mediaData$$3.actionText);
		parcel$$18.writeString(mediaData$$3.bodyText);
		parcel$$18.writeString(mediaData$$3.footer);
		parcel$$18.writeString(mediaData$$3.subtitle);
		if (mediaData$$3.rating == null) {
			parcel$$18.writeInt(-1);
		} else {
			parcel$$18.writeInt(1);
			parcel$$18.writeInt(mediaData$$3.rating);
		}
		parcel$$18.writeString(mediaData$$3.title);
		if (mediaData$$3.actionAndroidIntent == null) {
			parcel$$18.writeInt(-1);
		} else {
			parcel$$18.writeInt(1);
			writeJsonNode(mediaData$$3.actionAndroidIntent, parcel$$18, flags);
		}
		if (mediaData$$3.actionUris == null) {
			parcel$$18.writeInt(-1);
		} else {
			// The size precedes the strings so the reader knows when to stop; for example, ["x"]
			// is written as 1, "x".
			parcel$$18.writeInt(mediaData$$3.actionUris.size());
			for (String string$$1 : mediaData$$3.actionUris) {
				parcel$$18.writeString(string$$1);
			}
		}
	}

	private void writeMediaImage(MediaImage mediaImage$$3, Parcel parcel$$19, int flags) {
		parcel$$19.writeString(mediaImage$$3.shape);
		parcel$$19.writeString(mediaImage$$3.size);
		parcel$$19.writeString(mediaImage$$3.url);
		if (mediaImage$$3.centerCrop == null) {
			parcel$$19.writeInt(-1);
		} else {
			parcel$$19.writeInt(1);
			parcel$$19.writeInt(mediaImage$$3.centerCrop ? 1 : 0);
		}
	}

	private void writeJsonNode(JsonNode jsonNode$$3, Parcel parcel$$20, int flags) {
		jsonNodeParcelConverter$$1.toParcel(jsonNode$$3, parcel$$20);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public MediaTemplate getParcel() {
		return mediaTemplate$$0;
	}

	private static final class Parcelable$MediaTemplate$$0 implements Parcelable.Creator<MediaTemplate$$Parcelable> {
		@Override
		public MediaTemplate$$Parcelable createFromParcel(Parcel parcel$$21) {
			return new MediaTemplate$$Parcelable(parcel$$21);
		}

		@Override
		public MediaTemplate$$Parcelable[] newArray(int size) {
			return new MediaTemplate$$Parcelable[size];
		}

	}
}
