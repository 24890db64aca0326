/*
 * Callback contract for applying extra configuration to an XStream instance passed in.
 */
package com.miderio.sdk.core;

import com.thoughtworks.xstream.XStream;

public interface XStreamAugmentor {
	void augment(XStream augmentThis);
}
