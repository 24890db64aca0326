/*
 * Turns a FlightStatusCommand result into a card. The native data is parsed as a FlightStatus. The
 * list card is used when any search result holds at least one flight status; otherwise a basic
 * page is built from the raw result.
 */
package com.landarix.android.vertical.flight;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.appcommon.fragment.BasicVerticalPage;
import com.landarix.android.comp.vertical.VerticalException;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.vertical.common.VerticalFactoryCommandKind;
import com.landarix.core.HoundMapper;
import com.landarix.core.ParseException;
import com.landarix.core.model.flight.FlightStatus;
import com.landarix.core.model.flight.SearchResult;
import com.landarix.core.model.sdk.CommandResultNative;

public class FlightVerticalFactory extends VerticalFactoryCommandKind {

  /**
   * The flight cards also return this value as their content type.
   */
  static final String commandKind = "FlightStatusCommand";

  enum FlightCommandKind {
    /**
     * Maps to the JSON value ShowStatus.
     */
    SHOW_STATUS("ShowStatus");

    private final String jsonValue;

    FlightCommandKind(String jsonValue) {
      this.jsonValue = jsonValue;
    }

    public String getJsonValue() {
      return jsonValue;
    }
  }

  @Override
  public String getCommandKind() {
    return commandKind;
  }

  @Override
  protected VerticalPage createCardFragment(CommandResultNative result) throws VerticalException {
    try {
      final JsonNode jsonNode = getNativeDataSafe(result);
      FlightStatus flightStatus = HoundMapper.get().read(jsonNode, FlightStatus.class);

      return shouldUseListCard(flightStatus) ? FlightStatusCard.newInstance(flightStatus) :
          BasicVerticalPage.newInstance(result);
    } catch (ParseException e) {
      // Parse failures reach callers as a VerticalException.
      throw new VerticalException("Bad JSON, Missing attribute or value", e);
    }
  }

  /**
   * Returns true at the first search result with a non-empty status list. No results, or only
   * empty ones, give false.
   */
  private boolean shouldUseListCard(FlightStatus flightStatus) {
    for (SearchResult flightSearchResult : flightStatus.getFlightStatusSearchResults()) {
      if (flightSearchResult.getFlightStatuses().size() > 0) {
        return true;
      }
    }

    return false;
  }
}
