/*
 * Turns the push-style callbacks of a ManagedStreamProvider into a blocking pull-style
 * InputStream. The constructor registers a listener that wraps each single byte, copied chunk,
 * error or close signal in an OfferedElement and appends it to a blocking deque. Reader threads
 * take those entries in arrival order. A chunk that is only partly consumed is parked in a split
 * queue, which is polled before the deque so its remaining bytes come out first. Errors are
 * sticky, end of stream is marked by a shared sentinel entry, and close unregisters the listener.
 */
package com.miderio.java.io;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingDeque;

public class ManagedBufferedInputStream extends InputStream {
    
    // Queued when the provider closes; marks the end of the stream
    private static final OfferedElement POISON_PILL = new OfferedElement();
    
    /**
     * One queue entry. A non-null exception means an error and a non-null buffer means a chunk.
     * Otherwise the entry is a single byte, except POISON_PILL, which is recognised by identity.
     */
    private static class OfferedElement {
        
                
        private ByteBufferPool.ByteBufferElement buffer = null;
        /**
         * Holds 0..255, because createSingleByte masks the value before storing it.
         */
        private int singleByte = 0;

        private IOException exception = null;
        
        public ByteBufferPool.ByteBufferElement getBuffer() {
            return buffer;
        }
        
        public int getSingleByte() {
            return singleByte;
        }

        public IOException getException() {
            return exception;
        }

        
    }
    
    /**
     * Filled from the provider's processing thread through the listener and drained by readers
     * with take(), which blocks until an entry arrives.
     */
    private final LinkedBlockingDeque<OfferedElement> bufferedData = new LinkedBlockingDeque<OfferedElement>();
    /**
     * A plain LinkedList that only the read methods touch. It holds a chunk whose remaining bytes
     * must be delivered before anything in bufferedData.
     */
    private final Queue<OfferedElement> bufferedSplitData = new LinkedList<OfferedElement>();

    
    /**
     * Once set, every later read throws this same exception.
     */
    private IOException lastException;
    
    /**
     * Chunks get arrays of at least 1024 bytes, so a 10-byte chunk still occupies a 1024-byte
     * array until it is released.
     */
    private ByteBufferPool bufferPool = new ByteBufferPool(1024);
    
    /**
     * Volatile because the listener callbacks run on the provider's thread and check this flag
     * there.
     */
    private volatile boolean closed = false;
    private boolean endOfStreamReached = false;
    
    
    private final ManagedStreamProvider managedStreamProvider;
    
    
    public ManagedBufferedInputStream(ManagedStreamProvider managedStreamProvider) {
        this.managedStreamProvider = managedStreamProvider;
        
        this.managedStreamProvider.addByteListener(byteListener);
    }

    @Override
    public int read() throws IOException {
        if(closed) throw new IOException("Closed stream");
        
        int singleByte = 0;
        
        try {
            if(lastException != null) throw lastException;
            if(endOfStreamReached) return -1;
            // Leftover bytes from a partly read chunk take priority, and the read only blocks when
            // there are none.
            OfferedElement element = bufferedSplitData.poll();
            if(element == null) {
                element = bufferedData.take();
            }
            
            // Once an error has been seen, every later read rethrows it, even when data is still
            // queued.
            if(lastException != null || element.getException() != null) {
                if(element.getException() != null) {
                    lastException = element.getException();
                }
                throw lastException;
            }
            
            // After end of stream, every later read yields -1 without waiting in take(), although
            // the POISON_PILL is consumed only once.
            if(!endOfStreamReached && element != POISON_PILL) {
            
                if(element.getBuffer() == null) {
                    singleByte = element.getSingleByte();
                } else {
                    ByteBufferPool.ByteBufferElement byteBuffer = element.getBuffer();
                
                    // Masking keeps the result in 0..255, so a data byte of 0xFF returns 255
                    // rather than -1, which would mean end of stream.
                    singleByte = byteBuffer.getRawBuffer()[byteBuffer.getOffset()] & 0xFF;
                    
                    // Shrinks the window by one byte. A chunk at offset 0 with length 3 becomes
                    // offset 1 with length 2 and is re-parked, and its array goes back to the pool
                    // once the length reaches 0.
                    element.getBuffer().setOffset(byteBuffer.getOffset()+1);
                    element.getBuffer().setLength(byteBuffer.getLength()-1);
                
                    if(byteBuffer.getLength() > 0) {
                        bufferedSplitData.offer(element);
                    } else {
                        bufferPool.release(byteBuffer);
                    }
                }
            } else {
               
                endOfStreamReached = true;
                
                // -1 is the InputStream end-of-stream value.
                singleByte = -1;
            }
            
            return singleByte;
            
        } catch (InterruptedException ex) {
            throw new IOException("Interrupted read stream", ex);
        }
       
    }

    /**
     * Returns the bytes of at most one queue entry per call, so it can return fewer than length
     * bytes even when more data is already queued.
     */
    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if(closed) throw new IOException("Closed stream");
        
        int lengthToCopy = 0;
        
        try {
            if(lastException != null) throw lastException;
            if(endOfStreamReached) return -1;
            OfferedElement element = bufferedSplitData.poll();
            if(element == null) {
                element = bufferedData.take();
            }
            
            
            if(lastException != null || element.getException() != null) {
                if(element.getException() != null) {
                    lastException = element.getException();
                }
                throw lastException;
            }
            
            
            if(!endOfStreamReached && element != POISON_PILL) {

                if(element.getBuffer() == null) {
                
                    lengthToCopy = 1;
                    // A single-byte entry always yields exactly one byte.
                    buffer[offset] = (byte)element.getSingleByte();
                
                } else if(length < element.getBuffer().getLength()) {
                    
                    // Partial copy: a chunk of 100 bytes read with length 30 copies 30 bytes,
                    // moves the window to offset +30 with length 70, and re-parks the entry so the
                    // rest is read next.
                    ByteBufferPool.ByteBufferElement byteBuffer = element.getBuffer();
                    lengthToCopy = length;
                    System.arraycopy(byteBuffer.getRawBuffer(), byteBuffer.getOffset(), buffer, offset, lengthToCopy);
                    
                    byteBuffer.setOffset(byteBuffer.getOffset()+length);
                    byteBuffer.setLength(byteBuffer.getLength()-length);
                
                    bufferedSplitData.offer(element);
                
                } else {
                    
                    ByteBufferPool.ByteBufferElement byteBuffer = element.getBuffer();
                    // Copies the whole remaining window and returns the array to the pool. Here
                    // the window is no larger than length.
                    lengthToCopy = byteBuffer.getLength();
                    System.arraycopy(byteBuffer.getRawBuffer(), byteBuffer.getOffset(), buffer, offset, lengthToCopy);
                    bufferPool.release(byteBuffer);
                    
                }
            } else {
                
                endOfStreamReached = true;
                
                lengthToCopy = -1;
                
            }
            
            return lengthToCopy;
            
        } catch (InterruptedException ex) {
            throw new IOException("Interrupted read stream", ex);
        }
    }

    /**
     * Sets closed so the listener drops further data and reads throw, then unregisters. Removing
     * the last listener makes the provider stop its run.
     */
    @Override
    public void close() throws IOException {
        super.close();
        closed = true;
        managedStreamProvider.removeByteListener(byteListener);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        
        try {
            if(!closed) close();
        } catch (Exception ignore) {
            // finalize must not throw
        }
        
    }
    
    
    
    /**
     * Runs on the provider's processing thread. After close, data callbacks are ignored, but error
     * and close signals are still queued.
     */
    private ManagedStreamProvider.ByteListener byteListener = new ManagedStreamProvider.ByteListener() {

        @Override
        public void receive(int oneByte) {
            if(!closed) {      
                bufferedData.offer(createSingleByte((byte)oneByte));
            }
        }

        @Override
        public void receive(byte[] buffer, int offset, int length) {
            if(!closed) {
                bufferedData.offer(createBulkBytes(buffer, offset, length));
            }
        }

        @Override
        public void onErrorDetected(IOException ex) {
            bufferedData.offer(createException(ex));
        }

        @Override
        public void onClose() {
            bufferedData.offer(POISON_PILL);
        }

        @Override
        public boolean removeOnClose() {
            // True makes the provider drop this listener when the current processing run ends.
            return true; // These inputstreams cannot be re-used
        }
    };

    
    public OfferedElement createSingleByte(byte singleByte) {
        OfferedElement element = new OfferedElement();
        
        element.buffer = null;
        element.singleByte = singleByte & 0xFF;
        element.exception = null;
        
        return element;
    }
    
    /**
     * The bytes are copied into a pooled array because the provider's buffer may be reused as soon
     * as write returns. The array comes from bufferPool.get, so it holds at least length bytes.
     */
    public OfferedElement createBulkBytes(byte[] buffer, int offset, int length) {
        OfferedElement element = new OfferedElement();
        
        element.buffer = bufferPool.get(length);
        System.arraycopy(buffer, offset, element.buffer.getRawBuffer(), 0, length);
        element.buffer.setOffset(0);
        element.buffer.setLength(length);
        element.singleByte = 0;
        element.exception = null;
        
        return element;
    }
    
    
    public OfferedElement createException(IOException ex) {
        OfferedElement element = new OfferedElement();
        
        element.buffer = null;
        element.singleByte = 0;
        element.exception = ex;
        
        return element;
    }
    
    
    
    
}
