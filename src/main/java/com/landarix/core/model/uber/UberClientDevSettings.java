/*
 * Holds one nullable Boolean that Jackson maps to the UseSandboxApi JSON property, so it can be
 * true, false or unset.
 */
package com.landarix.core.model.uber;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UberClientDevSettings {
	@JsonProperty("UseSandboxApi")
	Boolean useSandboxApi;

	public Boolean getUseSandboxApi() {
		return useSandboxApi;
	}

	public void setUseSandboxApi(Boolean useSandboxApi) {
		this.useSandboxApi = useSandboxApi;
	}
}
