/*
 * Maps a response class to the XStream instance configured to unmarshal it.
 */
package com.miderio.sdk.core;

import com.thoughtworks.xstream.XStream;

public interface XStreamResponseMapper {
	XStream getXStreamForResponse(Class<?> responseType);
}
