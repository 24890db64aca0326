/*
 * A prompt carrying a list of Scripted adventures, each a full script with its own child modules.
 * Parcelling one prompt therefore parcels every adventure's steps as well.
 */
package com.landarix.android.appcommon.onboarding.model.prompt;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.android.appcommon.onboarding.model.module.Scripted;

import java.util.ArrayList;
import java.util.List;

/**
 * The prompt that offers adventures to start: how it offers them (its adventure type) and the
 * adventures.
 */
public class ChooseAdventure extends BasePrompt implements Parcelable {

    String adventureType;
    /**
     * Empty by default for instances made with the no-argument constructor; the Parcel constructor
     * replaces it.
     */
    List<Scripted> adventures = new ArrayList<>();

    public ChooseAdventure() {
    }

    private ChooseAdventure(Parcel in) {
        super(in);
        this.adventureType = in.readString();
        // Rebuilds each adventure from the class written with it, using Scripted's class loader,
        // and keeps the list order.
        this.adventures = in.readArrayList(Scripted.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(adventureType);
        dest.writeList(adventures);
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

    public String getAdventureType() {
        return adventureType;
    }

    public List<Scripted> getAdventures() {
        return adventures;
    }
}
