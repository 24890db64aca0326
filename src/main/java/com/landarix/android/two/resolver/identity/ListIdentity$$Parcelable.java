/*
 * Wraps a ListIdentity so it can travel through an Android Parcel, and rebuilds it on the other
 * side. Every nullable object is preceded by an int marker: -1 for null, 1 for present. The write
 * helpers and the read helpers must visit fields in the same order: uuid, list position, parent
 * marker and parent, then the expanded flag. The parent is written only as its uuid and expanded
 * flag, and it is read back as a plain ResultIdentity.
 */
package com.landarix.android.two.resolver.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class ListIdentity$$Parcelable implements Parcelable, ParcelWrapper<com.landarix.android.two.resolver.identity.ListIdentity> {

	private com.landarix.android.two.resolver.identity.ListIdentity listIdentity$$0;

	public ListIdentity$$Parcelable(Parcel parcel$$2) {
		com.landarix.android.two.resolver.identity.ListIdentity listIdentity$$1;
		// The marker written by writeToParcel; -1 means the wrapper held null, so nothing else is
		// read.
		if (parcel$$2.readInt() == -1) {
			listIdentity$$1 = null;
		} else {
			listIdentity$$1 = readcom_hound_android_two_resolver_identity_ListIdentity(parcel$$2);
		}
		listIdentity$$0 = listIdentity$$1;
	}

	public ListIdentity$$Parcelable(com.landarix.android.two.resolver.identity.ListIdentity listIdentity$$3) {
		listIdentity$$0 = listIdentity$$3;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		if (listIdentity$$0 == null) {
			parcel$$0.writeInt(-1);
		} else {
			parcel$$0.writeInt(1);
			writecom_hound_android_two_resolver_identity_ListIdentity(listIdentity$$0, parcel$$0, flags);
		}
	}

	private com.landarix.android.two.resolver.identity.ListIdentity readcom_hound_android_two_resolver_identity_ListIdentity(Parcel parcel$$0) {
		com.landarix.android.two.resolver.identity.ListIdentity listIdentity$$2;
		// Reads must follow the writer's order exactly, or every later field is read from the
		// wrong bytes.
		java.lang.Object object$$0 = parcel$$0.readSerializable();
		int int$$0 = parcel$$0.readInt();
		com.landarix.android.two.resolver.identity.ResultIdentity resultIdentity$$4;
		if (parcel$$0.readInt() == -1) {
			resultIdentity$$4 = null;
		} else {
			resultIdentity$$4 = readcom_hound_android_two_resolver_identity_ResultIdentity(parcel$$0);
		}
		// readSerializable returns Object, so the uuid is cast back to UUID here.
		listIdentity$$2 = new com.landarix.android.two.resolver.identity.ListIdentity((java.util.UUID)object$$0, int$$0, resultIdentity$$4);
		// expandedList is not a constructor argument, so it is set after construction; 1 reads as
		// true and any other value as false.
		listIdentity$$2.expandedList = parcel$$0.readInt() == 1;
		return listIdentity$$2;
	}

	private com.landarix.android.two.resolver.identity.ResultIdentity readcom_hound_android_two_resolver_identity_ResultIdentity(Parcel parcel$$0) {
		com.landarix.android.two.resolver.identity.ResultIdentity resultIdentity$$0;
		java.lang.Object object$$1 = parcel$$0.readSerializable();
		resultIdentity$$0 = new com.landarix.android.two.resolver.identity.ResultIdentity((java.util.UUID)object$$1);
		// Same 1/0 encoding for the parent's flag, read right after its uuid.
		resultIdentity$$0.expandedList = parcel$$0.readInt() == 1;
		return resultIdentity$$0;
	}

	private void writecom_hound_android_two_resolver_identity_ListIdentity(com.landarix.android.two.resolver.identity.ListIdentity listIdentity$$1, Parcel parcel$$1, int flags) {
		parcel$$1.writeSerializable(listIdentity$$1.uuid);
		parcel$$1.writeInt(listIdentity$$1.listPosition);
		if (listIdentity$$1.parentIdentity == null) {
			parcel$$1.writeInt(-1);
		} else {
			parcel$$1.writeInt(1);
			writecom_hound_android_two_resolver_identity_ResultIdentity(listIdentity$$1.parentIdentity, parcel$$1, flags);
		}
		// Written last, so readcom_hound_android_two_resolver_identity_ListIdentity reads it last.
		parcel$$1.writeInt(listIdentity$$1.expandedList ? 1 : 0);
	}

	private void writecom_hound_android_two_resolver_identity_ResultIdentity(com.landarix.android.two.resolver.identity.ResultIdentity resultIdentity$$1, Parcel parcel$$2, int flags) {
		parcel$$2.writeSerializable(resultIdentity$$1.uuid);
		parcel$$2.writeInt(resultIdentity$$1.expandedList ? 1 : 0);
	}

	@Override
	public int describeContents() {
		// Zero means the parcel carries no file descriptors.
		return 0;
	}

	@Override
	public com.landarix.android.two.resolver.identity.ListIdentity getParcel() {
		return listIdentity$$0;
	}

	/**
	 * Android looks up this static field to rebuild wrappers, and arrays of wrappers, from a
	 * Parcel.
	 */
	public static final Parcelable.Creator<com.landarix.android.two.resolver.identity.ListIdentity$$Parcelable> CREATOR = new Parcelable.Creator<com.landarix.android.two.resolver.identity.ListIdentity$$Parcelable>() {
		@Override
		public com.landarix.android.two.resolver.identity.ListIdentity$$Parcelable createFromParcel(Parcel parcel$$1) {
			return new com.landarix.android.two.resolver.identity.ListIdentity$$Parcelable(parcel$$1);
		}

		@Override
		public com.landarix.android.two.resolver.identity.ListIdentity$$Parcelable[] newArray(int size) {
			return new com.landarix.android.two.resolver.identity.ListIdentity$$Parcelable[size];
		}
	};
}
