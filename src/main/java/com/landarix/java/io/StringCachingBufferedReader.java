package com.landarix.java.io;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.nio.CharBuffer;

/**
 *
 *         <p>
 *         A class that intercepts all the read operations that are made through
 *         native java api. The data read is also cached as a string and made
 *         available on demand.
 */
public class StringCachingBufferedReader extends BufferedReader {

    public StringBuilder stringCacheBuilder;

    public StringCachingBufferedReader( Reader in , int sz ) {
        super( in, sz );
    }

    public StringCachingBufferedReader( Reader in ) {
        super( in );
    }

    @Override
    public int read() throws IOException {
        int i = super.read();
        if ( i != -1 ) {
            if ( stringCacheBuilder != null ) {
                stringCacheBuilder.append( ( char ) i );
            }
        }
        return i;
    }

    @Override
    public int read( char[] c ) throws IOException {
        int numOfBytesRead = super.read( c, 0, c.length );
        if ( numOfBytesRead > 0 ) {
            if ( stringCacheBuilder != null ) {
                stringCacheBuilder.append( c , 0, numOfBytesRead );
            }
        }
        return numOfBytesRead;
    }

    @Override
    public int read( char[] c , int off , int len ) throws IOException {
        int numOfBytesRead = super.read( c, off, len );
        if ( numOfBytesRead > 0 ) {
            if ( stringCacheBuilder != null ) {
                stringCacheBuilder.append( c , off, numOfBytesRead );
            }
        }
        return numOfBytesRead;
    }

    @Override
    public int read( CharBuffer target ) throws IOException {
        StringBuilder cache = stringCacheBuilder;
        stringCacheBuilder = null;
        int numOfBytesRead;
        try {
            numOfBytesRead = super.read( target );
        } finally {
            stringCacheBuilder = cache;
        }
        if ( numOfBytesRead != -1 ) {
            if ( stringCacheBuilder != null ) {
                // the characters just read lie right before the new position
                for ( int i = target.position() - numOfBytesRead ; i < target.position() ; i++ ) {
                    stringCacheBuilder.append( target.get( i ) );
                }
            }
        }
        return numOfBytesRead;
    }

    @Override
    public String readLine() throws IOException {
        // readLine returns text without its line terminator, so cached lines are joined with no
        // separator between them.
        String line = super.readLine();
        if ( stringCacheBuilder != null && line != null ) {
            stringCacheBuilder.append( line );
        }
        return line;
    }

    public void startCaching() {
        // Starting again drops anything cached so far.
        stringCacheBuilder = new StringBuilder();
    }

    /**
     * Returns null when caching was never started; otherwise returns the cached text and turns
     * caching off.
     */
    public String stopCaching() {
        String str = null;
        if ( stringCacheBuilder != null ) {
            str = stringCacheBuilder.toString();
            stringCacheBuilder = null; // GC this
         }
        return str;
    }
}
