package com.landarix.java.io;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;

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

    /**
     * The inherited read(char[]) and read(CharBuffer) both delegate here, so this one override
     * caches them too.
     */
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
