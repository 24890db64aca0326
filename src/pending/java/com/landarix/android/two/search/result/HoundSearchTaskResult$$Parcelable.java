/*
 * Lets a HoundSearchTaskResult cross Android Parcel boundaries by wrapping it for Parceler. The
 * Parcel constructor and writeToParcel each put a -1/1 presence flag before the object. They then
 * read or write its fields directly in one fixed order, and the nested SearchOptions are handled
 * the same way. The read order must match the write order field for field, so any change to one
 * side needs the same change on the other. The command result list is not part of the parcel.
 */
package com.landarix.android.two.search.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.android.appcommon.util.ExceptionConverter;

import org.parceler.ParcelWrapper;

public class HoundSearchTaskResult$$Parcelable implements Parcelable, ParcelWrapper<com.landarix.android.two.search.result.HoundSearchTaskResult> {

	/**
	 * Android uses CREATOR to rebuild the wrapper from a parcel and to size arrays of it.
	 */
	public static final Parcelable.Creator<com.landarix.android.two.search.result.HoundSearchTaskResult$$Parcelable> CREATOR = new Parcelable.Creator<com.landarix.android.two.search.result.HoundSearchTaskResult$$Parcelable>() {
		@Override
		public com.landarix.android.two.search.result.HoundSearchTaskResult$$Parcelable createFromParcel(Parcel parcel) {
			return new com.landarix.android.two.search.result.HoundSearchTaskResult$$Parcelable(parcel);
		}

		@Override
		public com.landarix.android.two.search.result.HoundSearchTaskResult$$Parcelable[] newArray(int size) {
			return new com.landarix.android.two.search.result.HoundSearchTaskResult$$Parcelable[size];
		}
	};

	private com.landarix.android.two.search.result.HoundSearchTaskResult houndSearchTaskResult$$0;

	public HoundSearchTaskResult$$Parcelable(android.os.Parcel parcel$$0) {
		com.landarix.android.two.search.result.HoundSearchTaskResult houndSearchTaskResult$$1;
		// -1 marks a null result written by writeToParcel; any other value means the fields
		// follow.
		if (parcel$$0.readInt() == -1) {
			houndSearchTaskResult$$1 = null;
		} else {
			houndSearchTaskResult$$1 = readcom_hound_android_two_search_result_HoundSearchTaskResult(parcel$$0);
		}
		houndSearchTaskResult$$0 = houndSearchTaskResult$$1;
	}

	public HoundSearchTaskResult$$Parcelable(com.landarix.android.two.search.result.HoundSearchTaskResult houndSearchTaskResult$$2) {
		houndSearchTaskResult$$0 = houndSearchTaskResult$$2;
	}

	@Override
	public void writeToParcel(android.os.Parcel parcel$$1, int flags) {
		// The flag lets a null wrapped result round-trip as null.
		if (houndSearchTaskResult$$0 == null) {
			parcel$$1.writeInt(-1);
		} else {
			parcel$$1.writeInt(1);
			writecom_hound_android_two_search_result_HoundSearchTaskResult(houndSearchTaskResult$$0, parcel$$1, flags);
		}
	}

	@Override
	public int describeContents() {
		// No special contents such as file descriptors are included.
		return 0;
	}

	@Override
	public com.landarix.android.two.search.result.HoundSearchTaskResult getParcel() {
		return houndSearchTaskResult$$0;
	}

	private com.landarix.android.two.search.result.HoundSearchTaskResult readcom_hound_android_two_search_result_HoundSearchTaskResult(android.os.Parcel parcel$$3) {
		// Uses the package-visible constructor and then overwrites each field, so the
		// field-initializer defaults are replaced by parcel values; options can even become null.
		com.landarix.android.two.search.result.HoundSearchTaskResult houndSearchTaskResult$$3 = new com.landarix.android.two.search.result.HoundSearchTaskResult();
		// ExceptionConverter reads the exception back in whatever format its toParcel wrote.
		houndSearchTaskResult$$3.exception = new ExceptionConverter().fromParcel(parcel$$3);
		// Booleans travel as ints: aborted true is written as 1 and read back as true, and any
		// other value reads as false.
		houndSearchTaskResult$$3.aborted = parcel$$3.readInt() == 1;
		// The enum is written as a Serializable and cast back, so a null errorType round-trips as
		// null.
		houndSearchTaskResult$$3.errorType = (com.landarix.android.sdk.VoiceSearchInfo.ErrorType)parcel$$3.readSerializable();
		houndSearchTaskResult$$3.errorMessage = parcel$$3.readString();
		com.landarix.android.two.search.result.SearchOptions searchOptions$$0;
		// The same -1 presence flag as the outer object guards the nested options.
		if (parcel$$3.readInt() == -1) {
			searchOptions$$0 = null;
		} else {
			searchOptions$$0 = readcom_hound_android_two_search_result_SearchOptions(parcel$$3);
		}
		houndSearchTaskResult$$3.options = searchOptions$$0;
		houndSearchTaskResult$$3.hasResult = parcel$$3.readInt() == 1;
		houndSearchTaskResult$$3.serverGeneratedId = parcel$$3.readString();
		houndSearchTaskResult$$3.status = parcel$$3.readString();
		return houndSearchTaskResult$$3;
	}

	private void writecom_hound_android_two_search_result_HoundSearchTaskResult(com.landarix.android.two.search.result.HoundSearchTaskResult houndSearchTaskResult$$4, android.os.Parcel parcel$$5, int flags) {
		// Write order is exception, aborted, errorType, errorMessage, options, hasResult,
		// serverGeneratedId and status, mirroring the reader above.
		new ExceptionConverter().toParcel(houndSearchTaskResult$$4.exception, parcel$$5);
		parcel$$5.writeInt(houndSearchTaskResult$$4.aborted ? 1 : 0);
		parcel$$5.writeSerializable(houndSearchTaskResult$$4.errorType);
		parcel$$5.writeString(houndSearchTaskResult$$4.errorMessage);
		if (houndSearchTaskResult$$4.options == null) {
			parcel$$5.writeInt(-1);
		} else {
			parcel$$5.writeInt(1);
			writecom_hound_android_two_search_result_SearchOptions(houndSearchTaskResult$$4.options, parcel$$5, flags);
		}
		parcel$$5.writeInt(houndSearchTaskResult$$4.hasResult ? 1 : 0);
		parcel$$5.writeString(houndSearchTaskResult$$4.serverGeneratedId);
		parcel$$5.writeString(houndSearchTaskResult$$4.status);
	}

	private com.landarix.android.two.search.result.SearchOptions readcom_hound_android_two_search_result_SearchOptions(android.os.Parcel parcel$$6) {
		com.landarix.android.two.search.result.SearchOptions searchOptions$$2 = new com.landarix.android.two.search.result.SearchOptions();
		// navPath is read back as a Serializable and cast to NavigationPath.
		searchOptions$$2.navPath = (com.landarix.android.appcommon.activity.ActivityConversation.NavigationPath)parcel$$6.readSerializable();
		searchOptions$$2.forceFloatyPlayer = parcel$$6.readInt() == 1;
		searchOptions$$2.showcaseTranscription = parcel$$6.readInt() == 1;
		searchOptions$$2.overrideTranscription = parcel$$6.readString();
		searchOptions$$2.speakResponse = parcel$$6.readInt() == 1;
		searchOptions$$2.handleAutoListen = parcel$$6.readInt() == 1;
		searchOptions$$2.useConversationScreenHandling = parcel$$6.readInt() == 1;
		return searchOptions$$2;
	}

	private void writecom_hound_android_two_search_result_SearchOptions(com.landarix.android.two.search.result.SearchOptions searchOptions$$3, android.os.Parcel parcel$$8, int flags) {
		// Field order must stay identical to the SearchOptions reader: navPath, two flags,
		// overrideTranscription, then three flags.
		parcel$$8.writeSerializable(searchOptions$$3.navPath);
		parcel$$8.writeInt(searchOptions$$3.forceFloatyPlayer ? 1 : 0);
		parcel$$8.writeInt(searchOptions$$3.showcaseTranscription ? 1 : 0);
		parcel$$8.writeString(searchOptions$$3.overrideTranscription);
		parcel$$8.writeInt(searchOptions$$3.speakResponse ? 1 : 0);
		parcel$$8.writeInt(searchOptions$$3.handleAutoListen ? 1 : 0);
		parcel$$8.writeInt(searchOptions$$3.useConversationScreenHandling ? 1 : 0);
	}
}
