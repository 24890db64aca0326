package com.miderio.sdk.response;

import com.miderio.sdk.model.Station;

import java.util.ArrayList;
import java.util.List;

/**
 * Data object for Get_Station_Information response from MideRio API.
 */
public class GetStationInformationResponse {

    /**
     * Created once and never replaced, so getStations never returns null; callers get the live
     * list.
     */
    private final ArrayList<Station> stations = new ArrayList<Station>();

    public List<Station> getStations() {
        return stations;
    }
}
