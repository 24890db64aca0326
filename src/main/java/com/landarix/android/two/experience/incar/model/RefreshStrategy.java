/*
 * Mutable holder for a refresh type string and an optional repeat strategy. Its no-arg constructor
 * and setters let callers or a deserializer fill it field by field.
 */
package com.landarix.android.two.experience.incar.model;

public class RefreshStrategy {

    String type;
    RepeatStrategy repeat;

    public RefreshStrategy() {}

    public String getType() {
        return type;
    }

    public RepeatStrategy getRepeat() {
        return repeat;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setRepeat(RepeatStrategy repeat) {
        this.repeat = repeat;
    }
}
