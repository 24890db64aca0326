/*
 * Tracks chosen objects through phantom references so that their age, size and release can be
 * logged. A reference registers with the singleton's queue when it is built, but it is counted
 * only after addToTrackingMap puts it in the set and adds its byte size to the running total. When
 * the garbage collector enqueues a reference, a background thread removes it from the set,
 * subtracts its size and logs it as freed. The logging methods print whatever is still in the set,
 * sorted by age or by class. The background thread exists only if setEnabled(true) ran before the
 * singleton was first created.
 */
package com.miderio.android.components.util;

import android.graphics.Bitmap;
import android.util.Log;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

// Use like:
// MemoryTracker memTracker = MemoryTracker.getInstance();
// ObjectPhantomReference reference = new ObjectPhantomReference(object);
// memTracker.addReferenceToMap(reference);
// to log: memTracker.logInUseObjects()
public class MemoryTracker {

    private static final String LOG_TAG = "MemoryTracker";
    private static MemoryTracker   instance = null;
    private static boolean enabled = false;

    public static void setEnabled( boolean enabled ) {
        MemoryTracker.enabled = enabled;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static MemoryTracker getInstance() {
        if( instance == null ) {
            instance = new MemoryTracker();
        }
        return instance;
    }

    private ReferenceQueue<Object>   referenceQueue = new ReferenceQueue<Object>();
    /**
     * Holds each registered reference strongly, because a phantom reference that is itself
     * unreachable can be collected without ever being enqueued.
     */
    private HashSet<ObjectPhantomReference> referenceMap = new HashSet<ObjectPhantomReference>();
    private ReferenceQueueProcessor queueProcessor = new ReferenceQueueProcessor();
    private Thread                queueProcessorThread = null;
    /**
     * Sum in bytes of getMemoryUsed over references that were added and not yet freed; a reference
     * with no size set adds 0.
     */
    private int memoryUsed = 0;

    protected MemoryTracker() {
        instance = this;
        // The enabled flag is read only here, so calling setEnabled after the singleton exists
        // does not start the queue thread.
        if( enabled ) {
            queueProcessorThread = new Thread( queueProcessor );
            queueProcessorThread.setName( LOG_TAG );
            queueProcessorThread.start();
        }
    }

    public void logInUseObjects() {
        logInUseObjectsByAge();
    }

    public void logInUseObjectsByAge() {
        ObjectPhantomReference[] refArray =referenceMap.toArray( new ObjectPhantomReference[0] );
        Arrays.sort(refArray, new Comparator<ObjectPhantomReference>() {
            public int compare(ObjectPhantomReference ref1, ObjectPhantomReference ref2) {
                // Sorts by descending age, so the oldest object is logged first: with ages of 5000
                // ms and 200 ms, compare returns 200 - 5000 = -4800, so the 5000 ms reference
                // comes first.
                return ref2.getAge() - ref1.getAge();
            }});

        Log.d( LOG_TAG, "In use: " + memoryUsed + " bytes in " + refArray.length + " objects *****************************" );
        for( ObjectPhantomReference ref : refArray ) {
            // References with no size set, such as a plain ObjectPhantomReference, are logged
            // without the mem field.
            if( 0 != ref.getMemoryUsed() ) {
                Log.d( LOG_TAG, "In use: mem: " + ref.getMemoryUsed() + " " + ref.getLogInfo() );
            } else {
                Log.d( LOG_TAG, "In use: " + ref.getLogInfo() );
            }
        }
    }


    public void logInUseObjectsByClass() {
        ObjectPhantomReference[] refArray =referenceMap.toArray( new ObjectPhantomReference[0] );
        Arrays.sort(refArray, new Comparator<ObjectPhantomReference>() {
            public int compare(ObjectPhantomReference ref1, ObjectPhantomReference ref2) {
                // Orders by the Class's toString text so that all references of one class sit
                // together, which the loop below needs for its group headers.
                return ref1.getObjectClass().toString().compareTo( ref2.getObjectClass().toString() );
            }});

        Log.d( LOG_TAG, "In use: " + memoryUsed + " bytes in " + refArray.length + " objects *****************************" );
        Class curClass = null;
        for( ObjectPhantomReference ref : refArray ) {
            // Starts a new group at each change of class; for example, sorted classes A, A, B
            // print a header of 2 before the first A and a header of 1 before B.
            if( curClass == null || !curClass.equals( ref.getObjectClass() ) ) {
                curClass = ref.getObjectClass();
                int classCount = getClassCount( curClass, refArray );
                Log.d( LOG_TAG, "--- " + classCount + " ---" );
            }
            if( 0 != ref.getMemoryUsed() ) {
                Log.d( LOG_TAG, "In use: mem: " + ref.getMemoryUsed() + " " + ref.getLogInfo() );
            } else {
                Log.d( LOG_TAG, "In use: " + ref.getLogInfo() );
            }
        }
    }

    /**
     * Counts by scanning the whole array, so each group header costs one pass over every
     * reference.
     */
    protected int getClassCount( Class objClass, ObjectPhantomReference[] refArray ) {
        int count = 0;
        for( ObjectPhantomReference ref : refArray ) {
            if( objClass.equals( ref.getObjectClass() ) ) {
                count++;
            }
        }
        return count;
    }

    protected ReferenceQueue<Object> getReferenceQueue() {
        return referenceQueue;
    }

    protected void addReferenceToMap( ObjectPhantomReference ref ) {
        referenceMap.add( ref );
        memoryUsed += ref.getMemoryUsed();
    }

    class ReferenceQueueProcessor implements Runnable {
        @Override
        public void run() {
            try {
                while( true ) {
                    // Blocks until the collector enqueues the reference of an object that has
                    // become phantom reachable.
                    ObjectPhantomReference ref = (ObjectPhantomReference)referenceQueue.remove();
                    if( ref == null ) {
                        break;
                    }
                    referenceMap.remove( ref );
                    // Clearing drops the link to the referent so the object's memory can be
                    // reclaimed; the size is read afterwards from the reference's own field.
                    ref.clear();
                    memoryUsed -= ref.getMemoryUsed();
                    Log.d( LOG_TAG, "Freed: " + ref.getLogInfo() );
                }
            } catch( Exception e ) {
                Log.e( LOG_TAG, "MemoryTracker.ReferenceQueueProcessor exception: " + e.toString() );
            }
        }
    }

    /**
     * Captures the object's toString, class and creation time at construction, because a phantom
     * referent can never be read back later.
     */
    public static class ObjectPhantomReference<T> extends PhantomReference<Object> {
        protected String   info = "";
        protected String   objectInfo;
        protected Class<T> objectClass;
        protected Throwable throwable;
        protected int       memoryUsed = 0;
        protected long      time = 0;

        public ObjectPhantomReference(  T object ) {
            // Getting the singleton here may create it, and that moment decides whether the queue
            // thread runs.
            super( object, MemoryTracker.getInstance().getReferenceQueue() );
            objectInfo = object.toString();
            objectClass = (Class<T>) object.getClass();
            time = System.currentTimeMillis();
        }

        /**
         * Must be called for the reference to be counted, listed and kept reachable; construction
         * alone only registers it with the queue.
         */
        public void addToTrackingMap() {
            MemoryTracker.getInstance().addReferenceToMap( this );
        }

        public void setInfo( String info ) {
            this.info = info;
        }

        public String getInfo() {
            return info;
        }

        public String getObjectInfo() {
            return objectInfo;
        }

        public long getTime() {
            return  time;
        }

        public String getAgeString() {
            long age = System.currentTimeMillis() - time;
            // Formats the age as hours:minutes:seconds, so 3,725,000 ms gives 01:02:05; hours are
            // not wrapped at 24.
            return String.format("%02d:%02d:%02d",
                    TimeUnit.MILLISECONDS.toHours(age),
                    TimeUnit.MILLISECONDS.toMinutes(age) % TimeUnit.HOURS.toMinutes(1),
                    TimeUnit.MILLISECONDS.toSeconds(age) % TimeUnit.MINUTES.toSeconds(1));
        }

        public int getAge() {
            long age = System.currentTimeMillis() - time;
            return (int)age;
        }

        public Class<T> getObjectClass() {
            return objectClass;
        }

        public int getMemoryUsed() {
            return memoryUsed;
        }

        public void setMemoryUsed( int memUsed ) {
            memoryUsed = memUsed;
        }

        public String getLogInfo() {
            return getAgeString() + " " + objectInfo + ": " + info;
        }
    }

    public static class BitmapPhantomReference extends ObjectPhantomReference<Bitmap> {
        protected int width = 0;
        protected int height = 0;

        /**
         * Records the bitmap's allocation byte count as this reference's size, so it adds to the
         * tracker total once the reference is added.
         */
        public BitmapPhantomReference( Bitmap bitmap ) {
            super( bitmap );
            setMemoryUsed( byteSizeOf( bitmap ) );
            width = bitmap.getWidth();
            height = bitmap.getHeight();
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        @Override
        public String getLogInfo() {
            // Unlike the base version, this omits the age string and puts the dimensions first.
            return " " + width + "x" + height + " :" + info + " " + objectInfo;
        }

        static public int byteSizeOf( Bitmap bitmap ) {
            return bitmap.getAllocationByteCount();
        }
    }

}
