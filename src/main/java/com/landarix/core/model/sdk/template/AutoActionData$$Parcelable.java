/*
 * Lets an AutoActionData travel in an Android Parcel by wrapping it and handing all reading and
 * writing to AutoActionParcelConverter, with a new converter built for each call. The class writes
 * no presence marker of its own, so the converter's output is the whole payload and the parcel
 * constructor must read exactly what writeToParcel wrote. getParcel returns the wrapped value when
 * Parceler unwraps it.
 */
package com.landarix.core.model.sdk.template;

import android.os.Parcelable;

import com.landarix.android.vertical.template.util.AutoActionParcelConverter;

import org.parceler.ParcelWrapper;

public class AutoActionData$$Parcelable implements Parcelable, ParcelWrapper<com.landarix.core.model.sdk.template.AutoActionData> {

	private com.landarix.core.model.sdk.template.AutoActionData autoActionData;

	public AutoActionData$$Parcelable(android.os.Parcel parcel) {
		this.autoActionData = new AutoActionParcelConverter().fromParcel(parcel);
	}

	public AutoActionData$$Parcelable(com.landarix.core.model.sdk.template.AutoActionData autoActionData) {
		this.autoActionData = autoActionData;
	}

	@Override
	public void writeToParcel(android.os.Parcel parcel, int flags) {
		new AutoActionParcelConverter().toParcel(autoActionData, parcel);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public com.landarix.core.model.sdk.template.AutoActionData getParcel() {
		return autoActionData;
	}

	/**
	 * Android uses CREATOR to rebuild instances; createFromParcel goes straight to the parcel
	 * constructor.
	 */
	public static final Parcelable.Creator<AutoActionData$$Parcelable> CREATOR = new Parcelable.Creator<AutoActionData$$Parcelable>() {
		@Override
		public AutoActionData$$Parcelable createFromParcel(android.os.Parcel parcel) {
			return new AutoActionData$$Parcelable(parcel);
		}

		@Override
		public AutoActionData$$Parcelable[] newArray(int size) {
			return new AutoActionData$$Parcelable[size];
		}
	};
}
