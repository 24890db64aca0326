/*
 * Holds a list of requested person entries on top of the inherited nugget fields, and builds
 * itself from a parsed JSON tree through fromJson.
 */
package com.landarix.core.model.sdk.nugget.ent;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.sdk.ent.RequestedPersonData;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class ShowPeopleNugget extends EntertainmentNugget
{
    /**
     * Starts as an empty list, but the setter accepts null.
     */
    @JsonProperty("RequestedData")
    List<RequestedPersonData> requestedPeople = new ArrayList<>();


    /**
     * Reads the RequestedData entries first, then fillFromJson populates the inherited fields from
     * the same node.
     */
    public static ShowPeopleNugget fromJson(JsonNode node)
    {
        ShowPeopleNugget nug = new ShowPeopleNugget();
        HoundMapper mapper = HoundMapper.get();

        nug.setRequestedPeople(readList(mapper, "RequestedData", node, RequestedPersonData.class));

        fillFromJson(node, nug);

        return nug;

    }

    public List<RequestedPersonData> getRequestedPeople()
    {
        return requestedPeople;
    }

    public void setRequestedPeople(List<RequestedPersonData> requestedPeople)
    {
        this.requestedPeople = requestedPeople;
    }
}
