/*
 * Maps the XStream auth_type element, reading its value attribute into value, which has no setter.
 */
package com.miderio.sdk.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

@XStreamAlias("auth_type")
public class AuthType {

    @XStreamAlias("value")
    @XStreamAsAttribute
    private String value;

    public String getValue() {
        return value;
    }

}
