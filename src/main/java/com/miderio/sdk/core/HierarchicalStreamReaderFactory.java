/*
 * Abstracts how raw XML from a character Reader or a byte InputStream becomes an XStream
 * HierarchicalStreamReader, so the parser implementation can be swapped; setup failures are
 * reported through the nested checked exception.
 */
package com.miderio.sdk.core;

import com.thoughtworks.xstream.io.HierarchicalStreamReader;

import java.io.InputStream;
import java.io.Reader;

public interface HierarchicalStreamReaderFactory {
	HierarchicalStreamReader newHierarchicalStreamReader(Reader reader) throws HierarchicalStreamReaderFactoryException;
	HierarchicalStreamReader newHierarchicalStreamReader(InputStream inputStream) throws HierarchicalStreamReaderFactoryException;

	/**
	 * Checked, so callers must handle it; the implementation wraps the underlying parser or input
	 * failure in it as the cause.
	 */
	static class HierarchicalStreamReaderFactoryException extends Exception {
		private static final long serialVersionUID = 1L;

		public HierarchicalStreamReaderFactoryException() {
			super();
		}

		public HierarchicalStreamReaderFactoryException(String detailMessage, Throwable throwable) {
			super(detailMessage, throwable);
		}

		public HierarchicalStreamReaderFactoryException(String detailMessage) {
			super(detailMessage);
		}

		public HierarchicalStreamReaderFactoryException(Throwable throwable) {
			super(throwable);
		}
	}
}
