/*
 * Has no fields besides the serialization version, so a serialized instance carries no data.
 */
package com.miderio.sdk.model;

import java.io.Serializable;

/**
 * A link the service offers when a search had no results; none of its fields are read yet.
 */
public class NoResultsLink implements Serializable
{
    private static final long serialVersionUID = 1L;

}
