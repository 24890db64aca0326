/*
 * Contract for obtaining a configured XStream instance through newXStream().
 */
package com.miderio.sdk.core;

import com.thoughtworks.xstream.XStream;

public interface XStreamFactory {
	XStream newXStream();
}
