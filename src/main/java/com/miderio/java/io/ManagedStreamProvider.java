/*
 * Runs one ByteProvider on a dedicated single-thread executor and fans every byte it writes out to
 * the registered ByteListeners. Adding the first listener waits for any earlier run to end, then
 * submits a new run. Removing the last listener asks the provider to stop. In each run the
 * provider writes to a redirecting stream that forwards to every listener under a shared lock,
 * then close is broadcast and listeners asking to be removed are dropped. onCreate and onDestroy
 * are queued on the same executor, so they run in order with the runs. The lock guards the
 * listener list and isProcessing and serves wait/notify.
 */
package com.miderio.java.io;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ManagedStreamProvider {
    
    private static final int DEFAULT_SIZE = 1024;
    
    private static final Logger logger = Logger.getLogger("SmartStreamProvider");

    public static Logger getLogger() {
        return logger;
    }

    static {
        // Logging is off by default, so the info messages appear only if a caller changes the
        // level through getLogger().
        logger.setLevel(Level.OFF);
    }
    
    /**
     * Every callback is invoked on the processing thread while the provider's lock is held.
     */
    public static interface ByteListener {
        public void receive(int oneByte);
        public void receive(byte[] buffer, int offset, int length);
        public void onErrorDetected(IOException ex);
        public void onClose();
        public boolean removeOnClose();
    }
    
    /**
     * Subclasses implement doInBackground and should poll isStopped to return. stop only sets the
     * flag.
     */
    public static abstract class ByteProvider {
        
        private volatile boolean shouldStop = false;
        
        public void onCreate() {
            
        }
        
        public void onStart() {
            // Clears a stop request left over from an earlier run, so the provider can run again.
            shouldStop = false;
        }
        
        public abstract void doInBackground(OutputStream outputStream) throws IOException;

        public void stop() {
            shouldStop = true;
        }
        
        public void onStop() {
            
        }
        
        public boolean isStopped() {
            return shouldStop;
        }
        
        public void onDestroy() {
            
        }
        
    }
    
    private ByteProvider provider;
    
    
    private volatile List<ByteListener> byteListeners = new ArrayList<ByteListener>();
    
    private volatile boolean isProcessing = false;
    private Object lock = new Object();
    
    /**
     * Listeners are looped by index under the lock, so none can be added or removed during
     * delivery. A RuntimeException from a listener propagates out of write into doInBackground.
     */
    private OutputStream redirectedOutputStream = new OutputStream() {

        @Override
        public void write(int b) throws IOException {
            synchronized (lock) {
                for(int i = 0; i < byteListeners.size(); i++) {
                    ByteListener bl = byteListeners.get(i);
                    bl.receive(b);
                }
            }
        }

        @Override
        public void write(byte[] b, int off, int len) throws IOException {
            
            synchronized (lock) {
                for(int i = 0; i < byteListeners.size(); i++) {
                    ByteListener bl = byteListeners.get(i);
                    bl.receive(b, off, len);
                }
            }
        }

        @Override
        public void close() throws IOException {
            super.close();
            
            synchronized (lock) {
                for(int i = 0; i < byteListeners.size(); i++) {
                    ByteListener bl = byteListeners.get(i);
                    bl.onClose();
                } 
            }
        }
    
    
    };
    
    private final ExecutorService executor;



    
    /**
     * The single-thread executor runs onCreate, each run and onDestroy in submission order, on a
     * thread named threadName.
     */
    public ManagedStreamProvider(String threadName, ByteProvider provider) {
        this.executor = Executors.newSingleThreadExecutor(new ThreadFactory() {

            @Override
            public Thread newThread(Runnable r) {
                return new Thread(r, threadName);
            }
        });
        
        if(provider != null)
            setProvider(provider);
    }


    public ManagedStreamProvider() {
        this("ManagedStreamProvider", null);
    }

    public ManagedStreamProvider(String threadName) {
        this(threadName, null);
    }

    public ManagedStreamProvider(ByteProvider provider) {
        this("ManagedStreamProvider", provider);
    }
    
    /**
     * Only one provider can be set. Its onCreate is queued ahead of any run submitted later.
     */
    public void setProvider(ByteProvider provider) {
        if(this.provider != null) {
            throw new IllegalStateException("Provider already set");
        }
        
        this.provider = provider;
        executor.execute(new Runnable() {

            @Override
            public void run() {
                provider.onCreate();
            }
        });
    }
    
    
    
    /**
     * stop is requested first so the current run can end. onDestroy is queued after it, and
     * shutdown lets queued tasks finish but rejects new ones, so a later startProcessing gets a
     * RejectedExecutionException.
     */
    public void destroy() {
        stopProcessing();
        executor.execute(new Runnable() {

            @Override
            public void run() {
                provider.onDestroy();
            }
        });
        
        executor.shutdown();
        
    }
    
    
    public void addByteListener(ByteListener bl) {
        synchronized(lock) {
            // isProcessing is set before the run is submitted, so a removal that happens before
            // the run begins still calls provider.stop().
            if(byteListeners.size() == 0) {
                waitForNextProcessingEnd();
                byteListeners.add(bl);
                isProcessing = true;
                startProcessing();
            } else {
                byteListeners.add(bl);
            }
        }
    }
    
    public void removeByteListener(ByteListener bl) {
        synchronized (lock) {
            byteListeners.remove(bl);
            
            if(byteListeners.size() == 0) {
                stopProcessing();
            }
        }
    }
    
    
    
    
    /**
     * The steps are onStart, doInBackground, the close broadcast, onStop, then listener cleanup
     * and notifyAll, all on the executor thread.
     */
    private void startProcessing() {
        Runnable runnable = new Runnable() {
  
            @Override
            public void run() {
                isProcessing = true;
                
                logger.info("Processor Thread Start");
                
                provider.onStart();
                synchronized(lock) {
                    // onStart clears any stop request, so a last listener removed between
                    // submission and this point would be missed. Re-checking the list under the
                    // lock restores the stop.
                    if(byteListeners.size() == 0) provider.stop();
                }
                
                try {
                    provider.doInBackground(redirectedOutputStream);
                } catch (IOException ex) {
                    logger.info("Processor Thread Error");
                    // After an error, listeners get onErrorDetected and then the close broadcast
                    // below.
                    synchronized(lock) {
                        for(ByteListener bl : byteListeners) 
                            bl.onErrorDetected(ex);
                    }
                }
                
                try {
                    redirectedOutputStream.close();
                } catch (IOException ex) {
                    throw new RuntimeException("Should never happen", ex);
                }
                
                provider.onStop();
                
                // Drops listeners that ask to be removed, then wakes addByteListener callers
                // waiting in waitForNextProcessingEnd.
                synchronized (lock) {
                    Iterator<ByteListener> itr = byteListeners.iterator();
                    while(itr.hasNext()) {
                        ByteListener bl = itr.next();
                        if(bl.removeOnClose()) {
                            itr.remove();
                        }
                    }
                    
                    isProcessing = false;
                    lock.notifyAll();
                }
                logger.info("Processor Thread End");
            }
            
        };
        
        executor.execute(runnable);
    }
    
    private void stopProcessing() {
        if(isProcessing) {
            provider.stop();
        }
    }
    
    
    /**
     * Called by addByteListener with the lock held. wait releases the lock so the running task can
     * enter its final block and call notifyAll.
     */
    private void waitForNextProcessingEnd() {
        synchronized (lock) {
            while(isProcessing) {
                try {
                    lock.wait();
                    break;
                } catch (InterruptedException e) { }
            }
        }
    }
    
    public boolean isProcessing() {
        return isProcessing;
    }
    
    
    
    public ManagedBufferedInputStream getBufferedInputStream() {
        // Creating either stream registers a listener, so it can start a processing run.
        return new ManagedBufferedInputStream(this);
    }
    
    
    
    public ManagedCircularInputStream getCircularInputStream(int bufferSize) {
        return new ManagedCircularInputStream(this, bufferSize);
    }
    
    
    
}
