/*
 * Exposes a ManagedStreamProvider's output as an InputStream through a
 * ThreadSafeMemoryBackedCircularBuffer of a given size. Listener callbacks on the provider's
 * thread write into the buffer's output stream, and the read methods delegate to its input stream.
 * Errors reported by the provider are kept in a volatile field and thrown by reads. The provider's
 * close signal and this stream's close() both close the write side.
 */
package com.miderio.java.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ManagedCircularInputStream extends InputStream {
    
    private final ThreadSafeMemoryBackedCircularBuffer circularBuffer;
    private final OutputStream outputStream;
    private final InputStream inputStream;
    /**
     * Kept so that close() can unregister the listener.
     */
    private ManagedStreamProvider provider;
    
    private volatile IOException lastException;
    
    private volatile boolean closed = false;
    

    /**
     * create() runs before getOutputStream and getInputStream. The checked CircularBufferException
     * is rethrown unchecked, so construction fails with a RuntimeException.
     */
    public ManagedCircularInputStream(ManagedStreamProvider provider, int bufferSize) {
        try {
            circularBuffer = new ThreadSafeMemoryBackedCircularBuffer(bufferSize);
            circularBuffer.create();
            
            outputStream = circularBuffer.getOutputStream();
            inputStream = circularBuffer.getInputStream();
            
            this.provider = provider;
            
            
            // Registering comes last, after both stream fields are set, because adding the first
            // listener can start a processing run that calls the listener right away.
            provider.addByteListener(byteListener);
            
        } catch (CircularBuffer.CircularBufferException ex) {
            throw new RuntimeException("This should never happen", ex);
        }
    }

    /**
     * State is checked before the delegated read so a closed or failed stream does not wait. It is
     * checked again afterwards because close or an error on another thread may happen while the
     * read waits, and then the exception wins over the byte that was read.
     */
    @Override
    public int read() throws IOException {
        if(closed) {
            throw new IOException("Stream closed");
        }
            
        if(lastException != null) {
            throw lastException;
        }
        
        int singleByte = inputStream.read();
        
        if(closed) {
            throw new IOException("Stream closed");
        }
        
        if(lastException != null) {
            throw lastException;
        }
        
        return singleByte;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if(closed) {
            throw new IOException("Stream closed");
        }
        
        if(lastException != null) {
            throw lastException;
        }
        
        // Returns whatever count the circular buffer's read gives back.
        int bytesRead = inputStream.read(b, off, len);
     
        if(closed) {
            throw new IOException("Stream closed");
        }
        
        if(lastException != null) {
            throw lastException;
        }
        
        return bytesRead;
    }
    
    
    /**
     * Unregisters before closing the write side, so listener callbacks stop reaching outputStream.
     */
    @Override
    public void close() throws IOException {
        super.close();
        
        closed = true;
        this.provider.removeByteListener(byteListener);
        
        outputStream.close();
    }
    
    
    /**
     * An IOException from writing is wrapped in a RuntimeException, which propagates into the
     * provider's write call on its processing thread.
     */
    private ManagedStreamProvider.ByteListener byteListener = new ManagedStreamProvider.ByteListener() {

        @Override
        public void receive(int oneByte) {
            if(!closed) {
                try {
                    outputStream.write(oneByte);
                } catch (IOException ex) {
                    throw new RuntimeException("This should never happen", ex);
                }
            }
            
        }

        @Override
        public void receive(byte[] buffer, int offset, int length) {
            if(!closed) {
                try {
                    
                    outputStream.write(buffer, offset, length);
                    
                } catch (IOException ex) {
                    throw new RuntimeException("This should never happen", ex);
                }
            }
        }

        @Override
        public void onErrorDetected(IOException ex) {
            // Only records the error. The provider follows with onClose, which closes the write
            // side.
            lastException = ex;
        }

        @Override
        public void onClose() {
            try {
                outputStream.close();
            } catch (IOException ex) {
                throw new RuntimeException("This should never happen", ex);
            }
        }

        @Override
        public boolean removeOnClose() {
            return true;
        }
    };
}
