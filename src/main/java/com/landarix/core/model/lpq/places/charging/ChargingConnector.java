package com.landarix.core.model.lpq.places.charging;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.generalized.DateAndOrTime;

/**
 * Models the information about an EV Charging Connector
 */
public class ChargingConnector {

    /**
     * String containing the availability status of the connector
     */
    @JsonProperty("AvailabilityStatus")
    public String availabilityStatus; 


    /**
     * A float value denoting the current.
     */
    @JsonProperty("Current")
    public Double current; 


    /**
     * String representing the charging mode.
     */
    @JsonProperty("ChargingMode")
    public String chargingMode; 


    /**
     * String containing the connector type.
     */
    @JsonProperty("ConnectorType")
    public String connectorType; 


    /**
     * DateTime object that contains the time it was last updated.
     */
    @JsonProperty("LastUpdated")
    public DateAndOrTime lastUpdated;


    /**
     * Original Equipment Manufacturer from where the connector originates
     */
    @JsonProperty("OEM")
    public String oem; 


    /**
     * Original Equipment Product Name for which the connector was designed
     */
    @JsonProperty("OEMProductName")
    public String oemProductName; 


    /**
     * The phase of the connector
     */
    @JsonProperty("Phase")
    public String phase; 


    /**
     * A float value denoting the power
     */
    @JsonProperty("Power")
    public Double power; 


    /**
     * Station Number the connector belongs to
     */
    @JsonProperty("StationNumber")
    public Integer stationNumber; 


    /**
     * A float value denoting the voltage
     */
    @JsonProperty("Voltage")
    public Double voltage; 


}
