/*
 * Carries a TimeDifference through an Android Parcel. The Parcel constructor and writeToParcel
 * handle an outer -1 or 1 presence marker, while readtimeDifference and writetimeDifference handle
 * the fields. The amount gets its own marker, followed by its int only when present, and then
 * spokenText, shortText and text follow as strings in the same order on both sides.
 */
package com.landarix.core.model.flight;

import android.os.Parcel;
import android.os.Parcelable;

public class TimeDifference$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<com.landarix.core.model.flight.TimeDifference> {
	
	private com.landarix.core.model.flight.TimeDifference timeDifference;

	public TimeDifference$$Parcelable(TimeDifference timeDifference) {
		this.timeDifference = timeDifference;
	}

	/**
	 * Only -1 counts as a null wrapper here, whereas the amount marker treats any negative value
	 * as null.
	 */
	public TimeDifference$$Parcelable(Parcel parcel) {
		TimeDifference value = null;
		if (parcel.readInt() == -1) {
			value = null;
		} else {
			value = readtimeDifference(parcel);
		}
		timeDifference = value;
	}

	/**
	 * Example: amount 15 writes 1, 1, 15 followed by spokenText, shortText and text; a null amount
	 * writes 1, -1 and then the three strings.
	 */
	public void writeToParcel(Parcel parcel, int flags) {
		if (timeDifference == null) {
			parcel.writeInt(-1);

		} else {
			parcel.writeInt(1);
			writetimeDifference(timeDifference, parcel, flags);
		}
	}

	public int describeContents() {
		return 0;
	}

	private com.landarix.core.model.flight.TimeDifference readtimeDifference(Parcel parcel) {
		TimeDifference timeDifference = new TimeDifference();
		Integer amount;
		if (parcel.readInt() < 0) {
			amount = null;
		} else {
			amount = parcel.readInt();
		}
		timeDifference.amount = amount;
		timeDifference.spokenText = parcel.readString();
		timeDifference.shortText = parcel.readString();
		timeDifference.text = parcel.readString();
		return timeDifference;
	}

	private void writetimeDifference(com.landarix.core.model.flight.TimeDifference timeDifference,
	                                 Parcel parcel, int flags) {
		if (timeDifference.amount == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			parcel.writeInt(timeDifference.amount.intValue());
		}
		parcel.writeString(timeDifference.spokenText);
		parcel.writeString(timeDifference.shortText);
		parcel.writeString(timeDifference.text);
	}

	public static final Creator<TimeDifference$$Parcelable> CREATOR
			= new Creator<TimeDifference$$Parcelable>() {
		public TimeDifference$$Parcelable createFromParcel(Parcel parcel) {
			return new TimeDifference$$Parcelable(parcel);
		}

		public TimeDifference$$Parcelable[] newArray(int size) {
			return new TimeDifference$$Parcelable[size];
		}
	};

	@Override
	public TimeDifference getParcel() {
		return timeDifference;
	}
}
