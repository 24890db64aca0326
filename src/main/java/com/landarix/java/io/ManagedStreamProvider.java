package com.landarix.java.io;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *
 *
 * A class that manages some event source that outputs bytes dynamically. Allows you to get a {@link ManagedCircularInputStream} or {@link ManagedBufferedInputStream}
 * at any time so that you can get an InputStream that will return data as soon as possible, ie. data is returned as soon as it is available. For instance,
 * this class could be hooked up to a microphone that is providing data to a speech recognizer dynamically.
 *
 */
public class ManagedStreamProvider {

    public static final Logger logger = Logger.getLogger( "SmartStreamProvider" );
    static {
        // Logging is switched off for this logger at class load; raise the level to see thread
        // start, error and end messages.
        logger.setLevel( Level.OFF );
    }

    /**
     * Setup functions for the {@link ByteProvider}.
     */
    public static abstract class ByteProvider {

        public volatile boolean shouldStop = false;

        /** Executed once when this provider is set */
        public void onCreate() {
            // optional
        }

        /** Blocking background process that should return only when {@link ByteProvider#isStopped()} is true */
        public abstract void doInBackground( OutputStream os ) throws IOException;

        /** Executed at the start of the blocking background process */
        public void onStart() {
            // optional
            shouldStop = false;
        }

        /** Executed at the end of the blocking background process */
        public void onStop() {
            // optional
        }

        /** Executed only once when {@link ManagedStreamProvider#destroy()} is called */
        public void onDestroy() {
            // optional
        }

        /** Should return true if the background process should stop. */
        public boolean isStopped() {
            return shouldStop;
        }

        /** Tell the background process to stop. */
        public void stop() {
            shouldStop = true;
        }
    }

    /**
     * A class that is notified when new bytes are available. Useful when connecting to a socket for example.
     * The methods should return quickly because other listeners will be blocked waiting for notifications.
     */
    public static interface ByteListener {
        public void receive( byte[] bytes , int offset , int length );
        public void receive( int d );

        public void onErrorDetected( IOException e );

        /** Executed when the background process has finished and its output stream is closed. */
        public void onClose();

        public boolean removeOnClose();
    }

    /**
     * Every read or change of the listener list is done while holding lock, including each write
     * to redirectedOutputStream.
     */
    public volatile ArrayList<ByteListener> byteListeners = new ArrayList<ByteListener>();
    public ByteProvider provider;
    public volatile boolean isProcessing = false;

    public final ExecutorService executor;

    /**
     * Useful for naming threads being used
     */
    public ManagedStreamProvider( String threadName ) {
        this ( threadName , null );
    }

    public ManagedStreamProvider() {
        this ( "ManagedStreamProvider" , null );
    }

    public ManagedStreamProvider( ByteProvider provider ) {
        this ( "ManagedStreamProvider" , provider );
    }

    /**
     * Create an instance using the given threadName and an additional ByteProvider
     */
    public ManagedStreamProvider( String threadName , ByteProvider provider ) {
        executor = Executors.newSingleThreadExecutor( new ThreadFactory() {
            @Override
            public Thread newThread( Runnable r ) {
                return new Thread ( r , threadName );
            }
        } );

        if ( provider != null ) {
            setProvider( provider );
        }
    }

    /**
     * Only one provider may ever be set; a second call throws even if the first provider has
     * finished. onCreate runs on the executor thread, not the caller's.
     */
    public void setProvider( final ByteProvider provider ) {
        if ( this.provider != null ) {
            throw new IllegalStateException( "Provider already set" );
        }
        this.provider = provider;

        executor.execute( new Runnable() {
            @Override
            public void run() {
                provider.onCreate();
            }
        } );
    }

    public static Logger getLogger() {
        return logger;
    }

    public void addByteListener( ByteListener listener ) {
        synchronized ( lock ) {
            // Only the first listener starts a background run; later ones join the run already
            // going. It first waits for a previous run to finish, since a run that is still
            // closing would otherwise hold a stale isProcessing flag.
            if ( this.byteListeners.size() == 0 ) {
                waitForNextProcessingEnd();
                this.byteListeners.add( listener );
                this.isProcessing = true;
                executor.execute( new Runnable() {
                    @Override
                    public void run() {
                        // The flag is already set by addByteListener, so a listener removed before
                        // this run starts is seen here and the run is asked to stop.
                        ManagedStreamProvider.this.isProcessing = true;
                        logger.info( "Processor Thread Start" );
                        provider.onStart();
                        synchronized ( lock ) {
                            if ( byteListeners.size() == 0 ) {
                                provider.stop();
                            }
                        }
                        try {
                            provider.doInBackground( redirectedOutputStream );
                        } catch ( IOException e ) {
                            logger.info( "Processor Thread Error" );
                            synchronized ( lock ) {
                                for ( ByteListener listener : byteListeners ) {
                                    listener.onErrorDetected( e );
                                }
                            }
                        }
                        // Closing the stream notifies every listener through onClose, whether the
                        // run ended normally or with an error.
                        try {
                            redirectedOutputStream.close();
                        } catch ( IOException e ) {
                            throw new RuntimeException( "Should never happen" , e );
                        }
                        provider.onStop();
                        // Listeners that ask for it are removed at the end of a run; if none
                        // remain, the next addByteListener starts a new run.
                        synchronized (lock) {
                            for ( Iterator<ByteListener> iterator = byteListeners.iterator(); iterator.hasNext(); ) {
                                ByteListener listener = iterator.next();
                                if ( listener.removeOnClose() ) {
                                    iterator.remove();
                                }
                            }
                            ManagedStreamProvider.this.isProcessing = false;
                            // Wakes callers blocked in waitForNextProcessingEnd.
                            lock.notifyAll();
                        }
                        logger.info( "Processor Thread End" );
                    }
                } );
            } else {
                this.byteListeners.add( listener );
            }
        }
    }

    public final Object lock = new Object();

    /**
     * Returns at most one notification later, even if another run has started meanwhile; an
     * interrupt leaves the interrupt flag cleared.
     */
    public final void waitForNextProcessingEnd() {
        synchronized ( lock ) {
            // waits for one notification; an interrupt just retries the wait
            while( isProcessing) {
                try {
                    lock.wait();
                } catch (InterruptedException e) {
                    continue;
                }
                break;
            }
        }
    }

    /**
     * Removing the last listener during a run asks the provider to stop; doInBackground must poll
     * isStopped for this to take effect.
     */
    public void removeByteListener( ByteListener listener ) {
        synchronized ( lock ) {
            this.byteListeners.remove( listener );
            if ( this.byteListeners.size() == 0 && isProcessing ) {
                provider.stop();
            }
        }
    }

    /**
     * onDestroy is queued behind any running doInBackground, so it runs only after that run
     * returns. No task may be submitted after shutdown.
     */
    public void destroy() {
        if ( isProcessing ) {
            provider.stop();
        }
        executor.execute( new Runnable() {
            @Override
            public void run() {
                provider.onDestroy();
            }
        } );
        executor.shutdown();
    }

    /**
     * Writes fan out to every listener while holding lock, so a slow receive blocks the provider
     * and every other listener.
     */
    public final OutputStream redirectedOutputStream = new OutputStream() {

        @Override
        public void close() throws IOException {
            super.close();
            synchronized ( lock ) {
                for ( int i = 0 ; i < byteListeners.size() ; i++ ) {
                    ByteListener byteListener = byteListeners.get(i);
                    byteListener.onClose();
                }
            }
        }

        @Override
        public void write( byte[] bytes , int offset, int length ) {
            synchronized ( lock ) {
                for ( int j = 0 ; j < byteListeners.size() ; j++ ) {
                    ByteListener byteListener = byteListeners.get(j);
                    byteListener.receive( bytes , offset , length );
                }
            }
        }

        @Override
        public void write( int i ) {
            synchronized ( lock ) {
                for ( int j = 0 ; j < byteListeners.size() ; j++ ) {
                    ByteListener byteListener = byteListeners.get(j);
                    byteListener.receive( i );
                }
            }
        }
    };

    /**
     * Returns an InputStream that is unbounded. ie. you can continue reading from it forever until the stream closes.
     */
    public ManagedBufferedInputStream getBufferedInputStream() {
        return new ManagedBufferedInputStream ( this );
    }

    /**
     * Returns a bounded InputStream whose internal buffer size is given by bufferSize.
     */
    public ManagedCircularInputStream getCircularInputStream( int bufferSize ) {
        return new ManagedCircularInputStream( this , bufferSize );
    }

    public boolean isProcessing() {
        return isProcessing;
    }
}
