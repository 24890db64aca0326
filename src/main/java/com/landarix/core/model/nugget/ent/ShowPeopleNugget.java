/*
 * Entertainment nugget that holds a list of requested people; fromJson builds it from a JSON node
 * by reading the "RequestedData" array, then lets EntertainmentNugget fill the shared fields.
 */
package com.landarix.core.model.nugget.ent;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.ent.RequestedPersonData;
import com.landarix.core.model.nugget.InformationNugget;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class ShowPeopleNugget extends EntertainmentNugget {
    /**
     * Package-visible so the parcel wrapper in this package can read and write it directly; it
     * starts as an empty list, but the setter accepts any value, including null.
     */
    @JsonProperty("RequestedData")
    List<RequestedPersonData> requestedPeople = new ArrayList<>();

    public static ShowPeopleNugget fromJson(final JsonNode json) {
        final ShowPeopleNugget self = new ShowPeopleNugget();
        self.setRequestedPeople(InformationNugget.readList(HoundMapper.get(), "RequestedData", json, RequestedPersonData.class));

        EntertainmentNugget.fillFromJson(json, self);
        return self;
    }

    public List<RequestedPersonData> getRequestedPeople() {
        return requestedPeople;
    }

    public void setRequestedPeople(final List<RequestedPersonData> requestedPeople) {
        this.requestedPeople = requestedPeople;
    }

}
