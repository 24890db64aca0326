/*
 * Holds one UnitValue for snow, filled by Jackson from the JSON key Value and parcelled by
 * SnowData$$Parcelable.
 */
package com.landarix.core.model.weather;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.UnitValue;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class SnowData
{

	@JsonProperty("Value")
	@MustExist
	UnitValue value;

	public UnitValue getValue()
	{
		return this.value;
	}

	public void setValue(UnitValue value)
	{
		this.value = value;
	}
}
