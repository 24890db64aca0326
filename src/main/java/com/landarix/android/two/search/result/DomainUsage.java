/*
 * Holds the list of DomainItem values that Jackson reads from the "DomainUsage" property, with a
 * plain getter and setter.
 */
package com.landarix.android.two.search.result;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.sdk.DomainItem;
import com.landarix.java.sanity.MustExist;

import java.util.ArrayList;
import java.util.List;

public class DomainUsage {
    /**
     * Defaults to an empty list, but setDomainItems stores whatever it is given, including null.
     */
    @JsonProperty("DomainUsage")
    @MustExist
    List<DomainItem> domainItems =  new ArrayList<DomainItem>();


    public List<DomainItem> getDomainItems(){
        return domainItems;
    }

    public void setDomainItems(List<DomainItem> items){
        domainItems = items;
    }

}
