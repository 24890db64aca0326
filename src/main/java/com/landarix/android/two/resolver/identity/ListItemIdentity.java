/*
 * Identity of one item inside a parent result, located by itemIndex and the parent ResultIdentity.
 * The constructor starts from the parent's uuid and timestamp, and Jackson builds it from the
 * itemIndex and parentIdentity properties. Equality needs a matching index, equal parents and
 * superclass equality.
 */
package com.landarix.android.two.resolver.identity;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public class ListItemIdentity extends ResultIdentity {

    int itemIndex;
    ResultIdentity parentIdentity;

    @JsonCreator
    public ListItemIdentity(@JsonProperty("itemIndex") int index,
                            @JsonProperty("parentIdentity") ResultIdentity parentIdentity) {
        // Reads the parent's fields, so a null parent throws NullPointerException here.
        super(parentIdentity.uuid, parentIdentity.timestamp);
        this.itemIndex = index;
        this.parentIdentity = parentIdentity;
    }

    public int getItemIndex() {
        return itemIndex;
    }

    public void setItemIndex(int itemIndex) {
        this.itemIndex = itemIndex;
    }

    public ResultIdentity getParentIdentity() {
        return parentIdentity;
    }

    public void setParentIdentity(ResultIdentity parentIdentity) {
        this.parentIdentity = parentIdentity;
    }

    public <T extends Identity>  boolean isParentOfType(Class<T> type){
        // False for a null parent. Otherwise true when the parent's runtime class is type or a
        // subclass of it, so a CommandIdentity parent matches ResultIdentity.class.
        return parentIdentity!=null&&type.isAssignableFrom(parentIdentity.getClass());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || !(o instanceof ListItemIdentity)) return false;
        ListItemIdentity listItemIdentity = (ListItemIdentity) o;
        return itemIndex == listItemIdentity.itemIndex &&
                parentIdentity.equals(listItemIdentity.parentIdentity) &&
                super.equals(o);
    }

    @Override
    public int hashCode() {
        return Objects.hash(itemIndex, parentIdentity, super.hashCode());
    }
}
