/*
 * Implements the reader factory with an XML Pull parser. Each call gets a fresh parser, binds the
 * input, then reads the whole document into an in-memory XppDom tree that an XppDomReader walks.
 * Any exception along the way is rethrown as HierarchicalStreamReaderFactoryException with the
 * original as its cause.
 */
package com.miderio.sdk.core;

import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.naming.NoNameCoder;
import com.thoughtworks.xstream.io.xml.XppDomReader;
import com.thoughtworks.xstream.io.xml.xppdom.XppDom;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class HierarchicalStreamReaderFactoryXpp implements HierarchicalStreamReaderFactory {
	@Override
	public HierarchicalStreamReader newHierarchicalStreamReader(Reader reader) throws HierarchicalStreamReaderFactoryException {
		try {
			XmlPullParser parser = createParser();
			parser.setInput(reader);
			return createXppDomReader(parser);
		} catch (Exception e) {
			throw new HierarchicalStreamReaderFactoryException(e);
		}
	}

	@Override
	public HierarchicalStreamReader newHierarchicalStreamReader(InputStream inputStream) throws HierarchicalStreamReaderFactoryException {
		try {
			XmlPullParser parser = createParser();
			// A null encoding lets the parser determine the character set from the stream itself.
			parser.setInput(inputStream, null);
			return createXppDomReader(parser);
		} catch (Exception e) {
			throw new HierarchicalStreamReaderFactoryException(e);
		}
	}

	private XmlPullParser createParser() throws XmlPullParserException {
		XmlPullParserFactory parserFactory = XmlPullParserFactory.newInstance();
		return parserFactory.newPullParser();
	}

	private XppDomReader createXppDomReader(XmlPullParser parser) throws XmlPullParserException, IOException {
		// XppDom.build consumes the parser to the end of the document, so malformed XML fails
		// here, before any unmarshalling starts.
		XppDom xppDom = XppDom.build(parser);
		// NoNameCoder does no name encoding or decoding, so element names reach XStream exactly as
		// they appear in the XML.
		return new XppDomReader(xppDom, new NoNameCoder());
	}
}
