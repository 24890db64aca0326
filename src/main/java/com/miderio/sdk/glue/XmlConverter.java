/*
 * Adapts XStreamResponseParser to the Retrofit 1 Converter interface. fromBody reads the response
 * stream as the raw class Retrofit asks for, and toBody always throws.
 */
package com.miderio.sdk.glue;

import com.miderio.sdk.core.HierarchicalStreamReaderFactoryXpp;
import com.miderio.sdk.core.XStreamResponseParser;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;

import retrofit.converter.ConversionException;
import retrofit.converter.Converter;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

/**
 * Retrofit converter for the service's XML answers: each body is read by XStream as the
 * response class the API method returns. The API only sends GET requests, so there are no
 * request bodies to write.
 */
public class XmlConverter implements Converter {

	/**
	 * A single parser serves all calls, built from the default response mapper and an XPP reader
	 * factory.
	 */
	private final XStreamResponseParser parser =
			new XStreamResponseParser(new XStreamResponseMapperDefault(), new HierarchicalStreamReaderFactoryXpp());

	@Override
	public Object fromBody(TypedInput body, Type type) throws ConversionException {
		// Parameterized types such as List<X> are rejected with a ConversionException, because the
		// parser takes a Class.
		if (!(type instanceof Class)) {
			throw new ConversionException("Cannot read an XML answer as " + type);
		}
		// The stream is closed whether parsing succeeds or fails. Only IOException is wrapped;
		// other exceptions pass through unchanged.
		try (InputStream in = body.in()) {
			return parser.readResponse((Class<?>) type, in);
		} catch (IOException e) {
			throw new ConversionException(e);
		}
	}

	@Override
	public TypedOutput toBody(Object object) {
		// Any API method that declares a request body fails here when it is called.
		throw new UnsupportedOperationException("The service API sends no request bodies");
	}
}
