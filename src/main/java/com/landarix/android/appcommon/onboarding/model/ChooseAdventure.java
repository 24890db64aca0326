/*
 * Holds a flag, a title, a text and a list of Scripted entries, and moves them through Android
 * parcels: writeToParcel writes them in that order, and CREATOR passes the parcel to the private
 * constructor, which reads them back in the same order.
 */
package com.landarix.android.appcommon.onboarding.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.android.appcommon.onboarding.model.module.Scripted;

import java.util.ArrayList;
import java.util.List;

public class ChooseAdventure implements Parcelable {

	private ChooseAdventure(Parcel in) {
		this.showAdventureMenu = in.readByte() != 0;
		this.title = in.readString();
		this.text = in.readString();
		// Replaces the empty list from the field initializer; the class loader lets the parcel
		// rebuild the Scripted elements.
		this.adventures = in.readArrayList(Scripted.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		// Stored as one byte, 1 for true and 0 for false, and read back as true for any non-zero
		// byte.
		dest.writeByte((byte) (this.showAdventureMenu ? 1 : 0));
		dest.writeString(this.title);
		dest.writeString(this.text);
		dest.writeList(this.adventures);
	}

	public static final Creator<ChooseAdventure> CREATOR = new Creator<ChooseAdventure>() {
		@Override
		public ChooseAdventure createFromParcel(Parcel in) {
			return new ChooseAdventure(in);
		}

		@Override
		public ChooseAdventure[] newArray(int size) {
			return new ChooseAdventure[size];
		}
	};

	public ChooseAdventure() {
	}

	boolean showAdventureMenu;
	String title;
	String text;

	List<Scripted> adventures = new ArrayList<Scripted>();

	public boolean isShowAdventureMenu() {
		return showAdventureMenu;
	}

	public void setShowAdventureMenu(boolean showAdventureMenu) {
		this.showAdventureMenu = showAdventureMenu;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	/**
	 * Returns the held list itself, so a caller's changes show up in this object and in later
	 * parcels.
	 */
	public List<Scripted> getAdventures() {
		return adventures;
	}

	public void setAdventures(List<Scripted> adventures) {
		this.adventures = adventures;
	}
}
