/*
 * Carries a conversation response's choices, which Jackson maps from the JSON key ChoiceList. The
 * list starts empty, so reading it before any setter or deserialization call returns an empty list
 * rather than null.
 */
package com.landarix.core.two.disambiguate;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.two.ConvoResponseModel;
import com.landarix.java.sanity.MustExist;

import java.util.ArrayList;
import java.util.List;

public class ChoiceListModel implements ConvoResponseModel {

    @JsonProperty("ChoiceList")
    @MustExist
    List<DisambiguateChoice> choiceList = new ArrayList<>();

    public List<DisambiguateChoice> getChoiceList() {
        return choiceList;
    }

    public void setChoiceList(List<DisambiguateChoice> choiceList) {
        this.choiceList = choiceList;
    }

}
