/*
 * Reads a response object from a byte stream or a character reader. The reader factory wraps the
 * input in a hierarchical reader, the mapper supplies the cached XStream for the requested class,
 * and unmarshal builds the object. Both overloads take the same steps and wrap any failure in
 * ResponseParserException.
 */
package com.miderio.serviceapi.marshall.xstream;

import com.miderio.serviceapi.Response;
import com.miderio.serviceapi.marshall.ResponseParser;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;

import java.io.InputStream;
import java.io.Reader;

public class XStreamResponseParser
    implements ResponseParser
{

    public final XStreamResponseMapper responseMapper;
    public final HierarchicalStreamReaderFactory readerFactory;

    public XStreamResponseParser(XStreamResponseMapper responseMapper, HierarchicalStreamReaderFactory readerFactory)
    {
        this.responseMapper = responseMapper;
        this.readerFactory = readerFactory;
    }

    @Override
    public <R extends Response> R readResponse(Class<R> responseClass, InputStream inputStream)
        throws ResponseParserException
    {
        try
        {
            HierarchicalStreamReader hierarchicalStreamReader = readerFactory.newHierarchicalStreamReader(inputStream);
            XStream xStream = responseMapper.getXStreamForResponse(responseClass);
            // After erasure this cast checks only against Response, so an object of a different
            // Response subclass passes here and fails with a ClassCastException at the caller,
            // outside this try.
            return  (R) xStream.unmarshal(hierarchicalStreamReader);
        }
        catch (Exception e)
        {
            // Catching Exception also wraps runtime errors, such as the NullPointerException for
            // an unregistered response class, so callers deal with one exception type.
            throw new ResponseParserException(e);
        }


    }

    @Override
    public <R extends Response> R readResponse(Class<R> responseClass, Reader reader)
            throws ResponseParserException
    {
        try
        {
            // These are the same steps as the InputStream overload; only the reader factory method
            // differs.
            HierarchicalStreamReader hierarchicalStreamReader = readerFactory.newHierarchicalStreamReader(reader);
            XStream xStream = responseMapper.getXStreamForResponse(responseClass);
            return  (R) xStream.unmarshal(hierarchicalStreamReader);
        }
        catch (Exception e)
        {
            throw new ResponseParserException(e);
        }
    }
}
