/*
 * Field-only, with no methods, so data gets in only by outside field access. The explicit
 * serialVersionUID keeps serialized instances readable across compatible changes to the class.
 */
package com.miderio.sdk.model;

import java.net.URI;

import java.io.Serializable;

/**
 * A notice the service attaches to a search result (type, text, how long it persists, and a link and action to follow). Filled from XML by MessageXStreamAugmentor; parceled with the response.
 */
public class Message implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String type;
    private String text;
    private String persistence;
    private String id;
    private URI uri;
    private URI actionUri;
    private boolean external;
}
