package com.landarix.android.appcommon.util;

/**
 * The appcommon name of the JsonNode converter that the generated Parceler classes use. The
 * conversion (JSON text, gzipped above a size threshold) is
 * {@link com.landarix.core.model.sdk.parceler.JsonNodeParcelConverter}.
 */
public class JsonNodeParcelConverter extends com.landarix.core.model.sdk.parceler.JsonNodeParcelConverter {
}
