/*
 * Shares one fixed pool of five worker threads through a lazily created singleton. Callers submit
 * either plain Runnables or ThreadPoolRunnable subclasses. A ThreadPoolRunnable computes its
 * result in doBackgroundWork on a pool thread. When a listener is set, it posts the listener call
 * to the given Handler, or else to the UI handler from Utils, so the result arrives on that
 * handler's thread.
 */
package com.miderio.platform;

import android.os.Handler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class ThreadPoolMgr {
    /**
     * A static final int with a constant value is inlined at compile time, so the pool gets 5
     * threads even though the constant is declared further down.
     */
    private ExecutorService threadPool = Executors.newFixedThreadPool(NUMBER_THREADS_IN_POOL);		
    
    private static ThreadPoolMgr threadPoolMgr;
    private static final int NUMBER_THREADS_IN_POOL = 5;
   
    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized ThreadPoolMgr getInstance() {
        if (threadPoolMgr == null) {
            threadPoolMgr = new ThreadPoolMgr();
        }
        return threadPoolMgr;
    }
    
    public ExecutorService getThreadPool() {
    	return threadPool;
    }
    
    public Future submit(ThreadPoolRunnable<?> runnable) {
    	return threadPool.submit(runnable);
    }

    public Future submit(Runnable runnable) {
        return threadPool.submit(runnable);
    }

    
    
    
    private ThreadPoolMgr() {
    }
  
    
    
    public static interface ResultListener<RESULT_CLASS> {
    	public void onResult(ThreadPoolRunnable<RESULT_CLASS> threadPoolRunnable, RESULT_CLASS result);
    }
    
    public static abstract class ThreadPoolRunnable<RESULT_CLASS> implements Runnable {
    	public ThreadPoolRunnable() {
    	}
    	
    	public ThreadPoolRunnable(ResultListener<RESULT_CLASS> resultListener) {
        	this.resultListener = resultListener;
    	}

        public ThreadPoolRunnable(Handler handler, ResultListener<RESULT_CLASS> resultListener) {
            this.handler = handler;
            this.resultListener = resultListener;
        }
    	
    	public ResultListener<RESULT_CLASS> getResultListener() {
			return resultListener;
		}

		public void setResultListener(ResultListener<RESULT_CLASS> resultListener) {
			this.resultListener = resultListener;
		}
		
	    protected abstract RESULT_CLASS doBackgroundWork();
	    
	    /**
	     * Final so that subclasses supply their work only through doBackgroundWork. The listener
	     * field is read after the work finishes, so a listener set while the work is running is
	     * still called.
	     */
	    public final void run() {
	    	final RESULT_CLASS result = doBackgroundWork();
	    	
	    	if (resultListener != null) {
		    	// The result is captured in a final local so the posted runnable can deliver it
		    	// later on the handler's thread.
		    	Runnable onResultRunnable = new Runnable() {

					@Override
					public void run() {
						resultListener.onResult(ThreadPoolRunnable.this, result);
					}
		    		
		    	};

                // Deliver the result on the given handler, or on the UI thread if none was set
                if (handler != null) {
                    handler.post(onResultRunnable);
                } else {
                    Utils.getUIHandler().post(onResultRunnable);
                }
	    	}
	    }
	    
	    protected Handler handler;
	    protected ResultListener<RESULT_CLASS> resultListener;
    }



}
