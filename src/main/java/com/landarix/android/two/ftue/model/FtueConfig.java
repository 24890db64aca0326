/*
 * Holds the onboarding setup: a variant string, the list of modules and the list of prompts, plus
 * a direct reference to the user info capture prompt. It is Parcelable so it can travel in a
 * Bundle or Intent. writeToParcel and the private Parcel constructor must handle variant, modules
 * and prompts in the same order. addUserInfoCapture puts the capture into the prompts list and
 * also keeps it in its own field, so the same object is reachable both ways.
 */
package com.landarix.android.two.ftue.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.android.two.ftue.model.module.BaseModule;
import com.landarix.android.two.ftue.model.prompt.BasePrompt;
import com.landarix.android.two.ftue.model.prompt.UserInfoCapture;

import java.util.ArrayList;
import java.util.List;

public class FtueConfig implements Parcelable {

    private String variant;
    /**
     * Both lists start empty so addPrompt works on a fresh instance without a prior setPrompts
     * call.
     */
    private List<BaseModule> modules = new ArrayList<>();
    private List<BasePrompt> prompts = new ArrayList<>();
    private UserInfoCapture userInfoCapture;

    public FtueConfig() {
    }

    // *****************************************************************************
    // Parcelable implementation
    // *****************************************************************************
    private FtueConfig(Parcel in) {
        this.variant = in.readString();
        // readArrayList rebuilds each element through the CREATOR of its concrete class, which it
        // finds with the given class loader.
        this.modules = in.readArrayList(BaseModule.class.getClassLoader());
        this.prompts = in.readArrayList(BasePrompt.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.variant);
        dest.writeList(this.modules);
        dest.writeList(this.prompts);
    }

    public static final Parcelable.Creator<FtueConfig> CREATOR = new Parcelable.Creator<FtueConfig>() {
        public FtueConfig createFromParcel(Parcel source) {
            return new FtueConfig(source);
        }

        public FtueConfig[] newArray(int size) {
            return new FtueConfig[size];
        }
    };
    // *****************************************************************************

    public String getVariant() {
        return variant;
    }

    public void setVariant(String variant) {
        this.variant = variant;
    }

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

    public void addPrompt(BasePrompt prompt) {
        this.prompts.add(prompt);
    }

    public void addUserInfoCapture(UserInfoCapture userInfoCapture) {
        this.addPrompt(userInfoCapture);
        this.userInfoCapture = userInfoCapture;
    }

    public UserInfoCapture getUserInfoCapture() {
        return userInfoCapture;
    }
}
