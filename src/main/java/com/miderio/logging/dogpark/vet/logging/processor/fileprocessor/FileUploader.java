package com.miderio.logging.dogpark.vet.logging.processor.fileprocessor;

import com.miderio.logging.dogpark.vet.logging.LoggerBase;
import com.miderio.logging.dogpark.vet.logging.processor.LogProcessorBase;

import cz.msebera.android.httpclient.HttpStatus;
import cz.msebera.android.httpclient.client.methods.CloseableHttpResponse;
import cz.msebera.android.httpclient.client.methods.HttpPost;
import cz.msebera.android.httpclient.conn.scheme.Scheme;
import cz.msebera.android.httpclient.conn.ssl.SSLSocketFactory;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.logging.Logger;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.json.JSONObject;

/**
 * Uploads matching log files from a directory on its own low-priority thread, driven by named
 * events put on a queue; each instance starts its thread in the constructor.
 */
public class FileUploader implements Runnable {
    /**
     * Shared by every instance, so uploads from different uploaders never run at the same time.
     */
    public static final Object lock = new Object();

    public final Logger log = Logger.getLogger(this.getClass().getSimpleName());

    protected FileLogProcessor fileLogProcessor;
    protected String logFilesPath;
    protected String logFileServerURL;
    protected String logFilesNameRegEx;
    protected LinkedBlockingQueue<Event> eventQueue;		// queue for communication between threads
    protected Thread logThread;								// the background logging thread
    protected boolean debugMode;                            // if true extra debugging turned on

    public static class Event {
        protected String name;
        protected Object eventCompletionNotifier;  // for asychronous response when processing is completed
        public Event(String name) {
            this.name = name;
        }
        public Object getEventCompletionNotifier() {
            return eventCompletionNotifier;
        }
        public String getName() {
            return name;
        }
        public void setEventCompletionNotifier(Object eventListener) {
            this.eventCompletionNotifier = eventListener;
        }
        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Constructor to create a FileUploader with file log processor to be notified of file uploads, log file server URL, log file path and file name reg ex and
     * whether or not to run debug mode
     *
     * @param logFilesPath        the directory path to where the log files are to be read
     * @param logFileServerURL    the ulr
     * @param logFilesNameRegEx   a reg ex for retrieving the log file names
     * @param debugMode           a flag for turning on debug mode
     * @param fileLogProcessor    make notifications on file logger processor
     */
    public FileUploader(FileLogProcessor fileLogProcessor, String logFileServerURL, String logFilesPath, String logFilesNameRegEx, boolean debugMode) {

        this.fileLogProcessor = fileLogProcessor;

        this.logFileServerURL = logFileServerURL;

        this.logFilesPath = logFilesPath;

        this.logFilesNameRegEx = logFilesNameRegEx;

        this.debugMode = debugMode;

        // create event queue
        eventQueue = new LinkedBlockingQueue<>();

        // and start up the thread to process the queue
        logThread = new Thread(this);
        // Lowest priority keeps uploading from competing with foreground work.
        logThread.setPriority(Thread.MIN_PRIORITY);
        logThread.start();
    }

    // for allowing access to all https servers
    public static final TrustManager[] trustAllCerts = new TrustManager[]{
            new X509TrustManager() {
                // Accepts any client or server certificate; scheme() builds its context with
                // default trust managers instead.
                public final void checkClientTrusted(X509Certificate[] chain, String authType) { }
                public final void checkServerTrusted(X509Certificate[] chain, String authType) { }
                // Returns null rather than an empty array.
                public final X509Certificate[] getAcceptedIssuers() { return null; }
            }
    };

    /**
     * Routine to create the https scheme used to reach the log file server
     *
     * @return the https scheme
     */
    public static Scheme scheme() {
        try {
            // sc.init with null arguments uses the platform's default key and trust managers and
            // default random source.
            SSLContext sc = SSLContext.getInstance("TLS");
            // default trust managers, so server certificates are verified
            sc.init(null, null, null);

            // Port 443 is used for https URLs that give no port.
            return new Scheme("https", 443, new SSLSocketFactory(sc));

        } catch (NoSuchAlgorithmException | KeyManagementException exc) {
            // Wrapped unchecked so callers need not handle it; uploadFile's catch turns it into a
            // false result.
            throw new RuntimeException(exc);
        }
    }

    /**
     * Routine to access the url where there log files are uploaded to
     *
     * @return the url
     */
    public String getLogFileServerURL() {
        return logFileServerURL;
    }

    /**
     * Routine to return the current state of debug mode
     *
     * @return true if set, false otherwise
     */
    public boolean isDebugMode() {
        return debugMode;
    }

    /**
     * The loop that handles queued events during the run time of the thread
     */
    public void run() {
        boolean done = false;	// for sensing termination

        // keep going until told to stop
        while (!done) {
            try {
                // block until we have an event on the queue
                Event event = eventQueue.take();

                // end this thread?
                if( event.getName().equals("__QUIT_LOG_FILE_UPLOADER_MSG__") ) {
                    // exit loop
                    done = true;

                    log.info("Quit message received, shutting down log file uploader");

                // start?
                } else {
                    if( event.getName().equals("__START_FILE_UPLOAD_MSG__") ) {
                        // The notifier cast fails with ClassCastException if an event carries
                        // another type; the catch below logs it and the loop goes on.
                        uploadFiles((LoggerBase.UploadLogsEventCompletionNotifier) event.getEventCompletionNotifier());
                    }
                }

            } catch (InterruptedException exc) {
                // interrupt on the queue, log and shut down thread
                log.severe("Logger loop received interrupted exception - quittig: " + exc );

                // Interruption stops the thread, unlike other exceptions, which only get logged.
                done = true;

            } catch (Exception exc) {
                // something broke, log and keep going
                log.severe("Logger thread exception: " + exc.toString() + "\n" + LoggerBase.printStack(exc));
            }
        }
    }

    /**
     * Routine to set the debug mode
     *
     * @param debugMode true to turn on, false to turn off
     */
    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    /**
     * Routine to set the url where files are uploaded at by the upload files routine
     *
     * @param logFileServerURL the url
     */
    public void setLogFileServerURL(String logFileServerURL) {
        this.logFileServerURL = logFileServerURL;
    }

    /**
     * * Routine to start uploading files by sending a start upload message to the file uploader
     * *
     * * @param eventCompletionNotifier call on completion
     */
    public void startFileUpload(LoggerBase.UploadLogsEventCompletionNotifier eventCompletionNotifier) {
        // queue the show basic notification up
        Event startFileUploadMessage = new Event("__START_FILE_UPLOAD_MSG__");
        startFileUploadMessage.setEventCompletionNotifier(eventCompletionNotifier);
        // offer on an unbounded LinkedBlockingQueue never blocks and always succeeds; the null
        // check can only matter before the constructor sets the queue.
        if( eventQueue != null ) eventQueue.offer(startFileUploadMessage);
    }

    /**
     * Routine to try and get the file uploader thread to terminate so that a new, different one can be setup
     */
    public void terminateFileUploader() {
        // queue quit message out
        Event terminateFileUploaderMessage = new Event("__QUIT_LOG_FILE_UPLOADER_MSG__");
        // The quit event goes behind any queued uploads, so those run first.
        if( eventQueue != null ) eventQueue.offer(terminateFileUploaderMessage);
    }

    /**
     * Routine to upload a log file to the file processor's server
     *
     * @param  file the file to upload
     * @return true if successful, false otherwise
     */
    public boolean uploadFile(File file) throws IOException {

        // A new client per file, closed in finally, so no connection state carries across files.
        DefaultHttpClient httpClient = new DefaultHttpClient();

        FileHttpEntity fileHttpEntity = new FileHttpEntity(file.getAbsolutePath(), debugMode);

        HttpPost httpPost = new HttpPost(logFileServerURL);

        InputStream in = null;

        CloseableHttpResponse response = null;

        BufferedReader rd = null;

        try {
            String line;

            StringBuilder response_text;

            JSONObject json;

            String result;

            String userAgent = fileLogProcessor.getUserAgent();

            if( userAgent != null ) {
                httpPost.setHeader("User-Agent", userAgent);
            }

            httpPost.setHeader("Accept", "*/*");

            httpPost.setEntity(fileHttpEntity);

            // Lets the file log processor change each request, such as adding headers, before it
            // is sent.
            httpClient.addRequestInterceptor((request, context) -> fileLogProcessor.preprocessHTTPPost(request, context));

            // Registers the https scheme on this client's own registry before execute, so https
            // requests use scheme()'s socket factory.
            httpClient.getConnectionManager().getSchemeRegistry().register(scheme());

            response = httpClient.execute(httpPost);

            int status = response.getStatusLine().getStatusCode();

            // A non-200 status is logged, but the body is still read below, so only a JSON result
            // of "ok" counts as success.
            if (status != HttpStatus.SC_OK) {
                log.severe("upload of log file '" + file.getName() + "' failed with result code: " + status );

                // A 400 means the server rejected the file, so it is deleted to stop retrying it
                // forever; in debug mode it is copied to the bad-file directory first, if one is
                // set.
                if (status == HttpStatus.SC_BAD_REQUEST) {
                    // dude, you sent us garbage
                    if(isDebugMode()) {
                        if( fileLogProcessor.getBadLogFileDir() != null ) {
                            if (!FileLogProcessor.copyFile(file.getAbsolutePath(), fileLogProcessor.getBadLogFileDir() + File.separatorChar + file.getName())) {
                                log.severe("Failed to copy bad log file to bad file directory");
                            }
                        }
                    }

                    // delete the file
                    if( !file.delete() ) {
                        log.severe("Failed to delete bad log file: '" + file.getName() + "'");
                    }
                }
            }

            in = response.getEntity().getContent();

            // The 50-character buffer is small; readLine works with any buffer size.
            rd = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8), 50);

            // parse response from server
            response_text = new StringBuilder();

            while ((line = rd.readLine()) != null) {
                response_text.append(line).append("\n");
            }

            // A body that is not JSON, or lacks "result", throws and gives false.
            json = new JSONObject(response_text.toString());

            result = json.getString("result");

            if (!result.equals("ok")) {
                log.severe("upload of log file '" + file.getName() + "' failed with server result: " + response_text );

            } else {
                return true;
            }

        } catch (Exception exc) {
            // upload failed, reported as false below

        } finally {
            // The client closes before the stream, response and reader; each close error is
            // ignored so the rest still run.
            httpClient.close();

            if( in != null ) try {
                in.close();
            } catch (IOException exc) { // ignored
            }

            if( response != null ) try {
                response.close();
            } catch (IOException exc) { // ignored
            }

            if( rd != null ) try {
                rd.close();
            } catch (IOException exc) { // ignored
            }
        }

        return false;
    }

    /**
     * Routine to upload the log files stored locally in the log files directory.
     *
     * @param notifier called with the overall result when done, may be null
     */
    public void uploadFiles(LoggerBase.UploadLogsEventCompletionNotifier notifier) throws IOException {
        // Holds the class-wide lock for the whole batch, so a second batch waits until this one
        // finishes.
        synchronized (lock) {

            boolean complete = true;

            // get files
            java.util.List<File> files = LogProcessorBase.listFiles(logFilesPath, logFilesNameRegEx);

            // An IOException from uploadFile ends the batch early and skips the notifier;
            // listFiles must never return null or this loop throws.
            for (File file : files) {
                if (uploadFile(file)) {
                    // delete uploaded log file
                    if (!file.delete()) {
                        log.severe("delete of log file '" + file.getName() + "' failed");
                    }
                } else {
                    // One failure marks the whole batch incomplete, yet the other files are still
                    // tried.
                    complete = false;
                }
            }

            if (notifier != null) {
                // With no matching files, complete stays true and the notifier still reports
                // success.
                notifier.uploadComplete(fileLogProcessor.getInstanceName(), complete);
            }
        }
    }
}
