/*
 * Key-value table template model: the table content sits under the JSON key TemplateData, and
 * isRoot reports true for this template type.
 */
package com.landarix.core.model.template;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class KeyValueTableTemplate extends Template {

    @JsonProperty("TemplateData")
    @MustExist
    KeyValueTableData templateData;

    public KeyValueTableData getTemplateData() {
        return templateData;
    }

    public void setTemplateData(KeyValueTableData templateData) {
        this.templateData = templateData;
    }

    @Override
    public boolean isRoot() {
        return true;
    }

}
