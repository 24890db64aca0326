/*
 * Holds a bearer token. Jackson ignores the field itself and maps the BearerToken JSON property
 * through the annotated getter and setter instead.
 */
package com.landarix.core.model.uber;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

public class UberAccessData {
    @JsonIgnore
    protected String bearerToken;

	@JsonProperty("BearerToken")
	public String getBearerToken() {
		return bearerToken;
	}

	@JsonProperty("BearerToken")
	public void setBearerToken(String bearerToken) {
		this.bearerToken = bearerToken;
	}
}
