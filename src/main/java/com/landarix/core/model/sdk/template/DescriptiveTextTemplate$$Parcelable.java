/*
 * Moves a DescriptiveTextTemplate through an Android Parcel field by field, using a converter only
 * for the JSON intent. The layout is: a presence marker for the template, a presence marker for
 * its data, six strings in a fixed order, a presence marker and JsonNodeParcelConverter body for
 * the action intent, a length-prefixed list of action URIs, and last the template name. The read
 * and write methods form matched pairs that touch package-visible fields directly, so their order
 * must stay identical on both sides.
 */
package com.landarix.core.model.sdk.template;

import android.os.Parcelable;

import com.landarix.android.appcommon.util.JsonNodeParcelConverter;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class DescriptiveTextTemplate$$Parcelable implements Parcelable, ParcelWrapper<com.landarix.core.model.sdk.template.DescriptiveTextTemplate> {

	private com.landarix.core.model.sdk.template.DescriptiveTextTemplate descriptiveTextTemplate;

	/**
	 * Separate JsonNode converters for each direction, reused for every intent this wrapper
	 * handles.
	 */
	private JsonNodeParcelConverter readJsonNodeConverter = new JsonNodeParcelConverter();

	private JsonNodeParcelConverter writeJsonNodeConverter = new JsonNodeParcelConverter();

	public DescriptiveTextTemplate$$Parcelable(android.os.Parcel parcel) {
		com.landarix.core.model.sdk.template.DescriptiveTextTemplate descriptiveTextTemplate = null;
		// -1 marks a null template; any other int means the template body follows.
		if (parcel.readInt() == -1) {
				descriptiveTextTemplate = null;
		} else {
			descriptiveTextTemplate = readDescriptiveTextTemplate(parcel);
		}
		this.descriptiveTextTemplate = descriptiveTextTemplate;
	}

	public DescriptiveTextTemplate$$Parcelable(com.landarix.core.model.sdk.template.DescriptiveTextTemplate descriptiveTextTemplate) {
		this.descriptiveTextTemplate = descriptiveTextTemplate;
	}

	@Override
	public void writeToParcel(android.os.Parcel parcel, int flags) {
		if (descriptiveTextTemplate == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writeDescriptiveTextTemplate(descriptiveTextTemplate, parcel, flags);
		}
	}

	private com.landarix.core.model.sdk.template.DescriptiveTextTemplate readDescriptiveTextTemplate(android.os.Parcel parcel) {
		com.landarix.core.model.sdk.template.DescriptiveTextTemplate template = new com.landarix.core.model.sdk.template.DescriptiveTextTemplate();
		com.landarix.core.model.sdk.template.DescriptiveTextData templateData = null;
		if (parcel.readInt() == -1) {
				templateData = null;
		} else {
			templateData = readDescriptiveTextData(parcel);
		}
		template.templateData = templateData;
		// The name comes after the data block, matching the order in writeDescriptiveTextTemplate.
		template.templateName = parcel.readString();
		return template;
	}

	private com.landarix.core.model.sdk.template.DescriptiveTextData readDescriptiveTextData(android.os.Parcel parcel) {
				com.landarix.core.model.sdk.template.DescriptiveTextData descriptiveTextData = new com.landarix.core.model.sdk.template.DescriptiveTextData();
		// These six reads follow the same order as the writes in writeDescriptiveTextData:
		// actionText, footer, secondaryTitle, title, section1, section2; swapping two would
		// silently exchange their values, since all are strings.
		descriptiveTextData.actionText = parcel.readString();
		descriptiveTextData.footer = parcel.readString();
		descriptiveTextData.secondaryTitle = parcel.readString();
		descriptiveTextData.title = parcel.readString();
		descriptiveTextData.section1 = parcel.readString();
		descriptiveTextData.section2 = parcel.readString();
		com.fasterxml.jackson.databind.JsonNode actionAndroidIntent = null;
		// A -1 marker means no intent was written, so the converter is not called.
		if (parcel.readInt() == -1) {
				actionAndroidIntent = null;
		} else {
			actionAndroidIntent = readJsonNode(parcel);
		}
		descriptiveTextData.actionAndroidIntent = actionAndroidIntent;
		java.util.List<java.lang.String> actionUris = null;
		// The size prefix also serves as the null marker: -1 restores null, 0 restores an empty
		// ArrayList, and for example 2 reads the next two strings into a new list.
		int actionUris_size = parcel.readInt();
		if (actionUris_size < 0) {
		    actionUris = null;
		} else {
			actionUris = new ArrayList<java.lang.String>();
			for (int actionUris_i = 0; actionUris_i < actionUris_size; actionUris_i++) {
				actionUris.add(parcel.readString());
			}
		}
		descriptiveTextData.actionUris = actionUris;
		return descriptiveTextData;
	}

	private com.fasterxml.jackson.databind.JsonNode readJsonNode(android.os.Parcel parcel) {
		return readJsonNodeConverter.fromParcel(parcel);
	}

	private void writeDescriptiveTextTemplate(com.landarix.core.model.sdk.template.DescriptiveTextTemplate descriptiveTextTemplate, android.os.Parcel parcel, int flags) {
		if (descriptiveTextTemplate.templateData == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writeDescriptiveTextData(descriptiveTextTemplate.templateData, parcel, flags);
		}
		parcel.writeString(descriptiveTextTemplate.templateName);
	}

	private void writeDescriptiveTextData(com.landarix.core.model.sdk.template.DescriptiveTextData descriptiveTextData, android.os.Parcel parcel, int flags) {
		parcel.writeString(descriptiveTextData.actionText);
		parcel.writeString(descriptiveTextData.footer);
		parcel.writeString(descriptiveTextData.secondaryTitle);
		parcel.writeString(descriptiveTextData.title);
		parcel.writeString(descriptiveTextData.section1);
		parcel.writeString(descriptiveTextData.section2);
		// A null intent is written as just -1; otherwise 1 is followed by the converter's output.
		if (descriptiveTextData.actionAndroidIntent == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writeJsonNode(descriptiveTextData.actionAndroidIntent, parcel, flags);
		}
		// Writes -1 for a null list, else the size then each string; an empty list writes 0 and
		// nothing more, so null and empty stay distinct after a round trip.
		if (descriptiveTextData.actionUris == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(descriptiveTextData.actionUris.size());
			for (java.lang.String actionUris_item : descriptiveTextData.actionUris) {
				parcel.writeString(actionUris_item);
			}
		}
	}

	private void writeJsonNode(com.fasterxml.jackson.databind.JsonNode jsonNode, android.os.Parcel parcel, int flags) {
		writeJsonNodeConverter.toParcel(jsonNode, parcel);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public com.landarix.core.model.sdk.template.DescriptiveTextTemplate getParcel() {
		return descriptiveTextTemplate;
	}

	/**
	 * Android calls createFromParcel to rebuild the wrapper, which reads the leading template
	 * marker first.
	 */
	public static final Parcelable.Creator<DescriptiveTextTemplate$$Parcelable> CREATOR = new Parcelable.Creator<DescriptiveTextTemplate$$Parcelable>() {
		@Override
		public DescriptiveTextTemplate$$Parcelable createFromParcel(android.os.Parcel parcel) {
			return new DescriptiveTextTemplate$$Parcelable(parcel);
		}

		@Override
		public DescriptiveTextTemplate$$Parcelable[] newArray(int size) {
			return new DescriptiveTextTemplate$$Parcelable[size];
		}
	};
}
