/*
 * A top-level key-value table template: it adds table data mapped by Jackson from "TemplateData"
 * to Template, and reports itself as a root template through isRoot.
 */
package com.landarix.core.model.sdk.template;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class KeyValueTableTemplate extends Template {
	@MustExist
    @JsonProperty("TemplateData")
	KeyValueTableData templateData;

	public KeyValueTableData getTemplateData() {
		return this.templateData;
	}

	public void setTemplateData(KeyValueTableData keyValueTableData) {
		this.templateData = keyValueTableData;
	}

	@Override
	public boolean isRoot() {
		return true;
	}
}
