/*
 * Top-level onboarding configuration: a variant name, a welcome section, and ordered lists of
 * modules and prompts, carried between components as a Parcel. writeToParcel and the private
 * constructor handle the four fields in the same order, and the lists keep each element's concrete
 * class through the round trip.
 */
package com.landarix.android.appcommon.onboarding.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.android.appcommon.onboarding.model.module.BaseModule;
import com.landarix.android.appcommon.onboarding.model.prompt.BasePrompt;

import java.util.ArrayList;
import java.util.List;

public class ObConfig implements Parcelable {
    String variant;
    Welcome welcome;
    /**
     * Both lists start empty for the no-arg constructor, but a setter or a parcel read may replace
     * them, and a null list written to a parcel reads back as null.
     */
    List<BaseModule> modules = new ArrayList<>();
    List<BasePrompt> prompts = new ArrayList<>();

    public ObConfig() {}

    private ObConfig(Parcel parcel) {
        this.variant = parcel.readString();
        this.welcome = parcel.readParcelable(Welcome.class.getClassLoader());
        // readArrayList finds each element's CREATOR by the class name that writeList stored,
        // using BaseModule's loader, so a CompleteMessage comes back as a CompleteMessage.
        this.modules = parcel.readArrayList(BaseModule.class.getClassLoader());
        this.prompts = parcel.readArrayList(BasePrompt.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(variant);
        // writeParcelable stores welcome's class name before its data, and a null welcome reads
        // back as null.
        parcel.writeParcelable(welcome, i);
        parcel.writeList(modules);
        parcel.writeList(prompts);
    }

    public static final Parcelable.Creator<ObConfig> CREATOR = new Parcelable.Creator<ObConfig>() {
        public ObConfig createFromParcel(Parcel in) {
            return new ObConfig(in);
        }

        public ObConfig[] newArray(int size) {
            return new ObConfig[size];
        }
    };

    public String getVariant() {
        return variant;
    }

    public void setVariant(String variant) {
        this.variant = variant;
    }

    public Welcome getWelcome() {
        return welcome;
    }

    public void setWelcome(Welcome welcome) {
        this.welcome = welcome;
    }

    /**
     * Returns the live list rather than a copy, so edits by a caller change this config.
     */
    public List<BaseModule> getModules() {
        return modules;
    }

    public void setModules(List<BaseModule> modules) {
        this.modules = modules;
    }

    public List<BasePrompt> getPrompts() {
        return prompts;
    }

    public void setPrompts(List<BasePrompt> prompts) {
        this.prompts = prompts;
    }
}
