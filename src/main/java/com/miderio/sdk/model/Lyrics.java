/*
 * Maps the XStream lyrics element; ToAttributedValueConverter puts the element's text content into
 * the lyrics field, and no attributes are mapped.
 */
package com.miderio.sdk.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamConverter;
import com.thoughtworks.xstream.converters.extended.ToAttributedValueConverter;

@XStreamAlias("lyrics")
@XStreamConverter(value = ToAttributedValueConverter.class, strings = {"lyrics"})
public class Lyrics {

    protected String lyrics;

    public String getLyrics() {
        return lyrics;
    }

}
