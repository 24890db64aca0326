/*
 * Writes and reads an AutoActionTemplate in an Android Parcel in a fixed order: an int presence
 * marker (-1 for null, 1 otherwise) for the template, then one for its data, then the data itself
 * through AutoActionParcelConverter, then the template name. Reading mirrors writing step by step,
 * so a field added to one path must be added to the other at the same position, or every later
 * value is read from the wrong offset. Only templateData and templateName are set on the rebuilt
 * template.
 */
package com.landarix.core.model.sdk.template;

import android.os.Parcelable;

import com.landarix.android.vertical.template.util.AutoActionParcelConverter;

import org.parceler.ParcelWrapper;

public class AutoActionTemplate$$Parcelable implements Parcelable, ParcelWrapper<com.landarix.core.model.sdk.template.AutoActionTemplate> {

	private com.landarix.core.model.sdk.template.AutoActionTemplate autoActionTemplate;

	/**
	 * Separate converters for reading and writing, each made once per wrapper and reused by the
	 * nested read and write helpers.
	 */
	private AutoActionParcelConverter readConverter = new AutoActionParcelConverter();

	private AutoActionParcelConverter writeConverter = new AutoActionParcelConverter();

	public AutoActionTemplate$$Parcelable(android.os.Parcel parcel) {
		com.landarix.core.model.sdk.template.AutoActionTemplate autoActionTemplate = null;
		// Reads the marker written by writeToParcel: -1 means the wrapped template was null; any
		// other value means a template body follows.
		if (parcel.readInt() == -1) {
				autoActionTemplate = null;
		} else {
			autoActionTemplate = readAutoActionTemplate(parcel);
		}
		this.autoActionTemplate = autoActionTemplate;
	}

	public AutoActionTemplate$$Parcelable(com.landarix.core.model.sdk.template.AutoActionTemplate autoActionTemplate) {
		this.autoActionTemplate = autoActionTemplate;
	}

	@Override
	public void writeToParcel(android.os.Parcel parcel, int flags) {
		if (autoActionTemplate == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writeAutoActionTemplate(autoActionTemplate, parcel, flags);
		}
	}

	private com.landarix.core.model.sdk.template.AutoActionTemplate readAutoActionTemplate(android.os.Parcel parcel) {
		com.landarix.core.model.sdk.template.AutoActionTemplate template = new com.landarix.core.model.sdk.template.AutoActionTemplate();
		com.landarix.core.model.sdk.template.AutoActionData templateData = null;
		if (parcel.readInt() == -1) {
				templateData = null;
		} else {
			templateData = readAutoActionData(parcel);
		}
		template.templateData = templateData;
		// Read after the data block because writeAutoActionTemplate writes the name last.
		template.templateName = parcel.readString();
		return template;
	}

	private com.landarix.core.model.sdk.template.AutoActionData readAutoActionData(android.os.Parcel parcel) {
		return readConverter.fromParcel(parcel);
	}

	private void writeAutoActionTemplate(com.landarix.core.model.sdk.template.AutoActionTemplate autoActionTemplate, android.os.Parcel parcel, int flags) {
		// Null data gets only the -1 marker and no converter call, so the reader must check the
		// marker before calling readAutoActionData.
		if (autoActionTemplate.templateData == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writeAutoActionData(autoActionTemplate.templateData, parcel, flags);
		}
		parcel.writeString(autoActionTemplate.templateName);
	}

	private void writeAutoActionData(com.landarix.core.model.sdk.template.AutoActionData autoActionData, android.os.Parcel parcel, int flags) {
		writeConverter.toParcel(autoActionData, parcel);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public com.landarix.core.model.sdk.template.AutoActionTemplate getParcel() {
		return autoActionTemplate;
	}

	public static final Parcelable.Creator<AutoActionTemplate$$Parcelable> CREATOR = new Parcelable.Creator<AutoActionTemplate$$Parcelable>() {
		@Override
		public AutoActionTemplate$$Parcelable createFromParcel(android.os.Parcel parcel) {
			return new AutoActionTemplate$$Parcelable(parcel);
		}

		@Override
		public AutoActionTemplate$$Parcelable[] newArray(int size) {
			return new AutoActionTemplate$$Parcelable[size];
		}
	};
}
