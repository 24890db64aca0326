/*
 * Holds wind direction and speed parsed by Jackson from the keys DirectionAbbreviation,
 * DirectionDegrees, DirectionText and Value. A key absent from the JSON leaves the strings and
 * value null and directionDegrees at the int default of 0. The fields are package-private so that
 * WindValue$$Parcelable can read and assign them directly. Its parcel order (abbreviation, text,
 * degrees, value) differs from the order of the declarations here.
 */
package com.landarix.core.model.weather;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.UnitValue;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class WindValue {

	@JsonProperty("DirectionAbbreviation")
	String directionAbbreviation;

	/**
	 * Primitive int, so "no direction" and 0 degrees cannot be told apart once parsed.
	 */
	@JsonProperty("DirectionDegrees")
	int directionDegrees;

	@JsonProperty("DirectionText")
	String directionText;

	@JsonProperty("Value")
	@MustExist
	UnitValue value;

	public String getDirectionAbbreviation() {
		return directionAbbreviation;
	}

	public int getDirectionDegrees() {
		return directionDegrees;
	}

	public String getDirectionText() {
		return directionText;
	}

	public UnitValue getValue() {
		return value;
	}

	public void setDirectionAbbreviation(String directionAbbreviation) {
		this.directionAbbreviation = directionAbbreviation;
	}

	public void setDirectionDegrees(int directionDegrees) {
		this.directionDegrees = directionDegrees;
	}

	public void setDirectionText(String directionText) {
		this.directionText = directionText;
	}

	public void setValue(UnitValue value) {
		this.value = value;
	}

}
