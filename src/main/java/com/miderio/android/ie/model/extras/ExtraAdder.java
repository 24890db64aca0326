/*
 * A single-method contract for writing one typed extra into a bundle from a JSON value.
 */
package com.miderio.android.ie.model.extras;

import android.os.Bundle;

import com.fasterxml.jackson.databind.JsonNode;
import com.miderio.android.ie.IntentEngineException;

/** Puts one typed intent extra, read from its JSON value, into a bundle. */
public interface ExtraAdder
{
    /**
     * Throws IntentEngineException when the JSON value cannot be turned into this extra's type.
     */
    void addExtra(Bundle bundle, String key, JsonNode jsonNode) throws IntentEngineException;
}
