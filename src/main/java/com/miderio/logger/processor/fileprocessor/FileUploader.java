/*
 * Uploads log files whose names match a regex in a directory to a server by HTTP POST, on a
 * minimum-priority background thread that the constructor starts. Callers never upload directly:
 * startFileUpload and terminateFileUploader put events on a LinkedBlockingQueue, and run takes
 * them in order on the uploader thread. A start event runs uploadFiles, which lists the matching
 * files, posts each one through uploadFile, deletes each file that uploaded, and reports one
 * combined result to the event's notifier. A quit event ends the loop, so any events queued after
 * it are never processed.
 */
package com.miderio.logger.processor.fileprocessor;

import com.miderio.logging.dogpark.vet.logging.LoggerBase;
import com.miderio.logging.dogpark.vet.logging.processor.LogProcessorBase;
import com.miderio.logging.dogpark.vet.logging.processor.fileprocessor.FileHttpEntity;
import com.miderio.logging.dogpark.vet.logging.processor.fileprocessor.FileLogProcessor;

import cz.msebera.android.httpclient.HttpEntity;
import cz.msebera.android.httpclient.HttpException;
import cz.msebera.android.httpclient.HttpRequest;
import cz.msebera.android.httpclient.HttpRequestInterceptor;
import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.HttpStatus;
import cz.msebera.android.httpclient.client.methods.HttpPost;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;
import cz.msebera.android.httpclient.protocol.HttpContext;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.logging.Logger;

import org.json.JSONObject;

public class FileUploader implements Runnable
{
    private final Logger log = Logger.getLogger(getClass().getSimpleName());

    protected boolean debugMode = false;

    protected String logFilesPath = null;
    protected String logFilesNameRegEx = null;
    protected String logFileServerURL = null;
    protected LinkedBlockingQueue<Event> eventQueue = null;
    protected Thread logThread = null;

    protected FileLogProcessor fileLogProcessor = null;

    /**
     * Static, so it is shared by every instance: uploadFiles runs on at most one uploader thread
     * at a time in the process.
     */
    private static final Object lock = new Object();

    /**
     * run compares event names with equals against these two strings, and it ignores an event with
     * any other name.
     */
    private static final String START_FILE_UPLOAD_MSG = "__START_FILE_UPLOAD_MSG__";
    private static final String QUIT_LOG_FILE_UPLOADER_MSG = "__QUIT_LOG_FILE_UPLOADER_MSG__";

    /**
     * Class implementation of an event that loop will process
     */
    protected  class Event
    {
        protected String name = null;
        /**
         * Stored as a plain Object and cast in run to
         * LoggerBase.UploadLogsEventCompletionNotifier; it may be null, and uploadFiles then
         * reports nothing.
         */
        protected Object eventCompletionNotifier = null;

        public Event(String _name)
        {
            name = _name;
        }

        public String getName()
        {
            return name;
        }

        public void setName(String name)
        {
            this.name = name;
        }

        public Object getEventCompletionNotifier()
        {
            return eventCompletionNotifier;
        }

        public void setEventCompletionNotifier(Object eventCompletionNotifier)
        {
            this.eventCompletionNotifier = eventCompletionNotifier;
        }
    }

    /**
     * The thread is started only after every field and the queue are assigned, so run can take
     * from eventQueue straight away.
     */
    public FileUploader(FileLogProcessor fileLogProcessor, String logFileServerURL, String logFilesPath, String logFilesNameRegEx,
                        boolean debugMode)
    {
        this.fileLogProcessor = fileLogProcessor;
        this.logFileServerURL = logFileServerURL;
        this.logFilesPath = logFilesPath;
        this.logFilesNameRegEx = logFilesNameRegEx;
        this.debugMode = debugMode;

        //Create event queue
        eventQueue = new LinkedBlockingQueue<Event>();

        //Create logger thread
        logThread = new Thread(this);
        logThread.setPriority(Thread.MIN_PRIORITY);
        logThread.start();
    }

    public String getLogFileServerURL()
    {
        return logFileServerURL;
    }

    public void setLogFileServerURL(String logFileServerURL)
    {
        this.logFileServerURL = logFileServerURL;
    }

    /**
     * offer on an unbounded LinkedBlockingQueue returns at once; the upload happens later on the
     * uploader thread, which is also the thread that calls the notifier.
     */
    public void startFileUpload(LoggerBase.UploadLogsEventCompletionNotifier completionNotifier)
    {
        Event event = new Event(START_FILE_UPLOAD_MSG);
        event.setEventCompletionNotifier(completionNotifier);

        if (eventQueue != null)
        {
            eventQueue.offer(event);
        }
    }

    /**
     * The quit event is queued behind any pending upload events, so those uploads finish before
     * the loop exits.
     */
    public void terminateFileUploader()
    {
        Event event = new Event(QUIT_LOG_FILE_UPLOADER_MSG);

        if (eventQueue != null)
        {
            eventQueue.offer(event);
        }
    }

    public boolean isDebugMode()
    {
        return debugMode;
    }

    public void setDebugMode(boolean debugMode)
    {
        this.debugMode = debugMode;
    }

    /**
     * With no matching files the loop does nothing and the notifier gets true. A file that fails
     * stays on disk for the next call, unless uploadFile already deleted it after a 400. The
     * notifier is called while the lock is still held.
     */
    protected void uploadFiles(LoggerBase.UploadLogsEventCompletionNotifier completionNotifier)
    {
        synchronized (lock)
        {
            boolean allSuccess = true;

            //List all files matching the file name regex
            java.util.List<File> files = LogProcessorBase.listFiles(logFilesPath, logFilesNameRegEx);

            for (File file : files) //For all files..
            {
                //Try to upload file
                if (uploadFile(file))
                {
                    //Remove file
                    if (!file.delete())
                    {
                        log.severe("delete of log file '" + file.getName() + "' failed");
                    }
                }
                else
                {
                    allSuccess = false;
                }
            }

            if (completionNotifier != null)
            {
                completionNotifier.uploadComplete(fileLogProcessor.getInstanceName(), allSuccess);
            }
        }
    }

    /**
     * The result depends on the JSON body: the method returns true only when no exception occurs
     * and the body's "result" field equals "ok". A status other than 200 is logged, but the body
     * is still read. Each call builds a new DefaultHttpClient.
     */
    protected boolean uploadFile(File file)
    {
        DefaultHttpClient httpClient = new DefaultHttpClient();

        FileHttpEntity fileHttpEntity = new FileHttpEntity(file.getAbsolutePath(), debugMode);

        // Creating HTTP Post
        HttpPost httpPost = new HttpPost(logFileServerURL);

        try
        {
            // The User-Agent header is set only when the processor supplies a non-null value.
            String userAgent = fileLogProcessor.getUserAgent();

            if (userAgent != null)
            {
                httpPost.setHeader("User-Agent", userAgent);
            }

            httpPost.setHeader("Accept", "*/*");

            // Post the log file as the request entity
            httpPost.setEntity(fileHttpEntity);

            //Add an interceptor to be called before http post is executed
            httpClient.addRequestInterceptor(new HttpRequestInterceptor()
            {
                public void process(final HttpRequest request, final HttpContext context) throws HttpException, IOException
                {
                    //notify chance to customize http post request
                    fileLogProcessor.preprocessHTTPPost(request, context);
                }
            });

            log.info("Starting upload of log file: '" + file.getName() + "'");

            HttpResponse response = httpClient.execute(httpPost);

            if (response.getStatusLine().getStatusCode() != HttpStatus.SC_OK)
            {
                log.severe("upload of log file '" + file.getName() + "' failed with result code: " + response.getStatusLine().getStatusCode());

                //Handle HTTP status code 400 as bad log file
                if (response.getStatusLine().getStatusCode() == HttpStatus.SC_BAD_REQUEST)
                {
                    //if debug mode is on, copy the bad file to a central directory to send to server for analysis
                    if (isDebugMode() && fileLogProcessor.getBadLogFileDir() != null)
                    {
                        // The target path is the bad-file directory plus the separator plus the
                        // file name; for example, "/bad" and "log1.txt" give "/bad/log1.txt".
                        if (!FileLogProcessor.copyFile(file.getAbsolutePath(), fileLogProcessor.getBadLogFileDir() + File.separatorChar + file.getName()))
                        {
                            log.severe("Failed to copy bad log file to bad file directory");
                        }
                    }

                    //Delete the bad log file
                    if (!file.delete())
                    {
                        log.severe("Failed to delete bad log file: '" + file.getName() + "'");
                    }
                }
            }

            HttpEntity httpEntity = response.getEntity();

            //getting response data
            InputStream inputStream = httpEntity.getContent();

            // readLine strips line endings, so each line gets "\n" appended again; the 50 is the
            // reader's buffer size in chars.
            BufferedReader bufferedReader = new BufferedReader(
                    new InputStreamReader(inputStream, "UTF-8"), 50);
            StringBuilder stringBuilder = new StringBuilder();

            String line = null;
            while ((line = bufferedReader.readLine()) != null)
            {
                stringBuilder.append(line + "\n");
            }

            log.info("Response string:'" + stringBuilder.toString() +"'");

            //Parse result string
            JSONObject jsonObject = new JSONObject(stringBuilder.toString());

            // org.json's getString throws when "result" is missing; the catch below turns that,
            // like a body that is not JSON, into a false return.
            String result = jsonObject.getString("result");

            if (result == null || !result.equals("ok"))
            {
                log.severe("upload of log file '" + file.getName() + "' failed with server result: " + stringBuilder.toString());
                return false;
            }
        }

        catch (Exception e)
        {
            log.severe("upload of log file '" + file.getName() + "' failed with exception: " + e.toString());
            return false;
        }

        log.info("Completed upload of log file: '" + file.getName() + "'");
        return true;
    }

    /**
     * Runs on logThread: it blocks in take until an event arrives and handles one event at a time
     * until a quit event or an interrupt.
     */
    public void run()
    {
        boolean quitLogging = false;

        while (!quitLogging)
        {
            try
            {
                //Dequeue log event
                FileUploader.Event event = eventQueue.take();

                if (event.getName().equals(QUIT_LOG_FILE_UPLOADER_MSG))
                {
                    quitLogging = true;
                    log.info("Quit message received, shutting down log file uploader");
                }
                else
                {
                    if (event.getName().equals(START_FILE_UPLOAD_MSG))
                    {
                        uploadFiles((LoggerBase.UploadLogsEventCompletionNotifier)event.getEventCompletionNotifier());
                    }
                }
            }
            catch (InterruptedException e)
            {
                log.severe("Logger loop received interrupted exception - quittig: " + e.toString());
                quitLogging = true;
            }
            catch (Exception e)
            {
                log.severe("Logger thread exception: " + e.toString() + "\n" + LoggerBase.printStack(e));
            }
        }
    }
}
