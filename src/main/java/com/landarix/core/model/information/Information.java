/*
 * Holds a list of InformationNugget values that Jackson maps from the "InformationNuggets" JSON
 * key.
 */
package com.landarix.core.model.information;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.nugget.InformationNugget;

import java.util.ArrayList;
import java.util.List;

public class Information {
  /**
   * Starts as an empty list. The setter may replace it with null, which the parcel wrapper writes
   * as size -1.
   */
  @JsonProperty("InformationNuggets")
   List<InformationNugget> informationNuggets = new ArrayList<InformationNugget>();

  public List<InformationNugget> getInformationNuggets() {
    return informationNuggets;
  }

  public void setInformationNuggets(
      List<InformationNugget> informationNuggets) {
    this.informationNuggets = informationNuggets;
  }
}
