/*
 * Mutable pair of kind strings that the constructor sets and the setters can later replace. The
 * fields are protected, so subclasses and classes in the same package can read or change them
 * directly without the accessors.
 */
package com.landarix.core.two.nugget;

public class InfoNugget {
    protected String nuggetKind;
    protected String subNuggetKind;

    public InfoNugget(String nuggetKind, String subNuggetKind) {
        this.nuggetKind = nuggetKind;
        this.subNuggetKind = subNuggetKind;
    }

    public String getNuggetKind() {
        return nuggetKind;
    }

    public String getSubNuggetKind() {
        return subNuggetKind;
    }

    public void setNuggetKind(String nuggetKind) {
        this.nuggetKind = nuggetKind;
    }

    public void setSubNuggetKind(String subNuggetKind) {
        this.subNuggetKind = subNuggetKind;
    }
}
