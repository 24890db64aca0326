/*
 * Turns an XML response body into a typed object. The reader factory parses a stream or Reader
 * into a hierarchical reader, the mapper picks the XStream configured for the requested class, and
 * that XStream unmarshals the tree. Both entry points differ only in the input type.
 */
package com.miderio.sdk.core;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

public class XStreamResponseParser {

	private final HierarchicalStreamReaderFactory readerFactory;
	private final XStreamResponseMapper responseMapper;
	
	public XStreamResponseParser(XStreamResponseMapper responseMapper, HierarchicalStreamReaderFactory readerFactory) {
		this.responseMapper = responseMapper;
		this.readerFactory = readerFactory;

	}

	public <R> R readResponse(Class<R> responseType, InputStream inputStream) throws IOException {
		try {
			return unmarshall(responseType, readerFactory.newHierarchicalStreamReader(inputStream));
		} catch (Exception e) {
			// Every failure, whether in parsing or in unmarshalling, reaches the caller as an
			// IOException that wraps the cause.
			throw new IOException(e);
		}
	}

	public <R> R readResponse(Class<R> responseType, Reader reader) throws IOException {
		try {
			return unmarshall(responseType, readerFactory.newHierarchicalStreamReader(reader));
		} catch (Exception e) {
			throw new IOException(e);
		}
	}

	private <R> R unmarshall(Class<R> responseType, HierarchicalStreamReader rd) {
		XStream xStream = responseMapper.getXStreamForResponse(responseType);
		// The cast is unchecked, so if the XML maps to a different class, the ClassCastException
		// appears where the caller assigns the result, not here.
		return (R) xStream.unmarshal(rd);
	}
}
