/*
 * Describes one screening through date and time strings, a screen number, sound and comment text,
 * and format and ticket flags, all filled by Jackson from capitalized keys. The getter names
 * mostly follow the fields, but passesAccepted is read by isPassesAccepted. The setters for the
 * flags take an Is prefix, as in setIs3d and setIsBargainShow.
 */
package com.landarix.core.model.sdk.ent;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.SanityCheck;

/**
 * Boxed Boolean and Integer fields can be absent in JSON and stay null, while the primitive is3d
 * and isImax default to false when missing.
 */
@SanityCheck
public class MovieScreening
{

    @JsonProperty("Comments")
    String comments;

    /**
     * Date and Time are kept as the raw strings from the JSON; nothing here parses them.
     */
    @JsonProperty("Date")
    String date;

    /**
     * Primitive flags cannot represent an unknown value; a missing Is3D or IsIMAX key reads as
     * false.
     */
    @JsonProperty("Is3D")
    boolean is3d;

    /**
     * Null here means the source gave no value, which is different from false; callers must
     * null-check before unboxing.
     */
    @JsonProperty("IsBargainShow")
    Boolean isBargainShow;

    @JsonProperty("IsIMAX")
    boolean isImax;

    @JsonProperty("PassesAccepted")
    Boolean passesAccepted;

    /**
     * Screen is nullable, so unboxing it without a check can throw.
     */
    @JsonProperty("Screen")
    Integer screen;

    @JsonProperty("Sound")
    String sound;

    @JsonProperty("Time")
    String time;

    public String getComments() {
        return comments;
    }

    public String getDate() {
        return date;
    }

    public Integer getScreen() {
        return screen;
    }

    public String getSound() {
        return sound;
    }

    public String getTime() {
        return time;
    }

    public boolean is3d() {
        return is3d;
    }

    /**
     * Returns the Boolean wrapper, so an expression like if (s.isBargainShow()) throws
     * NullPointerException when the value is unknown.
     */
    public Boolean isBargainShow() {
        return isBargainShow;
    }

    public boolean isImax() {
        return isImax;
    }

    public Boolean isPassesAccepted() {
        return passesAccepted;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Takes a primitive, so the flag can be set true or false but never back to unknown.
     */
    public void setIs3d(boolean is3d) {
        this.is3d = is3d;
    }

    public void setIsBargainShow(Boolean isBargainShow) {
        this.isBargainShow = isBargainShow;
    }

    public void setIsImax(boolean isImax) {
        this.isImax = isImax;
    }

    public void setPassesAccepted(Boolean passesAccepted) {
        this.passesAccepted = passesAccepted;
    }

    /**
     * Accepts null, which clears the screen number back to unknown.
     */
    public void setScreen(Integer screen) {
        this.screen = screen;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
